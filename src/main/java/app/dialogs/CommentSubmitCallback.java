/*
 * RxJava observer for a comment submission on the anime details screen. When the server returns
 * the created Comment, it shows a toast, clears the input box and asks the view model to reload
 * comments for the anime id. It then registers a SwitchingObserver on the comments LiveData so the
 * reloaded list is rendered into the RecyclerView. Subscribe, completion and error do nothing.
 */
package app.dialogs;

import android.annotation.SuppressLint;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

import com.selnodex.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import comments.Comment;

public final class CommentSubmitCallback implements io.reactivex.Observer {
    public final AnimeDetailsActivity activity;

    public final EditText commentInput;

    public final String animeId;

    public final RecyclerView commentList;

    /**
     * Static and weak, so it is shared by all instances and does not itself keep the observer
     * alive; the LiveData registration holds it while the activity's lifecycle allows.
     */
    private static WeakReference<SwitchingObserver> submitObserver;

    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(@NotNull Object t) {
            Comment commentResponse = (Comment) t;
                AnimeDetailsActivity activity1 = this.activity;
                Toast.makeText(activity1, "Comment added successfully", Toast.LENGTH_SHORT).show();
                this.commentInput.setText("");
                // animeId must be a decimal integer string; otherwise parseInt throws
                // NumberFormatException after the toast and the input clear have already run.
                activity1.viewModel.fetchComments(Integer.parseInt(this.animeId));
                // Each successful submit replaces the previous submit's observer with one tied to
                // the activity's lifecycle. Branch 0 expects this callback as second and the
                // RecyclerView as third.
                SwitchingObserver previous = submitObserver != null ? submitObserver.get() : null;
                if (previous != null) {
                    activity1.viewModel.commentsLiveData.removeObserver(previous);
                }
                SwitchingObserver observer = new SwitchingObserver(0, this, this.commentList);
                submitObserver = new WeakReference<>(observer);
                activity1.viewModel.commentsLiveData.observe(activity1, observer);
    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }
    public CommentSubmitCallback(AnimeDetailsActivity activity1, EditText commentInput, String animeId, RecyclerView commentList) {
        this.activity = activity1;
        this.commentInput = commentInput;
        this.animeId = animeId;
        this.commentList = commentList;
    }
}
