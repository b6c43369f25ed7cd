// Stand-in for androidx.datastore (obfuscated name; not served here), used only by Firebase Sessions.
// (A preferences key.)
package d4;

public final class g_2 {
    public final String name;

    public g_2(String name) {
        this.name = name;
    }
}
