package com.selnodex.ui.users;

import android.widget.Toast;

import com.selnodex.R;

import app.data.ContinueItem;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/**
 * Answer of a profile tile's action (ActionClickListener3 kind 14): the account as the server now
 * has it, whose profiles replace the list of the tile's screen.
 */
public final class UserActionObserver implements Observer<ContinueItem> {

    public final UsersAdapter.UserViewHolder holder;

    public UserActionObserver(UsersAdapter.UserViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(ContinueItem user) {
        holder.outer.setProfiles(UserProfiles.profilesOf(user));
    }

    @Override
    public void onError(Throwable error) {
        Timber.i("In onError()%s", error.getMessage());
        Toast.makeText(holder.itemView.getContext(), R.string.profiles_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
