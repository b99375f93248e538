/*
 * Checks that the min and max helpers return the right argument for int and long and that
 * createRange covers both of its ends.
 */
package math;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class MathFunctionsTest {

    @Test
    public void passthroughsReturnTheirValues() {
        assertEquals(7, MathFunctions.maxInt(3, 7));
        assertEquals(-2L, MathFunctions.maxLong(-5L, -2L));
        assertEquals(3, MathFunctions.minInt(3, 7));
        // Values beyond the int range show the long version keeps all 64 bits.
        assertEquals(4_000_000_000L, MathFunctions.minLong(4_000_000_000L, 5_000_000_000L));
        List<Integer> range = new ArrayList<>();
        for (int i : MathFunctions.createRange(2, 5)) range.add(i);
        // A range from 2 to 5 yields four values: both ends are included.
        assertEquals(Arrays.asList(2, 3, 4, 5), range);
    }
}
