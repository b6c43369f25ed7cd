// Stand-in for Jetpack Compose's KeyInfo: key, objectKey.
package androidx.compose.runtime;

public final class KeyInfo {
    public final int key;
    public final Object objectKey;

    public KeyInfo(int key, Object objectKey) {
        this.key = key;
        this.objectKey = objectKey;
    }
}
