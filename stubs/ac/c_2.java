// Stand-in for the Google Play services flag provider interface (IFlagProvider, obfuscated name).
package ac;

public interface c_2 {
    void init(yb.b_2 context);

    boolean getBooleanFlagValue(String name, boolean defaultValue, int source);

    int getIntFlagValue(String name, int defaultValue, int source);

    long getLongFlagValue(String name, long defaultValue, int source);

    String getStringFlagValue(String name, String defaultValue, int source);
}
