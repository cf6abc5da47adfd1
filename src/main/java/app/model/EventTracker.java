package app.model;

/**
 * The tracker the DI graph hands out (EventTrackerFactory makes a new one per request); it holds no
 * state of its own.
 */
public final class EventTracker {

    public EventTracker() {
    }
}
