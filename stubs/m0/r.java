// Stand-in for Jetpack Compose Material's Typography (renamed m0.r): k = bodyMedium (14 sp).
package m0;

public final class r {
    public final i2.e0_2 k;

    public r(i2.e0_2 bodyMedium) { k = bodyMedium; }
}
