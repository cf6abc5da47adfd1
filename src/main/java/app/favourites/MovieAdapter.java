/*
 * Binds a list of Movie favourites into card rows: the name goes into labelText, the poster into
 * rightImage, and each of the two click areas gets a listener holding the holder and the movie.
 * The list and context are public fields filled in from outside, and the adapter reports zero rows
 * until movies is set. Holders reach this adapter through getAdapter, which is how the click
 * listeners find the data source, refresher and API client.
 */
package app.favourites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import repository.ApiService;
import core.AppContext;
import app.managers.ProfilePreferences;
import app.dialogs.ClickHandler;
import app.dialogs.DetailsActionListener;
import media.Movie;
import app.ui.AppUtils;
import app.ui.profile.CardSummaryBinding;

import com.selnodex.R;

import java.util.List;

public final class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.MovieViewHolder> {

    public final ApiService dataSource;
    public final AppContext settings;
    /**
     * Told to reload after a change; FavouriteMoviesFragment passes itself here.
     */
    public final ListRefresher refresher;
    /**
     * Its service is what ActionClickListener action 0 calls to remove a movie favourite.
     */
    public final ApiClient subscriptions;

    /** dataSource and its account, under the names ClickHandler kind 9 reads them by. */
    public final ApiService mediaRepository;
    public final ProfilePreferences authManager;

    public List<Movie> movies;
    /**
     * Not set by this class; rows use it to load posters and listeners use it for toasts and
     * activities.
     */
    public Context context;

    public MovieAdapter(ApiService dataSource, AppContext appCore, ListRefresher listRefresher, ApiClient subscriptions) {
        this.dataSource = dataSource;
        this.settings = appCore;
        this.refresher = listRefresher;
        this.subscriptions = subscriptions;
        this.mediaRepository = dataSource;
        this.authManager = dataSource.authManager;
    }

    @Override
    public int getItemCount() {
        List<Movie> list = this.movies;
        // A null list counts as empty, so the adapter can be attached before data arrives.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(MovieViewHolder holder, int position) {
        // The holder's adapter is this same adapter, so this reads this.movies.
        MovieAdapter adapter = holder.getAdapter();
        Movie movie = adapter.movies.get(position);
        CardSummaryBinding binding = holder.binding;

        binding.labelText.setText(movie.getName());

        // The image and the card body get separate listeners, DetailsActionListener of kind 7 and
        // ClickHandler of kind 9.
        binding.leftImage.setOnClickListener(new DetailsActionListener(7, holder, movie));
        binding.containerLayout.setOnClickListener(new ClickHandler(9, holder, movie));

        String image = movie.getPosterPath();

        // A null poster path is loaded as the empty string.
        AppUtils.loadImage(adapter.context, binding.rightImage, image != null ? image : "");
    }

    @Override
    public MovieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches item views itself.
        CardSummaryBinding binding = (CardSummaryBinding) DataBindingUtil.inflate(inflater, R.layout.item_show_streaming_home, parent, false,
                null);
        return new MovieViewHolder(binding);
    }

    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final CardSummaryBinding binding;
        /**
         * The same reference getAdapter returns.
         */
        public final MovieAdapter outer = MovieAdapter.this;

        public MovieViewHolder(CardSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // The adapter that created this holder
        public MovieAdapter getAdapter() {
            return MovieAdapter.this;
        }
    }
}
