/*
 * Stand-in for androidx.sqlite's SupportSQLiteQuery under the name the code uses. It is one, so
 * Room and androidx.sqlite run it (RoomDatabase.query); they bind its values through
 * bindTo(SqlProgram).
 */
package sqlite;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public interface SqlQuery extends SupportSQLiteQuery {
    void bindTo(SqlProgram program);

    @Override
    default void bindTo(SupportSQLiteProgram program) {
        bindTo(new SqlStatement(program));
    }
}
