package hh;

/** kotlin.jvm.internal.Intrinsics: see runtime.Intrinsics. */
public class l_2 extends runtime.Intrinsics {}
