package app.task2;

/**
 * A unit of work that JobRunnable runs on whichever thread its executor uses.
 */
public interface Job {

    void execute();
}
