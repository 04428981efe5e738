/*
 * Three subscription kinds, with ordinals 0 for PUSH, 1 for EMAIL and 2 for SMS.
 */
package com.jalnotia.calender.holidaycalender;

/** The kinds of subscription. */
public enum SubscriptionType {
    PUSH, EMAIL, SMS
}
