/*
 * Shrinks a TextView's text so that it fits the view's inner width within a line limit, searching
 * text sizes by halving a range and measuring each try with StaticLayout. attach builds a sizer
 * from the view's current size and max lines, applies XML attributes and enables it. Enabling
 * registers a text watcher and a layout listener that both call resize. resize runs the search,
 * clamps the result to the minimum, applies it to the view and tells registered listeners when the
 * size changed. The size the view had before sizing is kept as the base size and restored when the
 * sizer is disabled.
 */
package talnetia.fishing_for_trophy.com;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.SingleLineTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import app.bitmaps.AttributeIds;

import java.util.ArrayList;

public class TextAutoSizer {
    /**
     * The starting size becomes both the base size and the largest size tried; the floor is 8
     * scaled pixels, for example 16 pixels at a scaled density of 2, and sizes are searched to
     * within half a pixel.
     */
    private TextAutoSizer(TextView textView) {
        final float scaledDensity = textView.getContext().getResources().getDisplayMetrics().scaledDensity;

        this.textView = textView;
        this.textPaint = new TextPaint();
        this.applyBaseTextSize(textView.getTextSize());
        this.maxLines = initialMaxLines(textView);
        this.minTextSize = 8 * scaledDensity;
        this.maxTextSize = this.baseTextSize;
        this.precision = 0.5f;
    }

    public static TextAutoSizer attach(TextView textView, AttributeSet attrs, int defStyle) {
        final TextAutoSizer sizer = new TextAutoSizer(textView);

        // enabled starts true, so a sizer attached without attributes is still switched on.
        boolean enabled = true;
        if (attrs != null) {
            final Context context = textView.getContext();

            // The typeface is loaded from assets once and kept in a static field shared by every
            // sizer.
            if (fontFace == null) {
                fontFace = Typeface.createFromAsset(context.getAssets(), "16103.otf");
            }

            int minSize = (int) sizer.getMinTextSize();
            float precision = sizer.getPrecision();
            int lineLimit = sizer.getLineLimit();

            // Indices are positions in AttributeIds.textAutoSizer. Each one falls back to the value
            // the sizer already holds.
            TypedArray array = context.obtainStyledAttributes(attrs, AttributeIds.textAutoSizer, defStyle, 0);
            enabled = array.getBoolean(3, true);
            minSize = array.getDimensionPixelSize(1, minSize);
            precision = array.getFloat(2, precision);
            lineLimit = array.getInt(0, lineLimit);

            array.recycle();

            // Each of these setters may run resize, but while the view has no width yet
            // applyAutoSize returns without changing anything.
            sizer.setLineLimit(lineLimit);
            sizer.setMinTextSize(TypedValue.COMPLEX_UNIT_PX, minSize).setPrecision(precision);
        }
        // The enabled field starts false, so passing true here gets past the equality check in
        // setEnabled and registers the listeners.
        sizer.setEnabled(enabled);
        return sizer;
    }

    private static void applyAutoSize(TextView textView, TextPaint textPaint,
                                      float minTextSize, float maxTextSize, int lineLimit,
                                      float precision) {

        // A limit of zero or less, or Integer.MAX_VALUE, leaves the size untouched.
        if (lineLimit <= 0 || lineLimit == Integer.MAX_VALUE) {
            return;
        }

        final int targetWidth = textView.getWidth()
                - textView.getPaddingLeft()
                - textView.getPaddingRight();

        // Before layout the width is zero, so nothing is sized until a later layout change calls
        // resize again.
        if (targetWidth <= 0) {
            return;
        }

        CharSequence text = textView.getText();
        // Measuring the transformed text keeps the measure the same as what the view shows, for
        // example after the single-line transformation.
        TransformationMethod method = textView.getTransformationMethod();
        if (method != null) {
            text = method.getTransformation(text, textView);
        }

        final Context context = textView.getContext();
        final DisplayMetrics displayMetrics = context != null ? context.getResources().getDisplayMetrics()
                : Resources.getSystem().getDisplayMetrics();
        float size = maxTextSize;
        textPaint.set(textView.getPaint());
        textPaint.setTextSize(size);
        // The search runs only when the text fails at the maximum size; text that already fits is
        // set to maxTextSize, which grows it back after any earlier shrinking.
        if ((lineLimit == 1 && textPaint.measureText(text, 0, text.length()) > targetWidth) ||
                countLines(text, textPaint, size, targetWidth, displayMetrics) > lineLimit
        ) {
            size = findFittingSize(text, textPaint, targetWidth, lineLimit,
                    0, maxTextSize, precision, displayMetrics);
        }

        // The minimum wins over fit: text too long even at minTextSize is left at minTextSize and
        // can then exceed the line limit.
        if (size < minTextSize) {
            size = minTextSize;
        }

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    // Binary search between low and high for the largest size that fits the width and line limit.
    private static float findFittingSize(CharSequence text, TextPaint textPaint, float targetWidth,
                                         int lineLimit, float low, float high,
                                         float precision, DisplayMetrics dm) {
        // Converting mid with COMPLEX_UNIT_PX returns it unchanged, so every size in the search is
        // in pixels.
        final float mid = (low + high) / 2.0f;
        int count = 1;
        StaticLayout layout = null;
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, mid, dm));
        // For a single line the count stays 1 and no layout is built; the width is checked with
        // measureText in the equal branch instead, so layout is only read when it exists.
        if (lineLimit != 1) {
            layout = new StaticLayout(text, textPaint, (int) targetWidth,
                    Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
            count = layout.getLineCount();
        }
        // Too many lines moves toward smaller sizes, or settles on low once the range is narrower
        // than precision; too few lines moves toward larger sizes.
        if (count > lineLimit) {
            return (high - low) < precision ? low : findFittingSize(text, textPaint,
                    targetWidth, lineLimit, low, mid, precision, dm);
        } else if (count < lineLimit) {
            return findFittingSize(text, textPaint, targetWidth,
                    lineLimit, mid, high, precision, dm);
        } else {
            float maxLineWidth = 0;
            if (lineLimit == 1) {
                maxLineWidth = textPaint.measureText(text, 0, text.length());
            } else {
                for (int i = 0; i < count; ++i) {
                    if (layout.getLineWidth(i) > maxLineWidth) {
                        maxLineWidth = layout.getLineWidth(i);
                    }
                }
            }

            // Example, single line, width 300, range 0 to 40, text measuring 10 pixels wide per
            // pixel of size: at 20 it measures 200, so the search moves to 20 to 40; at 30 it
            // measures 300, equal to the target, and 30 is returned.
            if ((high - low) < precision) {
                return low;
            } else if (maxLineWidth > targetWidth) {
                return findFittingSize(text, textPaint, targetWidth,
                        lineLimit, low, mid, precision, dm);
            } else if (maxLineWidth < targetWidth) {
                return findFittingSize(text, textPaint, targetWidth,
                        lineLimit, mid, high, precision, dm);
            } else {
                return mid;
            }
        }
    }

    private static int countLines(CharSequence text, TextPaint textPaint, float size, float width,
                                  DisplayMetrics dm) {
        // Wraps the text at the given width with single spacing and font padding and returns how
        // many lines result.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, size, dm));
        return (new StaticLayout(text, textPaint, (int) width,
                Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true)).getLineCount();
    }

    private static int initialMaxLines(TextView textView) {
        int r;
        final TransformationMethod method = textView.getTransformationMethod();
        // A single-line transformation counts as a limit of one line; otherwise the view's max
        // lines are used.
        if (method != null && method instanceof SingleLineTransformationMethod) {
            r = 1;
        } else {
            r = textView.getMaxLines();
        }
        return r;
    }

    private TextView textView;

    private TextPaint textPaint;
    private boolean enabled;
    private float maxTextSize;
    private float minTextSize;
    private float precision;
    private float baseTextSize;
    static Typeface fontFace;
    private int maxLines;
    /**
     * True only while resize applies a size, so setTextSize calls made during that time do not
     * replace baseTextSize.
     */
    private boolean resizing;
    private TextWatcher textWatcher = new TextChangeWatcher();
    private ArrayList<OnSizeChangeListener> listeners;
    private View.OnLayoutChangeListener layoutListener = new LayoutChangeWatcher();

    private void notifySizeChanged(float newSize, float oldSize) {
        // The list stays null until addListener is first called, and then nothing is notified.
        final ArrayList<OnSizeChangeListener> listeners = this.listeners;
        if (listeners == null) {
            return;
        }
        for (OnSizeChangeListener listener : listeners) {
            listener.onTextSizeChanged(newSize, oldSize);
        }
    }

    private void resize() {
        // Sizes are compared in pixels before and after, so listeners hear only about real
        // changes.
        final float prevSize = textView.getTextSize();
        resizing = true;

        applyAutoSize(textView, textPaint, minTextSize, maxTextSize, maxLines, precision);

        resizing = false;
        final float newSize = textView.getTextSize();

        if (newSize != prevSize) {
            notifySizeChanged(newSize, prevSize);
        }
    }

    /**
     * Unlike setMaxLines, this resizes even when the limit is unchanged.
     */
    private void setLineLimit(int lineLimit) {
        this.maxLines = lineLimit;
        resize();
    }

    private void applyMaxTextSize(float size) {
        // Equal values return early so no resize is run.
        if (size == maxTextSize) {
            return;
        }
        maxTextSize = size;
        resize();
    }

    private void applyMinTextSize(float size) {
        if (size == minTextSize) {
            return;
        }
        minTextSize = size;
        resize();
    }

    /**
     * The base size is only stored here; it is applied when the sizer is disabled and never bounds
     * the search.
     */
    private void applyBaseTextSize(float size) {
        if (baseTextSize != size) {
            baseTextSize = size;
        }

    }

    private class TextChangeWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int added) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int count, int added) {
            // Each edit resizes the text at once, before afterTextChanged runs.
            resize();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    private class LayoutChangeWatcher implements View.OnLayoutChangeListener {
        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Every layout change, such as a new width, resizes against the new bounds.
            resize();
        }
    }

    public interface OnSizeChangeListener {
        void onTextSizeChanged(float newSize, float oldSize);
    }

    /**
     * Listeners are kept in the order added and duplicates are allowed; the sizer is returned for
     * chaining.
     */
    public TextAutoSizer addListener(OnSizeChangeListener listener) {
        if (listeners == null) {
            this.listeners = new ArrayList<>();
        }
        this.listeners.add(listener);
        return this;
    }

    public TextAutoSizer setEnabled(boolean enabled) {
        if (this.enabled == enabled) {
            return this;
        }
        this.enabled = enabled;
        // Enabling registers both watchers and sizes at once; disabling removes them and puts back
        // the base size, undoing any shrinking.
        if (enabled) {
            this.textView.addTextChangedListener(this.textWatcher);
            this.textView.addOnLayoutChangeListener(this.layoutListener);
            resize();
        } else {
            this.textView.removeTextChangedListener(this.textWatcher);
            this.textView.removeOnLayoutChangeListener(this.layoutListener);
            this.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.baseTextSize);
        }
        return this;
    }

    public TextAutoSizer setMaxLines(int maxLines) {
        if (this.maxLines != maxLines) {
            this.maxLines = maxLines;
            resize();
        }
        return this;
    }

    public TextAutoSizer setMaxTextSize(float value) {
        // The one-argument form treats the value as scaled pixels: 20 at a scaled density of 2
        // becomes 40 pixels.
        return setMaxTextSize(TypedValue.COMPLEX_UNIT_SP, value);
    }

    public TextAutoSizer setMaxTextSize(int unit, float value) {
        final Context context = textView.getContext();
        // Falls back to the system display metrics when the view has no context, then converts to
        // pixels before storing.
        final DisplayMetrics displayMetrics = context != null ? context.getResources().getDisplayMetrics()
                : Resources.getSystem().getDisplayMetrics();
        final float size = TypedValue.applyDimension(unit, value, displayMetrics);
        applyMaxTextSize(size);
        return this;
    }

    public TextAutoSizer setMinTextSize(int unit, float value) {
        final Context context = textView.getContext();
        final DisplayMetrics displayMetrics = context != null ? context.getResources().getDisplayMetrics()
                : Resources.getSystem().getDisplayMetrics();
        final float size = TypedValue.applyDimension(unit, value, displayMetrics);
        applyMinTextSize(size);
        return this;
    }

    public TextAutoSizer setPrecision(float value) {
        if (this.precision != value) {
            this.precision = value;
            resize();
        }
        return this;
    }

    public void setTextSize(int unit, float value) {
        // Ignored while resizing, so the sizer's own size changes are not taken as the new base.
        if (resizing) {
            return;
        }
        final Context context = textView.getContext();
        final DisplayMetrics displayMetrics = context != null ? context.getResources().getDisplayMetrics()
                : Resources.getSystem().getDisplayMetrics();
        final float size = TypedValue.applyDimension(unit, value, displayMetrics);
        applyBaseTextSize(size);
    }

    public int getLineLimit() {
        return this.maxLines;
    }

    public float getMaxTextSize() {
        return this.maxTextSize;
    }

    public float getMinTextSize() {
        // Returns pixels; attach truncates this to an int before using it as an attribute
        // fallback.
        return this.minTextSize;
    }

    public float getPrecision() {
        return this.precision;
    }
}
