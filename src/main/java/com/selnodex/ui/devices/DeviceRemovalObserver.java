/*
 * Handles the server's answer to removing one device row. A result drops the holder's current row
 * from its owning adapter and shows the success toast. An error only logs the message and shows
 * the error toast. Subscription and completion need no action.
 */
package com.selnodex.ui.devices;

import android.widget.Toast;

import com.selnodex.R;

import app.model4.UserProfile;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/** Answer of removing a device: its row goes; a failure is told in a toast. */
public final class DeviceRemovalObserver implements Observer<UserProfile> {

    public final DevicesAdapter.DeviceViewHolder holder;

    public DeviceRemovalObserver(DevicesAdapter.DeviceViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(UserProfile result) {
        // The position is read when the answer arrives, not when the click happened.
        // getAdapterPosition gives -1 for a row that is no longer bound, and remove then ignores
        // it.
        holder.outer.remove(holder.getAdapterPosition());
        Toast.makeText(holder.itemView.getContext(), R.string.devices_removed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable error) {
        Timber.i("In onError()%s", error.getMessage());
        Toast.makeText(holder.itemView.getContext(), R.string.devices_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
