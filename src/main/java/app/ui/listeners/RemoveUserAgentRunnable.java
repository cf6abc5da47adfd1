/*
 * RxJava Action that deletes one user agent: run() passes it to the delete method of the
 * user-agent DAO reached through the view model's repository database.
 */
package app.ui.listeners;

import model.UserAgent;
import io.reactivex.functions.Action;

public final class RemoveUserAgentRunnable implements Action {
    public final AddDownloadViewModel presenter;
    public final UserAgent agent;

    public RemoveUserAgentRunnable(AddDownloadViewModel element, UserAgent agent) {
        presenter = element;
        this.agent = agent;
    }

    @Override
    public final void run() {
        presenter.repository.database.userAgentDao().delete(agent);
    }
}
