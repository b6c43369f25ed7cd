// Stand-in for Play Billing's BillingResult constants (obfuscated name).
package ea;

public final class v_2 {
    public static final e_2 l = new e_2(-3, "Timeout communicating with service.");
}
