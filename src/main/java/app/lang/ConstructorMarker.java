package app.lang;

/** kotlin.jvm.internal.DefaultConstructorMarker: see runtime.ConstructorMarker. */
public class ConstructorMarker extends runtime.ConstructorMarker {}
