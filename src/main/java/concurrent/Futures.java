package concurrent;

/** kotlin.LazyKt.lazy: see xb.a_2. */
public final class Futures extends xb.a_2 {
    public static kotlin.Lazy wrap(app.functions.ZeroArgFunction initializer) { return w(initializer); }
}
