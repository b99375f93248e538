package talnetia.fishing_for_trophy.fish_mod;

import talnetia.fishing_for_trophy.main.ConstPack;
import talnetia.fishing_for_trophy.mod.Common;

/**
 * Shop entry for a coil. type and textureID stay null unless they are set after construction or
 * copied by setModel.
 */
public class CoilModel {
    public String name = "";//Название катушки
    public int imageID = 0;//id главной картинки катушки
    public int cost = 0; //стоимость катушки
    public int count = 0; //Количество катушки на продажу
    public Common.Textures textureID; //id текстуры
    public boolean isTren = false;//Стоит ли на ней тренды 1- да, 0-нет
    public ConstPack.CoilDataType type; //в какую форму сохраняется
    public int indexOfList;
    public float maxWeightAllowed = 0; //Максимально допустимый вес для данной катушки
    public int needMinLevel = 0;//с какого уровня игры доступен товар
    public boolean isSelect = false;

    /**
     * Overwrites every field except isTren in place, so references to this object see the new
     * coil.
     */
    public void setModel(CoilModel coilModel){
        this.name = coilModel.name;
        this.imageID = coilModel.imageID;
        this.cost = coilModel.cost;
        this.count = coilModel.count;
        this.textureID = coilModel.textureID;
        this.type = coilModel.type;
        this.indexOfList = coilModel.indexOfList;
        this.maxWeightAllowed = coilModel.maxWeightAllowed;
        this.needMinLevel = coilModel.needMinLevel;
        this.isSelect = coilModel.isSelect;
    }

    public CoilModel(){

    }

    public CoilModel(String name, int imageID){
        this.name = name;
        this.imageID = imageID;
    }

    /**
     * textureID, type and indexOfList are not set here and keep their defaults.
     */
    public CoilModel(String name, int imageID, int count, int cost, float maxWeightAllowed, int needMinLevel){
        this.name = name;
        this.imageID = imageID;
        this.cost = cost;
        this.count = count;
        this.maxWeightAllowed = maxWeightAllowed;
        this.needMinLevel = needMinLevel;
    }
}
