/*
 * Runs one of several unrelated click actions, chosen by the integer type, and reads its three
 * Object fields as whatever that action needs. Types 1 to 4 each take a holder or activity, a
 * media item and a dialog. They play a movie, open an episode, start a download, or request an ad
 * from the configured network, and then dismiss or hide the dialog. Type 0 shows a TextView again
 * and hides a Button and an ImageButton. Any other type forwards everything to
 * FundingOptionViewHolder.d.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.selnodex.R;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.selnodex.ui.player.activities.UnityRewardLoadListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.paypal.pyplcheckout.ui.feature.home.adapters.FundingOptionViewHolder;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.details.InterstitialClickedCallback;
import app.details.InterstitialLoadedCallback;
import app.details.InterstitialOpenedCallback;

import episodes.MediaLink;
import videos.EpisodeItem;

import media.Movie;

import app.stream.MovieListAdapter;

import app.player.listeners.AdClosedCallback;
import app.player.listeners.AdErrorCallback;
import app.player.listeners.AdmobRewardLoadCallback;
import app.player.listeners.AppLovinRewardListener;
import app.player.listeners.AppodealRewardCallbacks;
import app.player.listeners.FacebookRewardListener;
import app.player.listeners.IronSourceRewardListener;
import app.dialogs.VunglePlayOnLoadCallback;
import app.player.listeners.VunglePlayListener;

import episodes.Episode2;

import app.stream.CastQueueManager;
import app.stream.EpisodesAdapter;
import app.stream.LinkAdapterHolder;

import app.ui.AppUtils;

public final class AdPlaybackClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 to 4 each have their own action, and every other value goes
     * to the default branch.
     */
    public final int type;
    /**
     * Meaning depends on type: a TextView for 0, a view holder or activity for 1 to 4, and a
     * FundingOptionViewHolder otherwise.
     */
    public final Object target;
    /**
     * A Button for 0, an Episode2 for 1 and 2, a Movie for 3 and 4, and a PaymentSourceUiModel
     * otherwise.
     */
    public final Object data;
    /**
     * An ImageButton for 0 and a Dialog for 1 to 4; the default branch passes it on as a plain
     * Object.
     */
    public final Object dialog;

    /**
     * Stores the arguments without checking them, so a type that does not match its objects fails
     * with ClassCastException only when the view is clicked.
     */
    public AdPlaybackClickListener(int n, Object object, Object object2, Object object3) {
        this.type = n;
        this.target = object;
        this.data = object2;
        this.dialog = object3;
    }

    @Override
    public final void onClick(View view) {
        TextView target;
        Button button;
        ImageButton imageButton;
        int n = this.type;
        Object dialog = this.dialog;
        Object data = this.data;
        Object target2 = this.target;
        switch (n){
            case 4: {
                MovieListAdapter.MovieViewHolder.MovieDetailsObserver _this = (MovieListAdapter.MovieViewHolder.MovieDetailsObserver) target2;
                Movie notifyURLDTO = (Movie) data;
                Dialog listener = (Dialog) dialog;
                MovieListAdapter.MovieViewHolder holder = _this.this$1;
                Context context = holder.this$0.context;
                // Only the first link is played. An empty link list makes get(0) throw, and the
                // dialog is then not dismissed.
                String season = ((EpisodeItem) notifyURLDTO.getLinks().get(0)).getLink();
                AppUtils.playMedia(context, notifyURLDTO, holder.this$0.settingsManager, season);
                listener.dismiss();
            }break;
            case 3: {
                // Shows an ad from the network chosen in the settings
                EasyPlexMainPlayer _this = (EasyPlexMainPlayer) target2;
                Movie notifyURLDTO = (Movie) data;
                Dialog listener = (Dialog) dialog;
                // The configured network name is compared with the app's own string resources. If
                // it matches none of them, no ad is requested and the dialog is simply dismissed.
                String string = _this.appContext.getSettings().getAdNetwork();
                if (_this.getString(R.string.unityads).equals(string)) {
                    // A null Unity unit id gives a toast instead of a load; the dialog is still
                    // dismissed below.
                    if (_this.appContext.getSettings().getUnityAdUnitId() == null) {
                        AppUtils.showToast(_this,_this.getString(R.string.rewards_ads_not_ready));
                    }
                    else {
                        UnityAds.load(_this.appContext.getSettings().getUnityAdUnitId(), new UnityRewardLoadListener(_this,notifyURLDTO));
                    }
                }
                else if (_this.getString(R.string.applovin).equals(string)) {
                    _this.appLovinAd.showAd();
                    _this.appLovinAd.setListener(new AppLovinRewardListener(_this,notifyURLDTO));
                }
                else if (_this.getString(R.string.vungle).equals(string)) {
                    // This path uses the Vungle interstitial id for both load and play. playAd
                    // runs once the load callback reports the placement loaded.
                    Vungle.loadAd(_this.appContext.getSettings().getVungleInterstitialId(), new VunglePlayOnLoadCallback(new AdConfig(), new VunglePlayListener(_this,notifyURLDTO)));
                }
                else if (_this.getString(R.string.ironsource).equals(string)) {

                    IronSource.loadInterstitial();

                    IronSource.setLevelPlayInterstitialListener(new IronSourceRewardListener(_this,notifyURLDTO));
                }
                else if (_this.getString(R.string.appnext).equals(string)) {
                    // A new Appnext Interstitial is built on each click from the configured
                    // placement id, so no instance is shared between clicks.
                    Interstitial interstitial = new Interstitial(_this, _this.appContext.getSettings().getAppnextPlacementId());
                    interstitial.loadAd();
                    interstitial.showAd();
                    interstitial.setOnAdLoadedCallback(new InterstitialLoadedCallback(1));
                    interstitial.setOnAdOpenedCallback(new InterstitialOpenedCallback(1));
                    interstitial.setOnAdClickedCallback(new InterstitialClickedCallback(1));
                    // Only the closed callback receives the activity and the movie; the other
                    // callbacks are built from a number alone.
                    interstitial.setOnAdClosedCallback(new AdClosedCallback(_this,notifyURLDTO,0));
                    interstitial.setOnAdErrorCallback(new AdErrorCallback(0));
                }
                else if (_this.getString(R.string.admob).equals(string)) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // A fresh AdRequest is built for each load, and the result arrives later in
                    // AdmobRewardLoadCallback.
                    InterstitialAd.load(_this, _this.appContext.getSettings().getAdmobInterstitialId(), adRequest, new AdmobRewardLoadCallback(_this,notifyURLDTO));
                }
                else if (_this.getString(R.string.appodeal).equals(string)) {
                    Appodeal.show(_this, 3);
                    Appodeal.setInterstitialCallbacks(new AppodealRewardCallbacks(_this,notifyURLDTO));
                }
                else if (_this.getString(R.string.facebook).equals(string)) {


                    // A new Facebook interstitial is created per click from the configured id, and
                    // its listener gets the ad object along with the activity and the movie.
                    com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(_this, _this.appContext.getSettings().getFacebookInterstitialId());
                    FacebookRewardListener interstitialAdListener = new FacebookRewardListener(_this,interstitialAd,notifyURLDTO);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build_2());
                }
                // Runs after every network branch, including the toast case and the no-match case,
                // so the dialog closes whatever happens to the ad.
                listener.dismiss();
            }break;
            case 2: {
                EpisodesAdapter.EpisodeViewHolder episodeViewHolder = (EpisodesAdapter.EpisodeViewHolder) target2;
                Episode2 episode = (Episode2) data;
                Dialog dialog2 = (Dialog) dialog;


                // Opens the episode with the adapter's context and appConfig, reached through the
                // holder's this$0 reference.
                AppUtils.openEpisodeLink(episodeViewHolder.this$0.context,   episode.getLink(),episode, episodeViewHolder.this$0.appConfig);
                dialog2.dismiss();
            }break;
            case 1: {
                LinkAdapterHolder linkAdapterHolder = (LinkAdapterHolder) target2;
                Episode2 episodeLinks = (Episode2) data;
                Dialog dialog3 = (Dialog) dialog;

                CastQueueManager.DownloadRequester.startDownload(linkAdapterHolder.context, episodeLinks, episodeLinks.getLink());
                // hide() is used here rather than dismiss(), so the dialog stays attached and can
                // be shown again.
                dialog3.hide();
            }break;
            case 0: {
                // Dialog closed: show the text again and hide both buttons
                imageButton = (ImageButton) dialog;
                button = (Button) data;
                target = (TextView) target2;
                target.setVisibility(View.VISIBLE);
                button.setVisibility(View.GONE);
                imageButton.setVisibility(View.GONE);
            }break;
            default: {
                // Any type outside 0 to 4 lands here and passes all three stored objects and the
                // clicked view to FundingOptionViewHolder.d.
                FundingOptionViewHolder.d((FundingOptionViewHolder) target2, (CardUiModel.PaymentSourceUiModel) data,
                        (Object) dialog, view);
            }break;
        }


    }
}
