package y3;

import java.util.Collections;
import java.util.List;

/** Data binding's DataBinderMapper base (obfuscated): a() lists the mappers this one depends on. */
public abstract class a_2 {
    public List a() {
        return Collections.emptyList();
    }
}
