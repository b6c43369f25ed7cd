/*
 * Static guards that throw with messages naming the offending entry or argument.
 */
package app.collect;

/** Guava CollectPreconditions (package-private there): argument checks of the collection builders. */
public class CollectPreconditions {
    public static void checkEntryNotNull(Object key, Object value) {
        // The key is checked first, so an entry with both parts null reports the key.
        if (key == null) throw new NullPointerException("null key in entry: null=" + value);
        if (value == null) throw new NullPointerException("null value in entry: " + key + "=null");
    }

    public static int checkNonnegative(int value, String name) {
        if (value < 0) throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        // Returns the value so the check can be used inline in an expression.
        return value;
    }
}
