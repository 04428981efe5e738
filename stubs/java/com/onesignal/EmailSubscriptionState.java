/* Stand-in for OneSignal's email subscription state. */
package com.onesignal;

import com.jalnotia.calender.holidaycalender.SubscriptionState;
import com.jalnotia.calender.holidaycalender.SubscriptionType;

public class EmailSubscriptionState extends SubscriptionState {

    public EmailSubscriptionState(SubscriptionType type) {
        super(type);
    }
}
