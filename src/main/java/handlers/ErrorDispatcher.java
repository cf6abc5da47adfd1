package handlers;

import com.selnodex.ui.viewmodels.LoginViewModel;

import io.reactivex.functions.Consumer;

/** A failed request of the login view model, handed to its error log. kind is the caller's (0). */
public final class ErrorDispatcher implements Consumer<Throwable> {

    public final LoginViewModel viewModel;
    public final int kind;

    public ErrorDispatcher(LoginViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable th) {
        LoginViewModel.logError(this.viewModel, th);
    }
}
