package androidx.fragment.app;

import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import adapters.SeasonsAdapter;
import player.PlayerActivityContract;

/**
 * The app's delayed step of the subtitle picker in the player, kept by kind (the shrinker merged
 * it into this package). Kind 2, the only one constructed, runs 4 s after a zipped subtitle was
 * requested: by then the archive has been fetched and unpacked, so the player's current subtitle
 * is cleared and the picked one (subtitleName) is recorded as selected, as the direct branches of
 * the picker do once they have restarted playback. type is the archive's subtitle format
 * (vtt, ass or srt).
 */
public final class d_2 implements Runnable {

    public final int kind;
    public final Object holder;
    public final String type;
    public final String subtitleName;

    public d_2(int kind, Object holder, String type, String subtitleName) {
        this.kind = kind;
        this.holder = holder;
        this.type = type;
        this.subtitleName = subtitleName;
    }

    @Override
    public final void run() {
        SeasonsAdapter adapter = ((SeasonsAdapter.SeasonViewHolder) holder).outer;
        PlayerActivityContract controller = (PlayerActivityContract) ((EasyPlexMainPlayer) adapter.context).getController();
        controller.clearSubtitle();
        controller.setSubtitle(subtitleName);
    }
}
