/*
 * Posts an episode comment from a send button. On a tap the typed text is checked, then sent
 * through the adapter's repository service on an IO thread, and the result is handed to a
 * CommentPostObserver on the main thread. The adapter, with its context and repository, is reached
 * through host.holder.handler, so that chain must be in place by the time the button is tapped.
 */
package app.dialogs;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The send button of an episode's comments: posts the typed text for postId, and the
 * CommentPostObserver reloads the list once the server stored it. Empty text sends nothing.
 */
public final class CommentClickListener implements View.OnClickListener {

    public final CommentsBinder host;

    public final EditText commentInput;

    public final Integer postId;

    public final RecyclerView commentsList;

    public final int kind;

    public CommentClickListener(CommentsBinder host, EditText commentInput, Integer postId, RecyclerView commentsList, int kind) {
        this.host = host;
        this.commentInput = commentInput;
        this.postId = postId;
        this.commentsList = commentsList;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // The text is read at tap time, so edits made after the listener was bound are the ones
        // sent.
        String text = this.commentInput.getText().toString();
        AdRewardHandler handler = this.host.holder.handler;
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(handler.context, "Type a word to able to comment !", Toast.LENGTH_SHORT).show();
            return;
        }
        // The observer gets the same host, input, id and list, so it can reload those comments
        // after the post succeeds.
        handler.mediaRepository.service.addEpisodeComment(text, String.valueOf(this.postId))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CommentPostObserver(this.host, this.commentInput, this.postId, this.commentsList));
    }
}
