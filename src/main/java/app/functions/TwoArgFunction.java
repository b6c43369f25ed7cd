package app.functions;

/**
 * Callable with two untyped arguments that returns an untyped Object result.
 */
public interface TwoArgFunction extends rg.c_2 {
  Object invoke(Object p1, Object p2);
}
