package runtime;

/** kotlin.jvm.internal.Ref.ObjectRef (final in Kotlin): a captured variable shared with a lambda. */
public class ObjectRef {
    public Object element;
}
