package runtime;

/**
 * kotlin.jvm.internal.Intrinsics under its invented names (name first, then value). The other
 * names of it (app.lang.Checks, app.checks.Intrinsics) are empty subclasses.
 */
public class Intrinsics {
    public static boolean areEqual(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
    public static void checkNotNull(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }
    public static void checkNotNull(String name, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value, name); }
    public static void checkNotNullExpressionValue(String expression, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void checkNotNullParameter(String name, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    public static void throwUninitializedPropertyAccessException(String name) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name); }
    public static void checkNotNullParam(String name, Object value) { checkNotNullParameter(name, value); }
    public static void checkParameter(String name, Object value) { checkNotNullParameter(name, value); }
    public static void checkNotNullValue(String expression, Object value) { checkNotNullExpressionValue(expression, value); }
    public static void checkExpression(String expression, Object value) { checkNotNullExpressionValue(expression, value); }
    // Short names of the obfuscated copies.
    public static boolean a(Object a, Object b) { return areEqual(a, b); }
    public static void b(Object value) { checkNotNull(value); }
    public static void d(String expression, Object value) { checkNotNullExpressionValue(expression, value); }
    public static void e(String name, Object value) { checkNotNullParameter(name, value); }
    public static void j(String name) { throwUninitializedPropertyAccessException(name); }
}
