/*
 * A stateless singleton State whose only behaviour is a toString of "Active".
 */
package com.jalnotia.calender.holidaycalender;

public final class ActiveState implements State {

    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
