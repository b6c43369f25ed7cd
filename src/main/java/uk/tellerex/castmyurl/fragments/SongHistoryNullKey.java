/*
 * Holds one shared function that ignores its argument and returns null. SongItemTableKt uses it as
 * the per-element content-type function.
 */
package uk.tellerex.castmyurl.fragments;

import kotlin.jvm.internal.Lambda;

public final class SongHistoryNullKey extends Lambda<Object>
        implements app.functions.OneArgFunction {
	public static final SongHistoryNullKey INSTANCE = new SongHistoryNullKey();

	@Override
	public final Void invoke(Object obj) {
		return null;
	}

	public SongHistoryNullKey() {
		super(1);
	}
}
