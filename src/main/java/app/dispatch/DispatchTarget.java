package app.dispatch;

/** The target a MultiTypeHolder of kind 14 holds as its payload; it declares no members. */
public interface DispatchTarget {
}
