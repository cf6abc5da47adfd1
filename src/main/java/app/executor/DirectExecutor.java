/*
 * Runs each submitted command at once on the calling thread, so execute returns only after the
 * command finishes.
 */
package app.executor;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {

    public final int poolSize;

    public DirectExecutor(int poolSize) {
        this.poolSize = poolSize;
    }

    @Override
    public final void execute(Runnable command) {
        int poolSize = this.poolSize;
        command.run();
    }
}
