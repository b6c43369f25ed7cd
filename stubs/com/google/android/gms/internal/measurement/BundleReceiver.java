// Stand-in for a Firebase measurement internal callback type: receives the bundles a service call returns.
package com.google.android.gms.internal.measurement;

public interface BundleReceiver {
}
