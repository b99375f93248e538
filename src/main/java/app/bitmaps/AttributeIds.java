/*
 * Holds six public integer arrays of attribute ids, one per named group, with no methods or logic
 * of their own. The array fields are final but their elements are not, so any caller can overwrite
 * an entry and every other reader will see the change.
 */
package app.bitmaps;

public final class AttributeIds {

    /**
     * Each array lists its ids in ascending numeric order, so inserting an id mid-list shifts the
     * position of every later entry and can break code that reads entries by index.
     */
    public static final int[] primaryIds = new int[]{
            2130968622,
            2130968688,
            2130968695,
            2130968696,
            2130968697,
            2130968886,
            2130968887,
            2130968905,
            2130968906,
            2130968939,
            2130968940,
            2130968981,
            2130968988,
            2130969129
    };
    public static final int[] secondaryIds = new int[]{
            2130968625,
            2130968626,
            2130968627,
            2130968628,
            2130968629,
            2130968630,
            2130968631,
            2130968632,
            2130968633,
            2130968634,
            2130968635,
            2130968636,
            2130968637
    };
    public static final int[] textAutoSizer = new int[]{
            2130968791,
            2130968916,
            2130968979,
            2130969018
    };
    public static final int[] accentIds = new int[]{
            2130968657,
            2130968658,
            2130968659
    };
    public static final int[] slantedTextView = new int[]{
            2130969019,
            2130969020,
            2130969021,
            2130969022,
            2130969023,
            2130969024
    };
    /**
     * The largest group, with sixteen ids.
     */
    public static final int[] speedometer = new int[]{
            2130968721,
            2130968910,
            2130968942,
            2130968943,
            2130968944,
            2130968945,
            2130968946,
            2130968947,
            2130968948,
            2130968949,
            2130968950,
            2130968951,
            2130968992,
            2130969000,
            2130969001,
            2130969025
    };
}
