/*
 * Closes the dialog given at construction when the view is tapped, whatever the action code. Every
 * case, including default, ends in dialog.dismiss(), so the action code changes nothing the user
 * can see.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import com.selnodex.ui.animes.AnimeDetailsActivity;
import com.selnodex.ui.moviedetails.MovieDetailsActivity;
import com.selnodex.ui.seriedetails.EpisodeDetailsActivity;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;
import com.selnodex.ui.settings.SettingsActivity;
import com.selnodex.ui.streaming.StreamingetailsActivity;

import search.CommentOwner.MovieStreamPresenter;

final public class DismissClickListener3 implements View.OnClickListener {
    /**
     * Must not be null, or any click throws NullPointerException.
     */
    public final Dialog dialog;
    public final int action;

    public DismissClickListener3(Dialog dialog,int action){
        this.dialog=dialog;
        this.action=action;
    }
    @Override
    public void onClick(View v) {
        // Any int is accepted: codes 0 to 26 have their own cases and every other value falls to
        // default, which behaves the same.
        switch (action) {
            case 0: {
                // Reading a static field that is not a compile-time constant makes the JVM
                // initialize the owning class if that has not happened yet; the local itself is
                // not read afterwards.
                int d = AnimeDetailsActivity.CLASS_INIT;
                dialog.dismiss();
                break;
            }
            case 1: {
                int d = AnimeDetailsActivity.CLASS_INIT;
                dialog.dismiss();
                break;
            }
            case 2: {
                int d = AnimeDetailsActivity.CLASS_INIT;
                dialog.dismiss();
                break;
            }
            case 3: {
                // Cases 3, 9 to 11, 17, 18 and 24 to 26 do nothing but dismiss.
                dialog.dismiss();
                break;
            }
            case 4: {
                // Cases 4 to 6 read the same RewardedAdManager.DialogActionHandler field before
                // dismissing.
                int p = RewardedAdManager.DialogActionHandler.CLASS_INIT;
                dialog.dismiss();
                break;
            }
            case 5: {
                int p = RewardedAdManager.DialogActionHandler.CLASS_INIT;
                dialog.dismiss();
                break;
            }
            case 6: {
                int p = RewardedAdManager.DialogActionHandler.CLASS_INIT;
                dialog.dismiss();
                break;
            }
            case 7:{
                // Cases 7 and 8 read the same HomeFragment2 field before dismissing.
                int d = app.home.HomeFragment2.DEFAULT_INDEX;
                dialog.dismiss();
                break;
            }
            case 8:{
                int d = app.home.HomeFragment2.DEFAULT_INDEX;
                dialog.dismiss();
                break;
            }
            case 9: {
                dialog.dismiss();
                break;
            }
            case 10: {
                dialog.dismiss();
                break;
            }
            case 11: {
                dialog.dismiss();
                break;
            }
            case 12:{
                int d = MovieDetailsActivity.CLASS_INIT;
                dialog.dismiss();
                break;
            }
            case 13:{
                // Cases 13 to 15 share this field read; only the class touched differs between
                // case groups.
                int d= app.channels.ChannelAdapter.ChannelViewHolder.VIEW_TYPE;
                dialog.dismiss();
                break;
            }
            case 14:{
                int d= app.channels.ChannelAdapter.ChannelViewHolder.VIEW_TYPE;
                dialog.dismiss();
                break;
            }
            case 15:{
                int d= app.channels.ChannelAdapter.ChannelViewHolder.VIEW_TYPE;
                dialog.dismiss();
                break;
            }
            case 16:{
                int d = MovieStreamPresenter.CLASS_INIT;
                dialog.dismiss();
                break;
            }
            case 17: {
                dialog.dismiss();
                break;
            }
            case 18: {
                dialog.dismiss();
                break;
            }
            case 19: {
                // Cases 19 to 23 each read a field of an activity class before dismissing, with
                // cases 20 and 21 sharing one.
                int p = EpisodeDetailsActivity.CLASS_INIT;
                dialog.dismiss();
                break;
            }
            case 20: {
                int d = SerieDetailsActivity.CLASS_INIT;
                dialog.dismiss();
                break;
            }
            case 21: {
                int d = SerieDetailsActivity.CLASS_INIT;
                dialog.dismiss();
                break;
            }
            case 22: {
                int p = SettingsActivity.CLASS_INIT;
                dialog.dismiss();
                break;
            }
            case 23: {
                int p = StreamingetailsActivity.CLASS_INIT;
                dialog.dismiss();
                break;
            }
            case 24: {
                dialog.dismiss();
                break;
            }
            case 25: {
                dialog.dismiss();
                break;
            }
            case 26:{
                dialog.dismiss();
                break;
            }
            default: {
                // Unknown codes still close the dialog instead of being ignored.
                dialog.dismiss();
                break;
            }
        }
    }
}
