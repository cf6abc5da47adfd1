package app.dialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.selnodex.ui.seriedetails.EpisodeDetailsActivity;

import episodes.Episode2;

/**
 * The "watch an ad to play" button of a watch-to-unlock dialog. kind 5: the episode screen
 * (ClickHandler kind 11); the dialog closes, the screen's rewarded ad is shown and its reward
 * plays the episode (EpisodeDetailsActivity.handleReward). With no ad loaded yet, the screen asks
 * for one and the user taps again. type names the kind of title ("serie").
 */
public final class MediaClickHandler implements View.OnClickListener {

    public final Object target;
    public final Object item;
    public final String type;
    public final Dialog dialog;
    public final int kind;

    public MediaClickHandler(Object target, Object item, String type, Dialog dialog, int kind) {
        this.target = target;
        this.item = item;
        this.type = type;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        EpisodeDetailsActivity activity = (EpisodeDetailsActivity) target;
        Episode2 episode = (Episode2) item;
        RewardedAd ad = activity.rewardedAd;
        if (ad == null) {
            activity.loadRewardedAd();
            Toast.makeText(activity, "The ad is not ready yet, try again", Toast.LENGTH_SHORT).show();
            return;
        }
        dialog.dismiss();
        ad.show(activity, reward -> activity.handleReward(episode));
        activity.continueAfterAd();
    }
}
