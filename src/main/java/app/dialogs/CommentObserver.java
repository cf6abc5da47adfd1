/*
 * Updates the comments list after a new comment is posted, reaching the adapter, context, token
 * manager and repository through the parent observer's host chain.
 */
package app.dialogs;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import api.model.HomeResponse;

/**
 * Refills the shared adapter with the reloaded comments. Subscription, completion and errors are
 * ignored.
 */
public final class CommentObserver implements io.reactivex.Observer {
    /**
     * Gives access to the list the comment was posted from and to the owner of the shared adapter.
     */
    public final CommentPostObserver parent;
    
    public CommentObserver(CommentPostObserver parent) {
        super();
        this.parent = parent;
    }
    
    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }
    
    @Override
    public final void onNext(Object value) {
        HomeResponse i = (HomeResponse) value;
        parent.host.holder.outer.commentsAdapter.setComments(i.getComments(), parent.host.holder.outer.context, parent.host.holder.outer.tokenManager, parent.host.holder.outer.repository);
        RecyclerView parent2 = parent.commentsList;
        // Scrolls to the last row counted after setComments, then notifies the adapter so the rows
        // are redrawn.
        parent2.scrollToPosition(parent2.getAdapter().getItemCount() - 1);
        parent.host.holder.outer.commentsAdapter.notifyDataSetChanged();
    }
    
    @Override
    public final void onComplete() {
    }
    
    @Override
    public final void onError(Throwable t) {
    }
}
