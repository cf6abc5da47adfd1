/*
 * Routes LiveData deliveries to many screens through a single Observer, with the kind chosen at
 * construction deciding what the target and each value are cast to and which branch runs. Kinds 0
 * to 10 act on app screens: episode and browse paging lists, the download dialog's user-agent
 * spinner, category and network spinners, the payment result dialog, the player's related strip,
 * profile update toasts, search suggestions and the series favourite button. Kinds 11 to 23 and
 * the default pass the cast target and value to a static method on the target's class. A
 * mismatched kind fails with a ClassCastException when a value arrives.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selnodex.R;
import com.selnodex.ui.payment.Payment;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.selnodex.ui.player.activities.RelatedLoader;
import com.selnodex.ui.player.activities.SuggestionsCallback;
import com.selnodex.ui.profile.EditProfileActivity;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;
import com.paypal.android.platform.authsdk.captcha.analytics.CaptchaAnalyticsViewModel;
import com.paypal.android.platform.authsdk.captcha.ui.CaptchaEvent;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;
import com.paypal.pyplcheckout.ui.feature.address.view.customview.PayPalCountryPickerBody;
import com.paypal.pyplcheckout.ui.feature.address.viewmodel.CountryPickerState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressSearchView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTextView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTextState;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCompoundHeaderView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalEnterLoadingSpinner;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalProfileInfoView;
import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionData;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.view.PaymentMethodsActivity;

import java.util.List;

import genres.GenreResponse;
import media.Movie;
import api.model.HomeResponse;
import playback.FavoriteResult;
import repository.ApiService;
import app.genres.BrowseFragment;
import app.genres.BrowseSelectionListener;
import app.genres.NetworkSelectionListener;
import app.genres.NetworksFragment;
import app.genres.PagedItemsBinder;
import app.managers.DownloadManager;
import app.managers.ProfilePreferences;
import core.AppContext;
import app.options.OptionItem;
import app.player.BasePlayerActivity;
import app.api.Resource;
import app.stream.StreamListFragment;
import app.ui.AppUtils;
import app.ui.DialogHelper;
import app.ui.SpacingDecoration;
import app.ui.listeners.StartWatchingListener;
import app.ui.listeners.AddDownloadDialog;
import app.ui.listeners.ViewClickHandler;
import search.CommentOwner;
import search.SearchFragment;

public final class ResultRouter implements Observer {

    /**
     * 0 to 23 select a case. Any other value reaches the default, which expects a
     * PaymentMethodsActivity target and a dj.m_2 value.
     */
    public final int kind;

    public final Object target;

    /**
     * Arguments come as target then kind, the reverse of the field order.
     */
    public ResultRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // The scan index is used by case 1 only; it is declared outside the switch and starts at 0
        // on every delivery.
        int index = 0;
        switch (this.kind) {
            case 0: {
                SeasonSelectionListener listener = (SeasonSelectionListener) this.target;
                androidx.paging.PagedList items = (androidx.paging.PagedList) value;
                // The paged list goes straight to the episode adapter of the listener's activity
                // with no null check, so a null delivery is passed on as it is.
                listener.activity.episodeAdapter.submitList(items);
                break;
            }
            case 1: {
                AddDownloadDialog downloadDialog = (AddDownloadDialog) this.target;
                List list = (List) value;
                // The stored user agent comes from the dialog view model's settings and is the
                // entry to preselect.
                String selected = downloadDialog.viewModel.settings.getUserAgent();
                int position = -1;
                // A null stored agent skips both the scan and the append, which leaves position -1
                // for setSelection.
                if (selected != null) {
                    for (; index < list.size(); index++) {
                        // Matches on OptionItem.name with equals and stops at the first hit, so
                        // duplicates resolve to the earliest index.
                        if (selected.equals(((OptionItem) list.get(index)).name)) {
                            position = index;
                            break;
                        }
                    }
                }
                // Keep a stored choice selectable even when the loaded list lacks it
                if (position < 0 && selected != null) {
                    // Example: a stored "Agent X" with a loaded list of two other names is
                    // appended as a custom item at index 2, which becomes the selection. The
                    // delivered list itself is modified.
                    OptionItem item = new OptionItem(selected);
                    item.custom = true;
                    list.add(item);
                    position = list.size() - 1;
                }
                // The adapter is cleared before it is refilled, so options from an earlier
                // delivery do not remain.
                downloadDialog.optionsAdapter.clear();
                downloadDialog.optionsAdapter.addAll(list);
                // The selection is set after the adapter holds the new items, so the index refers
                // to this list.
                downloadDialog.binding.spinner.setSelection(position);
                break;
            }
            case 2: {
                PagedItemsBinder binder = (PagedItemsBinder) this.target;
                androidx.paging.PagedList items = (androidx.paging.PagedList) value;
                binder.fragment.adapter.submitList(items);
                break;
            }
            case 3: {
                BrowseFragment fragment = (BrowseFragment) this.target;
                GenreResponse response = (GenreResponse) value;
                // The filter button is rewired on every delivery, whether or not any categories
                // came back.
                fragment.binding.filterButton.setOnClickListener(new ViewClickHandler(fragment, 2));
                // Categories, not genres, feed this spinner. An empty list shows only the empty
                // view and leaves the spinner as it was.
                if (!response.getCategories().isEmpty()) {
                    fragment.binding.emptyView.setVisibility(8);
                    fragment.binding.spinner.setItem(response.getCategories());
                    fragment.binding.spinner.setSelection(0, true);
                    fragment.binding.spinner.setOnItemSelectedListener(new BrowseSelectionListener(fragment));
                } else {
                    fragment.binding.emptyView.setVisibility(0);
                }
                break;
            }
            case 4: {
                NetworksFragment fragment = (NetworksFragment) this.target;
                GenreResponse response = (GenreResponse) value;
                int state = NetworksFragment.stateFlag;
                // An empty network list shows only the empty view; the spinner keeps its earlier
                // items and listener.
                if (!response.getGenres().isEmpty()) {
                    fragment.binding.emptyView.setVisibility(8);
                    fragment.binding.spinner.setItem(response.getGenres());
                    fragment.binding.spinner.setOnItemSelectedListener(new NetworkSelectionListener(fragment));
                } else {
                    fragment.binding.emptyView.setVisibility(0);
                }
                break;
            }
            case 5: {
                Payment payment = (Payment) this.target;
                // Resource carries a status that is compared by identity against
                // Resource.Status2.SUCCESS.
                Resource result = (Resource) value;
                int state = Payment.stateFlag;
                // Only SUCCESS opens the dialog. Every other status goes to the error branch,
                // which shows the error layout and the helper's payment error.
                if (result.status == Resource.Status2.SUCCESS) {
                    payment.binding.errorLayout.setVisibility(8);
                    payment.binding.progressBar.setVisibility(8);
                    Dialog dialog = new Dialog(payment);
                    // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before
                    // setContentView, or Android throws.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    // Because the dialog is not cancelable, back presses and outside taps leave it
                    // open.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams params = androidx.fragment.app.o_2.a(0, dialog.getWindow());
                    androidx.datastore.preferences.protobuf.q0_2.i(dialog, params);
                    // -2 is WRAP_CONTENT on both sides, so the dialog sizes to its layout.
                    params.width = -2;
                    params.height = -2;
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new StartWatchingListener(payment, 3));
                    dialog.show();
                    // The edited params reach the window only here, after show().
                    dialog.getWindow().setAttributes(params);
                } else {
                    payment.binding.errorLayout.setVisibility(0);
                    payment.binding.progressBar.setVisibility(8);
                    DialogHelper.showPaymentError(payment);
                }
                break;
            }
            case 6: {
                SuggestionsCallback callback = (SuggestionsCallback) this.target;
                androidx.paging.PagedList items = (androidx.paging.PagedList) value;
                RelatedLoader.ResultObserver observer = callback.observer;
                // Layout and spacing apply only to a non-null list, while the adapter is attached
                // on every delivery, including a null one.
                if (items != null) {
                    // The activity is reached through callback.observer.loader.parentLoader, so
                    // each link in that chain must be set before a value arrives.
                    BasePlayerActivity activity = observer.loader.parentLoader.activity;
                    // Orientation 0 lays the related items out horizontally.
                    activity.binding.relatedList.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                    RelatedLoader loader = observer.loader;
                    BasePlayerActivity player = loader.parentLoader.activity;
                    player.binding.relatedList.addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(player, 0)));
                    // The items go to the activity's related adapter, reached again through the
                    // same chain.
                    loader.parentLoader.activity.relatedAdapter.submitList(items);
                }
                EasyPlexMainPlayer activity = observer.loader.parentLoader.activity;
                activity.binding.relatedList.setAdapter(activity.relatedAdapter);
                break;
            }
            case 7: {
                EditProfileActivity activity = (EditProfileActivity) this.target;
                Resource result = (Resource) value;
                int state = EditProfileActivity.stateFlag;
                if (result.status == Resource.Status2.SUCCESS) {
                    // Any status other than SUCCESS shows the error toast; 0 is
                    // Toast.LENGTH_SHORT.
                    Toast.makeText(activity, R.string.profile_updated, 0).show();
                } else {
                    Toast.makeText(activity, R.string.profile_update_error, 0).show();
                }
                break;
            }
            case 8: {
                SearchFragment host = (SearchFragment) this.target;
                HomeResponse response = (HomeResponse) value;
                // The suggestions adapter is bound in one call with the fragment's activity, its
                // managers and the response's recommended movies.
                CommentOwner adsHelper = host.suggestionsAdapter;
                List<Movie> recommended = response.getRecommended();
                // requireActivity throws if the fragment is no longer attached when the value
                // arrives.
                FragmentActivity activity = host.requireActivity();
                AppContext unlockState = host.unlockState;
                ApiService mediaRepository = host.mediaRepository;
                ProfilePreferences profilePreferences = host.profilePreferences;
                DownloadManager downloadManager = host.downloadManager;
                adsHelper.bind(activity, host.settingsManager, mediaRepository, profilePreferences, unlockState, downloadManager, recommended);
                break;
            }
            case 9:
                ((StreamListFragment) this.target).submitList((androidx.paging.PagedList) value);
                break;
            case 10: {
                SerieDetailsActivity activity = (SerieDetailsActivity) this.target;
                // FavoriteResult reports membership through an int status.
                FavoriteResult status = (FavoriteResult) value;
                int state = SerieDetailsActivity.stateFlag;
                // Only status 1 counts as in favourites. 0 or any other value sets isFavorite to
                // false and shows the add icon.
                if (status.getStatus() == 1) {
                    // isFavorite and the icon are updated together, so the flag and the button
                    // agree.
                    activity.isFavorite = true;
                    activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    activity.isFavorite = false;
                    activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                }
                break;
            }
            // Kinds 11 to 23 and the default only cast and forward. The named static methods
            // receive the target first and the value second.
            case 11:
                CaptchaAnalyticsViewModel.b((CaptchaAnalyticsViewModel) this.target, (CaptchaEvent) value);
                break;
            case 12:
                PayPalCountryPickerBody.b((PayPalCountryPickerBody) this.target, (CountryPickerState) value);
                break;
            case 13:
                PayPalNewShippingAddressSearchView.a((PayPalNewShippingAddressSearchView) this.target, (Boolean) value);
                break;
            case 14:
                PayPalBillingAgreementsInfoHeader.f((PayPalBillingAgreementsInfoHeader) this.target, (Boolean) value);
                break;
            case 15:
                PayPalBillingAgreementsTextView.a((PayPalBillingAgreementsTextView) this.target, (BaTextState) value);
                break;
            case 16:
                PayPalCompoundHeaderView.f((PayPalCompoundHeaderView) this.target, (Boolean) value);
                break;
            case 17:
                PayPalEnterLoadingSpinner.b((PayPalEnterLoadingSpinner) this.target,
                        (PayPalEnterLoadingSpinner.LoadingTextPhases) value);
                break;
            case 18:
                PayPalPoliciesAndRightsLinkView.s((PayPalPoliciesAndRightsLinkView) this.target, (Boolean) value);
                break;
            case 19:
                ShippingView.f((ShippingView) this.target, (ShippingMethods) value);
                break;
            case 20:
                AvailablePpBalanceView.f((AvailablePpBalanceView) this.target, (ContingencyEventsModel) value);
                break;
            case 21:
                PayPalProfileInfoView.a((PayPalProfileInfoView) this.target, (UserState) value);
                break;
            case 22:
                PaymentSession.a((PaymentSession) this.target, (PaymentSessionData) value);
                break;
            case 23:
                PaymentSheetActivity.D((PaymentSheetActivity) this.target, (PaymentSheetResult) value);
                break;
            default:
                PaymentMethodsActivity.p((PaymentMethodsActivity) this.target, (dj.m_2) value);
                break;
        }
    }
}
