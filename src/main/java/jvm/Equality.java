package jvm;

/** kotlin.jvm.internal.Intrinsics: see runtime.Intrinsics. */
public class Equality extends runtime.Intrinsics {}
