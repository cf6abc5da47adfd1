package app.task;

import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;

import java.util.List;

/**
 * The status query of ListLoadTask: the work infos of the work requests with the given ids.
 */
public final class StatusQueryTask extends ListLoadTask<List<WorkInfo>> {

    public final WorkManagerImpl manager;
    public final List<String> ids;

    public StatusQueryTask(WorkManagerImpl manager, List<String> ids) {
        this.manager = manager;
        this.ids = ids;
    }
}
