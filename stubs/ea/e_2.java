// Stand-in for Play Billing's BillingResult (obfuscated name): a response code and a debug message.
package ea;

public class e_2 {
    public final int a;
    public final String b;

    public e_2(int responseCode, String debugMessage) {
        a = responseCode;
        b = debugMessage;
    }
}
