package collections;

/** kotlin.collections.EmptyList (sg.t_2 too). */
public class Empty {
    public static final java.util.List instance = kotlin.collections.CollectionsKt.emptyList();
}
