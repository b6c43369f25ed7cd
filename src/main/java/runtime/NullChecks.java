package runtime;

/** kotlin.jvm.internal.Intrinsics: see runtime.Intrinsics. */
public class NullChecks extends runtime.Intrinsics {}
