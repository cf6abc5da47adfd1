package com.selnodex.ui.player;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.Launch;
import com.selnodex.R;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import media.Movie;
import server.CatalogueServer;

/**
 * While a free movie plays (nobody signed in), "play now" on a premium related title asks for an
 * ad when the stored settings allow ads to unlock; with Appodeal named as the network, its test
 * interstitial runs to its end and the premium title plays.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerRewardedUnlockTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void theAppodealAdTheSettingsNameUnlocksARelatedPremiumTitle() throws Exception {
        EasyPlexMainPlayer player = PlayerSubtitlesTest.playFreeMovie(null).get();
        Launch.settings("watch_ads_to_unlock", 1, "rewarded_ad_network", "Appodeal");

        player.binding.serversButton.performClick();
        RecyclerView related = player.binding.relatedList;
        assertTrue("the related row never filled", Launch.waitFor(() -> player.relatedAdapter.getItemCount() > 1
                && related.findViewHolderForAdapterPosition(0) != null));
        int position = 0;
        while (player.relatedAdapter.getCurrentList().get(position).getPremium() != 1) {
            position++;
        }
        Movie picked = player.relatedAdapter.getCurrentList().get(position);
        int at = position;
        related.scrollToPosition(at);
        assertTrue("the related card never showed", Launch.waitFor(() -> related.findViewHolderForAdapterPosition(at) != null));
        // the card's "play now" button (its third view)
        ((ViewGroup) related.findViewHolderForAdapterPosition(at).itemView).getChildAt(2).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull("no unlock sheet", sheet.findViewById(R.id.view_watch_ads_to_play));
        sheet.findViewById(R.id.view_watch_ads_to_play).performClick();
        assertTrue("the premium title never played", Launch.waitFor(() -> picked.getId().equals(player.playbackRequest.mediaId)));
    }
}
