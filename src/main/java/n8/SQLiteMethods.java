/*
 * Holds a lazy value that the provider with kind 10 computes on first access. The NONE mode uses
 * no synchronization, so first use must happen on a single thread.
 */
package n8;

import app.cast.support.DependencyProvider;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** androidx.sqlite FrameworkSQLiteDatabase companion: SQLiteDatabase.getThreadSession, found once on first use. */
public final class SQLiteMethods {
  public static final kotlin.Lazy<Object> getThreadSession = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new DependencyProvider(10).invoke());

  private SQLiteMethods() {}
}
