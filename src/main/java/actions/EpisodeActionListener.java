/*
 * Builds an episode's popup menu on each click and routes its entries: play goes back to the row
 * holder's own click handling, and report opens a sheet. The sheet takes the series name, season
 * number, context, disposables and episode repository from the holder's owning adapter (this$0)
 * and composes a title from them. On send it posts the title and message through the repository's
 * api on an io thread, then closes the sheet or shows an error toast on the main thread. The
 * subscription is kept in the adapter's disposables.
 */
package actions;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.selnodex.R;

import app.lanmezo.listeners.SeasonEpisodesAdapter;
import app.ui.AppUtils;
import episodes.Episode;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The "more" button of an episode row of the season list (kind 1): a popup with play (the row's
 * gated play path) and report (a sheet whose text goes to the server's report route under the
 * episode's title). The comments entry is not offered on this list.
 */
public final class EpisodeActionListener implements View.OnClickListener {
    public final SeasonEpisodesAdapter.EpisodeViewHolder holder;
    public final Episode episode;
    /**
     * Adapter position handed back to handleItemClick when play is picked.
     */
    public final int position;
    public final int kind;

    public EpisodeActionListener(SeasonEpisodesAdapter.EpisodeViewHolder holder, Episode episode, int position, int kind) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PopupMenu popup = new PopupMenu(view.getContext(), view);
        popup.getMenuInflater().inflate(R.menu.episode_item_popup, popup.getMenu());
        Menu menu = popup.getMenu();
        // Hidden before the popup is shown, so the inflated menu's comments entry never appears.
        menu.findItem(R.id.episode_comments).setVisible(false);
        // Returning true marks every item click as handled, including an item that matches neither
        // id.
        popup.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.play_menu) {
                // Play reuses the holder's own click path, so the menu plays exactly as a tap on
                // the row would.
                holder.handleItemClick(episode, position);
            } else if (item.getItemId() == R.id.report_menu) {
                showReport();
            }
            return true;
        });
        popup.show();
    }

    private void showReport() {
        // Every value the sheet needs, other than the episode, is read from the adapter that owns
        // the holder.
        SeasonEpisodesAdapter adapter = holder.this$0;
        Dialog dialog = new Dialog(adapter.context);
        WindowManager.LayoutParams params = androidx.fragment.app.o_2.a(0,
                androidx.appcompat.widget.h1_2.d(dialog, 1, R.layout.dialog_report, false));
        androidx.datastore.preferences.protobuf.q0_2.i(dialog, params);
        // Bottom gravity with match-parent width and height; these params reach the window only at
        // the end of this method.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        EditText message = dialog.findViewById(R.id.et_post);
        // Pads single-digit seasons only: season 3 gives "S03", season 12 gives "S12"; the episode
        // number is not padded, e.g. "Name : S03E5 : Pilot".
        String title = adapter.serieName + " : " + (String.valueOf(adapter.seasonNumber).length() < 2 ? "S0" : "S") + adapter.seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(title);
        AppUtils.loadImage(adapter.context, (ImageView) dialog.findViewById(R.id.image_movie_poster), episode.getStillPath());
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.view_report).setOnClickListener(v -> {
            // Guards only a null Editable; an empty message is still sent.
            if (message.getText() == null) {
                return;
            }
            // The request runs on the io scheduler and its callbacks on the main thread, where
            // dismissing the dialog and showing toasts must happen.
            adapter.disposables.add(adapter.episodeRepository.api.sendReport(adapter.episodeRepository.code(), title, message.getText().toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        // Only a successful send closes the sheet; on error it stays open with the
                        // text still in it.
                        dialog.dismiss();
                        Toast.makeText(adapter.context, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
                    }, error -> {
                        Timber.e(error, "Report not sent");
                        Toast.makeText(adapter.context, "Report not sent", Toast.LENGTH_SHORT).show();
                    }));
        });
        dialog.show();
        // The layout params are applied once the dialog is showing.
        dialog.getWindow().setAttributes(params);
    }
}
