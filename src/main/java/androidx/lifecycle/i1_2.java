package androidx.lifecycle;

/** ViewModelStoreOwner. */
public interface i1_2 extends ViewModelStoreOwner {}
