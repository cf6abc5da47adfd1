/*
 * Runs each time the comments LiveData of a movie emits. It hands the comments to the activity's
 * shared adapter, attaches that adapter to the list, derives the empty view and the count label
 * from the adapter, and rebinds the send button to this movie.
 */
package observers;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selnodex.ui.moviedetails.MovieDetailsActivity;

import api.model.HomeResponse;
import app.dialogs.DialogClickListener;

/**
 * The movie comments sheet's observer of the loaded comments: fills the list, shows the empty
 * view and the count, and wires the send button (DialogClickListener kind 4).
 */
public final class ObserverHandler implements Observer<HomeResponse> {

    public final MovieDetailsActivity activity;
    public final RecyclerView commentsList;
    public final LinearLayout emptyView;
    public final TextView countText;
    public final FloatingActionButton sendButton;
    public final EditText messageField;
    public final String movieId;

    public ObserverHandler(MovieDetailsActivity activity, RecyclerView commentsList, LinearLayout emptyView, TextView countText,
            FloatingActionButton sendButton, EditText messageField, String movieId) {
        this.activity = activity;
        this.commentsList = commentsList;
        this.emptyView = emptyView;
        this.countText = countText;
        this.sendButton = sendButton;
        this.messageField = messageField;
        this.movieId = movieId;
    }

    @Override
    public void onChanged(HomeResponse response) {
        // A null emission leaves the sheet exactly as it was.
        if (response == null) {
            return;
        }
        activity.commentsAdapter.setComments(response.getComments(), activity, activity.authManager, activity.apiService);
        commentsList.setAdapter(activity.commentsAdapter);
        // Counted from the adapter after setComments, so it matches what the list shows; e.g. 3
        // gives "3 Comments" and hides the empty view, while 0 shows it.
        int count = activity.commentsAdapter.getItemCount();
        emptyView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        countText.setText(count + " Comments");
        // Each emission installs a new listener in place of the old one, so the button sends with
        // the field, list and movie id held here.
        sendButton.setOnClickListener(new DialogClickListener(activity, messageField, movieId, commentsList, 4));
    }
}
