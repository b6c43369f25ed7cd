// Stand-in for Play Billing's ProductDetails (named billing.ProductInfo by the files; same as ea.g_2).
package billing;

public class ProductInfo extends ea.g_2 {
    public ProductInfo(String productId, String productType) {
        super(productId, productType);
    }
}
