/*
 * Holds a lake's name, level, image id, bitmap and lake type. Each constructor fills a different
 * subset of these fields.
 */
package talnetia.fishing_for_trophy.fish_mod;

import android.graphics.Bitmap;

import talnetia.fishing_for_trophy.main.ConstPack;

public class LakeModel {
    public String name;// название озера
    public int imageID;// картинка озера
    public int level; // уровень озера
    public Bitmap img;
    public ConstPack.LakeDataType type;

    public LakeModel(String name){
        this.name = name;
    }

    /**
     * imageID stays 0 with this constructor.
     */
    public LakeModel(String name, int level, ConstPack.LakeDataType type){
        this.name = name;
        this.level = level;
        this.type = type;
        this.img = img;
    }

    public LakeModel(String name, int level, Bitmap img){
        this.name = name;
        this.level = level;
        this.img = img;
    }

    /**
     * Sets the name, bitmap and drawable id, and leaves level at 0 and type null.
     */
    public LakeModel(String name, Bitmap fishImg, int drawableFishImg){
        this.name = name;
        this.img = fishImg;
        this.imageID = drawableFishImg;
    }
}
