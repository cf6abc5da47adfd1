package downloads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.selnodex.R;

import java.util.ArrayList;

import app.dialogs.ClickDispatcher;
import app.options.OptionItem;

/**
 * The user-agent spinner of the add-download dialog. Each dropdown row has a delete button for a
 * user agent the user added (ClickDispatcher case 2); listener carries the dialog.
 */
public class UserAgentAdapter extends ArrayAdapter<OptionItem> {

    /** Marks the object that carries the dialog a row's delete button works on. */
    public interface ActionListener {
    }

    public final ActionListener listener;

    public UserAgentAdapter(Context context, ActionListener listener) {
        super(context, R.layout.item_user_agent, R.id.user_agent_name, new ArrayList<>());
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        view.findViewById(R.id.user_agent_delete).setVisibility(View.GONE);
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.item_user_agent, parent, false);
        OptionItem item = getItem(position);
        ((TextView) view.findViewById(R.id.user_agent_name)).setText(item.name);
        View delete = view.findViewById(R.id.user_agent_delete);
        // The stored choice appended by the list observer is not in the store, so it has nothing
        // to delete.
        delete.setVisibility(item.custom ? View.GONE : View.VISIBLE);
        delete.setOnClickListener(new ClickDispatcher(2, this, item));
        return view;
    }
}
