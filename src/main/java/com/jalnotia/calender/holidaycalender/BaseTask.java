package com.jalnotia.calender.holidaycalender;

/** Base of a function object with a number of arguments. */
public class BaseTask {
    public final int arity;

    public BaseTask() {
        this(0);
    }

    public BaseTask(int arity) {
        this.arity = arity;
    }
}
