package com.selnodex.ui.moviedetails;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.EasyPlexApp;
import com.selnodex.Launch;
import com.selnodex.R;
import com.selnodex.ui.base.BaseActivity;
import com.selnodex.ui.downloadmanager.core.storage.AppDatabase;
import com.selnodex.ui.downloadmanager.service.DownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import app.ui.listeners.AddDownloadDialog;
import downloads.DownloadRepository;
import entities.DownloadItem;
import media.Movie;
import server.CatalogueServer;
import utils.DownloadStatus;

/**
 * Download on a free movie's details (not premium, no ad to unlock; default settings: downloads
 * on, mode "Free", separate download links, the in-app downloader offered; the premium and ad
 * gates stay in force and are not passed here): the link row, then "with app", keeps the title in
 * the downloads table and opens the add-download sheet on the movie's link; its Download button
 * stores the download in the engine's database, and the engine fetches the file from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieDownloadTest {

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
    public void downloadingAFreeMovieFetchesItsLinkIntoTheDownloads() throws Exception {
        BaseActivity main = Launch.mainScreen();
        MovieDetailsActivity details = Launch.movieScreen(main, m -> m.getPremium() == 0 && m.getAdsUnlock() == 0);
        Movie tapped = details.movie;

        details.binding.downloadButton.performClick();

        AlertDialog links = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no list of download links", links);
        RecyclerView list = findRecycler(links.getWindow().getDecorView());
        assertNotNull("the download dialog holds no link list", list);
        assertTrue("the list shows no link", Launch.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Dialog options = ShadowDialog.getLatestDialog();
        View withApp = options.findViewById(R.id.withApp);
        assertNotNull("no download choices", withApp);
        withApp.performClick();

        String link = CatalogueServer.start() + "media/video/m" + tapped.getId() + "-1.wav";
        assertTrue("the title is not in the downloads table", Launch.waitFor(() -> storedLink(tapped.getId()) != null));
        assertEquals(link + " 0", storedLink(tapped.getId()));

        AddDownloadDialog sheet = (AddDownloadDialog) details.getSupportFragmentManager().findFragmentByTag("add_download_dialog");
        assertNotNull("no add-download sheet", sheet);
        assertEquals(link, sheet.binding.urlInput.getText().toString());
        sheet.alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        AppDatabase engine = AppDatabase.getInstance(details);
        assertEquals(DownloadService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        DownloadItem[] done = new DownloadItem[1];
        assertTrue("the download never finished", Launch.waitFor(() -> {
            for (DownloadItem item : engine.getDownloads()) {
                if (link.equals(item.url) && DownloadStatus.isFinished(item.statusCode)) {
                    done[0] = item;
                }
            }
            return done[0] != null;
        }));
        assertEquals(tapped.getId(), done[0].mediaId);
        assertEquals(DownloadStatus.STATUS_SUCCESS, done[0].statusCode);
        File file = DownloadRepository.fileOf(details, done[0]);
        byte[] served;
        try (java.io.InputStream in = new java.net.URL(link).openStream()) {
            served = in.readAllBytes();
        }
        assertTrue(served.length > 0);
        assertArrayEquals(served, Files.readAllBytes(file.toPath()));
    }

    /** The link and type of the title's row in the app's downloads table (its DAO only saves). */
    private static String storedLink(String id) {
        try (Cursor c = ((EasyPlexApp) RuntimeEnvironment.getApplication()).component.databaseProvider.get()
                .query("SELECT link, type FROM downloads WHERE id = ?", new Object[] {id})) {
            return c.moveToFirst() ? c.getString(0) + " " + c.getString(1) : null;
        }
    }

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
