package app.stream;

import android.app.Dialog;
import android.view.View;

import com.selnodex.ui.seriedetails.SerieDetailsActivity;

import api.model.HomeResponse;
import app.ui.AppUtils;
import episodes.Episode;

/**
 * The "MX Player" row of a player choice sheet. Kind 3: the video at position of the first
 * episode of a series response (owner a SerieDetailsHolder, data the HomeResponse) is opened in
 * MX Player (its store page when it is missing), and the sheet closes.
 */
public final class MxPlayerOptionListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object data;
    public final int position;
    public final Dialog dialog;

    /** The movie, for kind 9. */
    public final Object extra;

    public MxPlayerOptionListener(Object owner, Object data, int position, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.position = position;
        this.dialog = dialog;
        this.extra = null;
    }

    /**
     * Kind 9, the cast controller's fallback sheet: owner the FallbackQualityPickerCallback, data
     * the qualities, extra the movie; the picked quality plays in MX Player.
     */
    public MxPlayerOptionListener(int position, int kind, Dialog dialog, Object owner, Object data, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.position = position;
        this.dialog = dialog;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 9) {
            app.player.callbacks.CastController controller = ((app.player.callbacks.FallbackQualityPickerCallback) owner).observer.outer.outer;
            AppUtils.startMxPlayer(controller.context, ((quality.QualityOption) ((java.util.List) data).get(position)).url, extra,
                    controller.settingsManager);
            dialog.hide();
            return;
        }
        SerieDetailsActivity.SerieDetailsHolder holder = (SerieDetailsActivity.SerieDetailsHolder) owner;
        Episode episode = ((HomeResponse) data).getEpisodes().get(0);
        AppUtils.startMxPlayer(holder.activity, episode.getVideos().get(position).getLink(), episode,
                holder.activity.settingsManager);
        dialog.hide();
    }
}
