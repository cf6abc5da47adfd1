package app.home;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import app.history.ContinueItem;
import ii.j_2;
import ji.b_2;

/**
 * Discards every callback. Items, errors and completion are all ignored, so a failure passes
 * without any sign.
 */
public final class NoOpSubscriber implements j_2 {

    public NoOpSubscriber() {
    }

    @Override
    public final void a(@NotNull b_2 d) {

    }

    @SuppressLint(value = "NotifyDataSetChanged")
    @Override
    public final void b(@NotNull Object object) {
        // The value is only cast and not used. A value of another type throws ClassCastException.
        ContinueItem watchHistoryDTO = (ContinueItem)object;

    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
