/*
 * Handles a click on a choice in a quality, link or option dialog, with one class serving many
 * screens. Each constructor fills the same holder, list, movie, dialog and index fields, and the
 * action code decides how onClick casts them. Codes 0 to 9 take a URL from a QualityOption list or
 * an episode's links, hand it to AppUtils, a presenter or a player helper, and hide the dialog.
 * Any other code forwards the holder, three radio buttons, the index and the view to
 * DialogMaker.n. The first constructor always sets code 10, so it reaches that last branch.
 */
package app.stream;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import com.selnodex.ui.seriedetails.SerieDetailsHandler;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;

import java.util.ArrayList;
import java.util.Iterator;

import app.lanmezo.listeners.EpisodeQualityCallback;
import app.lanmezo.listeners.SeasonEpisodesAdapter;
import app.lanmezo.listeners.StreamItemHandler;
import casting.CastPlayerObserver;
import app.player.callbacks.CastSelectCallback;
import casting.PlayerCallbacksObserver;
import casting.PlayerController;
import app.player.callbacks.QualityPickerCallback;
import core.AppContext;
import episodes.Episode;
import episodes.Episode2;
import episodes.MediaLink;
import h9.AnimeItem;
import media.Movie;
import search.CommentOwner;
import search.CommentOwner.MovieStreamPresenter.PlayerLinkHandler;
import search.CommentOwner.MovieStreamPresenter.PlayerOptionHandler;
import moviestream.StreamPresenterHandler;
import quality.QualityOption;
import api.model.HomeResponse;
import seasons.SeasonInfo;
import streaming.CastStreamHelper;
import videos.EpisodeItem;
import app.ui.AppUtils;

public final class ChoiceClickListener implements View.OnClickListener {
    public final int action;
    public final Object holder;
    /**
     * Usually an ArrayList of QualityOption, but a HomeResponse for code 8 and a RadioButton for
     * code 10.
     */
    public final Object list;
    public final Object movie;
    /**
     * Typed as KeyEvent.Callback because both Dialog and View implement it, so one field can hold
     * the dialog or, for code 10, the third radio button.
     */
    public final KeyEvent.Callback dialog;
    public final int index;

    /**
     * Radio-button variant: the three buttons go into list, movie and dialog in that order, and
     * the default branch casts them back in the same order.
     */
    public ChoiceClickListener(DialogMaker dialogMaker, RadioButton first, RadioButton second, RadioButton third, int index) {
        this.action = 10;
        this.holder = dialogMaker;
        this.list = first;
        this.movie = second;
        this.dialog = third;
        this.index = index;
    }

    /**
     * The second and third constructors differ only in parameter order and store the same fields,
     * so callers can pass target and list either way round.
     */
    public ChoiceClickListener(CastStreamHelper.ClickOwner clickOwner, Object target, ArrayList arrayList, int i, Dialog dialog, int action) {
        this.action = action;
        this.holder = clickOwner;
        this.movie = target;
        this.list = arrayList;
        this.index = i;
        this.dialog = dialog;
    }

    public ChoiceClickListener(CastStreamHelper.ClickOwner clickOwner, ArrayList arrayList, int i, Object target, Dialog dialog, int action) {
        this.action = action;
        this.holder = clickOwner;
        this.list = arrayList;
        this.index = i;
        this.movie = target;
        this.dialog = dialog;
    }

    /**
     * General constructor: owner and items are untyped and must match whatever the chosen action
     * code casts them to.
     */
    public ChoiceClickListener(Object owner, Object items, Movie movie, int i, Dialog dialog, int action) {
        this.action = action;
        this.holder = owner;
        this.list = items;
        this.movie = movie;
        this.index = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        int actionType = this.action;
        KeyEvent.Callback dialog = this.dialog;
        Object movie = this.movie;
        Object list = this.list;
        Object holder = this.holder;
        switch (actionType) {
            case 0: {
                SeriesHolder seriesHolder = (SeriesHolder) holder;
                ArrayList qualities = (ArrayList) list;
                Movie selectedMovie = (Movie) movie;
                Dialog choiceDialog = (Dialog) dialog;
                // Case 0 opens the chosen quality's URL against the first episode of the first
                // season, reaching context and appContext through two enclosing owners.
                AppUtils.openEpisodeStream(seriesHolder.this$1.this$0.context, ((QualityOption) qualities.get(i)).url, (Episode) ((SeasonInfo) selectedMovie.getSeasons().get(0)).getEpisodes().get(0), seriesHolder.this$1.this$0.appContext);
                choiceDialog.hide();
                return;
            }
            case 1: {
                PlayerOptionHandler playerOptionHandler = (PlayerOptionHandler) holder;
                Movie selectedMovie = (Movie) movie;
                ArrayList qualities = (ArrayList) list;
                Dialog choiceDialog = (Dialog) dialog;
                // Case 1 hands the movie, the chosen URL and the movie's poster path to the
                // presenter's playLink rather than to AppUtils.
                playerOptionHandler.val$b.playLink(selectedMovie, ((QualityOption) qualities.get(i)).url, selectedMovie.getPosterPath());
                choiceDialog.hide();
                return;
            }
            case 2: {
                StreamPresenterHandler streamPresenterHandler = (StreamPresenterHandler) holder;
                ArrayList qualities = (ArrayList) list;
                Movie selectedMovie = (Movie) movie;
                Dialog choiceDialog = (Dialog) dialog;
                CommentOwner.MovieStreamPresenter movieStreamPresenter = streamPresenterHandler.val$b;
                AppUtils.openEpisodeLink(movieStreamPresenter.this$0.context, ((QualityOption) qualities.get(i)).url, (Episode) ((SeasonInfo) selectedMovie.getSeasons().get(0)).getEpisodes().get(0), movieStreamPresenter.this$0.appContext);
                choiceDialog.hide();
                return;
            }
            case 3: {
                PlayerLinkHandler playerLinkHandler = (PlayerLinkHandler) holder;
                Movie selectedMovie = (Movie) movie;
                ArrayList qualities = (ArrayList) list;
                Dialog choiceDialog = (Dialog) dialog;
                // Case 3 always takes the URL from the first quality entry, while index selects
                // the stream whose server is passed. For example, with index 2 the URL comes from
                // qualities[0] and the server from stream 2.
                CommentOwner.MovieStreamPresenter.startPlayback(playerLinkHandler.this$1, selectedMovie, ((QualityOption) qualities.get(0)).url, ((EpisodeItem) selectedMovie.getStreams().get(i)).getServer());
                choiceDialog.hide();
                return;
            }
            case 4: {
                StreamItemHandler streamItemHandler = (StreamItemHandler) holder;
                ArrayList qualities = (ArrayList) list;
                Episode episode = (Episode) movie;
                Dialog choiceDialog = (Dialog) dialog;
                SeasonEpisodesAdapter.ReviewSettingsClickHandler reviewSettingsClickHandler = streamItemHandler.this$1;
                // Case 4 receives the Episode directly, so no season lookup is needed here.
                AppUtils.openEpisodeLink(reviewSettingsClickHandler.this$0.context, ((QualityOption) qualities.get(i)).url, episode, reviewSettingsClickHandler.this$0.appContext);
                choiceDialog.hide();
                return;
            }
            case 5: {
                EpisodeQualityCallback episodeQualityCallback = (EpisodeQualityCallback) holder;
                ArrayList qualities = (ArrayList) list;
                Episode2 mediaEpisode = (Episode2) movie;
                Dialog choiceDialog = (Dialog) dialog;
                // Case 5 uses the activity itself as the Context.
                AppUtils.playEpisode(episodeQualityCallback.activity, ((QualityOption) qualities.get(i)).url, mediaEpisode, episodeQualityCallback.activity.appContext);
                choiceDialog.hide();
                return;
            }
            case 6: {
                SerieDetailsHandler serieDetailsHandler = (SerieDetailsHandler) holder;
                HomeResponse homeResponse = (HomeResponse) movie;
                ArrayList qualities = (ArrayList) list;
                Dialog choiceDialog = (Dialog) dialog;
                // Case 6 opens the same chosen URL once for every episode in the response, in list
                // order, hiding the dialog after each. An empty episode list opens nothing and
                // leaves the dialog shown.
                Iterator it = homeResponse.getEpisodes().iterator();
                while (it.hasNext()) {
                    AppUtils.openEpisodeStream(serieDetailsHandler.callback.val$e, ((QualityOption) qualities.get(i)).url, (Episode) it.next(), serieDetailsHandler.callback.val$e.appContext);
                    choiceDialog.hide();
                }
                return;
            }
            case 7: {
                QualityPickerCallback qualityPickerCallback = (QualityPickerCallback) holder;
                ArrayList qualities = (ArrayList) list;
                Movie selectedMovie = (Movie) movie;
                Dialog choiceDialog = (Dialog) dialog;
                PlayerCallbacksObserver owner = qualityPickerCallback.owner;
                Context context = owner.this$1.this$0.context;
                // Like case 3, case 7 always uses the first quality URL. The stream at index is
                // still fetched below, so index must be within the stream list or get throws.
                String str = ((QualityOption) qualities.get(0)).url;
                AppContext appContext = owner.this$1.this$0.appContext;
                EpisodeItem episodeItem = (EpisodeItem) selectedMovie.getStreams().get(i);
                AppUtils.playEpisode(context, str, selectedMovie, appContext);
                choiceDialog.hide();
                return;
            }
            case 8: {
                CastPlayerObserver castPlayerObserver = (CastPlayerObserver) holder;
                HomeResponse homeResponse = (HomeResponse) list;
                AnimeItem animeItem = (AnimeItem) movie;
                Dialog choiceDialog = (Dialog) dialog;
                // Case 8 reads links from the first episode of the HomeResponse stored in list,
                // and index selects both the link and the position passed to playEpisode.
                PlayerController.PlayerCallbacks.playEpisode(castPlayerObserver.this$1, homeResponse, animeItem, i, ((MediaLink) ((Episode) homeResponse.getEpisodes().get(0)).getLinks().get(i)).getLink());
                choiceDialog.hide();
                return;
            }
            case 9: {
                CastSelectCallback castSelectCallback = (CastSelectCallback) holder;
                ArrayList qualities = (ArrayList) list;
                HomeResponse homeResponse = (HomeResponse) movie;
                Dialog choiceDialog = (Dialog) dialog;
                PlayerCallbacksObserver playerCallbacksObserver = castSelectCallback.observer;
                // Case 9 opens the chosen quality URL for the first episode of the response.
                AppUtils.openEpisodeStream(playerCallbacksObserver.this$1.this$0.context, ((QualityOption) qualities.get(i)).url, (Episode) homeResponse.getEpisodes().get(0), playerCallbacksObserver.this$1.this$0.appContext);
                choiceDialog.hide();
                return;
            }
            default:
                // Any code outside 0 to 9 lands here, so the fields must be the three radio
                // buttons set by the first constructor, or the casts throw.
                DialogMaker.n((DialogMaker) holder, (RadioButton) list, (RadioButton) movie, (RadioButton) dialog, i, view);
                return;
        }
    }
}
