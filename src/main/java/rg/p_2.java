package rg;

/** kotlin.Unit: see core.UnitResult. */
public final class p_2 extends core.UnitResult { public static final p_2 a = new p_2(); }
