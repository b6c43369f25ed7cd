/*
 * Declares a three-object function type whose single method is apply, not invoke.
 */
package app.functions;

public interface ThreeArgFunction extends kotlin.Function<Object> {
  Object apply(Object first, Object second, Object third);
}
