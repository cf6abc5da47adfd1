package androidx.lifecycle;

import androidx.fragment.app.FragmentActivity;

import com.selnodex.ui.casts.CastDetailsActivity;

import api.model.HomeResponse;
import app.home.HomeFragment2;
import app.model2.CreditsResponse;
import app.observers.ObserverDispatcher;
import app.stream.MediaListAdapter2;

/**
 * The app's LiveData observers that the shrinker merged into this package, kept by kind. The
 * callers construct:
 * 1, on the cast member's screen (its castDetail): when the member's details arrive, the
 * homepage, info and share buttons are wired to them and the content replaces the spinner;
 * 2, on the home screen (homeItems): the trending row is filled and shown, or hidden while empty.
 */
public final class p_2 implements Observer<Object> {

    public final Object owner;
    public final int kind;

    public p_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 1: {
                CastDetailsActivity activity = (CastDetailsActivity) owner;
                new ObserverDispatcher(activity, 0).onChanged((CreditsResponse) value);
                break;
            }
            default: {
                HomeFragment2 fragment = (HomeFragment2) owner;
                HomeResponse response = (HomeResponse) value;
                MediaListAdapter2 adapter = fragment.trendingAdapter;
                FragmentActivity activity = fragment.requireActivity();
                adapter.items = response.getTrending();
                adapter.context = activity;
                adapter.notifyDataSetChanged();
                // 8 is View.GONE and 0 View.VISIBLE: an empty or missing list hides the row.
                fragment.binding.popularList.setVisibility(adapter.getItemCount() == 0 ? 8 : 0);
                break;
            }
        }
    }
}
