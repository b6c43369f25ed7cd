// Stand-in for Jetpack Compose's JoinedKey: a key and an object key, equal by both.
package androidx.compose.runtime;

import java.util.Objects;

public final class JoinedKey {
    public final Object left, right;

    public JoinedKey(Object left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JoinedKey && Objects.equals(left, ((JoinedKey) o).left)
                && Objects.equals(right, ((JoinedKey) o).right);
    }

    @Override
    public int hashCode() { return Objects.hash(left, right); }
}
