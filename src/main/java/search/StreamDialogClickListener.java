/*
 * Reacts to a quality picked in a list dialog by choosing how to play the movie. With a connected
 * cast session the chosen URL is cast through the presenter. Otherwise, when the player chooser
 * setting is 1, a bottom dialog offers vlc, mxPlayer, easyplexPlayer and webCast options, each
 * bound to its own listener. When the setting is anything else, the link opens directly through
 * MovieStreamPresenter.openLink.
 */
package search;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.h1_2;

import com.applovin.exoplayer2.a.q0_2;
import com.selnodex.R;
import com.google.android.gms.cast.framework.Session;

import app.dialogs.StreamingDialogClickListener;

import java.util.ArrayList;

import quality.QualityOption;
import media.Movie;
import videos.EpisodeItem;

public final class StreamDialogClickListener implements DialogInterface.OnClickListener {
    public final CommentOwner.MovieStreamPresenter.PlayerLinkHandler parent;
    public final Movie movie;
    public final ArrayList links;
    public final EpisodeItem video;
    /**
     * Index of the movie's video whose link openLink receives; the chooser listeners read it too.
     */
    public final int videoIndex;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The clicked position i picks the QualityOption in links. For example, tapping the third
        // row uses links.get(2).url.
        ArrayList arrayList = this.links;
        EpisodeItem episodeItem = this.video;
        int i2 = this.videoIndex;
        CommentOwner.MovieStreamPresenter.PlayerLinkHandler forwarding = this.parent;
        CommentOwner.MovieStreamPresenter presenter = forwarding.presenter;
        Context context = presenter.owner.context;
        Session session = q0_2.c(context);
        // A missing session and a disconnected one are treated alike, so playback stays on the
        // device.
        if (session == null || !session.isConnected()) {
            // Offer the external player chooser when it is enabled in the settings
            if (presenter.owner.appContext.getSettings().getPlayerChooser() == 1) {
                Dialog aliveDialog = new Dialog(presenter.owner.context);
                WindowManager.LayoutParams createdParams = androidx.fragment.app.o_2.a(0, h1_2.d(aliveDialog, 1, R.layout.dialog_bottom_stream, false));
                androidx.datastore.preferences.protobuf.q0_2.i(aliveDialog, createdParams);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the chooser fills the window
                // from the bottom.
                createdParams.gravity = 80;
                createdParams.width = -1;
                createdParams.height = -1;
                LinearLayout button1Item = aliveDialog.findViewById(R.id.vlc);
                LinearLayout button2Item = aliveDialog.findViewById(R.id.mxPlayer);
                LinearLayout button3Item = aliveDialog.findViewById(R.id.easyplexPlayer);
                LinearLayout button4Item = aliveDialog.findViewById(R.id.webCast);
                // All four options share the dialog, the quality index i and the movie, so each
                // plays the same chosen quality and then dismisses the chooser. The VLC option
                // gets the video itself; the others get the video index.
                button1Item.setOnClickListener(new StreamOptionClickListener(forwarding, arrayList, i, this.movie, episodeItem, aliveDialog));
                button2Item.setOnClickListener(new ActionClickListener(i, i2, aliveDialog, this.movie, forwarding, arrayList));
                button4Item.setOnClickListener(new OptionClickListener(i, i2, aliveDialog, this.movie, forwarding, arrayList));
                button3Item.setOnClickListener(new ResultClickListener(i, i2, aliveDialog, this.movie, forwarding, arrayList));
                aliveDialog.show();
                aliveDialog.getWindow().setAttributes(createdParams);
                aliveDialog.findViewById(R.id.bt_close).setOnClickListener(new StreamingDialogClickListener(aliveDialog, 8));
                aliveDialog.show();
                aliveDialog.getWindow().setAttributes(createdParams);
            } else if (session == null || !session.isConnected()) {
                // With the chooser off, the quality URL and the selected video's link go straight
                // to openLink.
                CommentOwner.MovieStreamPresenter.openLink(presenter, this.movie, ((QualityOption) arrayList.get(i)).url, ((EpisodeItem) this.movie.getVideos().get(i2)).getLink());
            } else {
                presenter.castTo(this.movie, ((QualityOption) arrayList.get(i)).url);
            }
        } else {
            // With a connected session, the chosen quality is cast instead of played on the
            // device.
            presenter.castTo(this.movie, ((QualityOption) arrayList.get(i)).url);
        }
    }

    public StreamDialogClickListener(CommentOwner.MovieStreamPresenter.PlayerLinkHandler playerLinkHandler, Movie movie, ArrayList arrayList, EpisodeItem episodeItem, int i) {
        this.parent = playerLinkHandler;
        this.movie = movie;
        this.links = arrayList;
        this.video = episodeItem;
        this.videoIndex = i;
    }
}
