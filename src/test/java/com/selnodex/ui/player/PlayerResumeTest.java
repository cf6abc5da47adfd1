/*
 * Checks that a movie's playback position outlives the player. The first test reads the stored
 * resume row, then reopens the player with the same intent and expects a seek back to the
 * position. The second signs a user in first, then expects the movie's details screen to show its
 * resume bar. Both observe the row through the LiveData the player's request handler returns, and
 * they wait for it only after the player's pause, stop and destroy have run.
 */
package com.selnodex.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.google.android.exoplayer2.Player;
import com.selnodex.Launch;
import com.selnodex.ui.login.LoginActivity;
import com.selnodex.ui.moviedetails.MovieDetailsActivity;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import q9.DownloadInfo;
import server.CatalogueServer;

/**
 * A movie left part-way through keeps a resume row on the device, and opened again it starts
 * where it was left.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerResumeTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aMovieLeftPartWayReopensWhereItWasLeft() throws Exception {
        ActivityController<EasyPlexMainPlayer> screen = PlayerSubtitlesTest.playFreeMovie(null);
        EasyPlexMainPlayer player = screen.get();
        // The intent is kept before the screen is destroyed, so the same title can be reopened
        // with it later.
        Intent intent = player.getIntent();
        // The user pauses and drags the seek bar to 1.2 s, then leaves.
        player.exoPlayer.pause();
        player.exoPlayer.seekTo(1200);
        long left = 1200;
        // The test waits until the player reports exactly 1200 ms, so the position held when the
        // player closes is the one asserted later.
        assertTrue("the seek never settled", Launch.waitFor(() -> player.exoPlayer.getCurrentPosition() == left));

        int id = Integer.parseInt(player.playbackRequest.mediaId);
        // This unchecked cast is what the method's SuppressWarnings covers.
        LiveData<DownloadInfo> stored = (LiveData<DownloadInfo>) player.requestHandler.getResumeInfo(id);
        DownloadInfo[] row = new DownloadInfo[1];
        // The one-element array lets the lambda keep the latest value. observeForever needs no
        // lifecycle owner, so values still arrive after the player is destroyed.
        stored.observeForever(value -> row[0] = value);
        screen.pause().stop().destroy();
        assertTrue("no resume row stored", Launch.waitFor(() -> row[0] != null));
        assertEquals(left, (long) row[0].getPosition());

        // Only create runs at first, so the seek listener is attached before start and resume get
        // a chance to seek.
        ActivityController<EasyPlexMainPlayer> reopened = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).create();
        EasyPlexMainPlayer again = reopened.get();
        List<Long> seeks = new ArrayList<>();
        again.exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPositionDiscontinuity(Player.PositionInfo from, Player.PositionInfo to, int reason) {
                // Only seek discontinuities are recorded; position jumps with other reasons are
                // ignored.
                if (reason == Player.DISCONTINUITY_REASON_SEEK) {
                    seeks.add(to.positionMs);
                }
            }
        });
        reopened.start().postCreate(null).resume().visible();
        // The test passes once any recorded seek lands exactly on 1200 ms.
        assertTrue("reopening did not seek to the position left", Launch.waitFor(() -> seeks.contains(left)));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aSignedInUsersMovieLeftPartWayShowsTheResumeBarOnItsDetails() throws Exception {
        LoginActivity login = Launch.loginScreen();
        // blockingFirst waits for the registration's first reply, so the account exists before
        // sign-in is tried.
        login.authRepository.api.register("Ann", "ann@example.com", "secret1").blockingFirst();
        Launch.signIn(login, "ann@example.com", "secret1");
        assertTrue("sign-in opened nothing", Launch.waitFor(() -> shadowOf(login).getNextStartedActivity() != null));

        ActivityController<EasyPlexMainPlayer> screen = PlayerSubtitlesTest.playFreeMovie(null);
        EasyPlexMainPlayer player = screen.get();
        String id = player.playbackRequest.mediaId;
        player.exoPlayer.pause();
        player.exoPlayer.seekTo(1200);
        assertTrue("the seek never settled", Launch.waitFor(() -> player.exoPlayer.getCurrentPosition() == 1200));
        LiveData<DownloadInfo> stored = (LiveData<DownloadInfo>) player.requestHandler.getResumeInfo(Integer.parseInt(id));
        DownloadInfo[] row = new DownloadInfo[1];
        stored.observeForever(value -> row[0] = value);
        screen.pause().stop().destroy();
        // Unlike the first test, this one also waits for a row that carries a user id, meaning the
        // row was stored for the signed-in account.
        assertTrue("no resume row stored", Launch.waitFor(() -> row[0] != null && row[0].getUserId() != null));

        // The movie whose id matches the one just played is the one opened, so its details are the
        // ones expected to show the bar.
        MovieDetailsActivity details = Launch.movieScreen(Launch.mainScreen(), m -> id.equals(m.getId()));
        assertTrue("the resume bar never showed", Launch.waitFor(() -> details.binding.resumeLayout.getVisibility() == View.VISIBLE));
    }
}
