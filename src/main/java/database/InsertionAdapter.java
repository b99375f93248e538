package database;

import androidx.room.RoomDatabase;

import sqlite.SqlStatement;

public abstract class InsertionAdapter<T> extends SharedSqlStatement {

    /**
     * Binds and runs one insert on the shared statement. The statement is released even when
     * binding or the insert throws.
     */
    public final void insert(T parameters) {
        final SqlStatement stmt = acquire();
        try {
            bind(stmt, parameters);
            stmt.executeInsert();
        } finally {
            release(stmt);
        }
    }

    protected abstract void bind(SqlStatement statement, T parameters);

    public InsertionAdapter(RoomDatabase database) {
        super(database);
    }
}
