package app.fishing;

import android.content.Context;

/**
 * The bonus chest; its timer and step live in FisherManager.
 */
public class BonusChestState {
    public BonusChestState(Context context) {
    }
}
