package app.fishing;

import android.content.Context;

/**
 * The bonus chest; its timer and step live in FisherManager.
 */
public class BonusChestState {
    private final Context context;

    public BonusChestState(Context context) {
        this.context = context;
    }
}
