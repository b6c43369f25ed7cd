package androidx.fragment.app;

/** kotlin.NoWhenBranchMatchedException under an obfuscated name. */
public class b0_2 extends kotlin.NoWhenBranchMatchedException {
    public b0_2() {}

    public b0_2(String message) { super(message); }
}
