/*
 * Maps a list position to a content type. invoke narrows a boxed Number to int, gets the element
 * at that position from the held list and returns the wrapped function's result for it.
 */
package uk.tellerex.castmyurl.fragments;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class SongHistoryContentType extends Lambda<Object>
        implements app.functions.OneArgFunction {
    final app.functions.OneArgFunction contentType;
    final List items;

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public final Object invoke(int position) {
        return this.contentType.invoke(items.get(position));
    }

    public SongHistoryContentType(app.functions.OneArgFunction contentTypeFunction, List list) {
        super(1);
        this.contentType = contentTypeFunction;
        this.items = list;
    }
}
