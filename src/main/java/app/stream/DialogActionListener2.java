/*
 * A single dialog click listener that runs one of three actions, chosen by kind, and reads source,
 * payload and extra as different types for each action. Kind 0 handles a quality pick for an
 * episode: with no connected Cast session it shows a player chooser or starts the episode player,
 * and otherwise it casts the picked URL. Kind 1 rebuilds a PlaybackRequest from the running
 * player's controller with the picked quality URL, loads it and reloads the player. Any other kind
 * copies per-type track settings held by a TrackController into an ExoPlayer Player.
 */
package app.stream;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.selnodex.R;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.common.collect.ImmutableList;

import player.PlayerActivityContract;
import app.dialogs.ActionClickListener;
import app.dialogs.DialogButtonClickListener;
import app.dialogs.DismissClickListener2;
import app.dialogs.ItemClickListener;
import app.dialogs.MultiTypeCallback;
import episodes.Episode2;
import videos.EpisodeItem;
import app.player.PlayerHolder;
import app.player.PlayerPresenter;
import playback.PlaybackRequest;
import quality.QualityOption;
import app.tracks.TrackController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class DialogActionListener2 implements DialogInterface.OnClickListener {
    // kind picks the action and how source, payload and extra are read
    public final int kind;
    /**
     * Its type depends on kind: StreamQualityListener for 0, PlayerHolder for 1 and
     * TrackSelectionParameters otherwise. A mismatch throws ClassCastException in onClick.
     */
    public final Object source;
    /**
     * Holds an Episode2 for kind 0, an EpisodeItem for kind 1 and a TrackController otherwise.
     */
    public final Object payload;
    /**
     * Holds a list of QualityOption indexed by which for kinds 0 and 1, and a
     * TrackController.Holder otherwise.
     */
    public final Object extra;

    public DialogActionListener2(int kind, Object source, Object payload, Object extra) {
        this.kind = kind;
        this.source = source;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Each case returns right after its action, so no case falls through into the next.
        switch (kind) {
            case 0:
                StreamQualityListener streamQualityListener = (StreamQualityListener) this.source;
                Episode2 episode = (Episode2) this.payload;
                ArrayList arrayList2 = (ArrayList) this.extra;
                // requireNonNull fails at once with NullPointerException if no shared Cast context
                // is returned, before the session manager is touched.
                CastContext sharedInstance = CastContext.getSharedInstance();
                Objects.requireNonNull(sharedInstance);
                CastSession currentCastSession = sharedInstance.getSessionManager().getCurrentCastSession();
                AnimeDownloadHandler.EpisodeBinder episodeBinder = streamQualityListener.sourcesHelper;
                // Local playback handles both a missing session and an unconnected one. Only a
                // connected session reaches castStream below.
                if (currentCastSession == null || !currentCastSession.isConnected()) {
                    // Selection 1 builds the bottom chooser with four player rows. Any other value
                    // starts the episode player directly with the URL of the tapped quality.
                    if (episodeBinder.outer.prefs.getSettings().getPlayerSelection() == 1) {
                        final Dialog dialog2 = new Dialog(episodeBinder.outer.context);
                        WindowManager.LayoutParams attributes = androidx.fragment.app.o_2.a(0,
                                androidx.appcompat.widget.h1_2.d(dialog2, 1, R.layout.dialog_bottom_stream, false));
                        androidx.datastore.preferences.protobuf.q0_2.i(dialog2, attributes);
                        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, giving a full-size sheet
                        // anchored at the bottom of the window.
                        attributes.gravity = 80;
                        attributes.width = -1;
                        attributes.height = -1;
                        LinearLayout linearLayout =  dialog2.findViewById(R.id.vlc);
                        LinearLayout linearLayout2 =  dialog2.findViewById(R.id.mxPlayer);
                        LinearLayout linearLayout3 =  dialog2.findViewById(R.id.easyplexPlayer);
                        LinearLayout linearLayout4 =  dialog2.findViewById(R.id.webCast);
                        // Every row listener gets the tapped index, the dialog, the owning
                        // StreamQualityListener, the quality list and the episode, so each row
                        // works on the same picked quality.
                        linearLayout.setOnClickListener(new ItemClickListener(which, 7,  dialog2, streamQualityListener, arrayList2, episode));
                        linearLayout2.setOnClickListener(new ActionClickListener(which, 7,  dialog2, streamQualityListener, arrayList2, episode));
                        linearLayout4.setOnClickListener(new DialogButtonClickListener(streamQualityListener, arrayList2, which, episode,  dialog2,4));
                        linearLayout3.setOnClickListener(new EasyplexStreamListener(streamQualityListener, episode, arrayList2, which,  dialog2, 3));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(attributes);
                        // The close button gets its own listener bound to this dialog.
                        dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2( dialog2, 5));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(attributes);
                    } else {
                        // Only the URL of the tapped quality is passed on; which must be a valid
                        // index into the list.
                        episodeBinder.startEpisodePlayer(0,episode,((QualityOption) arrayList2.get(which)).url);
                    }
                    return;
                }
                // Reached only with a connected session, because the branch above returns in every
                // other case.
                AnimeDownloadHandler.EpisodeBinder.castStream(episodeBinder, episode, currentCastSession, ((QualityOption) arrayList2.get(which)).url);
                return;
             case 1:
               PlayerHolder playerHolder = (PlayerHolder) this.source;
               ArrayList arrayList3 = (ArrayList) this.extra;
                EpisodeItem episodeItem = (EpisodeItem) this.payload;
                PlayerPresenter.Listener listener = playerHolder.listener;
                PlayerPresenter playerPresenter = listener.outer;
                // Every field except the URL and the quality is copied from the current player
                // controller. The request replays the same item with the newly picked stream, and
                // the null slots stay unset.
                PlaybackRequest request = PlaybackRequest.create(
                        ((PlayerActivityContract) ((EasyPlexMainPlayer) playerPresenter.activity).getPlayerController()).getMediaId(),
                        ((PlayerActivityContract) ((EasyPlexMainPlayer) playerPresenter.activity).getPlayerController()).getMediaKey(),
                        ((PlayerActivityContract) ((EasyPlexMainPlayer) playerPresenter.activity).getPlayerController()).getReferer(),
                        ((PlayerActivityContract) ((EasyPlexMainPlayer) playerPresenter.activity).getPlayerController()).getTitle(),
                        ((PlayerActivityContract) ((EasyPlexMainPlayer) playerPresenter.activity).getPlayerController()).getSubtitle(),
                        ((QualityOption) arrayList3.get(which)).url,
                        String.valueOf(((PlayerActivityContract) ((EasyPlexMainPlayer) playerPresenter.activity).getPlayerController()).getCodec()),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ((PlayerActivityContract) ((EasyPlexMainPlayer) playerPresenter.activity).getPlayerController()).getBadge(),
                        episodeItem.getQuality(),
                        ((PlayerActivityContract) ((EasyPlexMainPlayer) playerPresenter.activity).getPlayerController()).getExtraInfo(),
                        ((PlayerActivityContract) ((EasyPlexMainPlayer) playerPresenter.activity).getPlayerController()).getSource(),
                        ((PlayerActivityContract) ((EasyPlexMainPlayer) playerPresenter.activity).getPlayerController()).episodeField.c,
                        ((PlayerActivityContract) ((EasyPlexMainPlayer) playerPresenter.activity).getPlayerController()).sourceIdField.c,
                        ((PlayerActivityContract) ((EasyPlexMainPlayer) playerPresenter.activity).getPlayerController()).getSessionKey(),
                        null,
                        ((PlayerActivityContract) ((EasyPlexMainPlayer) playerPresenter.activity).getPlayerController()).scoreField.c,
                        ((PlayerActivityContract) ((EasyPlexMainPlayer) playerPresenter.activity).getPlayerController()).getPoster(),
                        ((PlayerActivityContract) ((EasyPlexMainPlayer) playerPresenter.activity).getPlayerController()).getBackdrop(),
                        ((PlayerActivityContract) ((EasyPlexMainPlayer) playerPresenter.activity).getPlayerController()).durationField.c);
                // The request is stored on the presenter before loadMedia receives it. Only after
                // that is the player on the host reloaded.
                playerPresenter.playbackRequest = request;

               ((EasyPlexMainPlayer) playerPresenter.activity).loadMedia(request);
                ((EasyPlexMainPlayer) playerPresenter.host).reloadPlayer();
                return;
             // Any kind other than 0 or 1 lands here, not only one fixed value.
             default:
                TrackSelectionParameters trackSelectionParameters = (TrackSelectionParameters) this.source;
                TrackController trackController = (TrackController) this.payload;
                TrackController.Holder holder = (TrackController.Holder) this.extra;
                ImmutableList<Integer> immutableList = TrackController.supportedTypes;
                // buildUpon starts from the current parameters, so settings for track types
                // outside supportedTypes are kept.
                TrackSelectionParameters.Builder builder = trackSelectionParameters.buildUpon();
                // For each supported track type, both the disabled flag and the overrides are
                // rewritten from the controller's tracks map.
                for (int i = 0; i < TrackController.supportedTypes.size(); i++) {
                    int intValue = TrackController.supportedTypes.get(i).intValue();
                    TrackController.TrackInfo trackInfo = trackController.tracks.get(intValue);
                    // The disabled flag takes the TrackInfo's enabled value, and a missing entry
                    // gives false. For example, a type with enabled true is disabled, while a type
                    // with no entry is left active.
                    builder.setTrackTypeDisabled(intValue, trackInfo != null && trackInfo.enabled);
                    // Existing overrides for the type are cleared first, so only the stored ones
                    // remain; a type with no TrackInfo ends with no overrides.
                    builder.clearOverridesOfType(intValue);
                    TrackController.TrackInfo trackInfo2 = trackController.tracks.get(intValue);
                    // Only the map's values are used, each as a TrackSelectionOverride; the keys
                    // are ignored.
                    for (Object trackSelectionOverride : (trackInfo2 == null ? Collections.emptyMap() : trackInfo2.overrides).values()) {
                        builder.addOverride((TrackSelectionOverride) trackSelectionOverride);
                    }
                }
                ((Player) ((MultiTypeCallback) holder).target).setTrackSelectionParameters(builder.build());
                return;
        }

    }

    /**
     * Fixes kind to 1. Its parameters take the quality list before the episode item, and they are
     * stored in extra and payload to match the general constructor's layout.
     */
    public DialogActionListener2(PlayerHolder source, ArrayList extra, EpisodeItem payload) {
        this.kind = 1;
        this.source = source;
        this.extra = extra;
        this.payload = payload;
    }
}
