// Stand-in for Jetpack Compose UI's AndroidComposeView.ViewTreeOwners (renamed z1.m_2): a = the lifecycle owner.
package z1;

public final class m_2 {
    public final androidx.lifecycle.LifecycleOwner a;

    public m_2(androidx.lifecycle.LifecycleOwner owner) { a = owner; }
}
