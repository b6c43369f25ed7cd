/*
 * Maps a list position to a key. A boxed Number is narrowed to int, the element at that position
 * is fetched from the list, and keyFunction's result for that element is returned.
 */
package uk.tellerex.castmyurl.fragments;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class SongHistoryKey extends Lambda<Object>
        implements app.functions.OneArgFunction {
    final app.functions.OneArgFunction key;
    final List items;

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public final Object invoke(int position) {
        return this.key.invoke(items.get(position));
    }

    public SongHistoryKey(app.functions.OneArgFunction keyFunction, List list) {
        super(1);
        this.key = keyFunction;
        this.items = list;
    }
}
