package app.ui;

public final class ObservableViewModel extends androidx.databinding.BaseObservable {
    /**
     * loading starts as false when the model is created.
     */
    public final androidx.databinding.ObservableField<Boolean> loading = new androidx.databinding.ObservableField<>(false);
}
