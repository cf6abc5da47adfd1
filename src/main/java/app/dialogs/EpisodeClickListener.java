/*
 * Handles clicks on episode rows, with two actions chosen by kind. Kind 0 opens a popup menu for
 * an Episode and hands its item clicks, along with the episode and row position, to an
 * EpisodeMenuItemClickListener. Any other kind gates an Episode2: if it has no links, a no-stream
 * notice shows. Otherwise its free flag, the ad mode setting and f_2.f on the user prefs decide
 * between fetchStreamAfterAd for anime, onItemClick for other types, a subscribe dialog, or a
 * premium notice.
 */
package app.dialogs;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.activity.f_2;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import episodes.Episode;
import episodes.Episode2;
import app.managers.ProfilePreferences;
import app.stream.EpisodesAdapter;
import app.ui.DialogHelper;

import com.selnodex.R;

public final class EpisodeClickListener implements View.OnClickListener {
    // Selects which of the two click actions this listener performs
    public final int kind;
    /**
     * A RewardedAdManager.DialogActionHandler for kind 0 or an EpisodeViewHolder otherwise, cast
     * in onClick.
     */
    public final RecyclerView.ViewHolder holder;
    public final Object item;
    /**
     * Row position passed on to the menu listener, the subscribe dialog and onItemClick.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        Object item = this.item;
        RecyclerView.ViewHolder holder = this.holder;
        switch (kind) {
            case 0:
                {
                    RewardedAdManager.DialogActionHandler handler = (RewardedAdManager.DialogActionHandler) holder;
                    Episode episode = (Episode) item;
                    PopupMenu popup = new PopupMenu(view.getContext(), view);
                    MenuInflater inflater = popup.getMenuInflater();
                    Menu menu = popup.getMenu();
                    inflater.inflate(R.menu.episode_item_popup, menu);
                    // The comments entry shows for any nonzero enableComments value.
                    menu.findItem(R.id.episode_comments)
                            .setVisible(handler.owner.appConfig.getSettings().getEnableComments() != 0);
                    ((androidx.appcompat.view.menu.MenuBuilder) menu).setOptionalIconsVisible(true);
                    popup.setOnMenuItemClickListener(new EpisodeMenuItemClickListener(handler, episode, position));
                    popup.show();
                    return;
                }
            default:
                {
                    EpisodesAdapter.EpisodeViewHolder viewHolder = (EpisodesAdapter.EpisodeViewHolder) holder;
                    Episode2 episode = (Episode2) item;
                    // An episode with no links stops at the no-stream notice before its type or
                    // free flag is read.
                    boolean empty = episode.getLinks().isEmpty();
                    EpisodesAdapter adapter = viewHolder.owner;
                    if (empty) {
                        DialogHelper.showNoStream(adapter.context);
                    } else if (episode.getType().equals("anime")) {
                        // getFreeFlag() must be non-null; flag 1 with f_2.f 1 first calls
                        // remoteConfig.show() and then fetches.
                        if (episode.getFreeFlag().intValue() == 1
                                && f_2.f(adapter.userPrefs) == 1) {
                            adapter.remoteConfig.show();
                            viewHolder.fetchStreamAfterAd(episode);
                        } else {
                            int adMode = adapter.appConfig.getSettings().getAdMode();
                            ProfilePreferences userPrefs = adapter.userPrefs;
                            // Checked in order: ad mode 1 with flag not 1 and f_2.f 0 offers a
                            // subscription; ad mode 0 with flag 0 proceeds; f_2.f 1 with flag 0
                            // proceeds; anything else, for example flag 1 with f_2.f 0, shows the
                            // premium notice.
                            if (adMode == 1 && episode.getFreeFlag().intValue() != 1
                                    && f_2.f(userPrefs) == 0) {
                                viewHolder.showSubscribeDialog(position, episode, "anime");
                            } else if (adapter.appConfig.getSettings().getAdMode() == 0
                                    && episode.getFreeFlag().intValue() == 0) {
                                viewHolder.fetchStreamAfterAd(episode);
                            } else if (f_2.f(userPrefs) == 1
                                    && episode.getFreeFlag().intValue() == 0) {
                                viewHolder.fetchStreamAfterAd(episode);
                            } else {
                                DialogHelper.showPremium(adapter.context);
                            }
                        }
                    } else if (episode.getFreeFlag().intValue() == 1
                            && f_2.f(adapter.userPrefs) == 1) {
                        // Non-anime types follow the same rules as the anime branch, ending in
                        // onItemClick instead of fetchStreamAfterAd.
                        adapter.remoteConfig.show();
                        viewHolder.onItemClick(episode, position);
                    } else {
                        int adMode = adapter.appConfig.getSettings().getAdMode();
                        ProfilePreferences userPrefs = adapter.userPrefs;
                        if (adMode == 1 && episode.getFreeFlag().intValue() != 1
                                && f_2.f(userPrefs) == 0) {
                            viewHolder.showSubscribeDialog(position, episode, "serie");
                        } else if (adapter.appConfig.getSettings().getAdMode() == 0
                                && episode.getFreeFlag().intValue() == 0) {
                            viewHolder.onItemClick(episode, position);
                        } else if (f_2.f(userPrefs) == 1
                                && episode.getFreeFlag().intValue() == 0) {
                            viewHolder.onItemClick(episode, position);
                        } else {
                            DialogHelper.showPremium(adapter.context);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * kind comes last, after the position.
     */
    public EpisodeClickListener(RecyclerView.ViewHolder holder, Object item, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }
}
