// Stand-in for data binding's ObservableInt (the runtime is not served here): an int whose
// change is told to the callbacks.
package androidx.databinding;

public class ObservableInt extends BaseObservable {

    /** The value, under the field name the app's code reads directly. */
    public int c;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        this.c = value;
    }

    public int get() {
        return c;
    }

    public void set(int value) {
        if (value != this.c) {
            this.c = value;
            notifyChange();
        }
    }
}
