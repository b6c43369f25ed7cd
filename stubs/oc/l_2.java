// Stand-in for Firebase measurement internals; nothing is measured or uploaded here.
// (Sends event bundles: none here.)
package oc;

public final class l_2 {
    public void c() {
    }
}
