/*
 * Wraps a HistoryViewFragment and a kind into a two-argument function that, when called with a
 * Composer and an Integer, forwards to one of two static content builders on that fragment.
 */
package uk.tellerex.castmyurl.fragments;

import app.functions.TwoArgFunction;

import androidx.compose.runtime.Composer;

public final class HistoryViewFunction implements TwoArgFunction {
    public final HistoryViewFragment historyViewFragment;
    public final int kind;
    public HistoryViewFunction(HistoryViewFragment fragment, int kind) {
        historyViewFragment = fragment;
        this.kind = kind;
    };
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Kind 0 builds the history table; any other value, negatives included, builds the themed
        // content. A changed argument that is not an Integer fails the cast.
        switch(kind) {
            case 0:
                return HistoryViewFragment.historyTableContent(historyViewFragment, (Composer) composer, ((Integer) changed).intValue());
            default:
                return HistoryViewFragment.themedHistoryContent(historyViewFragment, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
