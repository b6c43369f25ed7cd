// Stand-in for the Google Play services flag provider: implemented by its binder stub.
package ac;

public interface FlagProvider extends IFlagProvider {
}
