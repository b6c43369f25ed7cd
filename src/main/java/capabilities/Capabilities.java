/*
 * Returns the device's current audio capabilities for the given attributes and output device by
 * asking media3 directly, each time it is called.
 */
package capabilities;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;

/** media3's AudioCapabilities of the device (the HDMI plug intent is the sticky one media3 reads itself). */
public final class Capabilities {
    public static AudioCapabilities fromIntent(Context context, Intent intent, AudioAttributes attributes, AudioDeviceInfo device) {
        return AudioCapabilities.getCapabilities(context, attributes, device);
    }
}
