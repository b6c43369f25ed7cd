package app.outcome;

/** The result of an awaited source (kotlin.Result-like). */
public interface Outcome {}
