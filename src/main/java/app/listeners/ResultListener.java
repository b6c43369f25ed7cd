package app.listeners;

/** Listener supertype of ObjectHolder; its methods are declared by the other supertypes. */
public interface ResultListener {
}
