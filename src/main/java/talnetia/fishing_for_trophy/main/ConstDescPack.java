package talnetia.fishing_for_trophy.main;

import talnetia.fishing_for_trophy.R;
import talnetia.fishing_for_trophy.rev.MyApp;

/**
 * Descriptions of the fish, one per FishDataType ordinal (string-array descFishes).
 */
public class ConstDescPack {

    public static String getDescFish(int fish) {
        return MyApp.getContext().getResources().getStringArray(R.array.descFishes)[fish];
    }
}
