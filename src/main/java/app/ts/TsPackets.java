/*
 * Reads a transport stream packet's clock reference by handing a media3 view of the bytes to
 * TsUtil.
 */
package app.ts;

import androidx.media3.extractor.ts.TsUtil;
import app.tasks.ParsableBytes;

/** media3's TsUtil. */
public final class TsPackets {
    /** The PCR of the packet at start if it is on pcrPid, else C.TIME_UNSET. */
    public static long readPcr(ParsableBytes packet, int start, int pcrPid) {
        // The media3 view starts at the packet's current position; reading through it does not
        // advance the packet.
        return TsUtil.readPcrFromPacket(packet.toReal(), start, pcrPid);
    }
}
