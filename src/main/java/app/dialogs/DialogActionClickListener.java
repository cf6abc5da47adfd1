package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.selnodex.ui.moviedetails.MovieDetailsActivity;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import repository.ApiService;
import timber.log.Timber;

/**
 * The "send" row of the report sheets of the details screens: kind 5 a movie
 * (MovieDetailsActivity), kind 7 a series (SerieDetailsActivity). The text typed in the sheet goes
 * to the server's report route under the title; on the answer the sheet closes with a toast.
 * (Kind 0, the anime screen's watch-ads row, is not served here.)
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final Object target;
    public final Object extra;
    public final Object data;
    public final Dialog dialog;
    public final int kind;

    public DialogActionClickListener(Object target, Object extra, Object data, Dialog dialog, int kind) {
        this.target = target;
        this.extra = extra;
        this.data = data;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5: {
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                sendReport(activity, activity.apiService, (EditText) extra, (String) data, dialog);
                return;
            }
            case 7: {
                SerieDetailsActivity activity = (SerieDetailsActivity) target;
                sendReport(activity, activity.repository, (EditText) extra, (String) data, dialog);
                return;
            }
            default:
                throw new IllegalStateException("DialogActionClickListener: unserved kind " + kind);
        }
    }

    /** Sends the report (a non-null but empty text is still sent) and closes the sheet on the answer. */
    static void sendReport(Activity activity, ApiService repository, EditText text, String title, Dialog dialog) {
        if (text.getText() == null) {
            return;
        }
        repository.api.sendReport(repository.code(), title, text.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    dialog.dismiss();
                    Toast.makeText(activity, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
                }, error -> {
                    Timber.e(error, "Report not sent");
                    Toast.makeText(activity, "Report not sent", Toast.LENGTH_SHORT).show();
                });
    }
}
