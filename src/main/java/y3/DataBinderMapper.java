/*
 * Subclasses inherit an empty, immutable dependency list unless they override collectDependencies.
 */
package y3;

import java.util.Collections;
import java.util.List;

/** Data binding's DataBinderMapper base: collectDependencies() lists the mappers this one depends on. */
public abstract class DataBinderMapper {
    public List collectDependencies() {
        return Collections.emptyList();
    }
}
