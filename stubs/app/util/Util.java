// Stand-in for a Firebase utility constant holder.
package app.util;

public final class Util {
    public static final String DEFAULT_STRING = "";
}
