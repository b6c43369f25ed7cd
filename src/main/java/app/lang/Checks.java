package app.lang;

/** kotlin.jvm.internal.Intrinsics: see runtime.Intrinsics. */
public class Checks extends runtime.Intrinsics {}
