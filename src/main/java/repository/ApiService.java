package repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.managers.ProfilePreferences;
import dao.DownloadDao;
import dao.HistoryDao;
import dao.MediaDao;
import dao.StreamDao;
import model.WatchItem;
import h9.AnimeItem;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import media.Movie;
import core.AppContext;
import remote.RemoteService;
import timber.log.Timber;

/**
 * The app's repository: the catalogue routes ({@link app.api.ApiService}) under the field names its
 * callers use, the status service, the local Room DAOs, and the lookups that fill a route's
 * {code} segment from the settings when the caller gives none.
 */
public class ApiService {

    /** The catalogue routes. The other route fields are the same service under the callers' names. */
    public final app.api.ApiService api;
    public final app.api.ApiService apiService;
    public final app.api.ApiService service;
    public final app.api.ApiService mainApi;
    public final app.api.ApiService imdbApi;
    public final app.api.ApiService mediaApi;
    public final app.api.ApiService authApi;
    public final app.api.ApiService requestApi;
    public final app.api.ApiService profileService;
    public final app.api.ApiService apiInterface;

    /** The status (purchase-code) service, and the code it is asked about. */
    public final RemoteService statusApi;
    public String statusKey;

    public final AppContext settingsManager;
    public final ProfilePreferences authManager;

    /** This repository, for callers that reach it through a holder's {@code repository} field. */
    public final ApiService repository = this;

    /** Watch history and resume points ({@code database} is the same DAO). */
    public final HistoryDao historyDao;
    public final HistoryDao database;
    /** Favourites and the watch list: movies, series, animes, streams. */
    public final MediaDao favoritesDao;
    public final MediaDao favoriteDao;
    public final MediaDao favoriteStore;
    public final MediaDao watchlistStore;
    public final MediaDao animeDao;
    public final MediaDao playerHolderDao;
    /** Saved live-TV streams and stream links. */
    public final StreamDao streamDao;
    public final StreamDao streamingDao;
    public final StreamDao streamStore;
    public final StreamDao dao;
    public final DownloadDao downloadDao;

    /** Work that com.applovin.exoplayer2.e.b.c_2's default kind runs; nothing in the app sets one. */
    public Runnable executor;

    /** The DAOs come from the app.di factories (DatabaseFactory, StorageFactory, RepositoryFactory). */
    public ApiService(app.api.ApiService api, RemoteService statusApi, AppContext settingsManager,
                      ProfilePreferences authManager, HistoryDao historyDao, MediaDao favoritesDao,
                      StreamDao streamDao, DownloadDao downloadDao) {
        this.api = api;
        this.apiService = api;
        this.service = api;
        this.mainApi = api;
        this.imdbApi = api;
        this.mediaApi = api;
        this.authApi = api;
        this.requestApi = api;
        this.profileService = api;
        this.apiInterface = api;
        this.statusApi = statusApi;
        this.settingsManager = settingsManager;
        this.authManager = authManager;
        this.historyDao = historyDao;
        this.database = this.historyDao;
        this.favoritesDao = favoritesDao;
        this.favoriteDao = this.favoritesDao;
        this.favoriteStore = this.favoritesDao;
        this.watchlistStore = this.favoritesDao;
        this.animeDao = this.favoritesDao;
        this.playerHolderDao = this.favoritesDao;
        this.streamDao = streamDao;
        this.streamingDao = this.streamDao;
        this.streamStore = this.streamDao;
        this.dao = this.streamDao;
        this.downloadDao = downloadDao;
    }

    /** The {code} segment of the catalogue routes: the API key of the current settings. */
    public String code() {
        return settingsManager.getSettings().apiKey;
    }

    // Catalogue routes under the names the callers use.

    public Observable<?> getAnime(String id) {
        return api.getAnimeDetail(id, code());
    }

    public Observable<?> getAnime(String id, Object code) {
        return api.getAnimeDetail(id, String.valueOf(code));
    }

    public Observable<?> getAnimeDetails(String id) {
        return getAnime(id);
    }

    /** The anime's details, delivered through LiveData (the "stream mode" path of the caller). */
    public LiveData<Object> getAnimeById(int id) {
        MutableLiveData<Object> result = new MutableLiveData<>();
        api.getAnimeDetail(String.valueOf(id), code()).subscribeOn(Schedulers.io())
                .subscribe(result::postValue, error -> Timber.e(error, "Anime %d not loaded", id));
        return result;
    }

    public Observable<?> getSerie(String id) {
        return api.getSeriesDetail(id, code());
    }

    public Observable<?> getSerieDetails(String id) {
        return getSerie(id);
    }

    /** The series that an episode entry belongs to, with its seasons and episodes. */
    public Observable<?> getEpisodeDetails(String id) {
        return getSerie(id);
    }

    /** A featured entry's series by its id, under the given API key. */
    public Observable<Movie> loadEpisode(String id, String code) {
        return api.getSeriesDetail(id, code);
    }

    public Observable<Movie> getMovie(String id, Object code) {
        return api.getMediaDetail(id, String.valueOf(code));
    }

    public Observable<?> getMovieDetails(String id, Object code) {
        return getMovie(id, code);
    }

    /** A latest series episode's stream (the home row's tap), by the episode's id. */
    public Observable<?> getEpisode(String id) {
        return api.getSeriesEpisodeByImdb(id, code());
    }

    public Observable<?> fetchEpisode(String id, Object code) {
        return api.getAnimeEpisodeByImdb(id, String.valueOf(code));
    }

    public Observable<?> fetchById(Object id) {
        return api.getSeriesEpisodeByImdb(String.valueOf(id), code());
    }

    public Observable<?> fetchResume(String id, String code) {
        return api.getMovieResume(id, code);
    }

    public Observable<?> getProfile() {
        return api.getUser();
    }

    public Observable<?> fetchUser() {
        return api.getUser();
    }

    public Observable<?> search(String query) {
        return api.search(query, code());
    }

    public Observable<?> getGenres() {
        return api.getGenreList(code());
    }

    public Observable<?> sendComment(String comment, String movieId) {
        return api.addComment(comment, movieId);
    }

    /** Adds a movie to the account's favourites (the suggestions list's toggle). */
    public Observable<?> toggleItem(String id, Object token) {
        return api.addMovieFavorite(id);
    }

    public Observable<?> removeFavorite(Object id) {
        return api.removeMovieFavorite(String.valueOf(id));
    }

    public Observable<?> removeForUser(Object id, Object userId) {
        return removeFavorite(id);
    }

    public Observable<?> deleteById(Object id) {
        return removeFavorite(id);
    }

    public Observable<?> removeById(Object id) {
        return removeFavorite(id);
    }

    public Observable<?> deleteFavorite(Object id) {
        return api.removeSerieFavorite(String.valueOf(id));
    }

    // Local data (Room); the callers run these off the main thread.

    /** Saves a played episode to the watch history. */
    public void a(AnimeItem item) {
        historyDao.save(item);
    }

    public void remove(AnimeItem item) {
        historyDao.remove(item);
    }

    public void removeEntry(AnimeItem item) {
        historyDao.remove(item);
    }

    /** Deletes a watch-history record; emits the number of rows removed. */
    public Observable<Integer> deleteHistory(String id) {
        return Observable.fromCallable(() -> historyDao.deleteById(id));
    }

    public LiveData<?> observeResume(int id) {
        return historyDao.getResume(id);
    }

    public LiveData<?> getResumeInfo(int id) {
        return historyDao.getResume(id);
    }

    public void saveMovie(Movie movie) {
        favoritesDao.saveMovie(movie);
    }

    public void removeMovie(Movie movie) {
        favoritesDao.removeMovie(movie);
    }

    public void update(WatchItem item) {
        favoritesDao.update(item);
    }

    /** Clears the local list (favourites and watch list). */
    public void deleteAll() {
        favoritesDao.deleteAll();
    }

    public LiveData<?> getById(int id) {
        return favoritesDao.getById(id);
    }
}
