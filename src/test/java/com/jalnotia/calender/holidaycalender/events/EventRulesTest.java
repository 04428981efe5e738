/*
 * Drives EventAct's repeat dialog through its four rows in turn. For each row it checks that a
 * repeating RTC_WAKEUP alarm aimed at NotificationReceiver was scheduled with the interval and
 * request code tied to that row. The activity and its alarm shadow are built once and reused for
 * all four picks, so alarms from earlier picks remain listed while later ones are checked.
 */
package com.jalnotia.calender.holidaycalender.events;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import com.jalnotia.calender.holidaycalender.Activity.EventAct;
import com.jalnotia.calender.holidaycalender.NotificationReceiver;
import com.jalnotia.calender.holidaycalender.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EventRulesTest {

    @Test
    public void eachRepeatPeriodSchedulesARepeatingAlarmWithItsOwnIntervalAndCode() {
        EventAct act = Robolectric.buildActivity(EventAct.class).setup().get();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) act.getSystemService(Context.ALARM_SERVICE));
        int[] rows = {R.id.llDay, R.id.llWeek, R.id.llMonth, R.id.llYear};
        // Days per row, in the same order as rows: row i expects INTERVAL_DAY times days[i], so
        // the week row (i = 1) expects 7 days of millis.
        long[] days = {1, 7, 30, 365};
        for (int i = 0; i < rows.length; i++) {
            act.findViewById(R.id.tvRepeat).performClick();
            ShadowDialog.getLatestDialog().findViewById(rows[i]).performClick();
            // Request codes start at 1, so day is 1, week 2, month 3 and year 4. The alarm is
            // found by its code rather than by position, so a pick's alarm is located however many
            // alarms earlier picks left scheduled.
            int code = i + 1;
            ShadowAlarmManager.ScheduledAlarm alarm = alarms.getScheduledAlarms().stream()
                    .filter(a -> shadowOf(a.operation).getRequestCode() == code).findFirst()
                    .orElseThrow(() -> new AssertionError("no alarm with code " + code));
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
            assertEquals(AlarmManager.INTERVAL_DAY * days[i], alarm.interval);
            assertEquals(NotificationReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        }
    }
}
