package a;

/** kotlin.enums.EnumEntriesKt: i gives the entries of an enum's values(). */
public final class a_2 {
    public static <E extends Enum<E>> yg.a_2<E> i(E[] values) { return new yg.a_2<>(kotlin.enums.EnumEntriesKt.enumEntries(values)); }
}
