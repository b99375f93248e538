/*
 * Reusable SQLite query holder that records bound values and replays them onto a real program.
 * acquire takes the smallest pooled instance whose capacity covers the argument count, or makes a
 * new one. Callers then bind values, bindTo copies them onto the target, and release puts the
 * instance back in the shared pool keyed by capacity. All pool reads and writes are synchronized
 * on queryPool.
 */
package database;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class RoomSqlQuery implements SupportSQLiteQuery, SupportSQLiteProgram {
    /**
     * Fixed at construction, this is both the pool key and the highest bindable index; it can
     * exceed argCount when a larger pooled instance is reused.
     */
    final int capacity;
    /**
     * Sorted by capacity so ceilingEntry finds the smallest fit. It keeps one entry per capacity,
     * so releasing a second instance of the same size replaces the first.
     */
    static final TreeMap<Integer, RoomSqlQuery> queryPool = new TreeMap<Integer, RoomSqlQuery>();
    private volatile String sql;
    final long[] longs;
    final double[] doubles;
    final String[] strings;
    final byte[][] blobs;
    private final int[] types;
    int argCount;

    private RoomSqlQuery(int capacity) {
        this.capacity = capacity;
        // One extra slot because bind indexes start at 1; bindTo never reads slot 0.
        int size = capacity + 1;
        types = new int[size];
        longs = new long[size];
        doubles = new double[size];
        strings = new String[size];
        blobs = new byte[size][];
    }

    public static RoomSqlQuery acquire(String query, int argumentCount) {
        synchronized(queryPool) {
            // Asking for 3 when capacities 2, 5 and 8 are pooled takes the capacity-5 entry and
            // leaves 2 and 8 in the pool.
            Map.Entry<Integer, RoomSqlQuery> entry = queryPool.ceilingEntry(argumentCount);
            if(entry != null) {
                queryPool.remove(entry.getKey());
                RoomSqlQuery sqlQuery = entry.getValue();
                sqlQuery.setSql(query, argumentCount);
                return sqlQuery;
            }
        }
        // Built outside the lock; a new instance enters the pool only when it is released.
        RoomSqlQuery sqlQuery = new RoomSqlQuery(argumentCount);
        sqlQuery.setSql(query, argumentCount);
        return sqlQuery;
    }

    // Once the pool holds more than 15 queries, drops the largest ones until 10 remain.
    private static void trimQueryPool() {
        if(queryPool.size() > 15) {
            int toRemove = queryPool.size() - 10;
            Iterator<Integer> iterator = queryPool.descendingKeySet().iterator();
            while(true) {
                // Trace with 17 entries: toRemove starts at 7, and seven of the highest keys are
                // removed before toRemove reaches 0, leaving 10.
                int next = toRemove - 1;
                if(toRemove <= 0) {
                    break;
                }
                iterator.next();
                iterator.remove();
                toRemove = next;
            }
        }
    }

    @Override
    public void bindLong(int index, long value) {
        // Only this index's type slot and value change. Earlier values in the other arrays stay
        // until overwritten, and types stay until rebound or cleared, even across release and
        // acquire.
        types[index] = 2;
        longs[index] = value;
    }

    @Override
    public void bindBlob(int index, byte[] bs) {
        types[index] = 5;
        blobs[index] = bs;
    }

    @Override
    public void bindString(int index, String str) {
        types[index] = 4;
        strings[index] = str;
    }

    public void release() {
        synchronized(queryPool) {
            // After this call the instance must not be used, because acquire may hand it to
            // another caller.
            queryPool.put(capacity, this);
            trimQueryPool();
        }
    }

    @Override
    public void bindDouble(int index, double value) {
        types[index] = 3;
        doubles[index] = value;
    }

    void setSql(String sql, int argCount) {
        this.sql = sql;
        this.argCount = argCount;
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public int getArgCount() {
        return argCount;
    }

    // Type codes: 1 null, 2 long, 3 double, 4 string, 5 blob.
    @Override
    public void bindTo(SupportSQLiteProgram target) {
        int index = 1;
        // Only indexes 1 to argCount are replayed. A slot whose type is still 0, as in a fresh
        // instance that was never bound or cleared, is skipped and gets no binding.
        for(; index <= argCount; index++) {
            int type = types[index];
            if(type == 1) {
                target.bindNull(index);
            } else if(type == 2) {
                target.bindLong(index, longs[index]);
            } else if(type == 3) {
                target.bindDouble(index, doubles[index]);
            } else if(type == 4) {
                target.bindString(index, strings[index]);
            } else if(type == 5) target.bindBlob(index, blobs[index]);
        }
    }

    @Override
    public void close() {
    }

    @Override
    public void bindNull(int index) {
        types[index] = 1;
    }

    // Every index binds null, as after bindNull.
    @Override
    public void clearBindings() {
        Arrays.fill(types, 1);
    }
}
