/*
 * Builds a media3 receiver for the given listener, attributes and device, and keeps the attributes
 * and device beside it. onCapabilitiesChanged pushes a set of capabilities supplied by its caller
 * into that receiver.
 */
package capabilities;

import android.content.Context;
import android.media.AudioDeviceInfo;
import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;

/** media3's AudioCapabilitiesReceiver: new capabilities reach its listener when they change. */
public class CapabilitiesWatcher {
    public final AudioCapabilitiesReceiver real;
    public final AudioAttributes attributes;
    public final AudioDeviceInfo device;

    public CapabilitiesWatcher(Context context, AudioCapabilitiesReceiver.Listener listener, AudioAttributes attributes, AudioDeviceInfo device) {
        real = new AudioCapabilitiesReceiver(context, listener, attributes, device);
        this.attributes = attributes;
        this.device = device;
    }

    public void onCapabilitiesChanged(AudioCapabilities capabilities) {
        // The capabilities go to the receiver as given; this class keeps no copy of them.
        real.overrideCapabilities(capabilities);
    }
}
