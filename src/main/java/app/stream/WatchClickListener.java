/*
 * Handles a tap on an episode's watch button and picks the first matching case: no stream, direct
 * play, a timed WebView ad dialog, a subscribe dialog offering ads or an upgrade, or a premium
 * prompt. Order matters because the WebView ad setting is checked before watch-ads-to-unlock. With
 * WebView ads on, every episode except a premium one with f_2.f returning 1 goes through the timed
 * ad. The timed path stores its AdCountdownTimer in the controller's timer field.
 */
package app.stream;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.selnodex.R;

import app.home.DismissDialogClickListener;
import app.ui.DialogHelper;
import episodes.Episode2;

public final class WatchClickListener implements View.OnClickListener {
    public final AdsController.AdsPresenter owner;
    public final Episode2 episode;
    public final int position;

    public WatchClickListener(AdsController.AdsPresenter owner, Episode2 episode, int position) {
        this.owner = owner;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        AdsController.AdsPresenter presenter = owner;
        presenter.getClass();
        Episode2 episode = this.episode;
        // getVideos() must not be null. An empty list ends with the no-stream message.
        boolean empty = episode.getVideos().isEmpty();
        AdsController controller = presenter.outer;
        if (empty) {
            DialogHelper.showNoStream(controller.context);
        } else if (episode.getPremium().intValue() == 1 && androidx.activity.f_2.f(controller.userPrefs) == 1) {
            // For a premium episode with f_2.f returning 1, ads are released and the episode
            // plays.
            controller.adsHelper.releaseAds();
            presenter.playEpisode(episode, position);
        } else if (controller.appConfig.getSettings().getWebViewAds() == 1) {
            Dialog dialog = new Dialog(controller.context);
            WindowManager.LayoutParams m = androidx.fragment.app.o_2.a(0,
                    androidx.appcompat.widget.h1_2.d(dialog, 1, R.layout.episode_webview, false));
            androidx.datastore.preferences.protobuf.q0_2.i(dialog, m);
            m.gravity = 80;
            m.width = -1;
            m.height = -1;
            // The timer is started before the dialog is shown, and the running timer is kept in
            // controller.timer.
            controller.timer = new AdCountdownTimer(presenter, dialog, episode, position).start();
            dialog.show();
            dialog.getWindow().setAttributes(m);
        } else if (controller.appConfig.getSettings().getWatchAdsToUnlock() == 1 && episode.getPremium().intValue() != 1 && androidx.activity.f_2.f(controller.userPrefs) == 0) {
            Dialog dialog = new Dialog(controller.context);
            WindowManager.LayoutParams m = androidx.fragment.app.o_2.a(0,
                    androidx.appcompat.widget.h1_2.d(dialog, 1, R.layout.dialog_subscribe, false));
            androidx.datastore.preferences.protobuf.q0_2.i(dialog, m);
            m.gravity = 80;
            m.width = -1;
            m.height = -1;
            // Each button has its own listener. The values 1 and 3 are passed through to those
            // listeners unchanged.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new WatchAdsListener(presenter, episode, position, dialog, 1));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProListener(1, presenter, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 3));
            dialog.show();
            dialog.getWindow().setAttributes(m);
        } else if (controller.appConfig.getSettings().getWatchAdsToUnlock() == 0 && episode.getPremium().intValue() == 0) {
            // With unlock set to 0, a free episode plays directly.
            presenter.playEpisode(episode, position);
        } else if (androidx.activity.f_2.f(controller.userPrefs) == 1 && episode.getPremium().intValue() == 0) {
            // When f_2.f returns 1, a free episode also plays. Any episode not matched above gets
            // the premium prompt.
            presenter.playEpisode(episode, position);
        } else {
            DialogHelper.showPremium(controller.context);
        }
    }
}
