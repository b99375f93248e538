package app.fishing;

import talnetia.fishing_for_trophy.MyAppData;
import talnetia.fishing_for_trophy.main.ConstPack;

/**
 * The fishing session's lake: MyAppData.loadLake tells it when a lake is loaded, and it keeps
 * which lake (the player's), its file and the lake's own fish; init clears them.
 */
public class GameManager {
    public ConstPack.LakeDataType lake;
    public String lakeFile;
    public ConstPack.FishDataType lakeFish;

    public void init() {
        lake = null;
        lakeFile = null;
        lakeFish = null;
    }

    public void onLakeLoaded() {
        lake = GameState.fisherManager.getLakeType();
        lakeFile = ConstPack.LakeFilenames[MyAppData.ship.lakeIndex];
        lakeFish = MyAppData.ship.fishType;
    }
}
