/*
 * Lets the user search for stations by a query string and add the checked results as new streams.
 * A search validates the query, resets the result list, registers result listeners in _populators
 * and calls each one with the query text. Listeners push stations back through AddItem and report
 * completion through UpdateView, which updates the "done / total" progress text and, once
 * _populators is empty, builds a StationListAdapter over _searchresults and shows the list. The
 * add button passes the adapter's checked stations to StreamContent and reports the outcome
 * through local broadcasts for snackbars and for navigation back to the stream list.
 */
package uk.tellerex.castmyurl.fragments;

import intents.SnackbarIntents;

import app.cast.support.StationListAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import kotlin.NoWhenBranchMatchedException;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.search.FragmentResultListener;
import app.search.ResultListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import uk.tellerex.castmyurl.databinding.FragmentAddSearchBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NotImplementedError;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import uk.tellerex.castmyurl.R;
import uk.tellerex.castmyurl.model.IStation;
import uk.tellerex.castmyurl.model.StreamContent;
import uk.tellerex.castmyurl.model.StreamModifiyStatus;

import logging.AppLog;

import androidx.viewbinding.ViewBindings;

public final class AddNewSearchStreamFragment extends Fragment implements IFragment {
    private FragmentAddSearchBinding _binding;

    /**
     * Number of listeners started by the latest search; UpdateView subtracts the ones still
     * pending from it to get the completed count.
     */
    private int _populatorcount;
    // List of result populators
    private final List<ResultListener> _populators = new ArrayList<ResultListener>();
    /**
     * Stays null until the first search finishes, so AddItem, ClearResults and onResume skip the
     * redraw before then, and the add button reports that nothing is selected.
     */
    private StationListAdapter adapter;
    // Collection of search results
    private List<IStation> _searchresults = new ArrayList<>();
    private RecyclerView listView;

    /**
     * Reads the checked stations from the adapter and hands them to StreamContent.AddNewStream;
     * with no adapter or a null selection only the no-selection snackbar is broadcast. Pending
     * returns to the stream list, Success shows a snackbar and then returns, and the limit and
     * duplicate failures only show a snackbar so the user stays on the search page.
     */
    private void AddSelectedStream() {
        List<IStation> selected = null;
        if (adapter != null) {
            selected = adapter.getCheckedStations();
        }
        if (selected == null) {
            Intent intent = SnackbarIntents.create(R.string.noResultSelected, "ACTION_SHOW_SNACKBAR", "SNACKBAR_RESOURCEID_TEXT", "putExtra(...)");
            Context context = getContext();
            if (context != null) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            }
            return;
        }
        StreamContent content = StreamContent.INSTANCE;
        Context context = requireContext();
        StreamModifiyStatus result = content.AddNewStream(context, selected);
        switch (result) {
            case Pending:
                Intent backIntent = new Intent().setAction("ACTION_BACK_TO_STREAMLIST");
                Context backContext = getContext();
                if (backContext != null) {
                    LocalBroadcastManager.getInstance(backContext).sendBroadcast(backIntent);
                }
                break;
            case Success:
                Intent successSnackbar = SnackbarIntents.create(R.string.StringAddSuccess, "ACTION_SHOW_SNACKBAR", "SNACKBAR_RESOURCEID_TEXT", "putExtra(...)");
                Context successContext = getContext();
                if (successContext != null) {
                    LocalBroadcastManager.getInstance(successContext).sendBroadcast(successSnackbar);
                }
                Intent successBackIntent = new Intent().setAction("ACTION_BACK_TO_STREAMLIST");
                Context successBackContext = getContext();
                if (successBackContext != null) {
                    LocalBroadcastManager.getInstance(successBackContext).sendBroadcast(successBackIntent);
                }
                break;
            case FailLimitForFree:
                Intent limitSnackbar = SnackbarIntents.create(R.string.MaximumFreeLimit, "ACTION_SHOW_SNACKBAR", "SNACKBAR_RESOURCEID_TEXT", "putExtra(...)");
                Context limitContext = getContext();
                if (limitContext != null) {
                    LocalBroadcastManager.getInstance(limitContext).sendBroadcast(limitSnackbar);
                }
                break;
            case FailDuplicate:
                Intent intent = SnackbarIntents.create(R.string.DuplicateName, "ACTION_SHOW_SNACKBAR", "SNACKBAR_RESOURCEID_TEXT", "putExtra(...)");
                Context context10 = getContext();
                if (context10 != null) {
                    LocalBroadcastManager.getInstance(context10).sendBroadcast(intent);
                }
                break;
            case FailedToEdit:
                throw new NotImplementedError();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Empties _searchresults in place rather than replacing it, then asks any existing adapter to
     * redraw.
     */
    private void ClearResults() {
        _searchresults.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Validates the query and starts all result populators.
     */
    // Entry point for ClickHandler kind 6 (search button).
    public static void performSearchClick(AddNewSearchStreamFragment fragment, View root, View view) {
        // Passes the root view rather than the clicked view, so listeners get the same view as on
        // the Enter key and search button paths.
        fragment.PerformSearch(root);
    }

    /**
     * With an empty query only the field error is shown and nothing else changes; otherwise the
     * old results and listeners are dropped before the new search starts.
     */
    private void PerformSearch(View view) {
        if (ValidateEntry()) {
            ClearResults();
            // Listeners left from a previous search are cleared before the new set is added, so
            // the progress count covers this search only.
            _populators.clear();

            // Only one listener is registered here, so the progress text starts at "0 / 1" and the
            // first UpdateView call finishes the search.
            _populators.add(new FragmentResultListener(this));


            // Hide keyboard
            Intent intent = new Intent().setAction("ACTION_SET_KEYBOARD_VISIBLE_STATE").putExtra("KEYBOARD_VISIBLE_STATE", false);
            Context context = getContext();
            if (context != null) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            }

            // Adding is disabled and the list is swapped for the progress widgets until UpdateView
            // sees the last listener finish.
            _binding.addeditStreamButton.setEnabled(false);
            _binding.searchProgress.setVisibility(View.VISIBLE);
            _binding.progess.setVisibility(View.VISIBLE);
            _binding.list.setVisibility(View.GONE);

            // Must be set before any listener runs, since UpdateView computes the done count from
            // it.
            _populatorcount = _populators.size();
            _binding.progess.setText("0 / " + _populatorcount);

            // Listeners run on the UI thread after the views have switched to the progress state;
            // they report back into UpdateView, which changes views.
            requireActivity().runOnUiThread(() -> RunPopulators(this, view));
        }
    }

    /**
     * Passes the current query text to each listener in turn; an exception from one is logged and
     * the loop moves on, so one failing listener does not stop the rest from being asked.
     */
    private static final void RunPopulators(AddNewSearchStreamFragment fragment, View view) {
        Iterator<ResultListener> it = fragment._populators.iterator();
        while (it.hasNext()) {
            ResultListener resultPopulator = it.next();
            try {
                resultPopulator.onSearchRequested(view, fragment._binding.querytext.getText().toString());
            } catch (Exception e) {
                AppLog.error("PerformSearch", e);
            }
        }
    }

    /**
     * Determine if the user has supplied a search string.
     *
     * @return true if we have a search string
     */
    private boolean ValidateEntry() {
        // TextUtils.isEmpty only rejects an empty string, so a query of spaces passes validation.
        if (TextUtils.isEmpty(_binding.querytext.getText().toString())) {
            _binding.querytext.setError(getString(R.string.error_field_required));
            return false;
        }
        return true;
    }

    @Override
    public void AddItem(IStation item) {
        // Null items are ignored. Before the first search completes there is no adapter, so items
        // only collect in _searchresults and appear when UpdateView builds the adapter.
        if (item != null) {
            _searchresults.add(item);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void UpdateView(View view, ResultListener resultPopulator) {
        // Called by a listener when it is done; removing it is what moves the search toward
        // completion.
        _populators.remove(resultPopulator);
        if (_populators.isEmpty()) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            AppLog.debug(AddNewSearchStreamFragment.class.getCanonicalName(), "_searchresults final count: " + _searchresults.size());
            _binding.addeditStreamButton.setEnabled(true);
            _binding.searchProgress.setVisibility(View.GONE);
            _binding.progess.setVisibility(View.GONE);
            _binding.list.setVisibility(View.VISIBLE);
            RecyclerView recyclerView = _binding.list;
            // A new layout manager and adapter are created on every completed search, replacing
            // those from earlier searches.
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter = new StationListAdapter(getContext(), _searchresults);
            _binding.list.setAdapter(adapter);
            if (_searchresults == null || _searchresults.isEmpty()) {
                Intent intent = SnackbarIntents.create(R.string.no_results, "ACTION_SHOW_SNACKBAR", "SNACKBAR_RESOURCEID_TEXT", "putExtra(...)");
                Context context = getContext();
                if (context != null) {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                }
            }
        } else {
            // Example: with _populatorcount 3 and two listeners still pending, the text reads "1 /
            // 3".
            _binding.progess.setText((_populatorcount - _populators.size()) + " / " + _populatorcount);
            AppLog.debug(AddNewSearchStreamFragment.class.getCanonicalName(), "_searchresults progress count: " + _searchresults.size());
        }
    }

    /**
     * Returns the view supplied through setListView, not the fragment's own result list.
     */
    public final RecyclerView getListView() {
        return listView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment framework attaches the returned root.
        View inflate = inflater.inflate(R.layout.fragment_add_search, null, false);
        // i holds the id currently being looked up, so the exception at the end names the first
        // required view that is missing.
        int i = R.id.addedit_stream_button;
        MaterialButton materialButton = ViewBindings.findChildViewById(inflate, R.id.addedit_stream_button);
        if (materialButton != null) {
            i = R.id.list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, R.id.list);
            if (recyclerView != null) {
                i = R.id.progess;
                MaterialTextView materialTextView = ViewBindings.findChildViewById(inflate, R.id.progess);
                if (materialTextView != null) {
                    i = R.id.querytext;
                    EditText editText = ViewBindings.findChildViewById(inflate, R.id.querytext);
                    if (editText != null) {
                        i = R.id.relativeLayout;
                        // The relative layout is only checked for presence and is not passed to
                        // the binding.
                        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.relativeLayout)) != null) {
                            i = R.id.searchProgress;
                            ProgressBar progressBar = ViewBindings.findChildViewById(inflate, R.id.searchProgress);
                            if (progressBar != null) {
                                i = R.id.searchstreambutton;
                                MaterialButton materialButton2 = ViewBindings.findChildViewById(inflate, R.id.searchstreambutton);
                                if (materialButton2 != null) {
                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                    this._binding = new FragmentAddSearchBinding(constraintLayout, materialButton, recyclerView, materialTextView, editText, progressBar, materialButton2);

                                    // The add button works on whatever was checked in the most
                                    // recent result list.
                                    this._binding.addeditStreamButton.setOnClickListener(v -> AddSelectedStream());
                                    this._binding.querytext.addTextChangedListener(new TextWatcher() {
                                        @Override
                                        public void afterTextChanged(Editable s) {
                                        }

                                        // beforeTextChanged sees the old text and onTextChanged
                                        // the new text, so clearing the field shows the
                                        // required-field error at once.
                                        @Override
                                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                            ValidateEntry();
                                        }

                                        @Override
                                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                                            ValidateEntry();
                                        }
                                    });
                                    this._binding.querytext.setOnKeyListener((view, keyCode, event) -> {

                                        // Enter key pressed down starts the search
                                        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                                            // Returning true consumes the Enter press; the key-up
                                            // event does not match, so one press starts one
                                            // search.
                                            PerformSearch(constraintLayout);
                                            return true;
                                        }
                                        return false;


                                    });
                                    this._binding.searchstreambutton.setOnClickListener(v -> PerformSearch(constraintLayout));
                                    return constraintLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onPause() {
        // Results are cleared on leaving. listView is hidden only if setListView supplied one.
        ClearResults();
        if (listView != null) {
            listView.setVisibility(View.INVISIBLE);
        }
        super.onPause();
    }

    /**
     * Replaces _searchresults with a new empty list; AddItem and the next UpdateView then work on
     * that list, while the existing adapter is only asked to redraw.
     */
    @Override
    public void onResume() {
        super.onResume();
        _searchresults = new ArrayList<>();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only a view set here is hidden in onPause; nothing in this class calls this setter.
     */
    public final void setListView(RecyclerView recyclerView) {
        listView = recyclerView;
    }
}
