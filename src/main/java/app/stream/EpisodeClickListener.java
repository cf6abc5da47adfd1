/*
 * Handles a tap on an episode entry by fetching its details on an IO thread and choosing, on the
 * main thread, how playback starts. EpisodeObserver gets the fetched Movie and takes one path: a
 * no-stream message, direct play, a full-screen ad dialog timed by AdCountdownTimer2, a subscribe
 * dialog, or a premium prompt. The choice depends on the movie's premium flag, the app settings
 * and f_2.f applied to the fragment's user preferences. The ad path stores its timer on the
 * fragment, where the timer clears it when it finishes.
 */
package app.stream;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.selnodex.R;

import app.ui.DialogHelper;
import episodes.EpisodeEntry;
import episodes.Episode;
import episodes.MediaLink;
import media.Movie;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import seasons.SeasonInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class EpisodeClickListener implements View.OnClickListener {
    public final DetailsFragment.DetailsPresenter owner;
    public final EpisodeEntry item;

    public EpisodeClickListener(DetailsFragment.DetailsPresenter owner, EpisodeEntry item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The item id is sent as a string. Results arrive on the main thread because the observer
        // shows dialogs and toasts.
        this.owner.outer.apiService.getEpisodeDetails(String.valueOf(this.item.getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EpisodeObserver());
    }

    /**
     * onNext handles the result, onError shows a short message, and completion is ignored.
     */
    public final class EpisodeObserver implements Observer {
        // Gives the countdown timer access to the listener that started it
        final EpisodeClickListener outer = EpisodeClickListener.this;

        @Override
        public final void onSubscribe(@NotNull Disposable disposable) {
        }

        @Override
        public final void onNext(@NotNull Object obj) {
            Movie movie = (Movie) obj;
            // Only the first episode of the first season is checked. The movie needs at least one
            // season, and that season needs at least one episode, for these get(0) calls.
            List<MediaLink> list = ((Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0)).getVideos();
            EpisodeClickListener listener = EpisodeClickListener.this;
            // A null video list does not count as having no stream and falls through to the
            // premium and ad checks. Only a non-null, empty list shows the no-stream message.
            if (list != null && ((Episode) ((SeasonInfo) movie.getSeasons().get(0)).getEpisodes().get(0)).getVideos().isEmpty()) {
                DialogHelper.showNoStream(listener.owner.outer.context);
            } else if (movie.getPremium() == 1 && androidx.activity.f_2.f(listener.owner.outer.userPrefs) == 1) {
                // For a premium movie with f_2.f returning 1, ads are released and the movie plays
                // with no ad or prompt.
                DetailsFragment.DetailsPresenter presenter = listener.owner;
                presenter.outer.adsHelper.releaseAds();
                presenter.playMovie(movie);
            } else {
                int watchMode = listener.owner.outer.appConfig.getSettings().getWebViewAds();
                DetailsFragment.DetailsPresenter presenter = listener.owner;
                // With getWebViewAds() equal to 1, every movie that reaches this point gets the
                // timed WebView ad, premium or not. This check runs before the watch-ads-to-unlock
                // setting is read.
                if (watchMode == 1) {
                    Dialog dialog = new Dialog(presenter.outer.context);
                    WindowManager.LayoutParams m = androidx.fragment.app.o_2.a(0,
                            androidx.appcompat.widget.h1_2.d(dialog, 1, R.layout.episode_webview, false));
                    androidx.datastore.preferences.protobuf.q0_2.i(dialog, m);
                    // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog window
                    // fills the screen.
                    m.gravity = 80;
                    m.width = -1;
                    m.height = -1;
                    // The timer is started before the dialog is shown and is stored on the
                    // fragment so that AdCountdownTimer2.onFinish can cancel and clear it.
                    CountDownTimer timer = new AdCountdownTimer2(this, dialog, movie).start();
                    presenter.outer.timer = timer;
                    dialog.show();
                    dialog.getWindow().setAttributes(m);
                } else {
                    int i = presenter.outer.appConfig.getSettings().getWatchAdsToUnlock();
                    DetailsFragment fragment = presenter.outer;
                    // Example: with watch-ads-to-unlock set to 1, a non-premium movie and f_2.f
                    // returning 0, the subscribe dialog opens with the tag "anime".
                    if (i == 1 && movie.getPremium() != 1 && androidx.activity.f_2.f(fragment.userPrefs) == 0) {
                        DetailsFragment.DetailsPresenter.showSubscribeDialog(movie, presenter, "anime");
                    } else if (fragment.appConfig.getSettings().getWatchAdsToUnlock() == 0 && movie.getPremium() == 0) {
                        // With unlock set to 0, a movie whose premium value is 0 plays directly.
                        presenter.playMovie(movie);
                    } else if (androidx.activity.f_2.f(fragment.userPrefs) == 1 && movie.getPremium() == 0) {
                        // When f_2.f returns 1, a free movie also plays.
                        presenter.playMovie(movie);
                    } else {
                        // Every other case ends here, for example a premium movie when f_2.f
                        // returns 0.
                        DialogHelper.showPremium(fragment.context);
                    }
                }
            }
        }

        @Override
        public final void onError(@NotNull Throwable th) {
            // Any fetch failure only shows this short toast, and nothing is retried.
            Toast.makeText(EpisodeClickListener.this.owner.outer.context, "Unable to load episode details", Toast.LENGTH_SHORT).show();
        }

        @Override
        public final void onComplete() {
        }
    }
}
