package app.callbacks;

import app.consumers.ViewModelErrorHandler;

/**
 * The error side of a view model's request ({@link ViewModelErrorHandler}) under the name the
 * series details screen's favourite-state request uses (kind 1: the login view model).
 */
public class ErrorCallback extends ViewModelErrorHandler {

    public ErrorCallback(Object viewModel, int kind) {
        super(viewModel, kind);
    }
}
