package app.core;

/** kotlin.Unit: see core.UnitResult. */
public final class VoidResult extends core.UnitResult { public static final VoidResult INSTANCE = new VoidResult(); }
