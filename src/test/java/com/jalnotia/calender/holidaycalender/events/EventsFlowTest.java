/*
 * End-to-end tests of the events screens under Robolectric, reaching the add screen, the list and
 * the update screen through MainActivity's own buttons. They fill in fields and click through the
 * repeat, alert, date-picker and delete dialogs. Each test then checks what reached
 * EventDatabaseHelper, the notification manager and the alarm manager. Every screen after the
 * first is built from the Intent the previous activity started, so it gets the extras the app
 * itself put there. Setup runs async tasks inline and moves the default zone west of UTC, and
 * teardown clears the zone again.
 */
package com.jalnotia.calender.holidaycalender.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnotia.calender.holidaycalender.Activity.EventAct;
import com.jalnotia.calender.holidaycalender.Activity.EventShowAct;
import com.jalnotia.calender.holidaycalender.Activity.EventUpdate_Act;
import com.jalnotia.calender.holidaycalender.Activity.MainActivity;
import com.jalnotia.calender.holidaycalender.DataCustom.Event;
import com.jalnotia.calender.holidaycalender.DataCustom.EventShowAdapter;
import com.jalnotia.calender.holidaycalender.Database.EventDatabaseHelper;
import com.jalnotia.calender.holidaycalender.NotificationReceiver;
import com.jalnotia.calender.holidaycalender.R;
import com.google.android.material.datepicker.DateSelector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class EventsFlowTest {

    @Before
    public void runPagerSetupInline() {
        // MainActivity's 1.5 s pager setup runs on the test thread, so no earlier screen's setup
        // lands in a later test.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // West of UTC, where a date picker's UTC midnight is still the previous local day.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        // java.util and android.icu keep separate default zones, so both are set; code that
        // formats dates through either one sees New York.
        android.icu.util.TimeZone.setDefault(android.icu.util.TimeZone.getTimeZone("America/New_York"));
    }

    @After
    public void restoreZone() {
        // A null default is cleared and worked out again on the next lookup, so the next test
        // class does not inherit New York.
        TimeZone.setDefault(null);
        android.icu.util.TimeZone.setDefault(null);
    }

    private Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * A fresh helper reads the database directly on every call, so it sees rows written by any
     * activity rather than a screen's in-memory list.
     */
    private List<Event> saved() {
        return new EventDatabaseHelper(context()).getAllEvents();
    }

    private NotificationManager notifications() {
        return (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The main screen's add button; the notification permission it asks for is granted. */
    private EventAct openAddScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ivAdd).performClick();
        // ivAdd asks for a permission before starting EventAct. The request is read back, granted
        // on the shadow application, and answered with an int array of zeros, which is
        // PERMISSION_GRANTED for every entry, so MainActivity goes on to start the add screen.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        // Building from the started Intent hands EventAct exactly the extras MainActivity put on
        // it.
        return Robolectric.buildActivity(EventAct.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** The drawer's Events item. */
    private EventShowAct openList() {
        EventShowAct.ratingDialogShown = true; // keep the random rating prompt out of the way
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.llEvent).performClick();
        // visible() attaches the window, so the RecyclerView lays out its rows and children can be
        // read by index.
        return Robolectric.buildActivity(EventShowAct.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
    }

    /**
     * Each call opens its own MainActivity and EventAct, so events are saved in call order; the
     * list test below relies on that order.
     */
    private void addEvent(String title, String note) {
        EventAct act = openAddScreen();
        ((EditText) act.findViewById(R.id.etTextEvent)).setText(title);
        ((EditText) act.findViewById(R.id.etNote)).setText(note);
        ((SwitchCompat) act.findViewById(R.id.swAllDay)).setChecked(true);
        act.findViewById(R.id.btnAdd).performClick();
    }

    /**
     * Clicks a row in whichever dialog opened last, then runs the main looper so work the click
     * posted is done before the caller asserts. The dialog is returned for callers that want it.
     */
    private Dialog pick(int rowId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(rowId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /** Picks a day in the date picker that tvStartDate opens; the picker gives its UTC midnight. */
    @SuppressWarnings("unchecked")
    private void pickDate(FragmentActivity act, LocalDate day) {
        act.findViewById(R.id.tvStartDate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is found by its fragment tag, and its selector is set by reflection instead
        // of by clicking a day cell. select takes epoch millis at UTC midnight, so 2027-03-09 is
        // passed as 2027-03-09T00:00Z.
        DialogFragment picker = (DialogFragment) act.getSupportFragmentManager().findFragmentByTag("MATERIAL_DATE_PICKER");
        ((DateSelector<Long>) ReflectionHelpers.getField(picker, "dateSelector")).select(day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        // Confirming delivers the selection to the screen's listener, which writes the date into
        // tvStartDate.
        picker.getDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The title and message that the next scheduled alarm will post. */
    private void assertNextAlarmCarries(String title, String message) {
        // Takes the alarm with the earliest trigger time and unwraps the Intent its PendingIntent
        // was built from; the title and message extras there are what the receiver will post.
        Intent fired = shadowOf(shadowOf((AlarmManager) context().getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(title, fired.getStringExtra("title"));
        assertEquals(message, fired.getStringExtra("message"));
    }

    private String textOfLatestToast() {
        // The app's toast uses a custom view, so the text is read from R.id.textView inside that
        // view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textView)).getText().toString();
    }

    @Test
    public void addWithTheDefaultTimeSavesTheEventPostsItsNotificationAndCloses() {
        EventAct act = openAddScreen();
        // The default date and time are read off the screen before saving, so the later checks
        // match whatever the clock showed when the test ran.
        String date = ((TextView) act.findViewById(R.id.tvStartDate)).getText().toString();
        String time = ((TextView) act.findViewById(R.id.tvTime)).getText().toString();
        ((EditText) act.findViewById(R.id.etTextEvent)).setText("Dentist");
        ((EditText) act.findViewById(R.id.etNote)).setText("Bring card");
        act.findViewById(R.id.tvRepeat).performClick();
        pick(R.id.llWeek);

        act.findViewById(R.id.btnAdd).performClick();

        List<Event> events = saved();
        assertEquals(1, events.size());
        Event event = events.get(0);
        assertEquals("Dentist", event.getSummary());
        assertEquals(date, event.getDtStart());
        assertEquals("Bring card", event.getDescription());
        // The time shown in tvTime is stored in the dtEnd column, and this assertion pins that
        // mapping.
        assertEquals(time, event.getDtEnd());
        assertEquals("Every week", event.getRepeatMode());
        // With the default date and time, saving posts one notification at once, titled with an
        // "Alarm: " prefix.
        assertEquals(1, shadowOf(notifications()).size());
        assertEquals("Alarm: Dentist", shadowOf(shadowOf(notifications()).getAllNotifications().get(0)).getContentTitle());
        assertTrue(act.isFinishing());
    }

    @Test
    public void aLaterDateIsSavedAsPickedAndRemindedOnThatDay() {
        EventAct act = openAddScreen();
        // Two days ahead keeps the date in the future whatever time of day the test runs.
        LocalDate day = LocalDate.now().plusDays(2);
        String shown = day.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        pickDate(act, day);
        assertEquals(shown, ((TextView) act.findViewById(R.id.tvStartDate)).getText().toString());
        ((EditText) act.findViewById(R.id.etTextEvent)).setText("Trip");
        ((EditText) act.findViewById(R.id.etNote)).setText("Pack");
        ((SwitchCompat) act.findViewById(R.id.swAllDay)).setChecked(true);

        act.findViewById(R.id.btnAdd).performClick();

        assertEquals(shown, saved().get(0).getDtStart());
        // A later date posts nothing now; the reminder exists only as an alarm.
        assertEquals(0, shadowOf(notifications()).size());
        assertNextAlarmCarries("Trip", "Pack");
        // The alarm must fire at local midnight of the picked day, not at the picker's UTC
        // midnight. West of UTC, 00:00 UTC falls at 19:00 or 20:00 on the previous evening in New
        // York, so a mismatch would shift the reminder by a day.
        assertEquals(day.atStartOfDay(ZoneId.of("America/New_York")).toInstant().toEpochMilli(),
                shadowOf((AlarmManager) context().getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm().triggerAtTime);
    }

    @Test
    public void emptyTitleSavesNothing() {
        EventAct act = openAddScreen();
        ((EditText) act.findViewById(R.id.etNote)).setText("no title");

        act.findViewById(R.id.btnAdd).performClick();

        // An empty title yields only the required-fields toast: no row is saved and no
        // notification is posted.
        assertEquals(context().getString(R.string.please_fill_in_all_required_fields), textOfLatestToast());
        assertEquals(0, saved().size());
        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void repeatAndAlertDialogsStoreShowAndSchedule() {
        EventAct act = openAddScreen();
        ((EditText) act.findViewById(R.id.etTextEvent)).setText("Gym");
        ((EditText) act.findViewById(R.id.etNote)).setText("Legs");
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context().getSystemService(Context.ALARM_SERVICE));

        act.findViewById(R.id.tvRepeat).performClick();
        // Picking a repeat row schedules an alarm straight away, before Add is pressed, and the
        // alarm already carries the title and note typed above.
        pick(R.id.llMonth);
        assertEquals(context().getString(R.string.every_month), ((TextView) act.findViewById(R.id.tvRepeat)).getText().toString());
        // The month row repeats every 30 days of INTERVAL_DAY.
        assertEquals(AlarmManager.INTERVAL_DAY * 30, alarms.peekNextScheduledAlarm().interval);
        assertNextAlarmCarries("Gym", "Legs");

        act.findViewById(R.id.tvAlert).performClick();
        pick(R.id.ll_15);
        assertEquals("15 minutes", ((TextView) act.findViewById(R.id.tvAlert)).getText().toString());
        // The alert pick adds a second alarm; the repeat alarm stays alongside it.
        assertEquals(2, alarms.getScheduledAlarms().size());

        // reopened, each dialog marks the stored row
        act.findViewById(R.id.tvRepeat).performClick();
        // The selected row shows ic_unselect_1. The alert dialog is checked at the same ivmonth
        // view id as the repeat dialog.
        assertEquals(R.drawable.ic_unselect_1, shadowOf(((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.ivmonth)).getDrawable()).getCreatedFromResId());
        act.findViewById(R.id.tvAlert).performClick();
        assertEquals(R.drawable.ic_unselect_1, shadowOf(((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.ivmonth)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void listShowsSavedEventsOrItsNoDataText() {
        EventShowAct empty = openList();
        // Before any event is saved, the list shows its no-data text.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tvNodata).getVisibility());

        addEvent("First", "a");
        addEvent("Second", "b");
        EventShowAct list = openList();

        RecyclerView rv = list.findViewById(R.id.rvEvent);
        assertEquals(View.GONE, list.findViewById(R.id.tvNodata).getVisibility());
        // Two laid-out children, in the order the events were added.
        assertEquals(2, rv.getChildCount());
        assertEquals("First", ((TextView) rv.getChildAt(0).findViewById(R.id.tvEventName)).getText().toString());
        assertEquals("Second", ((TextView) rv.getChildAt(1).findViewById(R.id.tvEventName)).getText().toString());
    }

    /**
     * Clicks a laid-out child by index, checks that the list started EventUpdate_Act, and builds
     * that screen from the started Intent so it receives the clicked event's extras.
     */
    private EventUpdate_Act openItem(EventShowAct list, int position) {
        RecyclerView rv = list.findViewById(R.id.rvEvent);
        rv.getChildAt(position).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(EventUpdate_Act.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(EventUpdate_Act.class, started).setup().get();
    }

    @Test
    public void updateSavesChangesAndDeleteAsksFirst() {
        addEvent("First", "a");
        addEvent("Second", "b");
        EventShowAct list = openList();

        EventUpdate_Act update = openItem(list, 0);
        EditText title = update.findViewById(R.id.etTextEvent);
        assertEquals("First", title.getText().toString());
        title.setText("First, moved");
        // The update screen stores the picked date as yyyy-MM-dd, as the assertion below shows,
        // whereas the add screen stores dd-MM-yyyy.
        pickDate(update, LocalDate.of(2027, 3, 9));
        update.findViewById(R.id.tvRepeat).performClick();
        // Choosing the year row reschedules before Update is pressed, and the alarm already
        // carries the edited title.
        pick(R.id.llYear);
        assertNextAlarmCarries("First, moved", "a");
        update.findViewById(R.id.btnUpdate).performClick();
        assertTrue(update.isFinishing());
        assertEquals("First, moved", saved().get(0).getSummary());
        assertEquals("2027-03-09", saved().get(0).getDtStart());
        RecyclerView rv = list.findViewById(R.id.rvEvent);
        // The list activity stays open underneath. Running the looper lets pending adapter changes
        // post, and a manual measure and layout at 1080×1920 rebinds the rows so row 0 can show
        // the new title.
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals("First, moved", ((TextView) rv.getChildAt(0).findViewById(R.id.tvEventName)).getText().toString());

        // Index 1 is "Second", because the edit above kept "First, moved" at index 0.
        EventUpdate_Act second = openItem(list, 1);
        second.findViewById(R.id.btnDelete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm.findViewById(R.id.tvYes));
        assertEquals(2, saved().size()); // nothing goes before the confirmation
        confirm.findViewById(R.id.tvYes).performClick();

        assertEquals(1, saved().size());
        assertEquals("First, moved", saved().get(0).getSummary());
        // EventShowAdapter.events is a static list; the delete removes the item there as well as
        // from the database, leaving one.
        assertEquals(1, EventShowAdapter.events.size());
        assertTrue(second.isFinishing());
    }

    @Test
    public void alarmReachingTheReceiverPostsTheReminder() throws Exception {
        // Another screen first schedules a 15-minute alert for "Old". Two alarms therefore exist,
        // and the checks below hold only if the earliest one belongs to Standup.
        EventAct earlier = openAddScreen();
        ((EditText) earlier.findViewById(R.id.etTextEvent)).setText("Old");
        earlier.findViewById(R.id.tvAlert).performClick();
        pick(R.id.ll_15);
        EventAct act = openAddScreen();
        ((EditText) act.findViewById(R.id.etTextEvent)).setText("Standup");
        ((EditText) act.findViewById(R.id.etNote)).setText("Room 4");
        act.findViewById(R.id.tvAlert).performClick();
        pick(R.id.ll_5);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) context().getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(NotificationReceiver.class.getName(), fired.getComponent().getClassName());

        // send() fires the PendingIntent as the alarm manager would, broadcasting to
        // NotificationReceiver.
        alarm.operation.send();
        // Idling the main looper lets the receiver run and post before the notifications are read.
        shadowOf(Looper.getMainLooper()).idle();

        // Robolectric also hands an explicit broadcast to the receiver MainActivity registers, so
        // it may arrive twice here; each posting must be the reminder.
        List<Notification> posted = shadowOf(notifications()).getAllNotifications();
        // At least one posting is required, whatever the number of deliveries.
        assertFalse(posted.isEmpty());
        for (Notification notification : posted) {
            assertEquals("Alarm: Standup", shadowOf(notification).getContentTitle());
            assertEquals("Room 4", shadowOf(notification).getContentText());
        }
    }
}
