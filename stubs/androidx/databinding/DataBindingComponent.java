// Stand-in for data binding's DataBindingComponent (the data binding runtime is not served here):
// the component handed to bindings; the app declares no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
