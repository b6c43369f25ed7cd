/*
 * One encoded subtitle sample with its time, ordered by time alone, so sorting puts samples in
 * playback order and equal times compare equal.
 */
package app.media.core;

public final class SubtitleSample implements Comparable {

  public final byte[] data;
  public final long timeUs;

  public SubtitleSample(long timeUs, byte[] data) {
    this.timeUs = timeUs;
    this.data = data;
  }

  @Override
  public final int compareTo(Object o) {
    return Long.compare(this.timeUs, ((SubtitleSample) o).timeUs);
  }
}
