/*
 * Abstract holder of one reusable compiled statement for a Database: acquire hands the lazily
 * built cached statement to one caller at a time, and release frees it for the next. Subclasses
 * supply only the SQL text through createQuery.
 */
package app.room;

import app.cast.support.TaskDispatcher;

import kotlin.Lazy;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import statements.CompiledStatement;

public abstract class SharedStatement
{
  public final Database database;
  public final AtomicBoolean inUse;
  public final Lazy lazyStatement;

  public SharedStatement(Database database)
  {
    Intrinsics.checkNotNullParameter(database, "database");
    this.database = database;
    inUse = new AtomicBoolean(false);
    lazyStatement = LazyKt.lazy(new TaskDispatcher(6, this)::invoke);
  }

  // Hands out the cached statement while it is free; other callers get a freshly compiled one.
  public final CompiledStatement acquire()
  {
    database.assertNotMainThread();
    // compareAndSet flips inUse from false to true atomically, so when two threads race exactly
    // one gets the cached statement.
    if (inUse.compareAndSet(false, true)) {
      return (CompiledStatement)lazyStatement.getValue();
    }
    return createNewStatement();
  }

  public final CompiledStatement createNewStatement()
  {
    String query = createQuery();

    database.assertNotMainThread();
    database.assertNotSuspendingTransaction();
    return database.getHelper().getWritableDatabase().compileStatement(query);
  }

  public abstract String createQuery();

  public final void release(CompiledStatement statement)
  {
    Intrinsics.checkNotNullParameter(statement, "statement");
    // Only the cached statement clears inUse; releasing a freshly compiled one leaves the flag as
    // it is.
    if (statement == (CompiledStatement)lazyStatement.getValue())
      inUse.set(false);
  }
}
