// Stand-in for Stripe Android's BaseSheetViewModel (the Stripe SDK, a billing service, is not
// rebuilt here). It is reached only through library-internal cases merged into the app's
// dispatchers; it starts no payment and each handler does nothing.
package com.stripe.android.paymentsheet.viewmodels;

import androidx.lifecycle.MediatorLiveData;

public class BaseSheetViewModel {

    public static void b(MediatorLiveData<Boolean> liveData, BaseSheetViewModel viewModel,
            Boolean value) {
    }

    public static class Event {
    }
}
