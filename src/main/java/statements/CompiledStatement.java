package statements;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.sqlite.Statement;

/** A statement compiled by SqliteDatabase.compileStatement. */
public class CompiledStatement extends Statement {
  public CompiledStatement(SupportSQLiteStatement raw) { super(raw); }
}
