/*
 * Stand-in for the small maths library that math.MathFunctions passes through to: the larger and
 * smaller of two numbers, and a range of whole numbers.
 */
package math;

public class BaseMathFunctions {
    protected BaseMathFunctions() {
    }

    public static int maxInt(int a, int b) {
        return a >= b ? a : b;
    }

    public static long maxLong(long a, long b) {
        return a >= b ? a : b;
    }

    public static int minInt(int a, int b) {
        return a <= b ? a : b;
    }

    public static long minLong(long a, long b) {
        return a <= b ? a : b;
    }

    /** The numbers from start to end, both included; empty when end is below start. */
    public static IntegerRange createRange(int start, int end) {
        return new IntegerRange(start, end);
    }
}
