package p3;

/** androidx.core.util.Pair with its obfuscated field names a (first) and b (second). */
public class b_2<F, S> extends androidx.core.util.Pair<F, S> {
    public final F a;
    public final S b;

    public b_2(F first, S second) { super(first, second); a = first; b = second; }
}
