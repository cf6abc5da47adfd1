package app.home;

import android.annotation.SuppressLint;

import app.data.ContinueItem;

import ii.j_2;

import ji.b_2;

import org.jetbrains.annotations.NotNull;

public final class ResultSubscriber implements j_2 {

    @Override
    public final void a(@NotNull b_2 disposable) {
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void b(@NotNull Object object) {
        ContinueItem data = (ContinueItem) object;
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }

}
