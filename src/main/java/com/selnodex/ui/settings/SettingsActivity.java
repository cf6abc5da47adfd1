package com.selnodex.ui.settings;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.selnodex.R;
import com.selnodex.ui.devices.UserDevicesManagement;
import com.selnodex.ui.login.LoginActivity;
import com.selnodex.ui.payment.PaymentDetails;
import com.selnodex.ui.profile.EditProfileActivity;
import com.selnodex.ui.users.PhoneAuthActivity;
import com.selnodex.ui.users.UserProfiles;
import com.selnodex.ui.viewmodels.LoginViewModel;

import java.io.File;

import app.dialogs.ActionClickListener3;
import app.dialogs.DetailsActionListener;
import app.dialogs.DismissClickListener4;
import app.dialogs.NavigationClickListener;
import app.managers.DownloadManager;
import app.managers.ProfilePreferences;
import app.player.dialog.AboutDialogFragment;
import app.stream.ActionClickListener2;
import browser.BrowserSettingsFragment;
import core.AppContext;
import dao.HistoryDao;
import repository.ApiService;

/**
 * The settings screen, which the "Go Pro" buttons open: the subscription (plans), the account
 * (sign in, or edit profile, profiles, devices and phone number when signed in), clearing the
 * cache, the local list and the watch history (each after a confirmation), the warning before
 * playing on mobile data ("wifi_check"), the privacy text, the browser settings, the about dialog and the app version.
 */
public class SettingsActivity extends AppCompatActivity {

    public static final int REQUEST_CODE = 2;
    public static final int CLASS_INIT = 0;
    public static final int INIT_FLAG = 0;

    // Set by the app component (AppComponent.injectSettingsActivity).
    public AppContext settingsManager;
    public ApiService mediaRepository;
    public DownloadManager authManager;
    public ProfilePreferences userStore;
    public ViewModelProvider.Factory viewModelFactory;

    /** Cancels the subscription (the cancel row, shown to a subscriber). */
    public LoginViewModel loginViewModel;

    /** The watch history that "clear history" empties. */
    public HistoryStore historyRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        historyRepository = new HistoryStore(mediaRepository.historyDao);

        findViewById(R.id.settings_back).setOnClickListener(v -> finish());
        findViewById(R.id.settings_subscribe).setOnClickListener(v -> startActivity(new Intent(this, PaymentDetails.class)));
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        findViewById(R.id.settings_cancel_subscription).setOnClickListener(v ->
                loginViewModel.cancelSubscription(userStore.getAuth().getUser()));
        // Either cancel route answers with the account, which holds no subscription any more.
        loginViewModel.accountResult.observe(this, account -> subscriptionEnded());
        loginViewModel.subscriptionResult.observe(this, account -> subscriptionEnded());
        findViewById(R.id.settings_login).setOnClickListener(v -> startActivity(new Intent(this, LoginActivity.class)));
        findViewById(R.id.settings_edit_profile).setOnClickListener(v -> startActivity(new Intent(this, EditProfileActivity.class)));
        findViewById(R.id.settings_profiles).setOnClickListener(v -> startActivity(new Intent(this, UserProfiles.class)));
        findViewById(R.id.settings_devices).setOnClickListener(v -> startActivity(new Intent(this, UserDevicesManagement.class)));
        findViewById(R.id.settings_phone).setOnClickListener(v -> startActivity(new Intent(this, PhoneAuthActivity.class)));
        findViewById(R.id.settings_clear_cache).setOnClickListener(v -> {
            Dialog dialog = confirm(R.string.settings_clear_cache_confirm);
            dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ActionClickListener3(12, this, dialog));
        });
        findViewById(R.id.settings_clear_mylist).setOnClickListener(v -> {
            Dialog dialog = confirm(R.string.settings_clear_mylist_confirm);
            dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DetailsActionListener(10, this, dialog));
        });
        findViewById(R.id.settings_clear_history).setOnClickListener(v -> {
            Dialog dialog = confirm(R.string.settings_clear_history_confirm);
            dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ActionClickListener2(13, this, dialog));
        });
        findViewById(R.id.settings_privacy).setOnClickListener(new NavigationClickListener(this, 8));
        // The details screens read "wifi_check" from the "Preferences" file before they play.
        android.content.SharedPreferences preferences = getSharedPreferences("Preferences", 0);
        android.widget.CompoundButton wifiCheck = findViewById(R.id.settings_wifi_check);
        wifiCheck.setChecked(preferences.getBoolean("wifi_check", false));
        wifiCheck.setOnCheckedChangeListener((button, checked) -> preferences.edit().putBoolean("wifi_check", checked).apply());
        findViewById(R.id.settings_browser).setOnClickListener(v -> getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new BrowserSettingsFragment(), "browser_settings")
                .addToBackStack("browser_settings")
                .commit());
        findViewById(R.id.settings_about).setOnClickListener(v -> about().showAbout());

        String version = null;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The version line stays empty.
        }
        ((TextView) findViewById(R.id.settings_version)).setText(version);
    }

    private void subscriptionEnded() {
        userStore.saveUnsubscribed();
        showAccountRows();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showAccountRows();
    }

    private void showAccountRows() {
        // The account rows follow the sign-in state, which the account screens change.
        boolean signedIn = authManager.getLogin().getAccessToken() != null;
        boolean subscribed = userStore.tokenStore().tokenCount() == 1;
        boolean profiles = settingsManager.getSettings().getEnableProfiles() == 1;
        findViewById(R.id.settings_subscribe).setVisibility(subscribed ? View.GONE : View.VISIBLE);
        findViewById(R.id.settings_cancel_subscription).setVisibility(signedIn && subscribed ? View.VISIBLE : View.GONE);
        findViewById(R.id.settings_login).setVisibility(signedIn ? View.GONE : View.VISIBLE);
        findViewById(R.id.settings_edit_profile).setVisibility(signedIn ? View.VISIBLE : View.GONE);
        findViewById(R.id.settings_profiles).setVisibility(signedIn && profiles ? View.VISIBLE : View.GONE);
        findViewById(R.id.settings_devices).setVisibility(signedIn ? View.VISIBLE : View.GONE);
        findViewById(R.id.settings_phone).setVisibility(signedIn ? View.VISIBLE : View.GONE);
    }

    /** The about entry, added (without a view) the first time it is asked for. */
    private AboutDialogFragment about() {
        AboutDialogFragment about = (AboutDialogFragment) getSupportFragmentManager().findFragmentByTag(AboutDialogFragment.TAG);
        if (about == null) {
            about = new AboutDialogFragment();
            getSupportFragmentManager().beginTransaction().add(about, AboutDialogFragment.TAG).commitNow();
        }
        return about;
    }

    /** Shows a confirmation dialog: the message, the confirm button (bt_getcode) and close. */
    private Dialog confirm(int message) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_settings_confirm);
        dialog.setCancelable(true);
        ((TextView) dialog.findViewById(R.id.tv_content)).setText(message);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener4(dialog, 14));
        dialog.show();
        dialog.getWindow().setAttributes(params);
        return dialog;
    }

    /** Deletes a file, or a folder with everything in it; true when it is gone. */
    public static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    if (!deleteDir(new File(dir, child))) {
                        return false;
                    }
                }
            }
        }
        return dir.delete();
    }

    /** The watch history and resume points kept on the device. */
    public static final class HistoryStore {
        public final HistoryDao historyDao;

        public HistoryStore(HistoryDao historyDao) {
            this.historyDao = historyDao;
        }

        public void clear() {
            historyDao.deleteAll();
        }
    }
}
