/*
 * Opens an in-memory Room database with one table, inserts three rows through an InsertionAdapter
 * subclass and reads them back with a query taken from RoomSqlQuery's pool. The adapter supplies
 * the INSERT text once and binds each row's values, one statement per insert. Releasing the query
 * after its cursor is closed puts it back, and the next acquire with the same argument count
 * returns the same object.
 */
package database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.database.Cursor;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RoomSqlQueryTest {
    /** A Room database with one table; RoomSqlQueryTest_CatchDb_Impl is what Room's compiler would write. */
    public abstract static class CatchDb extends RoomDatabase {
    }

    @Test
    public void insertedRowsComeBackThroughAPooledQuery() {
        CatchDb db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CatchDb.class)
                .allowMainThreadQueries().build();
        InsertionAdapter<Object[]> adapter = new InsertionAdapter<Object[]>(db) {
            @Override
            protected String createQuery() {
                return "INSERT INTO catch (fish, weight) VALUES (?, ?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object[] row) {
                // Statement indexes start at 1: row[0] is the fish name, row[1] its weight.
                statement.bindString(1, (String) row[0]);
                statement.bindDouble(2, (Double) row[1]);
            }
        };
        adapter.insert(new Object[]{"Щука", 3.5});
        adapter.insert(new Object[]{"Окунь", 0.4});
        adapter.insert(new Object[]{"Лещ", 1.2});

        // The second argument is the number of placeholders the query will bind.
        RoomSqlQuery query = RoomSqlQuery.acquire("SELECT fish FROM catch WHERE weight > ? ORDER BY weight DESC", 1);
        // Weight above 1.0 keeps the 3.5 and 1.2 rows and drops 0.4; descending order gives Щука
        // before Лещ.
        query.bindDouble(1, 1.0);
        List<String> fish = new ArrayList<>();
        try (Cursor cursor = db.query(query)) {
            while (cursor.moveToNext()) fish.add(cursor.getString(0));
        }
        // Released only after the cursor is closed, since from here the object can be handed out
        // again.
        query.release();
        assertEquals(Arrays.asList("Щука", "Лещ"), fish);
        // The released query is handed out again for the next one of its size.
        assertSame(query, RoomSqlQuery.acquire("SELECT fish FROM catch WHERE fish = ?", 1));
        db.close();
    }
}
