package x4;

import androidx.media3.common.Player;

/** media3 Player.Listener, obfuscated name. */
public interface j extends Player.Listener {
}
