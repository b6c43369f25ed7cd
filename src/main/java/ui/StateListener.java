package ui;

/** State listener supertype of MultiCallbackAdapter; its methods are declared by the other supertypes. */
public interface StateListener {
}
