package errors;

/** kotlin.NotImplementedError (final there), thrown by TODO() (errors.NotImplementedException too). */
public class TodoError extends Error {
    public TodoError() { super("An operation is not implemented."); }
}
