/*
 * Handles a tap on one entry of the stream quality list for an anime episode. The tapped index
 * picks a QualityOption from streams. The player option in the activity's settings then decides
 * between two paths: the stream plays at once through AnimeDetailsActivity.playStream, or a bottom
 * sheet of player choices opens first, and each choice gets the index and the captured episode
 * data to act on.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.selnodex.R;
import com.selnodex.ui.animes.AnimeDetailsActivity;
import com.selnodex.ui.animes.AnimeDetailsPresenter;

import java.util.ArrayList;

import api.model.HomeResponse;
import app.helpers.DialogHelper2;
import h9.AnimeItem;
import media.Movie;
import quality.QualityOption;

public final class BottomStreamClickListener implements DialogInterface.OnClickListener {

    public final AnimeDetailsPresenter presenter;
    /**
     * Raw list whose elements are read as QualityOption; the index passed to onClick must be a
     * valid position in it.
     */
    public final ArrayList streams;
    public final AnimeItem animeItem;
    public final HomeResponse response;
    public final Movie movie;

    public BottomStreamClickListener(AnimeDetailsPresenter animeDetailsPresenter, ArrayList arrayList, AnimeItem animeItem, HomeResponse homeResponse, Movie movie) {
        this.presenter = animeDetailsPresenter;
        this.streams = arrayList;
        this.animeItem = animeItem;
        this.response = homeResponse;
        this.movie = movie;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        ArrayList streamList = this.streams;
        AnimeItem episodeItem = this.animeItem;
        HomeResponse detailData = this.response;
        Movie movie = this.movie;
        AnimeDetailsPresenter presenter = this.presenter;
        // The presenter reaches the hosting activity only through its callback, so callback and
        // callback.activity are dereferenced here and must be set before a tap arrives.
        AnimeDetailsActivity.SourcesCallback callback = presenter.callback;
        int playerOption = callback.activity.prefs.getSettings().getPlayerOption();
        AnimeDetailsActivity activity = callback.activity;
        // Only player option 1 shows the chooser sheet; any other value skips it and plays the
        // selected url directly.
        if (playerOption == 1) {
            Dialog external = new Dialog(activity);
            external.requestWindowFeature(1);
            external.setContentView(R.layout.dialog_bottom_stream);
            external.setCancelable(false);
            // Layout params from o_2.a are set to bottom gravity (80) and to full width and height
            // (-1), and are written to the window only after show().
            WindowManager.LayoutParams param = androidx.fragment.app.o_2.a(0, external.getWindow());
            androidx.datastore.preferences.protobuf.q0_2.i(external, param);
            param.gravity = 80;
            param.width = -1;
            param.height = -1;
            LinearLayout vlc = (LinearLayout) external.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) external.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = (LinearLayout) external.findViewById(R.id.easyplexPlayer);
            ((LinearLayout) external.findViewById(R.id.webCast)).setOnClickListener(new ExternalPlayerClickListener(presenter, streamList, i2, episodeItem, 1));
            // Unlike the webCast option set just above, the three player options also receive the
            // sheet dialog itself; easyplexPlayer additionally gets the detail response and the
            // movie.
            vlc.setOnClickListener(new StreamAdClickListener(i2, 0, external, presenter, streamList, episodeItem));
            mxPlayer.setOnClickListener(new ActionClickListener7(presenter, streamList, i2, episodeItem, external, 0));
            easyplexPlayer.setOnClickListener(new ServerPickClickListener(presenter, streamList, i2, episodeItem, detailData, movie, external));
            external.show();
            external.getWindow().setAttributes(param);
            DialogHelper2.showWithCloseButton(external, 3, external.findViewById(R.id.bt_close), param);
            return;
        }
        AnimeDetailsActivity.playStream(activity, ((QualityOption) streamList.get(i2)).url, episodeItem, detailData, movie);
    }
}
