package app.dialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import seriesui.SubmitResultObserver;

/**
 * The send button of a season row's report sheet: the report (the episode's title and the typed
 * message) is sent; the answer closes the sheet and confirms.
 */
public final class SubmitClickListener implements View.OnClickListener {
    public final AdRewardHandler.EpisodeViewHolder holder;
    public final EditText message;
    public final String title;
    public final Dialog dialog;
    public final int kind;

    public SubmitClickListener(AdRewardHandler.EpisodeViewHolder holder, EditText message, String title, Dialog dialog, int kind) {
        this.holder = holder;
        this.message = message;
        this.title = title;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        RewardedAdManager adapter = holder.owner;
        adapter.repository.profileService.sendReport(adapter.repository.code(), title, message.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubmitResultObserver(holder, dialog));
    }
}
