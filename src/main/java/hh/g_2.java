package hh;

/** kotlin.jvm.internal.DefaultConstructorMarker: see runtime.ConstructorMarker. */
public class g_2 extends runtime.ConstructorMarker {}
