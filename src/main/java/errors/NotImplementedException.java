package errors;

/** kotlin.NotImplementedError: see TodoError. */
public class NotImplementedException extends TodoError {}
