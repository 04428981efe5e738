package com.jalnotia.calender.holidaycalender;

/** Cache of the solver's variables. */
public class VariableCache {
}
