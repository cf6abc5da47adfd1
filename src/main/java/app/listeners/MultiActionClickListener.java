/*
 * Dispatches a view click to one of several unrelated actions, picked by the kind number fixed at
 * construction. The target and payload objects are stored untyped and cast inside the chosen
 * branch, so each creator must pair a kind with the exact types that branch expects, or the click
 * throws ClassCastException. A branch either starts a detail or settings activity, hands an entry
 * to a callback, fires a network or repository request whose result goes to an observer, or builds
 * a report dialog; any kind outside 0 to 8 falls to the payment-source handler.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.o_2;

import com.applovin.exoplayer2.a.q0_2;
import com.selnodex.R;
import com.selnodex.ui.animes.AnimeDetailsActivity;
import com.selnodex.ui.devices.DeviceRemovalObserver;
import com.selnodex.ui.devices.DevicesAdapter;
import com.selnodex.ui.moviedetails.MovieDetailsActivity;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;
import com.selnodex.ui.settings.SettingsActivity;
import com.paypal.pyplcheckout.ui.feature.home.adapters.FundingOptionViewHolder;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;

import api.model.DeviceInfo;

import app.dialogs.DialogActionClickListener;
import app.dialogs.MovieDialogDismissListener;

import episodes.EpisodeEntry;

import app.home.DismissDialogClickListener;

import media.Movie;

import app.api.ApiClient;

import app.player.dialog.KeyedEntry;
import app.player.dialog.NavigationMenuHost;

import app.stream.AnimeEpisodeHandler;
import app.stream.ContentAdapter;
import stream.EpisodeObserver;
import app.stream.MovieListAdapter;
import app.stream.MovieListAdapter2;
import app.stream.PinnedAdapter;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.ui.AppUtils;

public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values 0 through 8 have their own cases and every other
     * value, negative ones included, reaches default.
     */
    public final int kind;
    /**
     * The object the action works on, such as a view holder, activity or callback; its runtime
     * type must match the branch chosen by kind.
     */
    public final Object target;
    /**
     * The item the action uses, such as a device, entry, movie, episode or dialog; it is read only
     * by the branch that casts it.
     */
    public final Object payload;

    public MultiActionClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                DevicesAdapter.DeviceViewHolder holder =
                        (DevicesAdapter.DeviceViewHolder) target;
                DeviceInfo device = (DeviceInfo) payload;
                // The deletion runs on the IO scheduler and its result is delivered on the main
                // thread, so DeviceRemovalObserver may touch views; the id is sent as its decimal
                // string, e.g. 42 becomes "42".
                ApiClient api = holder.outer.apiClient;
                String deviceID = String.valueOf(device.getId());
                api.service.deleteDevice(deviceID)
                        .subscribeOn(Schedulers.io())/*chiamata va su un thread differente dal main*/
                        .observeOn(AndroidSchedulers.mainThread())/*result da emetere sul main*/
                        .subscribe(new DeviceRemovalObserver(holder));
                break;
            }
            case 1: {
                NavigationMenuHost.OnEntryClickListener callback =
                        (NavigationMenuHost.OnEntryClickListener) target;
                KeyedEntry entry = (KeyedEntry) payload;
                // A null callback is allowed and simply makes the click do nothing.
                if (callback != null) {
                    callback.onEntryClick(entry);
                }
                break;
            }
            case 2: {
                // Movie
                MovieListAdapter2.ItemViewHolder holder =
                        (MovieListAdapter2.ItemViewHolder) target;
                Movie item = (Movie) payload;
                MovieListAdapter2 adapter = holder.outer;
                Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
                // Cases 2, 4, 5 and 6 all pass the item under the extra key "movie"; only the
                // launched activity differs, so each receiving screen must read that same key.
                intent.putExtra("movie", item);
                adapter.context.startActivity(intent);
                break;
            }
            case 3: {
                AnimeEpisodeHandler.DetailFragmentHolder holder =
                        (AnimeEpisodeHandler.DetailFragmentHolder) target;
                EpisodeEntry episode = (EpisodeEntry) payload;
                AnimeEpisodeHandler handler = holder.outer;
                // The fetch is subscribed on the computation scheduler and then passed through
                // q0_2.g before EpisodeObserver subscribes; the episode id goes as a string
                // together with the key from the current settings.
                q0_2.g(handler.repository.fetchEpisode(String.valueOf(episode.getId()),
                                handler.settingsManager.getSettings().key)
                        .subscribeOn(Schedulers.computation()))
                        .subscribe(new EpisodeObserver(holder));
                break;
            }
            case 4: {
                ContentAdapter.ViewHolder holder =
                        (ContentAdapter.ViewHolder) target;
                Movie item = (Movie) payload;
                ContentAdapter adapter = holder.outer;
                Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie", item);
                adapter.context.startActivity(intent);
                break;
            }
            case 5: {
                // Serie
                MovieListAdapter.MovieViewHolder holder =
                        (MovieListAdapter.MovieViewHolder) target;
                Movie item = (Movie) payload;
                MovieListAdapter adapter = holder.outer;
                Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
                intent.putExtra("movie", item);
                adapter.context.startActivity(intent);
                break;
            }
            case 6: {
                // Anime item
                PinnedAdapter.PinnedViewHolder holder =
                        (PinnedAdapter.PinnedViewHolder) target;
                Movie item = (Movie) payload;
                PinnedAdapter adapter = holder.outer;
                Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", item);
                adapter.context.startActivity(intent);
                break;
            }
            case 7: {
                // Report issue about movie
                MovieDetailsActivity activity =
                        (MovieDetailsActivity) target;
                Movie movie = (Movie) payload;
                String movieTitle = movie.getTitle();
                String moviePoster = movie.getPosterPath();
                // Report issue UI
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_report);
                dialog.setCancelable(false);
                // These layout params are adjusted below but reach the window only when
                // setAttributes runs after show.
                WindowManager.LayoutParams lp = o_2.a(0, dialog.getWindow());
                androidx.datastore.preferences.protobuf.q0_2.i(dialog, lp);
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                EditText report_edittext = (EditText) dialog.findViewById(R.id.et_post);
                TextView report_title_movie = (TextView) dialog.findViewById(R.id.movietitle);
                ImageView report_poster_movie = (ImageView) dialog.findViewById(R.id.image_movie_poster);
                report_title_movie.setText(movieTitle);
                AppUtils.loadImage(activity, report_poster_movie, moviePoster);
                View bt_close = dialog.findViewById(R.id.bt_close);
                bt_close.setOnClickListener(new MovieDialogDismissListener(dialog, 5));
                View view_report = dialog.findViewById(R.id.view_report);
                // The report listener receives the EditText itself rather than its text, so it
                // reads whatever the user has typed at the moment of the click.
                view_report.setOnClickListener(new DialogActionClickListener(activity,
                        report_edittext, movieTitle, dialog, 5));
                dialog.show();
                // setAttributes copies lp into the window; the bottom gravity and MATCH_PARENT
                // sizes set above take effect only through this call.
                dialog.getWindow().setAttributes(lp);
                View bt_closed = dialog.findViewById(R.id.bt_close);
                // A view holds one click listener, so this listener on the same close button
                // replaces the one set earlier.
                bt_closed.setOnClickListener(new DismissDialogClickListener(dialog, 4));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                break;
            }
            case 8: {
                EasyPlexMainPlayer activity =
                        (EasyPlexMainPlayer) target;
                Dialog dialog = (Dialog) payload;
                // The settings screen is started before the dialog is dismissed, with the player
                // activity as the intent's context.
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                dialog.dismiss();
                break;
            }
            // Every kind not matched above, negative values included, ends here, so target must
            // then be a FundingOptionViewHolder and payload a PaymentSourceUiModel.
            default: {
                FundingOptionViewHolder.c((FundingOptionViewHolder) target,
                        (CardUiModel.PaymentSourceUiModel) payload, view);
            }
        }
    }
}
