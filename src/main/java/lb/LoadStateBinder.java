package lb;

/** The target of DispatchObserver kind 4: a paged list whose pages skip a null delivery. */
public final class LoadStateBinder {

    public final StateBinding binding;

    public LoadStateBinder(StateBinding binding) {
        this.binding = binding;
    }
}
