/*
 * Lazily memoizes one delegate result with double-checked locking: the first get calls the
 * delegate under the lock, stores the result, and drops the delegate, so later calls only read
 * instance. A null result is cached too, since only UNINITIALIZED triggers the call.
 */
package app.di;

import app.inject.Provider;

public final class DoubleCheckProvider implements Provider {
  public static final Object UNINITIALIZED = new Object();
  public volatile Provider delegate;
  public volatile Object instance;

  public DoubleCheckProvider(Provider delegate) {
    this.instance = UNINITIALIZED;
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    Object result = this.instance;
    if (result == UNINITIALIZED) {
      synchronized(this) {
        result = this.instance;
        if (result == UNINITIALIZED) {
          result = this.delegate.get();
          this.instance = result;
          this.delegate = null;
        }
      }
    }

    return result;
  }
}
