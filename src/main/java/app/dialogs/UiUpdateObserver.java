/*
 * Routes LiveData updates to many screens through one observer class. The classId fixed at
 * construction picks the case; target is cast to that case's screen or view, and the emitted value
 * to the type the case expects. The app cases do several jobs: they fill the related and trending
 * lists, submit paged lists to adapters, react to payment and profile Resource results, and pass
 * series comments to a cast helper. Cases from 9 up and the default only pass the target and value
 * to static methods of PayPal and Stripe views.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selnodex.R;
import com.selnodex.ui.animes.AnimeDetailsActivity;
import com.selnodex.ui.payment.Payment;
import com.selnodex.ui.profile.EditProfileActivity;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;
import com.selnodex.ui.settings.SettingsActivity;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewFragment;
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardNoFIHeader;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.AddressFieldLabels;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressReviewView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTermsFooterLink;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsToggle;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsFooterState;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.activities.PYPLHomeActivity;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExpandedCartDetails;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.stripe.android.paymentsheet.PaymentOptionResult;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.paymentdatacollection.ComposeFormDataCollectionFragment;

import java.util.List;

import api.model.HomeResponse;
import app.api.Resource;
import app.lanmezo.listeners.RelatedsAdapter;
import app.home.HomeFragment2;
import app.stream.TypedMediaAdapter;
import app.ui.AppUtils;
import app.ui.DialogHelper;
import app.ui.SpacingDecoration;
import app.ui.listeners.StartWatchingListener;
import binders.StateBinder;
import binders.StateBinderNullable;
import binders.StateBinderUnit;
import binders.StatePagedBinder;
import clicklisteners.CloseClickListener;
import media.Movie;
import androidx.paging.PagedList;

public final class UiUpdateObserver implements Observer {
    /**
     * Any classId above 22 reaches the default case, which expects a
     * ComposeFormDataCollectionFragment target and a Boolean value.
     */
    public final int classId;
    public final Object target;

    public UiUpdateObserver(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.classId) {
            case 0:
                // The getClass() calls in cases 0, 3, 6 and 7 only throw NullPointerException when
                // target is null; their results are unused.
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.target;
                // data must be non-null, since getRelateds() is called on it without a check.
                HomeResponse data = (HomeResponse) obj;
                animeDetailsActivity.getClass();
                // A fresh RelatedsAdapter is built for every emission and given the response's
                // related items, then attached to the relateds list.
                RelatedsAdapter relatedsAdapter = new RelatedsAdapter();
                relatedsAdapter.items = data.getRelateds();
                relatedsAdapter.notifyDataSetChanged();
                animeDetailsActivity.binding.relateds.setAdapter(relatedsAdapter);
                animeDetailsActivity.binding.relateds.setHasFixedSize(true);
                animeDetailsActivity.binding.relateds.setNestedScrollingEnabled(false);
                // Orientation 0 lays the related items out as a horizontal row, not reversed.
                animeDetailsActivity.binding.relateds.setLayoutManager(new LinearLayoutManager(animeDetailsActivity, 0, false));
                animeDetailsActivity.binding.relateds.addItemDecoration(new SpacingDecoration(1, AppUtils.dp(animeDetailsActivity, 0)));
                // An empty adapter shows the empty view (visibility 0); a non-empty one hides it
                // with 8, which is GONE.
                if (relatedsAdapter.getItemCount() == 0) {
                    animeDetailsActivity.binding.emptyView.setVisibility(0);
                    return;
                } else {
                    animeDetailsActivity.binding.emptyView.setVisibility(8);
                    return;
                }
            case 1:
                // Only the trending list from the response is used here.
                HomeFragment2 homeFragment = (HomeFragment2) this.target;
                HomeResponse response = (HomeResponse) obj;
                // The fragment's existing live adapter is reused: its items and context are
                // replaced, and it is told the whole data set changed.
                TypedMediaAdapter animeListAdapter = homeFragment.liveAdapter;
                List<Movie> trending = response.getTrending();
                FragmentActivity requireActivity = homeFragment.requireActivity();
                animeListAdapter.items = trending;
                animeListAdapter.context = requireActivity;
                animeListAdapter.notifyDataSetChanged();
                // The title and the list are hidden together when trending is empty and shown
                // together otherwise.
                if (homeFragment.liveAdapter.getItemCount() == 0) {
                    homeFragment.binding.liveTitle.setVisibility(8);
                    homeFragment.binding.liveList.setVisibility(8);
                    return;
                } else {
                    homeFragment.binding.liveTitle.setVisibility(0);
                    homeFragment.binding.liveList.setVisibility(0);
                    return;
                }
            case 2:
                // Cases 2, 4 and 5 submit whatever list is emitted, null included, to the binder
                // host's adapter; only case 3 skips a null list.
                StateBinder stateBinder = (StateBinder) this.target;
                PagedList loadState = (PagedList) obj;
                stateBinder.host.adapter.submitList(loadState);
                return;
            case 3:
                StateBinderNullable stateBinderNullable = (StateBinderNullable) this.target;
                PagedList loadState2 = (PagedList) obj;
                // A null paged list is ignored, and the adapter keeps its current list.
                if (loadState2 != null) {
                    stateBinderNullable.host.adapter.submitList(loadState2);
                    return;
                }
                stateBinderNullable.getClass();
                return;
            case 4:
                StateBinderUnit stateBinderUnit = (StateBinderUnit) this.target;
                PagedList loadState3 = (PagedList) obj;
                stateBinderUnit.host.adapter.submitList(loadState3);
                return;
            case 5:
                StatePagedBinder statePagedBinder = (StatePagedBinder) this.target;
                PagedList loadState4 = (PagedList) obj;
                statePagedBinder.host.adapter.submitList(loadState4);
                return;
            case 6:
                Payment payment = (Payment) this.target;
                // resource is read without a null check, so every emission to this case must be a
                // Resource.
                Resource resource = (Resource) obj;
                payment.getClass();
                // Only SUCCESS opens the success dialog; every other status shows the loading
                // view, hides the content and raises the payment error.
                if (resource.status == Resource.Status2.SUCCESS) {
                    // The loading and content views are both hidden before the dialog appears, so
                    // the dialog is the only payment feedback on screen.
                    payment.binding.loading.setVisibility(8);
                    payment.binding.content.setVisibility(8);
                    // The success dialog has no title, cannot be cancelled, and is anchored at the
                    // bottom with full width and height; its two buttons hand the payment activity
                    // to StartWatchingListener and CloseClickListener.
                    Dialog dialog = new Dialog(payment);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    dialog.setCancelable(false);
                    // Params come from o_2.a and are written to the window only after show().
                    WindowManager.LayoutParams window = androidx.fragment.app.o_2.a(0, dialog.getWindow());
                    androidx.datastore.preferences.protobuf.q0_2.i(dialog, window);
                    window.gravity = 80;
                    window.width = -1;
                    window.height = -1;
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new StartWatchingListener(payment, 3));
                    dialog.show();
                    dialog.getWindow().setAttributes(window);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseClickListener(payment, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(window);
                    return;
                }
                // On any status other than SUCCESS the loading view stays visible alongside the
                // error from DialogHelper.showPaymentError.
                payment.binding.loading.setVisibility(0);
                payment.binding.content.setVisibility(8);
                DialogHelper.showPaymentError(payment);
                return;
            case 7:
                EditProfileActivity editProfileActivity = (EditProfileActivity) this.target;
                Resource resource2 = (Resource) obj;
                editProfileActivity.getClass();
                // On success a toast is shown, SettingsActivity opens and this activity finishes,
                // so the form is never restored; on any other status the loading view is hidden
                // and the form shown again.
                if (resource2.status == Resource.Status2.SUCCESS) {
                    Toast.makeText(editProfileActivity, "Your profile has been updated successfully ! ", 0).show();
                    Intent intent = new Intent(editProfileActivity, SettingsActivity.class);
                    editProfileActivity.startActivity(intent);
                    editProfileActivity.finish();
                    return;
                }
                editProfileActivity.binding.loading.setVisibility(8);
                editProfileActivity.binding.form.setVisibility(0);
                Toast.makeText(editProfileActivity, "Your profile is not  updated ! ", 0).show();
                return;
            case 8:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.target;
                HomeResponse comments = (HomeResponse) obj;
                // The response's comments go to castHelper.startCast together with the activity,
                // its episode adapter and its episode list.
                serieDetailsActivity.castHelper.startCast(comments.getComments(), serieDetailsActivity, serieDetailsActivity.episodeAdapter, serieDetailsActivity.episodeList);
                return;
            case 9:
                // From here on each case only casts and delegates, so the value type must match
                // what the called method takes: Boolean for most, and AddCardLoadingState,
                // AddressFieldLabels, BaTermsFooterState, String or PaymentOptionResult for the
                // others.
                WebViewFragment.n((WebViewFragment) this.target, (Boolean) obj);
                return;
            case 10:
                PayPalAddCardNoFIHeader.a((PayPalAddCardNoFIHeader) this.target, (AddCardLoadingState) obj);
                return;
            case 11:
                PayPalNewShippingAddressReviewView.g((PayPalNewShippingAddressReviewView) this.target, (AddressFieldLabels) obj);
                return;
            case 12:
                PayPalBillingAgreementsTermsFooterLink.a((PayPalBillingAgreementsTermsFooterLink) this.target, (BaTermsFooterState) obj);
                return;
            case 13:
                PayPalBillingAgreementsToggle.b((PayPalBillingAgreementsToggle) this.target, (Boolean) obj);
                return;
            case 14:
                PayPalConversionRateInfoView.d((PayPalConversionRateInfoView) this.target, (String) obj);
                return;
            case 15:
                PYPLHomeActivity.q((PYPLHomeActivity) this.target, (Boolean) obj);
                return;
            case 16:
                PayPalContinueButton.f((PayPalContinueButton) this.target, (Boolean) obj);
                return;
            case 17:
                PayPalCurrencyConversionView.e((PayPalCurrencyConversionView) this.target, (Boolean) obj);
                return;
            case 18:
                PayPalExpandedCartDetails.j((PayPalExpandedCartDetails) this.target, (Boolean) obj);
                return;
            case 19:
                PayPalSnappingRecyclerView.g((PayPalSnappingRecyclerView) this.target, (Boolean) obj);
                return;
            case 20:
                PayPalTopBannerView.f((PayPalTopBannerView) this.target, (Boolean) obj);
                return;
            case 21:
                HomeFragment.o((HomeFragment) this.target, (Boolean) obj);
                return;
            case 22:
                // PaymentOptionsActivity gets a PaymentOptionResult; this is the only Stripe case
                // besides the default.
                PaymentOptionsActivity.D((PaymentOptionsActivity) this.target, (PaymentOptionResult) obj);
                return;
            default:
                ComposeFormDataCollectionFragment.m((ComposeFormDataCollectionFragment) this.target, (Boolean) obj);
                return;
        }
    }
}
