package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selnodex.R;
import com.selnodex.ui.animes.AnimeDetailsActivity;
import com.selnodex.ui.moviedetails.MovieDetailsActivity;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.util.Locale;
import java.util.UUID;

import core.AppContext;
import episodes.Episode;
import episodes.Episode2;
import episodes.MediaLink;
import media.Movie;
import videos.EpisodeItem;

/**
 * The app's shared static helpers: sizes and formats, images and toasts, the device id, toolbar
 * and window setup, the ads of the details screens, and handing a link to an outside app (a video
 * player, a download manager or Web Video Caster).
 *
 * The screens call several of these under more than one name. Each behaviour is one method here;
 * a name that many lines call is kept as a one-line alias of it.
 *
 * The launch helpers take the screen's item (an episode, a movie, a link...) and its settings
 * holder as they come: the title and poster are read from the app's models, and the request
 * headers from the link when the caller hands one, otherwise from the settings.
 */
public final class AppUtils {

    /** Display mode of the download progress text: sizes are shown in binary units (KB = 1024 B). */
    public static int MODE = 1;

    private static final String VLC = "org.videolan.vlc";
    private static final String MX_PLAYER = "com.mxtech.videoplayer.ad";
    private static final String WEB_VIDEO_CASTER = "com.instantbits.cast.webvideo";
    private static final String ADM = "com.dv.adm";
    private static final String ONE_DM = "idm.internet.download.manager";

    private static final String DEVICE_PREFS = "device_prefs";
    private static final String DEVICE_ID_KEY = "device_id";

    private AppUtils() {
    }

    // ---------------------------------------------------------------------------------------
    // Sizes, formats and small checks

    /** dp to pixels on this screen, rounded. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static int dp(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int spacingPx(Context context, int dp) {
        return dpToPx(context, dp);
    }

    /**
     * The score of a review: the mean of its four criteria. With round set, the mean is rounded
     * to one decimal for display.
     */
    public static float calculateRating(float first, float second, float third, float fourth, boolean round) {
        float mean = (first + second + third + fourth) / 4f;
        if (round) {
            return Math.round(mean * 10f) / 10f;
        }
        return mean;
    }

    /**
     * A duration in milliseconds as "1h 05m" or "12m" (seconds under one minute show as "0m").
     * With remaining set, the text says the time is what is left to watch.
     */
    public static String formatTime(long millis, boolean remaining) {
        long totalMinutes = Math.max(0L, millis) / 60000L;
        long hours = totalMinutes / 60L;
        long minutes = totalMinutes % 60L;
        String time = hours > 0
                ? String.format(Locale.getDefault(), "%dh %02dm", hours, minutes)
                : String.format(Locale.getDefault(), "%dm", minutes);
        return remaining ? time + " left" : time;
    }

    public static String formatProgress(long millis, boolean remaining) {
        return formatTime(millis, remaining);
    }

    /** A view count as "950", "1.2K" or "3.4M". */
    public static String formatViews(long views) {
        if (views < 1000L) {
            return String.valueOf(views);
        }
        if (views < 1000000L) {
            return String.format(Locale.getDefault(), "%.1fK", views / 1000.0);
        }
        return String.format(Locale.getDefault(), "%.1fM", views / 1000000.0);
    }

    /** A title as a safe file name: characters that file systems refuse become "_". */
    public static String toFileName(String name) {
        if (name == null) {
            return "";
        }
        return name.trim().replaceAll("[\\\\/:*?\"<>|\\p{Cntrl}]", "_");
    }

    public static boolean isRtl(Locale locale) {
        return TextUtilsCompat.getLayoutDirectionFromLocale(locale) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    /** True when some network is connected. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            Network network = manager.getActiveNetwork();
            NetworkCapabilities capabilities =
                    network == null ? null : manager.getNetworkCapabilities(network);
            if (capabilities != null) {
                return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            }
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The id this device is known by on the server (resume points and downloads are kept per
     * device): the platform's ANDROID_ID, or else an id made once and kept in the app's
     * preferences.
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        SharedPreferences prefs = context.getSharedPreferences(DEVICE_PREFS, Context.MODE_PRIVATE);
        id = prefs.getString(DEVICE_ID_KEY, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(DEVICE_ID_KEY, id).apply();
        }
        return id;
    }

    /**
     * A path or name for a picked file: the path of a file: uri, the display name of a content:
     * uri, otherwise the uri itself.
     */
    public static String resolveUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    String name = cursor.getString(0);
                    if (name != null) {
                        return name;
                    }
                }
            } catch (RuntimeException ignored) {
                // A provider that refuses the query leaves the uri as it is.
            }
        }
        return uri.toString();
    }

    // ---------------------------------------------------------------------------------------
    // Toasts, images, toolbar and window

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    /** Loads an image url into the view (cached on disk); nothing is loaded for a closed screen. */
    public static void loadImage(Context context, ImageView view, String url) {
        if (view == null || isGone(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(view);
    }

    public static void loadPoster(Context context, ImageView view, String url) {
        loadImage(context, view, url);
    }

    /** Shows the app's logo (its launcher icon) in the view. */
    public static void loadLogo(Context context, ImageView view) {
        if (view == null || isGone(context)) {
            return;
        }
        Glide.with(context)
                .load(context.getPackageManager().getApplicationIcon(context.getApplicationInfo()))
                .into(view);
    }

    /**
     * Makes the toolbar the screen's action bar (the logo and the screen stand in for the title)
     * and keeps the app bar clear of the status bar.
     */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, AppBarLayout appBar) {
        if (toolbar != null) {
            activity.setSupportActionBar(toolbar);
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(false);
            }
        }
        if (appBar != null) {
            applyInsets(activity, appBar);
        }
    }

    /** The details screens' header: the logo, and the toolbar as action bar when there is one. */
    public static void setupToolbar(Activity activity, ImageView logo, Toolbar toolbar) {
        loadLogo(activity, logo);
        if (toolbar != null && activity instanceof AppCompatActivity) {
            setupToolbar((AppCompatActivity) activity, toolbar, null);
        }
    }

    /** Draws the screen under a transparent status bar. */
    public static void setupWindow(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /** Pads the top of the view by the status bar's height, so a header drawn under it stays clear. */
    public static void applyInsets(Activity activity, View view) {
        if (view == null) {
            return;
        }
        final int top = view.getPaddingTop();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            int statusBar = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            v.setPadding(v.getPaddingLeft(), top + statusBar, v.getPaddingRight(), v.getPaddingBottom());
            return insets;
        });
        ViewCompat.requestApplyInsets(view);
    }

    /**
     * Hides the status and navigation bars after delayMillis (the player's full screen); with
     * immersive set they come back on a swipe and hide again by themselves.
     */
    public static void hideSystemUi(Activity activity, boolean immersive, int delayMillis) {
        final View decor = activity.getWindow().getDecorView();
        final int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | (immersive ? View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : 0);
        decor.postDelayed(() -> decor.setSystemUiVisibility(flags), Math.max(0, delayMillis));
    }

    // ---------------------------------------------------------------------------------------
    // Sharing and opening titles

    /**
     * Shares the title and the app's link through the system's share sheet; the link comes from
     * the settings given, or from the stored settings when the caller hands a view (the movie screen).
     */
    public static void shareMedia(Activity activity, Object media, Object settings, String type) {
        String title = titleOf(media);
        String appUrl = settingsAppUrl(settings instanceof AppContext ? settings
                : new AppContext(activity.getSharedPreferences("Preferences", 0)));
        StringBuilder text = new StringBuilder();
        if (title != null) {
            text.append(title);
        }
        if (!TextUtils.isEmpty(appUrl)) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(appUrl);
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        activity.startActivity(Intent.createChooser(send, title));
    }

    /**
     * Opens the details screen of a title known by its id and category ("movie", "serie" or
     * "anime"); the screen loads the rest by id.
     */
    public static void openDetails(Activity activity, String id, String title, String category,
            Object sharedView, String mediaId) {
        Class<?> screen;
        if ("anime".equalsIgnoreCase(category)) {
            screen = AnimeDetailsActivity.class;
        } else if ("serie".equalsIgnoreCase(category) || "series".equalsIgnoreCase(category)) {
            screen = SerieDetailsActivity.class;
        } else {
            screen = MovieDetailsActivity.class;
        }
        JsonObject json = new JsonObject();
        json.addProperty("id", mediaId != null ? mediaId : id);
        json.addProperty("title", title);
        json.addProperty("name", title);
        json.addProperty("type", category);
        Movie movie = new Gson().fromJson(json, Movie.class);
        Intent intent = new Intent(activity, screen);
        intent.putExtra("movie", movie);
        activity.startActivity(intent);
    }

    // ---------------------------------------------------------------------------------------
    // Ads of the details screens

    /**
     * The banner slot of a details screen. The settings name no banner unit, so the slot stays
     * hidden; the screen's interstitial comes from showAds.
     */
    public static void loadAds(Object settings, Activity activity, Object slot) {
        if (slot instanceof View) {
            ((View) slot).setVisibility(View.GONE);
        }
    }

    /**
     * The ads of a details screen: the AppLovin MAX native ad in the screen's native slot when the
     * settings enable it (NativeAdPlacer; the screen's binding comes as first to fourth: movie,
     * serie, anime, streaming), and an AdMob interstitial with the unit from the settings, shown
     * as soon as it has loaded.
     */
    public static void showAds(Object settings, final Activity activity, Object first, Object second,
            Object third, Object fourth) {
        if (settings instanceof AppContext && ((AppContext) settings).getSettings().getMaxNativeEnabled() == 1
                && ((AppContext) settings).getSettings().getMaxNativeUnitId() != null) {
            com.applovin.mediation.nativeAds.MaxNativeAdLoader loader = new com.applovin.mediation.nativeAds.MaxNativeAdLoader(
                    ((AppContext) settings).getSettings().getMaxNativeUnitId(), activity);
            loader.setNativeAdListener(new NativeAdPlacer(loader, (androidx.appcompat.app.AppCompatActivity) activity,
                    (app.databinding.MovieDetailsBinding) first, (app.databinding.SerieDetailsBinding) second,
                    (app.databinding.AnimeDetailsBinding) third, (app.databinding.StreamingDetailsBinding) fourth));
            loader.loadAd();
        }
        String unit = settingsAdmobInterstitial(settings);
        if (TextUtils.isEmpty(unit) || isGone(activity)) {
            return;
        }
        InterstitialAd.load(activity, unit, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        if (!isGone(activity)) {
                            interstitialAd.show(activity);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                });
    }

    /** Shows a loaded Unity ad on the screen, at the interstitial placement of the settings. */
    public static void showUnityAd(Activity activity, Object first, Object second, Object settings) {
        String placement = settingsUnityInterstitial(settings);
        if (TextUtils.isEmpty(placement) || isGone(activity)) {
            return;
        }
        UnityAds.show(activity, placement, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            }
        });
    }

    // ---------------------------------------------------------------------------------------
    // Handing a link to an outside app

    /**
     * Plays url in the device's video player (the one the user picked, or a chooser). item is
     * the episode, movie or link the url belongs to, source the screen's settings holder or the
     * link; either may be the other way round or null.
     */
    public static void playEpisode(Context context, String url, Object item, Object source) {
        startPlayer(context, null, url, item, source);
    }

    /** playEpisode with the item first and the url last. */
    public static void playMedia(Context context, Object item, Object source, String url) {
        startPlayer(context, null, url, item, source);
    }

    /** playEpisode with the item first and the link last. */
    public static void playMovieLink(Context context, Object item, String url, Object link) {
        startPlayer(context, null, url, item, link);
    }

    /** Plays url in VLC (its store page when VLC is missing). */
    public static void startVlc(Context context, String url, Object item, Object source) {
        startPlayer(context, VLC, url, item, source);
    }

    /** Plays url in MX Player (its store page when MX Player is missing). */
    public static void startMxPlayer(Context context, String url, Object item, Object source) {
        startPlayer(context, MX_PLAYER, url, item, source);
    }

    /** Sends url to Web Video Caster, to cast it (its store page when it is missing). */
    public static void startWebCast(Context context, String url, Object item, Object source) {
        startPlayer(context, WEB_VIDEO_CASTER, url, item, source);
    }

    /** startWebCast with the item first and the url last. */
    public static void openWebCast(Context context, Object item, Object source, String url) {
        startPlayer(context, WEB_VIDEO_CASTER, url, item, source);
    }

    /**
     * Downloads url with ADM (Advanced Download Manager); its store page when it is missing.
     * serie is the title the episode belongs to; a true isEpisode names the file after both.
     */
    public static void playEpisode(Context context, String url, Object serie, Object settings,
            Object episode, boolean isEpisode) {
        startDownloader(context, ADM, url, serie, settings, episode, isEpisode);
    }

    /** Downloads url with 1DM; its store page when it is missing. Arguments as playEpisode. */
    public static void handleEpisodeSource(Context context, String url, Object serie, Object settings,
            Object episode, boolean isEpisode) {
        startDownloader(context, ONE_DM, url, serie, settings, episode, isEpisode);
    }

    /**
     * Plays a trailer: a YouTube link (or a bare YouTube video id) opens in YouTube or the
     * browser, any other link in the video player. The title, settings and account come in the
     * order each screen passes them; the account is not needed.
     */
    public static void openTrailer(Context context, String url, Object settings, Object account,
            Object item, boolean autoPlay) {
        Object media = mediaAmong(item, settings, account);
        playTrailerLink(context, url, titleOf(media), posterOf(media),
                userAgentAmong(settings, account, item), null);
    }

    /** openTrailer for a title's trailer with its title and backdrop; linkType "youtube" marks an id. */
    public static void startPlayback(Context context, String url, String title, String backdrop,
            Object settings, String linkType) {
        playTrailerLink(context, url, title, backdrop, settingsUserAgent(settings), linkType);
    }

    /** openTrailer from the movie screen: the year, referrer and quality are not needed. */
    public static void playTrailer(Context context, String url, String title, Object year,
            Object referrer, Object quality) {
        playTrailerLink(context, url, title, null, null, null);
    }

    /** Plays an anime's link in the video player, under its title and poster. */
    public static void openAnimePlayer(Context context, String title, String poster, String slug,
            Object settings, String url) {
        openExternal(context, null, url, title, poster, settingsUserAgent(settings), null);
    }

    /**
     * Plays an upcoming title's link: an embed link (embed 1) opens in the browser, any other in
     * the video player under the title given.
     */
    public static void playUpcomingLink(Context context, String url, String title, int embed,
            Object settings, String link) {
        String target = url != null ? url : link;
        if (embed == 1) {
            openInBrowser(context, target);
        } else {
            openExternal(context, null, target, title, null, settingsUserAgent(settings), null);
        }
    }

    /** Plays url in the video player under the given title and cover. */
    public static void launchExternal(Context context, String title, String url, String cover) {
        openExternal(context, null, url, title, cover, null, null);
    }

    // Aliases kept for the names that many lines call.

    public static void openEpisodeStream(Context context, String url, Object item, Object source) {
        playEpisode(context, url, item, source);
    }

    public static void playEpisodeStream(Context context, String url, Object item, Object source) {
        playEpisode(context, url, item, source);
    }

    public static void openEpisodeLink(Context context, String url, Object item, Object source) {
        playEpisode(context, url, item, source);
    }

    public static void startSerieEpisode(Context context, String url, Object item, Object source) {
        playEpisode(context, url, item, source);
    }

    public static void startAnimeEpisode(Context context, String url, Object item, Object source) {
        playEpisode(context, url, item, source);
    }

    public static void playStream(Context context, String url, Object item, Object source) {
        playEpisode(context, url, item, source);
    }

    public static void playEpisodeLink(Context context, String url, Object item, Object source) {
        playEpisode(context, url, item, source);
    }

    public static void openEpisode(Context context, String url, Object item, Object source) {
        playEpisode(context, url, item, source);
    }

    public static void launchStream(Context context, String url, Object item, Object source) {
        playEpisode(context, url, item, source);
    }

    public static void launchEpisodeStream(Context context, String url, Object item, Object source) {
        playEpisode(context, url, item, source);
    }

    public static void playEpisodeItem(Context context, String url, Object item, Object source) {
        playEpisode(context, url, item, source);
    }

    // ---------------------------------------------------------------------------------------
    // Internals

    private static void startPlayer(Context context, String packageName, String url, Object item,
            Object source) {
        Object media = mediaAmong(item, source);
        String title = titleOf(media);
        if (title == null && item instanceof String) {
            title = (String) item;
        }
        openExternal(context, packageName, url, title, posterOf(media), userAgentAmong(item, source),
                refererAmong(item, source));
    }

    private static void startDownloader(Context context, String packageName, String url, Object serie,
            Object settings, Object episode, boolean isEpisode) {
        String serieTitle = titleOf(serie);
        String episodeTitle = titleOf(episode);
        String title;
        if (isEpisode && serieTitle != null && episodeTitle != null) {
            title = serieTitle + " - " + episodeTitle;
        } else {
            title = episodeTitle != null ? episodeTitle : serieTitle;
        }
        if (TextUtils.isEmpty(url)) {
            showToast(context, context.getString(R.string.stream_is_currently_not_available_for_this_media));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.setPackage(packageName);
        if (title != null) {
            intent.putExtra("title", title);
            intent.putExtra("filename", toFileName(title));
        }
        Bundle headers = headerBundle(settingsUserAgent(settings), null);
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        start(context, intent, packageName);
    }

    private static void playTrailerLink(Context context, String url, String title, String poster,
            String userAgent, String linkType) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        boolean youtube = url.contains("youtube.com") || url.contains("youtu.be");
        boolean bareId = !url.contains("/") && ("youtube".equalsIgnoreCase(linkType) || url.matches("[A-Za-z0-9_-]{11}"));
        if (youtube || bareId) {
            openInBrowser(context, bareId ? "https://www.youtube.com/watch?v=" + url : url);
        } else {
            openExternal(context, null, url, title, poster, userAgent, null);
        }
    }

    /**
     * The video intent the outside players read: the link as video, its title and poster, the
     * request headers under both header extras. With a package, only that app is asked and its
     * store page opens when it is missing.
     */
    private static void openExternal(Context context, String packageName, String url, String title,
            String poster, String userAgent, String referer) {
        if (TextUtils.isEmpty(url)) {
            showToast(context, context.getString(R.string.stream_is_currently_not_available_for_this_media));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        if (title != null) {
            intent.putExtra("title", title);
        }
        if (poster != null) {
            intent.putExtra("poster", poster);
        }
        Bundle headers = headerBundle(userAgent, referer);
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        start(context, intent, packageName);
    }

    private static void openInBrowser(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)), null);
    }

    private static void start(Context context, Intent intent, String packageName) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException notInstalled) {
            if (packageName != null) {
                Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                if (!(context instanceof Activity)) {
                    store.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                try {
                    context.startActivity(store);
                    return;
                } catch (ActivityNotFoundException noStore) {
                    // Falls through to the message below.
                }
            }
            showToast(context, context.getString(R.string.ui_no_app_for_link));
        }
    }

    private static Bundle headerBundle(String userAgent, String referer) {
        Bundle headers = new Bundle();
        if (!TextUtils.isEmpty(userAgent)) {
            headers.putString("User-Agent", userAgent);
        }
        if (!TextUtils.isEmpty(referer)) {
            headers.putString("Referer", referer);
        }
        return headers;
    }

    private static boolean isGone(Context context) {
        return context instanceof Activity
                && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }

    private static boolean isMedia(Object item) {
        return item instanceof Movie || item instanceof Episode || item instanceof Episode2;
    }

    private static boolean isLink(Object item) {
        return item instanceof EpisodeItem || item instanceof MediaLink;
    }

    private static Object mediaAmong(Object... candidates) {
        for (Object candidate : candidates) {
            if (isMedia(candidate)) {
                return candidate;
            }
        }
        return null;
    }

    /** The user agent of the first link among the candidates, else of the first settings holder. */
    private static String userAgentAmong(Object... candidates) {
        for (Object candidate : candidates) {
            if (isLink(candidate)) {
                return userAgentOf(candidate);
            }
        }
        for (Object candidate : candidates) {
            String userAgent = settingsUserAgent(candidate);
            if (userAgent != null) {
                return userAgent;
            }
        }
        return null;
    }

    private static String refererAmong(Object... candidates) {
        for (Object candidate : candidates) {
            if (isLink(candidate)) {
                return refererOf(candidate);
            }
        }
        return null;
    }

    private static String titleOf(Object item) {
        if (item instanceof Movie) {
            Movie movie = (Movie) item;
            return movie.getTitle() != null ? movie.getTitle() : movie.getName();
        }
        if (item instanceof Episode) {
            return ((Episode) item).getName();
        }
        if (item instanceof Episode2) {
            Episode2 episode = (Episode2) item;
            return episode.getEpisodeName() != null ? episode.getEpisodeName() : episode.getName();
        }
        return null;
    }

    private static String posterOf(Object item) {
        if (item instanceof Movie) {
            return ((Movie) item).getPosterPath();
        }
        if (item instanceof Episode) {
            return ((Episode) item).getStillPath();
        }
        if (item instanceof Episode2) {
            Episode2 episode = (Episode2) item;
            return episode.getStillPath() != null ? episode.getStillPath() : episode.getPosterPath();
        }
        return null;
    }

    /** The user agent of a link, or of the settings. */
    private static String userAgentOf(Object source) {
        if (source instanceof EpisodeItem) {
            return ((EpisodeItem) source).getUserAgent();
        }
        if (source instanceof MediaLink) {
            return ((MediaLink) source).getUserAgent();
        }
        return settingsUserAgent(source);
    }

    private static String refererOf(Object source) {
        if (source instanceof EpisodeItem) {
            return ((EpisodeItem) source).getReferer();
        }
        if (source instanceof MediaLink) {
            return ((MediaLink) source).getReferer();
        }
        return null;
    }

    // The settings holder the screens hand over (their settingsManager, appContext...): the
    // values below come from the settings it holds. Any other object gives none.

    private static String settingsUserAgent(Object holder) {
        return holder instanceof AppContext && ((AppContext) holder).getSettings() != null
                ? ((AppContext) holder).getSettings().getUserAgent() : null;
    }

    private static String settingsAppUrl(Object holder) {
        return holder instanceof AppContext && ((AppContext) holder).getSettings() != null
                ? ((AppContext) holder).getSettings().getAppUrl() : null;
    }

    private static String settingsAdmobInterstitial(Object holder) {
        return holder instanceof AppContext && ((AppContext) holder).getSettings() != null
                ? ((AppContext) holder).getSettings().getAdmobInterstitialId() : null;
    }

    private static String settingsUnityInterstitial(Object holder) {
        return holder instanceof AppContext && ((AppContext) holder).getSettings() != null
                ? ((AppContext) holder).getSettings().getUnityInterstitialPlacement() : null;
    }
}
