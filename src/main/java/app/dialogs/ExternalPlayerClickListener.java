/*
 * Handles taps on rows of source and quality pickers, with the action chosen by kind and position
 * indexing the list the row stands for. Kinds 0 and 1 send a stream URL, title and header bundle
 * to one fixed external player package through an ACTION_VIEW intent, and open that package's
 * market details page if no activity accepts it. Kinds 2-5, 7 and the default pass the selected
 * entry to an in-app playback helper in AppUtils and then hide the dialog. Kind 7 takes its dialog
 * from its own field, which only the six-argument constructor sets; the others read everything
 * from first, fifth and sixth.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.f_2;
import androidx.appcompat.app.n_2;

import h9.AnimeItem;
import media.Movie;
import app.lanmezo.listeners.SeasonEpisodesAdapter;
import videos.EpisodeItem;
import quality.QualityOption;
import episodes.Episode;
import episodes.MediaLink;
import search.CommentOwner;
import core.AppContext;
import api.model.HomeResponse;
import seasons.SeasonInfo;
import app.stream.AnimeEpisodeHandler;
import app.ui.AppUtils;

import com.selnodex.ui.animes.AnimeDetailsActivity;
import com.selnodex.ui.animes.AnimeDetailsPresenter;

import java.util.ArrayList;

public final class ExternalPlayerClickListener implements View.OnClickListener {
    // Selects which of the merged click actions this listener performs
    public final int kind;
    /**
     * The owner through which each branch reaches its activity or context and its settings; its
     * concrete type depends on kind.
     */
    public final Object first;
    /**
     * The response, quality list, episode or movie in which position selects an entry.
     */
    public final Object fifth;
    /**
     * Zero-based index into that list; a value past its end throws IndexOutOfBoundsException.
     */
    public final int position;
    /**
     * The dialog to hide, the AnimeItem for kind 1, or the movie for kind 7.
     */
    public final Object sixth;
    /** The dialog of the six-argument form (sixth is then the movie). */
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    AnimeDetailsActivity.SourcesCallback launcher = (AnimeDetailsActivity.SourcesCallback) first;
                    HomeResponse response = (HomeResponse) fifth;
                    Dialog dialog = (Dialog) sixth;
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // Source position of the response's first episode; setPackage makes the intent
                    // resolve only to that one app.
                    intent.setDataAndType(Uri.parse(((MediaLink) ((Episode) response.getEpisodes().get(0))
                            .getSources().get(position)).getUrl()), "video/*");
                    intent.setPackage("com.mxtech.videoplayer.ad");
                    intent.putExtra("title", ((Episode) response.getEpisodes().get(0)).getTitle());
                    intent.putExtra("poster", ((Episode) response.getEpisodes().get(0)).getPoster());
                    Bundle bundle = new Bundle();
                    AnimeDetailsActivity activity = launcher.activity;
                    // The bundle goes to n_2.j with the config and the User-Agent key, then is
                    // attached under both the platform HTTP_HEADERS extra and a plain headers
                    // extra.
                    n_2.j(activity.appConfig, bundle, "User-Agent");
                    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                    intent.putExtra("headers", bundle);
                    intent.putExtra("secure_uri", true);
                    try {
                        // hide() follows startActivity, so when no activity is found the dialog
                        // stays open and the market page for the same package opens instead.
                        activity.startActivity(intent);
                        dialog.hide();
                    } catch (ActivityNotFoundException e) {
                        Intent storeIntent = new Intent("android.intent.action.VIEW");
                        storeIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                        activity.startActivity(storeIntent);
                    }
                    return;
                }
            case 1:
                {
                    AnimeDetailsPresenter presenter = (AnimeDetailsPresenter) first;
                    ArrayList list = (ArrayList) fifth;
                    AnimeItem info = (AnimeItem) sixth;
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // Quality position of the list, titled with the anime item's title.
                    intent.setDataAndType(Uri.parse(((QualityOption) list.get(position)).url), "video/*");
                    intent.setPackage("com.instantbits.cast.webvideo");
                    intent.putExtra("title", info.getTitle());
                    // The Bundle returned by f_2.g from the intent and poster becomes the header
                    // bundle; User-Agent is then set from settings.
                    Bundle bundle = f_2.g(intent, "poster", info.getPoster());
                    AnimeDetailsActivity.SourcesCallback launcher = presenter.launcher;
                    n_2.j(launcher.activity.appConfig, bundle, "Referer");
                    AnimeDetailsActivity activity = launcher.activity;
                    bundle.putString("User-Agent", activity.appConfig.getSettings().getUserAgent());
                    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                    intent.putExtra("headers", bundle);
                    intent.putExtra("secure_uri", true);
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Intent storeIntent = new Intent("android.intent.action.VIEW");
                        storeIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                        activity.startActivity(storeIntent);
                    }
                    return;
                }
            case 2:
                {
                    RewardedAdManager.DialogActionHandler handler = (RewardedAdManager.DialogActionHandler) first;
                    Episode episode = (Episode) fifth;
                    Dialog dialog = (Dialog) sixth;
                    RewardedAdManager manager = handler.owner;
                    // Uses source position of the captured episode, then hides the dialog.
                    AppUtils.launchStream(manager.activity, ((MediaLink) episode.getSources().get(position)).getUrl(),
                            episode, manager.appConfig);
                    dialog.hide();
                    return;
                }
            case 3:
                {
                    AnimeEpisodeHandler.DetailFragmentHolder holder = (AnimeEpisodeHandler.DetailFragmentHolder) first;
                    Movie details = (Movie) fifth;
                    Dialog dialog = (Dialog) sixth;
                    AnimeEpisodeHandler handler = holder.owner;
                    // Picks source position of the first episode of the movie's first season and
                    // plays that episode.
                    AppUtils.launchEpisodeStream(handler.activity,
                            ((MediaLink) ((Episode) ((SeasonInfo) details.getSeasons().get(0)).getEpisodes().get(0))
                                    .getSources().get(position)).getUrl(),
                            (Episode) ((SeasonInfo) details.getSeasons().get(0)).getEpisodes().get(0),
                            handler.appConfig);
                    dialog.hide();
                    return;
                }
            case 4:
                {
                    CommentOwner.MovieStreamPresenter presenter = (CommentOwner.MovieStreamPresenter) first;
                    Movie details = (Movie) fifth;
                    Dialog dialog = (Dialog) sixth;
                    CommentOwner owner = presenter.owner;
                    Context context = owner.context;
                    // Here position indexes the movie's episode items, not sources, and the item's
                    // name is what is passed to playEpisode along with the movie.
                    String name = ((EpisodeItem) details.getEpisodeItems().get(position)).getName();
                    AppContext unlockState = owner.unlockState;
                    EpisodeItem episodeItem = (EpisodeItem) details.getEpisodeItems().get(position);
                    AppUtils.playEpisode(context, name, details, unlockState);
                    dialog.hide();
                    return;
                }
            case 5:
                {
                    CommentOwner.MovieStreamPresenter.ClickOwner clickOwner =
                            (CommentOwner.MovieStreamPresenter.ClickOwner) first;
                    Movie details = (Movie) fifth;
                    Dialog dialog = (Dialog) sixth;
                    CommentOwner.MovieStreamPresenter presenter = clickOwner.parent;
                    // Same first-season, first-episode lookup as kind 3, but through launchStream
                    // with the owner's context and unlockState.
                    AppUtils.launchStream(presenter.owner.context,
                            ((MediaLink) ((Episode) ((SeasonInfo) details.getSeasons().get(0)).getEpisodes().get(0))
                                    .getSources().get(position)).getUrl(),
                            (Episode) ((SeasonInfo) details.getSeasons().get(0)).getEpisodes().get(0),
                            presenter.owner.unlockState);
                    dialog.hide();
                    return;
                }
            case 7:
                {
                    // The VLC row of the cast controller's fallback sheet: first is the
                    // FallbackQualityPickerCallback, fifth the qualities, sixth the movie.
                    app.player.callbacks.CastController controller = ((app.player.callbacks.FallbackQualityPickerCallback) first).observer.outer.outer;
                    AppUtils.startVlc(controller.context, ((QualityOption) ((ArrayList) fifth).get(position)).url, sixth, controller.settingsManager);
                    // Kind 7 must be built with the six-argument constructor, because the
                    // five-argument one leaves this field null.
                    this.dialog.hide();
                    return;
                }
            default:
                {
                    // Covers kind 6 and every other value not listed above.
                    SeasonEpisodesAdapter.ReviewSettingsClickHandler clickHandler =
                            (SeasonEpisodesAdapter.ReviewSettingsClickHandler) first;
                    Episode episode = (Episode) fifth;
                    Dialog dialog = (Dialog) sixth;
                    SeasonEpisodesAdapter adapter = clickHandler.owner;
                    // Plays source position of the episode with the adapter's context and
                    // appConfig.
                    AppUtils.playEpisode(adapter.context, ((MediaLink) episode.getSources().get(position)).getUrl(),
                            episode, adapter.appConfig);
                    dialog.hide();
                    return;
                }
        }
    }

    /**
     * Five-argument form for every kind but 7: sixth carries the dialog or item directly and the
     * dialog field is null.
     */
    public ExternalPlayerClickListener(Object first, Object fifth, int position, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.fifth = fifth;
        this.position = position;
        this.sixth = sixth;
        this.dialog = null;
    }

    /** The form of the cast controller's fallback sheet: the movie and the sheet come separately. */
    public ExternalPlayerClickListener(Object first, Object fifth, int position, Object movie, Dialog dialog, int kind) {
        this.kind = kind;
        this.first = first;
        this.fifth = fifth;
        this.position = position;
        this.sixth = movie;
        this.dialog = dialog;
    }
}
