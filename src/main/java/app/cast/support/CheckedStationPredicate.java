/*
 * Keeps stations whose checked flag is set, reading it through CheckedPropertyReference.CHECKED;
 * non-IStation input throws ClassCastException.
 */
package app.cast.support;

import java.util.function.Predicate;

public final class CheckedStationPredicate implements Predicate {
    @Override
    public final boolean test(Object station) {
        return ((Boolean) CheckedPropertyReference.CHECKED.get(station)).booleanValue();
    }
}
