// Stand-in for a Firebase measurement internal callback type (obfuscated name).
package com.google.android.gms.internal.measurement;

public interface l0_2 {
}
