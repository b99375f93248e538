/*
 * Shows an integer as text and counts it toward a new value one animated step at a time. setValue
 * picks a step size from the gap, slides the current text out and the next text in, and the
 * animation's end listener stores the new value and calls setValue again until the target is
 * reached, so one call drives the whole count. setValueStart jumps straight to a value with no
 * animation.
 */
package talnetia.fishing_for_trophy;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import talnetia.fishing_for_trophy.com.AutofitTextView;

public class DigitTextView extends FrameLayout {
    /**
     * Milliseconds for each step's slide; kept tiny so a count of many steps still ends quickly.
     */
    private static int animationDuration = 1;
    AutofitTextView currentTextView;
    TextView nextTextView;
    final String separator = " ";
    /**
     * Holds the bare number so Float.parseFloat in setValue can read it back; the displayed text
     * always carries the separator after it.
     */
    String currentValue="0";
    /**
     * Overwritten on every setValue call and read later by the end listener, which adds it to or
     * subtracts it from the value the step started at.
     */
    public int step = 1 ;//шаг изменения
    public DigitTextView(Context context, AttributeSet attr){
        super(context,attr);
        init(context);
    }
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.digit_text_view, this);
        currentTextView = getRootView().findViewById(R.id.currentTextView);
        nextTextView = getRootView().findViewById(R.id.nextTextView);
        // Before layout getHeight() is still 0, so this leaves the next text at rest; each step
        // moves it off-screen again before sliding it in.
        nextTextView.setTranslationY(getHeight());
        currentValue = "0";
        // With the text still empty this sets the value and the text to "0"; the target then
        // equals the current value, so no animation runs.
        setValue(0);
    }
    /**
     * Animates one step, and the end listener calls this again until the target is reached. Steps
     * shrink as the gap closes, so the value never passes the target: from 500 to 90 it goes 425,
     * 390, 355, 320, 285, 270, and so on, then by 1. Rising takes the same steps.
     */
    public void setValue(final float target){
        // Only on the first call: the value comes straight from the target, truncated by the int
        // cast (12.7 gives "12").
        if (currentTextView.getText() == null || currentTextView.getText().length() == 0){
            // no text has been set yet
            currentValue = String.valueOf((int) target);
            currentTextView.setText(currentValue + separator);
        }
       final float current = Float.parseFloat(currentValue);
        // The thresholds are strict: a gap of exactly 400 takes step 35, and a gap of exactly 10
        // takes step 1.
        float delt = Math.abs(current - target);
        if(delt>400){
            step = 75;
        }else if(delt>200){
            step = 35;//шаг изменения
        }else if(delt>100){
            step = 15;//шаг изменения
        }else if(delt>50){
            step = 7;//шаг изменения
        }else if(delt>30){
            step = 5;//шаг изменения
        }else  if(delt>10){
            step = 3;//шаг изменения
        }else {
            step = 1;//шаг изменения
        }
        // number is decreasing
        if (current > target){
            nextTextView.setText(String.valueOf((int)current - 1));
            // The current text slides up by one view height while the next text starts one height
            // below and slides to 0.
            currentTextView.animate().translationY(-getHeight()).setDuration(animationDuration).start();
            nextTextView.setTranslationY(nextTextView.getHeight());
            nextTextView.animate().translationY(0).setDuration(animationDuration).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The new value is computed from the step's starting value, not read from the
                    // view, and the view is moved back to rest so the next step starts from the
                    // same layout.
                    currentValue = String.valueOf((int)(current - step));
                    currentTextView.setText(currentValue + separator);
                    currentTextView.setTranslationY(0);
                    // With current 91, target 90 and step 1 the value becomes 90, and the next
                    // call finds no gap and returns.
                    if (current - step >= target){
                        setValue(target);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            }).start();
        }else if(current < target){ //number is increasing
            nextTextView.setText(String.valueOf((int)current + 1));
            // Mirror of the falling case: the current text slides down and the next text enters
            // from one height above.
            currentTextView.animate().translationY(getHeight()).setDuration(animationDuration).start();
            nextTextView.setTranslationY(-nextTextView.getHeight());
            nextTextView.animate().translationY(0).setDuration(animationDuration).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }
                @Override
                public void onAnimationEnd(Animator animation) {
                    currentValue = String.valueOf((int)(current + step));
                    currentTextView.setText(currentValue + separator);
                    currentTextView.setTranslationY(0);
                    if (current + step <= target){
                        setValue(target);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            }).start();
        }

    }
    public void setValueStart(float value) {
        // Replaces the value and the text at once; a later setValue counts from here.
        if(currentTextView!=null) {
            currentValue = String.valueOf((int) value);
            currentTextView.setText(currentValue + separator);
        }
    }
}
