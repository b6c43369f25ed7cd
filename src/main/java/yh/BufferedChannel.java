/*
 * Neither call suspends; in closeOrCancelImpl the cancel flag chooses between closing the channel
 * and cancelling it with the given cause.
 */
package yh;

/** kotlinx.coroutines.channels BufferedChannel: tryReceive polls an element (or a ChannelResult.Closed once closed), closeOrCancelImpl closes it. */
public interface BufferedChannel {
    Object tryReceive();

    boolean closeOrCancelImpl(Throwable cause, boolean cancel);
}
