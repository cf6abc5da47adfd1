/*
 * Decides what happens to a movie loaded for playback. A movie with no videos gets the no-stream
 * dialog. Otherwise the movie is played, its streams list is opened, or the premium-required
 * dialog is shown, depending on the movie's premium flag, the free-streams setting and the owner's
 * mode. Completion, errors and subscription produce no action.
 */
package search;

import org.jetbrains.annotations.NotNull;

import app.ui.DialogHelper;
import media.Movie;

public final class SearchObserver implements io.reactivex.Observer {
    public final CommentOwner.MovieStreamPresenter parent;

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {
    }

    @Override
    public final void onNext(@NotNull Object o) {
        Movie stream = (Movie) o;

        // Checked first, so a movie without videos never reaches the premium rules.
        if (stream.getVideos().isEmpty()) {
            DialogHelper.showNoStream(this.parent.owner.context);
        } else if (stream.getPremium() == 1 && androidx.activity.f_2.f(this.parent.owner.mode) == 1) {
            this.parent.owner.refresher.refresh();
            this.parent.playStream(stream);
        } else if (this.parent.owner.appContext.getSettings().getFreeStreams() == 1 && stream.getPremium() != 1 && androidx.activity.f_2.f(this.parent.owner.mode) == 0) {
            CommentOwner.MovieStreamPresenter.openStreams(stream, parent, "0");
        } else if (this.parent.owner.appContext.getSettings().getFreeStreams() == 0 && stream.getPremium() == 0) {
            this.parent.playStream(stream);
        } else if (androidx.activity.f_2.f(this.parent.owner.mode) == 1 && stream.getPremium() == 0) {
            this.parent.playStream(stream);
        } else {
            DialogHelper.showPremiumRequired(this.parent.owner.context);
        }
    }

    public SearchObserver(CommentOwner.MovieStreamPresenter parent) {
        this.parent = parent;
    }
}
