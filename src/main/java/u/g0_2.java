package u;

/** androidx.collection mutable set: a adds an element. */
public interface g0_2 {
    boolean a(Object element);
}
