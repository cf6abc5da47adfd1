/*
 * Handles the outcome of an ad request for the player. When no ad arrives, it clears the handler's
 * target, marks the session as having no preroll ad, and empties the ad label. When an ad loads,
 * it builds a one-item queue holding a fixed short video request and lets the main player prepare
 * it. It then moves the session to the received state that matches its ad type.
 */
package app.di;

import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import adhandler.AdHandler;
import adplayer.AdPlayerHolder;
import adrequest.AdClient;
import adrequest.AdReceiver;
import adrequest.AdRequestListener;
import adsession.AdSession;
import adsession.BaseAdSession;
import adstate.AdState;
import adstate.AdType;
import adtypes.PrerollAdType;
import adtypes.StandardAdType;
import playback.PlaybackRequest;
import playlist.MediaQueue;

public final class VastAdListener implements AdRequestListener {
    public final AppModule module;

    public VastAdListener(AppModule module) {
        this.module = module;
    }

    @Override
    public void onNoAd(AdClient client) {
        // The client must be a BaseAdSession; any other AdClient fails here with
        // ClassCastException.
        BaseAdSession session = (BaseAdSession) client;
        AdPlayerHolder holder = session.player;
        // Either the holder or its handler may be null; in both cases the target is left
        // untouched, but the state is still set below.
        if (holder != null) {
            AdHandler handler = holder.handler;
            if (handler != null) {
                handler.setTarget(null);
            }
        }
        session.setState(AdState.NO_PREROLL_AD);
        // With a player, its playerView is the main player activity; without one there is no label.
        if (holder != null) {
            EasyPlexMainPlayer playerHost = (EasyPlexMainPlayer) session.player.playerView;
            playerHost.binding.adLabel.setText(null);
        }
    }

    @Override
    public void onAdLoaded(AdReceiver receiver) {
        module.getClass();
        // The request carries a fixed video address and a fixed page address, with the boolean
        // flag true; every other field is null or zero.
        PlaybackRequest request = new PlaybackRequest(0, null, null, null, null, null, "https://iab-publicfiles.s3.amazonaws.com/vast/VAST-4.0-Short-Intro.mp4", null, null, "https://codecanyon.net/user/example-author", true, null, null, null, null, null, null, null, null, null, null, null, 0, 0, null, null, 0.0F, null, null, 0);
        ArrayList list = new ArrayList();
        list.add(request);
        // Passing one list twice makes getCurrentItem return this request.
        MediaQueue playlist = new SingleAdPlaylist(list, list);
        AdSession session = (AdSession) receiver;
        session.queue = playlist;

        // The player callback must be the main player activity, because it supplies prepared media
        // for each request.
        EasyPlexMainPlayer playerHost = (EasyPlexMainPlayer) session.player.playerCallback;
        playerHost.getClass();

        List<PlaybackRequest> playlist2 = (List<PlaybackRequest>) playlist.items;
        // Every request in the queue, here the single one built above, gets its prepared media
        // before the session state changes.
        for (PlaybackRequest request2 : playlist2) {
            request2.preparedMedia = playerHost.prepareMedia(request2);
        }
        AdType adType = session.adType;
        // With no ad type, or a type that is neither preroll nor standard, the session state is
        // left unchanged.
        if (adType != null) {
            if (adType instanceof PrerollAdType) {
                session.setState(AdState.PRE_ROLL_AD_RECEIVED);
            } else if (adType instanceof StandardAdType) {
                session.setState(AdState.AD_RECEIVED);
            }
        }
    }
}
