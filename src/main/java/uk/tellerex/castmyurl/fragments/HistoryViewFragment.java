/*
 * Shows the listening history as a Compose table backed by a SongItemViewModel, and offers two
 * menu actions: share the history as tab-separated text, or clear it. onCreate must run before
 * onCreateView and the menu handlers, because every path that reads viewModel throws while it is
 * unset. onCreateView wraps the content in AppTheme through two HistoryViewFunction objects,
 * tagged 1 for the themed layer and 0 for the table. Clearing launches ClearRecordsTask on the IO
 * dispatcher and then posts a view-model refresh to the main looper two seconds later, without
 * waiting for the task.
 */
package uk.tellerex.castmyurl.fragments;

import app.cast.support.ClearRecordsTask;
import app.cast.support.ExitDialogClickListener;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.GlobalScope;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlinx.coroutines.Dispatchers;
import history.HistoryEntry;
import kotlin.Unit;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.TextFormatter;
import theme.AppThemeKt;
import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import java.time.format.DateTimeFormatter;
import java.util.GregorianCalendar;
import java.util.List;

import uk.tellerex.castmyurl.R;

public final class HistoryViewFragment extends Fragment implements MenuProvider {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Set in onCreate. Each reader checks it and throws an uninitialized-property error while it
     * is null, so the content, share and refresh paths all depend on onCreate having run first.
     */
    private SongItemViewModel viewModel;

    // Reloads the history a short while after the records were cleared.
    private final void RefetchHistory() {
        // Posting to the main looper runs the refresh on the UI thread. The delay is a fixed 2000
        // ms counted from the OK tap and is not tied to when the clear job completes.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                HistoryViewFragment.RefetchHistory$lambda$6(HistoryViewFragment.this);
            }
        }, 2000L);
    }

    /**
     * Reads viewModel when the delayed task runs, not when it was posted, so it uses whatever the
     * fragment holds two seconds later.
     */
    private static final void RefetchHistory$lambda$6(HistoryViewFragment fragment) {
        SongItemViewModel songItemViewModel = fragment.viewModel;
        if (songItemViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        songItemViewModel.refreshHistory();
    }

    // Entry points used by the generated lambda classes.
    public static void onCancelClick(DialogInterface dialogInterface, int which) {
        onOptionsItemSelected$lambda$5(dialogInterface, which);
    }

    public static void runRefetch(HistoryViewFragment fragment) {
        RefetchHistory$lambda$6(fragment);
    }

    public static Unit historyTableContent(HistoryViewFragment fragment, Composer composer, int changed) {
        return onCreateView$lambda$2$lambda$1$lambda$0(fragment, composer, changed);
    }

    public static Unit themedHistoryContent(HistoryViewFragment fragment, Composer composer, int changed) {
        return onCreateView$lambda$2$lambda$1(fragment, composer, changed);
    }

    /**
     * new GregorianCalendar() takes the device's default time zone, and toZonedDateTime keeps that
     * zone. The pattern gives day, month and two-digit year, then an unpadded hour with padded
     * minutes and seconds, so just after nine in the morning reads 9:05:07.
     */
    private final String getDateFromTimeStamp(long milliSeconds) {
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        gregorianCalendar.setTimeInMillis(milliSeconds);
        String format = DateTimeFormatter.ofPattern("dd/MM/yy H:mm:ss").format(gregorianCalendar.toZonedDateTime());
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    private static final Unit onCreateView$lambda$2$lambda$1(HistoryViewFragment fragment, Composer composer, int changed) {
        // The low two bits of changed carry Compose's change state, and only the value 2 marks the
        // call as skippable. shouldExecute combines this with bit 0 to decide whether to run the
        // body or skip the whole group with skipToGroupEnd.
        boolean parametersChanged = (changed & 3) != 2;
        int skipFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(skipFlag, parametersChanged)) {
            // AppTheme gets default arguments (the nulls) and a remembered lambda wrapping the
            // HistoryViewFunction tagged 0. The fixed integer key lets the composer find the same
            // lambda again on recomposition.
            AppThemeKt.AppTheme(null, null, null, ComposableLambdaKt.rememberComposableLambda(-762112459, new HistoryViewFunction(fragment, 0), composerImpl), composerImpl, 3072);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onCreateView$lambda$2$lambda$1$lambda$0(HistoryViewFragment fragment, Composer composer, int changed) {
        boolean parametersChanged = (changed & 3) != 2;
        int skipFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Same skip test as the themed layer. Running the body requires viewModel to be set.
        if (composerImpl.shouldExecute(skipFlag, parametersChanged)) {
            SongItemViewModel songItemViewModel = fragment.viewModel;
            if (songItemViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            SongItemTableKt.SongHistoryTable(songItemViewModel, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final void onOptionsItemSelected$lambda$4(HistoryViewFragment fragment, DialogInterface dialogInterface, int which) {
        // GlobalScope is not tied to this fragment's lifecycle, so the clear job keeps running if
        // the screen closes. The call returns at once, and the refresh below is scheduled
        // separately rather than after the job.
        CoroutineLauncher.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), null, new ClearRecordsTask(2, null), 2);
        fragment.RefetchHistory();
    }

    private static final void onOptionsItemSelected$lambda$5(DialogInterface dialogInterface, int which) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setHasOptionsMenu routes onCreateOptionsMenu and onOptionsItemSelected to this fragment.
        // The MenuProvider registered in onCreateView handles the same menu resource on its own.
        setHasOptionsMenu(true);
        // Built on this fragment's own ViewModelStore, so the view model lives as long as the
        // fragment and survives configuration changes.
        ViewModelProvider viewModelProvider = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras());
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(SongItemViewModel.class);
        String qualifiedName = orCreateKotlinClass.getQualifiedName();
        // A local or anonymous class has no qualified name, so no key can be built and it is
        // rejected.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key follows ViewModelProvider's default key format, so this returns the same
        // instance a plain get of the class would.
        this.viewModel = (SongItemViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, orCreateKotlinClass);
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        // Clearing first drops any items already in the menu when this runs, so the history
        // entries are not listed twice.
        menu.clear();
        menuInflater.inflate(R.menu.history, menu);
    }

    @Override
    public void onMenuClosed(Menu menu) {
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        // Reports every item as handled without acting on it. Share and delete are carried out in
        // onOptionsItemSelected.
        return true;
    }

    @Override
    public void onPrepareMenu(Menu menu) {
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        menuInflater.inflate(R.menu.history, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // Tied to the view lifecycle owner at RESUMED, so the items are present only while the
        // view is resumed and are removed when the view is destroyed. Re-creating the view
        // therefore does not stack providers.
        requireActivity.addMenuProvider(this, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        ComposeView composeView = new ComposeView(requireContext);
        // The true flag marks the lambda as tracked so it can recompose. The HistoryViewFunction
        // tagged 1 supplies the themed layer.
        composeView.setContent(new ComposableLambdaImpl(-1201600415, true, new HistoryViewFunction(this, 1)));
        return composeView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        // The text is built off the main thread in doInBackground, and the chooser is started on
        // the main thread in onPostExecute.
        if (itemId == R.id.share) {
            new AsyncTask<Void, Void, String>() {
                @Override
                protected String doInBackground(Void... voidArr) {
                    Intrinsics.checkNotNullParameter(voidArr, "params");
                    StringBuilder sb = new StringBuilder();
                    SongItemViewModel songItemViewModel = HistoryViewFragment.this.viewModel;
                    if (songItemViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Takes a snapshot of the current history. checkNotNull throws if no value has
                    // been posted yet, while an empty list gives an empty share text.
                    List<HistoryEntry> value = (List) songItemViewModel.getSongHistory().getValue();
                    Intrinsics.checkNotNull(value);
                    for (HistoryEntry historyEntry : value) {
                        long timestamp = historyEntry.timestamp;
                        String station = historyEntry.station;
                        String track = historyEntry.track;
                        // Each entry becomes one line: the formatted date and a tab, then
                        // TextFormatter.appendEntry gets the station, a tab, the track and a
                        // closing newline.
                        sb.append(HistoryViewFragment.this.getDateFromTimeStamp(timestamp)).append("\t");
                        TextFormatter.appendEntry(sb, station, "\t", track, "\n");
                    }
                    String shareText = sb.toString();
                    Intrinsics.checkNotNullExpressionValue(shareText, "toString(...)");
                    return shareText;
                }

                @Override
                protected void onPostExecute(String songs) {
                    Intrinsics.checkNotNullParameter(songs, "songs");
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TITLE", "Listening History");
                    intent.putExtra("android.intent.extra.SUBJECT", "Listening History");
                    intent.putExtra("android.intent.extra.TEXT", songs);
                    intent.setType("text/plain");
                    // A null chooser title leaves the system default title. The TITLE and SUBJECT
                    // extras give receiving apps the label.
                    HistoryViewFragment.this.startActivity(Intent.createChooser(intent, null));
                }
            }.execute(new Void[0]);
        } else if (itemId == R.id.delete) {
            Context context = getContext();
            // getContext is null once the fragment is detached, and then the delete tap shows
            // nothing.
            MaterialAlertDialogBuilder builder = context != null ? new MaterialAlertDialogBuilder(context) : null;
            if (builder != null) {
                builder.setTitle(getString(R.string.deleteConfirm));
                builder.setMessage(getString(R.string.deleteConfigMsg));
                builder.setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int which) {
                        HistoryViewFragment.onOptionsItemSelected$lambda$4(HistoryViewFragment.this, dialogInterface, which);
                    }
                });
                builder.setNegativeButton(getString(R.string.Cancel), new ExitDialogClickListener(2));
                builder.create().show();
            }
        }
        // Both branches still return the superclass result, which for Fragment is false by
        // default, so the item is not reported as consumed here.
        return super.onOptionsItemSelected(item);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Creates a fragment with no arguments. The view model and menu are set up later by the
         * lifecycle callbacks.
         */
        public final HistoryViewFragment getInstance() {
            return new HistoryViewFragment();
        }
    }
}
