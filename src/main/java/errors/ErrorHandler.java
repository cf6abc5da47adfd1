package errors;

import com.selnodex.ui.viewmodels.AnimeViewModel;

import io.reactivex.functions.Consumer;

/** A failed request of the anime view model, handed to its error log. kind is the caller's (12). */
public final class ErrorHandler implements Consumer<Throwable> {

    public final AnimeViewModel viewModel;
    public final int kind;

    public ErrorHandler(AnimeViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable th) {
        AnimeViewModel.logError(this.viewModel, th);
    }
}
