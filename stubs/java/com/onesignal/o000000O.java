/* Stand-in for OneSignal's internal class o000000O (SMS subscription state). */
package com.onesignal;

import com.jalnotia.calender.holidaycalender.SubscriptionState;
import com.jalnotia.calender.holidaycalender.SubscriptionType;

public class o000000O extends SubscriptionState {

    public o000000O(SubscriptionType type) {
        super(type);
    }
}
