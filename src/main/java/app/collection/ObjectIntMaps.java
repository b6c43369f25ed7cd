/*
 * One shared static table, built with capacity 0.
 */
package app.collection;

/** androidx.collection emptyObjectIntMap: a table with no keys. */
public final class ObjectIntMaps {
    public static final MutableObjectIntTable EMPTY = new MutableObjectIntTable<>(0);
}
