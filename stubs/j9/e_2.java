// Stand-in for Jetpack Compose UI text's TypefaceRequestCache (renamed j9.e_2): A = its lock,
// B = the cache of typeface results (androidx.recyclerview.widget.a2).
package j9;

public final class e_2 {
    public final app.measurement.service.v_2 A = new app.measurement.service.v_2(0);
    public final androidx.recyclerview.widget.a2 B = new androidx.recyclerview.widget.a2(16);
}
