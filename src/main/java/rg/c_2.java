package rg;

/** kotlin.Function, the marker over every function type (app.functions.* extend it). */
public interface c_2 extends kotlin.Function<Object> {}
