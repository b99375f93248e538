/*
 * Holds four int compile-time constants, which are copied into the classes that use them when
 * those classes are compiled.
 */
package resources;

public final class ColorResourceIds {
    public static final int COLOR_A = 2131755012;
    public static final int COLOR_B = 2131755270;
    public static final int COLOR_C = 2131755282;
    public static final int COLOR_D = 2131755283;
}
