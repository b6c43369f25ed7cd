/*
 * Wraps one compiled SupportSQLiteStatement; each execute call runs it again.
 */
package statements;

import androidx.sqlite.db.SupportSQLiteStatement;

/** A compiled SupportSQLiteStatement (SqliteDatabase.compileStatement). */
public class CompiledStatement {
  public final SupportSQLiteStatement raw;

  public CompiledStatement(SupportSQLiteStatement raw) {
    this.raw = raw;
  }

  public void execute() {
    raw.execute();
  }
}
