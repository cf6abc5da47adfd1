/*
 * Handles a click for one of five playback or comment dialogs, chosen by the int passed last to
 * either constructor. The four object slots are untyped, and onClick casts them differently per
 * case, so a caller must put objects of the expected types in the matching slots or the cast
 * throws ClassCastException. Selector 0 posts an anime comment through the activity's repository.
 * Every other value starts playback or casting from a quality choice and then hides the dialog
 * held in the last slot. The two constructors fill the slots in different orders.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.R;
import com.selnodex.ui.animes.AnimeDetailsActivity;
import com.selnodex.ui.streaming.StreamingetailsActivity;

import java.util.ArrayList;

import media.Movie;
import episodes.Episode;
import app.lanmezo.listeners.SeasonEpisodesAdapter;
import app.lanmezo.listeners.StreamHolder;
import app.player.callbacks.CastController;
import app.player.callbacks.CastLinkSelector;
import quality.QualityOption;
import app.stream.AnimeEpisodeHandler;
import app.stream.AnimeEpisodeHandler.DetailFragmentHolder.EpisodeSourceHandler;
import app.ui.AppUtils;

public final class ActionClickListener8 implements View.OnClickListener {
    public final Object target;
    public final Object payload;
    public final Object ref;
    /**
     * Typed as KeyEvent.Callback because both View and Dialog implement it, so this one slot holds
     * the RecyclerView for selector 0 and the Dialog for the other cases.
     */
    public final KeyEvent.Callback button;
    /**
     * Selector read by onClick: 0, 1, 2, 3 and 4 each have a case, and any other value falls to
     * the cast-link default.
     */
    public final int surface;
    
    /**
     * Puts streamParent in payload and episode in ref; for selector 0 this means the EditText goes
     * second and the comment target string third.
     */
    public ActionClickListener8(Object fragment, Object streamParent, Object episode, KeyEvent.Callback streamOwner, int dialog) {
        this.surface = dialog;
        this.target = fragment;
        this.payload = streamParent;
        this.ref = episode;
        this.button = streamOwner;
    }
    
    @Override
    public final void onClick(View v) {
        int ref = this.surface;
        KeyEvent.Callback value = this.button;
        Object fragmentActivity = this.ref;
        Object item = this.payload;
        Object fragment = this.target;
        switch (ref) {
            case 0: {
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) fragment;
                EditText v2 = (EditText) item;
                String s = (String) fragmentActivity;
                RecyclerView recyclerView = (RecyclerView) value;
                // Blank text skips the request and shows a toast instead.
                if (!TextUtils.isEmpty(v2.getText().toString())) {
                    // The request runs on a new thread, and its result is handed on the main
                    // thread to CommentSubmitCallback, which receives the same field, id and list.
                    animeDetailsActivity.repository.api.addAnimeComment(v2.getText().toString(), s).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CommentSubmitCallback(animeDetailsActivity, v2, s, recyclerView));
                }
                else {
                    AppUtils.showToast(animeDetailsActivity.getApplicationContext(), animeDetailsActivity.getString(R.string.type_comment));
                }
                break;
            }
            case 1: {
                AnimeEpisodeHandler.DetailFragmentHolder holder = (AnimeEpisodeHandler.DetailFragmentHolder) fragment;
                String quality = (String) fragmentActivity;
                Movie episode = (Movie) item;
                Dialog surface = (Dialog) value;
                AnimeEpisodeHandler episodeHandler = holder.outer;
                AppUtils.playMedia(episodeHandler.context, episode, episodeHandler.settingsManager, quality);
                // hide() makes the dialog invisible without dismissing it.
                surface.hide();
                break;
            }
            case 2: {
                EpisodeSourceHandler sourceHandler = (EpisodeSourceHandler) fragment;
                ArrayList<QualityOption> quality2 = (ArrayList<QualityOption>) item;
                Movie episode2 = (Movie) fragmentActivity;
                Dialog surface2 = (Dialog) value;
                AnimeEpisodeHandler.DetailFragmentHolder detailHolder = sourceHandler.detailHolder;
                // Only the first quality option and the first season's first episode are used; an
                // empty list at any of these levels throws IndexOutOfBoundsException.
                AppUtils.startWebCast(detailHolder.outer.context, quality2.get(0).url, episode2.getSeasons().get(0).getEpisodes().get(0), detailHolder.outer.settingsManager);
                surface2.hide();
                break;
            }
            case 3: {
                StreamHolder streamHolder = (StreamHolder) fragment;
                ArrayList<QualityOption> quality3 = (ArrayList<QualityOption>) item;
                Episode episode3 = (Episode) fragmentActivity;
                Dialog surface3 = (Dialog) value;
                SeasonEpisodesAdapter.ReviewSettingsClickHandler clickHandler = streamHolder.handler;
                AppUtils.playEpisode(clickHandler.outer.context, quality3.get(0).url, episode3, clickHandler.outer.settingsProvider);
                surface3.hide();
                break;
            }
            case 4: {
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) fragment;
                String title = (String) fragmentActivity;
                Dialog surface4 = (Dialog) value;
                AppUtils.playEpisode(streamingetailsActivity, title, streamingetailsActivity.stream, streamingetailsActivity.settingsManager);
                surface4.hide();
                break;
            }
            default: {
                CastLinkSelector fragment2 = (CastLinkSelector) fragment;
                ArrayList<QualityOption> episode4 = (ArrayList<QualityOption>) item;
                Movie mediaTrackId = (Movie) fragmentActivity;
                Dialog surface5 = (Dialog) value;
                CastController.QueueItemHolder.LinksObserver linksObserver = fragment2.observer;

                // The first option's URL is what playMedia receives as its quality argument,
                // unlike selector 1, where the string comes straight from the constructor.
                String quality4 = episode4.get(0).url;
                CastController castController = linksObserver.holder.outer;
                Context applicationContext = castController.context;

                AppUtils.playMedia(applicationContext, mediaTrackId, castController.settingsManager, quality4);
                surface5.hide();
                break;
            }
        }
    }

    /**
     * Unlike the first constructor, this one stores quality in ref and episode in payload, which
     * is the layout selector 1 reads. Java picks this overload when the second argument is
     * statically a String and the fourth a Dialog, since it is the more specific one.
     */
    public ActionClickListener8(Object fragment, String quality, Object episode, Dialog dialog, int type) {
        this.surface = type;
        this.target = fragment;
        this.ref = quality;
        this.payload = episode;
        this.button = dialog;
    }
}
