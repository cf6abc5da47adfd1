/*
 * Fills the comment section of an episode dialog from a HomeResponse. onNext hands the response's
 * comments to the handler's shared adapter, attaches that adapter to the list, shows or hides the
 * empty view, writes the count and then arms the send button. This binder wires the send button
 * only once a response arrives. Errors and completion are ignored, which leaves the section as it
 * was.
 */
package app.dialogs;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import comments.Comment;
import api.model.HomeResponse;
import commentlist.CommentsAdapter;

public final class CommentsBinder implements io.reactivex.Observer {

    public final TextView countView;

    public final EditText commentInput;

    public final RecyclerView commentsList;

    public final LinearLayout emptyView;

    public final AdRewardHandler.EpisodeViewHolder holder;

    public final Integer postId;

    /** The row as the season list makes it (every row is a DialogActionHandler), or null. */
    public final RewardedAdManager.DialogActionHandler host;

    public final FloatingActionButton sendButton;

    public CommentsBinder(AdRewardHandler.EpisodeViewHolder holder, RecyclerView commentsList, LinearLayout emptyView, TextView countView, FloatingActionButton sendButton, EditText commentInput, Integer postId) {
        this.holder = holder;
        this.commentsList = commentsList;
        this.emptyView = emptyView;
        this.countView = countView;
        this.sendButton = sendButton;
        this.commentInput = commentInput;
        this.postId = postId;
        this.host = holder instanceof RewardedAdManager.DialogActionHandler ? (RewardedAdManager.DialogActionHandler) holder : null;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable error) {
    }

    @Override
    public final void onNext(Object result) {
        HomeResponse response = (HomeResponse) result;
        // The adapter lives on the holder's handler, so every binder built from the same handler
        // fills one shared adapter.
        CommentsAdapter adapter = this.holder.handler.commentsAdapter;
        List<Comment> comments = response.getComments();
        AdRewardHandler handler = this.holder.handler;
        adapter.setComments(comments, handler.context, handler.owner, handler.mediaRepository);
        this.commentsList.setAdapter(handler.commentsAdapter);
        // The empty view is shown (0 is VISIBLE) only when the adapter holds no rows after the
        // refill; otherwise it is hidden (8 is GONE).
        if (handler.commentsAdapter.getItemCount() == 0) {
            this.emptyView.setVisibility(0);
        } else {
            this.emptyView.setVisibility(8);
        }
        // Counts the raw response list, not the adapter, and has no singular form: three comments
        // give "3 Comments", one gives "1 Comments".
        this.countView.setText(response.getComments().size() + " Comments");
        // setOnClickListener replaces any earlier listener, so a repeat delivery leaves exactly
        // one send handler on the button.
        this.sendButton.setOnClickListener(new CommentClickListener(this, this.commentInput, this.postId, this.commentsList, 0));
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }
}
