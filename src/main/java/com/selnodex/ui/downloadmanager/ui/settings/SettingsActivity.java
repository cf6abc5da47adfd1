/*
 * Builds the download settings screen in code as a scrolling column: a title, the save-folder line
 * and button, one switch per boolean preference, and a seek bar for the piece count. Each control
 * reads its value from DownloadPathProvider's SharedPreferences when it is built and writes back
 * on every change, so there is no save step. The folder button opens FileManagerDialog for a
 * result, and onActivityResult stores the picked URI and redraws the folder line.
 */
package com.selnodex.ui.downloadmanager.ui.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.selnodex.R;
import com.selnodex.ui.downloadmanager.ui.filemanager.FileManagerDialog;

import observers.DispatchObserver;
import settings.DownloadPathProvider;

/**
 * The download manager's settings: where downloads are saved, keeping the CPU awake, looking up
 * pasted links at once, the new downloads' defaults (Wi-Fi only, retry, replace a file of the same
 * name, pieces), and which notifications are shown. The title comes from {@link #title}
 * (DispatchObserver kind 2).
 */
public class SettingsActivity extends AppCompatActivity {
    /**
     * Lets onActivityResult tell the folder picker's result apart from any other result.
     */
    private static final int REQUEST_SAVE_FOLDER = 1;

    public TextView titleView;
    public final MutableLiveData<String> title = new MutableLiveData<>();
    /**
     * Owns the SharedPreferences that every control reads and writes, and resolves the current
     * download path for showFolder.
     */
    private DownloadPathProvider settings;
    private TextView folderText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = new DownloadPathProvider(this);
        // Converts 16 dp to pixels. For example, density 2.0 gives 32 px, and the int cast drops
        // any fraction.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);

        titleView = new TextView(this);
        titleView.setTextSize(20);
        content.addView(titleView);

        folderText = new TextView(this);
        content.addView(folderText);
        Button folderButton = new Button(this);
        folderButton.setText("Save downloads in…");
        folderButton.setOnClickListener(v -> startActivityForResult(new Intent(this, FileManagerDialog.class), REQUEST_SAVE_FOLDER));
        content.addView(folderButton);

        content.addView(toggle("Keep the CPU awake while downloading", getString(R.string.pref_key_cpu_do_not_sleep), false));
        content.addView(toggle("Look up pasted links at once", getString(R.string.pref_key_auto_connect), true));
        content.addView(toggle("Download over Wi-Fi only", getString(R.string.add_download_unmetered_only_flag), false));
        content.addView(toggle("Retry failed downloads", getString(R.string.add_download_retry_flag), true));
        content.addView(toggle("Replace a file of the same name", getString(R.string.add_download_replace_file_flag), false));
        content.addView(pieces());
        content.addView(toggle("Progress notifications", getString(R.string.pref_key_progress_notify), true));
        content.addView(toggle("Pending notifications", getString(R.string.pref_key_pending_notify), true));
        content.addView(toggle("Finished notifications", getString(R.string.pref_key_finish_notify), true));

        ScrollView scroll = new ScrollView(this);
        scroll.addView(content);
        setContentView(scroll);
        // Runs after folderText exists, so the folder line shows the stored folder as soon as the
        // screen appears.
        showFolder();
        // LiveData delivers "Downloads" to the observer only once the screen is started, so
        // observing before setting the value loses nothing.
        title.observe(this, new DispatchObserver(this, 2));
        title.setValue("Downloads");
    }

    private Switch toggle(String label, String key, boolean defaultValue) {
        SharedPreferences preferences = settings.preferences;
        Switch view = new Switch(this);
        view.setText(label);
        // The default applies only when the key was never stored. setChecked runs before the
        // listener is attached, so showing the stored value does not write it back.
        view.setChecked(preferences.getBoolean(key, defaultValue));
        view.setOnCheckedChangeListener((CompoundButton button, boolean checked) ->
                preferences.edit().putBoolean(key, checked).apply());
        return view;
    }

    /** The number of pieces a new download starts with (1 to 16, as the add-download sheet offers). */
    private LinearLayout pieces() {
        String key = getString(R.string.add_download_num_pieces);
        LinearLayout row = new LinearLayout(this);
        TextView label = new TextView(this);
        label.setText("Pieces per download: " + settings.preferences.getInt(key, 1));
        row.addView(label);
        SeekBar count = new SeekBar(this);
        // Progress 0 to 15 maps to pieces 1 to 16. A stored 4 puts the thumb at 3, and the
        // listener stores progress + 1.
        count.setMax(15);
        // setProgress runs before the listener is set, so placing the thumb writes nothing.
        count.setProgress(settings.preferences.getInt(key, 1) - 1);
        count.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                settings.preferences.edit().putInt(key, progress + 1).apply();
                label.setText("Pieces per download: " + (progress + 1));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        // Width 0 with weight 1 gives the bar all of the row's width left after the label.
        row.addView(count, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return row;
    }

    private void showFolder() {
        // Shows only the URI's path part, so a file URI appears as its bare path without the
        // scheme.
        folderText.setText(Uri.parse(settings.getDownloadPath()).getPath());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returns no URI, leaves the stored folder unchanged.
        if (requestCode == REQUEST_SAVE_FOLDER && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // Stores the URI's full string, scheme included; showFolder then reads it back through
            // getDownloadPath.
            settings.preferences.edit().putString(DownloadPathProvider.KEY_SAVE_DOWNLOADS_IN, data.getData().toString()).apply();
            showFolder();
        }
    }
}
