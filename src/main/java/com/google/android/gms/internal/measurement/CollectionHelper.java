package com.google.android.gms.internal.measurement;

/** kotlin.collections CollectionsKt.getLastIndex. */
public final class CollectionHelper {
    public static int lastIndex(java.util.List<?> list) { return kotlin.collections.CollectionsKt.getLastIndex(list); }
}
