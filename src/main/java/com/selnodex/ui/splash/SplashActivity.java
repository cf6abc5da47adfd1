package com.selnodex.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.selnodex.R;
import com.selnodex.ui.base.BaseActivity;

/**
 * The launcher: shows the splash screen for a moment, then opens {@link BaseActivity} and leaves
 * the back stack to it. Sign-out screens start it again to begin anew.
 */
public class SplashActivity extends AppCompatActivity {

    public static final long SPLASH_DELAY = 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable openMain = this::openMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        handler.postDelayed(openMain, SPLASH_DELAY);
    }

    private void openMain() {
        startActivity(new Intent(this, BaseActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(openMain);
        super.onDestroy();
    }
}
