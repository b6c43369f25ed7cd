// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder.
package productparams;

import billing.ProductEntry;

public final class ProductBuilder {
    public String productId;
    public String productType;

    public ProductBuilder(int kind, boolean unused) {
    }

    public ProductEntry build() {
        if (productId == null || productType == null) {
            throw new IllegalArgumentException("Product id and type must be set.");
        }
        return new ProductEntry(productId, productType);
    }
}
