/*
 * Handles a click on a quality or link choice in a picker dialog by running one of nine branches
 * chosen by type. The fields are set once in a constructor and read only in onClick. Each branch
 * casts target, list and item to the classes it expects, so a type must be paired with matching
 * objects. Most branches take the QualityOption at index in list and play its url for an episode
 * or movie, while type 1 starts a download. The two narrower constructors fix the type at 6 and at
 * 1; the first constructor takes it as an argument.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import com.selnodex.ui.seriedetails.SerieDetailsActivity2;

import java.util.ArrayList;

import episodes.Episode;
import episodes.Episode2;
import episodes.MediaLink;
import media.Movie;
import api.model.HomeResponse;
import seasons.SeasonInfo;
import videos.EpisodeItem;
import app.managers.ProfilePreferences;
import app.stream.CastQueueManager;
import app.stream.LinkAdapterHolder;
import app.stream.QualityPickListener;
import app.stream.SeriesHolder;
import app.stream.StreamQualityListener;
import streaming.CastStreamHelper;
import quality.QualityOption;
import app.player.callbacks.FallbackQualityPickerCallback;
import app.player.callbacks.QualityFetchCallback;
import search.CommentOwner.MovieStreamPresenter.ProfileItemHolder;
import app.ui.AppUtils;

public final class DialogButtonClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Any value other than 0 to 7 falls to the default branch,
     * which reads item as a HomeResponse.
     */
    public final int type;
    public final Object target;
    /**
     * Usually a list of QualityOption read at index, but in type 1 it holds the Episode2 to
     * download.
     */
    public final Object list;
    public final Object item;
    /**
     * Position of the user's choice: in the quality option list, or, for type 1, in the first
     * episode's video links. An index outside that list throws IndexOutOfBoundsException when the
     * click is handled.
     */
    public final int index;
    public final Dialog dialog;

    /**
     * General constructor for the types not fixed below. The caller must pass a target and item
     * whose classes match the branch of the given type.
     */
    public DialogButtonClickListener(CastStreamHelper.ClickOwner target, ArrayList list, int index, Object item, Dialog dialog, int type) {
        this.type = type;
        this.target = target;
        this.list = list;
        this.index = index;
        this.item = item;
        this.dialog = dialog;
    }

    public DialogButtonClickListener(com.selnodex.ui.seriedetails.SerieDetailsActivity2 target, HomeResponse item, ArrayList list, int index, Dialog dialog) {
        this.type = 6;
        this.target = target;
        this.item = item;
        this.list = list;
        this.index = index;
        this.dialog = dialog;
    }

    /**
     * Download variant: e is stored as list and d1 as item, and case 1 reads them back from those
     * fields.
     */
    public DialogButtonClickListener(LinkAdapterHolder linkAdapterHolder, Episode2 e, HomeResponse d1, int index, Dialog dialog) {
        this.type = 1;
        this.target = linkAdapterHolder;
        this.list = e;
        this.item = d1;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch(type) {
            case 0: {
                SeasonActionHolder holder = (SeasonActionHolder) target;
                ArrayList origins = (ArrayList) list;
                Episode episodie3 = (Episode) item;
                AppUtils.playEpisode(holder.episodeHolder.owner.context, ((QualityOption)origins.get(index)).url, episodie3, holder.episodeHolder.owner.userAccount);
                // hide() leaves the dialog undismissed, so the same instance can be shown again.
                dialog.hide();
                break;
            }
            case 1: {
                LinkAdapterHolder holder = (LinkAdapterHolder) target;
                Episode2 e = (Episode2) list;
                HomeResponse d = (HomeResponse) item;
                // Only the first episode of the response is used, and its video at index supplies
                // the headers. For example, index 2 takes the third link's headers. An empty
                // episode list or a shorter video list throws here.
                Episode episodie1 = d.getEpisodes().get(0);
                MediaLink link = episodie1.getVideos().get(index);
                String customHeaders = link.getHeaders();
                // The download is for e; the chosen link contributes only its custom headers.
                CastQueueManager.DownloadRequester.startDownload(holder.context, e, customHeaders);
                dialog.hide();
                break;
            }
            case 2: {
                QualityPickListener epHolderListener2 = (QualityPickListener) target;
                ArrayList origins3 = (ArrayList) list;
                Episode2 episodie = (Episode2) item;
                AppUtils.playEpisodeStream(epHolderListener2.holder.owner.context, ((QualityOption) origins3.get(index)).url, episodie, epHolderListener2.holder.owner.authManager);
                dialog.hide();
                break;
            }
            case 3: {
                SeriesHolder holder = (SeriesHolder) target;
                ArrayList origins = (ArrayList) list;
                Movie movie = (Movie) item;
                // Plays the chosen url as the first episode of the movie's first season. A movie
                // with no seasons or an empty first season throws.
                AppUtils.playEpisode(holder.this$1.this$0.context, ((QualityOption)origins.get(index)).url, ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0), holder.this$1.this$0.authManager);
                dialog.hide();
                break;
            }
            case 4: {
                StreamQualityListener epHolderListener2 = (StreamQualityListener) target;
                ArrayList origins3 = (ArrayList) list;
                Episode2 episodie = (Episode2) item;
                // Same action as case 2; only the path from the holder to the context and auth
                // manager differs.
                AppUtils.playEpisodeStream(epHolderListener2.holder.this$0.context, ((QualityOption) origins3.get(index)).url, episodie, epHolderListener2.holder.this$0.authManager);
                dialog.hide();
                break;
            }
            case 5: {
                ProfileItemHolder holder = (ProfileItemHolder) target;
                ArrayList origins = (ArrayList) list;
                Movie movie = (Movie) item;
                AppUtils.playEpisode(holder.this$1.this$0.context, ((QualityOption)origins.get(index)).url, ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0), holder.this$1.this$0.authManager);
                dialog.hide();
                break;
            }
            case 6: {
                // Reached through the constructor that fixes type 6. The context and auth manager
                // both come from the activity's sourceHandler.
                SerieDetailsActivity2 episodie1 = (SerieDetailsActivity2) target;
                HomeResponse d = (HomeResponse) item;
                ArrayList origins1 = (ArrayList) list;
                // Only the first episode is sent to playSerieEpisode with the selected URL. An empty
                // episode list starts nothing and leaves the dialog showing.
                for (Episode episodie : d.getEpisodes()) {
                    AppUtils.playEpisode(episodie1.sourceHandler.val$e, ((QualityOption)origins1.get(index)).url, episodie, episodie1.sourceHandler.val$e.authManager);
                    dialog.hide();
                    break;
                }
                break;
            }
            case 7: {
                FallbackQualityPickerCallback epHolderListener = (FallbackQualityPickerCallback) target;
                ArrayList origins2 = (ArrayList) list;
                Movie d = (Movie) item;
                EpisodeItem episodie = d.getEpisodeItems().get(0);
                ProfilePreferences authManager = epHolderListener.linkHolder.this$1.this$0.authManager;
                // Plays the url for movie d together with its first episode item, and passes no
                // auth manager.
                AppUtils.playEpisode(epHolderListener.linkHolder.this$1.this$0.context, ((QualityOption) origins2.get(index)).url, d, episodie);
                dialog.hide();
                break;
            }
            default: {
                QualityFetchCallback epHolderListener2 = (QualityFetchCallback) target;
                ArrayList origins3 = (ArrayList) list;
                // Plays the chosen url for the first episode of the HomeResponse item.
                Episode episodie = ((HomeResponse) item).getEpisodes().get(0);
                AppUtils.playEpisode(epHolderListener2.linkHolder.this$1.this$0.context, ((QualityOption) origins3.get(index)).url, episodie, epHolderListener2.linkHolder.this$1.this$0.authManager);
                dialog.hide();
                break;
            }
        }
    }
}
