/*
 * Receives fetched stream sources for a media item whose request comes from the StreamObserver
 * holder, and starts playback with playStream. With the flag set, it offers the quality labels in
 * a list whose taps go to QualityDialogClickListener. Otherwise the first source plays straight
 * away and its url is logged. Errors surface only as a toast.
 */
package app.player.callbacks;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.selnodex.R;

import java.util.ArrayList;

import api.model.HomeResponse;
import quality.QualityOption;
import streaming.CastStreamHelper;
import timber.log.Timber;

public final class QualityFetchCallback implements CastStreamHelper.ClickOwner {
    public final CastController.PlayerCallbacks.StreamObserver holder;
    public final HomeResponse media;
    /** holder under the name the player choice rows read it by. */
    public final CastController.PlayerCallbacks.StreamObserver linkHolder;

    public QualityFetchCallback(CastController.PlayerCallbacks.StreamObserver streamObserver, HomeResponse homeResponse) {
        this.holder = streamObserver;
        this.linkHolder = streamObserver;
        this.media = homeResponse;
    }

    @Override // streaming.CastStreamHelper.ClickOwner
    public final void onQualitiesFetched(ArrayList<QualityOption> sources, boolean isFhd) {
        HomeResponse homeResponse = this.media;
        CastController.PlayerCallbacks.StreamObserver streamObserver = this.holder;
        if (isFhd) {
            if (sources != null) {
                // Labels are taken in list order, so QualityDialogClickListener can use the tapped
                // row as an index into sources.
                CharSequence[] qualities = new CharSequence[sources.size()];
                for (int i = 0; i < sources.size(); i++) {
                    qualities[i] = sources.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(streamObserver.owner.castController.context, R.style.MyAlertDialogTheme);
                builder.setTitle(streamObserver.owner.castController.context.getString(R.string.select_qualities));

                builder.setCancelable(true);
                // request is read from the holder at this point instead of being stored on this
                // callback, so the listener gets whatever the observer holds now.
                builder.setItems(qualities, new QualityDialogClickListener(this, sources, homeResponse, streamObserver.request));
                builder.show();
            } else {
                // A null list with the flag set only shows a NULL toast.
                Toast.makeText(streamObserver.owner.castController.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // This path reads sources.get(0), so it needs a non-null, non-empty list; the index
            // argument is fixed at 0.
            CastController.PlayerCallbacks.playStream(streamObserver.owner, homeResponse, streamObserver.request, 0, sources.get(0).url);

            Timber.i("URL IS :%s", new Object[]{
                    sources.get(0).url});
        }
    }

    @Override // streaming.CastStreamHelper.ClickOwner
    public final void onError() {
        Toast.makeText(this.holder.owner.castController.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
