// LifecycleOwner under the name Compose's LocalLifecycleOwner value is read as (androidx.lifecycle.z_2).
package androidx.lifecycle;

public interface z_2 extends LifecycleOwner {}
