package core;

/**
 * kotlin.Unit as a Java value (kotlin.Unit itself is final): the one "no result" value. Its other
 * name (app.core.VoidResult) is a subclass with a typed instance.
 */
public class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    protected UnitResult() {}

    @Override
    public String toString() { return kotlin.Unit.INSTANCE.toString(); }
}
