/* Small working replacement of the toast library the game used: told when a toast fails to show. */
package toast;

import android.widget.Toast;

public interface ToastListener {
    void onFailed(Toast toast);
}
