/*
 * Handles a click in a stream or quality picker by starting playback of the chosen video link,
 * with the branch picked by the action code passed at construction. The four Object fields are
 * cast to different types in each branch, so a caller must supply the combination that matches its
 * action code or a ClassCastException follows. The index selects which entry of a quality or video
 * list is played, and most branches then hide or dismiss the picker dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.selnodex.ui.seriedetails.SerieDetailsActivity;
import com.selnodex.ui.seriedetails.SerieDetailsActivity.SerieDetailsHolder;

import java.util.ArrayList;

import episodes.Episode;
import app.lanmezo.listeners.SeasonEpisodesAdapter.ReviewSettingsClickHandler;
import media.Movie;
import search.CommentOwner.MovieStreamPresenter;
import app.player.callbacks.CastController.PlayerCallbacks.StreamSelection;
import api.model.HomeResponse;
import app.ui.AppUtils;

final public class ActionClickListener5 implements View.OnClickListener  {
    /**
     * The roles of these fields depend on action: dialog holds a list, a Movie, an Episode or a
     * HomeResponse in some branches, while item may hold the actual Dialog.
     */
    public final Object source;
    public final Object dialog;
    public final int index;
    public final Object item;
    public final int action;

    public ActionClickListener5(Object o,Object d,int i,Object it,int action){
        this.source=o;
        this.dialog=d;
        this.index=i;
        this.item=it;
        this.action=action;
    }
    @Override
    public void onClick(View v) {
        // Codes 0 to 3 have their own branches; every other value, negative ones included, takes
        // the default branch, which expects a StreamSelection source.
        switch (action){
            case 0: {
                com.selnodex.ui.animes.EpisodeCastHandler owner = (com.selnodex.ui.animes.EpisodeCastHandler) source;
                // Here the dialog field holds the list of QualityOption entries and no Dialog is
                // given, so this branch closes nothing.
                ArrayList list = (ArrayList) dialog;
                final h9.AnimeItem item1 = (h9.AnimeItem) item;
                Intent vlcIntent = new Intent(Intent.ACTION_VIEW);
                // The index must be valid for that list, or get throws IndexOutOfBoundsException
                // before any intent is sent.
                vlcIntent.setDataAndType(Uri.parse(((quality.QualityOption) list.get(index)).url), "video/*");
                // Pinning the intent to one package makes startActivity throw
                // ActivityNotFoundException when that app is absent, which the catch below turns
                // into a store page request for the same package.
                vlcIntent.setPackage("com.instantbits.cast.webvideo");
                vlcIntent.putExtra("title", item1.getTitle());
                Bundle bundleXmx = androidx.activity.f_2.g(vlcIntent, "poster", item1.getPoster());
                androidx.appcompat.app.n_2.j(owner.loader.activity.settingsManager, bundleXmx, "Referer");
                bundleXmx.putString("User-Agent", owner.loader.activity.settingsManager.getSettings().getUserAgent());
                // The same header bundle is attached under both the platform HTTP-headers extra
                // and a plain headers key.
                vlcIntent.putExtra("android.media.intent.extra.HTTP_HEADERS",bundleXmx);
                vlcIntent.putExtra("headers", bundleXmx);
                vlcIntent.putExtra("secure_uri", true);
                try {
                    owner.loader.activity.startActivity(vlcIntent);
                } catch (ActivityNotFoundException e) {
                    Intent intent=new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    // This second startActivity is outside the try, so if no app handles the
                    // market URI the exception propagates out of onClick.
                    owner.loader.activity.startActivity(intent);
                }
                break;
            }
            case 1: {
                MovieStreamPresenter presenter = (MovieStreamPresenter) source;
                Movie info = (Movie) dialog;
                Dialog dialogDownloads = (Dialog) item;
                // Always plays from the first episode of the first season; index picks among that
                // episode's videos.
                AppUtils.playEpisode(presenter.owner.context, info.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getLink(), info.getSeasons().get(0).getEpisodes().get(0), presenter.owner.settingsManager);
                dialogDownloads.hide();
                break;
            }
            case 2: {
                ReviewSettingsClickHandler holder = (ReviewSettingsClickHandler) source;
                Episode episodeC = (Episode) dialog;
                Dialog dialogStreams = (Dialog) item;

                int d = ReviewSettingsClickHandler.CLASS_INIT;
                // Only an availability value of exactly 1 starts playback; any other value shows a
                // toast and leaves the dialog open for another choice.
                if (episodeC.getStreamAvailability() != 1) {
                    Toast.makeText(holder.owner.context, "Stream is currently not available for this Media", Toast.LENGTH_SHORT).show();
                } else {
                    holder.onEpisodeSelected((Episode) dialog, index);
                    dialogStreams.dismiss();
                }
                break;
            }
            case 3: {
                SerieDetailsHolder holder = (SerieDetailsHolder) source;
                HomeResponse home = (HomeResponse) dialog;
                Dialog dialogStreams = (Dialog) item;
                // The loop body ends with break, so only the first episode is started and the link
                // is always read from episode 0; with an empty episode list nothing plays and the
                // dialog stays open.
                for (Episode episodeC : home.getEpisodes()) {
                    String link = home.getEpisodes().get(0).getVideos().get(index).getLink();
                    SerieDetailsActivity activity = holder.activity;
                    AppUtils.startSerieEpisode(activity, link, episodeC, activity.settingsManager);
                    dialogStreams.hide();
                    break;
                }
                break;
            }
            default:{
                StreamSelection source1 = (StreamSelection) source;
                HomeResponse home = (HomeResponse) dialog;
                Dialog d = (Dialog) item;
                AppUtils.startSerieEpisode(source1.owner.owner.context, home.getEpisodes().get(0).getVideos().get(index).getLink(), home.getEpisodes().get(0), source1.owner.owner.settingsManager);
                d.hide();
                break;
            }
        }
    }
}
