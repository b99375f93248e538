/*
 * Stand-in for the maths library's range of whole numbers (what BaseMathFunctions.createRange
 * returns): first to last, both included, walked in steps of one.
 */
package math;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntegerRange implements Iterable<Integer> {
    public final int first;
    public final int last;

    public IntegerRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new Iterator<Integer>() {
            private long next = first;

            @Override
            public boolean hasNext() {
                return next <= last;
            }

            @Override
            public Integer next() {
                if (next > last) throw new NoSuchElementException();
                return (int) next++;
            }
        };
    }
}
