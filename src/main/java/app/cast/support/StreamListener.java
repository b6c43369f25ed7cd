/*
 * One callback per tapped stream, given the StreamItem that was tapped.
 */
package app.cast.support;

import uk.tellerex.castmyurl.model.StreamItem;

/** Receives a tap on a stream in the list or grid. */
public interface StreamListener {
    void onStreamClicked(StreamItem item);
}
