// Stand-in for Jetpack Compose's Pending: keyInfos = the key infos of the group.
package androidx.compose.runtime;

import java.util.ArrayList;
import java.util.List;

public final class Pending {
    public final List<KeyInfo> keyInfos = new ArrayList<>();
}
