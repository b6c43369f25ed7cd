package app.di;

import app.inject.Provider;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class SetProvider implements Provider {
  public volatile Set individualProviders;
  public volatile Set set;

  @Override
  public final Object get() {
    // Built once under the lock, so individualProviders must be set before the first get(); it is
    // cleared afterwards.
    if (this.set == null) {
      synchronized(this) {
        if (this.set == null) {
          this.set = Collections.newSetFromMap(new ConcurrentHashMap());
          synchronized(this) {
            for (Provider provider : (Set<Provider>) this.individualProviders) {
              // Duplicate values from different providers collapse into one element.
              this.set.add(provider.get());
            }

            this.individualProviders = null;
          }
        }
      }
    }

    // Each call returns a new read-only view over the same backing set.
    return Collections.unmodifiableSet(this.set);
  }
}
