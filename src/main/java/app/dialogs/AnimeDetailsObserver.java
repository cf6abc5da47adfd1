/*
 * Observes LiveData for the anime details screen, and the type given at construction decides how
 * each emitted value is handled. Type 0 takes a Movie and fills the activity's views. It also
 * starts the related, credits and favorite-status requests through the view models, wires the
 * click and scroll listeners, and sets up ads. Any other type takes a FavoriteResult and sets the
 * favorite flag and icon. Type 0 registers a type-1 instance of this class on registerResult when
 * online favorites are on, so the two branches run in sequence for one screen.
 */
package app.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.selnodex.R;
import com.selnodex.ui.animes.AnimeDetailsActivity;
import com.selnodex.ui.viewmodels.AnimeViewModel;
import com.selnodex.ui.viewmodels.LoginViewModel;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

import playback.FavoriteResult;
import app.ui.AppUtils;
import app.ui.SpacingDecoration;
import consumers.LiveDataConsumer;
import callbacks.LiveDataPoster;
import callbacks.LiveDataSetter;
import callbacks.ViewModelErrorHandler;
import cast.CastAdapter;
import repository.ApiService;
import repository.ContentFactory;
import genres.GenreItem;
import h9.AnimeItem;
import media.Movie;
import nativeads.NativeAdCallback;
import observers.DispatchObserver;
import api.model.HomeResponse;
import seasons.SeasonInfo;

public final class AnimeDetailsObserver implements androidx.lifecycle.Observer {
    /**
     * 0 binds a Movie to the whole screen; any other value handles a FavoriteResult.
     */
    public final int type;
    public final AnimeDetailsActivity activity;

    public AnimeDetailsObserver(AnimeDetailsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
    @Override
    public final void onChanged(Object item) {

        AnimeDetailsActivity activity = this.activity;


        switch (type) {
            case 0:
                Movie anime = (Movie) item;


                // The history entry uses the anime id in both of its first two positions.
                activity.historyItem = new AnimeItem(anime.getId(), anime.getId(), anime.getPosterPath(), anime.getName());

                int placeholderColor = R.color.fragment_content_detail_overlay_end;
                // The poster loads as a center-cropped bitmap and is cached on disk by
                // DiskCacheStrategy.ALL. The overlay color shows while it loads, and the image
                // cross-fades in.
                com.bumptech.glide.Glide.with(activity.getApplicationContext())
                        .asBitmap().load(anime.getPosterPath()).centerCrop().placeholder(placeholderColor).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).transition(
                                com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade()
                        ).into(activity.binding.coverImage);


                activity.binding.titleText.setText(anime.getName());

                // Season setup runs only for a non-null, non-empty list; otherwise the spinner
                // gets no items or listener, so no episode adapter is built here. The count is
                // written before entries named Specials are removed, so three seasons including
                // one Specials entry show "Seasons: 3" while the spinner lists two.
                if (anime.getSeasons() != null && !anime.getSeasons().isEmpty()) {

                    activity.binding.seasonsCountText.setText("Seasons: " + anime.getSeasons().size());

                    // Removal goes through the iterator, since removing from the list inside a
                    // for-each loop would throw ConcurrentModificationException.
                    Iterator<SeasonInfo> iterator = anime.getSeasons().iterator();
                    while (iterator.hasNext()) {
                        final SeasonInfo season = iterator.next();
                        if (season.getName().equals("Specials"))
                            iterator.remove();
                    }


                    activity.binding.seasonsSpinner.setItem(anime.getSeasons());
                    activity.binding.seasonsSpinner.setSelection(0);
                    // On each selection the listener builds that season's episode adapter for this
                    // anime.
                    activity.binding.seasonsSpinner.setOnItemSelectedListener(new SeasonSelectionListener(activity, anime));

                }

                String releasedData = anime.getFirstAirDate();
                TextView yearTextView = activity.binding.releaseYearText;
                // A null or blank date clears the year text instead of parsing.
                if (releasedData == null || releasedData.trim().isEmpty()) {

                    yearTextView.setText("");
                } else {
                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
                    try {
                        // A value such as 2019-04-12 parses and then formats to 2019. A string
                        // that does not parse is logged with its stack trace and leaves the year
                        // text as it was.
                        Date date = inputFormat.parse(releasedData);
                        String year = yearFormat.format(date);
                        yearTextView.setText(year);
                    } catch (ParseException e) {
                        final Object stackTrace = Arrays.toString(e.getStackTrace());
                        timber.log.Timber.e("%s", stackTrace);
                    }
                }

                activity.binding.overviewText.setText(anime.getOverview());

                float rate = anime.getVoteAverage();
                activity.binding.ratingText.setText(String.valueOf(rate));
                // The bar gets half the average, so 8.4 shows as 4.2 on the bar while the text
                // keeps 8.4.
                activity.binding.ratingBar.setRating(rate / 2);


                // Each pass overwrites both the text and genreName, so they end up holding the
                // last genre's name; an empty genre list leaves both unchanged.
                for (GenreItem genre : anime.getGenres()) {
                    activity.binding.genreText.setText(genre.getName());
                    activity.genreName = genre.getName();
                }

                activity.binding.backButton.setOnClickListener(new NavigationClickListener(activity, 0));

                // The views string must be a plain integer: Integer.parseInt throws
                // NumberFormatException for null or non-numeric text, which stops the rest of this
                // binding.
                activity.binding.viewsText.setText(activity.getString(R.string.views) +
                        AppUtils.formatViews(
                                Integer.parseInt(anime.getViews())
                        ));

                // getAnimeRelated is requested for the numeric anime id with the session's api key
                // on the io scheduler. LiveDataSetter stores the response in episodesData, which
                // the UiUpdateObserver registered below renders.
                AnimeViewModel animeSeriesViewModel = activity.animeViewModel;
                int id = Integer.parseInt(anime.getId());
                io.reactivex.Observable<HomeResponse> episodesRequest = animeSeriesViewModel.apiService.api.getAnimeRelated(id,
                        animeSeriesViewModel.userSession.getSettings().apiKey);
                io.reactivex.Observable episodesSingle = com.applovin.exoplayer2.a.q0_2.g(episodesRequest.subscribeOn(io.reactivex.schedulers.Schedulers.io()));
                io.reactivex.internal.observers.LambdaObserver episodesObserver = new io.reactivex.internal.observers.LambdaObserver<>(
                        new LiveDataSetter(animeSeriesViewModel.episodesData, 0),
                        new com.appodeal.ads.adapters.admob.rewarded_video.a_2(animeSeriesViewModel, 10), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                episodesSingle.subscribe(episodesObserver);
                // The subscription joins the view model's disposables alongside its other
                // requests.
                animeSeriesViewModel.disposables.add(episodesObserver);

                activity.animeViewModel.episodesData.observe(activity, new UiUpdateObserver(activity, 0));


                // With cast source IMDB, credits come from getTvCredits by TMDB id with the TMDB
                // api key, go into items, and are rendered by DispatchObserver type 1. A null TMDB
                // id leaves castAdapter unchanged and loads no cast. Any other source shows the
                // cast list carried by the Movie.
                if (activity.settingsManager.getSettings().getCastSource().equals("IMDB")) {

                    if (anime.getTmdbId() != null) {

                        activity.castFromMedia = false;
                        activity.castAdapter = new CastAdapter(activity.settingsManager, activity, false);

                        AnimeViewModel AnimeViewModel1 = activity.animeViewModel;
                        int id2 = Integer.parseInt(anime.getTmdbId());
                        ContentFactory ApiRepository_onAdOpened = AnimeViewModel1.repository;
                        io.reactivex.Observable creditsSingle = com.applovin.exoplayer2.a.q0_2.g(ApiRepository_onAdOpened.api.getTvCredits(
                                                id2, ApiRepository_onAdOpened.settingsManager
                                                        .getSettings().getTmdbApiKey())
                                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()));
                        io.reactivex.internal.observers.LambdaObserver creditsObserver = new io.reactivex.internal.observers.LambdaObserver<>(new LiveDataConsumer(AnimeViewModel1.items, 0),
                                new com.appodeal.ads.unified.tasks.TaggedTask(AnimeViewModel1, 6), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                        creditsSingle.subscribe(creditsObserver);
                        AnimeViewModel1.disposables.add(creditsObserver);

                        activity.animeViewModel.items.observe(activity, new DispatchObserver(activity, 1));
                    }

                } else {

                    activity.castFromMedia = true;
                    activity.castAdapter = new CastAdapter(activity.settingsManager, activity, true);

                    activity.castAdapter.setCast(anime.getCasts());

                    activity.binding.castRecyclerView.setAdapter(activity.castAdapter);
                    activity.binding.castRecyclerView.setHasFixedSize(true);

                    // The cast is a single horizontal row; nested scrolling is off so the list
                    // does not join the enclosing scroll view's nested scrolling.
                    activity.binding.castRecyclerView.setNestedScrollingEnabled(false);
                    activity.binding.castRecyclerView.setLayoutManager(
                            new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL,
                                    false));
                    activity.binding.castRecyclerView.addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(activity, 0)));
                }

                float rateText = anime.getVoteAverage();
                activity.binding.voteText.setText(String.valueOf(rateText));

                activity.binding.switchButton.setOnClickListener(new SwitchClickListener(0, activity, anime));

                activity.binding.actionButton.setOnClickListener(new ActionClickListener3(0, activity, anime));

                // Related titles load only when ShowRelated is 1: the request runs on a new thread
                // and results reach RelatedObserver on the main thread. Any other value hides the
                // related section.
                if (activity.settingsManager.getSettings().getShowRelated() == 1) {
                    ApiService ApiService_onAdOpened = activity.apiService;
                    ApiService_onAdOpened.api.getAnimeRelated(Integer.parseInt(anime.getId()),
                                    activity.settingsManager.getSettings().apiKey).subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsActivity.RelatedObserver(activity));
                } else {
                    activity.binding.relatedLayout.setVisibility(View.GONE);
                }


                // finishAffinity closes this activity and those below it in its task but does not
                // return from this method, so the rest of the binding still runs.
                if (!activity.settingsReady)
                    activity.finishAffinity();

                // Ads are set up unless the status check returns 1; in that case all four ad
                // containers are hidden instead.
                if (androidx.activity.f_2.f(activity.statusManager) != 1) {

                    AppUtils.loadAds(activity.settingsManager, activity, activity.bannerView);

                    AppUtils.showAds(activity.settingsManager, activity, null, null, activity.binding, null);

                    // The AppLovin native ad needs both the flag at 1 and a non-null unit id. The
                    // loader is kept on the activity and reports to AnimeNativeAdListener.
                    if (activity.settingsManager.getSettings().getApplovinNative() == 1 && activity.settingsManager.getSettings().getApplovinNativeUnit() != null) {
                        activity.nativeAdLoader = new MaxNativeAdLoader(activity.settingsManager.getSettings().getApplovinNativeUnit(), activity);
                        activity.nativeAdLoader.setNativeAdListener(new AnimeNativeAdListener(activity));
                        activity.nativeAdLoader.loadAd();
                    }

                    if (activity.settingsManager.getSettings().getAdmobNative() == 1) {
                        // AdMob native ads use NativeAdCallback type 2 for loaded ads, default
                        // video options, and AdFailureListener for failures.
                        AdLoader.Builder builder = new AdLoader.Builder(activity, activity.settingsManager.getSettings().getAdmobNativeUnit());
                        builder.forNativeAd(
                                new NativeAdCallback(activity, 2)
                        );

                        VideoOptions videoOptions = new VideoOptions.Builder()
                                .build();
                        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                                .setVideoOptions(videoOptions)
                                .build();
                        builder.withNativeAdOptions(adOptions);
                        AdLoader adLoader = builder.withAdListener(new AdFailureListener())
                                .build();
                        adLoader.loadAd(new AdRequest.Builder().build());
                    }
                } else {
                    activity.binding.adContainer.setVisibility(View.GONE);
                    activity.binding.bannerContainer.setVisibility(View.GONE);
                    activity.binding.nativeAdContainer.setVisibility(View.GONE);
                    activity.binding.adPlaceholder.setVisibility(View.GONE);
                }


                activity.binding.detailsActionButton.setOnClickListener(new DetailsActionListener(0, activity, anime));

                // The server is asked for favorite status only when online favorites are 1 and the
                // user has a token. Its answer is posted to registerResult, where a type-1
                // instance of this class sets the icon. Otherwise the local favoriteStore decides
                // by the numeric id.
                if (activity.settingsManager.getSettings().getFavoriteOnline() == 1 && activity.authManager.getUserInfo().getToken() != null) {
                    LoginViewModel loginViewModel = activity.loginViewModel;
                    String id3 = anime.getId();
                    io.reactivex.Observable favoriteSingle = com.applovin.exoplayer2.a.q0_2.g(loginViewModel.authRepository.api.isAnimeFavorite(id3).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
                    io.reactivex.internal.observers.LambdaObserver favoriteObserver = new io.reactivex.internal.observers.LambdaObserver<>(new LiveDataPoster(loginViewModel.registerResult, 1),
                            new ViewModelErrorHandler(loginViewModel, 1), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                    favoriteSingle.subscribe(favoriteObserver);
                    loginViewModel.disposables.add(favoriteObserver);

                    activity.loginViewModel.registerResult.observe(activity, new AnimeDetailsObserver(activity, 1));

                } else {
                    if (activity.apiService.favoriteStore.contains(Integer.parseInt(anime.getId())))
                        activity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                    else
                        activity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                }

                // Looks up the stored stream entry for this id under the type anime;
                // DetailsObserver handles the result with this anime.
                activity.apiService.streamStore.find(Integer.parseInt(anime.getId()),
                                "anime")
                        .observe(activity, new DetailsObserver(0, activity, anime));


                activity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new AnimeDetailsScrollListener(activity, anime));
                // The toolbar is set up against the app bar once the scroll listener that works on
                // this screen is attached.
                AppUtils.setupToolbar(activity, activity.binding.toolbar, activity.binding.appBar);

                activity.binding.dispatchButton.setOnClickListener(new ClickDispatcher(0, activity, anime));

                activity.binding.itemButton.setOnClickListener(new ItemClickListener2(0, activity, anime));

                activity.binding.detailsButton.setOnClickListener(new DetailsClickListener(0, activity, anime));


                break;
            default:
                // Status 1 marks the anime as favorite; any other status clears the flag and shows
                // the add icon.
                FavoriteResult favoriteResult = (FavoriteResult) item;

                if (favoriteResult.getStatus() == 1) {
                    activity.isFavorite = true;
                    activity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    activity.isFavorite = false;
                    activity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                }

                break;
        }

    }
}
