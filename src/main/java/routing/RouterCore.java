/*
 * Holds one provider registry and a refresh flag, and counts the refreshes that actually ran.
 */
package routing;

/** androidx.mediarouter's internal global router state: its registry and a refresh flag. */
public class RouterCore {
    public final ProviderRegistry providerRegistry = new ProviderRegistry();
    public boolean needsRefresh;
    public int refreshes;

    public void refresh() {
        // A refresh counts only when the flag is set, and the flag is then cleared: setting it
        // once and calling refresh twice leaves refreshes at 1.
        if (needsRefresh) {
            refreshes++;
            needsRefresh = false;
        }
    }
}
