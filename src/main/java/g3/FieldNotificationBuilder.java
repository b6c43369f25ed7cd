/*
 * Notification builder where callers assign title, text and intent to public fields, and set
 * flags, icon and sound on a scratch Notification. buildNotification copies the fields into the
 * builder and builds. It then merges the scratch flags, sound and audio attributes into the built
 * result.
 */
package g3;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import androidx.core.app.NotificationCompat;

/**
 * NotificationCompat.Builder with its title, text, content intent and notification set as fields
 * (NotificationCompat keeps its own package-private); buildNotification() builds it, carrying over
 * what the caller set on notification.
 */
public final class FieldNotificationBuilder extends NotificationCompat.Builder {
  public final Notification notification = new Notification();
  public CharSequence contentTitle;
  public CharSequence contentText;
  public PendingIntent contentIntent;

  public FieldNotificationBuilder(Context context, String channelId) {
    super(context, channelId);
  }

  /** Limits a text to NotificationCompat's maximum length. */
  public static CharSequence limitCharSequenceLength(CharSequence text) {
    return NotificationCompat.Builder.limitCharSequenceLength(text);
  }

  /** Sets or clears a Notification flag. */
  public void setFlag(int flag, boolean on) {
    // This only changes the scratch notification; nothing reaches a built one until
    // buildNotification runs.
    if (on) notification.flags |= flag; else notification.flags &= ~flag;
  }

  public Notification buildNotification() {
    // The fields are applied on every build, so a null field clears any title, text or intent set
    // earlier through the builder's own setters.
    setContentTitle(contentTitle);
    setContentText(contentText);
    setContentIntent(contentIntent);
    // An icon of 0 means unset and leaves the builder's own small icon in place.
    if (notification.icon != 0) setSmallIcon(notification.icon);
    Notification n = build();
    // Flags are ORed in, so scratch flags can add to the flags build() produced but never remove
    // them.
    n.flags |= notification.flags;
    // The stream type is copied only together with a sound.
    if (notification.sound != null) {
      n.sound = notification.sound;
      n.audioStreamType = notification.audioStreamType;
    }
    if (notification.audioAttributes != null) n.audioAttributes = notification.audioAttributes;
    return n;
  }
}
