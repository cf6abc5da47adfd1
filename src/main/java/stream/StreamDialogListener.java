package stream;

import android.app.Dialog;
import android.view.View;

import com.selnodex.ui.seriedetails.SerieDetailsActivity;
import com.selnodex.ui.seriedetails.SerieDetailsActivity2;

import java.util.ArrayList;

import api.model.HomeResponse;
import app.ui.AppUtils;
import episodes.Episode;
import quality.QualityOption;

/**
 * The MX Player row of the series screen's player choice (kind 6): the picked quality of the
 * episode's resolved server plays in MX Player, and the choice closes.
 */
public final class StreamDialogListener implements View.OnClickListener {
    public final SerieDetailsActivity2 presenter;
    public final HomeResponse response;
    public final ArrayList qualities;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public StreamDialogListener(SerieDetailsActivity2 presenter, HomeResponse response, ArrayList qualities, int index, Dialog dialog, int kind) {
        this.presenter = presenter;
        this.response = response;
        this.qualities = qualities;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SerieDetailsActivity activity = presenter.detailsHolder.activity;
        Episode episode = response.getEpisodes().get(0);
        AppUtils.startMxPlayer(activity, ((QualityOption) qualities.get(index)).url, episode, activity.settingsManager);
        dialog.hide();
    }
}
