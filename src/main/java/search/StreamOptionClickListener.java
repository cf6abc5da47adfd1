package search;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.ui.AppUtils;
import quality.QualityOption;
import media.Movie;
import videos.EpisodeItem;

/**
 * Handles the VLC option in the player chooser. It starts VLC with the URL at position in links,
 * then dismisses the chooser.
 */
public final class StreamOptionClickListener implements View.OnClickListener {
    public final CommentOwner.MovieStreamPresenter.PlayerLinkHandler parent;
    public final ArrayList links;
    public final int position;
    public final Movie stream;
    public final EpisodeItem video;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        CommentOwner.MovieStreamPresenter presenter = this.parent.presenter;
        AppUtils.startVlc(presenter.owner.context, ((QualityOption) this.links.get(this.position)).url, this.stream, this.video);
        // dismiss() removes the dialog window so it is not left attached to the activity.
        this.dialog.dismiss();
    }

    public StreamOptionClickListener(CommentOwner.MovieStreamPresenter.PlayerLinkHandler parent, ArrayList arrayList, int i, Movie stream, EpisodeItem video, Dialog dialog) {
        this.parent = parent;
        this.links = arrayList;
        this.position = i;
        this.stream = stream;
        this.video = video;
        this.dialog = dialog;
    }
}
