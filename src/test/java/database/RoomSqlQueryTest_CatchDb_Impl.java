/*
 * A hand-written RoomDatabase implementation that Room finds by the generated-class name for
 * CatchDb. Its open helper creates the catch table when the database is first created, at version
 * 1 with no upgrade steps. The invalidation tracker knows only the catch table, and clearAllTables
 * does nothing.
 */
package database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

/** The implementation Room looks up for RoomSqlQueryTest.CatchDb (the one table: catch). */
public class RoomSqlQueryTest_CatchDb_Impl extends RoomSqlQueryTest.CatchDb {
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(new SupportSQLiteOpenHelper.Callback(1) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        // Column order matches the INSERT in the query side; both columns are NOT
                        // NULL, so every row must bind a fish and a weight.
                        db.execSQL("CREATE TABLE catch (fish TEXT NOT NULL, weight REAL NOT NULL)");
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                }).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Empty maps mean no shadow tables and no views; catch is the only table watched for
        // changes.
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), "catch");
    }

    @Override
    public void clearAllTables() {
    }
}
