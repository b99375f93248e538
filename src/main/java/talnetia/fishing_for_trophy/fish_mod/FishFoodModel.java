/*
 * Holds one shop feed item: its name, picture, price, stock count, required level and the fish
 * types it gives bonuses to. It also keeps a countdown end time that getCountTime turns into a
 * minutes:seconds string.
 */
package talnetia.fishing_for_trophy.fish_mod;

import talnetia.fishing_for_trophy.main.ConstPack;
import talnetia.fishing_for_trophy.mod.Common;

public class FishFoodModel {
    public String name;//Название прикормки
    public int imageID;//id главной картинки прикормки
    public int cost = 0; //стоимость прикормки
    public int count = 0; //Количество прикормки на продажу
    public Common.Textures textureID; //id текстуры
    public ConstPack.FishFoodDataType type; //в какую форму сохраняется
    /**
     * Starts as an empty array so that loops over fishDataType see no entries, rather than
     * failing, when the two-argument constructor is used.
     */
    public ConstPack.FishDataType[] fishDataType = new ConstPack.FishDataType[0];//вид рыбы от которой даются бонусы
    public int needMinLevel = 0;//с какого уровня игры доступен товар
    public boolean isSelect = false;
    public long countTimeEnd = 0L;
    public long countTimeStart = 0L;

    /**
     * countTimeEnd is compared with the current time in whole seconds, so it must hold epoch
     * seconds, not milliseconds. With 3725 seconds left, the result is "2:05".
     */
    public String getCountTime() {
        Long now = System.currentTimeMillis() / 1000;

        // Once the end time has passed, the negative difference is clamped to 0, so the method
        // gives "0:00" instead of a negative time. An unset countTimeEnd of 0 gives the same.
        int time = (int) Math.max(0, countTimeEnd - now);

        // Taking the remainder by 3600 first drops whole hours, so 3725 seconds becomes 125 and
        // then 2 minutes.
        int minuty = (time % 3600) / 60;
        int sec = time % 60;

        String endStr = "";
        if(sec <= 9){
            endStr = String.valueOf(minuty) + ":0" + String.valueOf(sec);
        } else {
            endStr = String.valueOf(minuty) + ":" + String.valueOf(sec);
        }

        return endStr;
    }

    public FishFoodModel(String name, int imageID){
        this.name = name;
        this.imageID = imageID;
    }

    public FishFoodModel(String name, int imageID, int count, int cost, ConstPack.FishDataType[] fishDataType){
        this.name = name;
        this.imageID = imageID;
        this.cost = cost;
        this.count = count;
        this.fishDataType = fishDataType;
    }

    /**
     * textureID and type stay null here.
     */
    public FishFoodModel(String name, int imageID, int count, int cost, int needMinLevel, ConstPack.FishDataType[] fishDataType){
        this.name = name;
        this.imageID = imageID;
        this.cost = cost;
        this.count = count;
        this.needMinLevel = needMinLevel;
        this.fishDataType = fishDataType;
    }
}
