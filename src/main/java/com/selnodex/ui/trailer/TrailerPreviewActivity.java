package com.selnodex.ui.trailer;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.selnodex.EasyPlexApp;
import com.selnodex.R;
import com.selnodex.di.AppComponent;

import java.util.ArrayList;
import java.util.List;

import app.dialogs.ObserverRouter;
import app.stream.DetailsOpener;
import app.ui.AppUtils;
import app.ui.DialogHelper;
import core.AppContext;
import genres.GenreItem;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import media.Movie;
import repository.ApiService;
import timber.log.Timber;

/**
 * The trailer preview of a title, opened with the title under the extra "movie": its details are
 * loaded (a series, an anime or a movie by its type) and ObserverRouter kind 8 fills the screen:
 * poster, name, genres, overview, and plays the trailer by the settings' trailer source ("All"
 * offers the YouTube preview and the trailer link, "Youtube" prefers the preview). The buttons
 * play the trailer again and open the title's details screen.
 */
public class TrailerPreviewActivity extends AppCompatActivity {

    public static final String EXTRA_MOVIE = "movie";

    public AppContext settingsManager;
    public ApiService repository;
    public Binding binding;
    /** The loaded title, observed by ObserverRouter kind 8. */
    public final MutableLiveData<Movie> media = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(this);
        setContentView(binding.root);
        AppComponent component = ((EasyPlexApp) getApplication()).component;
        settingsManager = component.preferenceStoreProvider.get();
        repository = component.repositoryProvider.get();
        media.observe(this, new ObserverRouter(this, 8));
        Movie movie = getIntent().getParcelableExtra(EXTRA_MOVIE);
        if (movie == null) {
            finish();
            return;
        }
        load(movie);
    }

    /** Loads the title's details; when they can't be had, the title as it was passed is shown. */
    public void load(Movie movie) {
        Observable<?> request;
        if ("serie".equals(movie.getType())) {
            request = repository.getSerie(movie.getId());
        } else if ("anime".equals(movie.getType())) {
            request = repository.getAnime(movie.getId());
        } else {
            request = repository.getMovie(movie.getId(), repository.code());
        }
        disposables.add(request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> media.setValue(value instanceof Movie ? (Movie) value : movie), error -> {
                    Timber.e(error, "Trailer details not loaded");
                    media.setValue(movie);
                }));
    }

    /** Offers the YouTube preview and the trailer link (the ones the title has) to pick from. */
    public void showTrailerChooser(String previewPath, String name, String backdropPath, String trailerUrl) {
        List<CharSequence> labels = new ArrayList<>();
        List<Runnable> actions = new ArrayList<>();
        if (previewPath != null && !previewPath.isEmpty()) {
            labels.add("YouTube");
            actions.add(() -> playTrailer(previewPath, name, backdropPath, true));
        }
        if (trailerUrl != null && !trailerUrl.isEmpty()) {
            labels.add("Trailer");
            actions.add(() -> playTrailer(trailerUrl, name, backdropPath, false));
        }
        if (labels.isEmpty()) {
            DialogHelper.showNoTrailer(this);
            return;
        }
        new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                .setTitle(name)
                .setItems(labels.toArray(new CharSequence[0]), (dialog, which) -> actions.get(which).run())
                .show();
    }

    /** Plays a trailer link; youtube marks a YouTube preview (a link or a bare video id). */
    public void playTrailer(String url, String name, String backdropPath, boolean youtube) {
        AppUtils.startPlayback(this, url, name, backdropPath, settingsManager, youtube ? "youtube" : null);
    }

    public void loadPoster(String posterPath) {
        AppUtils.loadImage(this, binding.posterImage, posterPath);
    }

    /** Shows the genres' names, comma separated. */
    public void setGenres(List<GenreItem> genres) {
        StringBuilder text = new StringBuilder();
        if (genres != null) {
            for (GenreItem genre : genres) {
                if (text.length() > 0) {
                    text.append(", ");
                }
                text.append(genre.getName());
            }
        }
        binding.genresText.setText(text);
    }

    /** The trailer button plays the trailer again by the same rule; the details button opens the title. */
    public void setupActions(Movie movie) {
        binding.trailerButton.setOnClickListener(v -> {
            if ("All".equals(settingsManager.getSettings().getTrailerSource())) {
                showTrailerChooser(movie.getPreviewPath(), movie.getName(), movie.getBackdropPath(), movie.getTrailerUrl());
            } else if ("Youtube".equals(settingsManager.getSettings().getTrailerSource()) && movie.getPreviewPath() != null && !movie.getPreviewPath().isEmpty()) {
                playTrailer(movie.getPreviewPath(), movie.getName(), movie.getBackdropPath(), true);
            } else if (movie.getTrailerUrl() != null && !movie.getTrailerUrl().isEmpty()) {
                playTrailer(movie.getTrailerUrl(), movie.getName(), movie.getBackdropPath(), false);
            } else if (movie.getPreviewPath() != null && !movie.getPreviewPath().isEmpty()) {
                playTrailer(movie.getPreviewPath(), movie.getName(), movie.getBackdropPath(), true);
            } else {
                DialogHelper.showNoTrailer(this);
            }
        });
        binding.detailsButton.setOnClickListener(v -> DetailsOpener.open(this, movie));
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /** The screen's views: the header (poster and logo), name, genres, overview and the buttons. */
    public static final class Binding {
        public final ScrollView root;
        public final FrameLayout headerLayout;
        public final ImageView posterImage;
        public final ImageView logoImage;
        public final TextView titleText;
        public final TextView genresText;
        public final TextView overviewText;
        public final Button trailerButton;
        public final Button detailsButton;

        public Binding(AppCompatActivity activity) {
            root = new ScrollView(activity);
            LinearLayout content = new LinearLayout(activity);
            content.setOrientation(LinearLayout.VERTICAL);
            root.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            headerLayout = new FrameLayout(activity);
            posterImage = new ImageView(activity);
            posterImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            headerLayout.addView(posterImage, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(activity, 260)));
            logoImage = new ImageView(activity);
            headerLayout.addView(logoImage, new FrameLayout.LayoutParams(AppUtils.dpToPx(activity, 120), AppUtils.dpToPx(activity, 40)));
            content.addView(headerLayout);
            int padding = AppUtils.dpToPx(activity, 12);
            titleText = new TextView(activity);
            titleText.setTextSize(20);
            titleText.setPadding(padding, padding, padding, 0);
            content.addView(titleText);
            genresText = new TextView(activity);
            genresText.setPadding(padding, 0, padding, 0);
            content.addView(genresText);
            overviewText = new TextView(activity);
            overviewText.setPadding(padding, padding, padding, padding);
            content.addView(overviewText);
            trailerButton = new Button(activity);
            trailerButton.setText("Trailer");
            content.addView(trailerButton);
            detailsButton = new Button(activity);
            detailsButton.setText("Details");
            content.addView(detailsButton);
        }
    }
}
