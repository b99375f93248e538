package talnetia.fishing_for_trophy.com;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView whose text shrinks to fit its width (TextAutoSizer).
 */
public class AutofitTextView extends TextView {
    public AutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextAutoSizer.attach(this, attrs, 0);
    }
}
