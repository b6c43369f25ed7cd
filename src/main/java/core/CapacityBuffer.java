/*
 * Only presizes the backing array; the size starts at zero and grows past the capacity as usual.
 */
package core;

import java.util.ArrayList;

/** A list sized for the given number of entries. */
public class CapacityBuffer extends ArrayList<Object> {
    public CapacityBuffer(int capacity) {
        super(capacity);
    }
}
