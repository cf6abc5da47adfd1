package app.dialogs;

import android.content.DialogInterface;

import java.util.ArrayList;

import episodes.Episode;

/**
 * The quality list of a resolved episode link (a season row's server): the picked quality goes
 * to {@link StreamOptionClickListener} (kind 0: cast, player choice, or the app's player) with the
 * same callback, episode, qualities and link index.
 */
public final class QualityChoiceListener implements DialogInterface.OnClickListener {
    public final StreamOptionClickListener listener;

    public QualityChoiceListener(QualitySelectionCallback callback, Episode episode, ArrayList qualities, int position, int kind) {
        this.listener = new StreamOptionClickListener(callback, episode, qualities, position, kind);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onClick(dialog, which);
    }
}
