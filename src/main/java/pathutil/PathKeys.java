/*
 * Returns true for any path except one whose name ends in .class in any case: "A.CLASS" gives
 * false, "a.txt" gives true.
 */
package pathutil;

/** okio ResourceFileSystem's keepPath (private there): class files are not resources. */
public final class PathKeys {
    private PathKeys() {}

    public static boolean keyOf(okio.Path path) {
        return !path.name().toLowerCase(java.util.Locale.ROOT).endsWith(".class");
    }
}
