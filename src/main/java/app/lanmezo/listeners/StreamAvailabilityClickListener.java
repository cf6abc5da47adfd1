/*
 * Gates a stream request for one episode on its streamEnabled flag. Only a value of 1 requests the
 * stream at the stored index through the click handler. Any other value shows a short toast saying
 * the stream is unavailable.
 */
package app.lanmezo.listeners;

import android.view.View;
import android.widget.Toast;

import com.selnodex.R;

import episodes.Episode;

public final class StreamAvailabilityClickListener implements View.OnClickListener {
  public final Episode item;
  public final int index;
  public final SeasonEpisodesAdapter.ReviewSettingsClickHandler listener;

  public StreamAvailabilityClickListener(
      SeasonEpisodesAdapter.ReviewSettingsClickHandler listener, Episode item, int index) {
    this.listener = listener;
    this.item = item;
    this.index = index;
  }

  @Override
  public final void onClick(View v) {
    SeasonEpisodesAdapter.ReviewSettingsClickHandler listener = this.listener;
    boolean available = this.item.getStreamEnabled() == 1;
    Episode item = this.item;
    if (!available) {
      // A duration of 0 is Toast.LENGTH_SHORT.
      Toast.makeText(
              listener.adapter.context,
              listener.adapter.context.getString(R.string.stream_is_currently_not_available_for_this_media),
              0)
          .show();
    } else {
      listener.requestStream(item, this.index);
    }
  }
}
