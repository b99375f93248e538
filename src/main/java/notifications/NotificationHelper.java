package notifications;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import talnetia.fishing_for_trophy.R;
import talnetia.fishing_for_trophy.notif.NotificationReceiver;

/**
 * Schedules the reminder: an alarm whose broadcast reaches NotificationReceiver, which has
 * NotificationAlarmService post it.
 */
public class NotificationHelper {
    public static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    /**
     * Sets the reminder for the given number of days from now, replacing one set before.
     */
    public static void schedule(Context context, int days) {
        Intent intent = new Intent(context, NotificationReceiver.class);
        intent.putExtra("EXTRA_NOTIFICATION_TITLE", context.getString(R.string.app_name));
        intent.putExtra("EXTRA_NOTIFICATION_MESSAGE", context.getString(R.string.txtNotification));
        intent.putExtra("EXTRA_NOTIFICATION_ID", String.valueOf(days));
        PendingIntent pending = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarms.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + days * DAY_MILLIS, pending);
    }

    /**
     * Cancels the reminder set by schedule: the same broadcast, whatever its extras.
     */
    public static void cancel(Context context) {
        Intent intent = new Intent(context, NotificationReceiver.class);
        PendingIntent pending = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(pending);
    }
}
