/*
 * Checks that the download settings' Wi-Fi-only switch makes a new movie download wait on a
 * metered network and run only after the network becomes unmetered. Each test gets its download
 * from waitingDownload. That helper fakes a connected mobile network through Robolectric's
 * connectivity shadow, turns the switch on, starts the download from a free movie's details
 * screen, and returns once the engine reports the download waiting and has registered a network
 * callback. reportWifi then changes the active network to Wi-Fi and gives it the not-metered
 * capability. The engine is reset before and after each test, and the server is stopped
 * afterwards.
 */
package com.selnodex.ui.downloadmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.Launch;
import com.selnodex.R;
import com.selnodex.ui.base.BaseActivity;
import com.selnodex.ui.downloadmanager.core.storage.AppDatabase;
import com.selnodex.ui.downloadmanager.ui.main.DownloadsActivity;
import com.selnodex.ui.downloadmanager.ui.settings.SettingsActivity;
import com.selnodex.ui.moviedetails.MovieDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.home.HomeFragment2;
import app.ui.listeners.AddDownloadDialog;
import entities.DownloadItem;
import server.CatalogueServer;
import utils.DownloadStatus;

/**
 * Download settings: opened from the downloads screen, their "Download over Wi-Fi only" switch makes
 * the next download (a free movie's, through its details screen) unmetered-only; on a mobile
 * network the engine keeps it waiting, and it runs once an unmetered network comes.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiOnlyDownloadTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    /** The engine and its store live as long as the process: each test's application gets its own. */
    @Before
    @After
    public void freshEngine() throws Exception {
        Launch.freshDownloadEngine();
    }

    @Test
    public void aWifiOnlyDownloadWaitsOnAMeteredNetwork() throws Exception {
        BaseActivity main = Launch.mainScreen();
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // On return the download is already waiting and the engine is listening for network
        // changes; the rest of the test depends on both.
        DownloadItem added = waitingDownload(main, connectivity);
        AppDatabase engine = AppDatabase.getInstance(main);
        // A real 1.5 s sleep followed by draining the main looper gives the engine time to start
        // the download wrongly, and the status must still read waiting afterwards.
        Thread.sleep(1500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("it ran on the metered network", DownloadStatus.STATUS_WAITING_FOR_NETWORK, engine.getDownload(added.id).statusCode);

        // Only once the network is unmetered may the status reach success.
        reportWifi(connectivity);
        assertTrue("the download never ran on Wi-Fi", Launch.waitFor(() ->
                engine.getDownload(added.id).statusCode == DownloadStatus.STATUS_SUCCESS));
    }

    /** Android tells an unmetered network's capabilities more than once: the waiting download runs once. */
    @Test
    public void aWaitingDownloadRunsOnceWhenWifiIsReportedTwice() throws Exception {
        BaseActivity main = Launch.mainScreen();
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        DownloadItem added = waitingDownload(main, connectivity);
        AppDatabase engine = AppDatabase.getInstance(main);
        // A run of the download starts at byte 0; its later progress reports are past it.
        java.util.List<DownloadItem> starts = new java.util.concurrent.CopyOnWriteArrayList<>();
        // The subscription is made before Wi-Fi is reported so that the first start is not missed;
        // the list is a CopyOnWriteArrayList so the test thread can read what the subscriber adds.
        downloads.DownloadRepository.getInstance(main).updates.subscribe(item -> {
            // Only running updates at 0 bytes are counted: one run reporting 0, 4096 and 8192
            // bytes adds a single entry, and a second run would add another.
            if (item.id.equals(added.id) && item.statusCode == DownloadStatus.STATUS_RUNNING && item.downloadedBytes == 0) {
                starts.add(item);
            }
        });

        // Two reports in a row repeat the capability change the way the test's javadoc describes.
        reportWifi(connectivity);
        reportWifi(connectivity);
        assertTrue("the download never ran on Wi-Fi", Launch.waitFor(() ->
                engine.getDownload(added.id).statusCode == DownloadStatus.STATUS_SUCCESS));
        // After success, a further wait and looper drain give any second run time to show up
        // before the starts are counted.
        Thread.sleep(1500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("the download ran more than once at a time", 1, starts.size());
    }

    /**
     * With Wi-Fi only switched on in the download settings, on a mobile network, downloads a free
     * movie through its details screen; returns the download once it waits for the network.
     */
    private static DownloadItem waitingDownload(BaseActivity main, ConnectivityManager connectivity) throws Exception {
        // An active default network and a connected TYPE_MOBILE network info mean the engine sees
        // a metered connection when the download is queued.
        shadowOf(connectivity).setDefaultNetworkActive(true);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().getFragments().get(0);

        home.binding.downloadLayout.performClick();
        // The intent recorded by the downloads entry's tap is used directly to build the downloads
        // activity.
        DownloadsActivity downloads = Robolectric.buildActivity(DownloadsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        downloads.settingsButton.performClick();
        Intent toSettings = shadowOf(downloads).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), toSettings.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, toSettings).setup().get();
        // The switch is found by its visible label in the settings window's view tree, so changing
        // that string breaks this lookup.
        Switch wifiOnly = (Switch) findText(settings.getWindow().getDecorView(), "Download over Wi-Fi only");
        assertFalse(wifiOnly.isChecked());
        wifiOnly.performClick();
        // The click must write true under the unmetered-only key in the default shared
        // preferences; the stored item's unmeteredOnly flag is checked against this further down.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean(settings.getString(R.string.add_download_unmetered_only_flag), false));

        // A free movie's download, as MovieDownloadTest takes it.
        MovieDetailsActivity details = Launch.movieScreen(main, m -> m.getPremium() == 0 && m.getAdsUnlock() == 0);
        // The details screen is for a movie whose getPremium and getAdsUnlock are both 0, and its
        // download button opens a dialog that lists links.
        details.binding.downloadButton.performClick();
        // The list of links is found by searching the latest dialog's views for the first
        // RecyclerView.
        RecyclerView list = findRecycler(((AlertDialog) ShadowDialog.getLatestDialog()).getWindow().getDecorView());
        assertTrue(Launch.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null));
        // Picking the first link and then withApp in the next dialog leads to the add-download
        // sheet, which is polled for by its tag.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.withApp).performClick();
        assertTrue("no add-download sheet", Launch.waitFor(() -> details.getSupportFragmentManager().findFragmentByTag("add_download_dialog") != null));
        AddDownloadDialog sheet = (AddDownloadDialog) details.getSupportFragmentManager().findFragmentByTag("add_download_dialog");
        // The URL is read before confirming, so the stored item can be matched by URL below.
        String link = sheet.binding.urlInput.getText().toString();
        sheet.alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        AppDatabase engine = AppDatabase.getInstance(details);
        DownloadItem[] added = new DownloadItem[1];
        // Every stored download is scanned on each poll; if several waiting items share the URL,
        // the last one found is kept.
        assertTrue("the download never waited for the network", Launch.waitFor(() -> {
            for (DownloadItem item : engine.getDownloads()) {
                if (link.equals(item.url) && item.statusCode == DownloadStatus.STATUS_WAITING_FOR_NETWORK) {
                    added[0] = item;
                }
            }
            return added[0] != null;
        }));
        // The flag on the stored item shows the preference reached the engine.
        assertTrue(added[0].unmeteredOnly);
        // Returning only after a network callback is registered means the later capability change
        // has a listener.
        assertTrue("the engine never listened for the network", Launch.waitFor(() -> !shadowOf(connectivity).getNetworkCallbacks().isEmpty()));
        return added[0];
    }

    /** The default network becomes an unmetered Wi-Fi network, and says so. */
    private static void reportWifi(ConnectivityManager connectivity) {
        // The active network info switches to TYPE_WIFI, then capabilities with
        // NET_CAPABILITY_NOT_METERED are set for the active network.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities unmetered = ShadowNetworkCapabilities.newInstance();
        shadowOf(unmetered).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), unmetered);
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string, or null if
     * none does; a Switch is a TextView, so it can match on its own label.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Same depth-first order, returning the first RecyclerView met, or null.
     */
    private static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
