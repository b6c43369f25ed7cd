/*
 * A named key compared by identity, since equals is not overridden; the name only feeds toString.
 */
package keys;

/** coil Extras.Key: an identity key with a name. */
public class Key {
    public final String name;

    public Key(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
