package app.functions;

/**
 * Callable with one argument; the input and the result are untyped, so callers must cast.
 */
public interface OneArgFunction extends rg.c_2 {
  Object invoke(Object p1);
}
