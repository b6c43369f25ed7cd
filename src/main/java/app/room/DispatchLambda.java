/*
 * Kotlin one-argument lambda (arity 1 is passed to Lambda) that fills a lazy list scope from
 * state. invoke casts state to a Compose State and its argument to LazyListScope. It then calls
 * historyListContent whatever value kind holds.
 */
package app.room;

import uk.tellerex.castmyurl.fragments.SongItemTableKt;

/**
 * The history table's LazyColumn content (lambda kind 17, the only kind the files build): adds
 * the rows of the observed history to the list scope.
 */
public final class DispatchLambda extends kotlin.jvm.internal.Lambda<Object> implements app.functions.OneArgFunction {
    public final int kind;
    public final Object state;

    public DispatchLambda(int kind, Object state) {
        super(1);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object lazyListScope) {
        return SongItemTableKt.historyListContent((androidx.compose.runtime.State) state, (androidx.compose.foundation.lazy.LazyListScope) lazyListScope);
    }
}
