package app.account;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list whose rows offer the premium prompt: its "go pro" button opens the settings screen and
 * closes the prompt (ItemClickListener2 case 14). The screen using it supplies the rows.
 */
public abstract class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.SettingsHolder> {

    /** The screen the rows and the settings screen open from. */
    public Context context;

    protected SettingsAdapter(Context context) {
        this.context = context;
    }

    /** One row; adapter is the list it belongs to. */
    public static class SettingsHolder extends RecyclerView.ViewHolder {
        public final SettingsAdapter adapter;

        public SettingsHolder(View itemView, SettingsAdapter adapter) {
            super(itemView);
            this.adapter = adapter;
        }
    }
}
