package app.stream;

import android.content.Intent;
import android.widget.Toast;

import com.selnodex.R;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import media.Movie;

/**
 * Opens the series details screen for the Movie delivered to b. onComplete and a are empty;
 * a failure opens nothing and is shown to the user in a short toast.
 */
public final class SerieDetailsOpenListener implements io.reactivex.Observer {
    public final AdsController.AdsPresenter holder;

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable error) {
        Toast.makeText(this.holder.this$0.context, this.holder.this$0.context.getString(R.string.not_found_series), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    public SerieDetailsOpenListener(AdsController.AdsPresenter adsPresenter) {
        this.holder = adsPresenter;
    }

    @Override
    public final void onNext(@NotNull Object value) {
        Movie movie = (Movie) value;
        AdsController.AdsPresenter adsPresenter = this.holder;
        // The context comes from the outer AdsController, and the movie travels under the "movie"
        // extra.
        Intent intent = new Intent(adsPresenter.this$0.context, SerieDetailsActivity.class);
        intent.putExtra("movie", movie);
        adsPresenter.this$0.context.startActivity(intent);
    }
}
