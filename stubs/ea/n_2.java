// Stand-in for Play Billing's PurchasesUpdatedListener (obfuscated name).
package ea;

import java.util.List;

public interface n_2 {
    void onPurchasesUpdated(e_2 result, List purchases);
}
