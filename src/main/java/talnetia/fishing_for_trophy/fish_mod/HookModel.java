package talnetia.fishing_for_trophy.fish_mod;

import talnetia.fishing_for_trophy.main.ConstPack;
import talnetia.fishing_for_trophy.mod.Common;

/**
 * Shop entry for a hook. type and textureID stay null unless they are set after construction or
 * copied by setModel.
 */
public class HookModel {
    public String name = "";//Название крючка
    public int imageID = 0;//id главной картинки крючка
    public int cost = 0; //стоимость крючка
    public int count = 0; //Количество крючков на продажу
    public Common.Textures textureID; //id текстуры
    public boolean isTren = false;//Стоит ли на ней тренды 1- да, 0-нет
    public ConstPack.HookDataType type; //в какую форму сохраняется
    public int indexOfList;
    public float maxWeightAllowed = 0; //Максимально допустимый вес для данного крючка
    public int needMinLevel = 0;//с какого уровня игры доступен товар
    public boolean isSelect = false;

    /**
     * Overwrites every field except isTren in place, so references to this object see the new
     * hook.
     */
    public void setModel(HookModel hookModel){
        this.name = hookModel.name;
        this.imageID = hookModel.imageID;
        this.cost = hookModel.cost;
        this.count = hookModel.count;
        this.textureID = hookModel.textureID;
        this.type = hookModel.type;
        this.indexOfList = hookModel.indexOfList;
        this.maxWeightAllowed = hookModel.maxWeightAllowed;
        this.needMinLevel = hookModel.needMinLevel;
        this.isSelect = hookModel.isSelect;
    }

    public HookModel(){

    }

    public HookModel(String name, int imageID){
        this.name = name;
        this.imageID = imageID;
    }

    /**
     * textureID, type and indexOfList are not set here and keep their defaults.
     */
    public HookModel(String name, int imageID, int count, int cost, float maxWeightAllowed, int needMinLevel){
        this.name = name;
        this.imageID = imageID;
        this.cost = cost;
        this.count = count;
        this.maxWeightAllowed = maxWeightAllowed;
        this.needMinLevel = needMinLevel;
    }
}
