package app.listeners;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * A comment posted on a serie (app.dialogs.MultiActionClickListener, case 6): once the server has
 * stored it, the input is cleared and the serie's comments are loaded again. A failed post keeps
 * the typed text.
 */
public final class SeasonCommentPostObserver implements Observer<Object> {
    public final SeasonCommentsBinder binder;
    public final EditText commentInput;
    public final Integer serieId;
    public final RecyclerView commentsList;

    public SeasonCommentPostObserver(SeasonCommentsBinder binder, EditText commentInput, Integer serieId, RecyclerView commentsList) {
        this.binder = binder;
        this.commentInput = commentInput;
        this.serieId = serieId;
        this.commentsList = commentsList;
    }

    @Override
    public void onSubscribe(Disposable d) {
        binder.adapter.disposables.add(d);
    }

    @Override
    public void onNext(Object comment) {
        Toast.makeText(binder.adapter.context, "Comment added successfully", Toast.LENGTH_SHORT).show();
        commentInput.setText("");
        binder.load();
    }

    @Override
    public void onError(Throwable e) {
        timber.log.Timber.e(e, "Comment not posted");
    }

    @Override
    public void onComplete() {
    }
}
