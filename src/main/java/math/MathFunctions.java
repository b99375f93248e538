/*
 * Static facade whose methods each pass their arguments unchanged to the static method of the same
 * name in BaseMathFunctions and return its result; createRange's result is marked NotNull.
 */
package math;

import org.jetbrains.annotations.NotNull;

public final class MathFunctions extends BaseMathFunctions {
    public static int maxInt(int a, int b) {
        return BaseMathFunctions.maxInt(a, b);
    }

    public static long maxLong(long a, long b) {
        return BaseMathFunctions.maxLong(a, b);
    }

    public static int minInt(int a, int b) {
        return BaseMathFunctions.minInt(a, b);
    }

    public static long minLong(long a, long b) {
        return BaseMathFunctions.minLong(a, b);
    }

    @NotNull
    public static IntegerRange createRange(int start, int end) {
        return BaseMathFunctions.createRange(start, end);
    }
}
