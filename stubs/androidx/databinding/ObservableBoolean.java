// Stand-in for data binding's ObservableBoolean (the runtime is not served here): a boolean whose
// change is told to the callbacks.
package androidx.databinding;

public class ObservableBoolean extends BaseObservable {

    /** The value, under the field name the app's code reads directly. */
    public boolean c;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        this.c = value;
    }

    public boolean get() {
        return c;
    }

    public void set(boolean value) {
        if (value != this.c) {
            this.c = value;
            notifyChange();
        }
    }
}
