/*
 * RxJava observer whose onNext only casts each emitted item to ContinueItem, so an item of another
 * type throws ClassCastException; subscription, errors and completion are ignored.
 */
package app.home;

import android.annotation.SuppressLint;

import app.data.ContinueItem;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class ResultSubscriber implements Observer {

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onNext(@NotNull Object object) {
        ContinueItem data = (ContinueItem) object;
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }

}
