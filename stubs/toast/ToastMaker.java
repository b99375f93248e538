/*
 * Small working replacement of the toast library the game used on Android 7.1, whose system
 * toasts could fail to show: it shows a toast and tells the listener when that fails.
 */
package toast;

import android.content.Context;
import android.widget.Toast;

public class ToastMaker {
    private final Toast toast;
    private ToastListener listener;

    private ToastMaker(Toast toast) {
        this.toast = toast;
    }

    public static ToastMaker makeText(Context context, CharSequence text, int duration) {
        return new ToastMaker(Toast.makeText(context, text, duration));
    }

    public ToastMaker setListener(ToastListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        try {
            toast.show();
        } catch (RuntimeException e) {
            if (listener != null) listener.onFailed(toast);
        }
    }
}
