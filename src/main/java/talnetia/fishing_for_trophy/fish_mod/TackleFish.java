/*
 * Holds one tackle entry with its name, image, int type code, cost, stock count, weight limit,
 * required level, selection flag and a countdown window. Each constructor sets a different subset
 * and leaves the rest at their defaults. Helper methods format the count, the remaining countdown
 * time and the cost as strings.
 */
package talnetia.fishing_for_trophy.fish_mod;

public class TackleFish {
    /**
     * Seven int codes: fish is 10, and the other six use 1 to 6.
     */
    public static final int CONST_FISH = 10;
    public static final int CONST_SPINNING = 1;
    public static final int CONST_COIL = 2;
    public static final int CONST_FISHINGLINE = 3;
    public static final int CONST_BAIT = 4;
    public static final int CONST_HOOKS = 5;
    public static final int CONST_FISHFOOD = 6;

    public String name = "";//Название снасти
    public int mainImage = 0;//id главной картинки снасти
    public int type = 0; //в какую форму сохраняется
    public int cost = 0; //стоимость снасти
    public int count = 0; //Количество снастей на продажу
    public float maxWeightAllowed = 0; //Максимально допустимый вес для данной снасти
    public float weight = 0;
    public int needMinLevel = 0;//с какого уровня игры доступен товар
    public boolean isSelect = false;
    /**
     * Compared with the current time in whole seconds, so it must hold epoch seconds; 0 means no
     * countdown.
     */
    public long countTimeEnd = 0L;//время окончания еды
    public long countTimeStart = 0L;//время начала

    /**
     * Integer division gives whole minutes from count with any remainder dropped, so a count of
     * 125 gives "2".
     */
    public String getCountTime() {
        return String.valueOf(count / 60);
    }

    /**
     * Returns the remaining countdown time as minutes:seconds, or an empty string when no end time
     * is set.
     */
    public String getCountCurrentTime(){
        Long now = System.currentTimeMillis() / 1000;

        // A countTimeEnd of 0 or less returns "" instead of "0:00".
        if(countTimeEnd > 0){
            int time = (int) Math.max(0, countTimeEnd - now);

            // Hours are dropped and a passed end time clamps to 0. With 3601 seconds left the
            // result is "0:01", and with 59 seconds left it is "0:59".
            int minuty = (time % 3600) / 60;
            int sec = time % 60;

            String endStr = "";
            if(sec <= 9){
                endStr = String.valueOf(minuty) + ":0" + String.valueOf(sec);
            } else {
                endStr = String.valueOf(minuty) + ":" + String.valueOf(sec);
            }

            return endStr;
        } else {
            return "";
        }
    }

    public String getCost() {
        return "" + String.valueOf(cost);
    }

    public TackleFish(){

    }

    /**
     * Here mainImage is the second argument, but in the overloads from six arguments on it is the
     * fourth, after cost and count. Callers must mind the order.
     */
    public TackleFish(String name, int mainImage, int type){
        this.name = name;
        this.mainImage = mainImage;
        this.type = type;
    }

    public TackleFish(String name, int mainImage, int count, int type){
        this.name = name;
        this.mainImage = mainImage;
        this.count = count;
        this.type = type;
    }

    public TackleFish(String name, int mainImage, int count, int type, long countTimeEnd){
        this.name = name;
        this.mainImage = mainImage;
        this.count = count;
        this.type = type;
        this.countTimeEnd = countTimeEnd;
    }

    /**
     * The seventh argument picks the overload: a boolean sets isSelect, while an int sets
     * needMinLevel.
     */
    public TackleFish(String name, int cost, int count, int mainImage, int type, float maxWeightAllowed){
        this.name = name;
        this.cost = cost;
        this.count = count;
        this.mainImage = mainImage;
        this.type = type;
        this.maxWeightAllowed = maxWeightAllowed;
    }

    public TackleFish(String name, int cost, int count, int mainImage, int type, float maxWeightAllowed, boolean isSelect){
        this.name = name;
        this.cost = cost;
        this.count = count;
        this.mainImage = mainImage;
        this.type = type;
        this.maxWeightAllowed = maxWeightAllowed;
        this.isSelect = isSelect;
    }

    public TackleFish(String name, int cost, int count, int mainImage, int type, float maxWeightAllowed, boolean isSelect, long countTimeEnd){
        this.name = name;
        this.cost = cost;
        this.count = count;
        this.mainImage = mainImage;
        this.type = type;
        this.maxWeightAllowed = maxWeightAllowed;
        this.isSelect = isSelect;
        this.countTimeEnd = countTimeEnd;
    }

    public TackleFish(String name, int cost, int count, int mainImage, int type, float maxWeightAllowed, int needMinLevel){
        this.name = name;
        this.cost = cost;
        this.count = count;
        this.mainImage = mainImage;
        this.type = type;
        this.maxWeightAllowed = maxWeightAllowed;
        this.needMinLevel = needMinLevel;
    }

    public TackleFish(String name, int cost, int count, int mainImage, int type, float maxWeightAllowed, int needMinLevel, long countTimeEnd){
        this.name = name;
        this.cost = cost;
        this.count = count;
        this.mainImage = mainImage;
        this.type = type;
        this.maxWeightAllowed = maxWeightAllowed;
        this.needMinLevel = needMinLevel;
        this.countTimeEnd = countTimeEnd;
    }
}
