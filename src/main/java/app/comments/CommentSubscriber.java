package app.comments;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.R;
import com.selnodex.ui.moviedetails.MovieDetailsActivity;

import app.ui.AppUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Answer of the add-comment route on a movie's comments sheet: the field is cleared, the user is
 * told, and the comments are loaded again (the sheet's observer shows them, the list scrolls to
 * the last one).
 */
public final class CommentSubscriber implements Observer<Object> {

    public final MovieDetailsActivity activity;
    public final EditText messageField;
    public final String movieId;
    public final RecyclerView commentsList;

    public CommentSubscriber(MovieDetailsActivity activity, EditText messageField, String movieId, RecyclerView commentsList) {
        this.activity = activity;
        this.messageField = messageField;
        this.movieId = movieId;
        this.commentsList = commentsList;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object comment) {
        messageField.setText(null);
        AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.comment_sent));
        activity.viewModel.loadComments(Integer.parseInt(movieId));
        if (activity.commentsAdapter != null && activity.commentsAdapter.getItemCount() > 0) {
            commentsList.scrollToPosition(activity.commentsAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void onError(Throwable e) {
        AppUtils.showToast(activity.getApplicationContext(), "The comment could not be sent");
    }

    @Override
    public void onComplete() {
    }
}
