package talnetia.fishing_for_trophy.bonuse;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * ImageView that shrinks a little while it is pressed, as the game's buttons do.
 */
public class ImageViewBonuse extends ImageView {
    public ImageViewBonuse(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Bonuse.press(this, event);
        return super.onTouchEvent(event);
    }
}
