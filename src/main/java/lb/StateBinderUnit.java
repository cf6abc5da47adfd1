package lb;

/** The target of DispatchObserver kind 7: a paged list that takes every delivery, null too. */
public final class StateBinderUnit {

    public final StateBinding binding;

    public StateBinderUnit(StateBinding binding) {
        this.binding = binding;
    }
}
