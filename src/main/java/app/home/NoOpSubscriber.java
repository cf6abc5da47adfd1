/*
 * An RxJava Observer that ignores everything it receives. onNext casts each item to ContinueItem
 * and does nothing more, so an item of another class throws ClassCastException.
 */
package app.home;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import app.data.ContinueItem;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class NoOpSubscriber implements Observer {

    public NoOpSubscriber() {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {

    }

    @SuppressLint(value = "NotifyDataSetChanged")
    @Override
    public final void onNext(@NotNull Object object) {
        ContinueItem watchHistoryDTO = (ContinueItem)object;

    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
