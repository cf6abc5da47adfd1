package handlers;

import com.selnodex.ui.viewmodels.HomeViewModel;

import io.reactivex.functions.Consumer;

/** A failed request of the home view model, handed to its error log. kind is the caller's (7). */
public final class HomeErrorHandler implements Consumer<Throwable> {

    public final HomeViewModel viewModel;
    public final int kind;

    public HomeErrorHandler(HomeViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable th) {
        HomeViewModel.logError(this.viewModel, th);
    }
}
