/*
 * Fills an anime's comments list whenever the observed response changes, and binds the send button
 * to a lambda that posts new comments. The list uses the activity's comments adapter, given the
 * activity's settings and token managers, and the empty view and total follow the comment count.
 * The lambda captures the input, id and list and passes them to CommentSubmitCallback, which gets
 * the server's answer on the main thread. The activity's adapter must exist before a response
 * arrives, or that update is skipped.
 */
package app.dialogs;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selnodex.R;
import com.selnodex.ui.animes.AnimeDetailsActivity;

import api.model.HomeResponse;
import app.ui.AppUtils;

/**
 * The anime's comments sheet (ActionClickListener3): the loaded comments fill its list (or its
 * empty view shows), the total is counted, and the send button posts the typed comment for id.
 */
public final class CommentsObserver implements androidx.lifecycle.Observer<HomeResponse> {
    public final AnimeDetailsActivity activity;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyView;
    public final TextView totalText;
    public final FloatingActionButton sendButton;
    public final EditText input;
    public final String id;

    public CommentsObserver(AnimeDetailsActivity activity, RecyclerView recyclerView, LinearLayout emptyView, TextView totalText,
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
        // Without a response or an adapter, nothing is updated, and the send button keeps whatever
        // listener it had before.
        if (response == null || activity.commentsAdapter == null) {
            return;
        }
        activity.commentsAdapter.setComments(response.getComments(), activity, activity.settingsManager, activity.tokenManager);
        recyclerView.setAdapter(activity.commentsAdapter);
        // A null comment list counts as zero. For example, null shows the empty view and reads "0
        // Comments".
        int count = response.getComments() != null ? response.getComments().size() : 0;
        emptyView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        totalText.setText(count + " Comments");
        // Every change installs a fresh lambda, which replaces the earlier one instead of stacking
        // taps.
        sendButton.setOnClickListener(v -> {
            // The input is read on each tap, so the comment posted is always whatever is typed at
            // that moment.
            String text = input.getText().toString();
            // Empty text shows a toast and sends no request.
            if (TextUtils.isEmpty(text)) {
                AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.type_comment));
                return;
            }
            // The request runs on a new thread, and its result returns on the main thread, where
            // the callback can touch the input and the list.
            activity.repository.api.addAnimeComment(text, id)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new CommentSubmitCallback(activity, input, id, recyclerView));
        });
    }
}
