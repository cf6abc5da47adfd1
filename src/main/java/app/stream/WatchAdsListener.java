package app.stream;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.selnodex.R;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;

import api.model.HomeResponse;
import app.ui.AppUtils;
import episodes.Episode;
import episodes.Episode2;
import media.Movie;

/**
 * A row of a player choice sheet, or the "watch an ad to play" button. kind says what it was built
 * for:
 * 0, VLC on the link at position of a title of the stream list (owner a StreamViewHolder, data the
 * Movie);
 * 1, the watch-to-unlock offer of an episode (owner an AdsPresenter, data the Episode2): a rewarded
 * ad is loaded and shown, and the episode plays once the reward is earned;
 * 3, VLC on the video at position of the first episode of a series response (owner a
 * SerieDetailsHolder, data the HomeResponse).
 */
public final class WatchAdsListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object data;
    public final int position;
    public final Dialog dialog;

    public WatchAdsListener(Object owner, Object data, int position, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                StreamAdapter.StreamViewHolder holder = (StreamAdapter.StreamViewHolder) owner;
                Movie movie = (Movie) data;
                AppUtils.startVlc(holder.handler.context, movie.getItems().get(position).getLink(), movie,
                        holder.handler.appContext);
                dialog.hide();
                break;
            }
            case 1: {
                AdsController.AdsPresenter presenter = (AdsController.AdsPresenter) owner;
                Episode2 episode = (Episode2) data;
                AdsController controller = presenter.outer;
                String adUnitId = controller.appConfig.getSettings().getAdUnitId();
                if (adUnitId == null || !(controller.context instanceof Activity)) {
                    Toast.makeText(controller.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
                    return;
                }
                Activity activity = (Activity) controller.context;
                RewardedAd.load(activity, adUnitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        // The episode plays only once the reward is earned.
                        ad.show(activity, reward -> presenter.playEpisode(episode, position));
                        dialog.dismiss();
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        Toast.makeText(activity, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            }
            default: {
                SerieDetailsActivity.SerieDetailsHolder holder = (SerieDetailsActivity.SerieDetailsHolder) owner;
                Episode episode = ((HomeResponse) data).getEpisodes().get(0);
                AppUtils.startVlc(holder.activity, episode.getVideos().get(position).getLink(), episode,
                        holder.activity.settingsManager);
                dialog.hide();
                break;
            }
        }
    }
}
