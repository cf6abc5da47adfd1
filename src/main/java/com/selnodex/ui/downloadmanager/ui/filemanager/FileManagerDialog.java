/*
 * Lets the user browse folders through a FileManagerPresenter and, in folder-chooser mode, returns
 * the current folder with setResult. Binding builds the views in code, and the presenter's files
 * stream fills the adapter and the path label. The name dialog's button presses arrive as
 * DialogResult events, and a positive press with a non-empty name asks the presenter to create
 * that folder. All subscriptions sit in one CompositeDisposable that onFilePicked clears and
 * onDestroy disposes.
 */
package com.selnodex.ui.downloadmanager.ui.filemanager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.File;
import java.io.IOException;

import alerts.DialogResult;
import app.filemanager.FileManagerConfig;
import app.filemanager.FileManagerPresenter;
import app.listeners.ViewActionClickListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import settings.DownloadPathProvider;

/**
 * The download manager's file manager: browses folders and returns the picked file (showMode 0)
 * or folder (showMode 1) as a file: Uri in the result. Opened with a {@link FileManagerConfig}
 * under {@link #KEY_CONFIG}; without one it chooses a folder, starting in the download folder.
 */
public class FileManagerDialog extends AppCompatActivity implements FileManagerAdapter.FileViewHolder.ClickListener {
    public static final String KEY_CONFIG = "config";

    public FileManagerPresenter presenter;
    public Binding binding;
    public DialogResult inputNameDialog;
    private FileManagerAdapter adapter;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** The screen's views; the list's pull-to-refresh is read as swipeRefreshLayout and swipeContainer. */
    public static final class Binding {
        public final LinearLayout root;
        public final TextView pathText;
        public final SwipeRefreshLayout swipeRefreshLayout;
        public final SwipeRefreshLayout swipeContainer;
        public final RecyclerView list;
        public final Button newFolderButton;
        public final Button selectButton;

        Binding(AppCompatActivity activity) {
            root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            pathText = new TextView(activity);
            // 16 dp converted to pixels: at density 2.0 the padding is 32 px on each side.
            int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
            pathText.setPadding(padding, padding, padding, padding);
            root.addView(pathText);
            swipeRefreshLayout = new SwipeRefreshLayout(activity);
            // The same object under two names, so setting either affects the one view.
            swipeContainer = swipeRefreshLayout;
            list = new RecyclerView(activity);
            list.setLayoutManager(new LinearLayoutManager(activity));
            swipeRefreshLayout.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Height 0 with weight 1 makes the list fill the space between the path label and the
            // button row.
            root.addView(swipeRefreshLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            LinearLayout buttons = new LinearLayout(activity);
            newFolderButton = new Button(activity);
            newFolderButton.setText("New folder");
            selectButton = new Button(activity);
            selectButton.setText("Select");
            buttons.addView(newFolderButton);
            buttons.addView(selectButton);
            root.addView(buttons);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FileManagerConfig config = (FileManagerConfig) getIntent().getSerializableExtra(KEY_CONFIG);
        // A config sent in the intent is used as it is; only its path is checked for readability
        // below.
        if (config == null) {
            Uri downloads = Uri.parse(new DownloadPathProvider(this).getDownloadPath());
            String start = "file".equals(downloads.getScheme()) ? downloads.getPath() : getFilesDir().getAbsolutePath();
            config = new FileManagerConfig(start, FileManagerConfig.DIR_CHOOSER_MODE);
        }
        binding = new Binding(this);
        setContentView(binding.root);
        // An unreadable start folder falls back to the app's files folder but keeps the requested
        // show mode.
        if (!new File(config.path).canRead()) {
            config = new FileManagerConfig(getFilesDir().getAbsolutePath(), config.showMode);
        }
        presenter = new FileManagerPresenter(config);
        adapter = new FileManagerAdapter(this);
        binding.list.setAdapter(adapter);
        binding.swipeRefreshLayout.setOnRefreshListener(new com.applovin.exoplayer2.a.h0_2(this, 0));
        binding.newFolderButton.setOnClickListener(new ViewActionClickListener(this, 2));
        // The select button returns the presenter's current folder, not a tapped row.
        binding.selectButton.setVisibility(config.showMode == FileManagerConfig.DIR_CHOOSER_MODE ? View.VISIBLE : View.GONE);
        binding.selectButton.setOnClickListener(v -> {
            Intent result = new Intent();
            result.setData(Uri.fromFile(new File(presenter.currentDirectory.path)));
            setResult(RESULT_OK, result);
            finish();
        });
        // Each emitted listing replaces the rows and shows the presenter's current path.
        disposables.add(presenter.files.observeOn(AndroidSchedulers.mainThread()).subscribe(files -> {
            adapter.submit(files);
            binding.pathText.setText(presenter.currentDirectory.path);
        }));
        disposables.add(presenter.files.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new com.appodeal.ads.services.adjust.TaggedCallback(this, 3)));
        // The event view model is scoped to this activity and kept across configuration changes;
        // each onCreate subscribes to it anew.
        disposables.add(new ViewModelProvider(this).get(DialogResult.EventViewModel.class)
                .observeEvents().subscribe(this::onDialogEvent));
    }

    private void onDialogEvent(DialogResult.Event event) {
        // Events from other dialogs, or any event while no name dialog is held, are ignored.
        if (!"input_name_dialog".equals(event.dialogTag) || inputNameDialog == null) {
            return;
        }
        if (event.button == DialogResult.DialogButton.POSITIVE_BUTTON_CLICKED) {
            // The text field is looked up in the dialog's view tree because the dialog is known
            // only as a DialogResult; with no dialog the name is empty.
            EditText input = inputNameDialog.getDialog() != null
                    ? findEditText(inputNameDialog.getDialog().getWindow().getDecorView()) : null;
            // Spaces are trimmed; a blank name creates nothing but still closes the dialog.
            String name = input != null ? input.getText().toString().trim() : "";
            if (!name.isEmpty()) {
                try {
                    presenter.createDirectory(name);
                } catch (IOException e) {
                    // A failed create shows as a toast, and the dialog still closes below.
                    showError(e);
                }
            }
            inputNameDialog.dismiss();
        } else if (event.button == DialogResult.DialogButton.NEGATIVE_BUTTON_CLICKED) {
            inputNameDialog.dismiss();
        }
    }

    /**
     * Depth-first with children in order; returns the first EditText met, or null if there is
     * none.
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

    public void showPermissionDenied() {
        Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
    }

    public void showError(Exception e) {
        // String.valueOf turns a null message into the text "null" rather than throwing.
        Toast.makeText(this, String.valueOf(e.getMessage()), Toast.LENGTH_LONG).show();
    }

    /** A file was picked: the listing is no longer followed. */
    public void onFilePicked() {
        // Unlike dispose, clear leaves the container usable; it also ends the dialog-event
        // subscription.
        disposables.clear();
    }

    @Override
    protected void onDestroy() {
        // After dispose, anything added later is disposed at once.
        disposables.dispose();
        super.onDestroy();
    }
}
