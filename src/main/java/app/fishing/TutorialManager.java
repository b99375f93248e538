/*
 * Shows a one-time tutorial overlay that points at a view, styled with the stored activity's
 * colours and sizes. Each hint is keyed by its numeric id, so the overlay's wasShown check skips
 * hints already seen.
 */
package app.fishing;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import talnetia.fishing_for_trophy.R;

import tutorial.TutorialOverlay;

public class TutorialManager {

    public TutorialOverlay tutorial = null;
    private Activity activity;

    public TutorialOverlay getTutorial() {
        return tutorial;
    }

    /**
     * The context feeds the TutorialOverlay used only for the wasShown check, while the activity
     * builds the visible hint.
     */
    public TutorialManager(Context context, Activity activity) {
        tutorial = new TutorialOverlay(context);
        this.activity = activity;
    }

    /**
     * Returns true only when the hint with this id was already shown, and false after starting a
     * new one. The same id string goes to wasShown and usageId, so the two calls must stay in
     * step.
     */
    public boolean showTutorial(View view, String title, String desc, int id) {
        if (!getTutorial().wasShown(String.valueOf(id))) {
            new TutorialOverlay.Builder(this.activity)
                    .introDuration(200)
                    .revealAnimation(true)
                    .performClick(true)
                    .fadeInDuration(300)
                    .headingColor(this.activity.getResources().getColor(R.color.TutorialheadingTvColor))
                    .headingSize((int) this.activity.getResources().getDimension(R.dimen._12ssp))
                    .subHeadingSize((int) this.activity.getResources().getDimension(R.dimen._8ssp))
                    .headingText(title)
                    .subHeadingColor(this.activity.getResources().getColor(R.color.TutorialsubHeadingTvColor))
                    .subHeadingText(desc)
                    .maskColor(this.activity.getResources().getColor(R.color.TutorialmaskColor))
                    .target(view)
                    .lineDuration(200)
                    .lineColor(this.activity.getResources().getColor(R.color.TutoriallineAndArcColor))
                    .dismissOnTouch(true)
                    .dismissOnBackPress(true)
                    .dismissAfterShown(true)
                    .usageId(String.valueOf(id))
                    .show();
        } else {
            return true;
        }

        return false;
    }

    /**
     * Replaces the activity whose resources and window the next showTutorial call uses.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
