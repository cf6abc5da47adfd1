/*
 * Handles a confirm click in four kinds of dialog. Actions 0, 2 and the default start an episode
 * from its first video link and then close the dialog. Action 1 sends the text typed into an
 * EditText to the home view model under a sender name and registers an observer on the view
 * model's resultLiveData, keeping at most one observer from this listener registered at a time.
 */
package app.dialogs;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import episodes.Episode;
import app.home.HomeFragment2;
import app.lanmezo.listeners.SeasonEpisodesAdapter.ReviewSettingsClickHandler;
import app.player.callbacks.CastController.PlayerCallbacks.StreamCallback;
import api.model.HomeResponse;
import app.ui.AppUtils;

final public class InputClickListener implements View.OnClickListener {
    public final Object source;
    public final Object item ;
    public final Dialog dialog;
    public final int action;
    /**
     * Kept across clicks so a repeated click can remove the observer registered by the previous
     * one before adding a new one.
     */
    private app.home.FragmentResultObserver resultObserver;

    public InputClickListener(Object o,Object it,Dialog d,int action){
        this.source=o;
        this.item=it;
        this.dialog=d;
        this.action=action;
    }
    @Override
    public void onClick(View v) {
        switch (action){
            case 0: {
                RewardedAdManager.DialogActionHandler source = (RewardedAdManager.DialogActionHandler) this.source;
                Episode sourceItem = (Episode) item;

                app.ui.AppUtils.startAnimeEpisode(source.owner.context, sourceItem.getVideos().get(0).getLink(), sourceItem, source.owner.settingsManager);
                dialog.hide();
                break;
            }
            case 1: {
                HomeFragment2 source = (HomeFragment2) this.source;
                EditText getRootView = (EditText) item;

                getRootView.getText();
                // Any non-null text is sent, including an empty string.
                if (getRootView.getText() != null) {
                    String account = source.appPrefs.getUser().getName();
                    String server_url = source.appPrefs.getUser().getEmail();
                    // Sender name precedence is the user's name, else the email, else the literal
                    // "User"; for example, an empty name with a non-empty email sends under the
                    // email.
                    if (!TextUtils.isEmpty(account)) {
                        source.homeViewModel.sendUserInput(account, getRootView.getText().toString());
                    } else if (!TextUtils.isEmpty(server_url)) {
                        source.homeViewModel.sendUserInput(server_url, getRootView.getText().toString());
                    } else {
                        source.homeViewModel.sendUserInput("User", getRootView.getText().toString());
                    }
                    if (resultObserver != null) {
                        source.homeViewModel.resultLiveData.removeObserver(resultObserver);
                    }
                    resultObserver = new app.home.FragmentResultObserver(0, source, dialog);
                    // The activity is the lifecycle owner, so the observer stays registered until
                    // the activity is destroyed unless removed.
                    source.homeViewModel.resultLiveData.observe(source.requireActivity(), resultObserver);
                    // The lambda reads the field when the dialog is dismissed, so it removes
                    // whichever observer was registered last; setting it replaces any earlier
                    // dismiss listener on this dialog.
                    dialog.setOnDismissListener(d -> source.homeViewModel.resultLiveData.removeObserver(resultObserver));
                }
                break;
            }
            case 2:{
                ReviewSettingsClickHandler source = (ReviewSettingsClickHandler) this.source;
                Episode sourceItem = (Episode) item;
                // Unlike action 0 and the default, this branch dismisses rather than hides the
                // dialog.
                AppUtils.startSerieEpisode(source.owner.context, sourceItem.getVideos().get(0).getLink(), sourceItem, source.owner.settingsProvider);
                dialog.dismiss();
                break;
            }
            default:{
                StreamCallback source = (StreamCallback) this.source;
                HomeResponse sourceItem = (HomeResponse) item;

                // Uses the first episode of the HomeResponse and that episode's first video.
                AppUtils.startAnimeEpisode(source.owner.owner.context, sourceItem.getEpisodes().get(0).getVideos().get(0).getLink(), sourceItem.getEpisodes().get(0), source.owner.owner.settingsManager);
                dialog.hide();
                break;
            }
        }
    }
}
