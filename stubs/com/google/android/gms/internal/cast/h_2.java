package com.google.android.gms.internal.cast;

/** Stand-in for the Cast library's internal route/device info type. */
public class h_2 {
}
