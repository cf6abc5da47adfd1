package app.streaming.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.ui.casts.CastDetailsActivity;

import java.util.List;

import app.model2.PersonInfo;
import app.ui.AppUtils;
import app.ui.profile.FilmographieItemBinding;

/**
 * The home "popular casters" row: one card per person (photo and name); a tap opens the person's
 * details screen. The owner sets items (and may replace activity), then notifies.
 */
public final class CastersAdapter extends RecyclerView.Adapter<CastersAdapter.ViewHolder> {

    public List<PersonInfo> items;
    public Activity activity;
    /** The activity the adapter was built with, as the details dispatcher reads it. */
    public final Context context;

    public CastersAdapter(Activity activity) {
        this.activity = activity;
        this.context = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(FilmographieItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PersonInfo person = this.items.get(position);
        holder.binding.itemName.setText(person.getName());
        AppUtils.loadImage(this.activity, holder.binding.coverImg, person.getProfilePath());
        holder.binding.castLayout.setOnClickListener(new PersonClickListener(this.activity, person));
    }

    @Override
    public int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public static final int flag = 0;
        public final CastersAdapter outer = CastersAdapter.this;
        public final FilmographieItemBinding binding;

        public ViewHolder(FilmographieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Opens the person's details screen, with the person under the extra "cast". */
    public static final class PersonClickListener implements View.OnClickListener {
        public final Activity activity;
        public final PersonInfo person;

        public PersonClickListener(Activity activity, PersonInfo person) {
            this.activity = activity;
            this.person = person;
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(this.activity, CastDetailsActivity.class);
            intent.putExtra("cast", this.person);
            this.activity.startActivity(intent);
        }
    }
}
