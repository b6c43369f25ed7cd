/*
 * Adapts one OneArgFunction to java.util.function.Predicate; kind chooses which StreamContent
 * predicate test delegates to.
 */
package uk.tellerex.castmyurl.model;

import app.room.QueryFunction;

import app.functions.OneArgFunction;

import java.util.function.Predicate;

public final class StreamContentFilter implements Predicate {
    public final int kind;
    public final OneArgFunction source;

    public StreamContentFilter(
            OneArgFunction function,
            int kind) {
        this.kind = kind;
        this.source = function;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return StreamContent.invokeSuccessPredicate((QueryFunction) this.source, obj);
            case 1:
                return StreamContent.invokePendingPredicate((QueryFunction) this.source, obj);
            case 2:
                return StreamContent.invokeDuplicatePredicate((QueryFunction) this.source, obj);
            default:
                return StreamContent.invokeLimitPredicate((QueryFunction) this.source, obj);
        }
    }
}
