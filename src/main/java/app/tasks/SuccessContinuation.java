package app.tasks;

/** Continuation supertype of WrappedValue; its methods are declared by the other supertypes. */
public interface SuccessContinuation {
}
