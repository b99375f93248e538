package talnetia.fishing_for_trophy.fish_mod;

import talnetia.fishing_for_trophy.main.ConstPack;
import talnetia.fishing_for_trophy.mod.Common;

/**
 * Holds either a species form (name, limits, lakes, baits) or a single caught fish (typeID,
 * Weight), depending on which constructor built it.
 */
public class FishModel {
    //Общая часть формы
    public int typeID; //а это тип самой рыбы (уникальный id)
    public String name = "";//Название рыбы
    public int imageID = 0;//id главной картинки рыбы
    public Common.Textures textureID; //id текстуры
    public ConstPack.FishDataType type; //в какую форму сохраняется, от который лежит загрузка текстуры рыбы
    public ConstPack.BaitDataType[] baitsDataType = new ConstPack.BaitDataType[0];//на какие приманки клюёт парниша
    public ConstPack.LakeDataType[] LakesFound = new ConstPack.LakeDataType[0];//на каких озерах вообще найти можно
    public float MaxWeight; //макимальный вес
    public float MinWeight; //минимальный вес
    public float MaxEnergy; //макимальная мощность
    public float MaxRuns; //макимальное количество рывков
    public float MaxRunStrength; //макимальная сила рыка
    public float JumpHeight; //макимальная высота прыжка
    public boolean isSelect = false;//Выбрана сейчас или нет

    //Параметры для самой рыбы
    public float Weight; //сколько на тебя текущий уловитель весит

    public int indexOfList;//индекс самого элемента в основном списке

    public float costPerKg; //цена за кг выловленной рыбы

    /**
     * Compares lakeId with toName() of each entry in LakesFound. An empty LakesFound, as left by
     * most constructors, always gives false.
     */
    public boolean isFish2Lake(int lakeId){
        for(ConstPack.LakeDataType lake:LakesFound){
            if(lake.toName() == lakeId){
                return true;
            }
        }

        return false;
    }

    //Для самой рыбы
    public FishModel(int typeID, float weight){
        this.typeID = typeID;
        this.Weight = weight;
    }

    //Для формы рыбы
    public FishModel(String name, int imageID){
        this.name = name;
        this.imageID = imageID;
    }

    /**
     * This is the only form constructor that takes MinWeight from the caller. costPerKg stays 0,
     * and LakesFound and baitsDataType stay empty.
     */
    public FishModel(String name, int imageID, Common.Textures textures, float max_weight, float min_weight, float max_energy, float max_runs, float max_run_strength, float jumpHeight){
        this.name = name;
        this.imageID = imageID;
        this.textureID = textures;
        this.JumpHeight = jumpHeight;
        this.MaxEnergy = max_energy;
        this.MaxRunStrength = max_run_strength;
        this.MaxRuns = max_runs;
        this.MaxWeight = max_weight;
        this.MinWeight = min_weight;
    }

    /**
     * MinWeight is fixed at 0.01f. imageID stays 0 and baitsDataType stays empty. lakesFound is
     * stored as given, so the caller's array is shared.
     */
    public FishModel(String name, Common.Textures textures, float fishCost, float fishMaxWeight, float fishMaxEnergy,  float fishMaxRuns, float fishRunStrength, float fishJumpHeight, ConstPack.LakeDataType[] lakesFound){
        this.name = name;
        this.textureID = textures;
        this.costPerKg = fishCost;
        this.MaxWeight = fishMaxWeight;
        this.MinWeight = 0.01f;
        this.MaxEnergy = fishMaxEnergy;
        this.MaxRuns = fishMaxRuns;
        this.MaxRunStrength = fishRunStrength;
        this.JumpHeight = fishJumpHeight;
        this.LakesFound = lakesFound;
    }

    /**
     * MinWeight is fixed at 0.01f. costPerKg stays 0 and LakesFound stays empty, so isFish2Lake
     * returns false for this object.
     */
    public FishModel(String name, int imageID, Common.Textures textures, float max_weight, float max_energy, float max_runs, float max_run_strength, float jumpHeight, ConstPack.BaitDataType[] baitDataTypes){
        this.name = name;
        this.imageID = imageID;
        this.textureID = textures;
        this.MaxWeight = max_weight;
        this.MinWeight = 0.01f;
        this.MaxEnergy = max_energy;
        this.MaxRuns = max_runs;
        this.MaxRunStrength = max_run_strength;
        this.JumpHeight = jumpHeight;
        this.baitsDataType = baitDataTypes;
    }
}
