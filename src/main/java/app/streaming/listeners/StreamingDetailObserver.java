/*
 * LiveData observer for the streaming details screen, with kind choosing what it handles. Kind 0
 * receives the loaded Movie and builds the whole screen from it: poster, title, overview, genre,
 * view count, ad or premium state, and button listeners. It also starts a related-items request
 * and, when favorites are kept online, a favorite-status request. The status request's LiveData is
 * observed by a new kind-1 instance. That instance receives a FavoriteResult and sets the
 * activity's inFavorites flag and favorite icon. Both kinds write straight into the activity's
 * fields and binding, which LiveData delivery on the main thread allows.
 */
package app.streaming.listeners;

import app.favourites.ActionClickListener;

import androidx.activity.f_2;
import com.bumptech.glide.Glide;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import api.model.HomeResponse;

import app.dialogs.ActionClickListener3;
import app.dialogs.ClickHandler;
import app.dialogs.DetailsActionListener;
import app.ui.AppUtils;

import com.applovin.exoplayer2.a.h0_2;
import com.applovin.exoplayer2.a.q0_2;
import com.applovin.exoplayer2.e.b.c_2;
import com.selnodex.R;
import com.selnodex.ui.streaming.StreamingetailsActivity;
import com.selnodex.ui.viewmodels.LoginViewModel;
import com.selnodex.ui.viewmodels.StreamingDetailViewModel;

import consumers.ResultConsumer;
import consumers.ValueConsumer;

import playback.FavoriteResult;

import genres.GenreItem;

import handlers.ActivityClickListener;

import io.reactivex.Observable;

import media.Movie;
import model.StreamingItem;

import io.reactivex.internal.observers.LambdaObserver;

import observers.DispatchObserver;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import repository.ApiService;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import io.reactivex.schedulers.Schedulers;

public final class StreamingDetailObserver implements Observer {
    /**
     * 0 treats the value passed to onChanged as a Movie. Any other value treats it as a
     * FavoriteResult.
     */
    public final int kind;
    public final StreamingetailsActivity activity;

    public StreamingDetailObserver(StreamingetailsActivity streamingetailsActivity, int kind) {
        this.kind = kind;
        this.activity = streamingetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        StreamingetailsActivity streamingetailsActivity = this.activity;
        switch (kind) {
            case 0:
                Movie movie = (Movie) obj;
                // The movie id fills both of the first two arguments, and an empty string fills
                // the last.
                streamingetailsActivity.streamItem = new StreamingItem(movie.getId(), movie.getId(), movie.getPoster(), movie.getName(), movie.getBackdrop(), "");
                // Glide decodes the poster as a bitmap, centre-crops it, shows a colour
                // placeholder while loading, caches with DiskCacheStrategy.ALL and cross-fades
                // into posterImage.
                Glide.with(streamingetailsActivity.getApplicationContext()).asBitmap().load(movie.getPoster()).centerCrop().placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade()).into(streamingetailsActivity.binding.posterImage);
                String views = movie.getViews();
                String title = movie.getName();
                String id = movie.getId();
                streamingetailsActivity.binding.titleText.setText(title);
                streamingetailsActivity.binding.infoButton.setOnClickListener(new ActionClickListener(3, streamingetailsActivity, title, id));
                String overview = movie.getOverview();
                streamingetailsActivity.binding.overviewText.setText(overview);
                // Each genre overwrites the text and the genre field, so only the last genre
                // remains. For example, genres Drama then News leave "News". An empty list leaves
                // both unchanged.
                for (GenreItem genre : movie.getGenres()) {
                    streamingetailsActivity.binding.genreText.setText(genre.getName());
                    streamingetailsActivity.genre = genre.getName();
                }
                // finishAffinity finishes this activity and those below it in its task. It does
                // not return from this method, so the setup below still runs. The same check
                // repeats after the related request starts.
                if (!streamingetailsActivity.verified) {
                    streamingetailsActivity.finishAffinity();
                }
                streamingetailsActivity.binding.backButton.setOnClickListener(new ActivityClickListener(streamingetailsActivity, 8));
                StreamingDetailViewModel streamingDetailViewModel = streamingetailsActivity.viewModel;
                // Related items are requested by the numeric movie id with the settings' API key,
                // subscribed on an io thread. Integer.parseInt throws NumberFormatException for an
                // id that is not a whole number.
                Observable observable = q0_2.g(streamingDetailViewModel.repository.mediaApi.getStreamingRelated(Integer.parseInt(movie.getId()), streamingDetailViewModel.settingsManager.getSettings().apiKey).subscribeOn(Schedulers.io()));
                MutableLiveData<HomeResponse> mutableLiveData = streamingDetailViewModel.relatedData;
                ValueConsumer consumer = new ValueConsumer(mutableLiveData, 10);
                h0_2 dispatchingListener = new h0_2(streamingDetailViewModel, 15);
                // ValueConsumer pushes each related response into relatedData, and the h0_2
                // instance receives errors. Adding the observer to the view model's
                // compositeDisposable lets the view model dispose it.
                LambdaObserver observer = new LambdaObserver<>(consumer, dispatchingListener, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                observable.subscribe(observer);
                streamingDetailViewModel.compositeDisposable.add(observer);
                // The related results reach the screen through this DispatchObserver once
                // relatedData changes. It is bound to the activity's lifecycle.
                streamingetailsActivity.viewModel.relatedData.observe(streamingetailsActivity, new DispatchObserver(streamingetailsActivity, 17));
                // The view count string must parse as an int. For example, "1500" becomes 1500
                // before AppUtils.formatViews, and the result follows the views label. A
                // non-numeric or too-large value throws here.
                streamingetailsActivity.binding.viewsText.setText(streamingetailsActivity.getString(R.string.views) + AppUtils.formatViews(Integer.valueOf(Integer.parseInt(views))));
                if (!streamingetailsActivity.verified) {
                    streamingetailsActivity.finishAffinity();
                }
                // Unless f_2.f(premiumStatus) returns 1, ads are loaded into adHolder and shown in
                // the binding. Otherwise all three ad layouts are hidden.
                if (f_2.f(streamingetailsActivity.premiumStatus) != 1) {
                    AppUtils.loadAds(streamingetailsActivity.settingsManager, streamingetailsActivity, streamingetailsActivity.adHolder);
                    AppUtils.showAds(streamingetailsActivity.settingsManager, streamingetailsActivity, (String) null, (String) null, (String) null, streamingetailsActivity.binding);
                } else {
                    // 8 is View.GONE and 0 is View.VISIBLE, here and in the visibility calls
                    // below.
                    streamingetailsActivity.binding.adLayout.setVisibility(8);
                    streamingetailsActivity.binding.bannerAdLayout.setVisibility(8);
                    streamingetailsActivity.binding.nativeAdLayout.setVisibility(8);
                }
                if (movie.getPremium() == 1) {
                    streamingetailsActivity.binding.premiumBadge.setVisibility(0);
                } else {
                    streamingetailsActivity.binding.premiumBadge.setVisibility(8);
                }
                // The play, favorite and more buttons each get a listener that carries this movie.
                streamingetailsActivity.binding.playButton.setOnClickListener(new ActionClickListener3(13, streamingetailsActivity, movie));
                streamingetailsActivity.binding.favoriteButton.setOnClickListener(new DetailsActionListener(11, streamingetailsActivity, movie));
                ApiService apiService = streamingetailsActivity.apiService;
                streamingetailsActivity.binding.moreButton.setOnClickListener(new ClickHandler(14, streamingetailsActivity, movie));
                // The local favoritesDao decides the icon when the favoriteOnline setting is not 1
                // or no auth token exists. Only with both online favorites and a token is the
                // server asked.
                if (streamingetailsActivity.settingsManager.getSettings().getFavoriteOnline() != 1 || streamingetailsActivity.authManager.getAuth().getToken() == null) {
                    // The id is parsed again for the dao lookup, which sets only the icon.
                    // inFavorites is not written on this local path.
                    if (apiService.favoritesDao.isFavorite(Integer.parseInt(movie.getId()))) {
                        streamingetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        streamingetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    }
                } else {
                    LoginViewModel loginViewModel = streamingetailsActivity.loginViewModel;
                    // Same subscribe pattern as the related request: io thread, ResultConsumer
                    // into favoriteData, a c_2 instance for errors, and the disposable kept by the
                    // login view model.
                    Observable favoriteObservable = q0_2.g(loginViewModel.repository.authApi.isStreamingFavorite(movie.getId()).subscribeOn(Schedulers.io()));
                    MutableLiveData<FavoriteResult> favoriteLiveData = loginViewModel.favoriteData;
                    ResultConsumer resultConsumer = new ResultConsumer(favoriteLiveData, 1);
                    c_2 errorConsumer = new c_2(loginViewModel, 8);
                    LambdaObserver favoriteObserver = new LambdaObserver<>(resultConsumer, errorConsumer, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                    favoriteObservable.subscribe(favoriteObserver);
                    loginViewModel.compositeDisposable.add(favoriteObserver);
                    // A kind-1 instance of this class observes the server's answer and updates
                    // inFavorites and the icon when it arrives.
                    streamingetailsActivity.loginViewModel.favoriteData.observe(streamingetailsActivity, new StreamingDetailObserver(streamingetailsActivity, 1));
                }
                // The content is revealed only after all of the setup above. The progress bar is
                // swapped for the content layout and the more button.
                streamingetailsActivity.binding.progressBar.setVisibility(8);
                streamingetailsActivity.binding.contentLayout.setVisibility(0);
                streamingetailsActivity.binding.moreButton.setVisibility(0);
                return;
            default:
                FavoriteResult favoriteResult = (FavoriteResult) obj;
                // Status 1 marks the movie as a favorite. Any other status, including 0, clears
                // inFavorites and shows the add icon.
                if (favoriteResult.getStatus() == 1) {
                    streamingetailsActivity.inFavorites = true;
                    streamingetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    return;
                }
                streamingetailsActivity.inFavorites = false;
                streamingetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                return;
        }
    }
}
