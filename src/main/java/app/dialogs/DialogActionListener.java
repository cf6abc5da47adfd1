/*
 * Routes a click from a dialog or screen button to one of seven branches chosen by actionId. The
 * branches play an episode, run a task on a background thread, share a text link or open a
 * trailer. The three Object fields are cast to different types in each branch, so whoever builds
 * the listener must pass the owner, data and extra that match the id. A mismatch fails with
 * ClassCastException only when the view is clicked. Most branches close the passed dialog once
 * their action has started.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.selnodex.ui.streaming.StreamingetailsActivity;

import api.model.HomeResponse;
import adapters.EpisodeListAdapter;
import h9.AnimeItem;
import h9.AnimeItem;
import episodes.Episode;
import episodes.Episode2;
import app.callback.CallbackDispatcher;
import app.favourites.HistoryAdapter.HistoryItemClickHandler;
import app.player.callbacks.CastController.PlayerCallbacks;
import app.player.callbacks.CastController.PlayerCallbacks.Listener;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;
import app.stream.EpisodesAdapter;
import app.stream.EpisodesAdapter.EpisodeViewHolder;
import app.trailer.TrailerHost.TrailerAction;
import app.ui.AppUtils;

public final class DialogActionListener implements View.OnClickListener
{
    /**
     * Selects the branch in onClick: 0 to 5 have their own cases, and any other value, negative
     * included, takes the default branch.
     */
    public final int actionId;

    /**
     * Usually the Dialog to close after the action; case 4 reads it instead as the id appended to
     * the shared link.
     */
    public final Object extra;

    /**
     * Per-branch payload (a response, an episode, an anime item, a title or a trailer link), cast
     * according to actionId.
     */
    public final Object data;

    /**
     * Object the action runs against, such as a view holder, callback or activity, whose context,
     * settings or disposables the branch uses.
     */
    public final Object owner;

    @Override
    public void onClick(final View view) {
        switch (this.actionId) {
            // Reached for ids outside 0–5. Plays the first video of the first episode in the
            // response; an empty episode or video list makes get(0) throw
            // IndexOutOfBoundsException before the dialog is hidden.
            default: {
                final Listener o = (Listener) this.owner;
                final HomeResponse homeResponse = (HomeResponse)this.data;
                final Dialog dialog = (Dialog)this.extra;
                final PlayerCallbacks callbacks = o.callbacks;
                AppUtils.playEpisode(callbacks.controller.context, homeResponse.getEpisodes().get(0).getVideos().get(0).getLink(), homeResponse.getEpisodes().get(0), callbacks.controller.settingsManager);
                // hide() leaves the dialog undismissed so it can be shown again; cases 0 and 1
                // also hide, while the other branches that hold a dialog dismiss it.
                dialog.hide();
                return;
            }
            case 5: {
                final PlayerCallbacks holder = (PlayerCallbacks) this.owner;
                final AnimeItem animeItem = (AnimeItem) this.data;
                final Dialog dialog = (Dialog)this.extra;
                final CompositeDisposable disposables = holder.controller.disposables;
                // Kind 8 of the dispatcher runs on an io thread inside a Completable, and adding
                // the Disposable to the controller's composite lets clearing that composite cancel
                // work still pending.
                final CallbackDispatcher dispatcher = new CallbackDispatcher(8, holder, animeItem);
                disposables.add(new CompletableFromAction(dispatcher::run).subscribeOn(Schedulers.io()).subscribe());
                // The dialog closes at once, without waiting for the background work to finish.
                dialog.dismiss();
                return;
            }
            case 4: {
                final StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.owner;
                // Here data is the title quoted in the message and extra is the id appended to the
                // streaming path; neither is a dialog, so nothing is closed.
                final String s = (String) this.data;
                final String str = (String) this.extra;
                final int requestCode = StreamingetailsActivity.REQUEST_CODE;
                final Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                final Bundle bundle = new Bundle();
                // Joins, in order: the quoted title, the app name from settings, the streaming
                // link for this id, then the app's install URL; the Uri.parse values turn back
                // into text through concatenation.
                bundle.putString("android.intent.extra.TEXT", "Seen  '" + s + "' on " + streamingetailsActivity.settingsManager.getSettings().getAppName() + "  yet ?" + Uri.parse("https://app.example/streaming/" + str) + " -  Install the application via " + Uri.parse(streamingetailsActivity.settingsManager.getSettings().getAppUrl()));
                intent.putExtras(bundle);
                intent.setType("text/plain");
                // Starts the plain-text SEND intent directly, with no chooser wrapped around it.
                streamingetailsActivity.startActivity(intent);
                return;
            }
            case 3: {
                final HistoryItemClickHandler historyItemClickHandler = (HistoryItemClickHandler)this.owner;
                final AnimeItem historyItem = (AnimeItem)this.data;
                final Dialog dialog = (Dialog)this.extra;
                final CompositeDisposable disposables = historyItemClickHandler.adapter.disposables;
                // Same background pattern as case 5, but the action is built from kind 1, the
                // history handler and the item, and the disposable goes into the history adapter's
                // composite.
                final com.applovin.exoplayer2.a.t_2 action = new com.applovin.exoplayer2.a.t_2(1, historyItemClickHandler, historyItem);
                disposables.add(new CompletableFromAction(action).subscribeOn(Schedulers.io()).subscribe());
                dialog.dismiss();
                return;
            }
            case 2: {
                final TrailerAction trailerAction = (TrailerAction) this.owner;
                final String str2 = (String) this.data;
                final Dialog dialog = (Dialog)this.extra;
                // The data string is passed as the trailer link, with null and false for the last
                // two arguments.
                AppUtils.openTrailer(trailerAction.host.context, str2, trailerAction.host.settingsManager, trailerAction.host.authManager, null, false);
                dialog.dismiss();
                return;
            }
            case 1: {
                final EpisodeViewHolder listener = (EpisodeViewHolder) this.owner;
                final Episode2 episode2 = (Episode2)this.data;
                final Dialog dialog2 = (Dialog)this.extra;
                final EpisodesAdapter adapter = listener.adapter;
                // Episode2 carries its own link, so unlike case 0 there is no first-video lookup;
                // settings come from the adapter's appConfig.
                AppUtils.playEpisode(adapter.context, episode2.getLink(), episode2, adapter.appConfig);
                dialog2.hide();
                return;
            }
            case 0: {
                final EpisodeListAdapter.EpisodeViewHolder episodeViewHolder = (EpisodeListAdapter.EpisodeViewHolder) this.owner;
                final Episode episode = (Episode)this.data;
                final Dialog dialog3 = (Dialog)this.extra;
                // Plays the first video of the episode; an empty video list throws before the
                // dialog is hidden.
                AppUtils.playEpisode(episodeViewHolder.adapter.context, episode.getVideos().get(0).getLink(), episode, episodeViewHolder.adapter.settingsManager);
                dialog3.hide();
                return;
            }
        }
    }

    /**
     * Argument order is id, owner, data, extra, which differs from the field declaration order;
     * swapping data and extra only shows up as a cast failure on click.
     */
    public DialogActionListener(final int actionId, final Object o, final Object data, final Object extra) {
        this.actionId = actionId;
        this.owner = o;
        this.data = data;
        this.extra = extra;
    }
}
