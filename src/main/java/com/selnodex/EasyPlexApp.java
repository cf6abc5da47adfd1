package com.selnodex;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.selnodex.di.AppComponent;

import app.injection.InjectingFragmentCallbacks;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The Application: builds the dependency graph, loads the settings, and injects each activity and
 * the Injectable fragments of every FragmentActivity as they are created.
 */
public class EasyPlexApp extends Application implements HasAndroidInjector {

    public AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        component = new AppComponent(this);
        // Building a settings store loads the server address and API code from "Preferences".
        component.preferenceStore();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Read again so that a "base_url" written after start applies to the next screen.
                component.preferenceStore();
                component.inject(activity);
                if (activity instanceof FragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager()
                            .registerFragmentLifecycleCallbacks(new InjectingFragmentCallbacks(), true);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return component;
    }
}
