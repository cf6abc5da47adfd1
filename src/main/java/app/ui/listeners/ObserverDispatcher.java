package app.ui.listeners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selnodex.ui.seriedetails.SerieDetailsActivity;

import app.model2.CreditsResponse;

/**
 * A details screen's LiveData reaction, chosen by kind. Kind 6: the series' cast as the movie
 * database credits it (the settings' cast source is IMDb) fills the screen's cast list.
 */
public final class ObserverDispatcher implements Observer<Object> {
    public final Object target;
    public final int kind;

    public ObserverDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 6:
            default: {
                SerieDetailsActivity activity = (SerieDetailsActivity) target;
                CreditsResponse credits = (CreditsResponse) value;
                if (credits == null || credits.getCast() == null) {
                    return;
                }
                activity.castAdapter.addCast(credits.getCast());
                activity.binding.castRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                activity.binding.castRecyclerView.setAdapter(activity.castAdapter);
                return;
            }
        }
    }
}
