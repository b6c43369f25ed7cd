package events;

/** Loader callback supertype of CallbackAdapter; its methods are declared by the other supertypes. */
public interface UpdateListener {
}
