/*
 * Captures one table cell's modifier, text, alignment and style, so that a two-argument composable
 * slot can draw the cell later through SongItemTableKt.tableCellContent.
 */
package ui;

import uk.tellerex.castmyurl.fragments.SongItemTableKt;

/**
 * The content of one history table cell (lambda kind 2, the only kind the files build): the text
 * with the cell's modifier, alignment and style.
 */
public final class TableCellContent extends kotlin.jvm.internal.Lambda<Object> implements app.functions.TwoArgFunction {
    public final androidx.compose.ui.Modifier modifier;
    public final String text;
    public final androidx.compose.ui.text.style.TextAlign textAlign;
    public final androidx.compose.ui.text.TextStyle style;
    public final int kind;

    public TableCellContent(androidx.compose.ui.Modifier modifier, String text, androidx.compose.ui.text.style.TextAlign textAlign, androidx.compose.ui.text.TextStyle style, int kind) {
        // Arity 2 matches invoke's composer and changed arguments.
        super(2);
        this.modifier = modifier;
        this.text = text;
        this.textAlign = textAlign;
        this.style = style;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // changed must be a Number and composer a Composer, or the casts throw; kind is stored but
        // does not affect this call.
        return SongItemTableKt.tableCellContent(modifier, text, textAlign, style, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
    }
}
