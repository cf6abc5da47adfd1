/*
 * Routes a click to one of nine handlers picked by the action code fixed at construction: codes 0
 * to 7, plus a default for every other code. The three Object fields are cast to whatever that
 * handler expects. The handlers gate an anime stream behind premium or a watch-ads dialog, look up
 * a genre entry, or start playback for an episode, trailer or link. Others remove a favourite
 * remotely or locally, or play a movie's first video through the cast controller. All fields are
 * final, so one instance always reruns the same handler on each click.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.selnodex.R;
import com.selnodex.ui.animes.AnimeDetailsActivity;
import com.selnodex.ui.base.BaseActivity;
import com.selnodex.ui.seriedetails.EpisodeDetailsActivity;
import com.selnodex.ui.streaming.StreamingetailsActivity;

import app.helpers.DialogHelper2;
import repository.ApiService;
import data.MediaRepository;
import episodes.Episode2;
import app.favourites.FavoriteDeletedObserver;
import app.favourites.FavoriteRemovedObserver;
import app.favourites.FavouritesAdapter;
import app.favourites.SyncedFavouritesAdapter;
import app.genres.GenreList;
import app.genres.GenreResultObserver;
import app.player.dialog.KeyedEntry;
import h9.AnimeItem;
import media.Movie;
import app.player.callbacks.CastController;
import io.reactivex.schedulers.Schedulers;
import app.stream.CastQueueManager;
import app.stream.LinkAdapterHolder;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import app.trailer.TrailerHost;
import app.ui.AppUtils;
import app.ui.DialogHelper;
import videos.EpisodeItem;

public final class DialogClickListener3 implements View.OnClickListener {
   // selects which of the merged click handlers runs
   public final int action;
   /**
    * Holds the owner of the handler, despite the name: an AnimeDetailsActivity for code 0, a genre
    * item handler for 1, a view holder for 4 and 5, and so on. A code paired with the wrong owner
    * fails with ClassCastException on click.
    */
   public final Object context;
   /**
    * Holds the item acted on: a Movie for 0, 4, 5 and the default, a KeyedEntry for 1, an Episode2
    * for 2 and 6, an EpisodeItem for 3, and a link String for 7.
    */
   public final Object media;
   /**
    * Usually the Dialog to close, but an AnimeItem for code 0 and the Context used as lifecycle
    * owner for code 1.
    */
   public final Object dialog;

   public DialogClickListener3(int action, Object context, Object media, Object dialog) {
      this.action = action;
      this.context = context;
      this.media = media;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      Object context = this.context;
      Object media = this.media;
      Object dialog = this.dialog;
      int action = this.action;
      Dialog d;
      switch (action) {
         case 0: {
            AnimeDetailsActivity activity = (AnimeDetailsActivity) context;
            Movie movie = (Movie) media;
            AnimeItem animeItem = (AnimeItem) dialog;

            // The branches are tested in order and the first match wins. A movie with premium 1
            // streams only when the f_2.f status value is 1. With premium 0, ads unlock on and
            // status 0, the subscribe dialog opens; with premium 0 and either ads unlock off or
            // status 1, it streams. Example: premium 1 with status 0 fails all four tests and
            // shows the premium dialog.
            if (movie.getPremium() == 1 && androidx.activity.f_2.f(activity.statusManager) == 1) {
               activity.authManager.getUser();
               activity.startStream(animeItem, movie);
            } else if (activity.settingsManager.getSettings().getAdsUnlockEnabled() == 1 && movie.getPremium() != 1 && androidx.activity.f_2.f(activity.statusManager) == 0) {
               d = new Dialog(activity);
               d.requestWindowFeature(1);
               d.setContentView(R.layout.dialog_subscribe);
               d.setCancelable(false);
               WindowManager.LayoutParams params = androidx.fragment.app.o_2.a(0, d.getWindow());
               androidx.datastore.preferences.protobuf.q0_2.i(d, params);
               // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the
               // window and is anchored at the bottom.
               params.gravity = 80;
               params.width = -1;
               params.height = -1;

               d.findViewById(R.id.text_view_go_pro).setOnClickListener(new DetailsClickListener(1, activity, d));

               // The watch-ads option receives the same anime item and movie that startStream
               // would get, plus this dialog.
               d.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new DialogActionClickListener(activity, animeItem, movie, d, 0));

               DialogHelper2.showWithCloseButton(d, 2, d.findViewById(R.id.bt_close), params);
            } else if (activity.settingsManager.getSettings().getAdsUnlockEnabled() == 0 && movie.getPremium() == 0) {
               activity.startStream(animeItem, movie);
            } else if (androidx.activity.f_2.f(activity.statusManager) == 1 && movie.getPremium() == 0) {
               activity.startStream(animeItem, movie);
            } else {
               DialogHelper.showPremium(activity);
            }
            break;
         }

         case 1: {
            GenreList.ItemClickHandler handler = (GenreList.ItemClickHandler) context;
            KeyedEntry entry = (KeyedEntry) media;
            Context ctx = (Context) dialog;
            ApiService apiService = handler.genreList.apiService;
            // mediaId must be a decimal integer string; anything else throws NumberFormatException
            // before any request is made.
            int id = Integer.parseInt(entry.descriptor.mediaId);
            // The result is observed with ctx as a BaseActivity, so ctx must be one; the observer
            // gets the handler, context and entry to act on the result.
            apiService.repository.getById(id).observe((BaseActivity) ctx, new GenreResultObserver(handler, ctx, entry));
            break;
         }

         case 2: {
            LinkAdapterHolder holder = (LinkAdapterHolder) context;
            CastQueueManager.DownloadRequester requester = holder.requester;
            // The Episode2 supplies both the link and the item passed with it, and hide() keeps
            // the dialog instance so it can be shown again.
            AppUtils.playStream(requester.manager.context, ((Episode2) media).getLink(), (Episode2) media, requester.manager.settingsManager);
            ((Dialog) dialog).hide();
            break;
         }

         case 3: {
            TrailerHost.TrailerAction trailerAction = (TrailerHost.TrailerAction) context;
            EpisodeItem episode = (EpisodeItem) media;

            trailerAction.startPlayback(episode, episode.getLink());
            ((Dialog) dialog).dismiss();
            break;
         }

         case 4: {
            FavouritesAdapter.ItemViewHolder viewHolder = (FavouritesAdapter.ItemViewHolder) context;
            Movie movie = (Movie) media;
            Dialog favouriteDialog = (Dialog) dialog;
            MediaRepository repository = viewHolder.adapter.repository;
            String id = movie.getId();

            // The removal request is subscribed on the io scheduler and reports to
            // FavoriteRemovedObserver; the dialog is dismissed at once, without waiting for the
            // result.
            com.applovin.exoplayer2.a.q0_2.g(repository.api
                  .removeMovieFavorite(id)
                  .subscribeOn(Schedulers.io())).subscribe(new FavoriteRemovedObserver(viewHolder));
            favouriteDialog.dismiss();

            (new Handler(Looper.getMainLooper())).postDelayed(new androidx.appcompat.widget.r1_2(viewHolder, 8), 300L);
            break;
         }
         case 5: {
            SyncedFavouritesAdapter.ItemViewHolder viewHolder = (SyncedFavouritesAdapter.ItemViewHolder) context;
            Movie movie = (Movie) media;
            Dialog favouriteDialog = (Dialog) dialog;

            SyncedFavouritesAdapter adapter = viewHolder.adapter;
            // Remote removal needs both server sync set to 1 and a non-null access token; in every
            // other case the favourite is deleted by a local action.
            if (adapter.settingsManager.getSettings().getServerSyncEnabled() == 1 && adapter.authManager.getUser().getAccessToken() != null) {
               String id = movie.getId();
               com.applovin.exoplayer2.a.q0_2.g(adapter.repository.api
                     .removeMovieFavorite(id)
                     .subscribeOn(Schedulers.io())).subscribe(new FavoriteDeletedObserver(viewHolder));
               favouriteDialog.dismiss();
               (new Handler(Looper.getMainLooper())).postDelayed(new androidx.appcompat.widget.r1_2(viewHolder, 9), 300L);
            } else {
               // The local delete wraps the holder and movie and runs as a Completable on the io
               // scheduler, and its Disposable is kept in the adapter's subscriptions.
               com.applovin.exoplayer2.a.o0_2 deleteAction = new com.applovin.exoplayer2.a.o0_2(4, viewHolder, movie);
               Disposable subscription = (new CompletableFromAction(deleteAction)).subscribeOn(Schedulers.io()).subscribe();
               adapter.subscriptions.add(subscription);
               favouriteDialog.dismiss();
            }
            break;
         }
         case 6: {
            EpisodeDetailsActivity episodeActivity = (EpisodeDetailsActivity) context;

            AppUtils.launchStream(episodeActivity, ((Episode2) media).getLink(), (Episode2) media, episodeActivity.settingsManager);
            ((Dialog) dialog).hide();
            break;
         }
         case 7: {
            StreamingetailsActivity streamingActivity = (StreamingetailsActivity) context;
            // Here media is the chosen link String, and the movie comes from the activity's own
            // media field.
            AppUtils.playMedia(streamingActivity, streamingActivity.media, streamingActivity.settingsManager, (String) media);
            ((Dialog) dialog).hide();
            break;
         }
         default: {
            // Every code other than 0 to 7 lands here and plays the movie's first video.
            // getVideos() must therefore hold at least one EpisodeItem; an empty list throws
            // IndexOutOfBoundsException.
            CastController.PlayerCallbacks.StreamObserver observer = (CastController.PlayerCallbacks.StreamObserver) context;
            Dialog streamDialog = (Dialog) dialog;
            CastController.PlayerCallbacks playerCallbacks = observer.callbacks;
            AppUtils.playEpisode(playerCallbacks.controller.context, ((EpisodeItem) ((Movie) media).getVideos().get(0)).getLink(), (Movie) media, (EpisodeItem) ((Movie) media).getVideos().get(0));
            streamDialog.hide();
         }
      }
   }
}
