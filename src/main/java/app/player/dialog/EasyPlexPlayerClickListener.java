package app.player.dialog;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import api.model.HomeResponse;
import app.player.callbacks.QualityChoiceCallback;
import app.player.callbacks.StreamLauncher.PlayerCallbacks;
import h9.AnimeItem;
import quality.QualityOption;

/**
 * The app's own player row of the player choice sheet of a watch record's resolved qualities:
 * plays the chosen quality of the record's episode in the app's player and closes the sheet.
 */
public final class EasyPlexPlayerClickListener implements View.OnClickListener {

    public final int kind;
    public final QualityChoiceCallback owner;
    public final HomeResponse episodes;
    public final AnimeItem item;
    public final ArrayList qualities;
    public final Dialog dialog;
    /** The quality played: the first one, or the one tapped in the quality list. */
    public final int which;

    public EasyPlexPlayerClickListener(QualityChoiceCallback owner, HomeResponse episodes, AnimeItem item, ArrayList qualities, Dialog dialog, int kind) {
        this(owner, episodes, item, qualities, 0, dialog);
    }

    /** The row of the sheet opened after a quality was tapped in the list: plays that quality. */
    public EasyPlexPlayerClickListener(QualityChoiceCallback owner, HomeResponse episodes, AnimeItem item, ArrayList qualities, int which, Dialog dialog) {
        this.kind = 2;
        this.owner = owner;
        this.episodes = episodes;
        this.item = item;
        this.qualities = qualities;
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String url = ((QualityOption) qualities.get(which)).url;
        PlayerCallbacks.openStream(owner.holder.playerCallbacks, episodes, item, 0, url);
        dialog.hide();
    }
}
