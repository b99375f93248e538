package social;

import talnetia.fishing_for_trophy.mod.LevelVal;

/**
 * The player's level by the total weight of the fish caught.
 */
public class SocialNetwork {
    public static final int MAX_LEVEL = 26;

    /**
     * Level n starts at 10 * (n - 1)^2 kg: level 2 at 10 kg, level 3 at 40 kg, level 26 at
     * 6250 kg, the last.
     */
    public static LevelVal levelForWeight(float weight) {
        int level = 1;
        while (level < MAX_LEVEL && weight >= minWeight(level + 1)) {
            level++;
        }
        float max = level < MAX_LEVEL ? minWeight(level + 1) : Float.MAX_VALUE;
        return new LevelVal(level, minWeight(level), max);
    }

    private static float minWeight(int level) {
        return 10f * (level - 1) * (level - 1);
    }
}
