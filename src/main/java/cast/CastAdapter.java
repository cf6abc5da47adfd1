package cast;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.model2.PersonInfo;
import app.streaming.listeners.CastersAdapter;
import app.ui.AppUtils;
import app.ui.profile.FilmographieItemBinding;
import core.AppContext;

/**
 * The cast row of a details screen: one tile per person (photo and name); a tap opens the person's
 * details screen. internal tells whether the people come with the title from the catalogue server
 * (true) or from the movie database's credits (false).
 */
public class CastAdapter extends RecyclerView.Adapter<CastAdapter.ViewHolder> {

    public final AppContext settingsManager;
    public final Activity context;
    public final boolean internal;
    private final List<PersonInfo> items = new ArrayList<>();

    public CastAdapter(AppContext settingsManager, Activity context, boolean internal) {
        this.settingsManager = settingsManager;
        this.context = context;
        this.internal = internal;
    }

    /** addCast under the name the anime screen calls. */
    public void setCast(List<PersonInfo> cast) {
        addCast(cast);
    }

    /** Shows the given people in place of the previous ones (none for a null list). */
    public void addCast(List<PersonInfo> cast) {
        items.clear();
        if (cast != null) {
            items.addAll(cast);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(FilmographieItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PersonInfo person = items.get(position);
        holder.binding.itemName.setText(person.getName());
        AppUtils.loadImage(context, holder.binding.coverImg, person.getProfilePath());
        holder.binding.castLayout.setOnClickListener(new CastersAdapter.PersonClickListener(context, person));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public static final int flag = VIEW_TYPE;
        public final CastAdapter outer = CastAdapter.this;
        public final FilmographieItemBinding binding;

        public ViewHolder(FilmographieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
