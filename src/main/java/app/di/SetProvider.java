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
          Set built = Collections.newSetFromMap(new ConcurrentHashMap());
          synchronized(this) {
            for (Provider provider : (Set<Provider>) this.individualProviders) {
              // Duplicate values from different providers collapse into one element.
              built.add(provider.get());
            }

            this.individualProviders = null;
          }
          // Published only once filled, so no caller sees a partial set and a throw leaves it unbuilt.
          this.set = built;
        }
      }
    }

    // Each call returns a new read-only view over the same backing set.
    return Collections.unmodifiableSet(this.set);
  }
}
