// Stand-in for Jetpack Compose's JoinedKey (renamed app.runtime.CompositeKey): a key and an object key, equal by both.
package app.runtime;

import java.util.Objects;

public final class CompositeKey {
    public final Object left, right;

    public CompositeKey(Object left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompositeKey && Objects.equals(left, ((CompositeKey) o).left)
                && Objects.equals(right, ((CompositeKey) o).right);
    }

    @Override
    public int hashCode() { return Objects.hash(left, right); }
}
