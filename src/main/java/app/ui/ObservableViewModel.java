package app.ui;

public final class ObservableViewModel extends androidx.databinding.BaseObservable {
    /**
     * loading starts as false when the model is created.
     */
    public final androidx.databinding.ObservableField<Boolean> loading = new androidx.databinding.ObservableField<>(false);
    /** Whether the settings entry of the home screen is offered, as the settings say. */
    public final androidx.databinding.ObservableBoolean configEnabled = new androidx.databinding.ObservableBoolean();
}
