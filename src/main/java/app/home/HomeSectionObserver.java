/*
 * One Observer class drives four home sections, with kind picking the branch: 0 saves the latest
 * continue item and toggles the drawer's empty view, 1 fills the continue-watching row newest
 * first, 2 fills recents, and any other value fills networks. List branches replace adapter
 * contents and notify, and the continue-watching and recents sections are hidden when empty.
 */
package app.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.selnodex.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.stream.PosterAdapter;

import app.data.ContinueItem;

import api.model.HomeResponse;

import media.Movie;

import app.channels.ChannelAdapter;

import networks.ChannelItem;

public final class HomeSectionObserver implements Observer {

    public final int kind;
    public final HomeFragment2 fragment;

    public HomeSectionObserver(HomeFragment2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {

        switch (kind) {
            case 0:
                ContinueItem data = (ContinueItem) object;
                if (data != null) {
                    fragment.appPrefs.save(data);
                    fragment.drawerHeaderBinding.emptyView.setVisibility(View.GONE);
                    // getId must be non-null for a saved item, since intValue unboxes it.
                    data.getId().intValue();
                } else {
                    fragment.drawerHeaderBinding.emptyView.setVisibility(View.VISIBLE);
                }
                break;

            case 1:
                // The incoming list is copied before reversing so the LiveData's own list keeps
                // its order; [a, b, c] is shown as c, b, a. A null list makes the ArrayList
                // constructor throw.
                List continueAdapterData = new ArrayList((List) object);

                int defaultIndex = HomeFragment2.DEFAULT_INDEX;
                Collections.reverse(continueAdapterData);
                fragment.continueWatchingAdapter.items = continueAdapterData;
                fragment.continueWatchingAdapter.notifyDataSetChanged();

                // The adapter is attached to continueWatchingList on every update, after its items
                // have already been replaced.
                fragment.binding.continueWatchingList.setAdapter(fragment.continueWatchingAdapter);

                // An empty list hides header and section; the title text is set to
                // continue_watching in both branches.
                if (fragment.continueWatchingAdapter.getItemCount() == 0) {
                    fragment.binding.continueWatchingHeader.setVisibility(View.GONE);
                    fragment.binding.continueWatchingSection.setVisibility(View.GONE);
                    fragment.binding.continueWatchingTitle.setText(fragment.getString(R.string.continue_watching));
                } else {
                    fragment.binding.continueWatchingTitle.setText(fragment.getString(R.string.continue_watching));
                    fragment.binding.continueWatchingHeader.setVisibility(View.VISIBLE);
                    fragment.binding.continueWatchingSection.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                HomeResponse l2 = (HomeResponse) object;

                PosterAdapter recentsAdapter = fragment.seriesAdapter;
                List<Movie> recents = l2.getRecents();
                FragmentActivity recentsActivity = fragment.requireActivity();
                recentsAdapter.items = recents;
                recentsAdapter.activity = recentsActivity;
                recentsAdapter.notifyDataSetChanged();
                // The recents header and section follow the item count on each update, so an empty
                // list hides the row until items return.
                if (fragment.seriesAdapter.getItemCount() == 0) {
                    fragment.binding.recentsHeader.setVisibility(View.GONE);
                    fragment.binding.recentsSection.setVisibility(View.GONE);
                } else {
                    fragment.binding.recentsHeader.setVisibility(View.VISIBLE);
                    fragment.binding.recentsSection.setVisibility(View.VISIBLE);
                }
                break;

            default:
                // Every kind other than 0, 1 or 2 lands here as a HomeResponse for networks; this
                // row is never hidden.
                HomeResponse p2 = (HomeResponse) object;

                ChannelAdapter networksAdapter = fragment.rankingAdapter;
                List<ChannelItem> networks = p2.getNetworks();
                FragmentActivity networksActivity = fragment.requireActivity();
                networksAdapter.items = networks;
                networksAdapter.activity = networksActivity;
                networksAdapter.notifyDataSetChanged();
                break;
        }
    }
}
