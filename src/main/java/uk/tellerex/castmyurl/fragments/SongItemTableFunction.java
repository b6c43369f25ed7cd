/*
 * Turns an item, a row index and a kind into a two-argument function that recomposes either one
 * history row or the whole history table when called with a Composer and an Integer.
 */
package uk.tellerex.castmyurl.fragments;

import uk.tellerex.castmyurl.database.songItem;
import app.functions.TwoArgFunction;

import androidx.compose.runtime.Composer;

public final class SongItemTableFunction implements TwoArgFunction {
    public final int kind;
    // A SongItemEntity for kind 0, otherwise a SongItemViewModel
    public final Object item;
    public final int index;

    /**
     * Parameter order is index, kind, item, which differs from the field order; callers must keep
     * it.
     */
    public SongItemTableFunction(int index, int kind, Object item) {
        this.kind = kind;
        this.item = item;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
            // Kind 0 casts item to songItem and any other kind to SongItemViewModel, so an item of
            // the wrong type fails with ClassCastException.
            switch (kind) {
                case 0:
                    return SongItemTableKt.recomposeSongHistoryRow((songItem) item, index, (Composer) composer, ((Integer) changed).intValue());
                default:
                    return SongItemTableKt.recomposeSongHistoryTable((SongItemViewModel) item, index, (Composer) composer, ((Integer) changed).intValue());
            }
    }
}
