// Stand-in for a Dagger Factory: a provider.
package app.di;

public interface Factory extends app.provide.ValueProvider {
}
