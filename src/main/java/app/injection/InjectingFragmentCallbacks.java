/*
 * Injects each fragment that implements Injectable as soon as the fragment manager reports it
 * created. The injector comes from the nearest HasAndroidInjector, found by walking up the parent
 * fragments, then the hosting activity, then its application. If none qualifies, an
 * IllegalArgumentException names the fragment's class. The holder's androidInjector() must not
 * return null, and fragments that are not Injectable pass through untouched.
 */
package app.injection;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.android.HasAndroidInjector;

import dagger.internal.Preconditions;
import com.selnodex.di.Injectable;

import dagger.android.DispatchingAndroidInjector;

import org.jetbrains.annotations.NotNull;

public final class InjectingFragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public final void onFragmentCreated(@NotNull FragmentManager fragmentManager, @NotNull Fragment fragment, Bundle bundle) {
        HasAndroidInjector injectorHolder;
        if (fragment instanceof Injectable) {
            if (fragment != null) {
                Fragment fragment2 = fragment;
                // Walk up the parent fragments, then fall back to the activity and its application.
                while (true) {
                    // The first step already moves to the parent, so the fragment is never taken
                    // as its own injector holder; for example, a top-level fragment goes straight
                    // to its activity.
                    fragment2 = fragment2.getParentFragment();
                    if (fragment2 == null) {
                        // The activity is read from the original fragment, not from the last
                        // parent visited.
                        Activity activity = fragment.getActivity();
                        if (activity instanceof HasAndroidInjector) {
                            injectorHolder = (HasAndroidInjector) activity;
                        } else if (activity.getApplication() instanceof HasAndroidInjector) {
                            injectorHolder = (HasAndroidInjector) activity.getApplication();
                        } else {
                            throw new IllegalArgumentException(String.format("No injector was found for %s", new Object[]{fragment.getClass().getCanonicalName()}));
                        }
                        break;
                    } else if (fragment2 instanceof HasAndroidInjector) {
                        injectorHolder = (HasAndroidInjector) fragment2;
                        break;
                    }
                }
                // Level 3 is Log.DEBUG, so the lookup is logged only when debug logging is enabled
                // for this tag.
                if (Log.isLoggable("dagger.android.support", 3)) {
                    Log.d("dagger.android.support", String.format("An injector for %s was found in %s", new Object[]{fragment.getClass().getCanonicalName(), injectorHolder.getClass().getCanonicalName()}));
                }
                dagger.android.AndroidInjector injector = injectorHolder.androidInjector();
                // A null injector fails here with a NullPointerException naming the holder class,
                // before inject is tried.
                Preconditions.checkNotNull(injector, "%s.androidInjector() returned null", injectorHolder.getClass());
                injector.inject(fragment);
                return;
            }
            throw new NullPointerException("fragment");
        }
    }
}
