package com.selnodex.ui.devices;

import app.data.ContinueItem;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/**
 * Answer of adding this device to the account (made from the devices screen's DeviceListener). It
 * holds no screen: the screen reads the list again when it is shown.
 */
public final class DeviceRequestObserver implements Observer<ContinueItem> {

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(ContinueItem user) {
        Timber.i("Device added for user %s", user.getId());
    }

    @Override
    public void onError(Throwable error) {
        Timber.i("In onError()%s", error.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
