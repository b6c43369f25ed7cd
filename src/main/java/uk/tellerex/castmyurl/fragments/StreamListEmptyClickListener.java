/*
 * Click listener for StreamListEmptyFragment buttons: the kind given at construction picks which
 * static handler on the fragment receives the click and its view.
 */
package uk.tellerex.castmyurl.fragments;

import android.view.View;

public final class StreamListEmptyClickListener implements View.OnClickListener {
    public final StreamListEmptyFragment streamListEmptyFragment;
    public final int kind;

    public StreamListEmptyClickListener(StreamListEmptyFragment fragment, int kind) {
        this.streamListEmptyFragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 adds the defaults; every other value takes the add-stream path.
        switch(kind) {
            case 0:
                StreamListEmptyFragment.handleAddDefaultsClick(streamListEmptyFragment, view);
                break;
            default:
                StreamListEmptyFragment.handleAddStreamClick(streamListEmptyFragment, view);
        }
    }
}
