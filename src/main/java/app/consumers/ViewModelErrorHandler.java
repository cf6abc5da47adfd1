package app.consumers;

import com.selnodex.ui.viewmodels.LoginViewModel;
import com.selnodex.ui.viewmodels.MovieDetailViewModel;

import io.reactivex.functions.Consumer;

/**
 * The error side of a view model's request: the failure is logged by the view model's own error
 * handler, and its LiveData keeps the last value.
 */
public class ViewModelErrorHandler implements Consumer<Throwable> {
    public final Object viewModel;
    public final int kind;

    public ViewModelErrorHandler(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        if (viewModel instanceof MovieDetailViewModel) {
            MovieDetailViewModel.handleError((MovieDetailViewModel) viewModel, error);
        } else if (viewModel instanceof LoginViewModel) {
            LoginViewModel.logError((LoginViewModel) viewModel, error);
        } else {
            timber.log.Timber.i("In onError()%s", error.getMessage());
        }
    }
}
