package app.ui;

public final class ObservableViewModel extends androidx.databinding.a_2 {
    /**
     * loading starts as false when the model is created.
     */
    public final androidx.databinding.k_2<Boolean> loading = new androidx.databinding.k_2<>(false);
}
