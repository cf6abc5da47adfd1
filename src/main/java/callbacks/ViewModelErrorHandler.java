package callbacks;

/**
 * The view model error handler ({@link app.consumers.ViewModelErrorHandler}) under the name some
 * screens import.
 */
public class ViewModelErrorHandler extends app.consumers.ViewModelErrorHandler {

    public ViewModelErrorHandler(Object viewModel, int kind) {
        super(viewModel, kind);
    }
}
