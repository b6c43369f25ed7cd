package jvminternal;

/** kotlin.jvm.internal.Intrinsics: see runtime.Intrinsics. */
public class Intrinsics extends runtime.Intrinsics {}
