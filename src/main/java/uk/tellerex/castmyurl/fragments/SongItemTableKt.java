/*
 * Draws the song-history screen in Jetpack Compose. SongHistoryTable turns the view model's
 * LiveData list into remembered state and builds a padded column: a bold header row, a divider,
 * then a LazyColumn. historyListContent appends the list to that LazyColumn as one interval. Each
 * item is drawn by SongHistoryRow as three equal-weight TableCell_QuYosK4 cells holding the
 * formatted timestamp, the station and the track. Every composable records per-parameter change
 * bits in $dirty, skips its body when shouldExecute declines, and stores a restart block with its
 * arguments. Remembered slots are read in a fixed order on each pass, so that order must not
 * change.
 */
package uk.tellerex.castmyurl.fragments;

import androidx.compose.foundation.lazy.layout.MutableIntervalList;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.foundation.lazy.LazyDslKt;

import uk.tellerex.castmyurl.database.songItem;

import app.intervals.IndexedInterval;

import androidx.compose.ui.text.TextStyle;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import androidx.compose.material3.Typography;

import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.DisposableEffectImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.EmptySlot;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.foundation.lazy.LazyListInterval;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class SongItemTableKt {
    /**
     * Emits one history row for item: a full-width row node holding three weighted cells. The bits
     * of $changed masked by 6 carry what the caller knows about item.
     */
    public static final void SongHistoryRow(songItem item,
                                            Composer composer,
                                            int $changed) {
        ComposerImpl composer0 = (ComposerImpl) composer;

        // The restart group opened here is closed by endRestartGroup on both the drawing path and
        // the skipping path, which keeps the groups balanced.
        composer0.startRestartGroup(-831042026);
        int $dirty = $changed;
        if ((($changed & 6) == 0)) {
            // Caller bits of 0 mean unknown, so item is compared by instance: 4 if it changed
            // since the last pass, 2 if not. SongHistoryItemContent passes 0, so from there this
            // comparison always runs.
            $dirty = ($changed | (composer0.changedInstance(item) ? 4 : 2));
        }

        // The second argument is false only when the item bits read 2; for example, $changed 2
        // gives $dirty 2. Then the else branch calls composer0.skipToGroupEnd() instead of emitting the row.
        if (composer0.shouldExecute(($dirty & 1), ((($dirty & 0x3) != 0x2)))) {
            // The row node fills the full width, and its measure policy comes from
            // RowKt.rowMeasurePolicy for this composer.
            FillElement attrs$iv$iv$iv27 = SizeKt.FillWholeMaxWidth;
            Arrangement.Horizontal horizontalArrangement = Arrangement.Start;
            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(composer0);
            int compositeKeyHashCode$iv7 = composer0.compoundKeyHash;
            PersistentCompositionLocalMap localMap = composer0.getCurrentCompositionLocalMap();
            Modifier measurePolicy$iv = ComposedModifierKt.materializeModifier(composer0, attrs$iv$iv$iv27);
            Function1 factory$iv$iv7 = androidx.compose.ui.node.ComposeUiNode.Constructor;
            // A new node is created only while the composer is inserting. Otherwise the node
            // already at this slot is reused, and the setters below update it in place.
            composer0.startReusableNode();
            if ((composer0.inserting)) {
                composer0.createNode(factory$iv$iv7);
            } else {
                composer0.useNode();
            }

            androidx.compose.runtime.RuntimeHelpers.set(composer0, rowMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy);
            androidx.compose.runtime.RuntimeHelpers.set(composer0, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals);
            Function2 set$iv$iv9 = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash;
            // The composite key hash is pushed to the node only on insertion or when it differs
            // from the remembered hash, so an unchanged node gets no redundant apply.
            if ((composer0.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer0.rememberedValue(), compositeKeyHashCode$iv7))) {
                composer0.updateRememberedValue(compositeKeyHashCode$iv7);
                composer0.apply(compositeKeyHashCode$iv7, set$iv$iv9);
            }

            androidx.compose.runtime.RuntimeHelpers.set(composer0, measurePolicy$iv, androidx.compose.ui.node.ComposeUiNode.SetModifier);

            // Cells follow the header order of timestamp, station and track. Each passes $changed
            // 0 and $default 28 (4|8|16), so style, colour and alignment take their defaults while
            // text and modifier are compared.
            String string = formatTimestampToDate(item.timestamp);
            Modifier cellModifier = androidx.compose.foundation.layout.RowScopeInstance.weight();
            TableCell_QuYosK4(string, cellModifier, null, 0L, null, composer0, 0, 28);
            TableCell_QuYosK4(String.valueOf(item.station), androidx.compose.foundation.layout.RowScopeInstance.weight(), null, 0L, null, composer0, 0, 28);
            TableCell_QuYosK4(String.valueOf(item.track), androidx.compose.foundation.layout.RowScopeInstance.weight(), null, 0L, null, composer0, 0, 28);
            // end(true) closes the node opened by startReusableNode.
            composer0.end(true);
        } else {
            composer0.skipToGroupEnd();
        }

        // The restart lambda is set only when composer0.endRestartGroup() returns a scope. The same class gets 0
        // here and 1 in SongHistoryTable, along with the caller's original $changed.
        RecomposeScopeImpl ScopeUpdateScope = composer0.endRestartGroup();
        if (ScopeUpdateScope != null) {
            ScopeUpdateScope.block = new SongItemTableFunction($changed, 0, item);
        }

    }

    /**
     * Restart step for SongHistoryRow: runs it again with the stored item and with bit 0 added to
     * the caller's flags before updateChangedFlags.
     */
    private static final Unit SongHistoryRow$lambda$9(songItem item, int $changed, Composer composer, int force) {
        SongHistoryRow(item, composer, androidx.compose.runtime.RuntimeHelpers.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Builds the whole table for viewModel. As in SongHistoryRow, the view model is compared by
     * instance only when the caller's bits masked by 6 are 0.
     */
    public static final void SongHistoryTable(SongItemViewModel viewModel, Composer composer, int $changed) {
        ComposerImpl composer0 = (ComposerImpl) composer;
        composer0.startRestartGroup(-1411510816);
        int $dirty = $changed;
        if ((($changed & 6) == 0)) {
            $dirty = ($changed | (composer0.changedInstance(viewModel) ? 4 : 2));
        }

        if (composer0.shouldExecute(($dirty & 1), ((($dirty & 0x3) != 0x2)))) {
            // On the first pass the LiveData list becomes a remembered MutableState. It is seeded
            // with the current value if the LiveData is initialized, and with an empty list
            // otherwise, so the table can draw before any data arrives.
            LiveData observeAsState$iv$iv$iv27 = viewModel.getSongHistory();
            Object emptyValue$iv = kotlin.collections.CollectionsKt.emptyList();
            LifecycleOwner lifecycleOwner$iv3 = (LifecycleOwner) composer0.consume(androidx.lifecycle.compose.LocalLifecycleOwnerKt.LocalLifecycleOwner);
            Object $dispatchReceiver$iv = composer0.rememberedValue();
            EmptySlot empty = Composer.Empty;
            if ($dispatchReceiver$iv == empty) {
                Object initialValue$iv = observeAsState$iv$iv$iv27.isInitialized() ? observeAsState$iv$iv$iv27.getValue() : emptyValue$iv;
                $dispatchReceiver$iv = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialValue$iv);
                composer0.updateRememberedValue($dispatchReceiver$iv);
            }

            MutableState mutableState$iv0 = (MutableState) $dispatchReceiver$iv;
            // The observer effect is rebuilt when the LiveData instance or the lifecycle owner
            // instance changes, and on the first pass while the slot still holds Composer.Empty.
            boolean invalid = composer0.changedInstance(observeAsState$iv$iv$iv27) | composer0.changedInstance(lifecycleOwner$iv3);
            Object value$iv3 = composer0.rememberedValue();
            if (invalid || value$iv3 == empty) {
                value$iv3 = new androidx.compose.runtime.livedata.ObserveAsStateEffect(observeAsState$iv$iv$iv27, lifecycleOwner$iv3, mutableState$iv0, 3);
                composer0.updateRememberedValue(value$iv3);
            }

            app.functions.OneArgFunction effect = (app.functions.OneArgFunction) value$iv3;

            // The disposable effect wraps the remembered observer effect and is replaced under the
            // same conditions. These remember steps read their slots in a fixed order, so adding
            // or reordering one would misalign every later slot.
            invalid = composer0.changed(observeAsState$iv$iv$iv27) | composer0.changed(lifecycleOwner$iv3);
            value$iv3 = composer0.rememberedValue();
            Object value$iv4;
            if (invalid || value$iv3 == empty) {
                value$iv4 = new DisposableEffectImpl(effect);
                composer0.updateRememberedValue(value$iv4);
            } else {
                value$iv4 = value$iv3;
            }

            DisposableEffectImpl observer$iv$iv6 = (DisposableEffectImpl) value$iv4;
            // The outer column is padded by 16 on all sides and holds, from the top, the header
            // row, the divider and the lazy list.
            Modifier modifier$iv6 = androidx.compose.foundation.layout.PaddingKt.padding(Modifier.Companion, 16);
            Arrangement.Vertical verticalArrangement = Arrangement.Top;
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Start;
            ColumnMeasurePolicy defaultPolicy = androidx.compose.foundation.layout.ColumnKt.DefaultColumnMeasurePolicy;
            ColumnMeasurePolicy columnPolicy;
            if (verticalArrangement.equals(verticalArrangement) && horizontalAlignment.equals(horizontalAlignment)) {
                composer0.startReplaceGroup(346089448);
                composer0.end(false);
                columnPolicy = androidx.compose.foundation.layout.ColumnKt.DefaultColumnMeasurePolicy;
            } else {
                composer0.startReplaceGroup(346143295);
                invalid = composer0.changed(verticalArrangement) | composer0.changed(horizontalAlignment);
                Object cachedPolicy = composer0.rememberedValue();
                if (invalid || cachedPolicy == empty) {
                    cachedPolicy = new ColumnMeasurePolicy();
                    composer0.updateRememberedValue(cachedPolicy);
                }

                columnPolicy = (ColumnMeasurePolicy) cachedPolicy;
                composer0.end(false);
            }

            // Uses the same create-or-reuse and key-hash steps as SongHistoryRow, here for the
            // column node. The setter functions are kept in locals so the header row can reuse
            // them.
            int compositeKeyHashCode$iv7 = composer0.compoundKeyHash;
            PersistentCompositionLocalMap localMap = composer0.getCurrentCompositionLocalMap();
            Modifier measurePolicy$iv = ComposedModifierKt.materializeModifier(composer0, modifier$iv6);
            Function1 factory$iv$iv7 = androidx.compose.ui.node.ComposeUiNode.Constructor;
            composer0.startReusableNode();
            if ((composer0.inserting)) {
                composer0.createNode(factory$iv$iv7);
            } else {
                composer0.useNode();
            }

            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy;
            androidx.compose.runtime.RuntimeHelpers.set(composer0, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals;
            androidx.compose.runtime.RuntimeHelpers.set(composer0, localMap, setLocalMap);
            Function2 set$iv$iv9 = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash;
            if ((composer0.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer0.rememberedValue(), compositeKeyHashCode$iv7))) {
                composer0.updateRememberedValue(compositeKeyHashCode$iv7);
                composer0.apply(compositeKeyHashCode$iv7, set$iv$iv9);
            }

            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier;
            androidx.compose.runtime.RuntimeHelpers.set(composer0, measurePolicy$iv, setModifier);
            // The header row is a nested full-width row node. It is opened before the column is
            // closed, so it becomes the column's first child.
            FillElement attrs$iv$iv$iv28 = SizeKt.FillWholeMaxWidth;
            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(composer0);
            int compositeKeyHashCode$iv9 = composer0.compoundKeyHash;
            PersistentCompositionLocalMap localMap$iv = composer0.getCurrentCompositionLocalMap();
            Modifier measurePolicy$iv0 = ComposedModifierKt.materializeModifier(composer0, attrs$iv$iv$iv28);
            composer0.startReusableNode();
            if ((composer0.inserting)) {
                composer0.createNode(factory$iv$iv7);
            } else {
                composer0.useNode();
            }

            androidx.compose.runtime.RuntimeHelpers.set(composer0, rowMeasurePolicy, setMeasurePolicy);
            androidx.compose.runtime.RuntimeHelpers.set(composer0, localMap$iv, setLocalMap);
            if ((composer0.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer0.rememberedValue(), compositeKeyHashCode$iv9))) {
                composer0.updateRememberedValue(compositeKeyHashCode$iv9);
                composer0.apply(compositeKeyHashCode$iv9, set$iv$iv9);
            }

            androidx.compose.runtime.RuntimeHelpers.set(composer0, measurePolicy$iv0, setModifier);
            // Header cells pass $changed 6, so their text is never compared; only the modifier is.
            TableHeaderCell("Timestamp", androidx.compose.foundation.layout.RowScopeInstance.weight(), composer0, 6, 0);
            TableHeaderCell("Station", androidx.compose.foundation.layout.RowScopeInstance.weight(), composer0, 6, 0);
            TableHeaderCell("Track", androidx.compose.foundation.layout.RowScopeInstance.weight(), composer0, 6, 0);
            composer0.end(true);
            // Sits inside the column between the header row and the lazy list.
            androidx.compose.material3.DividerKt.HorizontalDivider(null, 0.0F, 0L, composer0, 0);
            // The LazyColumn content function is rebuilt only when the state object itself
            // changes. A new list stored inside the same state does not rebuild it.
            invalid = composer0.changed(mutableState$iv0);
            value$iv4 = composer0.rememberedValue();
            if (invalid || value$iv4 == empty) {
                value$iv4 = new app.room.DispatchLambda(17, mutableState$iv0);
                composer0.updateRememberedValue(value$iv4);
            }

            // Every parameter except the content function is left null or at its default.
            LazyDslKt.LazyColumn(null, null, null, null, null, null, false, null, (app.functions.OneArgFunction) value$iv4, composer0, 0);
            composer0.end(true);
        } else {
            composer0.skipToGroupEnd();
        }

        RecomposeScopeImpl ScopeUpdateScope = composer0.endRestartGroup();
        if (ScopeUpdateScope != null) {
            ScopeUpdateScope.block = new SongItemTableFunction($changed, 1, viewModel);
        }

    }

    /**
     * Reads the current value of the observed state and casts it to a list of songItem, the type
     * seeded into the state above.
     */
    private static final List<songItem> SongHistoryTable$lambda$0(State $observeAsState$delegate) {
        return (List) $observeAsState$delegate.getValue();
    }

    /**
     * Fills the LazyColumn scope for one pass. The list is read once, so the content-type wrapper
     * and the item content both index into the same list reference, and the whole list is
     * registered as a single interval.
     */
    private static final Unit SongHistoryTable$lambda$5$lambda$4$lambda$3(State $observeAsState$delegate, androidx.compose.foundation.lazy.LazyListScope $this$LazyColumn) {
        List<songItem> view$iv = SongHistoryTable$lambda$0($observeAsState$delegate);
        // Rows get no distinct content type: the wrapper maps every position to the null returned
        // by SongHistoryNullKey.
        SongHistoryNullKey nullContentType = SongHistoryNullKey.INSTANCE;
        int count$iv = view$iv.size();
        SongHistoryContentType contentType = new SongHistoryContentType(nullContentType, view$iv);
        SongHistoryItemContent itemContent = new SongHistoryItemContent(view$iv);
        // The item content is wrapped in a tracked composable lambda with a fixed key, so Compose
        // can match it across passes.
        androidx.compose.runtime.internal.ComposableLambdaImpl itemContentProvider$iv = new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, itemContent);
        // The cast to LazyListScopeImpl gives direct access to its interval list. Any other
        // LazyListScope implementation would throw ClassCastException here.
        MutableIntervalList intervals = ((androidx.compose.foundation.lazy.LazyListScopeImpl) $this$LazyColumn).intervals;
        LazyListInterval interval = new LazyListInterval(6, contentType, itemContentProvider$iv, false);
        if (count$iv < 0) {
            androidx.compose.foundation.internal.InlineClassHelperKt.throwIllegalArgumentException("size should be >=0");
        }
        // The whole history is appended as one interval starting at the current item count.
        if (count$iv != 0) {
            // For example, if intervals.size is 5 and the history holds 3 items, the entry covers
            // positions 5 to 7 and size becomes 8. An empty history adds no entry.
            IndexedInterval entry = new IndexedInterval(intervals.size, count$iv, interval);
            intervals.size += count$iv;
            intervals.intervals.add(entry);
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart step for SongHistoryTable: calls it again with the same view model and with bit 0
     * added to the caller's flags before updateChangedFlags.
     */
    private static final Unit SongHistoryTable$lambda$6(SongItemViewModel viewModel, int $changed, Composer composer, int force) {
        SongHistoryTable(viewModel, composer, androidx.compose.runtime.RuntimeHelpers.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Formats epoch milliseconds as yyyy-MM-dd HH:mm:ss in the default time zone and locale; for
     * example, 0 gives 1970-01-01 00:00:00 when the zone is UTC. A new SimpleDateFormat is built
     * on every call, so rows share no formatter state.
     */
    public static final String formatTimestampToDate(long timestamp) {
        Locale locale = Locale.getDefault();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
        Date date = new Date(timestamp);
        return dateFormat.format(date);
    }

    /**
     * Draws one bold header label with padding 8 in the theme's bodyMedium style. The text is
     * compared by value with changed, not by instance.
     */
    public static final void TableHeaderCell(String text,
                                             Modifier modifier,
                                             Composer composer,
                                             int $changed, int $default) {
        ComposerImpl composer0 = (ComposerImpl) composer;
        composer0.startRestartGroup(1230686792);
        int $dirty = $changed;
        if ((($changed & 6) == 0)) {
            $dirty = ($changed | (composer0.changed(text) ? 4 : 2));
        }

        Modifier modifier0;
        // Bit 2 of $default means the modifier was omitted. Its bits are then marked 48 so it is
        // not compared, and Modifier.Companion is substituted inside the body.
        if ((($default & 2) != 0)) {
            $dirty |= 48;
            modifier0 = modifier;
        } else if ((($changed & 48) == 0)) {
            modifier0 = modifier;
            $dirty |= composer0.changed(modifier) ? 32 : 16;
        } else {
            modifier0 = modifier;
        }

        // Mask 0x13 keeps bit 0, the text pair and the low modifier bit. With $changed 6 and an
        // unchanged modifier, $dirty is 22, and 22 & 0x13 = 18, so the body is skipped.
        if (composer0.shouldExecute(($dirty & 1), ((($dirty & 0x13) != 18)))) {
            if ((($default & 2) != 0)) {
                modifier0 = Modifier.Companion;
            }

            Modifier padding = androidx.compose.foundation.layout.PaddingKt.padding(modifier0, 8);
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Bold;
            // Only the text, the padded modifier, Bold weight and the bodyMedium style are set.
            // The text bits of $dirty (mask 14) are passed on to Text.
            androidx.compose.material3.TextKt.Text(text, padding, 0L, 0L, fontWeight, 0L, null,
                    0L, 0, false, 0, 0, ((Typography) composer0.consume(androidx.compose.material3.TypographyKt.LocalTypography)).bodyMedium, composer0,
                    ($dirty & 14) | 0x30000, 65500);
        } else {
            composer0.skipToGroupEnd();
        }

        RecomposeScopeImpl ScopeUpdateScope = composer0.endRestartGroup();
        if (ScopeUpdateScope != null) {
            Modifier modifier1 = modifier0;
            // The restart block captures the modifier as resolved in this pass, so a restart after
            // defaulting passes Modifier.Companion along with the original $default bits.
            ScopeUpdateScope.block = (scopeComposer, force) -> TableHeaderCell$lambda$7(text, modifier1, $changed, $default, (Composer) scopeComposer, (Integer) force);
        }

    }

    private static final Unit TableHeaderCell$lambda$7(String text,
                                                       Modifier modifier,
                                                       int $changed, int $default,
                                                       Composer composer, int force) {
        TableHeaderCell(text, modifier, composer, androidx.compose.runtime.RuntimeHelpers.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Draws one body cell. Each parameter has its own pair of $dirty values, where the lower value
     * means unchanged: text 2/4, modifier 16/32, style 128/256, color 1024/2048 and textAlign
     * 8192/16384. $default bits 2, 4, 8 and 16 mark an omitted modifier, style, color and
     * textAlign.
     */
    public static final void TableCell_QuYosK4(String text,
                                               Modifier modifier,
                                               TextStyle style,
                                               long color, androidx.compose.ui.text.style.TextAlign textAlign,
                                               Composer composer,
                                               int $changed, int $default) {
        ComposerImpl composer0 = (ComposerImpl) composer;
        composer0.startRestartGroup(1834898358);
        int $dirty = $changed;
        if ((($changed & 6) == 0)) {
            $dirty = ($changed | (composer0.changed(text) ? 4 : 2));
        }

        Modifier modifier0;
        if ((($default & 2) != 0)) {
            $dirty |= 48;
            modifier0 = modifier;
        } else if ((($changed & 48) == 0)) {
            modifier0 = modifier;
            $dirty |= composer0.changed(modifier) ? 32 : 16;
        } else {
            modifier0 = modifier;
        }

        // An omitted style is marked 128 without a comparison, because it is read from the theme
        // later.
        if ((($changed & 384) == 0)) {
            if ((($default & 4) == 0)) {
                $dirty |= composer0.changed(style) ? 256 : 128;
            } else {
                $dirty |= 128;
            }
        }

        if ((($changed & 3072) == 0)) {
            // Colour is compared only when it is supplied. An omitted colour is marked 1024, the
            // same as an unchanged one.
            if ((($default & 8) == 0) && composer0.changed(color)) {
                $dirty |= 2048;
            } else {
                $dirty |= 1024;
            }
        }

        androidx.compose.ui.text.style.TextAlign textAlign0;
        if ((($default & 16) != 0)) {
            // An omitted alignment sets both values (0x6000). The 9363 mask below keeps only 8192,
            // which reads as unchanged.
            $dirty |= 0x6000;
            textAlign0 = textAlign;
        } else if ((($changed & 0x6000) == 0)) {
            textAlign0 = textAlign;
            $dirty |= composer0.changed(textAlign) ? 16384 : 8192;
        } else {
            textAlign0 = textAlign;
        }

        // Worked case from SongHistoryRow with unchanged text and modifier: $dirty =
        // 2|16|128|1024|0x6000, and masking with 9363 keeps 2+16+128+1024+8192 = 9362, so the body
        // is skipped.
        if (composer0.shouldExecute(($dirty & 1), ((($dirty & 9363) != 9362)))) {
            // The defaults group opened here is closed by endDefaults on both the keep-values path
            // and the compute path.
            composer0.start(-127, null, 0, null);
            // When bit 0 of $changed is set and composer0.getDefaultsInvalid() is false, the defaults are not
            // recomputed and the passed values stay.
            if ((($changed & 1) != 0) && !composer0.getDefaultsInvalid()) {
                composer0.skipToGroupEnd();
            } else {
                // Omitted values are filled from the composition: Modifier.Companion, the theme's
                // bodyMedium, the current LocalContentColor and a null alignment.
                if ((($default & 2) != 0)) {
                    modifier0 = Modifier.Companion;
                }

                if ((($default & 4) != 0)) {
                    style = ((Typography) composer0.consume(androidx.compose.material3.TypographyKt.LocalTypography)).bodyMedium;
                }

                if ((($default & 8) != 0)) {
                    color = ((androidx.compose.ui.graphics.Color) composer0.consume(androidx.compose.material3.ContentColorKt.LocalContentColor)).value;
                }

                if ((($default & 16) != 0)) {
                    textAlign0 = null;
                }
            }

            composer0.endDefaults();
            ProvidableCompositionLocal localContentColor = androidx.compose.material3.ContentColorKt.LocalContentColor;
            long resolvedColor;
            // A colour equal to the current content colour is replaced by one chosen from the night mode setting.
            if (androidx.compose.ui.graphics.Color.equals(color, ((androidx.compose.ui.graphics.Color) composer0.consume(localContentColor)).value)) {
                composer0.startReplaceGroup(1408515655);
                Configuration configuration = (Configuration) composer0.consume(AndroidCompositionLocals_androidKt.LocalConfiguration);
                // Any mode other than night, including undefined, takes Color.Black.
                resolvedColor = (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES ? androidx.compose.ui.graphics.Color.White : androidx.compose.ui.graphics.Color.Black;
                composer0.end(false);
            } else {
                composer0.startReplaceGroup(1408721185);
                composer0.end(false);
                resolvedColor = color;
            }

            // The chosen colour is provided as LocalContentColor around the cell content. That
            // content is built from the resolved modifier, text, alignment and style.
            androidx.compose.runtime.RuntimeHelpers.CompositionLocalProvider(localContentColor.provides(new androidx.compose.ui.graphics.Color(resolvedColor)),
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2017101706, new ui.TableCellContent(modifier0, text, textAlign0, style, 2), composer0),
                    composer0, 56);
        } else {
            composer0.skipToGroupEnd();
        }

        RecomposeScopeImpl ScopeUpdateScope = composer0.endRestartGroup();
        if (ScopeUpdateScope != null) {
            Modifier modifier1 = modifier0;
            TextStyle style1 = style;
            long color1 = color;
            androidx.compose.ui.text.style.TextAlign textAlign1 = textAlign0;
            // As in TableHeaderCell, the restart block captures the values resolved in this pass
            // together with the original $changed and $default.
            ScopeUpdateScope.block = (scopeComposer, force) -> TableCell_QuYosK4$lambda$11
                    (text, modifier1, style1, color1, textAlign1, $changed, $default, (Composer) scopeComposer, (Integer) force);
        }

    }

    /**
     * Cell body: it skips when its low flag pair reads 2 and bit 0 is clear. Otherwise it draws
     * Text padded by 8 with the given alignment and style.
     */
    private static final Unit TableCell_QuYosK4$lambda$10(Modifier $modifier, String text, androidx.compose.ui.text.style.TextAlign $textAlign,
                                                          TextStyle $style, Composer composer, int $changed) {
        boolean active = ($changed & 3) != 2;
        int forceBit = $changed & 1;
        ComposerImpl composer0 = (ComposerImpl) composer;
        if (composer0.shouldExecute(forceBit, active)) {
            androidx.compose.material3.TextKt.Text(text, androidx.compose.foundation.layout.PaddingKt.padding($modifier, 8), 0L, 0L, null, 0L, $textAlign,
                    0L, 0, false, 0, 0, $style, composer0, 0, 65020);
        } else {
            composer0.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Restart step for a cell: replays the captured arguments with bit 0 added to $changed before
     * updateChangedFlags.
     */
    private static final Unit TableCell_QuYosK4$lambda$11(String text, Modifier modifier, TextStyle style,
                                                          long color, androidx.compose.ui.text.style.TextAlign textAlign, int $changed, int $default, Composer composer, int force) {
        TableCell_QuYosK4(text, modifier, style, color, textAlign, composer, androidx.compose.runtime.RuntimeHelpers.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    // Entry points used by the generated lambda classes.
    public static Unit historyListContent(State $observeAsState$delegate, androidx.compose.foundation.lazy.LazyListScope $this$LazyColumn) {
        // Passes straight through to the LazyColumn content step, which appends the history
        // interval and returns Unit.
        return SongHistoryTable$lambda$5$lambda$4$lambda$3($observeAsState$delegate, $this$LazyColumn);
    }

    public static Unit recomposeSongHistoryRow(songItem item, int $changed, Composer composer, int force) {
        // Passes straight through to the row restart step, where bit 0 is added to $changed.
        return SongHistoryRow$lambda$9(item, $changed, composer, force);
    }

    public static Unit tableCellContent(Modifier modifier, String text, androidx.compose.ui.text.style.TextAlign textAlign, TextStyle style, Composer composer, int $changed) {
        return TableCell_QuYosK4$lambda$10(modifier, text, textAlign, style, composer, $changed);
    }

    /**
     * Passes straight through to the table restart step with the same view model and flags.
     */
    public static Unit recomposeSongHistoryTable(SongItemViewModel viewModel, int $changed, Composer composer, int force) {
        return SongHistoryTable$lambda$6(viewModel, $changed, composer, force);
    }
}
