/*
 * Handles clicks for several quality pickers and a comment box through one listener, with the
 * action chosen by kind. Kinds 0-3, 5 and the default start playback of the first quality option
 * in the captured list, for an episode, a season's first episode or a response's first episode,
 * and then hide the captured dialog. Kind 4 checks an EditText and posts its text as a comment.
 * Every captured value is stored untyped and cast per branch, so callers must supply the exact
 * types that branch expects.
 */
package app.dialogs;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import repository.ApiService;
import app.comments.CommentSubscriber;
import media.Movie;
import quality.QualityOption;
import episodes.Episode;
import episodes.Episode2;
import app.player.callbacks.QualityChoiceCallback;
import app.player.callbacks.StreamFetchCallback;
import app.player.callbacks.CastController.PlayerCallbacks.StreamSelection;
import api.model.HomeResponse;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import seasons.SeasonInfo;
import app.stream.AnimeDownloadHandler;
import app.stream.AnimeEpisodeHandler;
import app.stream.CastQueueManager;
import app.stream.MovieAdapterHolder;
import app.stream.StreamQualityListener;
import app.ui.AppUtils;

import com.selnodex.R;
import com.selnodex.ui.moviedetails.MovieDetailsActivity;

import java.util.ArrayList;

public final class DialogClickListener implements View.OnClickListener {
    // Selects which of the merged click actions this listener performs
    public final int kind;
    /**
     * first is the owner through which a branch reaches its activity or context and settings;
     * second is the quality list or the EditText; third is the item to play or the comment id.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Typed as KeyEvent.Callback because it holds either a Dialog or, for kind 4, a RecyclerView;
     * both implement that interface.
     */
    public final KeyEvent.Callback callback;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        KeyEvent.Callback callback = this.callback;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    QualitySelectionCallback qualityCallback = (QualitySelectionCallback) first;
                    ArrayList list = (ArrayList) second;
                    Episode episode = (Episode) third;
                    Dialog dialog = (Dialog) callback;
                    RewardedAdManager.DialogActionHandler handler = qualityCallback.owner;
                    // Only index 0 is read, so the first quality plays however many are listed; an
                    // empty list throws IndexOutOfBoundsException before the dialog is hidden.
                    AppUtils.launchStream(handler.owner.activity, ((QualityOption) list.get(0)).url, episode,
                            handler.owner.appConfig);
                    // hide() leaves the dialog undismissed, so it can be shown again.
                    dialog.hide();
                    return;
                }
            case 1:
                {
                    MovieAdapterHolder adapterHolder = (MovieAdapterHolder) first;
                    ArrayList list = (ArrayList) second;
                    Episode2 serieItem = (Episode2) third;
                    Dialog dialog = (Dialog) callback;
                    CastQueueManager.DownloadRequester requester = adapterHolder.requester;
                    AppUtils.playEpisode(requester.owner.context, ((QualityOption) list.get(0)).url, serieItem,
                            requester.owner.appConfig);
                    dialog.hide();
                    return;
                }
            case 2:
                {
                    AnimeEpisodeHandler.DetailFragmentHolder.DetailFragmentAction action =
                            (AnimeEpisodeHandler.DetailFragmentHolder.DetailFragmentAction) first;
                    ArrayList list = (ArrayList) second;
                    Movie details = (Movie) third;
                    Dialog dialog = (Dialog) callback;
                    AnimeEpisodeHandler.DetailFragmentHolder holder = action.holder;
                    // Plays the first episode of the movie's first season; both lists must be
                    // non-empty.
                    AppUtils.launchEpisodeStream(holder.owner.activity, ((QualityOption) list.get(0)).url,
                            (Episode) ((SeasonInfo) details.getSeasons().get(0)).getEpisodes().get(0),
                            holder.owner.appConfig);
                    dialog.hide();
                    return;
                }
            case 3:
                {
                    StreamQualityListener qualityListener = (StreamQualityListener) first;
                    ArrayList list = (ArrayList) second;
                    Episode2 serieItem = (Episode2) third;
                    Dialog dialog = (Dialog) callback;
                    AnimeDownloadHandler.EpisodeBinder sourcesHelper = qualityListener.sourcesHelper;
                    // This branch passes the owner's userPrefs where the others pass an appConfig.
                    AppUtils.playEpisode(sourcesHelper.owner.context, ((QualityOption) list.get(0)).url, serieItem,
                            sourcesHelper.owner.userPrefs);
                    dialog.hide();
                    return;
                }
            case 4:
                {
                    MovieDetailsActivity activity = (MovieDetailsActivity) first;
                    EditText text = (EditText) second;
                    String id = (String) third;
                    RecyclerView commentsList = (RecyclerView) callback;
                    // Blank text only shows the type_comment toast; nothing is sent and the field
                    // is left as it is.
                    if (TextUtils.isEmpty(text.getText().toString())) {
                        AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.type_comment));
                    } else {
                        ApiService apiService = activity.apiService;
                        String comment = text.getText().toString();
                        // The comment is sent on the IO scheduler and observed on the main thread;
                        // the subscriber is handed the activity, field, id and list so it can work
                        // on views.
                        apiService.repository.sendComment(comment, id).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new CommentSubscriber(activity, text, id, commentsList));
                    }
                    return;
                }
            case 5:
                {
                    StreamFetchCallback fetchCallback = (StreamFetchCallback) first;
                    ArrayList list = (ArrayList) second;
                    HomeResponse response = (HomeResponse) third;
                    Dialog dialog = (Dialog) callback;
                    StreamSelection presenter = fetchCallback.holder;
                    // Uses the response's first episode, so getEpisodes() must be non-empty.
                    AppUtils.playEpisode(presenter.parent.owner.activity, ((QualityOption) list.get(0)).url,
                            (Episode) response.getEpisodes().get(0), presenter.parent.owner.appConfig);
                    dialog.hide();
                    return;
                }
            default:
                {
                    QualityChoiceCallback choiceCallback = (QualityChoiceCallback) first;
                    ArrayList list = (ArrayList) second;
                    HomeResponse response = (HomeResponse) third;
                    Dialog dialog = (Dialog) callback;
                    // A different StreamSelection type from the nested CastController one in kind
                    // 5, hence the qualified name.
                    app.player.callbacks.StreamSelection presenter = choiceCallback.holder;
                    AppUtils.launchEpisodeStream(presenter.parent.owner.activity, ((QualityOption) list.get(0)).url,
                            (Episode) response.getEpisodes().get(0), presenter.parent.owner.appConfig);
                    dialog.hide();
                    return;
                }
        }
    }

    /**
     * kind comes last here, unlike in DetailsObserver, where it comes first.
     */
    public DialogClickListener(Object first, Object second, Object third, KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
    }
}
