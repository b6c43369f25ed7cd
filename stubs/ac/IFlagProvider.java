// Stand-in for the Google Play services flag provider interface.
package ac;

public interface IFlagProvider {
    void init(com.google.android.gms.dynamic.IObjectWrapper context);

    boolean getBooleanFlagValue(String name, boolean defaultValue, int source);

    int getIntFlagValue(String name, int defaultValue, int source);

    long getLongFlagValue(String name, long defaultValue, int source);

    String getStringFlagValue(String name, String defaultValue, int source);
}
