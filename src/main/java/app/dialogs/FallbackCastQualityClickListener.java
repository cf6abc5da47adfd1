package app.dialogs;

import android.content.DialogInterface;

import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.player.callbacks.FallbackQualityPickerCallback;
import h9.AnimeItem;
import media.Movie;
import quality.QualityOption;

/**
 * A tap in the quality list of a {@link FallbackQualityPickerCallback}: the picker's decision
 * (cast, player chooser or built-in player) is made again for the tapped quality alone.
 */
public final class FallbackCastQualityClickListener implements DialogInterface.OnClickListener {
    public final FallbackQualityPickerCallback picker;
    public final CastSession session;
    public final ArrayList<QualityOption> sources;
    public final Movie movie;
    public final AnimeItem episode;

    public FallbackCastQualityClickListener(FallbackQualityPickerCallback picker, CastSession session,
                                            ArrayList<QualityOption> sources, Movie movie, AnimeItem episode) {
        this.picker = picker;
        this.session = session;
        this.sources = sources;
        this.movie = movie;
        this.episode = episode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ArrayList<QualityOption> chosen = new ArrayList<>();
        chosen.add(sources.get(which));
        picker.onQualitiesFetched(chosen, false);
    }
}
