/*
 * Keeps the player's persistent game state: money, total caught weight and fish count, sound and
 * notification settings, the in-game clock, the bonus chest countdown, the bought lakes, fish
 * records, and the tackle owned in six categories. The state is saved as one line of Gson JSON in
 * fisherManager.txt under MainActivity.FILE_DIR. The constructor sets that directory and gives a
 * starter kit. loadFisherManager reads the file back and repairs missing fields with checkData, or
 * builds and saves a fresh instance. Each tackle map is keyed by its data type's toName() number:
 * the get*Model methods find the selected piece in stock, the isSelect* methods check for one, and
 * the use* methods spend it. useCurrentTimeDay moves the clock and the chest countdown forward,
 * and getMaxWeightAllowed averages the load limits of the four main tackle parts.
 */
package talnetia.fishing_for_trophy.main;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import social.SocialNetwork;

import com.google.gson.Gson;

import talnetia.fishing_for_trophy.R;
import talnetia.fishing_for_trophy.fish_mod.BaitModel;
import talnetia.fishing_for_trophy.fish_mod.CoilModel;
import talnetia.fishing_for_trophy.fish_mod.FishFoodModel;
import talnetia.fishing_for_trophy.fish_mod.FishModel;
import talnetia.fishing_for_trophy.fish_mod.FishingLineModel;
import talnetia.fishing_for_trophy.fish_mod.HookModel;
import talnetia.fishing_for_trophy.fish_mod.RecordsFish;
import talnetia.fishing_for_trophy.fish_mod.SpinningModel;
import talnetia.fishing_for_trophy.mod.Continent;
import talnetia.fishing_for_trophy.mod.LevelVal;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Saved by Gson, whose JSON keys are the field names as they stand, so renaming or removing a
 * field makes existing save files lose that value on the next load.
 */
public class FisherManager  implements Serializable{
    //текущий вес игрока
    public float currentMyWeight = 0;
    //количество пойманной рыбы
    public int currentMyCountFish = 0;
    //текущие деньги, по умолчанию 30 $
    public float currentMyMoney = 30;
    /**
     * Volume levels for music and sound, with 1 as the default.
     */
    public float MusicVolume=1;
    public float SoundVolume=1;
    public boolean Vibro=true;

    /**
     * loadFisherManager turns a loaded 0 into 1, so after a load this is never 0.
     */
    public int Notif=1;
    public boolean onlyBayViewShop = false;

    //типы контининатов
    public Continent CurrentContinentType;
    /**
     * Seconds since in-game midnight, kept in 0..86399 by useCurrentTimeDay; the default 35400
     * shows as "09:50" in getCurrentTimeDayString.
     */
    public int CurrentTimeDay=35400;
    /**
     * Seconds left on the bonus chest countdown, set by startBonusChest or startBonusChestNext and
     * lowered by 1 on each useCurrentTimeDay call; the step counts how many times the chest has
     * been restarted.
     */
    public int CurrentBonusChestTime=0;
    public int CurrentBonusChestStep=0;
    /**
     * Holds the plain sum of the four part limits, written by getMaxWeightAllowed, while that
     * method returns the sum divided by 4.
     */
    public float maxWeightAllowed=1;  //максимальный рабочий вес для снастей рыбалки

    //наживка для заброса удочки
    public int CurrentLure = 0;
    //подсечка
    public int CurrentPole = -1;
    //тип водоема
    public ConstPack.LakeDataType CurrentLakeType;
    //рекорды поимки рыбы
    public Map<Integer, RecordsFish> recordsFishs = new HashMap<>();
    // пойманые рыбы
    public List<FishModel> catchListFish = new ArrayList<>();
    /**
     * Indices of lakes the player has bought; addBayLake doesn't check for duplicates.
     */
    public List<Integer> bayLakes = new ArrayList<>();
    //удочки
    public Map<Integer, SpinningModel> Fish_Spinning = new HashMap<>();
    //наживки
    public Map<Integer, BaitModel> Fish_Bait  = new HashMap<>();
    //катушки
    public Map<Integer, CoilModel> Fish_Coil  = new HashMap<>();
    //лески
    public Map<Integer, FishingLineModel> Fish_FishingLine = new HashMap<>();
    //крючки Hook
    public Map<Integer, HookModel> Fish_Hook = new HashMap<>();
    // корм для прикормки
    public Map<Integer, FishFoodModel> Fish_FishFood = new HashMap<>();

    /**
     * Must run before loading or saving, because it sets the static GAME_DIR
     * (filesDir/packageName) and FILE_DIR (GAME_DIR/files) that makeDirs, loadFisherManager and
     * saveFisherManager use. The result of makeDirs is not checked here.
     */
    public FisherManager(Context _context)
    {
        MainActivity.GAME_DIR = new File(_context.getFilesDir(), _context.getPackageName());
        MainActivity.FILE_DIR = new File(MainActivity.GAME_DIR, "files");
        makeDirs();
        //инициализируем
        SpinningModel cur = new SpinningModel();
        // Each starter piece is marked selected, free and with a count of 999, so the get*Model
        // lookups find it at once; no fish food is given, so getFishFoodModel returns null on a
        // new game.
        cur.setModel(ConstPack.Spinning_DataList.get(ConstPack.SpinningDataType.eFish_Lord));
        cur.isSelect = true;
        cur.cost = 0;
        cur.count = 999;
        cur.isTren=true;
        this.Fish_Spinning.put(ConstPack.SpinningDataType.eFish_Lord.toName(), cur);

        BaitModel cur2 = new BaitModel();
        cur2.setModel(ConstPack.Bait_DataList.get(ConstPack.BaitDataType.eFish_Bread));
        cur2.isSelect = true;
        cur2.cost = 0;
        cur2.count = 999;
        cur2.isTren=true;
        this.Fish_Bait.put(ConstPack.BaitDataType.eFish_Bread.toName(), cur2);

        CoilModel cur3 = new CoilModel();
        cur3.setModel(ConstPack.Coil_DataList.get(ConstPack.CoilDataType.eFish_Daiwa));
        cur3.isSelect = true;
        cur3.cost = 0;
        cur3.count = 999;
        cur3.isTren=true;
        this.Fish_Coil.put(ConstPack.CoilDataType.eFish_Daiwa.toName(), cur3);

        FishingLineModel cur4 = new FishingLineModel();
        cur4.setModel(ConstPack.FishingLine_DataList.get(ConstPack.FishingLineDataType.eFish_2000));
        cur4.isSelect = true;
        cur4.cost = 0;
        cur4.count = 999;
        cur4.isTren=true;
        this.Fish_FishingLine.put(ConstPack.FishingLineDataType.eFish_2000.toName(), cur4);

        HookModel cur5 = new HookModel();
        cur5.setModel(ConstPack.Hook_DataList.get(ConstPack.HookDataType.eFish_1));
        cur5.isSelect = true;
        cur5.cost = 0;
        cur5.count = 999;
        cur5.isTren=true;
        this.Fish_Hook.put(ConstPack.HookDataType.eFish_1.toName(), cur5);

    }
    /**
     * Keeps only the heaviest catch per fish id: with a stored 2.0, a weight of 1.5 or 2.0 returns
     * early and 2.5 replaces the record.
     */
    public void addRecordFish(int fishId,float weight)
    {
        // A Gson-loaded instance can have this map null when the JSON lacks it, since Gson fills
        // only the fields it finds.
        if (this.recordsFishs == null) {
            this.recordsFishs = new HashMap<>();
        }
        if((this.recordsFishs.get(fishId)!=null)&&(this.recordsFishs.get(fishId).MaxWeight>=weight)) return;

        RecordsFish cur = new RecordsFish(weight);
        this.recordsFishs.put(fishId, cur);
    }
    /**
     * For an unknown fish this returns a new record of weight 0 that is not put in the map, so
     * changing it has no effect on the stored records.
     */
    public RecordsFish getRecordFish(int fishId) {
        RecordsFish cur = this.recordsFishs.get(fishId);
        if (cur == null) {
            cur = new RecordsFish(0);
        }
        return cur;
    }
    /**
     * Each catch is added as its own entry, even if the same id and weight were added before.
     */
    public void addCatchFish(int id,float weight)
    {
        if (this.catchListFish == null) {
            this.catchListFish = new ArrayList<>();
        }
        catchListFish.add(new FishModel(id,weight));
    }
    /**
     * The level comes from the total caught weight through SocialNetwork.levelForWeight; the
     * overload below does the same for any given weight.
     */
    public LevelVal getLevel() {
        return SocialNetwork.levelForWeight(currentMyWeight);
    }
    public LevelVal getLevel(float weight) {
        return SocialNetwork.levelForWeight(weight);
    }
    public void addBayLake(int idx) {
        if (this.bayLakes == null)
        {
            this.bayLakes = new ArrayList<>();
        }
        bayLakes.add(idx);
    }
    /**
     * Linear scan of the bought lakes; a null list or any exception during the scan gives false.
     */
    public boolean isBayLake(int idx) {
        if (this.bayLakes == null) {
            return false;
        }
        boolean result = false;
        try
        {
            for (int tmpidx : bayLakes)
            {
                if (tmpidx==idx)
                {
                    result = true;
                    return result;
                }
            }
        }
        catch (Exception ex)
        {
            result = false;
        }
        return result;
    }
    /**
     * Returns the live list, so a caller's changes alter the saved state.
     */
    public List<Integer> getBayLakes() {
        if (this.bayLakes == null) {
            bayLakes = new ArrayList<>();
        }
        return bayLakes;
    }
    public int getCurrentBonusChestStep() {
        return this.CurrentBonusChestStep;
    }
    /**
     * A fresh chest run starts at step 0 with 600 seconds.
     */
    public void startBonusChest() {
        this.CurrentBonusChestStep = 0;
        this.CurrentBonusChestTime = 600;
    }
    /**
     * Each next chest waits 300 seconds longer: step 1 gives 600 + 300 = 900 seconds, step 2 gives
     * 1200.
     */
    public void startBonusChestNext() {
        this.CurrentBonusChestStep = this.CurrentBonusChestStep +1;
        this.CurrentBonusChestTime = 600 + (this.CurrentBonusChestStep * 300);
    }
    public int getCurrentBonusChestTime() {
        return this.CurrentBonusChestTime;
    }
    /**
     * Clamps before returning: -1 or 5 both become 1 and are stored, while 0 and negatives other
     * than -1 pass through unchanged.
     */
    public int getCurrentPole() {
        if (this.CurrentPole==-1)this.CurrentPole = 1;
        if (this.CurrentPole >1)this.CurrentPole = 1;
        return this.CurrentPole;
    }
    /**
     * Formats the countdown as mm:ss, so 900 becomes "15:00"; the hours value is computed but left
     * out of the text.
     */
    public String getCurrentTimeBonusChestString() {
        if (this.CurrentBonusChestTime > 0) {
            int hours = (this.CurrentBonusChestTime % 86400) / 3600;
            int minutes = (this.CurrentBonusChestTime % 3600) / 60;
            int seconds = (this.CurrentBonusChestTime % 60);

            String hoursStr = String.valueOf(hours);
            String minutesStr = String.valueOf(minutes);
            String secondsStr = String.valueOf(seconds);
            if (minutes <= 9) minutesStr = "0" + minutesStr;
            if (seconds <= 9) secondsStr = "0" + secondsStr;

            return minutesStr + ":" + secondsStr;
        } else {
            // Once the countdown reaches 0, the text comes from the txtDialogAdKeep string
            // resource through the static MainActivity context.
            Context mContext = MainActivity.getContext();
            return mContext.getResources().getString(R.string.txtDialogAdKeep);
        }
    }
    /**
     * Formats the clock as HH:mm: 35400 gives 9 hours and 3000 s, that is 50 minutes, so "09:50";
     * a time of exactly 0 gives an empty string.
     */
    public String getCurrentTimeDayString() {
        if (this.CurrentTimeDay > 0) {
            int hours = (this.CurrentTimeDay % 86400) / 3600;
            int minutes = (this.CurrentTimeDay % 3600) / 60;

            String hoursStr = String.valueOf(hours);
            String minutesStr = String.valueOf(minutes);
            if (hours <= 9) hoursStr = "0" + hoursStr;
            if (minutes <= 9) minutesStr = "0" + minutesStr;

            return hoursStr + ":" + minutesStr;
        } else {
            return "";
        }
    }
    /**
     * Sums the maxWeightAllowed values of the current spinning rod, coil, fishing line and hook,
     * stores the sum in the field and returns the average over four. With 4, 2, 2 and 0 it stores
     * 8 and returns 2. A missing part adds 0 but the divisor stays 4. The getters called here can
     * also mark a fallback item as selected.
     */
    public float getMaxWeightAllowed() {
        //расчитываем макимальный вес
        float retVal = 0;
        SpinningModel curSpinning = this.getSpinningModel();
        if (curSpinning != null) {
            retVal = retVal + curSpinning.maxWeightAllowed;
        }
        CoilModel curCoil = this.getCoilModel();
        if (curCoil != null) {
            retVal = retVal +curCoil.maxWeightAllowed;
        }
        FishingLineModel curFishingLine = this.getFishingLineModel();
        if (curFishingLine != null) {
            retVal = retVal +curFishingLine.maxWeightAllowed;
        }
        HookModel curHook = this.getHookModel();
        if (curHook != null) {
            retVal = retVal +curHook.maxWeightAllowed;
        }
        this.maxWeightAllowed=retVal ;
        //по 4и составляющим
        retVal = retVal / 4;
        return retVal;
    }
    /**
     * Repairs an instance that Gson loaded from an older or partial save: null maps, missing enums
     * and a zero clock get defaults. Of the tackle maps, only the hook map is rebuilt here, with
     * the starter hook.
     */
    public void checkData() {
        if (this.Fish_Hook == null) {
            this.Fish_Hook = new HashMap<>();
            // A copy with the starter kit's values, as the constructor gives it.
            HookModel cur = new HookModel();
            cur.setModel(ConstPack.Hook_DataList.get(ConstPack.HookDataType.eFish_1));
            cur.isSelect = true;
            cur.cost = 0;
            cur.count = 999;
            cur.isTren = true;
            this.Fish_Hook.put(ConstPack.HookDataType.eFish_1.toName(), cur);
        }
        if (this.Fish_FishFood == null) {
            this.Fish_FishFood = new HashMap<>();
        }
        if (this.recordsFishs == null) {
            this.recordsFishs = new HashMap<>();
        }
        // A saved clock of exactly 0 (midnight) is treated the same as an unset one and reset to
        // 35400.
        if (this.CurrentTimeDay == 0) {
            this.CurrentTimeDay = 35400;
        }

        if (this.CurrentLakeType == null) {
            this.CurrentLakeType = ConstPack.LakeDataType.eLake_1;
        }
        if (this.CurrentContinentType == null) {
            this.CurrentContinentType = Continent.EUROPE;
        }
    }

    /**
     * Creates GAME_DIR and then FILE_DIR as needed, returning false at the first directory that
     * can't be created and true once both exist.
     */
    public boolean makeDirs() {
        boolean retVal = false;
        String state = Environment.getExternalStorageState();

        boolean isWrite = true;
        if (!state.equals(Environment.MEDIA_MOUNTED)) {
            isWrite = false;
        }

        File[] dirs = new File[]{MainActivity.GAME_DIR, MainActivity.FILE_DIR};
        for (int i = 0; i < dirs.length; i++) {
            File dir = dirs[i];
            if (!dir.isDirectory()) {
                if (!dir.mkdirs()) {
                    retVal = false;
                    return retVal;
                }
            }
        }
        retVal = true;
        return retVal;
    }
    /**
     * Returns a new instance and does not change this one. Only the first line of the file is
     * parsed. If any step fails, a fresh default instance is built and saved over the file, so an
     * unreadable save is replaced by a new game.
     */
    public FisherManager loadFisherManager(Context mContext) {
        FisherManager Managers;
        BufferedReader br = null;

        try {
            FileReader fr = new FileReader(MainActivity.FILE_DIR + "/fisherManager.txt");
            br = new BufferedReader(fr);
                String line = br.readLine();
                Gson gson = new Gson();
                // For an empty file, readLine gives null and Gson returns null for null input, so
                // the log line below throws; the general catch then falls back to a fresh
                // instance.
                Managers = gson.fromJson(line, FisherManager.class);
            Log.d("ggg","loadFisherManager "+Managers.Fish_Bait);
                // checkData has to run before the object is used, because fields absent from the
                // JSON are left null or 0.
                Managers.checkData();
            br.close();
        } catch (FileNotFoundException e) {
            // file name cannot be opened
            System.out.println("Unable to open file '" + MainActivity.FILE_DIR + "/fisherManager.txt" + "'");
            Managers = new FisherManager(mContext);
            saveFisherManager(Managers);
        } catch (IOException e) {
            // file was found but some other error happened
            System.out.println("Error reading file '" + MainActivity.FILE_DIR + "/fisherManager.txt" + "'");
            Managers = new FisherManager(mContext);
            saveFisherManager(Managers);
        } catch (Exception ex) {
            System.out.println("Error reading file '" + MainActivity.FILE_DIR + "/fisherManager.txt" + "'");
            Managers = new FisherManager(mContext);
            saveFisherManager(Managers);
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                }
            }
        }
        // Runs on both the loaded and the fresh path.
        if(Managers.Notif==0) Managers.Notif=1;
        return  Managers;
    }
    /**
     * Overwrites fisherManager.txt with one JSON line, matching the single readLine in
     * loadFisherManager. An IOException is logged, and any other Throwable is ignored without a
     * trace.
     */
    public void saveFisherManager(FisherManager Managers)
    {
        try {
            PrintWriter out = new PrintWriter(new File(MainActivity.FILE_DIR, "fisherManager.txt"));
            Gson gson = new Gson();
            String json = gson.toJson(Managers);
            out.println(json);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("ggg","saveFisherManager IOException" +e);
        } catch (Throwable e) {
        }
    }
    //получаем объект наживку какой то
    public BaitModel getBaitModel() {
        BaitModel retVal = null;
        if (this.Fish_Bait == null || this.Fish_Bait.size() == 0) {
            // наживок нет
            return retVal;
        } else {
            BaitModel curFirst = null;
            for (Map.Entry<Integer, BaitModel> entry : this.Fish_Bait.entrySet()) {
                //first
                if (curFirst == null) {
                    curFirst = entry.getValue();
                }
                if ((entry.getValue().isSelect == true) && (entry.getValue().count > 0)) {
                    retVal = entry.getValue();
                    return retVal;
                }
            }
            //не нашли выбранного
            if ((curFirst != null) && (curFirst.type != null) && (curFirst.count > 0)) {
                //вернем первый если он не пустой
                retVal = curFirst;
                retVal.isSelect = true;
                this.CurrentLure = retVal.type.toName();
            }
        }
        return retVal;
    }
    //есть наживка
    public boolean isSelectBait() {
        boolean retVal = false;
        if (this.Fish_Bait.size() > 0) {
            Map<Integer, BaitModel> Fish_Bait_Tmp = new HashMap<>();
            Fish_Bait_Tmp.putAll(this.Fish_Bait);
            for (Map.Entry<Integer, BaitModel> entry : Fish_Bait_Tmp.entrySet()) {
                if (entry.getValue().count <= 0) {
                    //пустой элемент
                    this.Fish_Bait.remove(entry.getKey());
                } else {
                    if ((entry.getValue().isSelect == true) && (entry.getValue().count > 0)) {
                        retVal = true;
                        return retVal;
                    }
                }
            }
        }
        return  retVal;
    }
    //расходуем выбранную наживку
    public void useBait() {
        if (this.Fish_Bait.size() > 0) {
            Map<Integer, BaitModel> Fish_Bait_Tmp = new HashMap<>();
            Fish_Bait_Tmp.putAll(this.Fish_Bait);
            for (Map.Entry<Integer, BaitModel> entry : Fish_Bait_Tmp.entrySet()) {
                if ((entry.getValue().isSelect == true)) {
                    //отнимаем
                    Fish_Bait_Tmp.get(entry.getKey()).count =  Fish_Bait_Tmp.get(entry.getKey()).count -1;
                    if (Fish_Bait_Tmp.get(entry.getKey()).count <= 0) {
                        this.Fish_Bait.remove(entry.getKey());
                    }
                }
            }
        }
    }
    //есть ли в наличии
    public  boolean inStockBaitModel(ConstPack.BaitDataType type)
    {
        boolean retVal = false;
        if (this.Fish_Bait.get(type.toName()) != null) {
            if (this.Fish_Bait.get(type.toName()).count > 0)
                return true;
        }
        return retVal;
    }
    //леска
    public FishingLineModel getFishingLineModel() {
        FishingLineModel retVal = null;
        FishingLineModel curFirst = null;
        for (Map.Entry<Integer, FishingLineModel> entry : this.Fish_FishingLine.entrySet()) {
            //first
            if (curFirst == null) {
                curFirst = entry.getValue();
            }
            if ((entry.getValue().isSelect == true) && (entry.getValue().count > 0)) {
                retVal = entry.getValue();
                return retVal;
            }
        }
        //не нашли выбранного
        if ((curFirst != null) && (curFirst.count > 0)) {
            //вернем первый если он не пустой
            retVal = curFirst;
            retVal.isSelect = true;
        }
        return retVal;
    }
    //есть
    public boolean isSelectFishingLine() {
        boolean retVal = false;
        if (this.Fish_FishingLine.size() > 0) {
            Map<Integer, FishingLineModel> Fish_FishingLine_Tmp = new HashMap<>();
            Fish_FishingLine_Tmp.putAll(this.Fish_FishingLine);
            for (Map.Entry<Integer, FishingLineModel> entry : Fish_FishingLine_Tmp.entrySet()) {
                if (entry.getValue().count <= 0) {
                    //пустой элемент
                    this.Fish_FishingLine.remove(entry.getKey());
                } else {
                    if ((entry.getValue().isSelect == true) && (entry.getValue().count > 0)) {
                        retVal = true;
                        return retVal;
                    }
                }
            }
        }
        return  retVal;
    }
    //расходуем выбранную леску
    public void useFishingLine() {
        if (this.Fish_FishingLine.size() > 0) {
            Map<Integer, FishingLineModel> Fish_FishingLine_Tmp = new HashMap<>();
            Fish_FishingLine_Tmp.putAll(this.Fish_FishingLine);
            for (Map.Entry<Integer, FishingLineModel> entry : Fish_FishingLine_Tmp.entrySet()) {
                if ((entry.getValue().isSelect == true)) {
                    //отнимаем
                    this.Fish_FishingLine.get(entry.getKey()).count =  this.Fish_FishingLine.get(entry.getKey()).count -1;
                    if (this.Fish_FishingLine.get(entry.getKey()).count <= 0) {
                        this.Fish_FishingLine.remove(entry.getKey());
                    }
                }
            }
        }
    }
    //есть ли в наличии
    public  boolean inStockFishingLineModel(ConstPack.FishingLineDataType type)
    {
        boolean retVal = false;
        if (this.Fish_FishingLine.get(type.toName()) != null) {
            if (this.Fish_FishingLine.get(type.toName()).count > 0)
                return true;
        }
        return retVal;
    }
    //Hook
    public HookModel getHookModel() {
        HookModel retVal = null;
        HookModel curFirst = null;
        for (Map.Entry<Integer, HookModel> entry : this.Fish_Hook.entrySet()) {
            //first
            if (curFirst == null) {
                curFirst = entry.getValue();
            }
            if ((entry.getValue().isSelect == true) && (entry.getValue().count > 0)) {
                retVal = entry.getValue();
                return retVal;
            }
        }
        //не нашли выбранного
        if ((curFirst != null) && (curFirst.count > 0)) {
            //вернем первый если он не пустой
            retVal = curFirst;
            retVal.isSelect = true;
        }
        return retVal;
    }
    //есть
    public boolean isSelectHook() {
        boolean retVal = false;
        if (this.Fish_Hook.size() > 0) {
            Map<Integer, HookModel> Fish_Hook_Tmp = new HashMap<>();
            Fish_Hook_Tmp.putAll(this.Fish_Hook);
            for (Map.Entry<Integer, HookModel> entry : Fish_Hook_Tmp.entrySet()) {
                if (entry.getValue().count <= 0) {
                    //пустой элемент
                    this.Fish_Hook.remove(entry.getKey());
                } else {
                    if ((entry.getValue().isSelect == true) && (entry.getValue().count > 0)) {
                        retVal = true;
                        return retVal;
                    }
                }
            }
        }
        return  retVal;
    }
    //расходуем выбранный крючок
    public void useHook() {
        if (this.Fish_Hook.size() > 0) {
            Map<Integer, HookModel> Fish_Hook_Tmp = new HashMap<>();
            Fish_Hook_Tmp.putAll(this.Fish_Hook);
            for (Map.Entry<Integer, HookModel> entry : Fish_Hook_Tmp.entrySet()) {
                if ((entry.getValue().isSelect == true)) {
                    //отнимаем
                    Fish_Hook_Tmp.get(entry.getKey()).count =  Fish_Hook_Tmp.get(entry.getKey()).count -1;
                    if (Fish_Hook_Tmp.get(entry.getKey()).count <= 0) {
                        this.Fish_Hook.remove(entry.getKey());
                    }
                }
            }
        }
    }
    //есть ли в наличии
    public  boolean inStockHookModel(ConstPack.HookDataType type)
    {
        boolean retVal = false;
        if (this.Fish_Hook.get(type.toName()) != null) {
            if (this.Fish_Hook.get(type.toName()).count > 0)
                return true;
        }
        return retVal;
    }
    //корм
    public FishFoodModel getFishFoodModel() {
        FishFoodModel retVal = null;
        FishFoodModel curFirst = null;
        Long tsLong = System.currentTimeMillis() / 1000;
        for (Map.Entry<Integer, FishFoodModel> entry : this.Fish_FishFood.entrySet()) {
            //first
            if (curFirst == null) {
                curFirst = entry.getValue();
            }
            if ((entry.getValue().isSelect == true) && (entry.getValue().countTimeEnd > tsLong)) {
                retVal = entry.getValue();
                return retVal;
            }
        }
        //не нашли выбранного то нет его
        return retVal;
    }
    //есть
    public boolean isSelectFishFood() {
        boolean retVal = false;
        if (this.Fish_FishFood.size() > 0) {
            Long tsLong = System.currentTimeMillis() / 1000;
            Map<Integer, FishFoodModel> Fish_FishFood_Tmp = new HashMap<>();
            Fish_FishFood_Tmp.putAll(this.Fish_FishFood);
            for (Map.Entry<Integer, FishFoodModel> entry : Fish_FishFood_Tmp.entrySet()) {
                if (entry.getValue().count <= 0) {
                    //пустой элемент
                    this.Fish_FishFood.remove(entry.getKey());
                } else {
                    if ((entry.getValue().isSelect == true) && (entry.getValue().countTimeEnd > tsLong)) {
                        retVal = true;
                        return retVal;
                    }
                }
            }
        }
        return  retVal;
    }
    //расходуем выбранный корм
    public void useFishFood() {
        if (this.Fish_FishFood.size() > 0) {
            Long tsLong = System.currentTimeMillis() / 1000;
            Map<Integer, FishFoodModel> Fish_FishFood_Tmp = new HashMap<>();
            Fish_FishFood_Tmp.putAll(this.Fish_FishFood);
            for (Map.Entry<Integer, FishFoodModel> entry : Fish_FishFood_Tmp.entrySet()) {
                if ((entry.getValue().isSelect == true)) {
                    //отнимаем
                    this.Fish_FishFood.get(entry.getKey() ).count = this.Fish_FishFood.get(entry.getKey()).count - 1;
                    if (this.Fish_FishFood.get(entry.getKey() ).countTimeEnd <= tsLong) {
                        this.Fish_FishFood.remove(entry.getKey());
                    }
                }
            }
        }
    }
    //есть ли в наличии, просроченный корм удаляется
    public  boolean inStockFishFoodModel(ConstPack.FishFoodDataType type)
    {
        Long tsLong = System.currentTimeMillis() / 1000;
        boolean retVal = false;
        if (this.Fish_FishFood.get(type.toName()) != null) {
            if (this.Fish_FishFood.get(type.toName()).countTimeEnd > tsLong)
                return true;
            if (this.Fish_FishFood.get(type.toName()).countTimeEnd < tsLong) {
                this.Fish_FishFood.remove(type.toName());
            }
        }
        return retVal;
    }
    //выбрасывание просроченного корма
    public  void removeExpiredFishFood()
    {
        Long tsLong = System.currentTimeMillis() / 1000;
        Map<Integer, FishFoodModel> Fish_FishFood_Tmp = new HashMap<>();
        Fish_FishFood_Tmp.putAll(this.Fish_FishFood);
        for (Map.Entry<Integer, FishFoodModel> entry : Fish_FishFood_Tmp.entrySet()) {
            if (entry.getValue().countTimeEnd <= tsLong)
                this.Fish_FishFood.remove(entry.getKey());
        }
    }
    /**
     * Night runs from after 74000 s (20:33:20) to before 22000 s (06:06:40) on the in-game clock.
     */
    public boolean isNightTime() {
        return (this.CurrentTimeDay > 74000) || (this.CurrentTimeDay < 22000);
    }
    //катушки
    public CoilModel getCoilModel() {
        CoilModel retVal = null;
        CoilModel curFirst = null;
        for (Map.Entry<Integer, CoilModel> entry : this.Fish_Coil.entrySet()) {
            //first
            if (curFirst == null) {
                curFirst = entry.getValue();
            }
            if ((entry.getValue().isSelect == true) && (entry.getValue().count > 0)) {
                retVal = entry.getValue();
                return retVal;
            }
        }
        //не нашли выбранного
        if ((curFirst != null) && (curFirst.count > 0)) {
            //вернем первый если он не пустой
            retVal = curFirst;
            retVal.isSelect = true;
        }
        return retVal;
    }
    //есть
    public boolean isSelectCoil() {
        if (this.Fish_Coil.size() > 0) {
            for (Map.Entry<Integer, CoilModel> entry : this.Fish_Coil.entrySet()) {
                if ((entry.getValue().isSelect == true) && (entry.getValue().count > 0)) {
                    return  true;
                }
            }
        }
        return  false;
    }
    //удилища
    public SpinningModel getSpinningModel() {
        SpinningModel retVal = null;

        SpinningModel curFirst = null;
        for (Map.Entry<Integer, SpinningModel> entry : this.Fish_Spinning.entrySet()) {
            //first
            if (curFirst == null) {
                curFirst = entry.getValue();
            }
            if ((entry.getValue().isSelect == true) && (entry.getValue().count > 0)) {
                retVal = entry.getValue();
                return retVal;
            }
        }
        //не нашли выбранного
        if ((curFirst != null) && (curFirst.count > 0)) {
            //вернем первый если он не пустой
            retVal = curFirst;
            retVal.isSelect = true;
        }
        return retVal;
    }
    //есть
    public boolean isSelectSpinning() {
        if (this.Fish_Spinning.size() > 0) {
            for (Map.Entry<Integer, SpinningModel> entry : this.Fish_Spinning.entrySet()) {
                if ((entry.getValue().isSelect == true) && (entry.getValue().count > 0)) {
                    return  true;
                }
            }
        }
        return  false;
    }
    //есть ли в наличии
    public  boolean inStockSpinningModel(ConstPack.SpinningDataType type)
    {
        boolean retVal = false;
        if (this.Fish_Spinning.get(type.toName()) != null) {
            if (this.Fish_Spinning.get(type.toName()).count > 0)
                return true;
        }
        return retVal;
    }
    //есть ли в наличии
    public  boolean inStockCoilModel(ConstPack.CoilDataType type)
    {
        boolean retVal = false;
        if (this.Fish_Coil.get(type.toName()) != null) {
            if (this.Fish_Coil.get(type.toName()).count > 0)
                return true;
        }
        return retVal;
    }
    public int getCurrentLure()
    {
        return this.CurrentLure;
    }
    /**
     * Rounds down to whole money through a double-to-String-to-float round trip: 12.75 gives 12.0
     * and -0.5 gives -1.0.
     */
    public float getMoney()
    {
        return Float.parseFloat( String.valueOf(Math.floor(currentMyMoney))) ;
    }
    public float getMoneyOrig()
    {
        return currentMyMoney;
    }
    public void setMoney(float _money)
    {
        this.currentMyMoney = _money;
    }
    public void setLakeType(ConstPack.LakeDataType _lake)
    {
        this.CurrentLakeType = _lake;
    }
    public void setCurrentContinentType(Continent _continent)
    {
        this.CurrentContinentType = _continent;
    }
    public void setCurrentTimeDay(int _c)
    {
        this.CurrentTimeDay = _c;
    }
    public int getCurrentTimeDay()
    {
        return this.CurrentTimeDay;
    }
    public ConstPack.LakeDataType getLakeType()
    {
        // Falls back to eLake_1 and stores it when no lake is set.
        if (this.CurrentLakeType == null) this.CurrentLakeType = ConstPack.LakeDataType.eLake_1;
        return this.CurrentLakeType;
    }
    /**
     * Each call takes one second off the chest countdown, floored at 0, and adds 10 seconds to the
     * clock. A sum of 86400 or more wraps to 0, and a sum of 0 or less is first set to 86400 and
     * then also wraps to 0. So 86390 becomes 0, and the clock stays in 0..86399.
     */
    public void useCurrentTimeDay()
    {
        if (this.CurrentBonusChestTime>0)
        {
            this.CurrentBonusChestTime = this.CurrentBonusChestTime - 1;
        }
        else
        {
            this.CurrentBonusChestTime = 0;
        }
        this.CurrentTimeDay = this.CurrentTimeDay + 10;
        if (this.CurrentTimeDay <= 0)this.CurrentTimeDay = 86400;
        if (this.CurrentTimeDay >= 86400)this.CurrentTimeDay = 0;
    }
    public String getMoneyText()
    {
        // Pads to six characters with two decimals, so 30 gives " 30.00$"; the decimal separator
        // follows the default locale.
        return String.format("%6.2f$", this.currentMyMoney);
    }
    public Continent getCurrentContinentType()
    {
        return this.CurrentContinentType;
    }
    public float getCurrentMyWeight()
    {
        return currentMyWeight;
    }
    /**
     * From 1 up the kilograms are printed with three decimals; below 1 the grams, rounded.
     * Example: 0.5 gives "500 " followed by the gram label.
     */
    public String getWeightFish2Text(float _myWeightCurrent,Context _context)
    {
        String txtWeight = "";
        if (_myWeightCurrent >= 1) {
            txtWeight = String.format("%.3f ", _myWeightCurrent) + _context.getResources().getString(R.string.txtWeightMinKilogram);
        } else {
            // Rounding can reach a full kilogram here: 0.9996 prints as "1000 " grams, because the
            // kilogram branch needs at least 1.
            txtWeight = String.format("%.0f ", _myWeightCurrent * 1000) + _context.getResources().getString(R.string.txtWeightMinGram);
        }
        return txtWeight;
    }
    public int getCurrentMyCountFish()
    {
        return currentMyCountFish;
    }

}
