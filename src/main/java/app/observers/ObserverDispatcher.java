/*
 * Routes observer callbacks for many different screens through one androidx Observer class. The
 * constructor stores a target object and an integer kind, and onChanged casts both the target and
 * the emitted value according to that kind. Kinds 0 to 8 update this app's screens directly: they
 * wire buttons, submit paged lists, show watch progress or a payment result dialog, and seek the
 * player. Kinds 9 to 22 hand the target and value to static methods of payment-library views and
 * activities, and any other kind goes to the last of those. The kind must match the target's real
 * type, or the cast throws ClassCastException.
 */
package app.observers;

import android.app.Dialog;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.o_2;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.Resource;

import com.selnodex.R;
import com.selnodex.ui.casts.CastDetailsActivity;
import com.selnodex.ui.moviedetails.MovieDetailsActivity;
import com.selnodex.ui.payment.PaymentDetails;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.selnodex.ui.player.activities.SeasonSelectHolder;
import com.selnodex.ui.player.activities.SeasonSelectListener;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayer;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.data.model.pojo.ShippingAddress;
import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardNavigation;
import com.paypal.pyplcheckout.ui.feature.addressbook.AddressReviewState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressSearchView;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.PYPLNewShippingAddressReviewFragment;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTextView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCompoundHeaderView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalHomeBodyContainer;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalProfileHeaderView;
import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionViewModel;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.view.PaymentFlowActivity;

import app.ui.profile.CastListBinding;
import app.ui.profile.MovieProgressBinding;

import dj.PaymentState;

import fb.PaymentStartListener;

import a1.ProgressFormatter;

import app.dialogs.ActionClickListener;
import app.dialogs.ClickHandler;
import app.dialogs.DetailsActionListener;

import lb.CastDetailsHost;
import lb.MovieDetailsHost;

import app.model2.CreditsResponse;

import q9.DownloadInfo;

import app.favourites.FavouriteMoviesFragment;
import app.favourites.StreamingAdapter;

import app.player.BasePlayerActivity;

import player.PlayerActivityContract;

import androidx.paging.PagedList;

import app.player.callbacks.CastController;

import app.ui.AppUtils;
import app.ui.DialogHelper;
import app.ui.SpacingDecoration;

import java.util.List;

public final class ObserverDispatcher
   implements Observer {

 // Selects which observer callback this instance stands for.
 public final int kind;

 /**
  * Receiver of the callback; its runtime type is set by kind, e.g. kind 1 needs a CastDetailsHost
  * and kind 6 an EasyPlexMainPlayer.
  */
 public final Object target;

 /**
  * Arguments come as target first, then kind.
  */
 public ObserverDispatcher(Object target, int kind) {
  this.kind = kind;
  this.target = target;
 }

 @Override
 public final void onChanged(Object arg0) {
  switch (kind) {
   // Each credits emission rebinds the three buttons to listeners that hold that response, then
   // swaps the loading bar (8 is View.GONE) for the content (0 is View.VISIBLE).
   case 0: {
    CastDetailsActivity activity = (CastDetailsActivity) target;
    CreditsResponse credits = (CreditsResponse) arg0;
    activity.binding.homepageButton.setOnClickListener(new DetailsActionListener(1, activity, credits));
    activity.binding.infoButton.setOnClickListener(new ClickHandler(1, activity, credits));
    activity.binding.shareButton.setOnClickListener(new app.dialogs.ActionClickListener6(1, activity, credits));
    activity.binding.progressBar.setVisibility(8);
    activity.binding.contentLayout.setVisibility(0);
    break;
   }
   // The host forwards the paged list to its fragment's adapter, which diffs it against the
   // previous list.
   case 1: {
    CastDetailsHost host = (CastDetailsHost) target;
    PagedList list = (PagedList) arg0;
    host.fragment.adapter.submitList(list);
    break;
   }
   // Same forwarding as kind 1, for the movie details host.
   case 2: {
    MovieDetailsHost host = (MovieDetailsHost) target;
    PagedList list = (PagedList) arg0;
    host.fragment.adapter.submitList(list);
    break;
   }
   // Two checks run in sequence. The first shows the resume block only when the saved entry has a
   // position, belongs to the signed-in user and was saved on this device. The second checks the
   // user but not the device and decides the progress bar and remaining-time views; it runs last,
   // so it overrides the bar visibility set by the first.
   case 3: {
    MovieDetailsActivity activity = (MovieDetailsActivity) target;
    DownloadInfo info = (DownloadInfo) arg0;
    if (info != null) {
     if (info.getPosition() != null && activity.authManager.getCurrentUser().getId() != null
       && activity.authManager.getCurrentUser().getId().intValue() == info.getUserId()
       && info.getDeviceId().equals(AppUtils.getDeviceId(activity))) {
      activity.binding.resumeLayout.setVisibility(0);
      // Percentage watched in double arithmetic, e.g. position 600 of duration 2400 gives 25.0,
      // shown as 25.
      double progress = info.getPosition().intValue() * 100.0 / info.getDuration().intValue();
      activity.binding.resumeTitle.setText(activity.settingsManager.getResumeTitle());
      activity.binding.remainingTimeText.setText(AppUtils.formatTime(ProgressFormatter.format(info, info.getDuration().intValue()), true));
      activity.binding.resumeProgressBar.setProgress((int) progress);
     } else {
      activity.binding.resumeProgressBar.setProgress(0);
      activity.binding.resumeProgressBar.setVisibility(8);
      activity.binding.resumeLayout.setVisibility(8);
     }
    } else {
     activity.binding.resumeProgressBar.setProgress(0);
     activity.binding.resumeProgressBar.setVisibility(8);
     activity.binding.resumeLayout.setVisibility(8);
    }
    // Example: same user on another device: the first block hides the resume layout and bar, then
    // this block makes the bar and the remaining-time views visible again.
    if (info != null && info.getPosition() != null && activity.authManager.getCurrentUser().getId() != null
      && activity.authManager.getCurrentUser().getId().intValue() == info.getUserId()) {
     activity.binding.resumeProgressBar.setVisibility(0);
     activity.binding.remainingTimeText.setVisibility(0);
     activity.binding.remainingTimeLabel.setVisibility(0);
    } else {
     activity.binding.resumeProgressBar.setVisibility(8);
     activity.binding.remainingTimeText.setVisibility(8);
     activity.binding.remainingTimeLabel.setVisibility(8);
    }
    break;
   }
   // No diffing is done here: the adapter's list and context are replaced wholesale, and
   // notifyDataSetChanged redraws every row before the empty view is registered.
   case 4: {
    FavouriteMoviesFragment fragment = (FavouriteMoviesFragment) target;
    List list = (List) arg0;
    fragment.binding.recyclerView.setAdapter(fragment.adapter);
    StreamingAdapter adapter = fragment.adapter;
    FragmentActivity activity = fragment.requireActivity();
    adapter.streamings = list;
    adapter.context = activity;
    adapter.notifyDataSetChanged();
    CastListBinding binding = fragment.binding;
    binding.recyclerView.setEmptyView(binding.emptyView);
    break;
   }
   // Any status other than SUCCESS takes the error branch.
   case 5: {
    PaymentDetails details = (PaymentDetails) target;
    Resource resource = (Resource) arg0;
    if (resource.status == Resource.Status2.SUCCESS) {
     // A non-cancelable dialog without a title (feature 1 is Window.FEATURE_NO_TITLE); its start
     // button gets a PaymentStartListener with kind 5.
     Dialog dialog = new Dialog(details);
     dialog.requestWindowFeature(1);
     dialog.setContentView(R.layout.dialog_success_payment);
     dialog.setCancelable(false);
     WindowManager.LayoutParams params = o_2.a(0, dialog.getWindow());
     androidx.datastore.preferences.protobuf.q0_2.i(dialog, params);
     // -2 is WRAP_CONTENT for both sides; the params are applied only after show(), on the
     // displayed dialog's window.
     params.width = -2;
     params.height = -2;
     dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new PaymentStartListener(details, 5));
     dialog.show();
     dialog.getWindow().setAttributes(params);
    } else {
     DialogHelper.showPaymentError(details);
    }
    break;
   }
   // Restores the player position from the saved entry. No seek happens when the entry is null.
   // The saved position is used only when its media id equals the controller's current media id
   // and the device matches; otherwise playback starts at 0.
   case 6: {
    BasePlayerActivity activity = (EasyPlexMainPlayer) target;
    DownloadInfo info = (DownloadInfo) arg0;
    if (info != null) {
     if (info.getMediaId() != null) {
      if (info.getMediaId().equals(((PlayerActivityContract) activity.getController()).getMediaId())
        && AppUtils.getDeviceId(activity).equals(info.getDeviceId())) {
       // A negative saved position is clamped to 0, e.g. -1 seeks to 0 while 90000 seeks to 90000.
       if (info.getPosition().intValue() < 0) {
        ((BasePlayer) activity.player).seekTo(0L);
       } else {
        ExoPlayer player = activity.player;
        long position = info.getPosition().intValue();
        ((BasePlayer) player).seekTo(position);
       }
      } else {
       ((BasePlayer) activity.player).seekTo(0L);
      }
     } else {
      ((BasePlayer) activity.player).seekTo(0L);
     }
    }
    break;
   }
   // On a non-null list the episode row gets a horizontal (orientation 0) linear layout, a spacing
   // decoration and the new list; the adapter is attached in every case, including a null
   // emission.
   case 7: {
    SeasonSelectHolder holder = (SeasonSelectHolder) target;
    PagedList list = (PagedList) arg0;
    SeasonSelectListener.ListCallback callback = holder.callback;
    if (list != null) {
     BasePlayerActivity activity = callback.this$0.host.activity;
     activity.binding.episodesList.setLayoutManager(new LinearLayoutManager(activity, 0, false));
     SeasonSelectListener listener = callback.this$0;
     BasePlayerActivity playerActivity = listener.host.activity;
     playerActivity.binding.episodesList.addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(playerActivity, 0)));
     listener.host.activity.episodesAdapter.submitList(list);
    }
    EasyPlexMainPlayer mainPlayer = callback.this$0.host.activity;
    mainPlayer.binding.episodesList.setAdapter(mainPlayer.episodesAdapter);
    break;
   }
   // Shows the progress row only for an entry with a position that belongs to the signed-in user
   // on this device, and returns early after filling it; every other case falls through to hiding
   // the row.
   case 8: {
    CastController.PlayerCallbacks callbacks = (CastController.PlayerCallbacks) target;
    DownloadInfo info = (DownloadInfo) arg0;
    MovieProgressBinding binding = callbacks.binding;
    if (info != null && info.getPosition() != null) {
     CastController controller = callbacks.this$0;
     if (controller.authManager.getCurrentUser().getId() != null
       && controller.authManager.getCurrentUser().getId().intValue() == info.getUserId()
       && info.getDeviceId().equals(AppUtils.getDeviceId(controller.context))) {
      double progress = info.getPosition().intValue() * 100.0 / info.getDuration().intValue();
      binding.progressLayout.setVisibility(0);
      binding.progressBar.setProgress((int) progress);
      String remaining = AppUtils.formatTime(ProgressFormatter.format(info, info.getDuration()), true);
      binding.timeText.setText(remaining);
      return;
     }
    }
    binding.progressLayout.setVisibility(8);
    break;
   }
   // This kind and the ones after it only forward the target and value, cast to the types each
   // static method takes, so the emitted value's type must match its kind.
   case 9:
    PayPalAddressBookInfoView.h((PayPalAddressBookInfoView) target, (ShippingMethods) arg0);
    break;
   case 10:
    PayPalNewShippingAddressSearchView.e((PayPalNewShippingAddressSearchView) target, (List) arg0);
    break;
   case 11:
    PYPLNewShippingAddressReviewFragment.m((PYPLNewShippingAddressReviewFragment) target, (AddressReviewState) arg0);
    break;
   case 12:
    PayPalBillingAgreementsTextView.d((PayPalBillingAgreementsTextView) target, (ContingencyEventsModel) arg0);
    break;
   case 13:
    PayPalCompoundHeaderView.g((PayPalCompoundHeaderView) target, (UserState) arg0);
    break;
   case 14:
    PayPalCurrencyConversionView.l((PayPalCurrencyConversionView) target, (ContingencyEventsModel) arg0);
    break;
   case 15:
    PayPalHomeBodyContainer.a((PayPalHomeBodyContainer) target, (Boolean) arg0);
    break;
   case 16:
    ShippingView.y((ShippingView) target, (ShippingAddress) arg0);
    break;
   case 17:
    AvailablePpBalanceView.a((AvailablePpBalanceView) target, (Boolean) arg0);
    break;
   case 18:
    HomeFragment.r((HomeFragment) target, (AddCardNavigation) arg0);
    break;
   case 19:
    PayPalProfileHeaderView.a((PayPalProfileHeaderView) target, (UserState) arg0);
    break;
   case 20:
    PaymentSession.c((PaymentSession) target, (PaymentSessionViewModel.NetworkState) arg0);
    break;
   case 21:
    PaymentOptionsActivity.B((PaymentOptionsActivity) target, (PaymentSelection) arg0);
    break;
   case 22:
    PaymentSheetActivity.J((PaymentSheetActivity) target, (BaseSheetViewModel.Event) arg0);
    break;
   // Reached by every kind outside 0 to 22, negative ones included.
   default:
    PaymentFlowActivity.o((PaymentFlowActivity) target, (PaymentState) arg0);
    break;
  }
 }
}
