/*
 * Scales a view to 95% on ACTION_DOWN and back to full size on ACTION_UP or ACTION_CANCEL. The
 * Bonuse view subclasses call it from onTouchEvent before the normal handling.
 */
package talnetia.fishing_for_trophy.bonuse;

import android.view.MotionEvent;
import android.view.View;

/**
 * The press effect of the bonuse views.
 */
class Bonuse {
    static void press(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.setScaleX(0.95f);
            view.setScaleY(0.95f);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // CANCEL also restores the size, so a gesture taken over by a parent does not leave
            // the view shrunk.
            view.setScaleX(1f);
            view.setScaleY(1f);
        }
    }
}
