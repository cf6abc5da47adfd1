package app.dialogs;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import comments.Comment;
import repository.ApiService;

/**
 * Callback that runs once a new comment has been stored for postId. Only b() and onError() do any
 * work. A failed post shows a short message and leaves the typed text in place.
 */
public final class CommentPostObserver implements io.reactivex.Observer {

    public final CommentsBinder host;

    public final EditText commentInput;

    public final Integer postId;

    public final RecyclerView commentsList;

    public CommentPostObserver(CommentsBinder host, EditText commentInput, Integer postId, RecyclerView commentsList) {
        this.host = host;
        this.commentInput = commentInput;
        this.postId = postId;
        this.commentsList = commentsList;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable error) {
        Toast.makeText(this.host.holder.handler.context, "Failed to add comment", 0).show();
    }

    /**
     * Runs on a successful post. It confirms to the user, clears the input, and then fetches the
     * full comment list again.
     */
    @Override
    public final void onNext(Object result) {
        // The result must be a Comment, or this cast throws ClassCastException. Its fields are not
        // read.
        Comment added = (Comment) result;
        CommentsBinder host = this.host;
        // The duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(host.holder.handler.context, "Comment added successfully", 0).show();
        // The input is cleared only after the server accepted the post, so a failed post keeps the
        // user's text.
        this.commentInput.setText("");
        AdRewardHandler.EpisodeViewHolder holder = host.holder;
        ApiService repository = holder.handler.mediaRepository;
        // postId is unboxed here, so a null postId throws NullPointerException before any request
        // is sent.
        int id = this.postId;
        // The access token is read when the reload starts, not when the observer was created.
        String token = holder.handler.tokenManager.getToken().accessToken;
        // Reload the comments once the new one is stored
        repository.service.getEpisodeComments(id, token).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CommentObserver(this));
    }
}
