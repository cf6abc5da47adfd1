package app.favourites;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import playback.FavoriteResult;

/**
 * A favourite removed on the server for the signed-in user straight from its card
 * (ItemClickListener2 case 12): the removal is confirmed as {@link FavoriteDeletedObserver} does,
 * then the list reloads.
 */
public final class UserListRemovalObserver implements Observer<Object> {
    public final UserListAdapter.UserListViewHolder holder;
    private final FavoriteDeletedObserver confirm;

    public UserListRemovalObserver(UserListAdapter.UserListViewHolder holder) {
        this.holder = holder;
        this.confirm = new FavoriteDeletedObserver(holder);
    }

    @Override
    public void onSubscribe(Disposable d) {
        confirm.onSubscribe(d);
    }

    @Override
    public void onNext(Object result) {
        confirm.onNext((FavoriteResult) result);
        holder.adapter.refresher.refresh();
    }

    @Override
    public void onError(Throwable e) {
        confirm.onError(e);
    }

    @Override
    public void onComplete() {
        confirm.onComplete();
    }
}
