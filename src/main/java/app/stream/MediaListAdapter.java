/*
 * Binds a list of Movie entries to poster cards in a RecyclerView. Each card gets its title,
 * subtitle, rating, label, poster and badges, plus click and long-click listeners chosen by the
 * entry's type string. context, items and activity are public fields the caller sets. context is
 * filled lazily on the first onCreateViewHolder if it is still null, preferring activity over the
 * parent view's context. Types other than "serie", "movie" and "anime" get no title or listeners
 * from the switch, so a recycled holder keeps whatever it showed before.
 */
package app.stream;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.R;

import java.util.List;
import java.util.Locale;

import app.dialogs.ActionClickListener6;
import app.dialogs.DetailsActionListener;
import app.dialogs.ItemClickListener2;
import media.Movie;
import app.ui.AppUtils;
import app.ui.profile.ItemMediaBinding;

public final class MediaListAdapter extends RecyclerView.Adapter<MediaListAdapter.MediaViewHolder> {

    public Context context;
    /**
     * Read on every bind and count; a null list yields zero rows.
     */
    public List<Movie> items;
    /** The screen the home rows hand over; the cards open from it when no context is set. */
    public androidx.fragment.app.FragmentActivity activity;


    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This runs before any bind, so once a holder exists, the loadImage call in
        // onBindViewHolder has a non-null context.
        if (context == null) context = activity != null ? activity : parent.getContext();
        ItemMediaBinding binding = ItemMediaBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new MediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        if (AppUtils.isRtl(Locale.getDefault())){
            holder.binding.label.setBackgroundResource(R.drawable.bg_label_rtl);
        }
        Movie movie = items.get(position);

        if (AppUtils.isRtl(Locale.getDefault())){
            holder.binding.label.setBackgroundResource(R.drawable.bg_label_rtl);
        }
        // Only null hides the subtitle. An empty string still leaves the row visible with no text.
        if (movie.getSubtitle() != null){
            holder.binding.subtitle.setText(movie.getSubtitle());
            holder.binding.subtitle.setVisibility(View.VISIBLE);
        }else{
            holder.binding.subtitle.setVisibility(View.GONE);
        }
        // The badge is reset on every bind because holders are recycled. Only series and anime
        // entries with badge 1 turn it back on.
        holder.binding.badge.setVisibility(View.GONE);
        // A switch on a String throws NullPointerException if getType() returns null.
        switch (movie.getType()) {
            case "serie":
                holder.binding.title.setText(movie.getTitle());
                // Each bind attaches fresh long-click and click listeners that capture this holder
                // and this movie, replacing those left from the holder's previous row.
                holder.binding.rootLayout.setOnLongClickListener(new SerieLongClickListener(holder, movie, 1));
                holder.binding.rootLayout.setOnClickListener(new ActionClickListener6(5,holder,movie));
                if (movie.getBadge() == 1){
                    holder.binding.badge.setVisibility(View.VISIBLE);
                }
                break;
            case "movie":
                holder.binding.rootLayout.setOnLongClickListener(new MovieLongClickListener(holder, movie, 2));

                holder.binding.rootLayout.setOnClickListener(new DetailsActionListener(4,holder, movie));

                holder.binding.title.setText(movie.getTitle());

                break;
            case "anime":
                holder.binding.title.setText(movie.getTitle());
                holder.binding.rootLayout.setOnLongClickListener(new AnimeLongClickListener(holder, movie, 1));
                holder.binding.rootLayout.setOnClickListener(new ItemClickListener2(7,holder, movie));
                if (movie.getBadge() == 1){
                    holder.binding.badge.setVisibility(View.VISIBLE);
                }
                break;
        }

        // The premium badge is set in both branches, so a recycled card never keeps a stale value.
        if (movie.getPremium() == 1){
            holder.binding.premiumBadge.setVisibility(View.VISIBLE);
        }else{
            holder.binding.premiumBadge.setVisibility(View.GONE);
        }
        // The star bar gets half the rating, while the text shows the unhalved value. For example,
        // a rating of 7 fills 3.5 stars and the text reads 7.
        holder.binding.ratingBar.setRating(movie.getRating() / 2.0F);
        String ratingString = String.valueOf(movie.getRating());
        holder.binding.ratingText.setText(ratingString);
        AppUtils.loadImage(context, holder.binding.poster, movie.getPosterPath());
        holder.binding.label.setText(movie.getLabel());
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    /**
     * Keeps the inflated binding so bind can reach its views directly. outer and adapter both
     * point to the enclosing adapter.
     */
    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public static final int VIEW_TYPE = viewType, flag = viewType;
        public final MediaListAdapter outer = MediaListAdapter.this, adapter = MediaListAdapter.this;
        public final ItemMediaBinding binding;

        public MediaViewHolder(ItemMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
