/*
 * Bundles many single-method callbacks behind one class that holds a kind code c and one captured
 * object d, and each interface method casts d to the type its callback expects. Only accept and
 * run branch on c; the other methods use d the same way whatever c holds, so the creator must
 * match kind and object or a cast fails. Several methods just forward d and their argument to
 * static helpers. accept handles values, mostly Throwables, from reactive streams by logging them,
 * updating state, posting results or notifying listeners.
 */
package com.applovin.exoplayer2.a;

import android.util.Log;
import android.view.Display;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.applovin.exoplayer2.c.i_2;
import com.applovin.exoplayer2.m.m_2;
import com.selnodex.ui.base.BaseActivity;
import com.selnodex.ui.login.LoginActivity;
import com.selnodex.ui.login.LoginObserver;
import com.selnodex.ui.streaming.StreamingetailsActivity;
import com.selnodex.ui.viewmodels.MovieDetailViewModel;
import com.selnodex.ui.viewmodels.SettingsViewModel;
import com.selnodex.ui.viewmodels.UpcomingViewModel;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.paypal.pyplcheckout.ui.feature.address.view.adapter.AdapterItemClickListener;
import com.paypal.pyplcheckout.ui.feature.address.view.customview.PayPalCountryPickerBody;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.SnappingRecyclerView;

import app.dialogs.RewardedAdManager;
import repository.ApiService;
import app.api.ApiClient;
import db.DownloadDetails;
import db.PlayerState;
import alerts.DialogResult;
import app.player.dialog.DownloadController;
import downloads.DownloadRepository;
import engine.RepositoryListener;
import entries.DownloadEntry;
import media.DownloadItem;
import preferences.BatterySettingsPage;
import reports.ReportResult;
import app.trailer.TrailerHost;
import app.ui.NetworkUtils;

import java.io.IOException;

public final class o_2 implements com.applovin.exoplayer2.l.p_2.a_2,
        i_2.a_2,
        m_2.b_2.a_2,
        io.reactivex.functions.Action,
        CastStateListener,
        rh.b_2,
        bb.a0_2.a_2,
        oa.a_2,
        pe.b_2.a_2,
        IntroductoryOverlay.OnOverlayDismissedListener,
        io.reactivex.functions.Consumer,
        SynchronizationGuard.CriticalSection,
        AdapterItemClickListener,
        SnappingRecyclerView.OnViewDismissedListener, downloads.UserAgentAdapter.ActionListener,
        io.sentry.l0_2.b_2 {
    // Selects which callback body this instance runs.
    public final int c;
    /**
     * Captured target, cast to a different type in each method, ranging from a DownloadRepository
     * to a view model or an activity.
     */
    public final Object d;

    /**
     * Arguments are taken as target then kind, the reverse of the sibling classes, which take the
     * kind first.
     */
    public o_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    /**
     * Forwards to z() on the captured object; any IOException from it propagates to the caller.
     */
    @Override
    public final Object e() throws IOException {
        return ((io.sentry.m0_2) this.d).z();
    }

    /**
     * Runs as a critical section and returns the store's client metrics as that section's result.
     */
    @Override
    public final Object execute() {
        return ((ClientHealthMetricsStore) this.d).loadClientMetrics();
    }

    @Override
    public final void invoke(Object target) {
        a_2.I((b_2.a_2) this.d, (b_2) target);
    }

    /**
     * Most branches treat the item as a Throwable from a stream's error path. Kinds not listed
     * here fall into the UpcomingViewModel branch.
     */
    @Override
    public final void accept(Object item) {
        int kind = this.c;
        Object target = this.d;

        switch (kind) {
            case 5: {
                DownloadRepository repository = (DownloadRepository) target;
                Throwable th = (Throwable) item;
                repository.getClass();
                // Logs the full stack trace under tag "f" before the failure is passed on.
                Log.e("f", Log.getStackTraceString(th));
                // The loop is skipped when there are no listeners. Null entries are skipped one by
                // one, so an empty slot does not stop the remaining listeners from being told.
                if (repository.hasListeners()) {
                    for (RepositoryListener listener : repository.listeners) {
                        if (listener != null) {
                            listener.onFailure();
                        }
                    }
                }
                break;
            }
            case 7: {
                DownloadDetails details = (DownloadDetails) target;
                Throwable error = (Throwable) item;
                details.getClass();
                Log.e("e", "md5 calculation error: " + Log.getStackTraceString(error));
                // Even after an md5 error the status is set to CALCULATED, and
                // notifyPropertyChanged(12) makes observers bound to that property refresh; the
                // error itself is only logged.
                PlayerState.PlayerStatus status = PlayerState.PlayerStatus.CALCULATED;
                PlayerState state = details.state;
                state.status = status;
                state.notifyPropertyChanged(12);
                break;
            }

            case 9: {
                BatterySettingsPage page = (BatterySettingsPage) target;
                DialogResult.Event data = (DialogResult.Event) item;
                page.getClass();
                String tag = data.dialogTag;
                // Only the negative button of the dialog tagged custom_battery_dialog triggers the
                // decline handler. Other tags, a null tag and other buttons are ignored, and the
                // button is matched by enum identity.
                if (tag != null && tag.equals("custom_battery_dialog")) {
                    Object obj = data.button;
                    DialogResult.DialogButton dialogButton = DialogResult.DialogButton.NEGATIVE_BUTTON_CLICKED;
                    if (obj == dialogButton) {
                        page.onBatteryDialogDeclined();
                    }
                }
                break;
            }

            case 13: {
                ((MutableLiveData) target).postValue((ReportResult) item);
                break;
            }

            case 14: {
                MovieDetailViewModel.onLoadError((MovieDetailViewModel) target, (Throwable) item);
                break;
            }
            case 15: {
                SettingsViewModel.onLoadError((SettingsViewModel) target, (Throwable) item);
                break;
            }
            // Any kind not matched above ends here and treats the item as a Throwable.
            default: {
                UpcomingViewModel viewModel = (UpcomingViewModel) target;
                Throwable t = (Throwable) item;
                viewModel.getClass();
                // Prints the stack trace and logs the message through Timber; the view model's
                // state is not touched.
                t.printStackTrace();
                Object[] args = { t.getMessage() };
                timber.log.Timber.i("In onError()%s", args);
                break;
            }
        }
    }

    /**
     * Any cast state other than 1 shows the cast overlay; for state 1 the activity is only
     * null-checked.
     */
    @Override
    public final void onCastStateChanged(int state) {
        BaseActivity activity = (BaseActivity) this.d;

        if (state != 1) {
            activity.showCastOverlay();
        } else {
            activity.getClass();
        }

    }

    /**
     * Builds the login call from result.d and result.a(), using the repository held by the
     * listener's outer LoginActivity.
     */
    @Override
    public final void c(pe.b_2.b_3 result) {
        LoginActivity.LoginListener listener = (LoginActivity.LoginListener) this.d;
        listener.getClass();
        String value = result.a();
        LoginActivity activity = listener.this$0;
        ApiClient repository = activity.authRepository;
        String deviceId = NetworkUtils.getDeviceId(activity);

        // The request is subscribed on a new thread and observed on the main thread, so
        // LoginObserver's callbacks run where they can update the UI.
        repository.api.login(result.d, value)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new LoginObserver());
    }

    @Override
    public final void onDefaultDisplayChanged(Display display) {
        m_2.a((m_2) this.d, display);
    }

    /**
     * Drops the activity's reference once the overlay is dismissed, so the activity no longer
     * holds the dismissed overlay.
     */
    @Override
    public final void onOverlayDismissed() {
        StreamingetailsActivity activity = (StreamingetailsActivity) this.d;

        activity.introductoryOverlay = null;
    }

    @Override
    public final void onItemClicked(String data) {
        PayPalCountryPickerBody.a((PayPalCountryPickerBody) this.d, data);
    }

    /**
     * Casts the buffer to k_2 before forwarding, so a buffer of any other type throws
     * ClassCastException here.
     */
    @Override
    public final void releaseOutputBuffer(i_2 buffer) {
        com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) this.d, (com.applovin.exoplayer2.i.k_2) buffer);
    }

    /**
     * Both branches save a DownloadItem through downloadDao. Kind 3 reads the manager directly;
     * any other kind reaches its host through the action's outer instance this$0.
     */
    @Override
    public final void run() {
        int kind = this.c;
        Object target = this.d;

        switch (kind) {
            case 3: {
                RewardedAdManager manager = (RewardedAdManager) target;
                ApiService service = manager.repository;
                DownloadItem item = manager.downloadItem;
                service.downloadDao.save(item);
                break;
            }
            default: {
                TrailerHost host = ((TrailerHost.TrailerAction) target).this$0;
                ApiService hostService = host.repository;
                DownloadItem hostItem = host.downloadItem;
                hostService.downloadDao.save(hostItem);
                break;
            }
        }
    }

    @Override
    public final void onDismissed(View v, int i) {
        PayPalSnappingRecyclerView.c((PayPalSnappingRecyclerView) this.d, v, i);
    }

    /**
     * getClass null-checks repository, preferences and engine, so a missing one throws
     * NullPointerException before filtering; the result comes entirely from the controller's
     * filter.
     */
    @Override
    public final boolean test(Object t) {
        DownloadController controller = (DownloadController) this.d;
        DownloadEntry entry = (DownloadEntry) t;

        controller.repository.getClass();
        controller.preferences.getClass();
        controller.engine.getClass();

        return controller.filter.test(entry);
    }
}
