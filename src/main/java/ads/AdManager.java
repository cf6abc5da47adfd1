/*
 * Adapter over a local copy of an episode list that submit replaces wholesale; each row is a title
 * above an inflated progress row. When the context is a lifecycle owner, each bound row also
 * observes its episode's resume data from the repository's history dao. A tap runs the holder's
 * gate, which ends in the no-stream dialog, the premium dialog, the subscribe sheet or a server
 * list. A server choice goes to StreamOptionClickListener with this holder, and playback ends in
 * startPlayback, which AdManagerCallback also reaches with a resolved quality's url. The rewarded
 * ads are loaded once, from the constructor.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.selnodex.R;
import com.selnodex.ui.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.List;

import app.dialogs.ActionClickListener;
import app.dialogs.StreamOptionClickListener;
import app.managers.ProfilePreferences;
import app.observers.ProgressObserver;
import app.ui.AppUtils;
import app.ui.DialogHelper;
import app.ui.profile.ProgressRowBinding;
import core.AppContext;
import episodes.Episode;
import episodes.MediaLink;
import quality.QualityOption;
import streaming.CastStreamHelper;

/**
 * Episode list whose rows show the resume progress and open an episode's servers. Free episodes
 * play at once; with "watch ads to unlock" a non-subscriber first watches an ad of the network in
 * the settings (ActionClickListener case 8); premium episodes need a subscription.
 */
public class AdManager extends RecyclerView.Adapter<AdManager.AdManagerHolder> {
    public final Context context;
    public final AppContext settingsManager;
    public final ProfilePreferences userPrefs;
    public final repository.ApiService repository;
    /**
     * The adapter owns this list; submit copies into it rather than keeping the caller's list.
     */
    public final List<Episode> episodes = new ArrayList<>();
    /**
     * At most one of the two ads is set, by loadRewardedAds; both stay null when the network
     * matches neither name or its id is missing.
     */
    public MaxRewardedAd appLovinAd;
    public RewardedVideo appnextAd;

    public AdManager(Context context, AppContext settingsManager, ProfilePreferences userPrefs, repository.ApiService repository) {
        this.context = context;
        this.settingsManager = settingsManager;
        this.userPrefs = userPrefs;
        this.repository = repository;
        // Runs in the constructor, so the settings must already be loaded when the adapter is
        // created.
        loadRewardedAds();
    }

    public void submit(List<Episode> list) {
        episodes.clear();
        // A null list leaves the adapter empty; either way every row is rebound.
        if (list != null) {
            episodes.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** The AppLovin and Appnext ads are loaded ahead, as case 8 shows them straight away. */
    private void loadRewardedAds() {
        // The configured network is compared with the string resources for each network's name.
        String network = settingsManager.getSettings().getRewardedAdNetwork();
        if (context.getString(R.string.applovin).equals(network) && settingsManager.getSettings().getApplovinRewardUnitId() != null) {
            // For AppLovin the context must be an Activity, or this cast throws.
            appLovinAd = MaxRewardedAd.getInstance(settingsManager.getSettings().getApplovinRewardUnitId(), (Activity) context);
            appLovinAd.loadAd();
        } else if (context.getString(R.string.appnext).equals(network) && settingsManager.getSettings().getAppNextPlacementId() != null) {
            appnextAd = new RewardedVideo(context, settingsManager.getSettings().getAppNextPlacementId());
            appnextAd.loadAd();
        }
    }

    @Override
    public AdManagerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 12 dp turned into pixels by the screen density, e.g. density 2.0 gives 24 px on every
        // side.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(parent.getContext());
        row.addView(title);
        // Inflated without attaching and then added, so the row's LinearLayout takes it as a
        // child.
        View progress = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_row, row, false);
        row.addView(progress);
        return new AdManagerHolder(this, row, title, new ProgressRowBinding(null, progress));
    }

    @Override
    public void onBindViewHolder(AdManagerHolder holder, int position) {
        Episode episode = episodes.get(position);
        // E.g. episode 4 named Pilot shows "E4 : Pilot".
        holder.title.setText("E" + episode.getEpisodeNumber() + " : " + episode.getName());
        // The binding position is read at tap time, so a row that has moved reports its current
        // index.
        holder.itemView.setOnClickListener(v -> holder.onEpisodeClick(episode, holder.getBindingAdapterPosition()));
        // Without a lifecycle owner no resume data is observed and the progress row is left as
        // inflated.
        if (context instanceof LifecycleOwner) {
            if (holder.resumeData != null) {
                // Rows are recycled, so the previous episode's observer is removed first;
                // otherwise an old episode's resume data would keep writing into this row.
                holder.resumeData.removeObserver(holder.resumeObserver);
            }
            holder.resumeObserver = new ProgressObserver(2, holder, episode);
            // A new LiveData per bind, observed with the context as its lifecycle owner.
            holder.resumeData = repository.historyDao.getResume(episode.getId());
            holder.resumeData.observe((LifecycleOwner) context, holder.resumeObserver);
        }
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    public static class AdManagerHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        /** Kind of the server choice this row hands to StreamOptionClickListener. */
        public static final int flag = 4;

        public final AdManager outer;
        /**
         * Both names hold the same adapter; each is read under its own name.
         */
        public final AdManager this$0;
        public final TextView title;
        public final ProgressRowBinding binding;
        /**
         * Kept so the next bind of this row can detach the old observer.
         */
        public LiveData resumeData;
        public Observer resumeObserver;

        public AdManagerHolder(AdManager adapter, View itemView, TextView title, ProgressRowBinding binding) {
            super(itemView);
            this.outer = adapter;
            this.this$0 = adapter;
            this.title = title;
            this.binding = binding;
        }

        /** The gate: no links, premium, watch-to-unlock, then play. */
        public void onEpisodeClick(Episode episode, int position) {
            AdManager adapter = outer;
            // Counted as subscribed only when the value read from userPrefs is exactly 1.
            boolean subscribed = androidx.activity.f_2.f(adapter.userPrefs) == 1;
            // Checked first, so an episode without links never reaches the premium or ad checks; a
            // null list counts as empty.
            if (episode.getLinks() == null || episode.getLinks().isEmpty()) {
                DialogHelper.showNoStream(adapter.context);
            } else if (episode.getPremium() == 1 && !subscribed) {
                DialogHelper.showPremium(adapter.context);
            } else if (!subscribed && adapter.settingsManager.getSettings().getWatchAdsToUnlock() == 1) {
                showSubscribeDialog(episode, position);
            } else {
                playEpisode(episode, position);
            }
        }

        private void showSubscribeDialog(Episode episode, int position) {
            Context context = outer.context;
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_subscribe);
            // Not cancelable, so the sheet closes only through its buttons.
            dialog.setCancelable(false);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // Starts from the window's current attributes, so only gravity and size are changed.
            params.copyFrom(dialog.getWindow().getAttributes());
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            // The watch-ads button hands this holder, the episode, its position and the dialog to
            // ActionClickListener.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new ActionClickListener(this, context, episode, position, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(v -> {
                context.startActivity(new Intent(context, SettingsActivity.class));
                dialog.dismiss();
            });
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
            // The params are applied once the dialog is showing.
            dialog.getWindow().setAttributes(params);
        }

        /** Offers the episode's servers; the choice goes to StreamOptionClickListener. */
        public void playEpisode(Episode episode, int position) {
            // Assumes a non-empty list, which the gate ensures when this is reached through
            // onEpisodeClick.
            List<MediaLink> links = episode.getLinks();
            CharSequence[] names = new CharSequence[links.size()];
            for (int i = 0; i < links.size(); i++) {
                MediaLink link = links.get(i);
                // A link with a language shows as server and language, e.g. "Main - EN"; without
                // one, only the server.
                names[i] = link.getLang() != null ? link.getServer() + " - " + link.getLang() : link.getServer();
            }
            // The chosen index goes to StreamOptionClickListener with flag as its kind.
            new AlertDialog.Builder(outer.context, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.select_qualities)
                    .setCancelable(true)
                    .setItems(names, new StreamOptionClickListener(this, episode, outer.context, position, flag))
                    .show();
        }

        /** Plays url, the chosen (or resolved) link of the episode. */
        public void startPlayback(int position, Episode episode, MediaLink link, String url) {
            // Only the url, the episode, the context and the settings reach AppUtils.playEpisode.
            AppUtils.playEpisode(outer.context, url, episode, outer.settingsManager);
        }

        /** The qualities of a resolved link: one plays at once, several are offered. */
        public static class AdManagerCallback implements CastStreamHelper.ClickOwner {
            public final AdManagerHolder holder;
            public final Context context;
            public final Episode episode;
            public final int position;
            public final int linkIndex;

            public AdManagerCallback(AdManagerHolder holder, Context context, Episode episode, int position, int linkIndex) {
                this.holder = holder;
                this.context = context;
                this.episode = episode;
                this.position = position;
                this.linkIndex = linkIndex;
            }

            @Override
            public void onQualitiesFetched(ArrayList<QualityOption> qualities, boolean multiple) {
                // linkIndex must be a valid index into the episode's links; the link is read
                // before the qualities are checked.
                MediaLink link = episode.getLinks().get(linkIndex);
                // A null or empty list is reported through onError's toast.
                if (qualities == null || qualities.isEmpty()) {
                    onError();
                } else if (multiple && qualities.size() > 1) {
                    CharSequence[] names = new CharSequence[qualities.size()];
                    for (int i = 0; i < qualities.size(); i++) {
                        names[i] = qualities.get(i).quality;
                    }
                    new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                            .setTitle(R.string.select_qualities)
                            .setCancelable(true)
                            .setItems(names, (dialog, which) -> holder.startPlayback(position, episode, link, qualities.get(which).url))
                            .show();
                } else {
                    holder.startPlayback(position, episode, link, qualities.get(0).url);
                }
            }

            @Override
            public void onError() {
                // A generic toast; the request is not retried.
                Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
