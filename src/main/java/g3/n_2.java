package g3;

import android.media.AudioAttributes;

/** AudioAttributes.Builder steps (NotificationCompat's Api21Impl, shrunk name). */
public final class n_2 {
  private n_2() {}

  public static AudioAttributes a(AudioAttributes.Builder builder) {
    return builder.build();
  }

  public static AudioAttributes.Builder b() {
    return new AudioAttributes.Builder();
  }

  public static AudioAttributes.Builder c(AudioAttributes.Builder builder, int contentType) {
    return builder.setContentType(contentType);
  }

  public static AudioAttributes.Builder d(AudioAttributes.Builder builder, int usage) {
    return builder.setUsage(usage);
  }
}
