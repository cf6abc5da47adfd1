package com.selnodex.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.selnodex.R;
import com.selnodex.ui.base.BaseActivity;

import app.api.ApiService;
import core.AppContext;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The launcher: shows the splash screen while it fetches the app settings from the server and
 * stores them (the screens read them from the store), then opens {@link BaseActivity} and leaves
 * the back stack to it. Sign-out screens start it again to begin anew.
 */
public class SplashActivity extends AppCompatActivity {

    public static final long SPLASH_DELAY = 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable openMain = this::openMain;
    private Disposable settingsRequest;

    /** Set by the app component: the settings store and the shared route service (ConfigFactory kind 1). */
    public AppContext settingsManager;
    public ApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AppContext settings = settingsManager;
        settingsRequest = apiService.getSettings(settings.getSettings().apiKey)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    settings.saveSettings(response);
                    handler.postDelayed(openMain, SPLASH_DELAY);
                }, th -> {
                    Timber.e(th, "The settings could not be fetched");
                    // The main screen opens with the settings an earlier start stored; without
                    // any it has nothing to build its screens from.
                    if (settings.preferences.contains(AppContext.KEY_SETTINGS)) {
                        handler.postDelayed(openMain, SPLASH_DELAY);
                    }
                });
    }

    private void openMain() {
        startActivity(new Intent(this, BaseActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(openMain);
        settingsRequest.dispose();
        super.onDestroy();
    }
}
