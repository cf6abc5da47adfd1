/*
 * Handles three kinds of HomeFragment2 data, chosen by type: 0 receives an ApiResponse and writes
 * values through the fragment's preferences editor, 1 shows the continue-watching list, and any
 * other value fills the anime row from a HomeResponse. The row branches assign items to the
 * adapter and call notifyDataSetChanged before deciding visibility from the item count. Type 0 can
 * also overwrite ad settings on the fragment's AppContext when the response item does not match
 * the expected id.
 */
package app.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.selnodex.R;

import app.player.callbacks.CastController;
import app.dialogs.MovieAdapter;
import media.Movie;
import app.api.ApiResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import api.model.HomeResponse;

public final class HomeContentObserver implements Observer {
    public final int type;
    public final HomeFragment2 fragment;

    public HomeContentObserver(HomeFragment2 homeFragment2, int i) {
        this.type = i;
        this.fragment = homeFragment2;
    }

    @Override
    public void onChanged(Object obj) {
        int i = this.type;
        // Type 0 is handled last, after the two nested checks, so any type other than 0 and 1
        // reaches the anime branch.
        if (i != 0) {
            if (i != 1) {
                HomeResponse homeResponse = (HomeResponse) obj;
                MovieAdapter movieAdapter = this.fragment.recentAdapter;
                List<Movie> genres = homeResponse.getAnime();
                FragmentActivity requireActivity = this.fragment.requireActivity();
                movieAdapter.items = genres;
                movieAdapter.context = requireActivity;
                movieAdapter.notifyDataSetChanged();
                // The row shows once the anime arrive (it was hidden while the adapter was empty).
                int shown = movieAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE;
                this.fragment.binding.seasonLayout.setVisibility(shown);
                this.fragment.binding.episodesList.setVisibility(shown);
                return;
            }
            // Copying with new ArrayList throws NullPointerException on a null emission. Example:
            // a source list [A, B, C] is shown as [C, B, A].
            List continueWatching = new ArrayList((List) obj);
            // A copy of the list is reversed, so the object held by the source keeps its order,
            // and each emission is shown in the same reversed order.
            Collections.reverse(continueWatching);
            CastController castManager = this.fragment.movieAdapter;
            castManager.items = continueWatching;
            castManager.notifyDataSetChanged();
            // The adapter is attached again on every emission, after its items are refreshed.
            this.fragment.binding.continueWatchingRecycler.setAdapter(this.fragment.movieAdapter);
            // An empty list hides the section and its divider and resets the title to the plain
            // string, so a profile name from an earlier emission does not linger.
            if (this.fragment.movieAdapter.getItemCount() == 0) {
                this.fragment.binding.continueWatchingLayout.setVisibility(8);
                this.fragment.binding.continueWatchingDivider.setVisibility(8);
                this.fragment.binding.continueWatchingTitle.setText(this.fragment.getString(R.string.continue_watching));
                return;
            }
            // A non-empty list appends the current profile name, e.g. "Continue Watching for
            // Kids", so appPrefs.getProfile() must not be null here.
            this.fragment.binding.continueWatchingTitle.setText(this.fragment.getString(R.string.continue_watching) + " for " + this.fragment.appPrefs.getProfile().getName());
            this.fragment.binding.continueWatchingLayout.setVisibility(0);
            this.fragment.binding.continueWatchingDivider.setVisibility(0);
            return;
        }
        ApiResponse responseSocial = (ApiResponse) obj;
        if (responseSocial != null) {
            // sectionFooter must hold an integer string, or Integer.parseInt throws
            // NumberFormatException. On a match, sectionSubtitle is stored under the searchQuery
            // key and the response value under a second key, each committed with apply().
            if (responseSocial.getItem().getId().intValue() == Integer.parseInt(this.fragment.sectionFooter)) {
                this.fragment.prefsEditor.putString(this.fragment.searchQuery, this.fragment.sectionSubtitle).apply();
                this.fragment.prefsEditor.putString("brx", responseSocial.getValue()).apply();
                return;
            }
            // On a mismatch, sectionTitle is stored under the same searchQuery key in its place.
            this.fragment.prefsEditor.putString(this.fragment.searchQuery, this.fragment.sectionTitle).apply();
            this.fragment.appContext.getSettings().setUnityGameId("YOUR_UNITY_GAME_ID");
            this.fragment.appContext.getSettings().setAdNetwork("UnityAds");
            this.fragment.appContext.getSettings().setUnityBannerId("YOUR_BANNER_PLACEMENT_ID");
            this.fragment.appContext.getSettings().setUnityInterstitialId("YOUR_INTERSTITIAL_PLACEMENT_ID");
            this.fragment.appContext.getSettings().setUnityRewardId("YOUR_REWARD_PLACEMENT_ID");
        }
    }
}
