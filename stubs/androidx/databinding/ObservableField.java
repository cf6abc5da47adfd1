// Stand-in for data binding's ObservableField (the runtime is not served here): a value whose
// change is told to the callbacks.
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {

    /** The value, under the field name the app's code reads directly. */
    public T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
