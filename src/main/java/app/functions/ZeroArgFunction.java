/*
 * Declares a Kotlin function type that produces an object from no arguments.
 */
package app.functions;

public interface ZeroArgFunction extends kotlin.Function<Object> {
  Object invoke();
}
