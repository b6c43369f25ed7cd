// Stand-in for Firebase datatransport: events handed to it are dropped (nothing is uploaded).
package cct;

public final class CctDestination {
    public static final CctDestination LEGACY = new CctDestination("cct");

    public final String name;

    private CctDestination(String name) {
        this.name = name;
    }
}
