/*
 * Binds movie, series and anime cards in a RecyclerView from a list that may be null. Each bind
 * sets the title, name, badges, rating, poster and label, and picks the click and long-click
 * listeners by the item's type string. Every new holder binds the adapter's shared view model and
 * sets its loading flag from the view-mode preference. The items list and the context are assigned
 * outside the constructor and must be set before binding, since binding reads both.
 */
package app.stream;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.ItemClickListener2;
import app.dialogs.SwitchClickListener;
import app.listeners.MultiActionClickListener;
import app.ui.AppUtils;
import app.ui.ObservableViewModel;
import app.ui.profile.ItemMediaBinding;
import com.selnodex.R;
import core.AppContext;
import media.Movie;

import java.util.List;
import java.util.Locale;

public final class MovieListAdapter extends RecyclerView.Adapter {
    public final AppContext settings;
    public final ObservableViewModel viewModel;
    /** The settings under the name the cards' dialogs read. */
    public final AppContext settingsManager;
    /**
     * A null list gives an item count of 0.
     */
    public List<Movie> items;
    /**
     * Not set by the constructor; binding passes it to the image loader for the poster.
     */
    public Context context;
    public MovieListAdapter(AppContext settings, ObservableViewModel viewModel) {
        this.settings = settings;
        this.settingsManager = settings;
        this.viewModel = viewModel;
    }
    @Override public int getItemCount() { return (items != null) ?  items.size() :  0; }
    /**
     * The RTL label background is set only for right-to-left locales; nothing here sets a
     * background for other locales.
     */
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { final MovieViewHolder holder1 = (MovieViewHolder) holder; MovieListAdapter adapter = this; Movie item = adapter.items.get(position); if (AppUtils.isRtl(Locale.getDefault())) { holder1.binding.labelView.setBackgroundResource(R.drawable.bg_label_rtl); }
        if (item.getTitle() !=null) { holder1.binding.titleView.setVisibility(View.VISIBLE); holder1.binding.titleView.setText(item.getTitle()); } else { holder1.binding.titleView.setVisibility(View.GONE); }
        String type = item.getType();
        // The badge is hidden first and shown again only for "serie" or "anime" items whose
        // new-episode flag is 1, so a reused card never keeps a stale badge.
        holder1.binding.badgeView.setVisibility(View.GONE);
        // A type other than "movie", "serie" or "anime" gets no listeners and no name set here.
        if ("movie".equals(type)) { holder1.binding.cardView.setOnLongClickListener(new MovieLongClickListener(holder1,item,0));
                holder1.binding.cardView.setOnClickListener(new ItemClickListener2(6,holder1,item));
                holder1.binding.nameView.setText(item.getName());
        } else if ("serie".equals(type)) { holder1.binding.nameView.setText(item.getName());
                holder1.binding.cardView.setOnLongClickListener(new SerieLongClickListener(holder1,item,2));
                holder1.binding.cardView.setOnClickListener(new MultiActionClickListener(5, holder1, item));
                if (item.getNewEpisodeFlag()==1) {holder1.binding.badgeView.setVisibility(View.VISIBLE);}
        } else if ("anime".equals(type)) { holder1.binding.nameView.setText(item.getName());
                holder1.binding.cardView.setOnLongClickListener(new AnimeLongClickListener(holder1,item,2));
                holder1.binding.cardView.setOnClickListener(new SwitchClickListener(6, holder1, item));
                if (item.getNewEpisodeFlag()==1) {  holder1.binding.badgeView.setVisibility(View.VISIBLE); }
        }
        // Only a flag value of exactly 1 shows the "new" marker; any other value hides it.
        if (item.getNewReleaseFlag()==1){ holder1.binding.newView.setVisibility(View.VISIBLE); } else { holder1.binding.newView.setVisibility(View.GONE);}
        // The rating is halved to fit the bar, so a rating of 8 shows 4 stars while the text
        // beside it shows the raw value.
        holder1.binding.ratingBar.setRating(item.getRating()/2f);
        String val = String.valueOf(item.getRating()); holder1.binding.ratingText.setText(val);
        AppUtils.loadImage(adapter.context, holder1.binding.posterView, item.getPoster());
        holder1.binding.labelView.setText(item.getLabel()); }
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { return new MovieViewHolder(ItemMediaBinding.inflate(LayoutInflater.from(parent.getContext()), parent)); }
    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public static final int VIEW_TYPE = viewType;
        /**
         * Both fields, like this$0 below, refer to the same enclosing adapter.
         */
        public final MovieListAdapter outer = MovieListAdapter.this, adapter = MovieListAdapter.this;
        public final MovieListAdapter this$0 = MovieListAdapter.this;
        public final ItemMediaBinding binding;
        public MovieViewHolder(ItemMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.setViewModel(viewModel);
            // Every holder writes the same value to the shared view model, so creating more
            // holders does not change it.
            viewModel.loading.set(settings.getPrefs().getViewMode() == 1) ;
        }

        /**
         * The card as the play dialog of its movie reaches it (AdPlaybackClickListener type 4
         * reads this$1, the card, and through it the adapter's context and settings). Nothing in
         * the tree builds that dialog yet.
         */
        public final class MovieDetailsObserver {
            public final MovieViewHolder this$1 = MovieViewHolder.this;
        }
    }
}
