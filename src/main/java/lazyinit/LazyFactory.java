package lazyinit;

/** kotlin.LazyKt.lazy: see xb.a_2. */
public final class LazyFactory extends xb.a_2 {
    public static kotlin.Lazy create(app.functions.ZeroArgFunction initializer) { return w(initializer); }
}
