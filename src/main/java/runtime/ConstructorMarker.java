package runtime;

/** kotlin.jvm.internal.DefaultConstructorMarker: only ever passed as null to pick a constructor. */
public class ConstructorMarker {}
