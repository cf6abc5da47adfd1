/*
 * Fills a series' comments list each time the observed response changes. The activity's comments
 * adapter receives the comments along with the activity's settings and token managers, and is then
 * set on the list. The empty view and the count label follow the list size, and the send button
 * gets a listener built from the input and id. The activity must create its adapter before a
 * response arrives, or the update is skipped.
 */
package app.details;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;

import api.model.HomeResponse;
import app.stream.ActionClickListener3;

/**
 * The series' comments sheet: the loaded comments fill its list (or its empty view shows), the
 * total is counted, and the send button posts the typed comment (ActionClickListener3, kind 5).
 */
public final class CommentsObserver implements androidx.lifecycle.Observer<HomeResponse> {
    public final SerieDetailsActivity activity;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyView;
    public final TextView totalText;
    public final FloatingActionButton sendButton;
    public final EditText input;
    public final String id;

    public CommentsObserver(SerieDetailsActivity activity, RecyclerView recyclerView, LinearLayout emptyView, TextView totalText,
                            FloatingActionButton sendButton, EditText input, String id) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.totalText = totalText;
        this.sendButton = sendButton;
        this.input = input;
        this.id = id;
    }

    @Override
    public void onChanged(HomeResponse response) {
        // A null response, or an adapter not yet created, skips the whole update and leaves the
        // list, count and send button as they were.
        if (response == null || activity.commentsAdapter == null) {
            return;
        }
        activity.commentsAdapter.setComments(response.getComments(), activity, activity.settingsManager, activity.tokenManager);
        recyclerView.setAdapter(activity.commentsAdapter);
        // A null comment list counts as zero. For example, null shows the empty view and reads "0
        // Comments", while three comments hide it and read "3 Comments".
        int count = response.getComments() != null ? response.getComments().size() : 0;
        emptyView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        totalText.setText(count + " Comments");
        // Each change sets a new listener, which replaces the earlier one rather than adding a
        // second.
        sendButton.setOnClickListener(new ActionClickListener3(activity, input, id, recyclerView, 5));
    }
}
