/*
 * Follows a daily reminder from scheduling to display. NotificationHelper.schedule sets an alarm
 * one day ahead. Firing that alarm's PendingIntent starts NotificationAlarmService. Running the
 * service posts notification 1 with the app name as title and the reminder text as body.
 */
package talnetia.fishing_for_trophy.notif;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import notifications.NotificationHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import talnetia.fishing_for_trophy.R;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    @Test
    public void firedAlarmPostsTheReminder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationHelper.schedule(app, 1);

        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        // The expected time is computed after scheduling, so the assert allows 60 s of difference.
        long inADay = System.currentTimeMillis() + NotificationHelper.DAY_MILLIS;
        assertEquals(inADay, alarm.triggerAtTime, 60_000);

        // send fires the PendingIntent as the alarm would. The resulting service start is only
        // recorded by the shadow application, not run.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NotificationAlarmService.class.getName(), started.getComponent().getClassName());

        // The service is run explicitly, with start flags 0 and start id 1, to make it post its
        // notification.
        Robolectric.buildService(NotificationAlarmService.class, started).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(manager).getNotification(1);
        assertEquals(app.getString(R.string.app_name), shadowOf(posted).getContentTitle().toString());
        assertEquals(app.getString(R.string.txtNotification), shadowOf(posted).getContentText().toString());
    }
}
