/* Stand-in for OneSignal's internal class o000000 (email subscription state). */
package com.onesignal;

import com.jalnotia.calender.holidaycalender.SubscriptionState;
import com.jalnotia.calender.holidaycalender.SubscriptionType;

public class o000000 extends SubscriptionState {

    public o000000(SubscriptionType type) {
        super(type);
    }
}
