/*
 * A mutable int box that a lambda and its enclosing code both read and write.
 */
package internal;

/** kotlin.jvm.internal.Ref.IntRef (final in Kotlin): a captured int shared with a lambda. */
public final class ItemHolder {
    public int value;
}
