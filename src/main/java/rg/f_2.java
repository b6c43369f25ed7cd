package rg;

/** kotlin.LazyThreadSafetyMode under an obfuscated name. */
public enum f_2 {
    SYNCHRONIZED, PUBLICATION, NONE;

    public kotlin.LazyThreadSafetyMode mode() { return kotlin.LazyThreadSafetyMode.valueOf(name()); }
}
