package n8;

import app.cast.support.DependencyProvider;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** androidx.sqlite FrameworkSQLiteDatabase companion: SQLiteDatabase.getThreadSession, found once on first use. */
public final class c_2 {
  public static final Object C = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new DependencyProvider(10).invoke());

  private c_2() {}
}
