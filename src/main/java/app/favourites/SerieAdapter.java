/*
 * Binds Movie items as series favourites into rows showing a name and a poster, with two click
 * targets whose listeners each get the holder and the item. movies and context are filled in from
 * outside, and the row count is zero while movies is null. The ApiClient is kept twice, as
 * settings and userRepository, so code reaching the adapter through getAdapter can read it by
 * either name.
 */
package app.favourites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import repository.ApiService;
import app.dialogs.ActionClickListener3;
import app.dialogs.SwitchClickListener;
import media.Movie;
import app.ui.AppUtils;
import app.ui.profile.FavItemBinding;

import java.util.List;

public final class SerieAdapter extends RecyclerView.Adapter<SerieAdapter.SerieViewHolder>
{
    public final ApiService dataSource;
    public final ApiClient settings;
    /** settings under the name the remove dialog reads it by. */
    public final ApiClient userRepository;
    /**
     * Told to reload the list after a change made from a row.
     */
    public final ListRefresher refresher;
    public List<Movie>  movies;
    public Context      context;

    public SerieAdapter(ApiService apiService, ApiClient preferences, ListRefresher listRefresher)
    {
        this.dataSource = apiService;
        this.settings   = preferences;
        this.userRepository = preferences;
        this.refresher  = listRefresher;
    }

    @Override
    public final int getItemCount()
    {
        List<Movie> list = this.movies;
        return list != null ? list.size() : 0;
    }

    @Override
    public final void onBindViewHolder(SerieViewHolder holder, int position)
    {
        SerieAdapter adapter = holder.getAdapter();
        // The holder's adapter is this same adapter, so this reads this.movies.
        Movie item = adapter.movies.get(position);

        holder.binding.nameText.setText(item.getName());

        // actionView gets a SwitchClickListener of kind 10 and the whole row an
        // ActionClickListener3 of kind 7.
        holder.binding.actionView.setOnClickListener(new SwitchClickListener(10, holder, item));
        holder.binding.rootLayout.setOnClickListener(new ActionClickListener3(7, holder, item));

        // Unlike MovieAdapter, a null poster path is passed on as it is.
        AppUtils.loadImage(adapter.context, holder.binding.posterImage, item.getPosterPath());
    }

    @Override
    public final SerieViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        FavItemBinding binding = FavItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new SerieViewHolder(binding);
    }

    public final class SerieViewHolder extends RecyclerView.ViewHolder
    {
        public static final int viewType = 0;
        public final FavItemBinding binding;
        /**
         * The same reference getAdapter returns.
         */
        public final SerieAdapter outer = SerieAdapter.this;

        public SerieViewHolder(FavItemBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }

        // The adapter that created this holder
        public SerieAdapter getAdapter()
        {
            return SerieAdapter.this;
        }
    }
}
