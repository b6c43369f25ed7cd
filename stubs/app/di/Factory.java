// Stand-in for a Dagger Factory (renamed): a provider.
package app.di;

public interface Factory extends app.provide.ValueProvider {
}
