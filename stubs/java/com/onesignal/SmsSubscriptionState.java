/* Stand-in for OneSignal's SMS subscription state. */
package com.onesignal;

import com.jalnotia.calender.holidaycalender.SubscriptionState;
import com.jalnotia.calender.holidaycalender.SubscriptionType;

public class SmsSubscriptionState extends SubscriptionState {

    public SmsSubscriptionState(SubscriptionType type) {
        super(type);
    }
}
