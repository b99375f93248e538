/*
 * Stand-in for androidx.room's SharedSQLiteStatement under the name the code uses: one compiled
 * statement shared by its callers (acquire/release), handed on to Room's own.
 */
package database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import sqlite.SqlStatement;

public abstract class SharedSqlStatement {
    private final SharedSQLiteStatement shared;

    public SharedSqlStatement(RoomDatabase database) {
        shared = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return SharedSqlStatement.this.createQuery();
            }
        };
    }

    /** The SQL of the shared statement. */
    protected abstract String createQuery();

    /** The shared statement when no one holds it, otherwise a new one. */
    public SqlStatement acquire() {
        return new SqlStatement(shared.acquire());
    }

    public void release(SqlStatement statement) {
        shared.release((SupportSQLiteStatement) statement.program);
    }
}
