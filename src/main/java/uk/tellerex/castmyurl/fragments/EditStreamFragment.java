/*
 * Loads the stream named in the fragment arguments by its exact name, fills the shared add-stream
 * form with it and points the form's button at save. Both text watchers and the button run
 * validateEntry, which sets or clears the field errors. save then reads those errors back as its
 * pass or fail signal, checks a new name against the other streams and replaces the stored item.
 * Every outcome goes out through send as a local broadcast, either the back-to-list action or a
 * snackbar carrying a string resource id, so the hosting activity decides what to show.
 */
package uk.tellerex.castmyurl.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import uk.tellerex.castmyurl.databinding.FragmentAddNewLocalStreamBinding;

import intents.IntentFactory;

import uk.tellerex.castmyurl.R;
import uk.tellerex.castmyurl.model.StreamContent;
import uk.tellerex.castmyurl.model.StreamItem;
import uk.tellerex.castmyurl.model.StreamModifiyStatus;

/**
 * Edits a stored stream's name, URL and logo on the add screen's form. The fields are checked as
 * the add screen checks them; a valid entry replaces the stream through StreamContent.EditStream,
 * keeping its position and uid, and the app returns to the stream list.
 */
public final class EditStreamFragment extends Fragment implements TextWatcher {
    /**
     * Argument key under which getInstance stores the display name that onCreateView later uses to
     * look the stream up.
     */
    private static final String ARG_DISPLAY_NAME = "DISPLAY_NAME";
    private FragmentAddNewLocalStreamBinding _binding;
    /**
     * The stream as stored when the view was made; null when no stream has that exact name, which
     * save then treats as a validation failure.
     */
    private StreamItem original;

    public static EditStreamFragment getInstance(String displayName) {
        EditStreamFragment fragment = new EditStreamFragment();
        Bundle args = new Bundle();
        args.putString(ARG_DISPLAY_NAME, displayName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        _binding = FragmentAddNewLocalStreamBinding.inflate(inflater, container, false);
        original = StreamContent.GetByExactNameStream(requireContext(), requireArguments().getString(ARG_DISPLAY_NAME));
        if (original == null) {
            // The stream went away (deleted elsewhere); there is nothing to edit.
            send(new Intent().setAction("ACTION_BACK_TO_STREAMLIST"));
        } else if (savedInstanceState == null) {
            // The fields are filled only on a fresh start; after recreation the form keeps the
            // text the user had typed.
            _binding.nameField.setText(original.getDisplayName());
            _binding.urlField.setText(original.getURL());
            _binding.extraField.setText(original.getLogoURL());
        }
        // The watchers are attached after the fields are filled, so loading the stored values does
        // not run validation or show errors up front.
        _binding.nameField.addTextChangedListener(this);
        _binding.urlField.addTextChangedListener(this);
        _binding.addButton.setText(R.string.edit);
        _binding.addButton.setOnClickListener(view -> save());
        return _binding.root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the view hierarchy be collected while the fragment instance
        // lives on; afterTextChanged checks for this null.
        _binding = null;
    }

    private void save() {
        // Validation runs first so the error checks below see the current text, even when no field
        // was edited.
        validateEntry();
        if (_binding.urlField.getError() != null || _binding.nameField.getError() != null || original == null) {
            send(IntentFactory.createWithIntExtra(R.string.fixvalidationerrors, "ACTION_SHOW_SNACKBAR", "SNACKBAR_RESOURCEID_TEXT", "putExtra(...)"));
            return;
        }
        // A name equal to the stream's own current name skips the existence check, so saving with
        // an unchanged name is not a duplicate; because the comparison uses equals, a change of
        // case alone counts as a new name.
        String name = String.valueOf(_binding.nameField.getText());
        // Streams are keyed by name, so a new name must not belong to another stream.
        if (!name.equals(original.getDisplayName()) && !StreamContent.NotExists(name)) {
            send(IntentFactory.createWithIntExtra(R.string.DuplicateName, "ACTION_SHOW_SNACKBAR", "SNACKBAR_RESOURCEID_TEXT", "putExtra(...)"));
            return;
        }
        // The replacement keeps the original's index and uid, so only the URL, name and logo
        // change; the logo field is taken as typed, with no validation.
        StreamItem updated = new StreamItem(String.valueOf(_binding.urlField.getText()), name,
                String.valueOf(_binding.extraField.getText()), original.getIndex(), original.getUid());
        // Any status other than Success leaves the user on the form with a generic error snackbar.
        if (StreamContent.EditStream(requireContext(), original, updated) == StreamModifiyStatus.Success) {
            send(new Intent().setAction("ACTION_BACK_TO_STREAMLIST"));
        } else {
            send(IntentFactory.createWithIntExtra(R.string.unhandled_error, "ACTION_SHOW_SNACKBAR", "SNACKBAR_RESOURCEID_TEXT", "putExtra(...)"));
        }
    }

    /** Sets or clears the error of both fields, as AddNewLocalStreamFragment.ValidateEntry does. */
    private void validateEntry() {
        // The URL rules apply in order: empty text gives the required error, text that does not
        // match Patterns.WEB_URL (for example "not a url") gives the invalid error, and anything
        // else clears the error.
        String url = String.valueOf(_binding.urlField.getText());
        if (TextUtils.isEmpty(url)) {
            _binding.urlField.setError(getString(R.string.error_field_required));
        } else if (!Patterns.WEB_URL.matcher(url).matches()) {
            _binding.urlField.setError(getString(R.string.error_invalid_uri));
        } else {
            _binding.urlField.setError(null);
        }
        // The name is checked only for being empty.
        _binding.nameField.setError(TextUtils.isEmpty(String.valueOf(_binding.nameField.getText()))
                ? getString(R.string.error_field_required) : null);
    }

    private void send(Intent intent) {
        // getContext is null once the fragment is detached; the broadcast is then dropped, where
        // requireContext would throw.
        Context context = getContext();
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Guards against text callbacks that arrive after onDestroyView has cleared the binding.
        if (_binding != null) {
            validateEntry();
        }
    }
}
