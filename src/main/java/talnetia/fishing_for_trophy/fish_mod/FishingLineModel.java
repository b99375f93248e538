package talnetia.fishing_for_trophy.fish_mod;

import talnetia.fishing_for_trophy.main.ConstPack;
import talnetia.fishing_for_trophy.mod.Common;

/**
 * Shop entry for fishing line. It carries two weight limits, max_weight and maxWeightAllowed,
 * which are set independently.
 */
public class FishingLineModel {
    public String name = "";//Название лески
    public int imageID = 0;//id главной картинки лески
    public int cost = 0; //стоимость лески
    public int count = 0; //Количество лески на продажу
    public Common.Textures textureID; //id текстуры
    public boolean isTren = false;//Стоит ли на ней тренды 1- да, 0-нет
    public ConstPack.FishingLineDataType type; //в какую форму сохраняется
    public int indexOfList;

    public int length = 0; //длинна лески
    public float max_weight = 0; //максимально выдерживаемый вес в килограммах(к)
    public float maxWeightAllowed = 0; //Максимально допустимый вес для данной лески
    public int needMinLevel = 0;//с какого уровня игры доступен товар
    public boolean isSelect = false;

    /**
     * Overwrites every field except isTren in place, including length and max_weight, so existing
     * references see the new line.
     */
    public void setModel(FishingLineModel fishingLineModel){
        this.name = fishingLineModel.name;
        this.imageID = fishingLineModel.imageID;
        this.cost = fishingLineModel.cost;
        this.count = fishingLineModel.count;
        this.length = fishingLineModel.length;
        this.max_weight = fishingLineModel.max_weight;
        this.textureID = fishingLineModel.textureID;
        this.type = fishingLineModel.type;
        this.indexOfList = fishingLineModel.indexOfList;
        this.maxWeightAllowed = fishingLineModel.maxWeightAllowed;
        this.needMinLevel = fishingLineModel.needMinLevel;
        this.isSelect = fishingLineModel.isSelect;
    }

    public FishingLineModel(){

    }

    public FishingLineModel(String name, int imageID){
        this.name = name;
        this.imageID = imageID;
    }

    /**
     * length is not a parameter and stays 0. max_weight and maxWeightAllowed are separate
     * arguments and may differ.
     */
    public FishingLineModel(String name, int imageID, int count, int cost, float max_weight, float maxWeightAllowed, int needMinLevel){
        this.name = name;
        this.imageID = imageID;
        this.cost = cost;
        this.count = count;
        this.max_weight = max_weight;
        this.maxWeightAllowed = maxWeightAllowed;
        this.needMinLevel = needMinLevel;
    }
}
