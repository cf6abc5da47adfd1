/*
 * Runnable that reads work status rows for a StatusQueryTask's ids, maps them with
 * WORK_INFO_MAPPER and completes completer; any Throwable, a failed cast included, completes it
 * exceptionally instead.
 */
package app.task;

import java.util.ArrayList;

import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.model.WorkSpec;

public abstract class ListLoadTask<T> implements Runnable {
    public final SettableFuture<T> completer = SettableFuture.create();

    @Override
    public final void run() {
        try {
            StatusQueryTask task = (StatusQueryTask) this;
            java.util.List statuses = task.manager.getWorkDatabase().workSpecDao().getWorkStatusPojoForIds(task.ids);
            completer.set((T) WorkSpec.WORK_INFO_MAPPER.apply(statuses));
        } catch (Throwable ex) {
            completer.setException(ex);
        }
    }

}
