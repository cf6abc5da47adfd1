package actions;

/**
 * An action that runs once, off the main thread (CallbackDispatcher kind 8 removes a watch record
 * from the database with it).
 */
public interface ActionListener {

    void run();
}
