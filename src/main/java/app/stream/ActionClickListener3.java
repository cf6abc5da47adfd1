/*
 * Dispatches a click to one of seven actions chosen by an integer kind. Each action reads its
 * inputs from four untyped slots, and the real types of those slots depend on the kind. Kinds 0,
 * 1, 3, 4 and the default take a list of quality options and play or cast the url of its first
 * entry, then hide the dialog held in target. Kind 2 opens a trailer link and dismisses its
 * dialog, and kind 5 posts a series comment. The constructor only stores the slots, so a kind
 * paired with objects of the wrong types fails with a ClassCastException at click time, not at
 * construction.
 */
package app.stream;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.R;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import app.lanmezo.listeners.CommentSendCallback;
import app.lanmezo.listeners.EpisodeQualityCallback;
import app.lanmezo.listeners.StreamHolder;
import app.lanmezo.listeners.SeasonEpisodesAdapter;
import repository.ApiService;
import media.Movie;
import episodes.Episode;
import episodes.Episode2;
import quality.QualityOption;
import api.model.HomeResponse;
import videos.EpisodeItem;
import app.player.callbacks.CastController.PlayerCallbacks.StreamSelection;
import app.player.callbacks.CastSelectCallback;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.trailer.TrailerHost;
import app.ui.AppUtils;

public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 through 5 have their own cases, and every other
     * value falls through to the cast branch.
     */
    public final int kind;
    public final Object owner;
    public final Object items;
    public final Object media;
    /**
     * Typed as KeyEvent.Callback so that both a Dialog (every kind except 5) and a RecyclerView
     * (kind 5) fit, since each implements that interface. Each branch casts it back to the type it
     * expects.
     */
    public final KeyEvent.Callback target;

    public ActionClickListener3(Object owner, Object items, Object media, KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
        this.media = media;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                DetailsFragment.DetailsPresenter.DetailFragmentListener listener
                        = (DetailsFragment.DetailsPresenter.DetailFragmentListener) owner;
                ArrayList<QualityOption> quality
                        = (ArrayList<QualityOption>) items;
                Movie movie = (Movie) media;
                Dialog dialog = (Dialog) target;
                DetailsFragment.DetailsPresenter presenter
                        = listener.presenter;
                // Only the first quality option is used. An empty list throws here, before hide()
                // runs, so the dialog stays on screen.
                AppUtils.playMedia(presenter.fragment.context,
                        movie, presenter.fragment.appContext, quality.get(0).url);
                // hide() keeps the dialog object alive so it can be shown again, whereas case 2
                // uses dismiss().
                dialog.hide();
                break;
            }
            case 1: {
                DetailsFragment.DetailsPresenter.EpisodeServerHandler handler
                        = (DetailsFragment.DetailsPresenter.EpisodeServerHandler) owner;
                ArrayList<QualityOption> quality
                        = (ArrayList<QualityOption>) items;
                Movie movie = (Movie) media;
                Dialog dialog = (Dialog) target;
                DetailsFragment.DetailsPresenter presenter
                        = handler.presenter;
                // The episode passed is always the first episode of the first season. An empty
                // seasons or episodes list throws before playback.
                AppUtils.playEpisode(presenter.fragment.context,
                        quality.get(0).url,
                        movie.getSeasons().get(0).getEpisodes().get(0),
                        presenter.fragment.appContext);
                dialog.hide();

                break;
            }
            case 2: {
                TrailerHost.TrailerAction action = (TrailerHost.TrailerAction) owner;
                EpisodeItem episode = (EpisodeItem) items;
                String title = (String) media;
                Dialog dialog = (Dialog) target;
                int i = TrailerHost.TrailerAction.INSTANCE_ID;
                // The episode item and title are forwarded unchanged to the trailer action, and
                // the dialog is dismissed only after that call returns.
                action.openLink(episode, title);
                dialog.dismiss();
                break;
            }
            case 3: {
                StreamHolder holder = (StreamHolder) owner;
                ArrayList<QualityOption> quality
                        = (ArrayList<QualityOption>) items;
                Episode episode = (Episode) media;
                Dialog dialog = (Dialog) target;
                SeasonEpisodesAdapter.ReviewSettingsClickHandler handler
                        = holder.handler;
                // The adapter behind the holder's handler supplies both the context and the
                // settings object for playback.
                AppUtils.playEpisode(handler.adapter.context,
                        quality.get(0).url,
                        episode,
                        handler.adapter.settingsProvider);
                dialog.hide();
                break;
            }
            case 4: {
                EpisodeQualityCallback callback = (EpisodeQualityCallback) owner;
                ArrayList<QualityOption> quality = (ArrayList<QualityOption>) items;
                Episode2 episode = (Episode2) media;
                Dialog dialog = (Dialog) target;
                // The callback's activity serves both as the context and as the owner of the
                // settings manager handed to playback.
                AppUtils.playEpisode(callback.activity,
                        quality.get(0).url, episode,
                        callback.activity.settingsManager);
                dialog.hide();
                break;
            }
            case 5: {
                SerieDetailsActivity activity = (SerieDetailsActivity) owner;
                EditText comment = (EditText) items;
                String id = (String) media;
                RecyclerView recyclerView = (RecyclerView) target;
                int i = SerieDetailsActivity.INSTANCE_ID;
                // TextUtils.isEmpty only catches null or zero-length text, so a field holding only
                // spaces is still sent. A blank field shows a toast and makes no request.
                if (!TextUtils.isEmpty(comment.getText().toString())) {
                    ApiService service = activity.apiService;
                    String review = comment.getText().toString();
                    // The request is subscribed on the io scheduler and its result is observed on
                    // the main thread. CommentSendCallback receives the activity, field, id and
                    // list to handle that result.
                    service.api.addSeriesComment(review, id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CommentSendCallback(activity, comment, id, recyclerView));
                } else {
                    AppUtils.showToast(activity
                                    .getApplicationContext(),
                            activity.getString(R.string.type_comment));
                }
                break;
            }
            default: {
                CastSelectCallback handler
                        = (CastSelectCallback) owner;
                ArrayList<QualityOption> quality
                        = (ArrayList<QualityOption>) items;
                HomeResponse episodeResponse = (HomeResponse) media;
                Dialog dialog = (Dialog) target;
                // The cast controller reached through holder2 supplies both contexts. Only the
                // first episode of the response and the first quality url are sent to the web
                // cast.
                app.player.callbacks.CastController.PlayerCallbacks.StreamObserver selection = handler.holder2;
                AppUtils.startWebCast(selection.callbacks.castController.context
                        , quality.get(0).url
                        , episodeResponse.getEpisodes().get(0), selection.callbacks.castController.appContext);
                dialog.hide();

                break;
            }
        }
    }
}
