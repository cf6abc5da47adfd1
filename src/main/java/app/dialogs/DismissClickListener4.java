/*
 * Dismisses the dialog it was built with when clicked; the action id only chooses which static
 * constant is read first, and no branch does anything other than dismiss.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import com.selnodex.ui.base.BaseActivity;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.selnodex.ui.settings.SettingsActivity;

import app.home.HomeFragment2;
import app.stream.AnimeEpisodeHandler;
import app.stream.EpisodesAdapter;
import app.favourites.HistoryAdapter;
import app.favourites.SerieAdapter;
import app.player.callbacks.CastController;
import app.trailer.TrailerHost;
import app.channels.ChannelAdapter;

/**
 * Used as the close or cancel handler for many dialogs, with the id matching the call site, e.g.
 * 15 for the player callbacks' close button.
 */
public final class DismissClickListener4 implements View.OnClickListener {
    public final Dialog dialog;
    public final int actionId;

    public DismissClickListener4(Dialog dialog, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
    }

    /**
     * Every case, including default, ends in dialog.dismiss(), so any id (even one above 17)
     * closes the dialog.
     */
    @Override
    public final void onClick(View view) {
        // The dialog must be non-null, or every branch throws when it calls dismiss.
        int action = this.actionId;
        Dialog dialog = this.dialog;
        switch (action) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                int baseActivityFlag = BaseActivity.INIT_FLAG;
                dialog.dismiss();
                return;
            case 2:
                int homeIndex = HomeFragment2.DEFAULT_INDEX;
                dialog.dismiss();
                return;
            case 3:
                int homeDefaultIndex = HomeFragment2.DEFAULT_INDEX;
                dialog.dismiss();
                return;
            case 4:
                int episodeNoPosition = EpisodesAdapter.EpisodeViewHolder.DEFAULT_STATE;
                dialog.dismiss();
                return;
            case 5:
                int detailViewType = AnimeEpisodeHandler.DetailFragmentHolder.VIEW_TYPE;
                dialog.dismiss();
                return;
            case 6:
                int detailHolderViewType = AnimeEpisodeHandler.DetailFragmentHolder.VIEW_TYPE;
                dialog.dismiss();
                return;
            case 7:
                int trailerViewType = TrailerHost.TrailerAction.VIEW_TYPE;
                dialog.dismiss();
                return;
            case 8:
                int historyViewType = HistoryAdapter.HistoryItemClickHandler.VIEW_TYPE;
                dialog.dismiss();
                return;
            case 9:
                int serieViewType = SerieAdapter.SerieViewHolder.viewType;
                dialog.dismiss();
                return;
            case 10:
                int channelViewType = ChannelAdapter.ChannelViewHolder.VIEW_TYPE;
                dialog.dismiss();
                return;
            case 11:
                int playerFlag = EasyPlexMainPlayer.INIT_FLAG;
                dialog.dismiss();
                return;
            case 12:
                dialog.dismiss();
                return;
            case 13:
                dialog.dismiss();
                return;
            case 14:
                int settingsFlag = SettingsActivity.INIT_FLAG;
                dialog.dismiss();
                return;
            case 15:
                int castViewType = CastController.PlayerCallbacks.VIEW_TYPE;
                dialog.dismiss();
                return;
            case 16:
                dialog.dismiss();
                return;
            case 17:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
