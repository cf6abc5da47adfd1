package app.tracks;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.common.collect.ImmutableList;
import com.selnodex.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.dialogs.MultiTypeCallback;
import app.stream.DialogActionListener2;

/**
 * The audio and subtitle choice of the player: for each supported track type, whether it is
 * switched off and which track is forced. A dialog lists the tracks of one type; its OK button
 * applies the choices to the player ({@link DialogActionListener2}'s track case).
 */
public class TrackController {

    /** The track types the dialog offers, in the order they are applied. */
    public static final ImmutableList<Integer> supportedTypes =
            ImmutableList.of(C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT);

    /** The choice for each track type, by type. */
    public final Map<Integer, TrackInfo> tracks = new HashMap<>();

    /** The choice for one track type. */
    public static final class TrackInfo {
        /** True when the type is switched off (applied as setTrackTypeDisabled). */
        public boolean enabled;
        /** The forced tracks, by their group. */
        public final Map<TrackGroup, TrackSelectionOverride> overrides = new HashMap<>();
    }

    /** What the apply step reads the player from (the player's MultiTypeCallback). */
    public interface Holder {
    }

    /** The player's current choices: types switched off and tracks forced. */
    public static TrackController from(Player player) {
        TrackController controller = new TrackController();
        TrackSelectionParameters parameters = player.getTrackSelectionParameters();
        for (Integer type : supportedTypes) {
            TrackInfo info = new TrackInfo();
            info.enabled = parameters.disabledTrackTypes.contains(type);
            for (TrackSelectionOverride override : parameters.overrides.values()) {
                if (override.getType() == type) {
                    info.overrides.put(override.mediaTrackGroup, override);
                }
            }
            controller.tracks.put(type, info);
        }
        return controller;
    }

    /**
     * Lists the tracks of one type ("Off" first) and applies the pick when OK is pressed.
     * holder's target must be the player.
     */
    public static void showDialog(Activity activity, Player player, int trackType, MultiTypeCallback holder) {
        TrackController controller = from(player);
        List<String> labels = new ArrayList<>();
        List<TrackSelectionOverride> choices = new ArrayList<>();
        labels.add(activity.getString(R.string.player_track_off));
        choices.add(null);
        int checked = 0;
        TrackInfo info = controller.tracks.get(trackType);
        for (Tracks.Group group : player.getCurrentTracks().getGroups()) {
            if (group.getType() != trackType) {
                continue;
            }
            for (int i = 0; i < group.length; i++) {
                if (!group.isTrackSupported(i)) {
                    continue;
                }
                Format format = group.getTrackFormat(i);
                String label = format.label != null ? format.label
                        : format.language != null ? format.language : String.valueOf(labels.size());
                labels.add(label);
                choices.add(new TrackSelectionOverride(group.getMediaTrackGroup(), i));
                if (!info.enabled && group.isTrackSelected(i)) {
                    checked = labels.size() - 1;
                }
            }
        }
        new AlertDialog.Builder(activity)
                .setSingleChoiceItems(labels.toArray(new CharSequence[0]), checked, (DialogInterface dialog, int which) -> {
                    TrackSelectionOverride choice = choices.get(which);
                    info.overrides.clear();
                    info.enabled = choice == null;
                    if (choice != null) {
                        info.overrides.put(choice.mediaTrackGroup, choice);
                    }
                })
                .setPositiveButton(android.R.string.ok,
                        new DialogActionListener2(2, player.getTrackSelectionParameters(), controller, holder))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
