/*
 * Records how many arguments the function takes; the constructor with no arguments sets the count
 * to 0.
 */
package com.jalnotia.calender.holidaycalender;

/** Base of a function object with a number of arguments. */
public class LambdaBase {
    public final int arity;

    public LambdaBase() {
        this(0);
    }

    public LambdaBase(int arity) {
        this.arity = arity;
    }
}
