package app.bitmaps;

import talnetia.fishing_for_trophy.main.ConstPack;

/**
 * The player's boat on the lake ("ship"): lakeIndex is the lake's index into
 * ConstPack.LakeFilenames and LakeFishType, fishType that lake's own fish, x and y its place in
 * lake units (40 to a grid cell), timeLeft the seconds left in a timed tutorial stage.
 */
public class Fish {
    public int lakeIndex;
    public ConstPack.FishDataType fishType;
    public int timer;
    public float x;
    public float y;
    public float timeLeft;
}
