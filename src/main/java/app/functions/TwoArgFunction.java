/*
 * Declares a Kotlin function type that combines two objects into one result.
 */
package app.functions;

public interface TwoArgFunction extends kotlin.Function<Object> {
  Object invoke(Object p1, Object p2);
}
