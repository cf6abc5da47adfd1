package commentlist;

import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import playback.FavoriteResult;

/**
 * Answer of the delete-comment route: the sheet loads its comments again through the adapter's
 * listener, or the user is told the comment stays.
 */
public final class CommentDeleteObserver implements Observer<FavoriteResult> {

    public final CommentsAdapter adapter;

    public CommentDeleteObserver(CommentsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(FavoriteResult result) {
        if (adapter.context != null) {
            Toast.makeText(adapter.context, "Comment deleted", Toast.LENGTH_SHORT).show();
        }
        adapter.reload();
    }

    @Override
    public void onError(Throwable e) {
        if (adapter.context != null) {
            Toast.makeText(adapter.context, "The comment could not be deleted", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onComplete() {
    }
}
