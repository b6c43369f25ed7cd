package g3;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import androidx.core.app.NotificationCompat;

/**
 * NotificationCompat.Builder with its title (e), text (f), content intent (g) and notification (v)
 * set as fields; a() builds it, carrying over what the caller set on v.
 */
public final class o_2 extends NotificationCompat.Builder {
  public final Notification v = new Notification();
  public CharSequence e;
  public CharSequence f;
  public PendingIntent g;

  public o_2(Context context, String channelId) {
    super(context, channelId);
  }

  /** Limits a text to NotificationCompat's maximum length. */
  public static CharSequence b(CharSequence text) {
    return limitCharSequenceLength(text);
  }

  /** Sets or clears a Notification flag. */
  public void c(int flag, boolean on) {
    if (on) v.flags |= flag; else v.flags &= ~flag;
  }

  public Notification a() {
    setContentTitle(e);
    setContentText(f);
    setContentIntent(g);
    if (v.icon != 0) setSmallIcon(v.icon);
    Notification n = build();
    n.flags |= v.flags;
    if (v.sound != null) {
      n.sound = v.sound;
      n.audioStreamType = v.audioStreamType;
    }
    if (v.audioAttributes != null) n.audioAttributes = v.audioAttributes;
    return n;
  }
}
