/*
 * Stand-in for androidx.sqlite's SupportSQLiteStatement under the name the code uses: each call
 * goes on to the androidx program it wraps (a compiled statement, or the program a query binds).
 */
package sqlite;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;

public class SqlStatement implements SqlProgram {
    public final SupportSQLiteProgram program;

    public SqlStatement(SupportSQLiteProgram program) {
        this.program = program;
    }

    @Override
    public void bindNull(int index) {
        program.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        program.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        program.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    @Override
    public void close() throws IOException {
        program.close();
    }

    /** Runs the INSERT and returns the new row id (-1 when it failed). */
    public long executeInsert() {
        return ((SupportSQLiteStatement) program).executeInsert();
    }
}
