package talnetia.fishing_for_trophy.fish_mod;

import talnetia.fishing_for_trophy.main.ConstPack;
import talnetia.fishing_for_trophy.mod.Common;

public class BaitModel {
    public int indexOfList;
    public String name = "";//Название приманки
    public int imageID = 0;//id главной картинки приманки
    public int cost = 0; //стоимость приманки
    public int count = 0; //Количество приманки на продажу
    public Common.Textures textureID; //id текстуры
    public boolean isTren = false;//Стоит ли на ней тренды 1- да, 0-нет
    public ConstPack.BaitDataType type; //в какую форму сохраняется
    public ConstPack.FishDataType[] fishsDataType = new ConstPack.FishDataType[0];//на каких рыбНых мужиков можно ловить
    public int needMinLevel = 0;//с какого уровня игры доступен товар
    public boolean isSelect = false;

    /**
     * Returns true when toName() of any entry in fishsDataType equals fishId. An empty fishsDataType
     * always gives false.
     */
    public boolean isFish2Bait(int fishId){
        for(ConstPack.FishDataType typeFish:fishsDataType){
            if(typeFish.toName() == fishId){
                return true;
            }
        }

        return false;
    }

    /**
     * Overwrites this object in place, so existing references see the new values. isTren keeps its
     * own value. fishsDataType is shared with model, not copied.
     */
    public void setModel(BaitModel model){
        this.name = model.name;
        this.imageID = model.imageID;
        this.cost = model.cost;
        this.count = model.count;
        this.textureID = model.textureID;
        this.type = model.type;
        this.indexOfList = model.indexOfList;
        this.fishsDataType = model.fishsDataType;
        this.needMinLevel = model.needMinLevel;
        this.isSelect = model.isSelect;
    }

    public BaitModel(){}

    /**
     * Field-by-field copy. fishsDataType is the same array as in model, so changing its entries
     * changes both objects.
     */
    public BaitModel(BaitModel model){
        this.name = model.name;
        this.imageID = model.imageID;
        this.cost = model.cost;
        this.count = model.count;
        this.textureID = model.textureID;

        this.textureID = model.textureID;
        this.type = model.type;
        this.indexOfList = model.indexOfList;
        this.fishsDataType = model.fishsDataType;
        this.needMinLevel = model.needMinLevel;
        this.isSelect = model.isSelect;
    }

    public BaitModel(String name, int imageID){
        this.name = name;
        this.imageID = imageID;
    }

    public BaitModel(String name, int imageID, int count, int cost, ConstPack.FishDataType[] fishsDataType){
        this.name = name;
        this.imageID = imageID;
        this.cost = cost;
        this.count = count;
        this.fishsDataType = fishsDataType;
    }

    /**
     * type stays null until it is set separately.
     */
    public BaitModel(String name, Common.Textures textures, int imageID, int count, int cost, int needMinLevel, ConstPack.FishDataType[] fishsDataType){
        this.name = name;
        this.textureID = textures;
        this.imageID = imageID;
        this.cost = cost;
        this.count = count;
        this.needMinLevel = needMinLevel;
        this.fishsDataType = fishsDataType;
    }
}
