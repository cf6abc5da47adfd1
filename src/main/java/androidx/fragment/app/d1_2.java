package androidx.fragment.app;

import com.google.android.gms.ads.nativead.NativeAd;

import app.home.HomeFragment2;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import repository.ApiService;
import timber.log.Timber;

/**
 * The app's callbacks that the shrinker merged into this package, kept by kind. The callers
 * construct:
 * 6, on HomeFragment2: the AdMob native ad of the home screen has loaded;
 * 7, on a favourites row holder: the background step that stores the entry the adapter prepared
 * in pendingFavorite in the local favourites;
 * 13, on the genres view model: a failed genres request, logged;
 * 14, on the history repository: the background step that deletes the stored resume points.
 */
public final class d1_2 implements NativeAd.OnNativeAdLoadedListener, Action, Consumer<Object> {

    /**
     * Kind 7's target: a favourites row holder (stream.FavoritesAdapter.DetailFragmentHolder) that
     * stores the entry its adapter prepared in pendingFavorite in the local favourites
     * (mediaRepository.favoritesDao.save).
     */
    public interface PendingFavoriteHolder {
        void savePendingFavorite();
    }

    public final Object target;
    public final int kind;
    /** target under the name the cast queue's click handler (ViewClickHandler, kind 9) reads. */
    public final Object d;

    public d1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
        this.d = target;
    }

    /**
     * Kind 6: the earlier ad is destroyed and the new one is kept on the fragment, which destroys
     * it in onDestroy, and shown (its headline) in the home screen's native ad slot.
     */
    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        HomeFragment2 fragment = (HomeFragment2) target;
        if (fragment.nativeAd != null) {
            fragment.nativeAd.destroy();
        }
        fragment.nativeAd = ad;
        com.google.android.gms.ads.nativead.NativeAdView adView = new com.google.android.gms.ads.nativead.NativeAdView(fragment.requireContext());
        android.widget.TextView headline = new android.widget.TextView(fragment.requireContext());
        headline.setText(ad.getHeadline());
        adView.addView(headline);
        adView.setHeadlineView(headline);
        adView.setNativeAd(ad);
        fragment.binding.nativeAdContainer.removeAllViews();
        fragment.binding.nativeAdContainer.addView(adView);
    }

    /** Runs on the io scheduler, inside a Completable. */
    @Override
    public final void run() {
        switch (kind) {
            case 7: {
                ((PendingFavoriteHolder) target).savePendingFavorite();
                break;
            }
            default: {
                ApiService apiService = (ApiService) target;
                apiService.historyDao.deleteAll();
                break;
            }
        }
    }

    /** Kind 13: the error of a genres request; the list simply stays as it was. */
    @Override
    public final void accept(Object error) {
        Timber.i("In onError()%s", ((Throwable) error).getMessage());
    }
}
