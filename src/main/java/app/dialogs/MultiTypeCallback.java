/*
 * One class implements many listener interfaces, and each instance is bound to a target object and
 * a type code. Callbacks with several uses (activity results, Rx consumers, Rx actions) switch on
 * the type to cast the target and value and forward to the matching handler. Single-use callbacks
 * cast the target directly and ignore the type. Callers must pair each type with the right target
 * class; a mismatch fails with ClassCastException when the callback fires. Type 2 of accept keeps
 * download notifications in step with the current download list.
 */
package app.dialogs;

import android.os.SystemClock;

import com.selnodex.R;
import com.selnodex.ui.animes.AnimeDetailsActivity;
import com.selnodex.ui.base.BaseActivity;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.selnodex.ui.users.UsersAdapter;
import com.selnodex.ui.viewmodels.MovieDetailViewModel;
import com.selnodex.ui.viewmodels.SerieDetailViewModel;
import com.selnodex.ui.viewmodels.StreamingGenresViewModel;
import com.facebook.GraphResponse;
import com.facebook.gamingservices.ContextChooseDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.paypal.pyplcheckout.common.events.Events;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.data.api.interfaces.Status;
import com.paypal.pyplcheckout.ui.feature.home.interfaces.UpdateClientConfigListener;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;
import com.stripe.android.link.LinkActivityResult;
import com.stripe.android.link.confirmation.ConfirmationManager;
import com.stripe.android.payments.paymentlauncher.PaymentLauncher;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.paymentsheet.PaymentSheetViewModel;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import downloads.DownloadCompletionHandler;
import downloads.DownloadRepository;
import entities.DownloadItem;
import entities.DownloadRecord;
import io.reactivex.functions.Action;
import notifications.DownloadNotifier;
import notifications.SaveDownloadAction;
import search.SearchFragment;
import settings.DownloadPathProvider;
import utils.DownloadStatus;

public final class MultiTypeCallback implements CastStateListener, IntroductoryOverlay.OnOverlayDismissedListener, io.reactivex.functions.Action,
        io.reactivex.functions.Function, UsersAdapter.Callback, io.reactivex.functions.Consumer, DaemonRequest.Callback, SDKInterceptFinishListener,
        UpdateClientConfigListener, androidx.activity.result.ActivityResultCallback, app.tracks.TrackController.Holder {
    // Selects which callback body runs for the shared target
    public final int type;
    /**
     * The receiver of the forwarded call; its required class depends on which callback fires and
     * on the type.
     */
    public final Object target;

    public MultiTypeCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    @Override
    public void onActivityResult(Object result) {
        // Type 0 goes to ConfirmationManager and 1 to a payment result callback; any other type
        // treats the result as a LinkActivityResult for PaymentSheetViewModel.
        switch (type) {
            case 0:
                ConfirmationManager.a((ConfirmationManager) target, (PaymentResult) result);
                break;
            case 1:
                ((PaymentLauncher.PaymentResultCallback) target).onPaymentResult((PaymentResult) result);
                break;
            default:
                PaymentSheetViewModel.c((PaymentSheetViewModel) target, (LinkActivityResult) result);
                break;
        }
    }
    @Override
    public void accept(Object value) {
        // Types 2 and 3 handle download lists and items, 10 and 11 pass errors to the detail view
        // models, and any other type logs the error message.
        switch (type) {
            case 2:
                DownloadNotifier downloadNotifier = (DownloadNotifier) target;
                List<DownloadRecord> allEpisodes = (List<DownloadRecord>) value;
                // The lock on activeNotifications is held for the whole pass, covering both the
                // update loop and the cleanup loop.
                synchronized(downloadNotifier.activeNotifications) {
                    Set<UUID> requestIdsInDownloadList = new HashSet<>();
                    for (DownloadRecord episode : allEpisodes) {
                        DownloadItem item = episode.item;
                        // Records with status 198 are skipped before their id enters the set, so
                        // any notification they already have is cancelled by the cleanup loop.
                        if (item.statusCode == 198)
                            continue;

                        requestIdsInDownloadList.add(item.id);

                        // A null tag skips the record after its id was added, so its existing
                        // notification is kept, neither updated nor cancelled.
                        String title = DownloadNotifier.makeNotificationTag(episode.item);
                        if (title == null)
                            continue;

                        // The tag's prefix before the colon selects the category; for example, a
                        // tag beginning "2:" gives 2. A tag with no colon makes substring throw.
                        int columnIndex = Integer.parseInt(title.substring(0, title.indexOf(':')));
                        DownloadPathProvider pathProvider = downloadNotifier.settings;

                        boolean isNotificationEnabled;
                        // Categories 1, 2 and 3 read the progress, pending and finish preferences,
                        // each defaulting to true; any other prefix counts as disabled.
                        switch (columnIndex) {
                            case 1:
                                isNotificationEnabled = pathProvider.preferences.getBoolean(pathProvider.context.getString(R.string.pref_key_progress_notify), true);
                                break;
                            case 2:
                                isNotificationEnabled = pathProvider.preferences.getBoolean(pathProvider.context.getString(R.string.pref_key_pending_notify), true);
                                break;
                            case 3:
                                isNotificationEnabled = pathProvider.preferences.getBoolean(pathProvider.context.getString(R.string.pref_key_finish_notify), true);
                                break;
                            default:
                                isNotificationEnabled = false;
                        }

                        if (isNotificationEnabled) {
                            DownloadNotifier.NotificationInfo notificationInfo = downloadNotifier.activeNotifications.get(episode.item.id);
                            // The category has changed when no info is stored or when the stored
                            // tag's prefix differs. A null stored tag counts as -1, which never
                            // equals a parsed category.
                            boolean columnIndexChanged = notificationInfo == null
                                    || (notificationInfo.tag == null ? -1 : Integer.parseInt(notificationInfo.tag.substring(0, notificationInfo.tag.indexOf(':')))) != columnIndex;

                            if (!columnIndexChanged) {
                                // An unchanged notification is refreshed at most every 500 ms
                                DownloadNotifier.NotificationInfo current = downloadNotifier.activeNotifications.get(episode.item.id);
                                // For example, with lastUpdateTime at 1000 ms, a pass at 1300 is
                                // skipped and a pass at 1600 refreshes. A skip also bypasses the
                                // save block below until a later pass.
                                boolean expired = current == null
                                        || (SystemClock.elapsedRealtime() - current.lastUpdateTime) > 500;
                                if (!expired)
                                    continue;
                            }

                            downloadNotifier.showNotification(episode, notificationInfo, title, columnIndex);

                        } else {
                            // A disabled category drops the id from the set, so the cleanup loop
                            // cancels its notification.
                            requestIdsInDownloadList.remove(episode.item.id);
                        }

                        // A finished record is saved once: visibility is set to 2 before the save
                        // starts on the io scheduler, so later passes do not save it again. This
                        // also happens when notifications are disabled.
                        if (columnIndex == 3 && episode.item.visibility != 2) {
                            episode.item.visibility = 2;

                            SaveDownloadAction listener = new SaveDownloadAction(downloadNotifier, episode.item);
                            io.reactivex.disposables.Disposable request = new io.reactivex.internal.operators.completable.CompletableFromAction(listener).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
                            downloadNotifier.disposables.add(request);
                        }
                    }

                    // Cancels notifications of downloads that are no longer listed
                    for (int j = 0; j < downloadNotifier.activeNotifications.size(); ) {
                        // j advances only when the key is kept, because removing an entry shifts
                        // the later keys down to index j.
                        UUID requestIdInNotificationList = downloadNotifier.activeNotifications.keyAt(j);
                        if (!requestIdsInDownloadList.contains(requestIdInNotificationList)) {
                            DownloadNotifier.NotificationInfo notificationStatus =
                                    downloadNotifier.activeNotifications.remove(requestIdInNotificationList);
                            if (notificationStatus != null)
                                downloadNotifier.notificationManager.cancel(notificationStatus.tag, 0);
                        } else {
                            j++;
                        }
                    }
                }
                break;
            case 3:
                DownloadRepository downloadRepository = (DownloadRepository) target;
                DownloadItem download = (DownloadItem) value;

                // Only a status that DownloadStatus counts as finished triggers the completion
                // handler.
                if (DownloadStatus.isFinished(download.statusCode))
                    DownloadCompletionHandler.handle(downloadRepository.context, download);

                break;

            case 10:
                MovieDetailViewModel.handleError((MovieDetailViewModel) target, (Throwable) value);
                break;

            case 11:
                SerieDetailViewModel.handleError((SerieDetailViewModel) target, (Throwable) value);
                break;

            default:
                StreamingGenresViewModel streamingGenresViewModel = (StreamingGenresViewModel) target;
                String message = ((Throwable) value).getMessage();
                // The error's message is logged at info level.
                timber.log.Timber.i("In onError()%s", message);
                break;
        }
    }
    @Override
    public Object apply(Object o) {
        SearchFragment searchFragment = (SearchFragment) target;

        // Each query string becomes a search request using the apiKey read from settings at call
        // time. A failed request answers as one with no results, so the next query is still
        // searched.
        return searchFragment.searchViewModel.mediaRepository
                .api.search((String) o, searchFragment.settingsManager
                                .getSettings().apiKey)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .onErrorReturnItem(new responses.SearchResponse());
    }
    @Override
    public void onCastStateChanged(int newState) {
        AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) target;

        // The introductory overlay is shown for every cast state other than 1.
        if (newState != 1) {
            animeDetailsActivity.showIntroductoryOverlay();
        }

    }
    @Override
    public void onOverlayDismissed() {
        ((BaseActivity) target).introductoryOverlay = null;
    }

    @Override
    public void onCompleted(GraphResponse graphResponse) {

        final ContextChooseDialog fragment = (ContextChooseDialog)target;
        ContextChooseDialog.b(fragment, graphResponse);

    }

    @Override
    public void run() {
        // Type 4 uses an episode holder, type 5 an anime download binder, and any other type the
        // player. Each hands its owner's stored playback or pending request to its handler.
        switch (type) {
            case 4:
                app.stream.EpisodesAdapter.EpisodeViewHolder holder = (app.stream.EpisodesAdapter.EpisodeViewHolder)target;
                holder.outer.apiService.a(holder.outer.playback);
                break;
            case 5:
                app.stream.AnimeDownloadHandler.EpisodeBinder binder = (app.stream.AnimeDownloadHandler.EpisodeBinder)target;
                binder.outer.requestHandler.a(binder.outer.pendingRequest);
                break;
            default:
                EasyPlexMainPlayer player = (EasyPlexMainPlayer)target;
                player.requestHandler.a(player.pendingRequest);
        }
    }

    @Override
    public void onSDKInterceptComplete(Status status) {
        final Events events = (Events)target;
        // The SDK intercept status is forwarded with the target events to the paysheet view
        // model's static handler.
        MainPaysheetViewModel.y(events, status);
    }

    @Override
    public void onUpdateClientConfig() {
        final MainPaysheetViewModel mainPaysheetViewModel = (MainPaysheetViewModel)target;
        MainPaysheetViewModel.r(mainPaysheetViewModel);

    }
}
