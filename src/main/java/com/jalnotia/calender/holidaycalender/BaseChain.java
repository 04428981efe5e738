/*
 * Raw ArrayList with an added integer mode that setMode overwrites without any check.
 */
package com.jalnotia.calender.holidaycalender;

import java.util.ArrayList;

/** An ordered list of links with a mode. */
public class BaseChain extends ArrayList {
    public int mode;

    public void setMode(int mode) {
        this.mode = mode;
    }
}
