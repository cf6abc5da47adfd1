/*
 * Stores settings that make episodes ad-unlocked and name a rewarded network other than the one
 * the episode adapter prepares. It then opens the home series' details and taps the first episode.
 * The unlock sheet's watch-ads option must lead either straight to a started player or to a server
 * chooser whose first server starts it. The RewardedAd the adapter held before the tap is compared
 * by reference with the one it holds at the end.
 */
package com.selnodex.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.selnodex.Launch;
import com.selnodex.R;
import com.selnodex.ui.base.BaseActivity;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.lanmezo.listeners.SeasonEpisodesAdapter;
import server.CatalogueServer;

/**
 * "Watch an ad to play" on a series episode (nobody signed in; the stored settings make episodes
 * ad-unlocked and name Vungle as the rewarded network): Vungle's test ad runs to its end and the
 * episode plays; the AdMob ad the episode list keeps ready stays unused.
 */
@RunWith(RobolectricTestRunner.class)
public class EpisodeRewardedNetworkTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void theVungleAdTheSettingsNameUnlocksTheEpisode() throws Exception {
        BaseActivity main = Launch.mainScreen();
        // The settings are written before the series screen opens.
        Launch.settings("watch_ads_to_unlock", 1, "rewarded_ad_network", "Vungle");

        SerieDetailsActivity details = Launch.serieScreen(main);
        RecyclerView episodes = details.binding.recyclerViewEpisodes;
        assertTrue("the episodes never listed", Launch.waitFor(() -> episodes.getAdapter() != null
                && episodes.findViewHolderForAdapterPosition(0) != null));
        SeasonEpisodesAdapter adapter = (SeasonEpisodesAdapter) episodes.getAdapter();
        // The adapter's ready ad is waited for, and its reference is kept for the identity check
        // at the end.
        assertTrue("no AdMob ad kept ready", Launch.waitFor(() -> adapter.rewardedAd != null));
        RewardedAd admob = adapter.rewardedAd;

        ((SeasonEpisodesAdapter.EpisodeViewHolder) episodes.findViewHolderForAdapterPosition(0)).binding.episodeLayout.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull("no unlock sheet", sheet.findViewById(R.id.view_watch_ads_to_play));
        sheet.findViewById(R.id.view_watch_ads_to_play).performClick();
        Intent[] started = new Intent[1];
        // Either outcome ends the wait: a server chooser dialog, or a started intent. The intent
        // is captured inside the lambda because getNextStartedActivity removes it, so a second
        // call would return null.
        assertTrue("the reward played nothing", Launch.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                || (started[0] = shadowOf(details).getNextStartedActivity()) != null));
        // No captured intent means the chooser appeared; its first server is picked and the intent
        // that pick starts is read.
        if (started[0] == null) {
            ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            assertTrue("the chooser lists no server", Launch.waitFor(() -> servers.getChildCount() > 0));
            servers.performItemClick(servers.getChildAt(0), 0, servers.getItemIdAtPosition(0));
            started[0] = shadowOf(details).getNextStartedActivity();
        }
        assertNotNull("the episode opened nothing", started[0]);
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, started[0]).setup().get();
        // The player's episode id must be the id of the first listed episode, written as a string.
        assertEquals(String.valueOf(adapter.episodes.get(0).getId()), player.playbackRequest.episodeId);
        // assertSame compares references, so any reassignment of the adapter's field fails the
        // test, even with an equal ad.
        assertSame("the AdMob ad ran instead", admob, adapter.rewardedAd);
    }
}
