package state;

/**
 * Application-wide state object bound in the graph (ProviderFactory index 2); nothing reads it
 * yet.
 */
public class AppState {

    public AppState() {
    }
}
