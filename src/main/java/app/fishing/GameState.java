package app.fishing;

import app.bitmaps.EventTracker;

import talnetia.fishing_for_trophy.main.ConfigManager;
import talnetia.fishing_for_trophy.main.FisherManager;

/**
 * The game's shared objects, one field each. MainActivity creates them when it starts.
 */
public class GameState {
    public static FisherManager fisherManager;
    public static ConfigManager config;
    public static QuestManager questManager;
    public static TutorialManager tutorialManager;
    public static EventTracker eventTracker;
    public static BonusChestState bonusChestState;
}
