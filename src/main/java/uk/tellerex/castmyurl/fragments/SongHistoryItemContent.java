/*
 * Draws the lazy-list item at one position of the song history. The boxed invoke unboxes the
 * position and flags, then returns Unit. The int overload adds the scope and index change bits to
 * the flags and skips the row when shouldExecute declines. Otherwise it takes the songItem from
 * the held list and emits SongHistoryRow and a divider inside one replace group.
 */
package uk.tellerex.castmyurl.fragments;

import uk.tellerex.castmyurl.database.songItem;

import app.functions.FourArgFunction;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

public final class SongHistoryItemContent extends Lambda<Object>
        implements FourArgFunction {
    final List items;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((androidx.compose.foundation.lazy.LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.foundation.lazy.LazyItemScope lazyItemScope, int i, Composer composer, int i2) {
        ComposerImpl composer0 = (ComposerImpl) composer;
        int i3;
        // Scope bits are filled only when the caller left mask 6 at 0: 4 for a changed scope and 2
        // for the same scope.
        if ((i2 & 6) == 0) {
            if (composer0.changed(lazyItemScope)) {
                i3 = 4;
            } else {
                i3 = 2;
            }
            i2 |= i3;
        }
        // The index bits use 32/16 from composer0.changed(i), and the scope bits use 4/2.
        if ((i2 & 48) == 0) {
            if (composer0.changed(i)) {
                i3 = 32;
            } else {
                i3 = 16;
            }
            i2 |= i3;
        }
        // Mask 147 covers the values 1, 2, 16 and 128, and 146 needs an unchanged scope, an
        // unchanged index and 128 from the caller. With caller flags 0 and nothing changed, i2 is
        // 18, and 18 & 147 = 18, so the row still runs.
        boolean active = (i2 & 147) != 146;
        if (!composer0.shouldExecute(i2 & 1, active)) {
            composer0.skipToGroupEnd();
            return;
        }
        // List.get throws IndexOutOfBoundsException for a position outside the list, and an
        // element that is not a songItem fails the cast.
        songItem songHistoryItem = (songItem) this.items.get(i);
        composer0.startReplaceGroup(1834098736);
        // Each row is followed by the same HorizontalDivider call used after the header row.
        SongItemTableKt.SongHistoryRow(songHistoryItem, composer0, 0);
        androidx.compose.material3.DividerKt.HorizontalDivider(null, 0.0f, 0L, composer0, 0);
        // Closes the replace group opened before the row; the start and end calls must stay
        // paired.
        composer0.end(false);
    }

    public SongHistoryItemContent(List list) {
        super(4);
        this.items = list;
    }
}
