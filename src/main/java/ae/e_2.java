package ae;

/** Callback supertype of DispatchAdapter; its methods are declared by the other supertypes. */
public interface e_2 {
}
