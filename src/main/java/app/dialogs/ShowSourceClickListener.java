/*
 * Starts playback of a chosen quality option when a source row is clicked, then hides the dialog.
 * Kind 0 plays through the anime details activity, and any other value plays through the series
 * details activity. Both paths take the URL of the option at position in the stored list, along
 * with the stored source, details and Movie.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import com.selnodex.ui.animes.AnimeDetailsActivity;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;

import h9.AnimeItem;
import media.Movie;
import quality.QualityOption;
import api.model.HomeResponse;
import streaming.CastStreamHelper;

import java.util.ArrayList;

public final class ShowSourceClickListener implements View.OnClickListener {
    public final int kind;
    public final CastStreamHelper.ClickOwner owner;
    /**
     * Elements must be QualityOption objects, and position must be a valid index into the list, or
     * get throws IndexOutOfBoundsException.
     */
    public final ArrayList seasons;
    public final int position;
    public final AnimeItem source;
    public final HomeResponse details;
    public final Movie item;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Movie item = this.item;
        HomeResponse details = this.details;
        AnimeItem source = this.source;
        int pos = position;
        ArrayList seasonList = seasons;
        CastStreamHelper.ClickOwner owner = this.owner;
        switch (kind) {
            case 0: {
                // For kind 0, the owner must be an AnimeResolverCallback, and the activity passed
                // to playSource is taken from its handler.
                AnimeDetailsActivity sourcePosition = ((com.selnodex.ui.animes.AnimeResolverCallback) owner).handler.activity;
                String link = ((QualityOption) seasonList.get(pos)).url;
                AnimeDetailsActivity.playSource(sourcePosition, link, source, details, item);
                // hide() only hides the dialog, so it is not dismissed by this click.
                dialog.hide();
                return;
            }
            default: {
                // For other kinds, the owner must be a SerieSourceHandler, and its callback's
                // position becomes the first playSource argument in place of an activity.
                int sourcePosition = ((com.selnodex.ui.seriedetails.SerieSourceHandler) owner).callback.position;
                String link = ((QualityOption) seasonList.get(pos)).url;
                SerieDetailsActivity.playSource(sourcePosition, link, source, details, item);
                dialog.hide();
            }
        }
    }

    /**
     * The kind comes last in the parameter list, after the dialog.
     */
    public ShowSourceClickListener(
            CastStreamHelper.ClickOwner ClickOwner,
            ArrayList ArrayList,
            int position,
            AnimeItem AnimeItem,
            HomeResponse HomeResponse,
            Movie Movie,
            Dialog Dialog,
            int kind) {
        this.kind = kind;
        this.owner = ClickOwner;
        this.seasons = ArrayList;
        this.position = position;
        this.source = AnimeItem;
        this.details = HomeResponse;
        this.item = Movie;
        this.dialog = Dialog;
    }
}
