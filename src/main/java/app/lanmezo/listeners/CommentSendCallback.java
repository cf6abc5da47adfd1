/*
 * Handles the result of sending a comment. Each emitted value shows a toast, hides the keyboard,
 * clears the input and reloads the content's comments through the activity's view model. It then
 * re-attaches a CommentsObserver to the comment list. Subscribe, complete and error events do
 * nothing.
 */
package app.lanmezo.listeners;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.R;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;

import comments.Comment;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import app.ui.AppUtils;

import org.jetbrains.annotations.NotNull;

public final class CommentSendCallback implements Observer {
	public final SerieDetailsActivity activity;
	public final EditText input;
	public final String contentId;
	public final RecyclerView recycler;

	public CommentSendCallback(SerieDetailsActivity activity, EditText input, String contentId, RecyclerView recycler) {
		this.activity = activity;
		this.input = input;
		this.contentId = contentId;
		this.recycler = recycler;
	}

	@Override
	public final void onSubscribe(@NotNull Disposable d) {
	}

	@SuppressLint("NotifyDataSetChanged")
	@Override
	public final void onNext(@NotNull Object t) {
		// The value must be a Comment, or this cast throws ClassCastException. Its fields are not
		// read afterwards.
		Comment response = (Comment) t;
		AppUtils.showToast(
				this.activity.getApplicationContext(),
				this.activity.getString(R.string.comment_sent));

		View view;
		if ((view = this.activity.getCurrentFocus()) != null) {
			InputMethodManager imm = (InputMethodManager) this.activity.getSystemService("input_method");
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}

		input.setText("");
		// contentId has to be a decimal integer string; otherwise parseInt throws
		// NumberFormatException.
		activity.detailViewModel.loadComments(Integer.parseInt(contentId));

		// The observer an earlier send left on this list is dropped; the sheet's own observer stays.
		Object previous = recycler.getTag(R.id.rv_comments);
		if (previous instanceof CommentsObserver) {
			activity.detailViewModel.comments.removeObserver((CommentsObserver) previous);
		}
		CommentsObserver observer = new CommentsObserver(0, this, recycler);
		// Keeping the new observer in the list's tag lets the next send find and remove it.
		// Repeated sends therefore leave one such observer on the LiveData instead of one per
		// send.
		recycler.setTag(R.id.rv_comments, observer);
		activity.detailViewModel.comments.observe(activity, observer);
	}

	@Override
	public final void onComplete() {
	}

	@Override
	public final void onError(@NotNull Throwable e) {
	}
}
