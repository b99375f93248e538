/*
 * Tracks a fixed list of nine fishing quests, moves them forward from shop purchases and catches,
 * and stores the whole manager as one line of JSON through Gson. getQuests builds the list on
 * first use. onAction and onTrigger map a bait or fish ordinal to a quest index and call advance,
 * which clamps progress through Quest.addProgress and reports each completion once to the
 * listener. load reads the file into a new instance, or creates and saves a fresh one when reading
 * fails, so callers must keep the returned object and attach a listener to it.
 */
package app.fishing;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.gson.Gson;

import talnetia.fishing_for_trophy.fish_mod.TackleFish;
import talnetia.fishing_for_trophy.main.ConstPack;
import talnetia.fishing_for_trophy.main.MainActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

public class QuestManager {
    /**
     * Null until getQuests fills it. After load it holds whatever Gson read from the file, in the
     * same index order that onAction, onTrigger and advance rely on.
     */
    List<Quest> quests;

    /**
     * Receives the index of each quest the first time advance sees it completed. While this is
     * null, completions are not reported and the quest stays unnotified.
     */
    QuestListener listener;

    public void init() {

    }

    public interface QuestListener {
        void onComplete(int index);
    }

    /**
     * One quest: progress accumulates toward target, and completed is set once progress reaches
     * target. value1 holds the bait or fish ordinal the quest is about.
     */
    public class Quest {
        public String title;
        public String description;
        public float target;
        public int required;
        public float progress;
        public boolean completed;
        public int imageId;
        /**
         * Marked transient, so Gson neither writes nor reads it, and after load it is null until
         * something assigns it.
         */
        public transient Bitmap image;
        /**
         * Set by advance just before the listener is called, so a completed quest is reported only
         * once, and the flag survives save and load.
         */
        public boolean notified;
        public int count;

        public Object value1;
        public Object value2;
        public Object value3;
        /**
         * Special quests measure weight, so their texts keep the fraction, while the others count
         * whole units.
         */
        public boolean special;
        /**
         * The first argument is stored in required, and getQuests passes the category constant
         * TackleFish.CONST_BAIT or CONST_FISH there.
         */
        public Quest(int required, float target, String title, String description) {
            this.required = required;
            this.target = target;
            this.title = title;
            this.description = description;
        }

        /**
         * Any id other than 2 or 3 falls back to value1.
         */
        public Object getValue(int id) {
            if (id == 1) return value1;
            else if (id == 2) return value2;
            else if (id == 3) return  value3;
            return value1;
        }

        /**
         * A target of 1.5 reads 1.5 on a special quest, while a target of 3 on a counted quest
         * reads 3 instead of 3.0.
         */
        public String getTargetText() {
            if (isSpecial()) {
                return String.valueOf(target);
            } else {
                return String.valueOf((int) target);
            }
        }

        /**
         * Uses the same formatting rule as getTargetText: a count of 2.0 shows as 2, and a special
         * weight of 0.75 shows as 0.75.
         */
        public String getProgressText() {
            if (isSpecial()) {
                return String.valueOf(progress);
            } else {
                return String.valueOf((int) progress);
            }
        }

        /**
         * Any id other than 1, 2 or 3 is ignored.
         */
        public void setValue(int id, Object value) {
            if (id == 1) {
                value1 = value;
            }  else if (id == 2) {
                value2 = value;
            } else if (id == 3) {
                value3 = value;
            }
        }

        /**
         * Progress is clamped at target so it never shows more than the goal. With target 1.5 and
         * progress 1.2, adding 0.6 gives 1.8, which is cut to 1.5 and marks the quest completed.
         */
        public void addProgress(float amount) {
            progress += amount;
            if (progress >= target) {
                progress = target;
                completed = true;
            }
        }

        public String getDescription() {
            return description;
        }

        public int getImageId() {
            return imageId;
        }

        public int getCount() {
            return count;
        }

        public String getTitle() {
            return title;
        }

        public int getRequired() {
            return required;
        }

        public boolean isCompleted() {
            return completed;
        }

        public boolean isSpecial() {
            return special;
        }

        public void setSpecial(boolean t) {
            special = t;
        }

        public void setImageId(int imageId) {
            this.imageId = imageId;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    /**
     * Buying dough, moth or frog bait (CONST_BAIT with the bait's ordinal) counts as one unit
     * toward quest 0, 6 or 7.
     */
    public boolean onAction(int actionId, int param) {
        // Each branch compares param with a bait enum ordinal. Returning true tells the caller the
        // event was used; false means no quest matched.
        if (actionId == TackleFish.CONST_BAIT && param == ConstPack.BaitDataType.eFish_Dough.ordinal()) {
            advance(0, 1);
            return true;
        } else if (actionId == TackleFish.CONST_BAIT && param == ConstPack.BaitDataType.eFish_Moth.ordinal()) {
            advance(6, 1);
            return true;
        } else if (actionId == TackleFish.CONST_BAIT && param == ConstPack.BaitDataType.eFish_Frog.ordinal()) {
            advance(7, 1);
            return true;
        }
        return false;
    }

    /**
     * A bleak, zhereh, chehon or amur catfish adds the weight to the special quests 3, 4, 5
     * and 8. A roach or bluebone adds one unit to quests 1 and 2.
     */
    public boolean onTrigger(int triggerId, int param, float weight) {
        // Any trigger other than CONST_FISH, or a fish not listed here, changes nothing and
        // returns false.
        if (triggerId == TackleFish.CONST_FISH) {
            if (param == ConstPack.FishDataType.eFish_Bleak.ordinal()) {
                // The weight is added as progress, so three bleak of 0.5 kg fill the 1.5 kg target
                // of quest 3. Counted quests add 1 whatever the weight.
                advance(3, weight);
                return true;
            } else if (param == ConstPack.FishDataType.eFish_Roach.ordinal()) {
                advance(1, 1);
                return true;
            } else if (param == ConstPack.FishDataType.eFish_Bluebone.ordinal()) {
                advance(2, 1);
                return true;
            } else if (param == ConstPack.FishDataType.eFish_Zhereh.ordinal()) {
                advance(4, weight);
                return true;
            } else if (param == ConstPack.FishDataType.eFish_Chehon.ordinal()) {
                advance(5, weight);
                return true;
            } else if (param == ConstPack.FishDataType.eFish_Amur_catfish.ordinal()) {
                advance(8, weight);
                return true;
            }
        }
        return false;
    }

    public List<Quest> getQuests() {
        // The list is built once, in the order that the quest indices in onAction and onTrigger
        // expect, so those indices and this order must change together.
        if (quests == null) {
            quests = new ArrayList<>();

            Quest quest = new Quest(TackleFish.CONST_BAIT, 1, "Тесто", "Открой Магазин и купи наживку (Тесто 1 шт.)");
            quest.setCount(10);
            quest.setValue(1, ConstPack.BaitDataType.eFish_Dough.ordinal()); // type of the item
            quest.setImageId(ConstPack.BaitDataType.eFish_Dough.toImg());
            quests.add(quest);

            quest = new Quest(TackleFish.CONST_FISH, 3, "Плотва", "Вылови в любом пруду рыбу (Плотва 3 шт.)");
            quest.setCount(15);
            quest.setValue(1, ConstPack.FishDataType.eFish_Roach.ordinal()); // type of the item
            quest.setImageId(ConstPack.FishDataType.eFish_Roach.toImg());
            quests.add(quest);

            quest = new Quest(TackleFish.CONST_FISH, 3, "Синец", "Вылови в любом пруду рыбу (Синец 3 шт.)");
            quest.setCount(20);
            quest.setValue(1, ConstPack.FishDataType.eFish_Bluebone.ordinal()); // type of the item
            quest.setImageId(ConstPack.FishDataType.eFish_Bluebone.toImg());
            quests.add(quest);

            // Weight quests take a float target and setSpecial(true), which changes how their
            // target and progress are shown.
            quest = new Quest(TackleFish.CONST_FISH, 1.5f, "Уклейка", "Вылови в любом пруду рыбу (Уклейка 1.5 кг.)");
            quest.setCount(35);
            quest.setSpecial(true);
            quest.setValue(1, ConstPack.FishDataType.eFish_Bleak.ordinal()); // type of the item
            quest.setImageId(ConstPack.FishDataType.eFish_Bleak.toImg());
            quests.add(quest);

            quest = new Quest(TackleFish.CONST_FISH, 2.2f, "Жерех", "Вылови в любом пруду рыбу (Жерех 2.2 кг.)");
            quest.setCount(50);
            quest.setSpecial(true);
            quest.setValue(1, ConstPack.FishDataType.eFish_Zhereh.ordinal()); // type of the item
            quest.setImageId(ConstPack.FishDataType.eFish_Zhereh.toImg());
            quests.add(quest);

            quest = new Quest(TackleFish.CONST_FISH, 3.0f, "Чехонь", "Вылови в любом пруду рыбу (Чехонь 3.0 кг.)");
            quest.setCount(100);
            quest.setSpecial(true);
            quest.setValue(1, ConstPack.FishDataType.eFish_Chehon.ordinal()); // type of the item
            quest.setImageId(ConstPack.FishDataType.eFish_Chehon.toImg());
            quests.add(quest);

            quest = new Quest(TackleFish.CONST_BAIT, 2, "Мотыль", "Открой Магазин и купи наживку (Мотыль 2 шт.)");
            quest.setCount(40);
            quest.setValue(1, ConstPack.BaitDataType.eFish_Moth.ordinal()); // type of the item
            quest.setImageId(ConstPack.BaitDataType.eFish_Moth.toImg());
            quests.add(quest);

            quest = new Quest(TackleFish.CONST_BAIT, 1, "Лягушка", "Открой Магазин и купи наживку (Лягушка 1 шт.)");
            quest.setCount(70);
            quest.setValue(1, ConstPack.BaitDataType.eFish_Frog.ordinal()); // type of the item
            quest.setImageId(ConstPack.BaitDataType.eFish_Frog.toImg());
            quests.add(quest);

            quest = new Quest(TackleFish.CONST_FISH, 150.0f, "Амурский сом", "Вылови в любом пруду рыбу (Амурский сом 150.0 кг.)");
            quest.setCount(500);
            quest.setSpecial(true);
            quest.setValue(1, ConstPack.FishDataType.eFish_Amur_catfish.ordinal()); // type of the item
            quest.setImageId(ConstPack.FishDataType.eFish_Amur_catfish.toImg());
            quests.add(quest);
        }

        // Restore item types and requirements when the stored item type is missing or not numeric
        Object value = quests.get(0).getValue(1);
        // Gson reads a number stored in an Object field back as a Double, so a loaded value1 is a
        // Double while a freshly built one is an Integer, and both pass. Any other value on quest
        // 0 resets the item type and category of quests 0 to 4 without touching their progress.
        if (quests.size() > 0 && (value == null || !(value instanceof Integer) && !(value instanceof Double))) {
            quests.get(0).setValue(1, ConstPack.BaitDataType.eFish_Dough.ordinal());
            quests.get(0).required = TackleFish.CONST_BAIT;

            quests.get(1).setValue(1, ConstPack.FishDataType.eFish_Roach.ordinal());
            quests.get(1).required = TackleFish.CONST_FISH;

            quests.get(2).setValue(1, ConstPack.FishDataType.eFish_Bluebone.ordinal());
            quests.get(2).required = TackleFish.CONST_FISH;

            quests.get(3).setValue(1, ConstPack.FishDataType.eFish_Bleak.ordinal());
            quests.get(3).required = TackleFish.CONST_FISH;

            quests.get(4).setValue(1, ConstPack.FishDataType.eFish_Zhereh.ordinal());
            quests.get(4).required = TackleFish.CONST_FISH;

        }

        return quests;
    }

    /**
     * Reads only the first line of the file and lets Gson build a new QuestManager from it, so the
     * returned object holds the state, not this one. The context argument is only handed to the
     * constructor.
     */
    public QuestManager load(Context context) {
        BufferedReader br = null;
        try {
            // Open the file for reading
            FileReader fr = new FileReader(MainActivity.FILE_DIR + "/questManager.txt");
            br = new BufferedReader(fr);

            String line;
            Gson gson = new Gson();
            line = br.readLine();
            QuestManager questManager = gson.fromJson(line, QuestManager.class);
            // init is empty here, but it runs on every successfully loaded instance.
            questManager.init();
            br.close();
            return questManager;
        } catch (FileNotFoundException e) {
            System.out.println("Unable to open file '" + MainActivity.FILE_DIR + "/questManager.txt'");
            QuestManager questManager = new QuestManager(context);
            save(questManager);
            return questManager;
        } catch (IOException e) {
            System.out.println("Error reading file '" + MainActivity.FILE_DIR + "/questManager.txt'");
            QuestManager questManager = new QuestManager(context);
            save(questManager);
            return questManager;
        } catch (Exception e) {
            System.out.println("Error reading file '" + MainActivity.FILE_DIR + "/questManager.txt'");
            QuestManager questManager = new QuestManager(context);
            save(questManager);
            return questManager;
        } finally {
            // On success br has already been closed once, and closing a BufferedReader again has
            // no effect.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Overwrites the file with one JSON line for the given manager, leaving out the transient
     * image fields. Failures are swallowed, so a caller cannot tell whether the write happened.
     */
    public void save(QuestManager questManager) {
        PrintWriter out = null;
        File file = new File(MainActivity.FILE_DIR, "questManager.txt");
        try {
            out = new PrintWriter(file);
            Gson gson = new Gson();
            String questManagerJson = gson.toJson(questManager);
            out.println(questManagerJson);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Throwable e) {
        }
    }

    /**
     * The Context argument is not used, and quests stays null until getQuests first runs.
     */
    public QuestManager(Context context) {

    }

    /**
     * questId must be a valid index into getQuests, and a completed quest gains no more progress.
     * The notification check runs even when no progress was added, so a quest completed while
     * listener was null is reported on its next advance call once a listener is set.
     */
    public void advance(int questId, float progress) {
        if (!getQuests().get(questId).isCompleted()) {
            getQuests().get(questId).addProgress(progress);
        }
        if (getQuests().get(questId).isCompleted() && !getQuests().get(questId).notified) {
            if (listener != null) {
                getQuests().get(questId).notified = true;
                listener.onComplete(questId);
            }
        }
    }

    public void setListener(QuestListener listener) {
        this.listener = listener;
    }
}
