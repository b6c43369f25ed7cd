package androidx.lifecycle;

/** SavedStateHandleSupport: f gives the owner's view model of saved state handles. */
public final class w0_2 {
    public static SavedStateHandlesVM f(ViewModelStoreOwner owner) { return SavedStateHandleSupport.getSavedStateHandlesVM(owner); }
}
