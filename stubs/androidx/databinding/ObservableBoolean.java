// Stand-in for data binding's ObservableBoolean (the runtime is not served here): a boolean whose
// change is told to the callbacks.
package androidx.databinding;

public class ObservableBoolean extends BaseObservable {

    private boolean value;

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
