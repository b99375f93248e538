package talnetia.fishing_for_trophy.fish_mod;

import talnetia.fishing_for_trophy.main.ConstPack;
import talnetia.fishing_for_trophy.mod.Common;

/**
 * Shop entry for a spinning rod. type and textureID stay null unless they are set after
 * construction or copied by setModel.
 */
public class SpinningModel {
    public String name = "";//Название спиннинга
    public int imageID = 0;//id главной картинки спиннинга
    public int cost = 0; //стоимость спиннинга
    public int count = 0; //Количество спиннингов на продажу
    public Common.Textures textureID; //id текстуры
    public boolean isTren = false;//Стоит ли на ней тренды 1- да, 0-нет
    public ConstPack.SpinningDataType type; //в какую форму сохраняется
    public int indexOfList;
    public float maxWeightAllowed = 0; //Максимально допустимый вес для данных спиннингов
    public int needMinLevel = 0;//с какого уровня игры доступен товар
    public boolean isSelect = false;

    /**
     * Overwrites every field except isTren in place, so existing references see the new rod.
     */
    public void setModel(SpinningModel spinningModel){
        this.name = spinningModel.name;
        this.imageID = spinningModel.imageID;
        this.cost = spinningModel.cost;
        this.count = spinningModel.count;
        this.textureID = spinningModel.textureID;
        this.type = spinningModel.type;
        this.indexOfList = spinningModel.indexOfList;
        this.maxWeightAllowed = spinningModel.maxWeightAllowed;
        this.needMinLevel = spinningModel.needMinLevel;
        this.isSelect = spinningModel.isSelect;
    }

    public SpinningModel(){

    }

    public SpinningModel(String name, int imageID){
        this.name = name;
        this.imageID = imageID;
    }

    /**
     * textureID, type and indexOfList are not set here and keep their defaults.
     */
    public SpinningModel(String name, int imageID, int count, int cost, float maxWeightAllowed, int needMinLevel){
        this.name = name;
        this.imageID = imageID;
        this.cost = cost;
        this.count = count;
        this.maxWeightAllowed = maxWeightAllowed;
        this.needMinLevel = needMinLevel;
    }
}
