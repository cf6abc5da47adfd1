package app.task;

import java.util.ArrayList;

import futures.ResultFuture;
import mapping.StatusMapping;

public abstract class ListLoadTask<T> implements Runnable {
    public final ResultFuture<T> completer = new ResultFuture<>();

    @Override
    public final void run() {
        try {
            // Only StatusQueryTask subclasses can succeed. Any other subclass fails this cast, and
            // the future receives the exception.
            StatusQueryTask task = (StatusQueryTask) this;
            ArrayList statuses = task.manager.database.statusDao().findByIds(task.ids);
            completer.set((T) StatusMapping.LIST_MAPPER.apply(statuses));
        } catch (Throwable ex) {
            completer.setException(ex);
        }
    }

}
