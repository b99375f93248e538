/*
 * Base for Room insert statements. insert borrows the shared compiled statement, lets the subclass
 * bind values, runs the insert, and hands the statement back in finally, so it is released even
 * when binding or inserting throws.
 */
package database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class InsertionAdapter<T> extends SharedSQLiteStatement {

    public final void insert(T parameters) {
        final SupportSQLiteStatement stmt = acquire();
        try {
            bind(stmt, parameters);
            stmt.executeInsert();
        } finally {
            release(stmt);
        }
    }

    protected abstract void bind(SupportSQLiteStatement statement, T parameters);

    public InsertionAdapter(RoomDatabase database) {
        super(database);
    }
}
