/*
 * Routes LiveData emissions to one receiver chosen by an int kind fixed at construction. onChanged
 * switches on kind, casts the stored target and the emitted value to the types that branch
 * expects, then acts on them. Cases 0 to 4 hand a PagedList to a host's adapter, case 5 refills a
 * list fragment and case 6 reacts to a payment result. Case 7 binds a whole series details screen
 * and starts its follow-up requests, case 8 picks and plays a trailer, and case 9 shows watch
 * progress on a history row. The remaining cases forward to static methods in the payment SDK
 * classes. A kind paired with the wrong target or value type fails with a ClassCastException at
 * the cast.
 */
package app.dialogs;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.selnodex.R;
import com.selnodex.ui.payment.PaymentStripe;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;
import com.selnodex.ui.trailer.TrailerPreviewActivity;
import com.selnodex.ui.viewmodels.LoginViewModel;
import com.selnodex.ui.viewmodels.SerieDetailViewModel;
import com.paypal.android.platform.authsdk.stepup.analytics.StepUpAnalyticsViewModel;
import com.paypal.android.platform.authsdk.stepup.ui.StepUpEvent;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.data.model.pojo.ShippingAddress;
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;
import com.paypal.pyplcheckout.ui.feature.addcard.view.fragment.PYPLAddCardFragment;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardAlertViewState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressSearchView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsToggle;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaToggleState;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExpandedCartDetails;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.paypal.pyplcheckout.ui.feature.shipping.view.PayPalShippingMethodsInfoView;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalPoliciesView;
import com.stripe.android.paymentsheet.BaseAddPaymentMethodFragment;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.PaymentAuthWebViewActivity;

import addresses.AddressSearchResult;
import lb.CastDetailsHost;
import lb.MovieDetailsHost;
import binders.StateBinder;
import binders.StateBinderUnit;
import app.callbacks.ErrorCallback;
import app.callbacks.LiveDataPoster;
import app.callbacks.LiveDataSetter;
import app.callbacks.LiveDataUpdater;
import cast.CastAdapter;
import app.lanmezo.listeners.HeaderScrollListener;
import app.lanmezo.listeners.SeasonSpinnerListener;
import app.clicks.ClickRouter;
import app.model2.CreditsResponse;
import app.favourites.ListFragment;
import app.favourites.MovieListAdapter;
import genres.GenreItem;
import app.favourites.HistoryAdapter;
import app.home.StreamingObserver;
import media.Movie;
import app.model.SavedMedia;
import app.api.Resource;
import a1.ProgressFormatter;
import repository.ApiService;
import api.model.HomeResponse;
import app.data.ContinueItem;
import app.stream.ActionClickListener2;
import app.ui.listeners.ObserverDispatcher;
import app.ui.profile.ItemHistoryBinding;
import q9.DownloadInfo;
import playback.FavoriteResult;
import app.ui.DialogHelper;
import app.ui.AppUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import io.reactivex.android.schedulers.AndroidSchedulers;
import observers.DispatchObserver;
import androidx.paging.PagedList;
import io.reactivex.Scheduler;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.observers.LambdaObserver;

import java.text.ParseException;
import java.util.List;
import java.util.Objects;

/**
 * Declared over Object so one class can be registered on LiveData of any element type. Type
 * correctness depends on pairing each kind with the right LiveData and target when the observer is
 * created.
 */
public final class ObserverRouter implements androidx.lifecycle.Observer<Object> {
    /**
     * Picks the branch in onChanged. Any kind above 23 or below 0 reaches the default branch.
     */
    public final int kind;
    /**
     * Receiver of each emission. Its runtime class must match what the branch for kind casts it
     * to, for example a SerieDetailsActivity for kind 7.
     */
    public final Object target;

    @Override
    public final void onChanged(Object item) {
        final Object target = this.target;
        switch (this.kind) {
            // Cases 0 to 4 each follow a field chain from the target to a host's adapter and
            // submit the emitted PagedList. A null link anywhere in that chain raises a
            // NullPointerException.
            case 0: {
                ((PagedListFragment.FilterSelectedListener) target).this$0.adapter.submitList((PagedList) item);
                return;
            }
            case 1: {
                ((StateBinder) target).host.adapter.submitList((PagedList) item);
                return;
            }
            case 2: {
                ((CastDetailsHost) target).host.adapter.submitList((PagedList) item);
                return;
            }
            case 3: {
                ((MovieDetailsHost) target).host.adapter.submitList((PagedList) item);
                return;
            }
            case 4: {
                ((StateBinderUnit) target).host.adapter.submitList((PagedList) item);
                return;
            }
            case 5: {
                // Replaces the adapter's items and activity wholesale, then notifies it, so the
                // list reflects only the latest ContinueItem instead of appending to earlier ones.
                ListFragment listFragment = (ListFragment) target;
                ContinueItem continueItem = (ContinueItem) item;
                MovieListAdapter adapter = listFragment.adapter;
                List<Movie> movieList = continueItem.getMedias();
                // requireActivity() throws IllegalStateException if the fragment is no longer
                // attached when the value arrives.
                FragmentActivity activity = listFragment.requireActivity();
                adapter.items = movieList;
                adapter.activity = activity;
                adapter.notifyDataSetChanged();
                // The adapter and the empty view are set again on every emission, with emptyView
                // registered as the list's empty view.
                listFragment.binding.listView.setAdapter(listFragment.adapter);
                listFragment.binding.listView.setEmptyView(listFragment.binding.emptyView);
                return;
            }
            case 6: {
                PaymentStripe paymentStripe = (PaymentStripe) target;
                Resource resource = (Resource) item;
                int requestCode = PaymentStripe.REQUEST_CODE;
                paymentStripe.getClass();
                // Only SUCCESS leads to the success dialog. Any other status, whatever it is,
                // restores the payment form and shows the error dialog.
                if (resource.status == Resource.Status2.SUCCESS) {
                    // The form and the progress bar are both hidden before the dialog is built.
                    paymentStripe.binding.paymentLayout.setVisibility(View.GONE);
                    paymentStripe.binding.progressBar.setVisibility(View.GONE);
                    final Dialog dialog = new Dialog(paymentStripe);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    // With cancelable set to false, back presses and outside taps do not close
                    // this dialog. The start-watching button is the only control wired here.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams layoutParams = androidx.fragment.app.o_2.a(0, dialog.getWindow());
                    androidx.datastore.preferences.protobuf.q0_2.i(dialog, layoutParams);
                    layoutParams.width = -2;
                    layoutParams.height = -2;
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new com.appodeal.consent.view.e_2(paymentStripe, 3));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    // The form becomes visible again, and the progress bar is hidden here just as
                    // in the success branch.
                    paymentStripe.binding.paymentLayout.setVisibility(View.VISIBLE);
                    paymentStripe.binding.progressBar.setVisibility(View.GONE);
                    DialogHelper.showPaymentError(paymentStripe);
                }
                return;
            }
            case 7: {
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) target;
                Movie movie = (Movie) item;
                int requestCode = SerieDetailsActivity.REQUEST_CODE;
                serieDetailsActivity.getClass();
                // The id fills both of the first two SavedMedia arguments, followed by the poster
                // path and the name. The activity also keeps the Movie and its premium flag for
                // the handlers attached below.
                serieDetailsActivity.savedMedia = new SavedMedia(movie.getId(), movie.getId(), movie.getPosterPath(), movie.getName());
                serieDetailsActivity.media = movie;
                serieDetailsActivity.premium = movie.getPremium();
                String posterPath = movie.getPosterPath();
                // The poster loads as a bitmap, center-cropped, with a colour placeholder until it
                // is ready. It uses the ALL disk cache strategy and a cross-fade transition.
                com.bumptech.glide.Glide.with(serieDetailsActivity.getApplicationContext()).asBitmap().load(posterPath).centerCrop().placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade()).into(serieDetailsActivity.binding.imageMoviePoster);
                String str = movie.getName();
                serieDetailsActivity.binding.serieName.setText(str);
                // The seasons UI is only filled when the list is non-null and non-empty; otherwise
                // the count text and spinner keep what they held. For three seasons, the text
                // reads "Seasons: 3" and index 0 is preselected.
                if (movie.getSeasons() != null && !movie.getSeasons().isEmpty()) {
                    serieDetailsActivity.binding.seasonsCount.setText("Seasons: " + movie.getSeasons().size());
                    serieDetailsActivity.binding.seasonsSpinner.setItem(movie.getSeasons());
                    serieDetailsActivity.binding.seasonsSpinner.setSelection(0);
                    // The selection listener is attached only after setSelection(0). It receives
                    // the activity and the Movie.
                    serieDetailsActivity.binding.seasonsSpinner.setOnItemSelectedListener(new SeasonSpinnerListener(serieDetailsActivity, movie));
                }
                // A date that fails to parse only prints a stack trace, and binding carries on
                // with the rest of the screen.
                try {
                    serieDetailsActivity.setReleaseDate(movie.getFirstAirDate());
                } catch (ParseException exception) {
                    exception.printStackTrace();
                }
                String str2 = movie.getOverview();
                serieDetailsActivity.binding.serieOverview.setText(str2);
                String str3 = null;
                List<GenreItem> genreList = movie.getGenres();
                // Each pass overwrites genreText, so it ends with the last genre's name: [Drama,
                // Crime] shows "Crime". An empty list leaves the text untouched, and a null list
                // throws a NullPointerException in the loop.
                for (GenreItem genre : genreList) {
                    serieDetailsActivity.binding.genreText.setText(genre.getName());
                }
                // The second pass does the same for currentGenre, which also ends as the last
                // genre's name and keeps its previous value when the list is empty.
                for (GenreItem genre : genreList) {
                    str3 = genre.getName();
                    serieDetailsActivity.currentGenre = str3;
                }
                // Clicks on the genre row go through ClickRouter with kind 6.
                serieDetailsActivity.binding.genreLayout.setOnClickListener(new ClickRouter(serieDetailsActivity, 6));
                float totalRating = movie.getVoteAverage();
                serieDetailsActivity.binding.ratingText.setText(String.valueOf(totalRating));
                // The text shows the raw vote average, while the bar gets half of it: 8.4 appears
                // as "8.4" and as 4.2 on the bar.
                serieDetailsActivity.binding.ratingBar.setRating(totalRating / 2.0f);
                String views = movie.getViews();
                // Views arrive as a string and go through Integer.parseInt. A null or non-numeric
                // value throws NumberFormatException and stops everything after this line.
                serieDetailsActivity.binding.viewsText.setText(serieDetailsActivity.getString(R.string.views) + AppUtils.formatViews(Integer.valueOf(Integer.parseInt(views))));
                // The id must parse as an int as well, since it keys the related-series request
                // below.
                int serieId = Integer.parseInt(movie.getId());
                SerieDetailViewModel serieDetailViewModel = serieDetailsActivity.viewModel;
                // The access token from the view model's token manager is sent with the related
                // request.
                String token = serieDetailViewModel.tokenManager.getToken().accessToken;
                Observable<HomeResponse> relatedSingle = serieDetailViewModel.repository.mainApi.getSeriesRelated(serieId, token);
                // This io scheduler is reused for the credits and favorite requests further down.
                Scheduler ioScheduler = Schedulers.io();
                Observable relatedOnMain = com.applovin.exoplayer2.a.q0_2.g(relatedSingle.subscribeOn(ioScheduler));
                MutableLiveData<HomeResponse> relatedLiveData = serieDetailViewModel.relatedLiveData;
                Objects.requireNonNull(relatedLiveData);
                // Results are set into relatedLiveData, and errors go to a callback that holds the
                // view model. The completion and on-subscribe hooks are empty.
                LambdaObserver relatedObserver = new LambdaObserver<>(new LiveDataSetter(relatedLiveData, 6), new com.applovin.exoplayer2.e.b.c_2(serieDetailViewModel, 10), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                relatedOnMain.subscribe(relatedObserver);
                // The subscription is added to the view model's CompositeDisposable, so disposing
                // that container disposes this request too.
                serieDetailViewModel.compositeDisposable.add(relatedObserver);
                // The activity observes the related result through DispatchObserver kind 16, bound
                // to its own lifecycle.
                serieDetailsActivity.viewModel.relatedLiveData.observe(serieDetailsActivity, new DispatchObserver(serieDetailsActivity, 16));
                String castSource = serieDetailsActivity.settingsManager.getSettings().getCastSource();
                // Cast source "IMDB" means an external credits fetch, but only when the Movie has
                // an IMDb id. With a null id, this branch creates no cast adapter at all. Any
                // other source uses the cast stored in the Movie.
                if (castSource.equals("IMDB")) {
                    if (movie.getImdbExternalId() != null) {
                        serieDetailsActivity.internalCast = false;
                        serieDetailsActivity.castAdapter = new CastAdapter(serieDetailsActivity.settingsManager, serieDetailsActivity, false);
                        SerieDetailViewModel serieDetailViewModel2 = serieDetailsActivity.viewModel;
                        // The external id is parsed as an int, so it must be purely numeric.
                        int imdbId = Integer.parseInt(movie.getImdbExternalId());
                        ApiService apiService = serieDetailViewModel2.repository;
                        // Credits come from the external API with the API key from settings, not
                        // the user's access token.
                        Observable creditsOnMain = com.applovin.exoplayer2.a.q0_2.g(apiService.imdbApi.getTvCredits(imdbId, apiService.settingsManager.getSettings().getApiKey()).subscribeOn(ioScheduler));
                        MutableLiveData<CreditsResponse> creditsLiveData = serieDetailViewModel2.creditsLiveData;
                        Objects.requireNonNull(creditsLiveData);
                        LambdaObserver creditsObserver = new LambdaObserver<>(new LiveDataPoster(creditsLiveData, 5), new com.appodeal.ads.services.adjust.TaggedCallback(serieDetailViewModel2, 12), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                        creditsOnMain.subscribe(creditsObserver);
                        serieDetailViewModel2.compositeDisposable.add(creditsObserver);
                        // Credits reach the screen through ObserverDispatcher kind 6. Unlike the
                        // internal branch, this branch does not set the adapter on the recycler
                        // view.
                        serieDetailsActivity.viewModel.creditsLiveData.observe(serieDetailsActivity, new ObserverDispatcher(serieDetailsActivity, 6));
                    }
                } else {
                    // The internal cast is added straight from the Movie and the adapter is set
                    // right away, with no request made.
                    serieDetailsActivity.internalCast = true;
                    CastAdapter castAdapter = new CastAdapter(serieDetailsActivity.settingsManager, serieDetailsActivity, true);
                    serieDetailsActivity.castAdapter = castAdapter;
                    castAdapter.addCast(movie.getCast());
                    serieDetailsActivity.binding.castRecyclerView.setAdapter(serieDetailsActivity.castAdapter);
                }
                float voteAverage = movie.getVoteAverage();
                serieDetailsActivity.binding.voteAverageText.setText(String.valueOf(voteAverage));
                serieDetailsActivity.binding.reportLayout.setOnClickListener(new ActionClickListener2(12, serieDetailsActivity, movie));
                serieDetailsActivity.binding.backButton.setOnClickListener(new SwitchClickListener(12, serieDetailsActivity, movie));
                // Extras are requested only when enableExtras is exactly 1. The request calls the
                // related-series endpoint again, this time with the settings access token, and
                // delivers to ExtrasObserver on the main thread.
                if (serieDetailsActivity.settingsManager.getSettings().getEnableExtras() == 1) {
                    ApiService apiService2 = serieDetailsActivity.repository;
                    int movieId = Integer.parseInt(movie.getId());
                    String string2 = serieDetailsActivity.settingsManager.getSettings().accessToken;
                    apiService2.mainApi.getSeriesRelated(movieId, string2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SerieDetailsActivity.ExtrasObserver(serieDetailsActivity));
                } else {
                    serieDetailsActivity.binding.extrasLayout.setVisibility(View.GONE);
                }
                // When the value read from preferences equals 1, all four ad containers are
                // hidden. For any other value, ads are loaded and shown.
                if (androidx.activity.f_2.f(serieDetailsActivity.preferences) == 1) {
                    serieDetailsActivity.binding.bannerContainer.setVisibility(View.GONE);
                    serieDetailsActivity.binding.nativeAdLayout.setVisibility(View.GONE);
                    serieDetailsActivity.binding.adViewLayout.setVisibility(View.GONE);
                    serieDetailsActivity.binding.adPlaceholder.setVisibility(View.GONE);
                } else {
                    AppUtils.loadAds(serieDetailsActivity.settingsManager, serieDetailsActivity, serieDetailsActivity.adContainer);
                    AppUtils.showAds(serieDetailsActivity.settingsManager, serieDetailsActivity, null, serieDetailsActivity.binding, null, null);
                }
                // The scroll listener holds the activity and the Movie and runs on every scroll
                // change of scrollView.
                serieDetailsActivity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new HeaderScrollListener(serieDetailsActivity, movie));
                AppUtils.setupToolbar(serieDetailsActivity, serieDetailsActivity.binding.logoImage, serieDetailsActivity.binding.toolbar);
                serieDetailsActivity.binding.shareButton.setOnClickListener(new DetailsActionListener(9, serieDetailsActivity, movie));
                serieDetailsActivity.binding.favoriteButton.setOnClickListener(new ClickHandler(13, serieDetailsActivity, movie));
                // The remote favorite lookup needs both loginRequired equal to 1 and a non-null
                // access token. Every other combination falls back to the local favoriteDao, which
                // picks the in-favorite or add icon directly.
                if (serieDetailsActivity.settingsManager.getSettings().getLoginRequired() == 1) {
                    if (serieDetailsActivity.authManager.getUserToken().getAccessToken() != null) {
                        LoginViewModel loginViewModel = serieDetailsActivity.loginViewModel;
                        String id = movie.getId();
                        Observable<FavoriteResult> favoriteSingle = loginViewModel.authRepository.api.isSerieFavorite(id);
                        Observable favoriteOnMain = com.applovin.exoplayer2.a.q0_2.g(favoriteSingle.subscribeOn(ioScheduler));
                        MutableLiveData<FavoriteResult> favoriteLiveData = loginViewModel.favoriteLiveData;
                        Objects.requireNonNull(favoriteLiveData);
                        LambdaObserver favoriteObserver = new LambdaObserver<>(new LiveDataUpdater(favoriteLiveData, 3), new ErrorCallback(loginViewModel, 1), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                        favoriteOnMain.subscribe(favoriteObserver);
                        loginViewModel.compositeDisposable.add(favoriteObserver);
                        // The remote answer reaches the icon through ResultRouter kind 10 once
                        // favoriteLiveData updates.
                        serieDetailsActivity.loginViewModel.favoriteLiveData.observe(serieDetailsActivity, new ResultRouter(serieDetailsActivity, 10));
                    } else {
                        // This local check returns a boolean at once on the calling thread, keyed
                        // by the id parsed as an int.
                        if (serieDetailsActivity.repository.favoriteDao.isFavorite(Integer.parseInt(movie.getId()))) {
                            serieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                        } else {
                            serieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                        }
                    }
                } else if (serieDetailsActivity.repository.favoriteDao.isFavorite(Integer.parseInt(movie.getId()))) {
                    serieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    serieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                }
                // Watch history for this id is observed under the activity's lifecycle and handled
                // by StreamingObserver kind 2.
                serieDetailsActivity.repository.historyDao.getHistory(Integer.parseInt(movie.getId()), "1").observe(serieDetailsActivity, new StreamingObserver(2, serieDetailsActivity, movie));
                // The play and trailer listeners are wired last, after every other field on the
                // activity has been set.
                serieDetailsActivity.binding.playButton.setOnClickListener(new ActionClickListener6(14, serieDetailsActivity, movie));
                serieDetailsActivity.binding.trailerButton.setOnClickListener(new ClickDispatcher(16, serieDetailsActivity, movie));
                return;
            }
            case 8: {
                TrailerPreviewActivity trailerPreviewActivity = (TrailerPreviewActivity) target;
                Movie movie2 = (Movie) item;
                // Source "All" hands every candidate to the chooser, and "Youtube" plays the
                // preview path only when it is non-empty. Otherwise the trailer URL is played, or
                // the no-trailer dialog is shown when that URL is null or empty. For example,
                // "Youtube" with an empty preview and a set trailer URL plays the trailer URL with
                // the flag false.
                if (trailerPreviewActivity.settingsManager.getSettings().getTrailerSource().equals("All")) {
                    trailerPreviewActivity.showTrailerChooser(movie2.getPreviewPath(), movie2.getName(), movie2.getBackdropPath(), movie2.getTrailerUrl());
                } else if (trailerPreviewActivity.settingsManager.getSettings().getTrailerSource().equals("Youtube") && movie2.getPreviewPath() != null && !movie2.getPreviewPath().isEmpty()) {
                    trailerPreviewActivity.playTrailer(movie2.getPreviewPath(), movie2.getName(), movie2.getBackdropPath(), true);
                } else if (movie2.getTrailerUrl() == null || movie2.getTrailerUrl().isEmpty()) {
                    DialogHelper.showNoTrailer(trailerPreviewActivity);
                } else {
                    trailerPreviewActivity.playTrailer(movie2.getTrailerUrl(), movie2.getName(), movie2.getBackdropPath(), false);
                }
                // Poster, title, genres and overview are set whichever trailer branch ran,
                // including the no-trailer case.
                trailerPreviewActivity.loadPoster(movie2.getPosterPath());
                String str8 = movie2.getName();
                trailerPreviewActivity.binding.titleText.setText(str8);
                trailerPreviewActivity.setGenres(movie2.getGenres());
                String str9 = movie2.getOverview();
                trailerPreviewActivity.binding.overviewText.setText(str9);
                AppUtils.setupToolbar(trailerPreviewActivity, trailerPreviewActivity.binding.logoImage, null);
                AppUtils.applyInsets(trailerPreviewActivity, trailerPreviewActivity.binding.headerLayout);
                trailerPreviewActivity.setupActions(movie2);
                return;
            }
            case 9: {
                HistoryAdapter.HistoryViewHolder holder = (HistoryAdapter.HistoryViewHolder) target;
                DownloadInfo downloadData = (DownloadInfo) item;
                ItemHistoryBinding itemBinding = holder.binding;
                // Progress shows only when all of these hold: the data and its position are
                // non-null, the current user has an id equal to the record's user id, and the
                // record's device id matches this device. Any failing check falls through to the
                // hiding path below.
                if (downloadData != null && downloadData.getPosition() != null && holder.this$0.authManager.getCurrentUser().getId() != null && holder.this$0.authManager.getCurrentUser().getId().intValue() == downloadData.getUserId() && downloadData.getDeviceId().equals(AppUtils.getDeviceId(holder.this$0.context))) {
                    // Computes the percentage of the duration watched in double arithmetic:
                    // position 1500 of duration 6000 gives 25.0, shown as progress 25. A duration
                    // of 0 yields Infinity or NaN, which the int cast turns into Integer.MAX_VALUE
                    // or 0. A null duration throws.
                    double percentage = (downloadData.getPosition().intValue() * 100.0d) / downloadData.getDuration().intValue();
                    itemBinding.progressLayout.setVisibility(View.VISIBLE);
                    itemBinding.progressBar.setProgress((int) percentage);
                    // The remaining-time text is built from the record and its duration, formatted
                    // with the flag true, and made visible together with the bar.
                    String remaining = AppUtils.formatTime(ProgressFormatter.format(downloadData, downloadData.getDuration()), true);
                    itemBinding.timeRemaining.setText(remaining);
                    itemBinding.timeRemaining.setVisibility(View.VISIBLE);
                    return;
                }
                // This path hides both the remaining-time text and progressLayout.
                itemBinding.progressLayout.setVisibility(View.GONE);
                itemBinding.timeRemaining.setVisibility(View.GONE);
                return;
            }
            case 10: {
                // Cases 10 to 23 do no work of their own. Each casts the target and the value to
                // the parameter types of a static method on the library class and passes them on.
                StepUpAnalyticsViewModel.b((StepUpAnalyticsViewModel) target, (StepUpEvent) item);
                return;
            }
            case 11: {
                PYPLAddCardFragment.n((PYPLAddCardFragment) target, (AddCardAlertViewState) item);
                return;
            }
            case 12: {
                PayPalAddressBookInfoView.f((PayPalAddressBookInfoView) target, (ShippingAddress) item);
                return;
            }
            case 13: {
                PayPalNewShippingAddressSearchView.d((PayPalNewShippingAddressSearchView) target, (AddressSearchResult) item);
                return;
            }
            case 14: {
                PayPalBillingAgreementsToggle.e((PayPalBillingAgreementsToggle) target, (BaToggleState) item);
                return;
            }
            case 15: {
                PayPalContinueButton.e((PayPalContinueButton) target, (ContingencyEventsModel) item);
                return;
            }
            case 16: {
                PayPalCurrencyConversionView.g((PayPalCurrencyConversionView) target, (Boolean) item);
                return;
            }
            case 17: {
                PayPalExpandedCartDetails.i((PayPalExpandedCartDetails) target, (ContingencyEventsModel) item);
                return;
            }
            case 18: {
                AvailablePpBalanceView.b((AvailablePpBalanceView) target, (Boolean) item);
                return;
            }
            case 19: {
                HomeFragment.q((HomeFragment) target, (AddCardAlertViewState) item);
                return;
            }
            case 20: {
                PayPalShippingMethodsInfoView.b((PayPalShippingMethodsInfoView) target, (List) item);
                return;
            }
            case 21: {
                PayPalPoliciesView.a((PayPalPoliciesView) target, (UserState) item);
                return;
            }
            case 22: {
                BaseAddPaymentMethodFragment.m((BaseAddPaymentMethodFragment) target, (Boolean) item);
                return;
            }
            case 23: {
                // Here the target is an ImageView and the value a Bitmap, not an instance of the
                // class whose method is called.
                ChallengeFragment.q((ImageView) target, (Bitmap) item);
                return;
            }
            // Any kind not matched above, negatives included, forwards a Boolean to the web-view
            // activity's static method. A non-Boolean value fails at the cast.
            default: {
                PaymentAuthWebViewActivity.n((PaymentAuthWebViewActivity) target, (Boolean) item);
                return;
            }
        }
    }

    /**
     * Takes the target first and the kind second. Both fields are final, so an instance routes to
     * the same branch and receiver for every emission.
     */
    public ObserverRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
