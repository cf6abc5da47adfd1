package app.dialogs;

import android.app.Dialog;
import android.view.View;

import com.selnodex.ui.animes.AnimeDetailsActivity;
import com.selnodex.ui.animes.AnimeDetailsPresenter;

import java.util.ArrayList;

import api.model.HomeResponse;
import h9.AnimeItem;
import media.Movie;
import quality.QualityOption;

/**
 * Passes the chosen quality option's URL, with the item, extra and detail, to the activity. It
 * then dismisses the dialog.
 */
public final class ServerPickClickListener implements View.OnClickListener {
    public final AnimeDetailsPresenter owner;
    public final ArrayList items;
    public final int index;
    public final AnimeItem item;
    public final HomeResponse extra;
    public final Movie detail;
    public final Dialog dialog;

    public ServerPickClickListener(AnimeDetailsPresenter owner, ArrayList items, int index, AnimeItem item, HomeResponse extra, Movie detail, Dialog dialog) {
        this.owner = owner;
        this.items = items;
        this.index = index;
        this.item = item;
        this.extra = extra;
        this.detail = detail;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AnimeDetailsActivity.onQualityOptionSelected(this.owner.callback.activity, ((QualityOption)this.items.get(this.index)).url, this.item, this.extra, this.detail);
        // The dialog is dismissed after the handoff, so it is still showing while the activity
        // handles the selection.
        this.dialog.dismiss();
    }
}
