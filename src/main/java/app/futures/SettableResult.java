package app.futures;

/** A future completed by set or setException (futures.SettableResult). */
public class SettableResult extends futures.SettableResult {
}
