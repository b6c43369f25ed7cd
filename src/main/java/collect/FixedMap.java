package collect;

/** Guava ImmutableMap.of() as EMPTY. */
public final class FixedMap {
    public static final app.collect.FrozenMap EMPTY = MediaFactory.DEFAULT;
}
