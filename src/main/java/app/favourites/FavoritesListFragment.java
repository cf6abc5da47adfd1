package app.favourites;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.R;
import com.selnodex.di.Injectable;
import com.selnodex.ui.viewmodels.LoginViewModel;
import com.selnodex.util.EmptyRecyclerView;

import java.util.List;

import app.managers.DownloadManager;
import app.ui.AppUtils;
import app.ui.profile.CardSummaryBinding;
import app.ui.profile.CastListBinding;
import core.AppContext;
import h9.AnimeItem;
import media.Movie;
import model.WatchItem;
import observers.DispatchObserver;
import repository.ApiService;

/**
 * One tab of the user's list (TabsFragment): the titles of one type ("movie", "serie" or "anime",
 * the argument "type"). Signed in with the account's list in use, the account's titles of that
 * type; otherwise the ones the details screens keep on the device (movies and series in the
 * favourites table, animes in the history table). DispatchObserver kind 11 hands each list to the
 * adapter; a card opens the title's details screen.
 */
public class FavoritesListFragment extends Fragment implements Injectable {

    /** Set by the members injector. */
    public ViewModelProvider.Factory viewModelFactory;
    public ApiService repository;
    public DownloadManager preferences;
    public AppContext settings;

    public ListAdapter adapter;
    public Binding binding;
    /** The account's list, asked again each time the tab shows; null signed out. */
    public LoginViewModel loginViewModel;

    public static FavoritesListFragment newInstance(String type) {
        FavoritesListFragment fragment = new FavoritesListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    public String type() {
        return requireArguments().getString("type");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CastListBinding layout = (CastListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false, null);
        binding = new Binding(layout.recyclerView, layout.emptyView);
        binding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new TitlesAdapter(type());
        String type = type();
        if (settings.getSettings().getAccountFavorites() == 1 && preferences.getAuth().getToken() != null) {
            loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
            DispatchObserver show = new DispatchObserver(this, 11);
            loginViewModel.profileResult.observe(getViewLifecycleOwner(), profile -> {
                if (profile != null) {
                    show.onChanged(profile.getList(type));
                }
            });
        } else {
            LiveData<? extends List<?>> kept = "anime".equals(type) ? repository.historyDao.getByType(type) : repository.favoritesDao.getByType(type);
            kept.observe(getViewLifecycleOwner(), new DispatchObserver(this, 11));
        }
        return layout.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loginViewModel != null) {
            loginViewModel.loadProfile();
        }
    }

    /** The list's adapter: the owner sets the items and context, then notifies. */
    public abstract static class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<?> items;
        public Context context;
    }

    /** A card per title (account titles, kept favourites or kept animes): name and poster. */
    public static final class TitlesAdapter extends ListAdapter {
        public final String type;

        public TitlesAdapter(String type) {
            this.type = type;
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            CardSummaryBinding card = (CardSummaryBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_show_streaming_home, parent, false, null);
            return new CardHolder(card);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Object item = items.get(position);
            String id;
            String name;
            String poster;
            if (item instanceof Movie) {
                id = ((Movie) item).getId();
                name = ((Movie) item).getName() != null ? ((Movie) item).getName() : ((Movie) item).getTitle();
                poster = ((Movie) item).getPosterPath();
            } else if (item instanceof AnimeItem) {
                id = ((AnimeItem) item).getId();
                name = ((AnimeItem) item).getTitle();
                poster = ((AnimeItem) item).getPosterPath();
            } else {
                id = ((WatchItem) item).getId();
                name = ((WatchItem) item).getTitle();
                poster = ((WatchItem) item).getPosterPath();
            }
            CardSummaryBinding card = ((CardHolder) holder).binding;
            card.labelText.setText(name);
            AppUtils.loadImage(context, card.rightImage, poster);
            card.containerLayout.setOnClickListener(v -> AppUtils.openDetails((android.app.Activity) context, id, name, type, null, null));
        }
    }

    public static final class CardHolder extends RecyclerView.ViewHolder {
        public final CardSummaryBinding binding;

        public CardHolder(CardSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** The views kind 11 fills. */
    public static final class Binding {
        public final EmptyRecyclerView recycler;
        public final View emptyView;

        public Binding(EmptyRecyclerView recycler, View emptyView) {
            this.recycler = recycler;
            this.emptyView = emptyView;
        }
    }
}
