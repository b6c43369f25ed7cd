/*
 * Declares a Kotlin function type that maps one object to another.
 */
package app.functions;

public interface OneArgFunction extends kotlin.Function<Object> {
  Object invoke(Object p1);
}
