// Stand-in for Play Billing's ProductDetails (obfuscated name).
package ea;

public class g_2 {
    public final String productId;
    public final String productType;

    public g_2(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
