package app.favourites;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import playback.FavoriteResult;

/**
 * A favourite removed on the server straight from its card (ItemClickListener2 case 11): the
 * removal is confirmed as {@link FavoriteRemovedObserver} does, then the list reloads.
 */
public final class FavoriteRemovalObserver implements Observer<Object> {
    public final FavoritesAdapter.FavoriteViewHolder holder;
    private final FavoriteRemovedObserver confirm;

    public FavoriteRemovalObserver(FavoritesAdapter.FavoriteViewHolder holder) {
        this.holder = holder;
        this.confirm = new FavoriteRemovedObserver(holder);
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
