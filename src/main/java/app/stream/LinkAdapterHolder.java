/*
 * Handles the loaded details of a latest episode. It lists the links of the first episode by
 * server name, and a picked link opens the player sheet. The sheet's four rows each build a fresh
 * listener on tap, getting this observer, the response, the episode, the picked index and the
 * sheet itself. A missing answer and a fetch error both show the no-episode-stream dialog.
 */
package app.stream;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.selnodex.R;
import com.selnodex.ui.moviedetails.MediaLauncher;

import java.util.List;

import api.model.HomeResponse;
import app.dialogs.ActionClickListener;
import app.dialogs.ChoiceClickListener;
import app.dialogs.DialogButtonClickListener;
import app.dialogs.ItemClickListener;
import episodes.Episode;
import episodes.Episode2;
import episodes.MediaLink;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The loaded episode of a latest-episode row: its links are offered, and the chosen one opens
 * the player sheet (in-app: ActionClickListener kind 3, MX: ChoiceClickListener kind 3, Web
 * Video Caster: ItemClickListener kind 3, download: DialogButtonClickListener kind 1).
 */
public final class LinkAdapterHolder implements Observer<Object> {

    public final CastQueueManager.DownloadRequester requester;
    public final Episode2 episode;
    public final Context context;

    public LinkAdapterHolder(CastQueueManager.DownloadRequester requester, Episode2 episode, Context context) {
        this.requester = requester;
        this.episode = episode;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object value) {
        HomeResponse response = (HomeResponse) value;
        List<Episode> episodes = response.getEpisodes();
        // Only the first episode's links are used; a null or empty episode list leaves links null.
        List<MediaLink> links = episodes == null || episodes.isEmpty() ? null : episodes.get(0).getLinks();
        if (links == null || links.isEmpty()) {
            app.ui.DialogHelper.showNoStreamEpisode(context);
            return;
        }
        // names runs parallel to links, so the picked index which selects the same link in every
        // row listener.
        CharSequence[] names = new CharSequence[links.size()];
        for (int i = 0; i < links.size(); i++) {
            names[i] = links.get(i).getServer();
        }
        new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                .setTitle(context.getString(R.string.select_quality))
                .setCancelable(true)
                .setItems(names, (dialog, which) -> {
                    // A one-element array lets the lambdas refer to the sheet, which is assigned
                    // only after playerSheet returns; a tap reads sheet[0] later, when it is
                    // already set.
                    Dialog[] sheet = new Dialog[1];
                    // Each lambda creates a new listener on every tap, capturing the current which
                    // and sheet, so no listener state carries over between taps.
                    sheet[0] = MediaLauncher.playerSheet(context, null, links.get(which).getLink(),
                            v -> new DialogButtonClickListener(this, episode, response, which, sheet[0]).onClick(v),
                            v -> new ChoiceClickListener(which, 3, sheet[0], this, response, episode).onClick(v),
                            v -> new ActionClickListener(which, 3, sheet[0], this, response, episode).onClick(v),
                            v -> new ItemClickListener(which, 3, sheet[0], this, response, episode).onClick(v));
                })
                .show();
    }

    @Override
    public void onError(Throwable e) {
        // A failed fetch shows the same dialog as an answer without links.
        app.ui.DialogHelper.showNoStreamEpisode(context);
    }

    @Override
    public void onComplete() {
    }
}
