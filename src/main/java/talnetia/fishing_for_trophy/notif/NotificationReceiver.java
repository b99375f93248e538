/*
 * Relays a broadcast to NotificationAlarmService by copying all of its extras into a start intent.
 * Any exception, including one from starting the service, is logged and dropped.
 */
package talnetia.fishing_for_trophy.notif;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            String message = intent.getStringExtra("EXTRA_NOTIFICATION_MESSAGE");
            Log.v("NotificationReceiver", "onReceive  SmappsReceiver " + message);
            Intent intentToFire = new Intent(context, NotificationAlarmService.class);
            intentToFire.putExtras(intent.getExtras());
            context.startService(intentToFire);
        } catch (Exception e) {
            Log.v("NotificationReceiver", "onReceive err " + e);
        }
    }
}
