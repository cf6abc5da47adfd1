/*
 * Routes LiveData deliveries to many different screens through a single Observer. The kind given
 * at construction picks both the type the target is cast to and the type each value is cast to.
 * Kinds 0 to 6 update app screens directly: comments, the top-ten row, genre and browse lists, a
 * media list, the player's resume position and its episode strip. Kinds 7 to 19 and the default
 * hand the cast target and value to a static method on the target's class. A kind paired with the
 * wrong target or value type fails with a ClassCastException when a value arrives, not at
 * construction.
 */
package app.dialogs;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selnodex.ui.animes.AnimeDetailsActivity;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.selnodex.ui.player.activities.EpisodesLoader;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayer;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.domain.debug.TransactionDetails;
import com.paypal.pyplcheckout.ui.feature.address.view.fragment.PYPLCountryPickerFragment;
import com.paypal.pyplcheckout.ui.feature.address.viewmodel.CountryPickerEvent;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCompoundHeaderView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExitLoadingSpinner;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.paypal.pyplcheckout.ui.feature.transactioninfo.customviews.PYPLTransactionDetailsView;
import com.stripe.android.googlepaylauncher.GooglePayLauncherResult;
import com.stripe.android.googlepaylauncher.StripeGooglePayActivity;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.stripe3ds2.transaction.ChallengeAction;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.AddPaymentMethodActivity;
import com.stripe.android.view.PaymentMethodsActivity;

import java.util.List;

import genres.GenreResponse;
import response.MovieListResponse;
import media.Movie;
import api.model.HomeResponse;
import q9.DownloadInfo;
import app.databinding.FragmentMediaListBinding;
import app.genres.BrowseFragment;
import app.genres.BrowseSelectionListener;
import app.genres.GenreSelectionListener;
import app.genres.GenresFragment;
import app.home.HomeFragment2;
import app.stream.MediaListAdapter;
import app.lists.MediaListFragment;
import app.player.BasePlayerActivity;
import app.player.controller.PlayerController;
import app.stream.TopTenAdapter;
import app.ui.AppUtils;
import app.ui.SpacingDecoration;

public final class ResultDispatcher implements Observer {

    /**
     * Fixed per instance. 0 to 19 select a case, and any other value reaches the default, which
     * expects a PaymentMethodsActivity target and a Boolean value.
     */
    public final int kind;

    /**
     * Holds the screen, fragment or listener that the chosen case writes to; it is cast anew on
     * each delivery.
     */
    public final Object target;

    /**
     * Arguments come as target then kind, the reverse of the field order.
     */
    public ResultDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) this.target;
                HomeResponse response = (HomeResponse) value;
                // Passes the activity as its own context along with its auth manager and
                // repository. The adapter is only refilled here and is not reattached to a list.
                activity.commentsAdapter.setComments(response.getComments(), activity, activity.authManager, activity.mediaRepository);
                break;
            }
            case 1: {
                HomeFragment2 fragment = (HomeFragment2) this.target;
                HomeResponse response = (HomeResponse) value;
                TopTenAdapter adapter = fragment.countryAdapter;
                // The top-ten list comes from the same HomeResponse type that carries comments in
                // case 0, read here through getTop10.
                List<Movie> relateds = response.getTop10();
                FragmentActivity activity = fragment.requireActivity();
                // The adapter's list and context are set directly and a full refresh is requested,
                // so every row rebinds even when only one item changed.
                adapter.items = relateds;
                adapter.context = activity;
                adapter.notifyDataSetChanged();
                // The check runs after the refresh. An empty top-ten list hides both the heading
                // and the row (8 is GONE), and any non-empty list shows them (0 is VISIBLE).
                if (fragment.countryAdapter.getItemCount() == 0) {
                    fragment.binding.relatedTitle.setVisibility(8);
                    fragment.binding.relatedList.setVisibility(8);
                } else {
                    fragment.binding.relatedTitle.setVisibility(0);
                    fragment.binding.relatedList.setVisibility(0);
                }
                break;
            }
            case 2: {
                GenresFragment fragment = (GenresFragment) this.target;
                GenreResponse response = (GenreResponse) value;
                int state = GenresFragment.stateFlag;
                // An empty genre list shows only the empty view and leaves the spinner and its
                // earlier listener untouched.
                if (!response.getGenres().isEmpty()) {
                    fragment.binding.emptyView.setVisibility(8);
                    fragment.binding.spinner.setItem(response.getGenres());
                    fragment.binding.spinner.setOnItemSelectedListener(new GenreSelectionListener(fragment));
                } else {
                    fragment.binding.emptyView.setVisibility(0);
                }
                break;
            }
            case 3: {
                BrowseSelectionListener listener = (BrowseSelectionListener) this.target;
                androidx.paging.PagedList items = (androidx.paging.PagedList) value;
                // A null paged list is skipped entirely, which leaves the grid and the adapter as
                // they were.
                if (items != null) {
                    BrowseFragment fragment = listener.fragment;
                    // The 4-column grid and its decoration are set up once. The adapter is set
                    // again on every non-null delivery.
                    if (!(fragment.binding.recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
                        fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager((Context) fragment.getActivity(), 4));
                        fragment.binding.recyclerView.addItemDecoration(new SpacingDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0)));
                    }
                    // The cache size and the adapter are reapplied on each non-null delivery.
                    fragment.binding.recyclerView.setItemViewCacheSize(12);
                    fragment.adapter.submitList(items);
                    fragment.binding.recyclerView.setAdapter(fragment.adapter);
                }
                break;
            }
            case 4: {
                MediaListFragment fragment = (MediaListFragment) this.target;
                MovieListResponse response = (MovieListResponse) value;
                MediaListAdapter adapter = fragment.adapter;
                List<Movie> items = response.getItems();
                // requireActivity throws if the fragment is detached when the value arrives, so
                // this case assumes the fragment is still attached.
                FragmentActivity activity = fragment.requireActivity();
                adapter.items = items;
                adapter.context = activity;
                adapter.notifyDataSetChanged();
                fragment.binding.recyclerView.setAdapter(fragment.adapter);
                FragmentMediaListBinding binding = fragment.binding;
                binding.recyclerView.setEmptyView(binding.emptyView);
                break;
            }
            case 5: {
                // The target is cast to EasyPlexMainPlayer but is used through its
                // BasePlayerActivity type, which exposes the player controller and the ExoPlayer
                // instance.
                BasePlayerActivity player = (EasyPlexMainPlayer) this.target;
                DownloadInfo resume = (DownloadInfo) value;
                int state = EasyPlexMainPlayer.stateFlag;
                // A null resume record leaves the player where it is. A record that exists but
                // lacks a media id, belongs to another media item or came from another device
                // restarts playback at 0.
                if (resume != null) {
                    if (resume.getMediaId() != null) {
                        // Both the media id and this device's id must match before the stored
                        // position is used.
                        if (resume.getMediaId().equals(((PlayerController) player.getPlayerController()).getMediaId()) && AppUtils.getDeviceId(player).equals(resume.getDeviceId())) {
                            // A negative stored position counts as no position and also seeks to
                            // 0.
                            if (resume.getPosition().intValue() < 0) {
                                ((BasePlayer) player.player).seekTo(0L);
                            } else {
                                ExoPlayer exoPlayer = player.player;
                                // The Integer is narrowed with intValue and then widened to a long
                                // for seekTo: a stored 95000 seeks to 95000 ms.
                                long position = resume.getPosition().intValue();
                                ((BasePlayer) exoPlayer).seekTo(position);
                            }
                        } else {
                            ((BasePlayer) player.player).seekTo(0L);
                        }
                    } else {
                        ((BasePlayer) player.player).seekTo(0L);
                    }
                }
                break;
            }
            case 6: {
                EpisodesLoader.ResultObserver observer = (EpisodesLoader.ResultObserver) this.target;
                androidx.paging.PagedList items = (androidx.paging.PagedList) value;
                EpisodesLoader loader = observer.loader;
                // The layout manager and spacing are applied only to a non-null list. The adapter
                // below is attached in every case, so a null delivery still shows whatever the
                // episode adapter already holds.
                if (items != null) {
                    BasePlayerActivity activity = loader.activity;
                    // Orientation 0 is horizontal, which gives a sideways strip of episodes.
                    activity.binding.episodesList.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                    EasyPlexMainPlayer player = loader.activity;
                    player.binding.episodesList.addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(player, 0)));
                    player.episodesAdapter.submitList(items);
                }
                EasyPlexMainPlayer player = loader.activity;
                player.binding.episodesList.setAdapter(player.episodesAdapter);
                break;
            }
            // Kinds 7 to 19 and the default only cast and forward. The named static methods
            // receive the target first and the value second.
            case 7:
                PYPLCountryPickerFragment.m((PYPLCountryPickerFragment) this.target, (CountryPickerEvent) value);
                break;
            case 8:
                PayPalBillingAgreementsInfoHeader.d((PayPalBillingAgreementsInfoHeader) this.target, (Boolean) value);
                break;
            case 9:
                PayPalConversionRateInfoView.a((PayPalConversionRateInfoView) this.target, (String) value);
                break;
            case 10:
                PayPalCompoundHeaderView.c((PayPalCompoundHeaderView) this.target, (ContingencyEventsModel) value);
                break;
            case 11:
                PayPalExitLoadingSpinner.a((PayPalExitLoadingSpinner) this.target, (ContingencyEventsModel) value);
                break;
            case 12:
                PayPalPoliciesAndRightsLinkView.q((PayPalPoliciesAndRightsLinkView) this.target, (Boolean) value);
                break;
            case 13:
                ShippingView.c((ShippingView) this.target, (Boolean) value);
                break;
            case 14:
                PYPLTransactionDetailsView.a((PYPLTransactionDetailsView) this.target, (TransactionDetails) value);
                break;
            case 15:
                StripeGooglePayActivity.o((StripeGooglePayActivity) this.target, (GooglePayLauncherResult) value);
                break;
            case 16:
                BaseSheetActivity.q((BaseSheetActivity) this.target, (Boolean) value);
                break;
            case 17:
                ChallengeActivity.n((ChallengeActivity) this.target, (ChallengeAction) value);
                break;
            case 18:
                ChallengeFragment.p((ChallengeFragment) this.target, (dj.u_2) value);
                break;
            case 19:
                AddPaymentMethodActivity.n((AddPaymentMethodActivity) this.target, (dj.m_2) value);
                break;
            default:
                PaymentMethodsActivity.q((PaymentMethodsActivity) this.target, (Boolean) value);
                break;
        }
    }
}
