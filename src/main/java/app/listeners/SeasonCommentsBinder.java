/*
 * Calling load() fetches a serie's comments on the io scheduler and delivers them on the main
 * thread to this same object as Observer. onNext rebuilds the list from the shared
 * RewardedAdManager state and gives the send button a listener that carries this binder, so a
 * posted comment can call load() again. Every subscription joins the manager's disposables.
 */
package app.listeners;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import api.model.HomeResponse;
import app.dialogs.MultiActionClickListener;
import app.dialogs.RewardedAdManager;
import commentlist.CommentsAdapter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The comments sheet of a serie opened from its season list: once the serie's comments arrive it
 * fills the list, the empty view and the count, and wires the send button
 * (app.dialogs.MultiActionClickListener, case 6) for the serie's id. A failed load changes nothing.
 */
public final class SeasonCommentsBinder implements Observer<Object> {
    public final RewardedAdManager adapter;
    public final RecyclerView commentsList;
    public final LinearLayout emptyView;
    public final TextView countView;
    public final FloatingActionButton sendButton;
    public final EditText commentInput;
    public final Integer serieId;

    public SeasonCommentsBinder(RewardedAdManager adapter, RecyclerView commentsList, LinearLayout emptyView, TextView countView,
                                FloatingActionButton sendButton, EditText commentInput, Integer serieId) {
        this.adapter = adapter;
        this.commentsList = commentsList;
        this.emptyView = emptyView;
        this.countView = countView;
        this.sendButton = sendButton;
        this.commentInput = commentInput;
        this.serieId = serieId;
    }

    /** Loads the serie's comments into the sheet. */
    public void load() {
        // The second argument is the repository's code. The subscription delivers to this same
        // binder, so repeated loads reuse one object.
        adapter.repository.api.getSeriesDetailComments(serieId, adapter.repository.code())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this);
    }

    @Override
    public void onSubscribe(Disposable d) {
        adapter.disposables.add(d);
    }

    @Override
    public void onNext(Object result) {
        HomeResponse response = (HomeResponse) result;
        // The comments adapter lives on the manager and is made only once, so a reload resets its
        // comments instead of building a new adapter.
        if (adapter.commentsAdapter == null) {
            adapter.commentsAdapter = new CommentsAdapter();
        }
        adapter.commentsAdapter.setComments(response.getComments(), adapter.context, adapter.userAccount, adapter.repository);
        commentsList.setAdapter(adapter.commentsAdapter);
        // 0 and 8 are View.VISIBLE and View.GONE, so the empty view shows only when the adapter
        // holds no items.
        emptyView.setVisibility(adapter.commentsAdapter.getItemCount() == 0 ? 0 : 8);
        // A null comment list counts as 0 and gives "0 Comments"; three comments give "3
        // Comments".
        countView.setText((response.getComments() == null ? 0 : response.getComments().size()) + " Comments");
        // Each successful load replaces the send button's click listener with a fresh one for the
        // same serie.
        sendButton.setOnClickListener(new MultiActionClickListener(this, commentInput, serieId, commentsList, 6));
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
