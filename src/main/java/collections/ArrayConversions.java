package collections;

/** kotlin.collections ArraysKt.toList: see app.collections.ArrayLists. */
public class ArrayConversions extends app.collections.ArrayLists {}
