/*
 * After a comment is posted, puts the reloaded comments into the sheet's list and scrolls to the
 * last one. The comments adapter and the user objects come from the SerieDetailsActivity held by
 * the CommentSendCallback.
 */
package app.lanmezo.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.ui.seriedetails.SerieDetailsActivity;

import api.model.HomeResponse;

/**
 * The series' comments after one was posted: the reloaded comments fill the sheet's list, which
 * scrolls to the newest. kind is the caller's (0).
 */
public final class CommentsObserver implements androidx.lifecycle.Observer<HomeResponse> {
    /**
     * Stored but not read by onChanged.
     */
    public final int kind;
    public final CommentSendCallback callback;
    public final RecyclerView recycler;

    public CommentsObserver(int kind, CommentSendCallback callback, RecyclerView recycler) {
        this.kind = kind;
        this.callback = callback;
        this.recycler = recycler;
    }

    @Override
    public void onChanged(HomeResponse response) {
        SerieDetailsActivity activity = callback.activity;
        // With no response or no comments adapter yet, the list is left untouched.
        if (response == null || activity.commentsAdapter == null) {
            return;
        }
        activity.commentsAdapter.setComments(response.getComments(), activity, activity.settingsManager, activity.tokenManager);
        // The adapter is attached only after its comments are set.
        recycler.setAdapter(activity.commentsAdapter);
        int count = activity.commentsAdapter.getItemCount();
        // An empty list would give position -1; with 5 comments the list scrolls to position 4.
        if (count > 0) {
            recycler.scrollToPosition(count - 1);
        }
    }
}
