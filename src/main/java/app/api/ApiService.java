package app.api;

import at.b_2;
import ct.c_2;
import ct.e_2;
import ct.f_2;
import ct.k_2;
import ct.l_2;
import ct.o_2;
import ct.p_2;
import ct.q_2;
import ct.s_2;
import ct.t_2;

import ii.h_2;

import java.util.List;

import api.model.HomeResponse;
import app.model.PromoLink;
import app.model1.Movie;
import app.model2.CreditsResponse;
import app.model2.PersonInfo;
import app.model3.NotificationMessage;
import app.model4.ContinueItem;
import app.model4.LoginResponse;
import app.model4.RatingResponse;
import app.model4.SubscriptionStatus;
import app.model4.UserProfile;
import app.model5.Comment;
import app.model6.Episode;
import app.model6.MediaLink;
import app.model6.MediaList;
import app.model7.GenreResponse;
import app.model7.MediaPage;
import app.model8.DownloadInfo;
import app.model8.FavoriteResult;
import app.model9.ReportResult;
import app.model10.EpisodeItem;
import app.model11.ExternalIds;
import app.model11.Language;
import app.model11.SubtitleItem;
import app.model12.UpcomingItem;
import app.search.SearchResponse;
import app.settings.SettingsResponse;

import wn.a0_2;
import wn.i0_2;

/**
 * Routes are written without a leading slash, and almost all of them end in a {code} segment that
 * the caller supplies. Each {name} placeholder is paired with the parameter that carries the same
 * name. Renaming only one side breaks that pairing.
 */
public interface ApiService {

    @f_2("ads")
    h_2<PromoLink> getAds();

    /**
     * api_key is passed as a call argument. None of the interceptors in this package add it.
     */
    @f_2("configuration/languages")
    h_2<List<Language>> getConfiguration(
            @t_2("api_key") String apiKey
    );

    @e_2
    @o_2("passwordcheck")
    h_2<FavoriteResult> checkPassword(
            @c_2("app_password") String password
    );

    @f_2("settings/{code}")
    h_2<SettingsResponse> getSettings(
            @s_2("code") String code
    );

    @o_2("social/loginFacebook")
    @e_2
    b_2<LoginResponse> loginFacebook(
            @c_2("token") String token
    );

    @o_2("social/loginGoogle")
    @e_2
    b_2<LoginResponse> loginGoogle(
            @c_2("token") String token
    );

    @o_2("register")
    @e_2
    h_2<LoginResponse> register(
            @c_2("name") String name,
            @c_2("email") String email,
            @c_2("password") String password
    );

    @o_2("login")
    @e_2
    h_2<LoginResponse> login(
            @c_2("username") String username,
            @c_2("password") String password
    );

    /**
     * This route is shared with updateAccountBasic. The basic form is the same request without the
     * password field.
     */
    @p_2("account/update")
    @e_2
    b_2<ContinueItem> updateAccount(
            @c_2("name") String name,
            @c_2("email") String email,
            @c_2("password") String password
    );

    @p_2("account/update")
    @e_2
    b_2<ContinueItem> updateAccountBasic(
            @c_2("name") String name,
            @c_2("email") String email
    );
    /**
     * The argument named name is sent under the field key "id".
     */
    @p_2("account/phone/update")
    @e_2
    h_2<ContinueItem> updatePhone(
            @c_2("id") String name
    );


    @f_2("user/logout")
    h_2<ContinueItem> logout();

    @e_2
    @o_2("password/email")
    b_2<LoginResponse> sendPasswordEmail(
            @c_2("email") String email
    );

    /**
     * The password goes out twice, as password and as password_confirmation, and each comes from
     * its own argument. The caller must supply both.
     */
    @e_2
    @o_2("password/reset")
    b_2<LoginResponse> resetPassword(
            @c_2("token") String token,
            @c_2("email") String email,
            @c_2("password") String password,
            @c_2("password_confirmation") String passwordConfirmation
    );

    @o_2("email/resend")
    b_2<ContinueItem> resendEmail();

    @f_2("user")
    h_2<ContinueItem> getUser();

    @l_2
    @o_2("user/avatar")
    b_2<ContinueItem> updateAvatar(
            @q_2 a0_2.c_2 avatar
    );
    /**
     * Besides the file part there are two named parts: "id" is filled from name and "id2" is
     * filled from device.
     */
    @l_2
    @o_2("user/avatarProfile")
    h_2<ContinueItem> updateAvatarProfile(
            @q_2 a0_2.c_2 avatar, @q_2("id") i0_2 name, @q_2("id2") i0_2 device
    );


    @e_2
    @o_2("user/device/create")
    h_2<ContinueItem> createDevice(
            @c_2("serial_number") String serialNumber,
            @c_2("model") String model,
            @c_2("name") String name
    );


    @e_2
    @o_2("user/profile/create")
    h_2<ContinueItem> createProfile(
            @c_2("name") String name
    );

    @ct.b_2("user/device/delete/{id}")
    h_2<UserProfile> deleteDevice(
            @s_2("id") String id
    );

    @ct.b_2("user/profile/delete/{profile_id}")
    h_2<UserProfile> deleteProfile(
            @s_2("profile_id") String profileId
    );

    @e_2
    @o_2("suggest/{code}")
    h_2<NotificationMessage> sendSuggestion(
            @s_2("code") String code,
            @c_2("title") String title,
            @c_2("message") String message
    );

    @e_2
    @o_2("report/{code}")
    h_2<ReportResult> sendReport(
            @s_2("code") String code,
            @c_2("title") String title,
            @c_2("message") String message
    );

    @f_2("media/mobile/{code}")
    h_2<HomeResponse> getMobileMedia(
            @s_2("code") String code
    );

    @f_2("media/suggestedcontent/{code}")
    h_2<HomeResponse> getSuggestedContent(
            @s_2("code") String code
    );

    @f_2("media/randomMovie/{code}")
    h_2<Movie> getRandomMovie(
            @s_2("code") String code
    );

    /**
     * Here id is an int, while getMediaDetail takes its tmdb value as a String, so the two cannot
     * be passed interchangeably.
     */
    @f_2("media/relateds/{id}/{code}")
    h_2<HomeResponse> getMediaRelated(
            @s_2("id") int id,
            @s_2("code") String code
    );

    @f_2("media/detail/{tmdb}/{code}")
    h_2<Movie> getMediaDetail(
            @s_2("tmdb") String tmdb,
            @s_2("code") String code
    );

    @f_2("animes/byviews/{code}")
    b_2<MediaPage> getAnimesByViews(
            @s_2("code") String code,
            @t_2("page") int page
    );

    @f_2("animes/byrating/{code}")
    b_2<MediaPage> getAnimesByRating(
            @s_2("code") String code,
            @t_2("page") int page
    );

    @f_2("animes/latestadded/{code}")
    b_2<MediaPage> getLatestAnimes(
            @s_2("code") String code,
            @t_2("page") int page
    );

    @f_2("animes/byyear/{code}")
    b_2<MediaPage> getAnimesByYear(
            @s_2("code") String code,
            @t_2("page") int page
    );

    @f_2("animes/relateds/{id}/{code}")
    h_2<HomeResponse> getAnimeRelated(
            @s_2("id") int id,
            @s_2("code") String code
    );

    @f_2("animes/episodeshow/{episode_tmdb}/{code}")
    h_2<HomeResponse> getAnimeEpisode(
            @s_2("episode_tmdb") String episodeTmdb,
            @s_2("code") String code
    );
    /**
     * The {episode_imdb} segment is filled from the argument named episodeTmdb.
     */
    @f_2("animes/substitle/{episode_imdb}/{code}")
    h_2<MediaLink> getAnimeSubtitle(
            @s_2("episode_imdb") String episodeTmdb,
            @s_2("code") String code
    );

    @f_2("animes/showEpisodeNotif/{id}/{code}")
    h_2<HomeResponse> getAnimeEpisodeNotification(
            @s_2("id") String id,
            @s_2("code") String code
    );

    @f_2("animes/show/{id}/{code}")
    h_2<Movie> getAnimeDetail(
            @s_2("id") String id,
            @s_2("code") String code
    );

    @f_2("media/detail/comments/{id}/{code}")
    h_2<HomeResponse> getMediaDetailComments(
            @s_2("id") int id,
            @s_2("code") String code
    );

    @e_2
    @o_2("media/addcomment")
    h_2<Comment> addComment(
            @c_2("comments_message") String message,
            @c_2("movie_id") String movieId
    );

    @ct.b_2("media/delete/comments/{movie_id}")
    h_2<FavoriteResult> deleteComment(
            @s_2("movie_id") String movieId
    );

    @e_2
    @o_2("media/addrating")
    h_2<RatingResponse> addRating(
            @c_2("media_id") String mediaId,
            @c_2("rating") double rating,
            @c_2("type") String type
    );

    @f_2("media/animes/detail/comments/{id}/{code}")
    h_2<HomeResponse> getAnimeDetailComments(
            @s_2("id") int id,
            @s_2("code") String code
    );

    @e_2
    @o_2("media/animes/addcomment")
    h_2<Comment> addAnimeComment(
            @c_2("comments_message") String message,
            @c_2("movie_id") String movieId
    );

    @f_2("media/episodesanimes/comments/{id}/{code}")
    h_2<HomeResponse> getAnimeEpisodeComments(
            @s_2("id") int id,
            @s_2("code") String code
    );

    @e_2
    @o_2("media/episodeAnime/addcomment")
    h_2<Comment> addAnimeEpisodeComment(
            @c_2("comments_message") String message,
            @c_2("movie_id") String movieId
    );

    @f_2("media/episodes/comments/{id}/{code}")
    h_2<HomeResponse> getEpisodeComments(
            @s_2("id") int id,
            @s_2("code") String code
    );

    @e_2
    @o_2("media/episode/addcomment")
    h_2<Comment> addEpisodeComment(
            @c_2("comments_message") String message,
            @c_2("movie_id") String movieId
    );




    @f_2("animes/season/{seasons_id}/{code}")
    h_2<HomeResponse> getAnimeSeason(
            @s_2("seasons_id") String seasonsId,
            @s_2("code") String code
    );

    /**
     * page is a boxed Integer here, so callers can pass null. The int page routes do not allow
     * that.
     */
    @f_2("animes/seasons/{seasons_id}/{code}")
    b_2<Episode> getAnimeSeasons(
            @s_2("seasons_id") String seasonsId,
            @s_2("code") String code,
            @t_2("page") Integer page
    );

    @f_2("animes/episode/{episode_imdb}/{code}")
    h_2<EpisodeItem> getAnimeEpisodeByImdb(
            @s_2("episode_imdb") String episodeImdb,
            @s_2("code") String code
    );

    @f_2("series/byviews/{code}")
    b_2<MediaPage> getSeriesByViews(
            @s_2("code") String code,
            @t_2("page") int page
    );

    @f_2("series/byrating/{code}")
    b_2<MediaPage> getSeriesByRating(
            @s_2("code") String code,
            @t_2("page") int page
    );

    @f_2("series/latestadded/{code}")
    b_2<MediaPage> getLatestSeries(
            @s_2("code") String code,
            @t_2("page") int page
    );

    @f_2("series/byyear/{code}")
    b_2<MediaPage> getSeriesByYear(
            @s_2("code") String code,
            @t_2("page") int page
    );

    @f_2("series/relateds/{id}/{code}")
    h_2<HomeResponse> getSeriesRelated(
            @s_2("id") int id,
            @s_2("code") String code
    );

    @f_2("series/episodeshow/{episode_tmdb}/{code}")
    h_2<HomeResponse> getSeriesEpisode(
            @s_2("episode_tmdb") String episodeTmdb,
            @s_2("code") String code
    );

    @f_2("series/showEpisodeNotif/{id}/{code}")
    h_2<HomeResponse> getSeriesEpisodeNotification(
            @s_2("id") String id,
            @s_2("code") String code
    );

    @f_2("series/show/{tmdb}/{code}")
    h_2<Movie> getSeriesDetail(
            @s_2("tmdb") String tmdb,
            @s_2("code") String code
    );

    @f_2("media/series/detail/comments/{id}/{code}")
    h_2<HomeResponse> getSeriesDetailComments(
            @s_2("id") int id,
            @s_2("code") String code
    );

    @e_2
    @o_2("media/series/addcomment")
    h_2<Comment> addSeriesComment(
            @c_2("comments_message") String message,
            @c_2("movie_id") String movieId
    );

    @f_2("movies/byviews/{code}")
    b_2<MediaPage> getMoviesByViews(
            @s_2("code") String code,
            @t_2("page") int page
    );

    @f_2("movies/byrating/{code}")
    b_2<MediaPage> getMoviesByRating(
            @s_2("code") String code,
            @t_2("page") int page
    );

    @f_2("movies/latestadded/{code}")
    b_2<MediaPage> getLatestMovies(
            @s_2("code") String code,
            @t_2("page") int page
    );

    @f_2("movies/byyear/{code}")
    b_2<MediaPage> getMoviesByYear(
            @s_2("code") String code,
            @t_2("page") int page
    );
    /**
     * {type} is a free path segment. For example, type "latest" with code "en" gives
     * "media/latest/en".
     */
    @f_2("media/{type}/{code}")
    b_2<MediaList> getMediaByType(
            @s_2("type") String type,
            @s_2("code") String code,
            @t_2("page") Integer page
    );

    @f_2("stream/show/{id}/{code}")
    h_2<Movie> getStreamDetail(
            @s_2("id") String id,
            @s_2("code") String code
    );

    @f_2("movies/resume/show/{id}/{code}")
    h_2<DownloadInfo> getMovieResume(
            @s_2("id") String id,
            @s_2("code") String code
    );

    /**
     * Favourite routes use the singular prefixes movie, anime, serie and streaming. Listing routes
     * use the plural movies, animes and series. All four query routes end in the same
     * isMovieFavorite segment, so keep each prefix exactly as written.
     */
    @f_2("movie/isMovieFavorite/{movieid}")
    h_2<FavoriteResult> isMovieFavorite(
            @s_2("movieid") String movieId
            );

    @f_2("anime/isMovieFavorite/{movieid}")
    h_2<FavoriteResult> isAnimeFavorite(
            @s_2("movieid") String movieId
    );

    @f_2("serie/isMovieFavorite/{movieid}")
    h_2<FavoriteResult> isSerieFavorite(
            @s_2("movieid") String movieId
    );

    @f_2("streaming/isMovieFavorite/{movieid}")
    h_2<FavoriteResult> isStreamingFavorite(
            @s_2("movieid") String movieId
    );

    /**
     * The id is carried only in the path; these routes declare no body fields.
     */
    @o_2("movie/addtofav/{movieid}")
    h_2<FavoriteResult> addMovieFavorite(
            @s_2("movieid") String movieId
    );

    @o_2("anime/addtofav/{movieid}")
    h_2<FavoriteResult> addAnimeFavorite(
            @s_2("movieid") String movieId
    );

    @o_2("serie/addtofav/{movieid}")
    h_2<FavoriteResult> addSerieFavorite(
            @s_2("movieid") String movieId
    );

    @o_2("streaming/addtofav/{movieid}")
    h_2<FavoriteResult> addStreamingFavorite(
            @s_2("movieid") String movieId
    );


    @ct.b_2("movie/removefromfav/{movieid}")
    h_2<FavoriteResult> removeMovieFavorite(
            @s_2("movieid") String movieId
    );

    @ct.b_2("anime/removefromfav/{movieid}")
    h_2<FavoriteResult> removeAnimeFavorite(
            @s_2("movieid") String movieId
    );

    @ct.b_2("serie/removefromfav/{movieid}")
    h_2<FavoriteResult> removeSerieFavorite(
            @s_2("movieid") String movieId
    );

    @ct.b_2("streaming/removefromfav/{movieid}")
    h_2<FavoriteResult> removeStreamingFavorite(
            @s_2("movieid") String movieId
    );



    /**
     * Neither cancel route takes an argument, so the request itself names no plan or subscription.
     */
    @f_2("cancelSubscription")
    h_2<ContinueItem> cancelSubscription();

    @f_2("cancelSubscriptionPaypal")
    h_2<ContinueItem> cancelSubscriptionPaypal();

    @f_2("account/isSubscribed")
    h_2<SubscriptionStatus> isSubscribed();

    @f_2("subscription/checkexpiration")
    h_2<FavoriteResult> isExpired();

    @f_2("plans/plans/{code}")
    h_2<HomeResponse> getPlans(
            @s_2("code") String code
    );

    /**
     * The search text is placed in the path as {id}. For example, id "abc" with code "en" gives
     * "search/abc/en".
     */
    @f_2("search/{id}/{code}")
    h_2<SearchResponse> search(
            @s_2("id") String id,
            @s_2("code") String code
    );



    @f_2("upcoming/latest/{code}")
    h_2<HomeResponse> getLatestUpcoming(
            @s_2("code") String code
    );

    @f_2("upcoming/show/{id}/{code}")
    h_2<UpcomingItem> getUpcomingShow(
            @s_2("id") int id,
            @s_2("code") String code
    );

    @f_2("filmographie/detail/{id}/{code}")
    b_2<MediaPage> getFilmographyDetail(
            @s_2("id") String id,
            @s_2("code") String code,
            @t_2("page") Integer page
    );

    @f_2("cast/detail/{id}/{code}")
    h_2<PersonInfo> getCastDetail(
            @s_2("id") String id,
            @s_2("code") String code
    );

    @f_2("installs/store")
    h_2<SettingsResponse> getInstalls();

    /**
     * All five values, including price and duration, are sent as strings. Any number formatting
     * has to happen before the call.
     */
    @e_2
    @o_2("addPlanToUser")
    b_2<ContinueItem> addPlanToUser(
            @c_2("stripe_token") String stripeToken,
            @c_2("stripe_plan_id") String stripePlanId,
            @c_2("stripe_plan_price") String stripePlanPrice,
            @c_2("pack_name") String packName,
            @c_2("pack_duration") String packDuration
    );

    @e_2
    @o_2("updatePaypal")
    b_2<ContinueItem> updatePaypal(
            @c_2("pack_id") String packId,
            @c_2("transaction_id") String transactionId,
            @c_2("pack_name") String packName,
            @c_2("pack_duration") String packDuration,
            @c_2("type") String type
    );

    /**
     * These four routes take api_key on every call. id is an int for the credits and person
     * lookups but a String for the tv external ids lookup.
     */
    @f_2("movie/{id}/credits")
    h_2<CreditsResponse> getMovieCredits(
            @s_2("id") int id,
            @t_2("api_key") String apiKey
    );

    @f_2("tv/{id}/credits")
    h_2<CreditsResponse> getTvCredits(
            @s_2("id") int id,
            @t_2("api_key") String apiKey
    );

    @f_2("person/{id}/external_ids")
    h_2<CreditsResponse> getPersonExternalIds(
            @s_2("id") int id,
            @t_2("api_key") String apiKey
    );

    @f_2("tv/{id}/external_ids")
    h_2<ExternalIds> getTvExternalIds(
            @s_2("id") String id,
            @t_2("api_key") String apiKey
    );

    /**
     * The placeholder sits inside a segment, so it is joined to the literal prefix: imdbId "123"
     * gives "search/imdbid-123". Both subtitle searches carry their own fixed User-Agent line.
     */
    @f_2("search/imdbid-{imdb}")
    @k_2({"User-Agent: TemporaryUserAgent"})
    h_2<List<SubtitleItem>> searchByImdb(
            @s_2("imdb") String imdbId
    );

    /**
     * episodeNumber "2", imdbId "123" and seasonNumber "1" give
     * "search/episode-2/imdbid-123/season-1".
     */
    @f_2("search/episode-{epnumber}/imdbid-{imdb}/season-{seasonnumber}")
    @k_2({"User-Agent: TemporaryUserAgent"})
    h_2<List<SubtitleItem>> searchEpisode(
            @s_2("epnumber") String episodeNumber,
            @s_2("imdb") String imdbId,
            @s_2("seasonnumber") String seasonNumber
    );

    /**
     * The form keys differ from the Java parameter names. duration is sent as user_resume_id,
     * userId as tmdb, length as resumeWindow, watched as resumePosition and totalDuration as
     * movieDuration. countryCode fills {code}. When changing callers, go by the key rather than by
     * the name.
     */
    @e_2
    @o_2("movies/sendResume/{code}")
    h_2<DownloadInfo> sendMovieResume(
            @s_2("code") String countryCode,
            @c_2("user_resume_id") int duration,
            @c_2("tmdb") String userId,
            @c_2("resumeWindow") int length,
            @c_2("resumePosition") int watched,
            @c_2("movieDuration") int totalDuration,
            @c_2("deviceId") String deviceId
    );

    @f_2("genres/list/{code}")
    h_2<GenreResponse> getGenreList(
            @s_2("code") String code
    );

    @f_2("genres/animes/show/{id}/{code}")
    b_2<MediaPage> getAnimeGenreShow(
            @s_2("id") String id,
            @s_2("code") String code,
            @t_2("page") Integer page
    );

    /**
     * Here id is boxed but page is a primitive. The paged genre routes take the opposite
     * combination.
     */
    @f_2("genres/animes/showPlayer/{id}/{code}")
    h_2<MediaPage> getAnimeGenrePlayer(
            @s_2("id") Integer id,
            @s_2("code") String code,
            @t_2("page") int page
    );

    @f_2("genres/animes/all/{code}")
    b_2<MediaPage> getAnimeGenreAll(
            @s_2("code") String code,
            @t_2("page") Integer page
    );

    /**
     * This uses the same route as getStreamingCategoryPage, but it takes an Integer id, sends no
     * page and has a different return wrapper. The two methods cannot stand in for each other.
     */
    @f_2("categories/streaming/show/{id}/{code}")
    h_2<MediaPage> getStreamingCategory(
            @s_2("id") Integer id,
            @s_2("code") String code
    );

    @f_2("networks/lists/{code}")
    h_2<GenreResponse> getNetworkList(
            @s_2("code") String code
    );

    @f_2("networks/media/show/{id}/{code}")
    b_2<MediaPage> getNetworkMediaShow(
            @s_2("id") String id,
            @s_2("code") String code,
            @t_2("page") Integer page
    );

    /**
     * This uses the same route as getStreamingCategory, with a String id and an optional page.
     */
    @f_2("categories/streaming/show/{id}/{code}")
    b_2<MediaPage> getStreamingCategoryPage(
            @s_2("id") String id,
            @s_2("code") String code,
            @t_2("page") Integer page
    );

    @f_2("streaming/relateds/{id}/{code}")
    h_2<HomeResponse> getStreamingRelated(
            @s_2("id") int id,
            @s_2("code") String code
    );

    @f_2("genres/media/show/{id}/{code}")
    b_2<MediaPage> getGenreMediaShow(
            @s_2("id") String id,
            @s_2("code") String code,
            @t_2("page") Integer page
    );

    @f_2("genres/series/showPlayer/{id}/{code}")
    h_2<MediaPage> getSeriesGenrePlayer(
            @s_2("id") Integer id,
            @s_2("code") String code,
            @t_2("page") int page
    );

    @f_2("categories/list/{code}")
    h_2<GenreResponse> getCategoryList(
            @s_2("code") String code
    );

    @f_2("genres/media/type/{id}/{code}")
    b_2<MediaPage> getMediaGenreType(
            @s_2("id") String id,
            @s_2("code") String code,
            @t_2("page") Integer page
    );

    @f_2("series/substitle/{episode_imdb}/{code}")
    h_2<MediaLink> getSeriesSubtitle(
            @s_2("episode_imdb") String episodeTmdb,
            @s_2("code") String code
    );

    /**
     * {type} selects the genre group. getSeriesGenreAll and getMovieGenreAll are fixed forms of
     * this same pattern, "genres/series/all/{code}" and "genres/movies/all/{code}".
     */
    @f_2("genres/{type}/all/{code}")
    b_2<MediaPage> getGenreAll(
            @s_2("type") String type,
            @s_2("code") String code,
            @t_2("page") Integer page
    );

    @f_2("genres/series/all/{code}")
    b_2<MediaPage> getSeriesGenreAll(
            @s_2("code") String code,
            @t_2("page") Integer page
    );

    @f_2("genres/movies/all/{code}")
    b_2<MediaPage> getMovieGenreAll(
            @s_2("code") String code,
            @t_2("page") Integer page
    );

    @f_2("genres/series/show/{id}/{code}")
    b_2<MediaPage> getSeriesGenreShow(
            @s_2("id") String id,
            @s_2("code") String code,
            @t_2("page") Integer page
    );

    @f_2("genres/movies/show/{id}/{code}")
    h_2<MediaPage> getMovieGenreShow(
            @s_2("id") Integer id,
            @s_2("code") String code,
            @t_2("page") int page
    );

    @f_2("series/episode/{episode_imdb}/{code}")
    h_2<EpisodeItem> getSeriesEpisodeByImdb(
            @s_2("episode_imdb") String episodeImdb,
            @s_2("code") String code
    );

    @f_2("series/season/{seasons_id}/{code}")
    h_2<HomeResponse> getSeriesSeason(
            @s_2("seasons_id") String seasonsId,
            @s_2("code") String code
    );
}
