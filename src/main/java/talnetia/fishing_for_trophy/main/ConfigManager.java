/*
 * Holds the record-fish table read from a one-line JSON file in MainActivity.FILE_DIR, parsed and
 * written with Gson. loadConfigManager returns a new instance built from that file, or an empty
 * one that it writes back when the file is missing or unreadable. Lookups by fish index return 0
 * or null instead of throwing.
 */
package talnetia.fishing_for_trophy.main;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.util.List;

public class ConfigManager implements Serializable {

    /**
     * Filled from the JSON key big_fish; it stays null for a default-constructed instance or when
     * the file has no such key.
     */
    @SerializedName("big_fish")
    public List<BigFishData> big_fish;
    /**
     * Both values are kept as strings; w is parsed to a float only when getRecordFishW asks for
     * it.
     */
    public class BigFishData {
        public String u;
        public String w;
    }




    /**
     * The context is not used, so big_fish is left null.
     */
    public ConfigManager(Context context)
    {
    }

    public void checkData()
    {

    }

    /**
     * Any failure gives 0: a null list, a negative index or a non-numeric w all throw and are
     * caught. For example, w "3.5" gives 3.5f, and an index past the end of the list gives 0.
     */
    public float getRecordFishW(int fish_id){
        try {
            if (fish_id < big_fish.size()) {
                return Float.parseFloat(big_fish.get(fish_id).w);
            }
        }catch (Exception ex){}
        return 0;
    }

    public  BigFishData getRecordFish(int fish_id){
        try {
            if (fish_id < big_fish.size()) {
                return big_fish.get(fish_id);
            }
        }catch (Exception ex){Log.w("ConfigManager", "Exception getRecordFish");}
        return null;
    }

    /**
     * Only the first line is parsed. An empty file makes readLine return null, fromJson then
     * returns null, and checkData throws, so the generic catch builds a default instance. This
     * method returns a new object and leaves this one unchanged.
     */
    public ConfigManager loadConfigManager(Context context)
    {
        BufferedReader br = null;
        ConfigManager config_manager;
        try {
            br = new BufferedReader( new FileReader(MainActivity.FILE_DIR+"/configManager.txt"));

            config_manager = new Gson().fromJson(br.readLine(), ConfigManager.class);
            config_manager.checkData();

            br.close();
        }catch (FileNotFoundException e) {
            System.out.println("Unable to open file '" +MainActivity.FILE_DIR +"/configManager.txt" + "'");
            config_manager = new ConfigManager(context);
            saveConfigManager(config_manager);
        }catch (IOException ex) {
            System.out.println(  "Error reading file '" + MainActivity.FILE_DIR +"/configManager.txt" + "'");
            config_manager = new ConfigManager(context);
            saveConfigManager(config_manager);
        }catch (Exception ex) {
            System.out.println(  "Error reading file '" + MainActivity.FILE_DIR +"/configManager.txt" + "'");
            config_manager = new ConfigManager(context);
            saveConfigManager(config_manager);
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                }
            }
        }
        return config_manager;
    }


    /**
     * Overwrites the file with one JSON line. Gson skips null fields, so a default instance is
     * written without a big_fish entry.
     */
    public void saveConfigManager(ConfigManager config_manager)
    {
        PrintWriter pr;

        try {
            pr = new PrintWriter(new File(MainActivity.FILE_DIR, "configManager.txt"));
            pr.println(new Gson().toJson(config_manager));
            pr.close();

        }catch (IOException exc){
            exc.printStackTrace();
        }catch (Throwable throwable) {
        }
    }
}
