// Stand-in for Jetpack Compose runtime's MutableState<T> (androidx.compose.runtime.MutableState)
// under its shrunk name k0.n1_2: a library-internal case of observers.DispatchObserver (kind 0)
// writes the observed value into it. Compose is not part of this build; only the value the
// dispatcher reads and writes.
package k0;

public interface n1_2<T> {

    T getValue();

    void setValue(T value);
}
