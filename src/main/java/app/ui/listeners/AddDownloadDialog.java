/*
 * Builds the add-download form as an AlertDialog around an inflated layout and keeps it in sync
 * with one AddDownloadViewModel, created as a DownloadController and read through three fields.
 * Text watchers copy each field into the view model's state, and property callbacks push values
 * changed elsewhere back into the views; equality checks on both sides stop these updates from
 * echoing. Opening with a URL starts a HEAD lookup through connect, whose callbacks fill the name
 * and the size. The positive button checks URL, name and checksum before storing the download, and
 * onDestroy cancels the lookup, disposes the Rx subscriptions and clears binding so late callbacks
 * do nothing.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.selnodex.R;

import java.util.regex.Pattern;

import adddownload.AddDownloadState;
import alerts.DialogResult;
import app.dialogs.ResultRouter;
import app.listeners.ViewActionClickListener;
import clipboard.ClipboardEvents;
import downloads.DownloadController;
import downloads.UserAgentAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;
import model.UserAgent;

/**
 * The add-download dialog (tag "add_download_dialog"): URL, file name, checksum, number of pieces
 * and user agent of a new download of the download manager. The URL is looked up when it comes
 * from the caller or the clipboard; "Download" stores the download and starts it.
 */
public class AddDownloadDialog extends DialogFragment {
    /**
     * Bundle key under which newInstance stores the opening parameters; onCreateDialog reads them
     * back with requireArguments, so they are there again when the framework recreates the
     * fragment.
     */
    private static final String KEY_INIT_PARAMS = "init_params";

    /**
     * Null before onCreateDialog and again after onDestroy; the callbacks that can run late check
     * it first and return.
     */
    public Binding binding;
    /** One view model, read as viewModel, controller (user-agent rows) and form (clipboard). */
    public AddDownloadViewModel viewModel;
    public DownloadController controller;
    public AddDownloadViewModel form;
    public UserAgentAdapter optionsAdapter;
    public AlertDialog alertDialog;
    public DialogResult addUserAgentDialog;
    /**
     * Holds the clipboard, dialog-event and user-agent insert subscriptions so that onDestroy can
     * dispose them all at once.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** The dialog's views, under the names its listeners use (spinner is userAgentSpinner). */
    public static final class Binding {
        public final View root;
        public final TextInputLayout urlLayout;
        public final EditText urlInput;
        public final TextInputLayout nameLayout;
        public final EditText nameInput;
        public final TextInputLayout checksumLayout;
        public final EditText checksumInput;
        public final TextView sizeText;
        public final SeekBar countSeekBar;
        public final EditText countInput;
        public final Spinner userAgentSpinner;
        public final Spinner spinner;
        public final ImageButton addUserAgentButton;

        /**
         * Looks each view up by id in the inflated dialog layout; root is the view the AlertDialog
         * shows.
         */
        Binding(View root) {
            this.root = root;
            urlLayout = root.findViewById(R.id.add_download_url_layout);
            urlInput = root.findViewById(R.id.add_download_url);
            nameLayout = root.findViewById(R.id.add_download_name_layout);
            nameInput = root.findViewById(R.id.add_download_name);
            checksumLayout = root.findViewById(R.id.add_download_checksum_layout);
            checksumInput = root.findViewById(R.id.add_download_checksum);
            sizeText = root.findViewById(R.id.add_download_size);
            countSeekBar = root.findViewById(R.id.add_download_pieces_seekbar);
            countInput = root.findViewById(R.id.add_download_pieces);
            userAgentSpinner = root.findViewById(R.id.add_download_user_agent);
            spinner = userAgentSpinner;
            addUserAgentButton = root.findViewById(R.id.add_download_add_user_agent);
        }
    }

    /**
     * Puts params into the fragment arguments instead of a field, so onCreateDialog can read them
     * after a recreation as well as on the first show.
     */
    public static AddDownloadDialog newInstance(AddDownloadParams params) {
        AddDownloadDialog dialog = new AddDownloadDialog();
        Bundle args = new Bundle();
        args.putParcelable(KEY_INIT_PARAMS, params);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // DownloadController is assigned to AddDownloadViewModel fields, so it is of that type;
        // all three fields point at the same object and see the same state.
        controller = new DownloadController(requireContext());
        viewModel = controller;
        form = controller;
        AddDownloadParams params = requireArguments().getParcelable(KEY_INIT_PARAMS);
        // Must run before the views are filled, since init copies the opening URL, name, checksum
        // and piece count into state and initialCount.
        viewModel.init(params);

        binding = new Binding(LayoutInflater.from(requireContext()).inflate(R.layout.dialog_add_download, null));
        AddDownloadState state = viewModel.state;
        binding.urlInput.setText(state.url);
        binding.nameInput.setText(state.name);
        binding.checksumInput.setText(state.checksum);
        binding.countInput.setText(String.valueOf(viewModel.initialCount));
        // The seek bar is zero-based while the count starts at 1: an initial count of 4 puts the
        // bar at progress 3.
        binding.countSeekBar.setProgress(viewModel.initialCount - 1);

        // Values set from elsewhere (clipboard, piece count) are shown in their fields.
        state.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                // Only checksum changes are mirrored, and setText is skipped when the field
                // already shows the value, so the FieldWatcher's own update is not written back.
                // FieldWatcher stores trimmed text, so a checksum typed with surrounding spaces
                // differs from the field and is replaced by its trimmed form.
                if (binding != null && propertyId == AddDownloadState.PROPERTY_CHECKSUM
                        && !TextUtils.equals(binding.checksumInput.getText(), viewModel.state.checksum)) {
                    binding.checksumInput.setText(viewModel.state.checksum);
                }
            }
        });
        viewModel.params.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                // Keeps both count views at params.count, updating a view only when its value
                // differs; a count of 8 means progress 7 and the text "8".
                int count = viewModel.params.count;
                if (binding != null && binding.countSeekBar.getProgress() != count - 1) {
                    binding.countSeekBar.setProgress(count - 1);
                }
                if (binding != null && !String.valueOf(count).equals(binding.countInput.getText().toString())) {
                    binding.countInput.setText(String.valueOf(count));
                }
            }
        });
        // TextWatchers run in the order they were added, so on each field the first watcher listed
        // runs before FieldWatcher copies the text into state.
        binding.urlInput.addTextChangedListener(new ErrorResetWatcher(this));
        binding.urlInput.addTextChangedListener(new FieldWatcher(0));
        binding.nameInput.addTextChangedListener(new SecondFieldErrorResetWatcher(this));
        binding.nameInput.addTextChangedListener(new FieldWatcher(1));
        binding.checksumInput.addTextChangedListener(new ChecksumTextWatcher(this));
        binding.checksumInput.addTextChangedListener(new FieldWatcher(2));
        binding.countInput.addTextChangedListener(new IntegerInputWatcher(this));
        binding.countSeekBar.setOnSeekBarChangeListener(new SeekBarProgressListener(this));
        binding.addUserAgentButton.setOnClickListener(new ViewClickHandler(this, 0));

        // Paste buttons: the clipboard text goes through ClipboardEvents to the field it is for.
        binding.urlLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        binding.urlLayout.setEndIconDrawable(android.R.drawable.ic_menu_edit);
        // The end icons do not write into the fields themselves; pasteInto sends the clipboard
        // text with the key of the field it belongs to.
        binding.urlLayout.setEndIconOnClickListener(v -> pasteInto("url_clipboard_dialog"));
        binding.checksumLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        binding.checksumLayout.setEndIconDrawable(android.R.drawable.ic_menu_edit);
        binding.checksumLayout.setEndIconOnClickListener(v -> pasteInto("checksum_clipboard_dialog"));
        com.applovin.exoplayer2.e.b.c_2 clipboardHandler = new com.applovin.exoplayer2.e.b.c_2(this, 1);
        // Kept in disposables so the clipboard subscription ends in onDestroy.
        disposables.add(ClipboardEvents.observe().subscribe(clipboardHandler::accept));

        optionsAdapter = new UserAgentAdapter(requireContext(), new com.applovin.exoplayer2.a.o_2(this, 0));
        binding.userAgentSpinner.setAdapter(optionsAdapter);
        binding.userAgentSpinner.setOnItemSelectedListener(new UserAgentSelectListener(this));
        // Observed with the fragment as lifecycle owner, so user-agent rows stop being delivered
        // once the dialog fragment is destroyed.
        viewModel.repository.database.userAgentDao().observeAll().observe(this, new ResultRouter(this, 1));

        // The event view model is scoped to the activity, so results of other dialogs shown from
        // the same activity arrive here too; onDialogEvent picks out the ones it handles by tag.
        disposables.add(new ViewModelProvider(requireActivity()).get(DialogResult.EventViewModel.class)
                .observeEvents().subscribe(this::onDialogEvent));

        // The positive button gets a null listener here and its real one after show, because the
        // default button handling closes the dialog on any click, which would bypass the checks in
        // addDownload.
        alertDialog = new AlertDialog.Builder(requireContext())
                .setTitle("Add download")
                .setView(binding.root)
                .setPositiveButton("Download", null)
                .setNegativeButton(R.string.cancel, null)
                .create();
        // Buttons exist only once the dialog is shown, so their listeners are set here; the
        // replaced positive listener lets the dialog stay open when a check fails.
        alertDialog.setOnShowListener(d -> {
            Button positive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            positive.setOnClickListener(v -> addDownload());
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new ViewActionClickListener(this, 1));
        });
        // Only a URL given by the caller is looked up at once; with none, the size text stays
        // unset until connect is called.
        if (!TextUtils.isEmpty(state.url)) {
            connect();
        }
        return alertDialog;
    }

    /** Looks up the URL in the form: a file name when none is set, and the size. */
    public void connect() {
        // Does nothing without a URL, so callers may call it whenever the URL might have changed.
        String url = viewModel.state.url;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The field is only rewritten when it differs, because setText fires the URL watchers
        // again.
        if (!TextUtils.equals(binding.urlInput.getText(), url)) {
            binding.urlInput.setText(url);
        }
        binding.sizeText.setText("Connecting…");
        // fetchInfo cancels any earlier lookup, so only the newest URL's result reaches these
        // callbacks.
        viewModel.fetchInfo(new AddDownloadViewModel.FetchCallback() {
            @Override
            public void onFetched(String fileName, long totalBytes) {
                // Cleared before the binding check so onDestroy does not cancel a lookup that has
                // already finished.
                viewModel.fetchTask = null;
                if (binding == null) {
                    return;
                }
                // A file name typed by the user is kept; the guessed one only fills an empty
                // field, and setting it runs FieldWatcher, which copies it into state.name.
                if (TextUtils.isEmpty(viewModel.state.name) && fileName != null) {
                    binding.nameInput.setText(fileName);
                }
                viewModel.state.totalBytes = totalBytes;
                // A size of -1, from a missing or unreadable Content-Length, clears the size text
                // instead of showing a number.
                binding.sizeText.setText(totalBytes >= 0 ? Formatter.formatFileSize(requireContext(), totalBytes) : "");
            }

            @Override
            public void onFetchFailed(String message) {
                viewModel.fetchTask = null;
                if (binding == null) {
                    return;
                }
                binding.sizeText.setText("");
                binding.urlLayout.setErrorEnabled(true);
                // The message comes from FetchTask, such as "404 Not Found" for an error status or
                // an exception's message.
                binding.urlLayout.setError(message);
            }
        });
    }

    private void addDownload() {
        AddDownloadState state = viewModel.state;
        // Checks stop at the first failure, in the order URL, name, checksum, and each failure
        // leaves the dialog open with focus on that field.
        if (TextUtils.isEmpty(state.url)) {
            binding.urlLayout.setErrorEnabled(true);
            binding.urlLayout.setError("Enter a URL");
            binding.urlLayout.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(state.name)) {
            binding.nameLayout.setErrorEnabled(true);
            binding.nameLayout.setError("Enter a file name");
            binding.nameLayout.requestFocus();
            return;
        }
        // An empty checksum is accepted; otherwise the whole text must be 32 or 64 hex digits, so
        // a 40-digit value is refused.
        if (!TextUtils.isEmpty(state.checksum) && !Pattern.matches("[A-Fa-f0-9]{32}|[A-Fa-f0-9]{64}", state.checksum)) {
            binding.checksumLayout.requestFocus();
            return;
        }
        // Returns the new download's id, which is not needed here.
        viewModel.addDownload();
        Toast.makeText(requireContext(), state.name, Toast.LENGTH_SHORT).show();
        alertDialog.dismiss();
    }

    /**
     * Sends nothing when the clipboard is empty; the first item is read as text, and a null result
     * is sent as null under the key naming the field.
     */
    private void pasteInto(String key) {
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard != null ? clipboard.getPrimaryClip() : null;
        if (clip != null && clip.getItemCount() > 0) {
            CharSequence text = clip.getItemAt(0).coerceToText(requireContext());
            ClipboardEvents.send(new ClipboardEvents.Result(key, text != null ? text.toString() : null));
        }
    }

    private void onDialogEvent(DialogResult.Event event) {
        // Events of other dialogs, and any that arrive while addUserAgentDialog is unset, are
        // ignored.
        if (!"add_user_agent_dialog".equals(event.dialogTag) || addUserAgentDialog == null) {
            return;
        }
        if (event.button == DialogResult.DialogButton.POSITIVE_BUTTON_CLICKED) {
            Dialog dialog = addUserAgentDialog.getDialog();
            // The user-agent dialog's text field is found by searching its view tree, and a
            // missing field counts as empty input.
            EditText input = dialog != null ? findEditText(dialog.getWindow().getDecorView()) : null;
            String agent = input != null ? input.getText().toString().trim() : "";
            // Blank input stores nothing but still closes the dialog; a non-empty agent is
            // inserted on the io scheduler.
            if (!agent.isEmpty()) {
                disposables.add(new CompletableFromAction(new AddUserAgentRunnable(viewModel, new UserAgent(agent)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe());
            }
            addUserAgentDialog.dismiss();
        } else if (event.button == DialogResult.DialogButton.NEGATIVE_BUTTON_CLICKED) {
            addUserAgentDialog.dismiss();
        }
    }

    /**
     * Depth-first search that checks a view before its children and returns the first EditText
     * met, or null when there is none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void onDestroy() {
        // Cancelling the lookup keeps its callbacks from running against a destroyed dialog.
        if (viewModel != null && viewModel.fetchTask != null) {
            viewModel.fetchTask.cancel(true);
        }
        disposables.dispose();
        // Cleared after disposing, so every callback that checks binding returns without touching
        // views.
        binding = null;
        super.onDestroy();
    }

    /** Copies a text field into the form state: 0 URL, 1 file name, 2 checksum. */
    private final class FieldWatcher implements TextWatcher {
        private final int field;

        FieldWatcher(int field) {
            this.field = field;
        }

        @Override
        public void afterTextChanged(Editable s) {
            AddDownloadState state = viewModel.state;
            // Text is trimmed before it is stored, so state never holds the spaces around a URL,
            // name or checksum; the notify call lets observers such as the checksum callback
            // react.
            String text = s.toString().trim();
            switch (field) {
                case 0:
                    state.url = text;
                    state.notifyPropertyChanged(AddDownloadState.PROPERTY_URL);
                    break;
                case 1:
                    state.name = text;
                    state.notifyPropertyChanged(AddDownloadState.PROPERTY_NAME);
                    break;
                // Any index other than 0 and 1 writes the checksum.
                default:
                    state.checksum = text;
                    state.notifyPropertyChanged(AddDownloadState.PROPERTY_CHECKSUM);
                    break;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
