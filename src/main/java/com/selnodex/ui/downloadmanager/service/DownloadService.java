/*
 * Keeps the download manager running while downloads are active: it watches the stored download
 * list and stops itself once none is pending or running, and turns the partial wake lock on or off
 * as the preference changes. Changed preference keys go through a subject to a subscriber made in
 * onCreate, and onDestroy undoes each registration that onCreate made.
 */
package com.selnodex.ui.downloadmanager.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.lifecycle.Observer;

import com.selnodex.ui.downloadmanager.core.storage.AppDatabase;

import java.util.List;

import entities.DownloadItem;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import settings.DownloadPathProvider;
import utils.DownloadStatus;

/**
 * Runs while the download manager has unfinished downloads, holding a wake lock when the
 * "CPU do not sleep" setting is on (h0_2 kind 2 follows changes of that setting). It stops itself
 * once every download has ended.
 */
public class DownloadService extends Service {
    /** How the service is started again after the system stops it. */
    public static final int mode = START_STICKY;

    public DownloadPathProvider preferences;
    private PowerManager.WakeLock wakeLock;
    private final PublishSubject<String> changedKeys = PublishSubject.create();
    private Disposable keysSubscription;
    /**
     * Kept in a field because SharedPreferences holds its listeners only weakly.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener =
            (sharedPreferences, key) -> {
                if (key != null) {
                    changedKeys.onNext(key);
                }
            };
    /**
     * One download that is neither finished nor stopped keeps the service alive: [finished,
     * running] stays, while [finished, stopped] or an empty list calls stopSelf.
     */
    private final Observer<List<DownloadItem>> downloadsObserver = downloads -> {
        if (downloads == null) {
            return;
        }
        for (DownloadItem item : downloads) {
            if (!DownloadStatus.isFinished(item.statusCode) && item.statusCode != DownloadStatus.STATUS_STOPPED) {
                return;
            }
        }
        stopSelf();
    };

    /** Starts the service; a start refused in the background is skipped. */
    public static void start(Context context) {
        try {
            context.startService(new Intent(context, DownloadService.class));
        } catch (IllegalStateException e) {
            android.util.Log.w("DownloadService", "not started: " + e.getMessage());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = new DownloadPathProvider(this);
        // Subscribed before the listener is registered, so keys pushed into the PublishSubject
        // have a receiver.
        keysSubscription = changedKeys.subscribe(new com.applovin.exoplayer2.a.h0_2(this, 2));
        preferences.preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
        setCpuDoNotSleep(preferences.cpuDoNotSleep());
        // observeForever, as a Service is no lifecycle owner; the current list is delivered at
        // once if one was posted, so the service may stop right after starting.
        AppDatabase.getInstance(this).allDownloads.observeForever(downloadsObserver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return mode;
    }

    /** Takes or releases the partial wake lock. */
    public void setCpuDoNotSleep(boolean enable) {
        if (enable && wakeLock == null) {
            PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "selnodex:downloads");
            // Not reference-counted, so one release frees it; the null checks make repeated calls
            // with the same value do nothing.
            wakeLock.setReferenceCounted(false);
            wakeLock.acquire();
        } else if (!enable && wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    @Override
    public void onDestroy() {
        AppDatabase.getInstance(this).allDownloads.removeObserver(downloadsObserver);
        preferences.preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener);
        keysSubscription.dispose();
        setCpuDoNotSleep(false);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null: the service is only started, never bound.
        return null;
    }
}
