package com.selnodex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selnodex.ui.base.BaseActivity;
import com.selnodex.ui.moviedetails.MovieDetailsActivity;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;
import com.selnodex.ui.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import app.home.HomeFragment2;
import app.stream.ContentAdapter;
import app.stream.PosterAdapter;
import media.Movie;
import server.CatalogueServer;

/** Starts the app as the launcher does, against the catalogue stand-in, up to the main screen. */
public final class Launch {

    private Launch() {
    }

    /** The user has allowed the app's notifications (the main screen asks for that once). */
    /** The last main screen's controller, to pause and resume it as leaving the app and coming back does. */
    public static org.robolectric.android.controller.ActivityController<BaseActivity> mainController;

    public static BaseActivity mainScreen() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit()
                .putString("base_url", CatalogueServer.start()).putString("api_code", "test").commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        mainController = Robolectric.buildActivity(BaseActivity.class, next[0]).setup();
        return mainController.get();
    }

    /** Taps the main screen's tab at the index; returns its fragment of the type, once resumed. */
    public static <F extends Fragment> F tab(BaseActivity main, int index, Class<F> type) throws InterruptedException {
        main.binding.tabLayout.getTabAt(index).view.performClick();
        Fragment[] shown = new Fragment[1];
        assertTrue("the " + type.getSimpleName() + " tab never opened", waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isResumed()) {
                    shown[0] = f;
                }
            }
            return shown[0] != null;
        }));
        return type.cast(shown[0]);
    }

    /** Online (the home drawer sets its login button only then), opens the sign-in screen from the drawer. */
    public static com.selnodex.ui.login.LoginActivity loginScreen() throws Exception {
        online();
        BaseActivity main = mainScreen();
        app.home.HomeFragment2 home = (app.home.HomeFragment2) main.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> home.binding.scrollView.getVisibility() == android.view.View.VISIBLE);
        home.drawerHeaderBinding.loginButton.performClick();
        return Robolectric.buildActivity(com.selnodex.ui.login.LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Reports the active network as connected to the internet. */
    public static void online() {
        android.net.ConnectivityManager net = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities online = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(net).setNetworkCapabilities(net.getActiveNetwork(), online);
    }

    /** Registers Ann Tester on the server and keeps her sign-in and profile on the device, as signing in does. */
    public static void signedIn(Activity main) {
        SharedPreferences prefs = main.getSharedPreferences("Preferences", 0);
        app.api.ApiService api = (app.api.ApiService) app.api.ApiClients.getService();
        api.register("Ann Tester", "ann@example.test", "secret12").blockingFirst();
        new app.managers.DownloadManager(prefs).saveLogin(api.login("ann@example.test", "secret12").blockingFirst());
        new app.managers.ProfilePreferences(prefs).save(api.getUser().blockingFirst());
    }

    /** Fills the sign-in form with the email and password and taps its sign-in button. */
    public static void signIn(com.selnodex.ui.login.LoginActivity login, String email, String password) {
        login.binding.loginEmailLayout.getEditText().setText(email);
        login.binding.passwordLayout.getEditText().setText(password);
        login.binding.loginButton.performClick();
    }

    /** On the home "latest" row, taps the first movie the pick accepts; returns its details screen, once shown. */
    public static MovieDetailsActivity movieScreen(BaseActivity main, Predicate<Movie> pick) throws Exception {
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView row = home.binding.trailerList;
        assertTrue("the latest row never filled", waitFor(() -> home.featuredAdapter.getItemCount() > 0));
        int position = 0;
        Movie m;
        while (!"movie".equals((m = home.featuredAdapter.items.get(position)).getType()) || !pick.test(m)) {
            position++;
        }
        int at = position;
        row.scrollToPosition(at);
        assertTrue("the movie card never showed", waitFor(() -> row.findViewHolderForAdapterPosition(at) != null));
        ((ContentAdapter.ViewHolder) row.findViewHolderForAdapterPosition(at)).binding.rootLayout.performClick();
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue("the details never showed", waitFor(() -> details.binding.rootLayout.getVisibility() == View.VISIBLE));
        return details;
    }

    /** Play on a movie's details, then the chooser's first server; returns what that starts (the player). */
    public static Intent firstServer(MovieDetailsActivity details) throws Exception {
        details.binding.playButton.performClick();
        ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertTrue("the chooser lists no server", waitFor(() -> servers.getChildCount() > 0));
        servers.performItemClick(servers.getChildAt(0), 0, servers.getItemIdAtPosition(0));
        Intent started = shadowOf(details).getNextStartedActivity();
        assertNotNull("Play opened nothing", started);
        return started;
    }

    /** Opens the first channel of the home live-TV row, behind the screen's status check (a seeded stored flag); returns it once shown. */
    public static com.selnodex.ui.streaming.StreamingetailsActivity channelScreen(BaseActivity main) throws Exception {
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView row = home.binding.peopleList;
        assertTrue("the live TV row never filled", waitFor(() -> home.headerAdapter.getItemCount() > 0));
        row.scrollToPosition(0);
        assertTrue("the channel card never showed", waitFor(() -> row.findViewHolderForAdapterPosition(0) != null));
        ((app.streaming.listeners.HeaderAdapter.ViewHolder) row.findViewHolderForAdapterPosition(0)).binding.containerLayout.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit()
                .putString(hc.PreferenceKeys.key(), hc.PreferenceKeys.defaultValue() + "-seeded").commit();
        com.selnodex.ui.streaming.StreamingetailsActivity screen = Robolectric.buildActivity(com.selnodex.ui.streaming.StreamingetailsActivity.class, started).setup().get();
        assertTrue("the channel never showed", waitFor(() -> screen.binding.contentLayout.getVisibility() == View.VISIBLE));
        return screen;
    }

    /** On the home "recents" row, taps the first series; returns its details screen, once shown. */
    public static SerieDetailsActivity serieScreen(BaseActivity main) throws Exception {
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView row = home.binding.historyList;
        assertTrue("the recents row never filled", waitFor(() -> home.seriesAdapter.getItemCount() > 0));
        int position = 0;
        while (!"serie".equals(home.seriesAdapter.items.get(position).getType())) {
            position++;
        }
        int at = position;
        row.scrollToPosition(at);
        assertTrue("the series card never showed", waitFor(() -> row.findViewHolderForAdapterPosition(at) != null));
        ((PosterAdapter.ViewHolder) row.findViewHolderForAdapterPosition(at)).binding.rootLayout.performClick();
        SerieDetailsActivity details = Robolectric.buildActivity(SerieDetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue("the details never showed", waitFor(() -> details.binding.contentLayout.getVisibility() == View.VISIBLE));
        return details;
    }

    /**
     * Hands the app's message service a push message with the data (name, value, name, value ...),
     * as the push service does; taps the notification it posts and returns the screen it opens.
     */
    public static <A extends Activity> A notificationScreen(Class<A> screen, String... data) throws Exception {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT");
        for (int i = 0; i < data.length; i += 2) {
            message.putExtra(data[i], data[i + 1]);
        }
        Robolectric.buildService(notifications.MessagingService.class, message).create().startCommand(0, 1);
        android.app.NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
        assertTrue("no notification posted", waitFor(() -> !shadowOf(manager).getAllNotifications().isEmpty()));
        android.app.Notification posted = shadowOf(manager).getAllNotifications().get(0);
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(screen.getName(), tap.getComponent().getClassName());
        return Robolectric.buildActivity(screen, tap).setup().get();
    }

    /** On the home anime row, taps the first anime; returns its details screen (the anime under "movie"). */
    public static com.selnodex.ui.animes.AnimeDetailsActivity animeScreen(BaseActivity main) throws Exception {
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView row = home.binding.episodesList;
        assertTrue("the anime row never filled", waitFor(() -> home.recentAdapter.getItemCount() > 0));
        assertTrue("the anime card never showed", waitFor(() -> row.findViewHolderForAdapterPosition(0) != null));
        ((app.dialogs.MovieAdapter.MovieViewHolder) row.findViewHolderForAdapterPosition(0)).binding.card.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull("the tap opened nothing", started);
        assertEquals(com.selnodex.ui.animes.AnimeDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(home.recentAdapter.items.get(0).getId(), ((Movie) started.getParcelableExtra("movie")).getId());
        return Robolectric.buildActivity(com.selnodex.ui.animes.AnimeDetailsActivity.class, started).setup().get();
    }

    /** The words a view shows (its text views' texts, joined). */
    public static String text(View view) {
        if (view instanceof android.widget.TextView && !(view instanceof android.widget.Button)) {
            return ((android.widget.TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all.append(text(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** Sets values (name, value, name, value ...) in the settings the app keeps from the server. */
    public static void settings(Object... namesAndValues) {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0);
        JsonObject settings = JsonParser.parseString(prefs.getString("settings", "{}")).getAsJsonObject();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            settings.add((String) namesAndValues[i], new Gson().toJsonTree(namesAndValues[i + 1]));
        }
        prefs.edit().putString("settings", settings.toString()).commit();
    }

    /** The download engine and its store live as long as the process: drops them, so the next application gets its own. */
    public static void freshDownloadEngine() throws Exception {
        downloads.DownloadRepository.instance = null;
        java.lang.reflect.Field store = com.selnodex.ui.downloadmanager.core.storage.AppDatabase.class.getDeclaredField("instance");
        store.setAccessible(true);
        store.set(null, null);
    }

    /** Runs the main looper until the condition holds (ten seconds at most); returns it. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY));
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return condition.getAsBoolean();
    }
}
