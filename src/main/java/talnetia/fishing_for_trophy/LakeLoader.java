package talnetia.fishing_for_trophy;

import android.graphics.Point;

import talnetia.fishing_for_trophy.mod.Common;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a lake file of ConstPack.LakeFilenames from the assets. The file is plain text: lines
 * starting with '#' are comments, the line "start X Y" gives the boat's start cell, and every
 * other line is one row of the lake's depth map, whitespace-separated whole numbers, one per
 * 40-unit cell. load reads the file, prepare turns it into the start point and the map.
 */
public class LakeLoader {
    private List<String> lines = new ArrayList<>();
    private int[][] depths = new int[0][];
    private final Point start = new Point();
    /** FishDataType ordinal of the lake's fish chosen by selectFish or selectSaltwaterFish. */
    public int fish;

    public void load(String fileName) {
        lines.clear();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                MyAppData.appContext.getAssets().open(fileName), "UTF-8"))) {
            for (String line; (line = in.readLine()) != null; ) lines.add(line.trim());
        } catch (IOException e) {
            throw new IllegalStateException("lake file " + fileName, e);
        }
    }

    public void prepare() {
        List<int[]> rows = new ArrayList<>();
        start.set(0, 0);
        for (String line : lines) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] parts = line.split("\\s+");
            if (parts[0].equals("start")) {
                start.set(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
                continue;
            }
            int[] row = new int[parts.length];
            for (int i = 0; i < parts.length; i++) row[i] = Integer.parseInt(parts[i]);
            rows.add(row);
        }
        depths = rows.toArray(new int[0][]);
    }

    public void selectFish(int fishType) {
        fish = fishType;
    }

    /** index counts from the first saltwater fish, which follows the kNumFreshwaterFish others. */
    public void selectSaltwaterFish(int index) {
        fish = Common.kNumFreshwaterFish + index;
    }

    /** Start cell of the boat, in cells. */
    public Point getStartPoint() {
        return new Point(start);
    }

    /** Depth of the cell (x, y); 0 (dry land) outside the map. */
    public int depthAt(int x, int y) {
        if (y < 0 || y >= depths.length || x < 0 || x >= depths[y].length) return 0;
        return depths[y][x];
    }
}
