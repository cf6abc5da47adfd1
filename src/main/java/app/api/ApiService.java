/*
 * Declares the app's HTTP endpoints as a Retrofit interface: Retrofit generates the implementation
 * and turns each annotation into a method, path, query, form or multipart data. Methods returning
 * an RxJava Observable send their request when subscribed and emit the parsed body, while Call
 * methods wait for the caller to execute or enqueue them. Many content paths end in a {code}
 * segment that the caller supplies, list endpoints page through a page query, and one default
 * method chains two calls.
 */
package app.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Observable;

import java.util.List;

import api.model.HomeResponse;
import app.model.PromoLink;
import media.Movie;
import app.model2.CreditsResponse;
import app.model2.PersonInfo;
import app.model3.NotificationMessage;
import app.data.ContinueItem;
import app.model4.LoginResponse;
import app.model4.RatingResponse;
import app.model4.SubscriptionStatus;
import app.model4.UserProfile;
import comments.Comment;
import episodes.Episode;
import episodes.MediaLink;
import response.MovieListResponse;
import response.EpisodeListResponse;
import genres.GenreResponse;
import response.MovieListResponse;
import q9.DownloadInfo;
import playback.FavoriteResult;
import reports.ReportResult;
import videos.EpisodeItem;
import app.model11.ExternalIds;
import app.model11.Language;
import app.model11.SubtitleItem;
import releases.UpcomingItem;
import responses.SearchResponse;
import app.settings.SettingsResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Every path here is relative, so each one resolves against the base URL of whatever Retrofit
 * instance creates this interface.
 */
public interface ApiService {

    /**
     * Sends no parameters; the Observable emits one parsed PromoLink once subscribed.
     */
    @GET("ads")
    Observable<PromoLink> getAds();

    @GET("configuration/languages")
    Observable<List<Language>> getConfiguration(
            @Query("api_key") String apiKey
    );

    /**
     * Returns the fully qualified model.FavoriteResult, which is a different type from the
     * imported playback.FavoriteResult used by the favourite endpoints below.
     */
    @FormUrlEncoded
    @POST("passwordcheck")
    Observable<model.FavoriteResult> checkPassword(
            @Field("app_password") String password
    );

    @GET("settings/{code}")
    Observable<SettingsResponse> getSettings(
            @Path("code") String code
    );

    /**
     * A Call rather than an Observable: nothing is sent until the caller runs execute or enqueue,
     * and each Call instance runs only once.
     */
    @POST("social/loginFacebook")
    @FormUrlEncoded
    Call<LoginResponse> loginFacebook(
            @Field("token") String token
    );

    /**
     * Same form as loginFacebook, posting the token to the Google path; both parse a
     * LoginResponse.
     */
    @POST("social/loginGoogle")
    @FormUrlEncoded
    Call<LoginResponse> loginGoogle(
            @Field("token") String token
    );

    @POST("register")
    @FormUrlEncoded
    Observable<LoginResponse> register(
            @Field("name") String name,
            @Field("email") String email,
            @Field("password") String password
    );

    /**
     * Posts the credential under the form key username, whereas register sends email; the field
     * names, not the Java parameter names, reach the server.
     */
    @POST("login")
    @FormUrlEncoded
    Observable<LoginResponse> login(
            @Field("username") String username,
            @Field("password") String password
    );

    @PUT("account/update")
    @FormUrlEncoded
    Call<ContinueItem> updateAccount(
            @Field("name") String name,
            @Field("email") String email,
            @Field("password") String password
    );

    @PUT("account/update")
    @FormUrlEncoded
    Call<ContinueItem> updateAccountBasic(
            @Field("name") String name,
            @Field("email") String email
    );
    /**
     * The Java parameter is called name but is sent as the form field id.
     */
    @PUT("account/phone/update")
    @FormUrlEncoded
    Observable<ContinueItem> updatePhone(
            @Field("id") String name
    );


    @GET("user/logout")
    Observable<ContinueItem> logout();

    @FormUrlEncoded
    @POST("password/email")
    Call<LoginResponse> sendPasswordEmail(
            @Field("email") String email
    );

    /**
     * Both password and passwordConfirmation are sent as given; nothing here checks that they
     * match.
     */
    @FormUrlEncoded
    @POST("password/reset")
    Call<LoginResponse> resetPassword(
            @Field("token") String token,
            @Field("email") String email,
            @Field("password") String password,
            @Field("password_confirmation") String passwordConfirmation
    );

    /**
     * A POST with no declared body; Retrofit sends an empty request body for it.
     */
    @POST("email/resend")
    Call<ContinueItem> resendEmail();

    @GET("user")
    Observable<ContinueItem> getUser();

    @Multipart
    @POST("user/avatar")
    Call<ContinueItem> updateAvatar(
            @Part MultipartBody.Part avatar
    );
    /**
     * The RequestBody parameters called name and device go out as parts named id and id2.
     */
    @Multipart
    @POST("user/avatarProfile")
    Observable<ContinueItem> updateAvatarProfile(
            @Part MultipartBody.Part avatar, @Part("id") RequestBody name, @Part("id2") RequestBody device
    );


    /**
     * Retrofit skips any of these three fields that is null rather than sending it as empty text.
     */
    @FormUrlEncoded
    @POST("user/device/create")
    Observable<ContinueItem> createDevice(
            @Field("serial_number") String serialNumber,
            @Field("model") String model,
            @Field("name") String name
    );


    @FormUrlEncoded
    @POST("user/profile/create")
    Observable<ContinueItem> createProfile(
            @Field("name") String name
    );

    /**
     * DELETE is written fully qualified because it is not among the imports; the id fills the last
     * path segment.
     */
    @retrofit2.http.DELETE("user/device/delete/{id}")
    Observable<UserProfile> deleteDevice(
            @Path("id") String id
    );

    /**
     * Emits a UserProfile parsed from the delete response; loadUser below builds on this call.
     */
    @retrofit2.http.DELETE("user/profile/delete/{profile_id}")
    Observable<UserProfile> deleteProfile(
            @Path("profile_id") String profileId
    );

    /** Deletes the profile, then the account as the server now has it (a profile tile's delete). */
    default Observable<ContinueItem> loadUser(String profileId) {
        // flatMap subscribes to getUser only after deleteProfile emits its body, so a failed
        // delete propagates its error and the user is never fetched; the resulting Observable
        // emits the fetched account.
        return deleteProfile(profileId).flatMap(deleted -> getUser());
    }

    /**
     * Same shape as sendReport below, with code in the path and title and message as form fields,
     * but the reply is parsed as a NotificationMessage.
     */
    @FormUrlEncoded
    @POST("suggest/{code}")
    Observable<NotificationMessage> sendSuggestion(
            @Path("code") String code,
            @Field("title") String title,
            @Field("message") String message
    );

    @FormUrlEncoded
    @POST("report/{code}")
    Observable<ReportResult> sendReport(
            @Path("code") String code,
            @Field("title") String title,
            @Field("message") String message
    );

    /**
     * Mobile and suggested content both parse into HomeResponse, while randomMovie parses a single
     * Movie.
     */
    @GET("media/mobile/{code}")
    Observable<HomeResponse> getMobileMedia(
            @Path("code") String code
    );

    @GET("media/suggestedcontent/{code}")
    Observable<HomeResponse> getSuggestedContent(
            @Path("code") String code
    );

    @GET("media/randomMovie/{code}")
    Observable<Movie> getRandomMovie(
            @Path("code") String code
    );

    /**
     * Related items are looked up by a numeric id, while getMediaDetail below takes its key as a
     * String.
     */
    @GET("media/relateds/{id}/{code}")
    Observable<HomeResponse> getMediaRelated(
            @Path("id") int id,
            @Path("code") String code
    );

    @GET("media/detail/{tmdb}/{code}")
    Observable<Movie> getMediaDetail(
            @Path("tmdb") String tmdb,
            @Path("code") String code
    );

    /**
     * The four anime list methods differ only in their path; page is a primitive int, so it is
     * always sent, for example page=1.
     */
    @GET("animes/byviews/{code}")
    Call<MovieListResponse> getAnimesByViews(
            @Path("code") String code,
            @Query("page") int page
    );

    @GET("animes/byrating/{code}")
    Call<MovieListResponse> getAnimesByRating(
            @Path("code") String code,
            @Query("page") int page
    );

    @GET("animes/latestadded/{code}")
    Call<MovieListResponse> getLatestAnimes(
            @Path("code") String code,
            @Query("page") int page
    );

    @GET("animes/byyear/{code}")
    Call<MovieListResponse> getAnimesByYear(
            @Path("code") String code,
            @Query("page") int page
    );

    @GET("animes/relateds/{id}/{code}")
    Observable<HomeResponse> getAnimeRelated(
            @Path("id") int id,
            @Path("code") String code
    );

    @GET("animes/episodeshow/{episode_tmdb}/{code}")
    Observable<HomeResponse> getAnimeEpisode(
            @Path("episode_tmdb") String episodeTmdb,
            @Path("code") String code
    );
    /**
     * The path placeholder is episode_imdb though the parameter is named episodeTmdb; Retrofit
     * binds by the annotation value, so the placeholder decides where the value goes.
     */
    @GET("animes/substitle/{episode_imdb}/{code}")
    Observable<MediaLink> getAnimeSubtitle(
            @Path("episode_imdb") String episodeTmdb,
            @Path("code") String code
    );

    @GET("animes/showEpisodeNotif/{id}/{code}")
    Observable<HomeResponse> getAnimeEpisodeNotification(
            @Path("id") String id,
            @Path("code") String code
    );

    @GET("animes/show/{id}/{code}")
    Observable<Movie> getAnimeDetail(
            @Path("id") String id,
            @Path("code") String code
    );

    /**
     * Comment lists take a numeric id in the path, while the matching add methods send the id as
     * the String form field movie_id.
     */
    @GET("media/detail/comments/{id}/{code}")
    Observable<HomeResponse> getMediaDetailComments(
            @Path("id") int id,
            @Path("code") String code
    );

    @FormUrlEncoded
    @POST("media/addcomment")
    Observable<Comment> addComment(
            @Field("comments_message") String message,
            @Field("movie_id") String movieId
    );

    /**
     * Deletes by the id in the movie_id path segment and parses the reply as
     * playback.FavoriteResult.
     */
    @retrofit2.http.DELETE("media/delete/comments/{movie_id}")
    Observable<FavoriteResult> deleteComment(
            @Path("movie_id") String movieId
    );

    /**
     * The double is written with Double.toString, so 4 goes out as rating=4.0 and 3.5 as
     * rating=3.5.
     */
    @FormUrlEncoded
    @POST("media/addrating")
    Observable<RatingResponse> addRating(
            @Field("media_id") String mediaId,
            @Field("rating") double rating,
            @Field("type") String type
    );

    /**
     * Anime, anime episode, episode and series each have their own get and add comment pair with
     * the same parameters; only the path differs.
     */
    @GET("media/animes/detail/comments/{id}/{code}")
    Observable<HomeResponse> getAnimeDetailComments(
            @Path("id") int id,
            @Path("code") String code
    );

    @FormUrlEncoded
    @POST("media/animes/addcomment")
    Observable<Comment> addAnimeComment(
            @Field("comments_message") String message,
            @Field("movie_id") String movieId
    );

    @GET("media/episodesanimes/comments/{id}/{code}")
    Observable<HomeResponse> getAnimeEpisodeComments(
            @Path("id") int id,
            @Path("code") String code
    );

    @FormUrlEncoded
    @POST("media/episodeAnime/addcomment")
    Observable<Comment> addAnimeEpisodeComment(
            @Field("comments_message") String message,
            @Field("movie_id") String movieId
    );

    @GET("media/episodes/comments/{id}/{code}")
    Observable<HomeResponse> getEpisodeComments(
            @Path("id") int id,
            @Path("code") String code
    );

    @FormUrlEncoded
    @POST("media/episode/addcomment")
    Observable<Comment> addEpisodeComment(
            @Field("comments_message") String message,
            @Field("movie_id") String movieId
    );




    /**
     * season (singular) returns a HomeResponse Observable; seasons below returns a paged Call of
     * Episode.
     */
    @GET("animes/season/{seasons_id}/{code}")
    Observable<HomeResponse> getAnimeSeason(
            @Path("seasons_id") String seasonsId,
            @Path("code") String code
    );

    /**
     * page is a boxed Integer: a null page makes Retrofit leave the query out, so the request
     * carries no page parameter.
     */
    @GET("animes/seasons/{seasons_id}/{code}")
    Call<Episode> getAnimeSeasons(
            @Path("seasons_id") String seasonsId,
            @Path("code") String code,
            @Query("page") Integer page
    );

    @GET("animes/episode/{episode_imdb}/{code}")
    Observable<EpisodeItem> getAnimeEpisodeByImdb(
            @Path("episode_imdb") String episodeImdb,
            @Path("code") String code
    );

    /**
     * The series lists mirror the anime lists above under the series/ prefix, with the same int
     * page always sent.
     */
    @GET("series/byviews/{code}")
    Call<MovieListResponse> getSeriesByViews(
            @Path("code") String code,
            @Query("page") int page
    );

    @GET("series/byrating/{code}")
    Call<MovieListResponse> getSeriesByRating(
            @Path("code") String code,
            @Query("page") int page
    );

    @GET("series/latestadded/{code}")
    Call<MovieListResponse> getLatestSeries(
            @Path("code") String code,
            @Query("page") int page
    );

    @GET("series/byyear/{code}")
    Call<MovieListResponse> getSeriesByYear(
            @Path("code") String code,
            @Query("page") int page
    );

    @GET("series/relateds/{id}/{code}")
    Observable<HomeResponse> getSeriesRelated(
            @Path("id") int id,
            @Path("code") String code
    );

    @GET("series/episodeshow/{episode_tmdb}/{code}")
    Observable<HomeResponse> getSeriesEpisode(
            @Path("episode_tmdb") String episodeTmdb,
            @Path("code") String code
    );

    @GET("series/showEpisodeNotif/{id}/{code}")
    Observable<HomeResponse> getSeriesEpisodeNotification(
            @Path("id") String id,
            @Path("code") String code
    );

    @GET("series/show/{tmdb}/{code}")
    Observable<Movie> getSeriesDetail(
            @Path("tmdb") String tmdb,
            @Path("code") String code
    );

    @GET("media/series/detail/comments/{id}/{code}")
    Observable<HomeResponse> getSeriesDetailComments(
            @Path("id") int id,
            @Path("code") String code
    );

    @FormUrlEncoded
    @POST("media/series/addcomment")
    Observable<Comment> addSeriesComment(
            @Field("comments_message") String message,
            @Field("movie_id") String movieId
    );

    /**
     * The movie lists repeat the same four paths under movies/.
     */
    @GET("movies/byviews/{code}")
    Call<MovieListResponse> getMoviesByViews(
            @Path("code") String code,
            @Query("page") int page
    );

    @GET("movies/byrating/{code}")
    Call<MovieListResponse> getMoviesByRating(
            @Path("code") String code,
            @Query("page") int page
    );

    @GET("movies/latestadded/{code}")
    Call<MovieListResponse> getLatestMovies(
            @Path("code") String code,
            @Query("page") int page
    );

    @GET("movies/byyear/{code}")
    Call<MovieListResponse> getMoviesByYear(
            @Path("code") String code,
            @Query("page") int page
    );
    /**
     * One method serves several sections because type fills the first path segment: type "movies",
     * code "X" and page 2 request media/movies/X?page=2.
     */
    @GET("media/{type}/{code}")
    Call<MovieListResponse> getMediaByType(
            @Path("type") String type,
            @Path("code") String code,
            @Query("page") Integer page
    );

    /** getMediaByType for a section whose pages hold episodes (the latest episodes). */
    @GET("media/{type}/{code}")
    Call<EpisodeListResponse> getEpisodesByType(
            @Path("type") String type,
            @Path("code") String code,
            @Query("page") Integer page
    );

    /**
     * Streaming items parse into the same Movie type as media and anime detail.
     */
    @GET("stream/show/{id}/{code}")
    Observable<Movie> getStreamDetail(
            @Path("id") String id,
            @Path("code") String code
    );

    /**
     * Fetches the stored resume state as DownloadInfo, the same type that sendMovieResume returns.
     */
    @GET("movies/resume/show/{id}/{code}")
    Observable<DownloadInfo> getMovieResume(
            @Path("id") String id,
            @Path("code") String code
    );

    /**
     * Favourite checks exist for four kinds (movie, anime, serie and streaming), each a GET on its
     * own prefix with the id in the path.
     */
    @GET("movie/isMovieFavorite/{movieid}")
    Observable<FavoriteResult> isMovieFavorite(
            @Path("movieid") String movieId
            );

    @GET("anime/isMovieFavorite/{movieid}")
    Observable<FavoriteResult> isAnimeFavorite(
            @Path("movieid") String movieId
    );

    @GET("serie/isMovieFavorite/{movieid}")
    Observable<FavoriteResult> isSerieFavorite(
            @Path("movieid") String movieId
    );

    @GET("streaming/isMovieFavorite/{movieid}")
    Observable<FavoriteResult> isStreamingFavorite(
            @Path("movieid") String movieId
    );

    /**
     * Adding a favourite is a bodiless POST, so Retrofit sends an empty body and the id travels
     * only in the path.
     */
    @POST("movie/addtofav/{movieid}")
    Observable<FavoriteResult> addMovieFavorite(
            @Path("movieid") String movieId
    );

    @POST("anime/addtofav/{movieid}")
    Observable<FavoriteResult> addAnimeFavorite(
            @Path("movieid") String movieId
    );

    @POST("serie/addtofav/{movieid}")
    Observable<FavoriteResult> addSerieFavorite(
            @Path("movieid") String movieId
    );

    @POST("streaming/addtofav/{movieid}")
    Observable<FavoriteResult> addStreamingFavorite(
            @Path("movieid") String movieId
    );


    /**
     * Removal uses DELETE on removefromfav under the same four prefixes, each parsed as
     * playback.FavoriteResult.
     */
    @retrofit2.http.DELETE("movie/removefromfav/{movieid}")
    Observable<FavoriteResult> removeMovieFavorite(
            @Path("movieid") String movieId
    );

    @retrofit2.http.DELETE("anime/removefromfav/{movieid}")
    Observable<FavoriteResult> removeAnimeFavorite(
            @Path("movieid") String movieId
    );

    @retrofit2.http.DELETE("serie/removefromfav/{movieid}")
    Observable<FavoriteResult> removeSerieFavorite(
            @Path("movieid") String movieId
    );

    @retrofit2.http.DELETE("streaming/removefromfav/{movieid}")
    Observable<FavoriteResult> removeStreamingFavorite(
            @Path("movieid") String movieId
    );



    /**
     * Both cancellations are plain GETs without parameters that parse a ContinueItem.
     */
    @GET("cancelSubscription")
    Observable<ContinueItem> cancelSubscription();

    @GET("cancelSubscriptionPaypal")
    Observable<ContinueItem> cancelSubscriptionPaypal();

    /**
     * isSubscribed parses a SubscriptionStatus, while isExpired below reuses FavoriteResult.
     */
    @GET("account/isSubscribed")
    Observable<SubscriptionStatus> isSubscribed();

    @GET("subscription/checkexpiration")
    Observable<FavoriteResult> isExpired();

    @GET("plans/plans/{code}")
    Observable<HomeResponse> getPlans(
            @Path("code") String code
    );

    /**
     * The search text goes in as a path segment, so Retrofit percent-encodes it: a space in id
     * becomes %20.
     */
    @GET("search/{id}/{code}")
    Observable<SearchResponse> search(
            @Path("id") String id,
            @Path("code") String code
    );



    @GET("upcoming/latest/{code}")
    Observable<HomeResponse> getLatestUpcoming(
            @Path("code") String code
    );

    /**
     * Upcoming detail takes a numeric id; Retrofit writes it in decimal, so 42 gives
     * upcoming/show/42/ followed by the code.
     */
    @GET("upcoming/show/{id}/{code}")
    Observable<UpcomingItem> getUpcomingShow(
            @Path("id") int id,
            @Path("code") String code
    );

    /**
     * Paged with a boxed Integer, so a null page omits the page query.
     */
    @GET("filmographie/detail/{id}/{code}")
    Call<MovieListResponse> getFilmographyDetail(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );

    @GET("cast/detail/{id}/{code}")
    Observable<PersonInfo> getCastDetail(
            @Path("id") String id,
            @Path("code") String code
    );

    @GET("installs/store")
    Observable<SettingsResponse> getInstalls();

    /**
     * Every field, including stripe_plan_price, is a String, so the caller formats the price text
     * itself.
     */
    @FormUrlEncoded
    @POST("addPlanToUser")
    Call<ContinueItem> addPlanToUser(
            @Field("stripe_token") String stripeToken,
            @Field("stripe_plan_id") String stripePlanId,
            @Field("stripe_plan_price") String stripePlanPrice,
            @Field("pack_name") String packName,
            @Field("pack_duration") String packDuration
    );

    /**
     * The PayPal counterpart of addPlanToUser: five String form fields, and any null one is
     * dropped from the body.
     */
    @FormUrlEncoded
    @POST("updatePaypal")
    Call<ContinueItem> updatePaypal(
            @Field("pack_id") String packId,
            @Field("transaction_id") String transactionId,
            @Field("pack_name") String packName,
            @Field("pack_duration") String packDuration,
            @Field("type") String type
    );

    /**
     * These paths take an api_key query instead of the trailing code segment; a null apiKey drops
     * the query.
     */
    @GET("movie/{id}/credits")
    Observable<CreditsResponse> getMovieCredits(
            @Path("id") int id,
            @Query("api_key") String apiKey
    );

    @GET("tv/{id}/credits")
    Observable<CreditsResponse> getTvCredits(
            @Path("id") int id,
            @Query("api_key") String apiKey
    );

    /**
     * Person external ids are parsed into CreditsResponse, whereas the TV variant below uses
     * ExternalIds.
     */
    @GET("person/{id}/external_ids")
    Observable<CreditsResponse> getPersonExternalIds(
            @Path("id") int id,
            @Query("api_key") String apiKey
    );

    @GET("tv/{id}/external_ids")
    Observable<ExternalIds> getTvExternalIds(
            @Path("id") String id,
            @Query("api_key") String apiKey
    );

    @GET("search/imdbid-{imdb}")
    @Headers({"User-Agent: TemporaryUserAgent"})
    Observable<List<SubtitleItem>> searchByImdb(
            @Path("imdb") String imdbId
    );

    /**
     * Placeholders may sit inside a segment: episode 3, id tt1 and season 2 give
     * search/episode-3/imdbid-tt1/season-2.
     */
    @GET("search/episode-{epnumber}/imdbid-{imdb}/season-{seasonnumber}")
    @Headers({"User-Agent: TemporaryUserAgent"})
    Observable<List<SubtitleItem>> searchEpisode(
            @Path("epnumber") String episodeNumber,
            @Path("imdb") String imdbId,
            @Path("seasonnumber") String seasonNumber
    );

    /**
     * Form keys come from the annotations, not the Java names: duration is sent as user_resume_id,
     * userId as tmdb, length as resumeWindow, watched as resumePosition and totalDuration as
     * movieDuration.
     */
    @FormUrlEncoded
    @POST("movies/sendResume/{code}")
    Observable<DownloadInfo> sendMovieResume(
            @Path("code") String countryCode,
            @Field("user_resume_id") int duration,
            @Field("tmdb") String userId,
            @Field("resumeWindow") int length,
            @Field("resumePosition") int watched,
            @Field("movieDuration") int totalDuration,
            @Field("deviceId") String deviceId
    );

    @GET("genres/list/{code}")
    Observable<GenreResponse> getGenreList(
            @Path("code") String code
    );

    @GET("genres/animes/show/{id}/{code}")
    Call<MovieListResponse> getAnimeGenreShow(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );

    /**
     * id is a boxed Integer in the path, so a null id throws when the request is created, while
     * the int page is always sent.
     */
    @GET("genres/animes/showPlayer/{id}/{code}")
    Observable<MovieListResponse> getAnimeGenrePlayer(
            @Path("id") Integer id,
            @Path("code") String code,
            @Query("page") int page
    );

    @GET("genres/animes/all/{code}")
    Call<MovieListResponse> getAnimeGenreAll(
            @Path("code") String code,
            @Query("page") Integer page
    );

    /**
     * Shares its path with getStreamingCategoryPage below, but sends no page and returns an
     * Observable instead of a Call.
     */
    @GET("categories/streaming/show/{id}/{code}")
    Observable<MovieListResponse> getStreamingCategory(
            @Path("id") Integer id,
            @Path("code") String code
    );

    @GET("networks/lists/{code}")
    Observable<GenreResponse> getNetworkList(
            @Path("code") String code
    );

    @GET("networks/media/show/{id}/{code}")
    Call<MovieListResponse> getNetworkMediaShow(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );

    @GET("categories/streaming/show/{id}/{code}")
    Call<MovieListResponse> getStreamingCategoryPage(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );

    @GET("streaming/relateds/{id}/{code}")
    Observable<HomeResponse> getStreamingRelated(
            @Path("id") int id,
            @Path("code") String code
    );

    @GET("genres/media/show/{id}/{code}")
    Call<MovieListResponse> getGenreMediaShow(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );

    @GET("genres/series/showPlayer/{id}/{code}")
    Observable<MovieListResponse> getSeriesGenrePlayer(
            @Path("id") Integer id,
            @Path("code") String code,
            @Query("page") int page
    );

    @GET("categories/list/{code}")
    Observable<GenreResponse> getCategoryList(
            @Path("code") String code
    );

    @GET("genres/media/type/{id}/{code}")
    Call<MovieListResponse> getMediaGenreType(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );

    /**
     * Uses the same episode_imdb placeholder bound to a parameter named episodeTmdb, as in
     * getAnimeSubtitle.
     */
    @GET("series/substitle/{episode_imdb}/{code}")
    Observable<MediaLink> getSeriesSubtitle(
            @Path("episode_imdb") String episodeTmdb,
            @Path("code") String code
    );

    /**
     * Generalises the fixed genre-all methods below: getGenreAll("series", c, p) builds the same
     * request as getSeriesGenreAll(c, p).
     */
    @GET("genres/{type}/all/{code}")
    Call<MovieListResponse> getGenreAll(
            @Path("type") String type,
            @Path("code") String code,
            @Query("page") Integer page
    );

    @GET("genres/series/all/{code}")
    Call<MovieListResponse> getSeriesGenreAll(
            @Path("code") String code,
            @Query("page") Integer page
    );

    @GET("genres/movies/all/{code}")
    Call<MovieListResponse> getMovieGenreAll(
            @Path("code") String code,
            @Query("page") Integer page
    );

    @GET("genres/series/show/{id}/{code}")
    Call<MovieListResponse> getSeriesGenreShow(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );

    /**
     * Unlike the series and anime genre show methods, this one takes a boxed Integer id and an int
     * page and returns an Observable.
     */
    @GET("genres/movies/show/{id}/{code}")
    Observable<MovieListResponse> getMovieGenreShow(
            @Path("id") Integer id,
            @Path("code") String code,
            @Query("page") int page
    );

    @GET("series/episode/{episode_imdb}/{code}")
    Observable<EpisodeItem> getSeriesEpisodeByImdb(
            @Path("episode_imdb") String episodeImdb,
            @Path("code") String code
    );

    @GET("series/season/{seasons_id}/{code}")
    Observable<HomeResponse> getSeriesSeason(
            @Path("seasons_id") String seasonsId,
            @Path("code") String code
    );
}
