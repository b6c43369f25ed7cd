package sg;

/** kotlin.collections.EmptyList: see collections.Empty. */
public final class t_2 extends collections.Empty { public static final java.util.List z = instance; }
