/*
 * Lets a tap on an episode go on to the handler only when the episode's status is 1. Any other
 * status shows a short toast saying the stream is unavailable.
 */
package app.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.selnodex.R;

import episodes.Episode;

public final class StreamAvailabilityClickListener implements View.OnClickListener {
    public final RewardedAdManager.DialogActionHandler owner;
    public final Episode item;
    public final int position;

    public StreamAvailabilityClickListener(RewardedAdManager.DialogActionHandler owner, Episode item, int position) {
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        RewardedAdManager.DialogActionHandler handler = this.owner;
        Episode episode = this.item;
        if (episode.getStatus() != 1) {
            Context context = handler.manager.context;
            // Toast length 0 is LENGTH_SHORT.
            Toast.makeText(context, context.getString(R.string.stream_is_currently_not_available_for_this_media), 0).show();
        } else {
            handler.handleClick(episode, position);
        }

    }
}
