/*
 * Form for adding a stream from a name, a URL and a third, unvalidated extra field. Text watchers
 * on the name and URL fields call ValidateEntry, which sets or clears an error on each of the two
 * fields. The add button validates again and calls AddURLStream only when neither field has an
 * error; otherwise it requests a snackbar asking for the errors to be fixed. AddURLStream passes
 * the three texts to StreamContent.AddNewStream and turns the returned status into local
 * broadcasts: a message and, on success, a return to the stream list.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import kotlin.NoWhenBranchMatchedException;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import uk.tellerex.castmyurl.databinding.FragmentAddNewLocalStreamBinding;

import kotlin.NotImplementedError;

import intents.IntentFactory;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import uk.tellerex.castmyurl.R;
import uk.tellerex.castmyurl.model.StreamContent;
import uk.tellerex.castmyurl.model.StreamModifiyStatus;

public final class AddNewLocalStreamFragment extends Fragment {
    public static final int $stable = 8;
    /**
     * Created in onCreateView; the other methods assert it is non-null, so they must run only
     * while the view exists.
     */
    private FragmentAddNewLocalStreamBinding _binding;

    /**
     * Reads the three fields through String.valueOf, which yields the text "null" for a null
     * Editable instead of failing, and passes null as the last argument. The click handler calls
     * it only after finding no field errors.
     */
    private final void AddURLStream() {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        FragmentAddNewLocalStreamBinding fragmentAddNewLocalStreamBinding = this._binding;
        Intrinsics.checkNotNull(fragmentAddNewLocalStreamBinding);
        String name = String.valueOf(fragmentAddNewLocalStreamBinding.nameField.getText());
        FragmentAddNewLocalStreamBinding fragmentAddNewLocalStreamBinding2 = this._binding;
        Intrinsics.checkNotNull(fragmentAddNewLocalStreamBinding2);
        String url = String.valueOf(fragmentAddNewLocalStreamBinding2.urlField.getText());
        FragmentAddNewLocalStreamBinding fragmentAddNewLocalStreamBinding3 = this._binding;
        Intrinsics.checkNotNull(fragmentAddNewLocalStreamBinding3);
        StreamModifiyStatus status = StreamContent.AddNewStream(requireContext, name, url, String.valueOf(fragmentAddNewLocalStreamBinding3.extraField.getText()), null);
        // Duplicate name and free limit reached only show a message, leaving the form open with
        // its text.
        switch (status) {
            case FailedToEdit:
                throw new NotImplementedError();
            case FailDuplicate:
                Intent duplicateSnackbar = IntentFactory.createWithIntExtra(R.string.DuplicateName,
                        "ACTION_SHOW_SNACKBAR", "SNACKBAR_RESOURCEID_TEXT", "putExtra(...)");
                Context duplicateContext = getContext();
                if (duplicateContext != null) {
                    LocalBroadcastManager.getInstance(duplicateContext).sendBroadcast(duplicateSnackbar);
                    return;
                }
                return;
            case FailLimitForFree:
                Intent limitSnackbar = IntentFactory.createWithIntExtra(R.string.MaximumFreeLimit,
                        "ACTION_SHOW_SNACKBAR", "SNACKBAR_RESOURCEID_TEXT", "putExtra(...)");
                Context limitContext = getContext();
                if (limitContext != null) {
                    LocalBroadcastManager.getInstance(limitContext).sendBroadcast(limitSnackbar);
                    return;
                }
                return;
            case Pending:
                throw new NotImplementedError();
            // The confirmation is sent before the request to return to the stream list; each one
            // is skipped when the fragment has no context.
            case Success:
                Intent successSnackbar = IntentFactory.createWithIntExtra(R.string.StringAddSuccess,
                        "ACTION_SHOW_SNACKBAR", "SNACKBAR_RESOURCEID_TEXT", "putExtra(...)");
                Context successContext = getContext();
                if (successContext != null) {
                    LocalBroadcastManager.getInstance(successContext).sendBroadcast(successSnackbar);
                }
                Intent action = new Intent().setAction("ACTION_BACK_TO_STREAMLIST");
                Intrinsics.checkNotNullExpressionValue(action, "setAction(...)");
                Context backContext = getContext();
                if (backContext != null) {
                    LocalBroadcastManager.getInstance(backContext).sendBroadcast(action);
                    return;
                }
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Recomputes both field errors from the current text, and these errors are the only state the
     * add button checks. Emptiness is tested first, so an empty URL shows the required-field
     * message rather than the invalid-URL one. Objects.requireNonNull throws a
     * NullPointerException if a field has no Editable.
     */
    private final void ValidateEntry() {
        FragmentAddNewLocalStreamBinding fragmentAddNewLocalStreamBinding = this._binding;
        Intrinsics.checkNotNull(fragmentAddNewLocalStreamBinding);
        Editable urlText = fragmentAddNewLocalStreamBinding.urlField.getText();
        Objects.requireNonNull(urlText);
        if (TextUtils.isEmpty(String.valueOf(urlText))) {
            FragmentAddNewLocalStreamBinding fragmentAddNewLocalStreamBinding2 = this._binding;
            Intrinsics.checkNotNull(fragmentAddNewLocalStreamBinding2);
            fragmentAddNewLocalStreamBinding2.urlField.setError(getString(R.string.error_field_required));
        } else {
            FragmentAddNewLocalStreamBinding fragmentAddNewLocalStreamBinding3 = this._binding;
            Intrinsics.checkNotNull(fragmentAddNewLocalStreamBinding3);
            // A non-empty URL must fully match Patterns.WEB_URL; a valid one gets a null error,
            // which clears any earlier message.
            if (!isURLlValid(
                    String.valueOf(fragmentAddNewLocalStreamBinding3.urlField.getText()))) {
                FragmentAddNewLocalStreamBinding fragmentAddNewLocalStreamBinding4 = this._binding;
                Intrinsics.checkNotNull(fragmentAddNewLocalStreamBinding4);
                fragmentAddNewLocalStreamBinding4.urlField.setError(
                        getString(R.string.error_invalid_uri));
            } else {
                FragmentAddNewLocalStreamBinding fragmentAddNewLocalStreamBinding5 = this._binding;
                Intrinsics.checkNotNull(fragmentAddNewLocalStreamBinding5);
                fragmentAddNewLocalStreamBinding5.urlField.setError(null);
            }
        }
        FragmentAddNewLocalStreamBinding fragmentAddNewLocalStreamBinding6 = this._binding;
        Intrinsics.checkNotNull(fragmentAddNewLocalStreamBinding6);
        Editable nameText = fragmentAddNewLocalStreamBinding6.nameField.getText();
        Objects.requireNonNull(nameText);
        if (TextUtils.isEmpty(String.valueOf(nameText))) {
            FragmentAddNewLocalStreamBinding fragmentAddNewLocalStreamBinding7 = this._binding;
            Intrinsics.checkNotNull(fragmentAddNewLocalStreamBinding7);
            fragmentAddNewLocalStreamBinding7.nameField.setError(
                    getString(R.string.error_field_required));
        } else {
            FragmentAddNewLocalStreamBinding fragmentAddNewLocalStreamBinding8 = this._binding;
            Intrinsics.checkNotNull(fragmentAddNewLocalStreamBinding8);
            fragmentAddNewLocalStreamBinding8.nameField.setError(null);
        }
    }

    /**
     * matches() needs the whole string to fit the pattern, so a valid address followed by a space
     * fails.
     */
    private final boolean isURLlValid(String str) {
        return Patterns.WEB_URL.matcher(str).matches();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                             ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates through the generated binding; root is the view returned to the fragment.
        this._binding = FragmentAddNewLocalStreamBinding.inflate(layoutInflater);
        ConstraintLayout root = this._binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        FragmentAddNewLocalStreamBinding fragmentAddNewLocalStreamBinding = this._binding;
        Intrinsics.checkNotNull(fragmentAddNewLocalStreamBinding);
        // The name field revalidates in all three watcher callbacks, and each call checks both
        // fields, so typing a name also marks an empty URL as required. beforeTextChanged sees the
        // old text, while the later callbacks see the edited text, so the last call leaves errors
        // that match the current contents.
        fragmentAddNewLocalStreamBinding.nameField.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        Intrinsics.checkNotNullParameter(editable, "s");
                        AddNewLocalStreamFragment.this.ValidateEntry();
                    }

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                        Intrinsics.checkNotNullParameter(charSequence, "s");
                        AddNewLocalStreamFragment.this.ValidateEntry();
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                        Intrinsics.checkNotNullParameter(charSequence, "s");
                        AddNewLocalStreamFragment.this.ValidateEntry();
                    }
                });
        FragmentAddNewLocalStreamBinding fragmentAddNewLocalStreamBinding2 = this._binding;
        Intrinsics.checkNotNull(fragmentAddNewLocalStreamBinding2);
        // The URL watcher validates in beforeTextChanged and onTextChanged but not in
        // afterTextChanged; the onTextChanged call, made after the edit, sets the errors that
        // remain.
        fragmentAddNewLocalStreamBinding2.urlField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                Intrinsics.checkNotNullParameter(editable, "s");
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                Intrinsics.checkNotNullParameter(charSequence, "s");
                AddNewLocalStreamFragment.this.ValidateEntry();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(charSequence, "s");
                AddNewLocalStreamFragment.this.ValidateEntry();
            }
        });
        FragmentAddNewLocalStreamBinding fragmentAddNewLocalStreamBinding3 = this._binding;
        Intrinsics.checkNotNull(fragmentAddNewLocalStreamBinding3);
        // Validating first also covers fields never edited: if both are empty, both get
        // required-field errors, AddURLStream is skipped and the fix-errors message is requested.
        fragmentAddNewLocalStreamBinding3.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AddNewLocalStreamFragment.this.ValidateEntry();
                FragmentAddNewLocalStreamBinding fragmentAddNewLocalStreamBinding4 = AddNewLocalStreamFragment.this._binding;
                Intrinsics.checkNotNull(fragmentAddNewLocalStreamBinding4);
                // Both errors must be null; the name's error is checked only when the URL has
                // none.
                if (fragmentAddNewLocalStreamBinding4.urlField.getError() == null) {
                    FragmentAddNewLocalStreamBinding fragmentAddNewLocalStreamBinding5 = AddNewLocalStreamFragment.this._binding;
                    Intrinsics.checkNotNull(fragmentAddNewLocalStreamBinding5);
                    if (fragmentAddNewLocalStreamBinding5.nameField.getError() == null) {
                        AddNewLocalStreamFragment.this.AddURLStream();
                        return;
                    }
                }
                // Reached when either field still has an error after validation.
                Intent putExtra = IntentFactory.createWithIntExtra(R.string.fixvalidationerrors,
                        "ACTION_SHOW_SNACKBAR", "SNACKBAR_RESOURCEID_TEXT", "putExtra(...)");
                // getContext() is null once the fragment is detached, and then no message is sent.
                Context context = AddNewLocalStreamFragment.this.getContext();
                if (context != null) {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(putExtra);
                }
            }
        });
        return root;
    }
}
