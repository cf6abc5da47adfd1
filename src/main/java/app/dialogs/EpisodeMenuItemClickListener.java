/*
 * Handles the episode popup menu. Comments opens a full-screen comments dialog for signed-in
 * users, play opens a mini player sheet with resume progress, and report opens a report form
 * titled with the season and episode. Each branch builds a Dialog from a layout, sets
 * bottom-gravity, match-parent layout params, wires its buttons to listeners built from the view
 * holder and the episode, and shows the dialog. Every path returns true, so each click counts as
 * consumed, including ids no branch handles.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.R;
import com.selnodex.ui.animes.AnimeDetailsActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import episodes.Episode;
import commentlist.CommentsAdapter;
import app.helpers.DialogHelper2;
import app.ui.AppUtils;
import app.ui.SpacingDecoration;

public final class EpisodeMenuItemClickListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
{
    public final AdRewardHandler.EpisodeViewHolder holder;
    public final int position;
    public final Episode episode;

    /**
     * i is the adapter position, passed on to the download and stream listeners of the play
     * dialog.
     */
    public EpisodeMenuItemClickListener(AdRewardHandler.EpisodeViewHolder holder, Episode episode, int i)
    {
        this.holder = holder;
        this.episode = episode;
        this.position = i;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem)
    {
        AdRewardHandler.EpisodeViewHolder holder = this.holder;
        Episode episode = this.episode;
        int position = this.position;
        int itemId = menuItem.getItemId();
        AdRewardHandler owner = holder.owner;
        if (itemId == R.id.episode_comments) {
            // A null access token means no signed-in session, so a toast is shown instead of the
            // dialog.
            if (owner.userSession.getUserData().getAccessToken() != null) {
                final Integer episodeId = episode.getId();
                // A new adapter replaces the owner's previous one each time comments are opened.
                owner.commentsAdapter = new CommentsAdapter();
                final Dialog episodeCommentDialog = androidx.appcompat.widget.i1_2.d(owner.context, 1, R.layout.dialog_comments, false);
                WindowManager.LayoutParams layoutParams = androidx.fragment.app.o_2.a(0, episodeCommentDialog.getWindow());
                androidx.datastore.preferences.protobuf.q0_2.i(episodeCommentDialog, layoutParams);
                // -1 is MATCH_PARENT, so with bottom gravity the dialog fills the window.
                layoutParams.width = -1;
                layoutParams.height = -1;
                layoutParams.gravity = Gravity.BOTTOM;
                // The adapter's click listener is built with the holder and the episode id.
                owner.commentsAdapter.clickListener = new com.applovin.exoplayer2.a.s_2(2, holder, episodeId);
                final RecyclerView recycler = (RecyclerView) episodeCommentDialog.findViewById(R.id.rv_comments);
                recycler.setHasFixedSize(true);
                recycler.setNestedScrollingEnabled(false);
                recycler.setLayoutManager(new LinearLayoutManager(owner.context, 1, false));
                recycler.addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(owner.context, 0)));
                final TextView mCommentTotal = (TextView) episodeCommentDialog.findViewById(R.id.comment_total);
                final FloatingActionButton btn_add_comment = (FloatingActionButton) episodeCommentDialog.findViewById(R.id.add_comment_btn);
                final EditText comment_message = (EditText) episodeCommentDialog.findViewById(R.id.comment_message);
                final LinearLayout mEmptyView = (LinearLayout) episodeCommentDialog.findViewById(R.id.no_comment_found);
                final Integer mItemId = episodeId;
                final String user_id = owner.userAccount.getUser().id;
                // Comments load on the io scheduler and are delivered on the main thread. There
                // CommentsBinder fills the list, the empty view, the total and the add-comment
                // controls for this episode. The user id comes from the account, not from the
                // session checked above.
                owner.repository.apiService.getEpisodeComments(mItemId, user_id).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CommentsBinder(holder, recycler, mEmptyView, mCommentTotal,  btn_add_comment, comment_message, episodeId));
                episodeCommentDialog.show();
                episodeCommentDialog.getWindow().setAttributes(layoutParams);
                // The close button gets a DismissClickListener bound to this dialog.
                episodeCommentDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(episodeCommentDialog, 0));
                episodeCommentDialog.show();
                episodeCommentDialog.getWindow().setAttributes(layoutParams);
                return true;
            }
            Toast.makeText(owner.context, "You need to login to able to add a comment !", Toast.LENGTH_SHORT).show();
            return true;
        }

        // Play sheet: a mini player dialog with episode details, resume progress, and play and
        // download buttons.
        if (itemId == R.id.play_menu) {

            Dialog dialog = new Dialog(owner.context);
            WindowManager.LayoutParams layoutParams = androidx.fragment.app.o_2.a(0,
                    androidx.appcompat.widget.h1_2.d(dialog, 1, R.layout.dialog_mini_play, false));
            androidx.datastore.preferences.protobuf.q0_2.i(dialog, layoutParams);
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = -1;
            layoutParams.height = -1;
            TextView textView = dialog.findViewById(R.id.text_view_video_next_release_date);
            TextView textView2 = dialog.findViewById(R.id.text_overview_label);
            RatingBar ratingBar = (AppCompatRatingBar) dialog.findViewById(R.id.rating_bar);
            TextView textView3 = dialog.findViewById(R.id.view_movie_rating);
            ImageView imageView = dialog.findViewById(R.id.next_cover_media);
            ProgressBar progressBarResume = dialog.findViewById(R.id.resume_progress_bar);
            TextView epResumeTitle = dialog.findViewById(R.id.epResumeTitle);
            TextView timeRemaning = dialog.findViewById(R.id.timeRemaning);
            LinearLayout resumePlayProgress = dialog.findViewById(R.id.resumePlayProgress);
            LinearLayout resumeLinear = dialog.findViewById(R.id.resumeLinear);

            Button episodePlayIcon = dialog.findViewById(R.id.PlayButtonIcon);
            ImageView episodeDownload = dialog.findViewById(R.id.episodeDownload);


            // Both buttons get the holder, episode and position; the play listener also gets the
            // dialog so it can act on it.
            episodeDownload.setOnClickListener(new DownloadClickListener(holder, episode, position));
            episodePlayIcon.setOnClickListener(new StreamClickListener2(holder, episode, position, dialog, 0));

            int id = episode.getId();
            Context context = owner.context;
            // Resume info for the episode id is observed with the context as lifecycle owner, so
            // the context must be a FragmentActivity or the cast throws. The observer fills the
            // resume progress bar, the remaining time and the resume rows.
            StreamProgressObserver episodePlayedInfoObserver = new StreamProgressObserver((RewardedAdManager.DialogActionHandler) holder, episode, progressBarResume, resumePlayProgress, timeRemaning, resumeLinear);
            owner.repository.getResumeInfo(id).observe((androidx.fragment.app.FragmentActivity) context, episodePlayedInfoObserver);


            textView.setText(episode.getName());
            // The vote average is a string parsed as a float and halved for the star bar, so "8.4"
            // gives 4.2 stars. A non-numeric value throws NumberFormatException, and a null one
            // throws as well.
            ratingBar.setRating(Float.parseFloat(episode.getVoteAverage()) / 2.0F);
            textView3.setText(String.valueOf(episode.getVoteAverage()));
            epResumeTitle.setText(episode.getName());
            textView.setText(episode.getName());
            textView2.setText(episode.getOverview());
            // The still image is center-cropped and cached with the ALL disk strategy, which keeps
            // both the source data and the transformed result.
            com.bumptech.glide.Glide.with(context).load(episode.getStillPath()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(imageView);

            DialogHelper2.showWithCloseButton(dialog, 5, dialog.findViewById(R.id.bt_close), layoutParams);
            return true;
        }   else if (itemId == R.id.report_menu) {

            // Report form: shows the built title and episode image, and sends the typed message
            // through the submit button.
            Dialog dialog2 = new Dialog(owner.context);
            WindowManager.LayoutParams layoutParams = androidx.fragment.app.o_2.a(0,
                    androidx.appcompat.widget.h1_2.d(dialog2, 1, R.layout.dialog_report, false));
            androidx.datastore.preferences.protobuf.q0_2.i(dialog2, layoutParams);

            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = -1;
            layoutParams.height = -1;


            EditText message_report = (EditText) dialog2.findViewById(R.id.et_post);
            TextView title_report = dialog2.findViewById(R.id.movietitle);
            ImageView image_report = dialog2.findViewById(R.id.image_movie_poster);
            // Gives e.g. "Title : S01E3 : Name" for season 1, episode 3. Only a single-digit season is
            // padded, so season 12 becomes "S12".
            String title =owner.title + " : " + (String.valueOf(owner.season).length() < 2 ? "S0" : "S") + owner.season + "E" + episode.getEpisodeNumber() + " : " + episode.getName();;

            title_report.setText(title);
            AppUtils.loadImage(owner.context,image_report,episode.getStillPath());

            dialog2.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(dialog2, 1));
            // The submit listener gets the holder, the message field, the built title and the
            // dialog.
            dialog2.findViewById(R.id.view_report).setOnClickListener(new SubmitClickListener(holder, message_report, title, dialog2, 1));

            dialog2.show();
            dialog2.getWindow().setAttributes(layoutParams);


            final View stream_close = dialog2.findViewById(R.id.bt_close);
            DialogHelper2.showWithCloseButton(dialog2, 4, stream_close, layoutParams);
        }



        // Reached after the report branch and for any unhandled menu id; both are reported as
        // consumed.
        return true;
    }
}
