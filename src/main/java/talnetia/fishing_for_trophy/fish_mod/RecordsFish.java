/*
 * Holds a fish record: its name, type id, image id, bitmap and greatest weight.
 */
package talnetia.fishing_for_trophy.fish_mod;

import android.graphics.Bitmap;

public class RecordsFish {
    public String name;// название рыбы
    public int type;// ид рыбы
    public int imageID;// ид изображения рыбы
    public float MaxWeight;//Максимальный вес рыбы
    public Bitmap img;

    /**
     * Sets name to an empty string instead of leaving it null; type and imageID stay 0.
     */
    public RecordsFish(float max_weight){
        this.name = "";
        this.MaxWeight = max_weight;
    }

    public RecordsFish(String name){
        this.name = name;
    }

    public RecordsFish(String name, Bitmap fishImg, int drawableFishImg){
        this.name = name;
        this.img = fishImg;
        this.imageID = drawableFishImg;
    }
}
