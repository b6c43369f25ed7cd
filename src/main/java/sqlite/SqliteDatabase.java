/*
 * Holds one SupportSQLiteDatabase; compileStatement compiles SQL on it and wraps the result as a
 * CompiledStatement.
 */
package sqlite;

import androidx.sqlite.db.SupportSQLiteDatabase;

import statements.CompiledStatement;

/** androidx.sqlite SupportSQLiteDatabase as the Room code sees it. */
public class SqliteDatabase {
  public final SupportSQLiteDatabase db;

  public SqliteDatabase(SupportSQLiteDatabase db) {
    this.db = db;
  }

  public CompiledStatement compileStatement(String sql) {
    return new CompiledStatement(db.compileStatement(sql));
  }
}
