package xb;

import app.functions.ZeroArgFunction;

/** kotlin.LazyKt.lazy: w is synchronized, v takes the thread-safety mode (LazyFactory, Futures too). */
public class a_2 {
    public static rg.m_2 w(ZeroArgFunction initializer) { return new rg.m_2<>(kotlin.LazyKt.lazy(initializer::invoke)); }

    public static rg.m_2 v(rg.f_2 mode, ZeroArgFunction initializer) { return new rg.m_2<>(kotlin.LazyKt.lazy(mode.mode(), initializer::invoke)); }
}
