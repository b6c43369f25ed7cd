/*
 * Abstract result type whose subclasses supply a Throwable through getThrowable.
 */
package util.result;

public abstract class Outcome {

    public abstract Throwable getThrowable();

}
