/*
 * Opens the episode screen the way a push notification does, with episode_id and type extras, and
 * then exercises its play button. The cases are a free episode, an anime route, a hosted link with
 * a quality picker, a premium episode for a user without a subscription, a rewarded-ad unlock
 * through the network that settings name, and a countdown web page. Each test first opens the main
 * screen, optionally sets catalogue settings, and builds the episode screen. The played helper
 * waits for the player intent, builds the player from it, and returns the media url. Teardown
 * stops the server and clears the static resolver address.
 */
package notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.selnodex.Launch;
import com.selnodex.R;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.selnodex.ui.seriedetails.EpisodeDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.CatalogueServer;
import streaming.CastStreamHelper;

/**
 * A new episode's push message: its notification opens the episode's screen, whose play button
 * plays it (a hosted link through its qualities), stops at the premium dialog for a premium episode
 * and a user without a subscription, or unlocks a free episode by the settings' rewarded network or
 * web page.
 */
@RunWith(RobolectricTestRunner.class)
public class EpisodeNotificationTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
        // the hosted link leaves the resolver's address (this server's) in a static the next test would reuse
        CastStreamHelper.baseUrl = null;
    }

    @Test
    public void aFreeEpisodePlaysInTheAppsPlayer() throws Exception {
        Launch.mainScreen();
        // Extras come in key and value pairs. The type "serie" or "anime" chooses which route
        // fetches the episode.
        EpisodeDetailsActivity screen = Launch.notificationScreen(EpisodeDetailsActivity.class, "episode_id", "10002", "type", "serie");
        assertEquals(10002, screen.episode.getEpisodeId());

        screen.findViewById(R.id.PlayButtonIcon).performClick();
        // start() here supplies the running server's base address, from which the expected file
        // url is built.
        assertEquals(CatalogueServer.start() + "media/video/s101s1e2-1.wav", played(screen));
    }

    @Test
    public void anAnimeEpisodeIsFetchedThroughTheAnimeRoute() throws Exception {
        Launch.mainScreen();
        EpisodeDetailsActivity screen = Launch.notificationScreen(EpisodeDetailsActivity.class, "episode_id", "20002", "type", "anime");
        assertEquals(20002, screen.episode.getEpisodeId());
    }

    @Test
    public void aHostedLinkOffersItsQualitiesAndThePickedOnePlays() throws Exception {
        Launch.mainScreen();
        EpisodeDetailsActivity screen = Launch.notificationScreen(EpisodeDetailsActivity.class, "episode_id", "10015", "type", "serie");

        screen.findViewById(R.id.PlayButtonIcon).performClick();
        // For a hosted link, Play opens an AlertDialog listing qualities rather than starting the
        // player.
        assertTrue("no quality picker", Launch.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        ListView qualities = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Waits for both rows to be laid out, because getChildAt(1) below needs a real view.
        assertTrue("the picker lists no quality", Launch.waitFor(() -> qualities.getChildCount() == 2));
        assertEquals("480p", qualities.getAdapter().getItem(1).toString());
        // ListView.performItemClick needs the row's view, its position and its id, as a real tap
        // would pass them.
        qualities.performItemClick(qualities.getChildAt(1), 1, qualities.getItemIdAtPosition(1));
        assertEquals(CatalogueServer.start() + "media/video/s103s1e3-480p.wav", played(screen));
    }

    @Test
    public void aPremiumEpisodeStopsAtThePremiumDialogWithoutSubscription() throws Exception {
        Launch.mainScreen();
        EpisodeDetailsActivity screen = Launch.notificationScreen(EpisodeDetailsActivity.class, "episode_id", "10011", "type", "serie");

        screen.findViewById(R.id.PlayButtonIcon).performClick();
        // Idles the looper first, so any start that had been posted would already be recorded
        // before the null check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("Play started an activity for a user without a subscription", shadowOf(screen).getNextStartedActivity());
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue("no premium dialog", shown != null && shown.isShowing());
        // bt_getcode exists only in the premium layout, which tells this dialog apart from the
        // others.
        assertNotNull("the dialog is not the premium one", shown.findViewById(R.id.bt_getcode));
    }

    @Test
    public void theAdOfTheNetworkTheSettingsNameUnlocksTheEpisode() throws Exception {
        Launch.mainScreen();
        // Turns on ad unlocking and names the rewarded network, while an AdMob ad is still loaded
        // and kept.
        Launch.settings("watch_ads_to_unlock", 1, "rewarded_ad_network", "Vungle");
        EpisodeDetailsActivity screen = Launch.notificationScreen(EpisodeDetailsActivity.class, "episode_id", "10002", "type", "serie");
        // The AdMob ad is kept ready even though settings name a different network, so its
        // reference can be compared after the unlock.
        assertTrue("no AdMob ad kept ready", Launch.waitFor(() -> screen.rewardedAd != null));
        RewardedAd admob = screen.rewardedAd;

        screen.findViewById(R.id.PlayButtonIcon).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull("no unlock sheet", sheet.findViewById(R.id.view_watch_ads_to_play));
        sheet.findViewById(R.id.view_watch_ads_to_play).performClick();
        assertEquals(CatalogueServer.start() + "media/video/s101s1e2-1.wav", played(screen));
        // The same AdMob object still sitting in the field is what this test takes to show that
        // the ad was not used.
        assertSame("the AdMob ad ran instead", admob, screen.rewardedAd);
    }

    @Test
    public void theWebPageCountsDownAndThenPlays() throws Exception {
        Launch.mainScreen();
        Launch.settings("watch_ads_to_unlock", 1, "enable_webview", 1);
        EpisodeDetailsActivity screen = Launch.notificationScreen(EpisodeDetailsActivity.class, "episode_id", "10002", "type", "serie");
        // The web-page button shows only because enable_webview is set along with ad unlocking.
        View button = screen.findViewById(R.id.watch_webview_to_play);
        assertEquals("no web-page button", View.VISIBLE, button.getVisibility());

        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The page must show first. Then played waits through the countdown until the player
        // starts, and afterwards the page must be closed.
        assertTrue("the page never showed", screen.webViewDialog != null && screen.webViewDialog.isShowing());
        assertEquals(CatalogueServer.start() + "media/video/s101s1e2-1.wav", played(screen));
        assertTrue("the page stayed open", !screen.webViewDialog.isShowing());
    }

    /** Waits for the screen to start the app's player; returns the url it plays. */
    private static String played(EpisodeDetailsActivity screen) throws Exception {
        // Same one-slot array pattern: the lambda stores the intent it found so it can be used
        // after the wait.
        Intent[] started = new Intent[1];
        assertTrue("Play opened nothing", Launch.waitFor(() -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null));
        // setup runs the player through create, start and resume, so playbackRequest has been read
        // from the intent.
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, started[0]).setup().get().playbackRequest.mediaUrl;
    }
}
