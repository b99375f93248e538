/*
 * Turns a start request carrying title, message and id extras into a status-bar notification whose
 * tap reopens MainActivity, then stops itself. NotificationReceiver starts it and copies a
 * broadcast's extras into the start intent, so the extra keys here must match the ones the
 * broadcaster sets. All notifications share id 1 and request code 0, so each new one replaces the
 * one before, along with its tap extras.
 */
package talnetia.fishing_for_trophy.notif;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import talnetia.fishing_for_trophy.R;
import talnetia.fishing_for_trophy.main.MainActivity;

public class NotificationAlarmService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
    
        // The system can restart a sticky service with a null intent, which carries no extras to
        // show, so it returns at once.
        if (intent == null) {
                return super.onStartCommand(intent, flags, startId);
        }
        //show notification

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
        .setSmallIcon(R.mipmap.ic_launcher)
        .setContentTitle(intent.getExtras().getString("EXTRA_NOTIFICATION_TITLE"))
        .setContentText(intent.getExtras().getString("EXTRA_NOTIFICATION_MESSAGE"));
    
        Intent resultIntent = new Intent(getApplicationContext(), MainActivity.class );
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP); // Adds the Intent that starts the Activity to the top of the stack
        resultIntent.putExtra("local_notification", true);
        // The notification id string is forwarded under the key "i", next to the
        // local_notification marker, for MainActivity to read.
        resultIntent.putExtra("i", intent.getExtras().getString("EXTRA_NOTIFICATION_ID"));

        // Request code 0 with FLAG_UPDATE_CURRENT means every notification reuses one
        // PendingIntent, and the latest extras overwrite the earlier ones.
        PendingIntent resultPendingIntent =  PendingIntent.getActivity( getApplicationContext(), 0,
            resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setContentIntent(resultPendingIntent);
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification = builder.build();
        // Auto-cancel removes the notification once it is tapped; the defaults add the system
        // sound and vibration.
        notification.flags = notification.flags | Notification.FLAG_AUTO_CANCEL;
        notification.defaults = notification.defaults | Notification.DEFAULT_SOUND |   Notification.DEFAULT_VIBRATE;
                
        // The fixed id 1 replaces any notification from this service that is still showing, rather
        // than stacking them.
        mNotificationManager.notify(1, notification);
        
        Log.v("AlarmService", "onCreate  NotificationAlarmService "+intent.getExtras().getString("EXTRA_NOTIFICATION_MESSAGE")+" "+intent.getExtras().getString("EXTRA_NOTIFICATION_ID"));
        // Passing startId stops the service only if no newer start request has arrived since this
        // one.
        stopSelf(startId);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
            // Binding is not supported; the service is only started.
            return null;
    }

    @Override
    public void onCreate() {
            super.onCreate();
    }

    @Override
    public void onDestroy() {
            super.onDestroy();
    }

}
