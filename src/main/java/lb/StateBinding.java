package lb;

/** The view of a paged list that DispatchObserver kinds 4 and 7 hand the pages to. */
public final class StateBinding {

    public final PagedBindAdapter stateView;

    public StateBinding(PagedBindAdapter stateView) {
        this.stateView = stateView;
    }
}
