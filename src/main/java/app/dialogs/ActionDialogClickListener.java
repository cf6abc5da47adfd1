/*
 * Plays, selects or casts one link from a list when a row in a link dialog is clicked, then hides
 * that dialog. The ref field picks the case and fixes the types that target and payload must have.
 * The button field is the row index into the chosen link or video list.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import media.Movie;
import episodes.Episode;
import api.model.HomeResponse;
import app.lanmezo.listeners.SeasonEpisodesAdapter;
import app.player.callbacks.CastController;
import app.stream.AnimeEpisodeHandler;
import app.ui.AppUtils;
import search.CommentOwner;

public final class ActionDialogClickListener implements View.OnClickListener {
    public final Object target;
    public final Object payload;
    public final int ref;
    /**
     * Zero-based row index; for example, 2 selects the third entry of getLinks() or getVideos().
     */
    public final int button;
    public final Dialog surface;
    
    /**
     * Argument order differs from field order: the selector comes last.
     */
    public ActionDialogClickListener(Object target, Object payload, int button, Dialog surface, int ref) {
        this.ref = ref;
        this.target = target;
        this.payload = payload;
        this.button = button;
        this.surface = surface;
    }
    
    @Override
    public final void onClick(View v) {
        int ref = this.ref;
        Dialog surface = this.surface;
        int button = this.button;
        Object payload = this.payload;
        Object target = this.target;
        // "ref" selects which dialog this listener was created for
        switch (ref) {
            case 0: {
                RewardedAdManager.DialogActionHandler handler = (RewardedAdManager.DialogActionHandler) target;
                Episode episode = (Episode) payload;
                RewardedAdManager manager = handler.outer;
                AppUtils.playEpisode(manager.context, episode.getLinks().get(button).getLink(), episode, manager.settingsManager);
                surface.hide();
                break;
            }
            case 1: {
                AnimeEpisodeHandler.DetailFragmentHolder holder = (AnimeEpisodeHandler.DetailFragmentHolder) target;
                Movie episode2 = (Movie) payload;
                AnimeEpisodeHandler episodeHandler = holder.outer;
                // Always reads the first episode of the first season, so only button changes which
                // link is played.
                AppUtils.playEpisode(episodeHandler.context, episode2.getSeasons().get(0).getEpisodes().get(0).getLinks().get(button).getLink(), episode2.getSeasons().get(0).getEpisodes().get(0), episodeHandler.settingsManager);
                surface.hide();
                break;
            }
            case 2: {
                CommentOwner.MovieStreamPresenter fragmentActivity = (CommentOwner.MovieStreamPresenter) target;
                Movie episode = (Movie) payload;
                // button is passed both as the position and as the index of the video handed over.
                fragmentActivity.onEpisodeSelected(episode, button, episode.getVideos().get(button));
                surface.hide();
                break;
            }
            case 3: {
                final SeasonEpisodesAdapter.ReviewSettingsClickHandler clickHandler = (SeasonEpisodesAdapter.ReviewSettingsClickHandler) target;
                Episode episode3 = (Episode) payload;
                final String quality = episode3.getLinks().get(0).getLink();
                // This case always plays link 0, whatever row was clicked; button only goes to
                // playLink as its first argument.
                clickHandler.playLink(button, episode3, episode3.getLinks().get(0), quality);
                surface.hide();
                break;
            }
            default: {
                // Every ref other than 0 to 3 lands here and expects a LinksObserver and a
                // HomeResponse.
                CastController.QueueItemHolder.LinksObserver linksObserver = (CastController.QueueItemHolder.LinksObserver) target;
                HomeResponse response = (HomeResponse) payload;
                CastController.QueueItemHolder holder = linksObserver.holder;
                // Casts the first episode of the response using the clicked link.
                AppUtils.startWebCast(holder.outer.context, response.getEpisodes().get(0).getLinks().get(button).getLink(), response.getEpisodes().get(0), holder.outer.settingsManager);
                surface.hide();
                break;
            }
        }
    }
}
