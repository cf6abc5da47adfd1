/*
 * Adapts a Job to Runnable so that an executor can run it; each run calls execute once.
 */
package app.task2;

import okhttp3.Response;

public final class JobRunnable implements Runnable {

    public final Job job;

    public JobRunnable(Job job2, Response response) {
        this.job = job2;
    }

    @Override
    public final void run() {
        Job job = this.job;
        job.execute();
    }
}
