/*
 * Handles a tap on one entry of a quality or server list shown in a dialog, then hides that
 * dialog. The constructor used fixes kind. Kind 0 holds a PlayerListener and an Episode and passes
 * the chosen option's url to the outer handler's startPlayback. Kind 1 holds a
 * QualityPickerCallback and a Movie and hands the option's url to AppUtils.playEpisode. Every
 * field is set once in a constructor and only read in onClick.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import core.AppContext;
import app.dialogs.RewardedAdManager.DialogActionHandler.PlayerListener;
import episodes.Episode;
import episodes.MediaLink;
import streaming.CastStreamHelper;
import media.Movie;
import app.player.callbacks.CastController.PlayerCallbacks.StreamObserver;
import app.player.callbacks.QualityPickerCallback;
import quality.QualityOption;
import app.ui.AppUtils;
import videos.EpisodeItem;

public final class ActionClickListener2 implements View.OnClickListener {
    public final CastStreamHelper.ClickOwner holder;
    public final int index;
    public final Object item;
    public final ArrayList list;
    public final int position;
    public final Dialog dialog;
    /**
     * Selects the onClick branch: 0 comes from the episode constructor and 1 from the movie one,
     * and any value other than 0 takes the movie branch.
     */
    public final int kind;

    public ActionClickListener2(PlayerListener holder, Episode item, int position, ArrayList list, int index, Dialog dialog) {
        this.kind = 0;
        this.holder = holder;
        this.item = item;
        this.position = position;
        this.list = list;
        this.index = index;
        this.dialog = dialog;
    }

    public ActionClickListener2(QualityPickerCallback holder, ArrayList list, int position, Movie item, int index, Dialog dialog) {
        this.kind = 1;
        this.holder = holder;
        this.list = list;
        this.position = position;
        this.item = item;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        int position = this.position;
        int index = this.index;
        ArrayList list = this.list;
        Object item = this.item;
        CastStreamHelper.ClickOwner holder = this.holder;
        switch (kind) {
            case 0:
                PlayerListener playerListener = (PlayerListener) holder;
                Episode episode = (Episode) item;
                // In the episode branch, index picks the quality option and position is only
                // forwarded to startPlayback; the movie branch uses these two the other way round,
                // reading the option at position.
                String url = ((QualityOption) list.get(index)).url;
                // Always takes the first entry of the episode's videos, whichever quality option
                // was tapped.
                MediaLink mediaLink = (MediaLink) episode.getVideos().get(0);
                playerListener.outer.startPlayback(position, episode, mediaLink, url);
                // hide() keeps the dialog instance alive, unlike dismiss(), so the same dialog
                // object stays usable after playback starts.
                dialog.hide();
                return;
            default:
                QualityPickerCallback qualityPickerCallback = (QualityPickerCallback) holder;
                Movie movie = (Movie) item;
                StreamObserver observer = qualityPickerCallback.owner;
                // Context and AppContext are both read through the observer's outer chain, so that
                // chain must still be set when the click arrives.
                Context context = observer.outer.outer.context;
                String streamUrl = ((QualityOption) list.get(position)).url;
                AppContext appContext = observer.outer.outer.appContext;
                EpisodeItem episodeItem = (EpisodeItem) movie.getVideos().get(index);
                AppUtils.playEpisode(context, streamUrl, movie, appContext);
                dialog.hide();
                return;
        }
    }
}
