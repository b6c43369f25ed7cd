/*
 * Static helpers that join strings by plain concatenation.
 */
package runtime;

/** The string joins the compiler moved out of the callers. */
public class StringUtils {
    public static String concat(String first, String second) { return first + second; }

    /**
     * The prefix goes first even though it is the second argument: concat(5, "id=") yields "id=5".
     */
    public static String concat(int value, String prefix) { return prefix + value; }

    public static String concat(String first, String second, String third) { return first + second + third; }

    /**
     * Also changes the caller's builder, which keeps value and suffix appended after the string is
     * returned.
     */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) { return builder.append(value).append(suffix).toString(); }
}
