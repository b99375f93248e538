/*
 * Small working replacement of the tutorial-overlay library the game used: a one-time hint shown
 * over the screen (mask, heading, text) for a target view, remembered by its usage id.
 */
package tutorial;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TutorialOverlay {
    private static final String PREFS = "TutorialOverlay";
    private final SharedPreferences prefs;

    public TutorialOverlay(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean wasShown(String usageId) {
        return prefs.getBoolean(usageId, false);
    }

    public static class Builder {
        private final Activity activity;
        private int headingColor, subHeadingColor, maskColor;
        private int headingSize = 18, subHeadingSize = 14;
        private String headingText = "", subHeadingText = "", usageId;
        private View target;
        private boolean performClick, dismissOnTouch, dismissOnBackPress, dismissAfterShown;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder introDuration(long millis) { return this; }

        public Builder revealAnimation(boolean on) { return this; }

        public Builder fadeInDuration(long millis) { return this; }

        public Builder lineDuration(long millis) { return this; }

        public Builder lineColor(int color) { return this; }

        public Builder performClick(boolean on) { performClick = on; return this; }

        public Builder headingColor(int color) { headingColor = color; return this; }

        public Builder headingSize(int px) { headingSize = px; return this; }

        public Builder subHeadingSize(int px) { subHeadingSize = px; return this; }

        public Builder headingText(String text) { headingText = text; return this; }

        public Builder subHeadingColor(int color) { subHeadingColor = color; return this; }

        public Builder subHeadingText(String text) { subHeadingText = text; return this; }

        public Builder maskColor(int color) { maskColor = color; return this; }

        public Builder target(View view) { target = view; return this; }

        public Builder dismissOnTouch(boolean on) { dismissOnTouch = on; return this; }

        public Builder dismissOnBackPress(boolean on) { dismissOnBackPress = on; return this; }

        public Builder dismissAfterShown(boolean on) { dismissAfterShown = on; return this; }

        public Builder usageId(String id) { usageId = id; return this; }

        /**
         * Puts the hint over the activity's window. With dismissAfterShown the usage id counts as
         * shown from now on; a touch dismisses it and, with performClick, clicks the target.
         */
        public void show() {
            final ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
            final FrameLayout mask = new FrameLayout(activity);
            mask.setBackgroundColor(maskColor);
            mask.setFocusable(true);
            LinearLayout texts = new LinearLayout(activity);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.addView(text(headingText, headingColor, headingSize));
            texts.addView(text(subHeadingText, subHeadingColor, subHeadingSize));
            mask.addView(texts, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            mask.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (!dismissOnTouch) return;
                    root.removeView(mask);
                    if (performClick && target != null) target.performClick();
                }
            });
            mask.setOnKeyListener(new View.OnKeyListener() {
                public boolean onKey(View v, int keyCode, android.view.KeyEvent event) {
                    if (!dismissOnBackPress || keyCode != android.view.KeyEvent.KEYCODE_BACK) return false;
                    root.removeView(mask);
                    return true;
                }
            });
            root.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mask.requestFocus();
            if (dismissAfterShown && usageId != null) {
                activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(usageId, true).commit();
            }
        }

        private TextView text(String text, int color, int px) {
            TextView view = new TextView(activity);
            view.setText(text);
            view.setTextColor(color);
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
            view.setPadding(32, 8, 32, 8);
            return view;
        }
    }
}
