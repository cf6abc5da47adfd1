package seriesui;

import android.app.Dialog;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.R;

import app.ui.AppUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Result of an episode report sent from a season's episode row: a non-null answer closes the
 * report dialog and confirms with a toast; a failure leaves the dialog open and says so.
 */
public final class SubmitResultObserver implements Observer<Object> {
    public final RecyclerView.ViewHolder holder;
    public final Dialog dialog;

    public SubmitResultObserver(RecyclerView.ViewHolder holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(Object result) {
        Context context = holder.itemView.getContext();
        if (result != null) {
            dialog.dismiss();
            AppUtils.showToast(context, context.getString(R.string.report_sent));
        }
    }

    @Override
    public final void onError(Throwable e) {
        AppUtils.showToast(holder.itemView.getContext(), "Error");
    }

    @Override
    public final void onComplete() {
    }
}
