/*
 * One method, perform, which runs the update when the posting code calls it.
 */
package app.playback;

/** A media notification update posted to run later (media3 session's notification task). */
public interface NotificationTask {
    void perform();
}
