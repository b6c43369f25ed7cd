package app.sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

/** A compiled SupportSQLiteStatement. */
public class Statement {
  public final SupportSQLiteStatement raw;

  public Statement(SupportSQLiteStatement raw) {
    this.raw = raw;
  }

  public void execute() {
    raw.execute();
  }
}
