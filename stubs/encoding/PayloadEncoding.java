// Stand-in for Firebase datatransport: events handed to it are dropped (nothing is uploaded).
package encoding;

public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
