// Stand-in for Play Billing's ProductDetailsResponseListener and PurchasesResponseListener.
package billing;

import java.util.ArrayList;
import java.util.List;

public interface QueryListener {
    void onProductDetailsResponse(ea.e_2 result, ArrayList productDetails);

    void onResult(ea.e_2 result, List purchases);
}
