/*
 * Forwards callbacks from many unrelated listener interfaces to a single stored target object,
 * which each method casts to the type its interface expects. Most methods serve one kind of
 * target. Only accept, invoke and onPositiveClick switch on type to pick among several targets, so
 * the constructor's (target, type) pair must match the interface the instance is registered under,
 * or a ClassCastException follows. The callbacks cover a navigation drawer menu, RxJava error and
 * result consumers, dialog result events, a file list refresh, device registration, a
 * download-link response, tab titles, a FLAC seek-time conversion and several one-line forwards.
 * Calls share no state beyond the two final fields.
 */
package com.applovin.exoplayer2.a;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.WindowManager;
import android.webkit.WebStorage;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.h1_2;
import androidx.datastore.preferences.protobuf.q0_2;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.o_2;
import androidx.lifecycle.MutableLiveData;
import androidx.preference.Preference;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnodex.R;
import com.selnodex.ui.devices.DeviceRequestObserver;
import com.selnodex.ui.devices.UserDevicesManagement;
import com.selnodex.ui.downloadmanager.service.DownloadService;
import com.selnodex.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.selnodex.ui.moviedetails.MovieDetailsActivity;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.selnodex.ui.settings.SettingsActivity;
import com.selnodex.ui.viewmodels.AnimeViewModel;
import com.selnodex.ui.viewmodels.HomeViewModel;
import com.selnodex.ui.viewmodels.StreamingDetailViewModel;
import com.selnodex.ui.viewmodels.UpcomingViewModel;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.paypal.pyplcheckout.data.repositories.featureflag.OnSdkFeaturesQueryComplete;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.paypal.pyplcheckout.ui.utils.DialogPresets;

import alerts.DialogResult;
import browser.BrowserSettingsFragment;
import paysheet.PaysheetController;
import app.dialogs.DetailsDialogClickListener;
import app.dialogs.DismissClickListener;
import app.dialogs.DismissClickListener2;
import app.dialogs.DismissDialogListener;
import app.dialogs.InputClickListener;
import app.dialogs.MovieDialogDismissListener;
import app.dialogs.StreamingDialogClickListener;
import app.player.dialog.AboutDialogFragment;
import app.player.dialog.DeleteDownloadDialogFragment;
import app.player.dialog.DownloadController;
import entities.DownloadItem;
import app.favourites.TabsFragment;
import resolvers.LinkRequestState;
import app.filemanager.FileManagerPresenter;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import app.home.DialogActionClickListener;
import app.home.HomeClickListener;
import app.home.HomeFragment2;
import app.home.HomeSectionClickListener;
import info.AppInfo;
import quality.QualityOption;
import timber.log.Timber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import menu.MenuItemHandler;
import db.DownloadDetails;
import db.PlayerState;
import app.api.ApiClient;
import picker.DeviceSelectionDialog;
import repository.DownloadRepository;
import com.android.volley.Response;
import resolvers.LinkRequestState;
import api.model.HomeResponse;
import io.reactivex.schedulers.Schedulers;
import streaming.CastStreamHelper;
import app.ui.AppUtils;
import util.AuthUtils;

import io.sentry.SentryLevel;

import java.io.IOException;
import java.util.ArrayList;

/**
 * One callback object for many listener interfaces; {@code type} picks the behaviour
 * where a single method serves several kinds of {@code target}.
 */
public final class h0_2 implements com.applovin.exoplayer2.l.p_2.a_2, DeviceSelectionDialog.OnDeviceSelectedListener,
        MenuItemHandler, SwipeRefreshLayout.OnRefreshListener, preferences.PreferenceClickHandler,
        NavigationView.OnNavigationItemSelectedListener, IntroductoryOverlay.OnOverlayDismissedListener,
        TabLayoutMediator.TabConfigurationStrategy, Action, Consumer, Response.Listener,
        SynchronizationGuard.CriticalSection, ListenerSet.Event,
        DialogMaker.NegativeClickListener, DialogMaker.PositiveClickListener,
        OnSdkFeaturesQueryComplete, io.sentry.l0_2.b_2, io.sentry.util.c_2.a_2
{
    /**
     * Selects the branch taken in accept, invoke and onPositiveClick; every other callback ignores
     * it.
     */
    public final int type;
    /**
     * The object every callback acts on; each method casts it to its own expected type, and only
     * execute checks it for null.
     */
    public final Object target;

    @Override
    public final void handleMenuItem(final MenuItem menuItem) {
        // Drawer menu handling: each recognised item id opens its own dialog or screen, and any
        // other id falls through to the drawer close at the end, so the drawer closes after every
        // selection.
        HomeFragment2 fragment = (HomeFragment2) this.target;
        final int defaultIndex = HomeFragment2.DEFAULT_INDEX;
        // The getClass call has no effect on the result beyond throwing NullPointerException when
        // the target is null.
        fragment.getClass();
        final int itemId = menuItem.getItemId();
        if (itemId == R.id.nav_aboutus) {
            final Dialog aboutDialog = new Dialog(fragment.requireActivity());
            // A ColorDrawable of color 0 is fully transparent, so only the layout's own background
            // shows around the about content.
            h1_2.d(aboutDialog, 1, R.layout.dialog_about, true).setBackgroundDrawable(new ColorDrawable(0));
            final ImageView imageView = (ImageView) aboutDialog.findViewById(R.id.logo_aboutus);
            final TextView view = (TextView) aboutDialog.findViewById(R.id.app_version);
            // The version shown comes from the server-side user config when it is non-empty;
            // otherwise it falls back to the installed package's versionName.
            if (fragment.userConfig.get().getAppVersion() != null && !fragment.userConfig.get().getAppVersion().isEmpty()) {
                view.setText(fragment.getString(R.string.app_versions) + fragment.userConfig.get().getAppVersion());
            }
            else {
                final Context requireActivity = fragment.requireActivity();
                final int appInfoMode = AppInfo.mode;
                String versionName = null;
                // NameNotFoundException is swallowed, leaving versionName null, so the label then
                // ends in the text "null" through string concatenation.
                try {
                    versionName = requireActivity.getPackageManager().getPackageInfo(requireActivity.getPackageName(), 0).versionName;
                }
                catch (PackageManager.NameNotFoundException ex) {}
                view.setText(fragment.getString(R.string.app_versions) + versionName);
            }
            AppUtils.loadLogo(fragment.requireActivity(), imageView);
            final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            q0_2.i(aboutDialog, layoutParams);
            // In WindowManager.LayoutParams, -2 is WRAP_CONTENT, so the dialog window sizes to its
            // content.
            layoutParams.width = -2;
            layoutParams.height = -2;
            aboutDialog.findViewById(R.id.bt_getcode).setOnClickListener(new HomeClickListener(fragment, 1));
            aboutDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(aboutDialog, 5));
            aboutDialog.findViewById(R.id.app_url).setOnClickListener(new HomeSectionClickListener(fragment, 3));
            // The attributes are applied after show(), on the window that is now displayed, so the
            // size set above governs the visible dialog.
            aboutDialog.show();
            aboutDialog.getWindow().setAttributes(layoutParams);
        }
        else if (itemId == R.id.nav_suggestions) {
            // The suggestion form opens only when login is not required, or when it is required
            // (value 1) and an access token exists; a required login without a token shows a
            // warning dialog instead.
            if (fragment.userConfig.get().getSuggestionsLoginRequired() == 1) {
                if (fragment.networkSettings.get().getAccessToken() != null) {
                    final Dialog dialog = new Dialog(fragment.requireActivity());
                    final WindowManager.LayoutParams layoutParams2 = o_2.a(0, h1_2.d(dialog, 1, R.layout.dialog_suggest, false));
                    q0_2.i(dialog, layoutParams2);
                    // Gravity 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT, so the suggestion
                    // sheet fills the screen anchored at the bottom.
                    layoutParams2.gravity = 80;
                    layoutParams2.width = -1;
                    layoutParams2.height = -1;
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams2);
                    final EditText text = (EditText) dialog.findViewById(R.id.et_post);
                    // Submission in the logged-in path goes through InputClickListener, which
                    // receives the fragment, the text field and the dialog.
                    dialog.findViewById(R.id.view_report).setOnClickListener(new InputClickListener(fragment, text, dialog, 1));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new StreamingDialogClickListener(dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams2);
                }
                else {
                    final FragmentActivity activity = fragment.requireActivity();
                    final Dialog warningDialog = new Dialog(activity);
                    warningDialog.requestWindowFeature(1);
                    warningDialog.setContentView(R.layout.dialog_suggest_warning);
                    // The warning dialog is not cancelable, so back presses and outside taps leave
                    // it open; only its two buttons close it.
                    warningDialog.setCancelable(false);
                    final WindowManager.LayoutParams warningParams = o_2.a(0, warningDialog.getWindow());
                    q0_2.i(warningDialog, warningParams);
                    warningParams.width = -2;
                    warningParams.height = -2;
                    warningDialog.findViewById(R.id.bt_getcode).setOnClickListener(new DetailsDialogClickListener(warningDialog, 17));
                    warningDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(warningDialog, 15));
                    warningDialog.show();
                    warningDialog.getWindow().setAttributes(warningParams);
                }
            }
            else {
                final Dialog dialog2 = new Dialog(fragment.requireActivity());
                final WindowManager.LayoutParams layoutParams3 = o_2.a(0, h1_2.d(dialog2, 1, R.layout.dialog_suggest, false));
                q0_2.i(dialog2, layoutParams3);
                layoutParams3.gravity = 80;
                layoutParams3.width = -1;
                layoutParams3.height = -1;
                dialog2.show();
                dialog2.getWindow().setAttributes(layoutParams3);
                final EditText text2 = (EditText) dialog2.findViewById(R.id.et_post);
                // Same layout as the logged-in path, but the submit button is wired to
                // DialogActionClickListener instead of InputClickListener.
                dialog2.findViewById(R.id.view_report).setOnClickListener(new DialogActionClickListener(0, fragment, text2, dialog2));
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog2, 1));
                dialog2.show();
                dialog2.getWindow().setAttributes(layoutParams3);
            }
        }
        else if (itemId == R.id.nav_privacy) {
            // The privacy dialog shows the policy text taken from the user config; both accept and
            // decline get their own dismiss listeners.
            final Dialog dialog3 = new Dialog(fragment.requireActivity());
            dialog3.requestWindowFeature(1);
            dialog3.setContentView(R.layout.dialog_gdpr_basic);
            dialog3.setCancelable(true);
            final WindowManager.LayoutParams layoutParams4 = new WindowManager.LayoutParams();
            q0_2.i(dialog3, layoutParams4);
            // Full width (-1) and content height (-2), so long policy text grows the dialog
            // vertically.
            layoutParams4.width = -1;
            layoutParams4.height = -2;
            ((TextView) dialog3.findViewById(R.id.tv_content)).setText(fragment.userConfig.get().getPrivacyPolicy());
            dialog3.findViewById(R.id.bt_accept).setOnClickListener(new DismissClickListener(dialog3, 3));
            dialog3.findViewById(R.id.bt_decline).setOnClickListener(new MovieDialogDismissListener(dialog3, 1));
            dialog3.show();
            dialog3.getWindow().setAttributes(layoutParams4);
        }
        else if (itemId == R.id.nav_settings) {
            // Settings is not a dialog; it starts SettingsActivity from the hosting activity.
            fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), SettingsActivity.class));
        }
        fragment.binding.drawerLayout.closeDrawers();
    }

    @Override
    public final boolean onNavigationItemSelected(final MenuItem menuItem) {
        // Delegates to handleMenuItem and always reports the item as handled, including ids that
        // handleMenuItem ignores.
        handleMenuItem(menuItem);
        return true;
    }

    @Override
    public final void accept(final Object o) {
        // Types 16, 15, 14 and 12 treat the value as a Throwable, 13 as a HomeResponse, 6 and 5 as
        // dialog events, 3 and 2 as strings, and every other type as a hint object.
        switch (this.type) {
            case 16: {
                final UpcomingViewModel upcomingViewModel = (UpcomingViewModel) this.target;
                final Throwable throwable = (Throwable) o;
                upcomingViewModel.getClass();
                // Type 16 only prints and logs the error; it changes no view model state.
                throwable.printStackTrace();
                Timber.i("In onError()%s", new Object[] { throwable.getMessage() });
                return;
            }
            case 15: {
                StreamingDetailViewModel.onError((StreamingDetailViewModel) this.target, (Throwable) o);
                return;
            }
            case 14: {
                HomeViewModel.onError((HomeViewModel) this.target, (Throwable) o);
                return;
            }
            case 13: {
                ((MutableLiveData) this.target).postValue((HomeResponse) o);
                return;
            }
            case 12: {
                AnimeViewModel.onError((AnimeViewModel) this.target, (Throwable) o);
                return;
            }
            case 6: {
                // Delete-dialog events are acted on only when the tag is "delete_download_dialog"
                // and the fragment still holds its dialog; all other events are ignored.
                final DeleteDownloadDialogFragment deleteDownloadDialogFragment = (DeleteDownloadDialogFragment) this.target;
                final DialogResult.Event dialogResultData = (DialogResult.Event) o;
                final int fragmentMode = DeleteDownloadDialogFragment.mode;
                deleteDownloadDialogFragment.getClass();
                final String dialogTag = dialogResultData.dialogTag;
                if (dialogTag != null && dialogTag.equals("delete_download_dialog")) {
                    final DialogFragment deleteDialog = deleteDownloadDialogFragment.deleteDialog;
                    if (deleteDialog != null) {
                        final DialogResult.DialogButton button = dialogResultData.button;
                        if (button == DialogResult.DialogButton.POSITIVE_BUTTON_CLICKED) {
                            final Dialog dialog = deleteDialog.getDialog();
                            // The delete runs only when the dialog window and a pending item both
                            // exist, yet the pending item is cleared and the dialog dismissed
                            // either way.
                            if (dialog != null && deleteDownloadDialogFragment.downloadToDelete != null) {
                                final CompoundButton deleteWithFile = (CheckBox) dialog.findViewById(R.id.delete_with_file);
                                final DownloadItem item = deleteDownloadDialogFragment.downloadToDelete;
                                final boolean withFile = deleteWithFile.isChecked();
                                final DownloadController controller = deleteDownloadDialogFragment.controller;
                                // The single pending item is wrapped so the repository receives a
                                // one-element id array, together with the checkbox state read from
                                // the dialog.
                                final DownloadItem[] items = { item };
                                final DownloadRepository repository = controller.repository;
                                final String[] ids = new String[1];
                                final DownloadItem first = items[0];
                                if (first != null) {
                                    ids[0] = first.id.toString();
                                }
                                repository.deleteDownloads(ids, withFile);
                            }
                            deleteDownloadDialogFragment.downloadToDelete = null;
                            deleteDownloadDialogFragment.deleteDialog.dismiss();
                        }
                        else if (button == DialogResult.DialogButton.NEGATIVE_BUTTON_CLICKED) {
                            // Negative click cancels: it forgets the pending item and dismisses
                            // the dialog without touching the repository.
                            deleteDownloadDialogFragment.downloadToDelete = null;
                            deleteDialog.dismiss();
                        }
                    }
                }
                return;
            }
            case 5: {
                // About-fragment events are dispatched by tag: "about_dialog" and
                // "perm_denied_dialog" are handled, and any other tag or a null tag is ignored.
                final AboutDialogFragment aboutDialogFragment = (AboutDialogFragment) this.target;
                final DialogResult.Event dialogResultData2 = (DialogResult.Event) o;
                final int fragmentMode = AboutDialogFragment.mode;
                aboutDialogFragment.getClass();
                if (dialogResultData2.dialogTag != null) {
                    if (dialogResultData2.dialogTag.equals("about_dialog")) {
                        if (dialogResultData2.button == DialogResult.DialogButton.NEGATIVE_BUTTON_CLICKED) {
                            // The negative button of the about dialog opens the changelog link in
                            // an external viewer through ACTION_VIEW.
                            final Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse(aboutDialogFragment.getString(R.string.about_changelog_link)));
                            aboutDialogFragment.startActivity(intent);
                        }
                        else if (dialogResultData2.button == DialogResult.DialogButton.DIALOG_SHOWN) {
                            final DialogFragment aboutDialog = aboutDialogFragment.aboutDialog;
                            if (aboutDialog != null) {
                                final Dialog dialog2 = aboutDialog.getDialog();
                                if (dialog2 != null) {
                                    final TextView textView = (TextView) dialog2.findViewById(R.id.aboutus);
                                    final TextView textView2 = (TextView) dialog2.findViewById(R.id.aboutus);
                                    final Context requireActivity = aboutDialogFragment.requireActivity();
                                    final int appInfoMode = AppInfo.mode;
                                    String versionName = null;
                                    try {
                                        versionName = requireActivity.getPackageManager().getPackageInfo(requireActivity.getPackageName(), 0).versionName;
                                    }
                                    catch (PackageManager.NameNotFoundException ex) {}
                                    if (versionName != null) {
                                        textView.setText(versionName);
                                    }
                                    textView2.setText(Html.fromHtml(aboutDialogFragment.getString(R.string.about_description)));
                                    // LinkMovementMethod makes links produced by Html.fromHtml
                                    // tappable inside the TextView.
                                    textView2.setMovementMethod(LinkMovementMethod.getInstance());
                                }
                            }
                        }
                    }
                    else if (dialogResultData2.dialogTag.equals("perm_denied_dialog")) {
                        // Every perm-denied event except DIALOG_SHOWN dismisses the dialog, and a
                        // negative click then also launches the permission request again.
                        if (dialogResultData2.button != DialogResult.DialogButton.DIALOG_SHOWN) {
                            aboutDialogFragment.permDeniedDialog.dismiss();
                        }
                        if (dialogResultData2.button == DialogResult.DialogButton.NEGATIVE_BUTTON_CLICKED) {
                            aboutDialogFragment.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                        }
                    }
                }
                return;
            }
            case 3: {
                // Type 3 stores the string as the state's value and marks the status CALCULATED,
                // notifying property id 20 and then 21, one per changed field.
                final DownloadDetails playerHolder = (DownloadDetails) this.target;
                final String value = (String) o;
                final PlayerState state = playerHolder.state;
                state.value = value;
                state.notifyPropertyChanged(20);
                state.status = PlayerState.PlayerStatus.CALCULATED;
                state.notifyPropertyChanged(21);
                return;
            }
            case 2: {
                // Type 2 receives a changed preference key; only the cpu-do-not-sleep key
                // re-applies that setting from the service's preferences.
                final DownloadService downloadService = (DownloadService) this.target;
                final String key = (String) o;
                final int serviceMode = DownloadService.mode;
                if (key.equals(downloadService.getString(R.string.pref_key_cpu_do_not_sleep))) {
                    downloadService.setCpuDoNotSleep(downloadService.preferences.cpuDoNotSleep());
                }
                return;
            }
            default: {
                final io.sentry.transport.b_2.b_3 sender = (io.sentry.transport.b_2.b_3) this.target;
                final io.sentry.hints.c_2 hint = (io.sentry.hints.c_2) o;
                // Any type not listed above falls here: the hint's a() runs before the debug
                // message is logged.
                hint.a();
                sender.this$0.e.getLogger().c(SentryLevel.DEBUG, "Disk flush envelope fired");
                return;
            }
        }
    }

    @Override
    public final void onRefresh() {
        // Sets the refresh spinner, lists the files synchronously on the calling thread and pushes
        // the new list into the presenter's files stream; nothing here turns the spinner off.
        final FileManagerDialog fileManagerDialog = (FileManagerDialog) this.target;
        fileManagerDialog.binding.swipeRefreshLayout.setRefreshing(true);
        final FileManagerPresenter presenter = fileManagerDialog.presenter;
        final ArrayList files = presenter.listFiles();
        presenter.files.onNext(files);
    }

    @Override
    public final void onDeviceSelected(final DeviceSelectionDialog.DeviceSelectionResult deviceSelectionResult) {
        final UserDevicesManagement.DeviceListener deviceListener = (UserDevicesManagement.DeviceListener) this.target;
        deviceListener.getClass();
        // The selected device's name is passed twice to createDevice, alongside its id.
        final String deviceName = deviceSelectionResult.getDeviceName();
        final UserDevicesManagement management = deviceListener.this$0;
        final ApiClient apiClient = management.apiClient;
        final String token = AuthUtils.getToken(management);
        // The request runs on the IO scheduler and its result is observed on the Android main
        // thread by a new DeviceRequestObserver.
        apiClient.service.createDevice(deviceSelectionResult.deviceId, deviceName, deviceName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeviceRequestObserver());
    }

    @Override
    public final void d(final Preference preference) {
        // Clears all data held by the WebView WebStorage, then confirms with a Snackbar; duration
        // -1 is Snackbar.LENGTH_SHORT.
        final BrowserSettingsFragment browserSettingsFragment = (BrowserSettingsFragment) this.target;
        final int fragmentMode = BrowserSettingsFragment.mode;
        browserSettingsFragment.getClass();
        WebStorage.getInstance().deleteAllData();
        Snackbar.make(browserSettingsFragment.rootView, R.string.pref_browser_clear_cache_done, -1).show();
    }

    @Override
    public final Object execute() {
        // Runs inside the synchronization guard's critical section; a null target is skipped, and
        // null is always returned because the section has no result.
        final WorkInitializer workInitializer = (WorkInitializer) this.target;
        if (workInitializer != null) {
            workInitializer.ensureContextsScheduled();
        }
        return null;
    }

    @Override
    public final void onResponse(final Object o) {
        final LinkRequestState linkRequestState = (LinkRequestState) this.target;
        final String valueString = (String) o;
        final JsonElement dlink = ((JsonObject) new Gson().fromJson(valueString, JsonObject.class)).get("dlink");
        final String asString = dlink != null && !dlink.isJsonNull() ? dlink.getAsString() : null;
        final CastStreamHelper.ClickOwner clickListener = linkRequestState.callback;
        if (asString != null && !asString.isEmpty()) {
            final QualityOption value = new QualityOption();
            // The quality label is taken from args[5] of the request state, which must hold a
            // String or the cast fails.
            value.quality = (String) linkRequestState.args[5];
            value.url = asString;
            final ArrayList list = linkRequestState.results;
            list.add(value);
            if (list.isEmpty()) {
                clickListener.onError();
            }
            else {
                clickListener.onQualitiesFetched(list, false);
            }
        }
        else {
            clickListener.onError();
        }
    }

    @Override
    public final void onConfigureTab(final TabLayout.Tab tab, final int n) {
        final TabsFragment tabsFragment = (TabsFragment) this.target;
        final int fragmentMode = TabsFragment.mode;
        if (n == 0) {
            tab.setText(tabsFragment.getResources().getString(R.string.movies));
        }
        else if (n == 1) {
            tab.setText(tabsFragment.getResources().getString(R.string.series));
        }
        else if (n == 2) {
            // getAnimeEnabled is unboxed with intValue, so a null setting throws
            // NullPointerException here.
            if (tabsFragment.settings.get().getAnimeEnabled().intValue() == 1) {
                tab.setText(tabsFragment.getResources().getString(R.string.animes));
            }
            else if (tabsFragment.settings.get().getStreamingEnabled() == 1) {
                tab.setText(tabsFragment.getResources().getString(R.string.streaming));
            }
        }
        else if (n == 3) {
            tab.setText(tabsFragment.getResources().getString(R.string.streaming));
        }
        else {
            tabsFragment.getClass();
        }
    }

    @Override
    public final void invoke(final Object o) {
        switch (this.type) {
            case 0: {
                a_2.p((b_2.a_2) this.target, (b_2) o);
                return;
            }
            default: {
                ((AnalyticsListener) o).onDrmKeysLoaded((AnalyticsListener.EventTime) this.target);
                return;
            }
        }
    }

    @Override
    public final void onOverlayDismissed() {
        ((MovieDetailsActivity) this.target).introductoryOverlay = null;
    }

    @Override
    public final void run() {
        final EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.target;
        easyPlexMainPlayer.controller.update(easyPlexMainPlayer.playbackState);
    }

    /**
     * Converts microseconds to a sample index: n × sampleRate / 1,000,000, clamped to [0,
     * totalSamples − 1]. At 44,100 Hz, 2,000,000 µs gives 88,200; with 50,000 total samples that
     * clamps to 49,999, and negative input gives 0. Multiplying before dividing keeps sub-second
     * precision.
     */
    public final long timeUsToTargetTime(final long n) {
        final FlacStreamMetadata flacStreamMetadata = (FlacStreamMetadata) this.target;
        return Util.constrainValue(n * flacStreamMetadata.sampleRate / 1000000L, 0L, flacStreamMetadata.totalSamples - 1L);
    }

    /**
     * Takes the target first and the type second; the pair must agree with the interface this
     * instance is handed to.
     */
    public h0_2(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void complete() {
        ((MainPaysheetViewModel) this.target).proceedToLogin();
    }

    @Override
    public final Object e() throws IOException {
        return ((io.sentry.m0_2) this.target).m();
    }

    @Override
    public final void onNegativeClick(final DialogMaker dialogMaker) {
        PayPalAddressBookInfoView.b((PayPalAddressBookInfoView) this.target, dialogMaker);
    }

    @Override
    public final void onPositiveClick(final DialogMaker dialogMaker) {
        switch (this.type) {
            default: {
                DialogPresets.d((PaysheetController) this.target, dialogMaker);
                break;
            }
            case 23: {
                PayPalSnappingRecyclerView.o((PayPalSnappingRecyclerView) this.target, dialogMaker);
                break;
            }
        }
    }
}
