/*
 * Runs a real download through the shared download engine, then follows the UI from the home
 * screen's downloads entry to the completed tab, where it exercises the row's three player choices
 * and its delete. The download's URL is built from CatalogueServer.start(), so the server must
 * start before the item is made. freshEngine runs before and after the test, and the server is
 * stopped afterwards. Asynchronous steps are polled with Launch.waitFor instead of being assumed
 * finished: the download completing, the row being listed and bound, the delete dialog appearing,
 * and the row and file going away.
 */
package com.selnodex.ui.downloadmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.selnodex.Launch;
import com.selnodex.R;
import com.selnodex.ui.base.BaseActivity;
import com.selnodex.ui.downloadmanager.core.storage.AppDatabase;
import com.selnodex.ui.downloadmanager.ui.main.DownloadListFragment;
import com.selnodex.ui.downloadmanager.ui.main.DownloadsActivity;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.UUID;

import app.home.HomeFragment2;
import app.player.dialog.DeleteDownloadDialogFragment;
import downloads.DownloadRepository;
import entities.DownloadItem;
import playback.PlaybackRequest;
import server.CatalogueServer;
import utils.DownloadStatus;

/**
 * The downloads list: a movie's file downloaded by the engine (started here through the engine,
 * as the add-download sheet does; MovieDownloadTest covers that sheet) shows in the completed tab
 * of the screen the home screen's downloads entry opens; its row offers the app's player, VLC and
 * MX Player on the downloaded file, and its popup's delete removes the download and the file.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadsListTest {

    /**
     * Stops the server that the test starts itself when it builds the download's URL.
     */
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
    public void aDownloadedMovieOpensInThePlayersAndCanBeDeleted() throws Exception {
        // The first fragment of the main activity's manager is taken as the home screen, whose
        // binding holds the downloads entry.
        BaseActivity main = Launch.mainScreen();
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().getFragments().get(0);
        // Starting the server here also yields the base that the media path is appended to.
        DownloadItem download = new DownloadItem(UUID.randomUUID(), CatalogueServer.start() + "media/video/m7-1.wav", null, "Lantern.wav");
        // mediaId and description are set before addDownload so that the stored row carries them;
        // the description comes back later as VLC's title extra.
        download.mediaId = "7";
        download.description = "Lantern Street";
        DownloadRepository engine = DownloadRepository.getInstance(main);
        engine.addDownload(download);
        AppDatabase database = AppDatabase.getInstance(main);
        // The stored status is polled until it counts as success, and the boolean result is
        // asserted, so a download that never completes fails with this message.
        assertTrue("the download never finished", Launch.waitFor(() ->
                DownloadStatus.isSuccess(database.getDownload(download.id).statusCode)));
        // The path is resolved from the stored row after completion, so it names the file the
        // engine wrote; the player URLs and the final exists check both rest on it.
        File file = DownloadRepository.fileOf(main, database.getDownload(download.id));

        // Under Robolectric the tap only records the started intent, and the activity is then
        // built by hand from that intent.
        home.binding.downloadLayout.performClick();
        Intent toDownloads = shadowOf(main).getNextStartedActivity();
        assertNotNull("the downloads entry opened nothing", toDownloads);
        assertEquals(DownloadsActivity.class.getName(), toDownloads.getComponent().getClassName());
        DownloadsActivity downloads = Robolectric.buildActivity(DownloadsActivity.class, toDownloads).setup().get();
        // The tab at index 1 must be the completed tab, or the tag lookups below would read the
        // wrong list.
        assertEquals(downloads.getString(R.string.fragment_title_completed), downloads.tabs.getTabAt(1).getText().toString());

        // The switch is made without animation; the fragment and its rows are still polled for,
        // since the list fills asynchronously.
        downloads.pager.setCurrentItem(1, false);
        // One-element arrays let the polling lambda hand the fragment and the row position back
        // out, because locals captured by a lambda must be effectively final.
        DownloadListFragment[] completed = new DownloadListFragment[1];
        int[] at = new int[1];
        assertTrue("the completed tab never listed the download", Launch.waitFor(() -> {
            completed[0] = (DownloadListFragment) downloads.getSupportFragmentManager().findFragmentByTag("f1");
            // Because && short-circuits, at[0] is written only once the fragment and its adapter
            // exist, and the check passes only when that row's view holder is bound; a null holder
            // would make the clicks below fail.
            return completed[0] != null && completed[0].adapter != null && (at[0] = rowOf(completed[0], download.id)) >= 0
                    && completed[0].list.findViewHolderForAdapterPosition(at[0]) != null;
        }));
        // The first tab's fragment must not list the finished download as well.
        DownloadListFragment queued = (DownloadListFragment) downloads.getSupportFragmentManager().findFragmentByTag("f0");
        assertEquals("a finished download shows as queued", -1, rowOf(queued, download.id));
        // Uri.fromFile gives a file: URL, and each player choice below must receive exactly this
        // string.
        String fileUrl = Uri.fromFile(file).toString();

        // Each row click opens a new choice dialog, so the row is clicked again before every
        // choice and the latest dialog is read each time.
        completed[0].list.findViewHolderForAdapterPosition(at[0]).itemView.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.easyplexPlayer).performClick();
        Intent toPlayer = shadowOf(downloads).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), toPlayer.getComponent().getClassName());
        // The app's own player gets a serialized PlaybackRequest under MEDIA_KEY rather than a
        // data URI.
        assertEquals(fileUrl, ((PlaybackRequest) toPlayer.getSerializableExtra(EasyPlexMainPlayer.MEDIA_KEY)).mediaUrl);

        completed[0].list.findViewHolderForAdapterPosition(at[0]).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.vlc).performClick();
        Intent toVlc = shadowOf(downloads).getNextStartedActivity();
        // VLC and MX Player are targeted by package name, with the file URL as the intent's data.
        assertEquals("org.videolan.vlc", toVlc.getPackage());
        assertEquals(fileUrl, toVlc.getDataString());
        assertEquals("Lantern Street", toVlc.getStringExtra("title"));

        completed[0].list.findViewHolderForAdapterPosition(at[0]).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mxPlayer).performClick();
        Intent toMx = shadowOf(downloads).getNextStartedActivity();
        assertEquals("com.mxtech.videoplayer.ad", toMx.getPackage());
        assertEquals(fileUrl, toMx.getDataString());

        // The row's popup offers delete; its choice reaches the list screen's onItemAction.
        completed[0].onItemAction(R.id.delete_menu, completed[0].adapter.getCurrentList().get(at[0]));
        // The fragment is looked up by TAG right after onItemAction returns, so the delete action
        // must have added it by then.
        DeleteDownloadDialogFragment deleter = (DeleteDownloadDialogFragment) downloads.getSupportFragmentManager()
                .findFragmentByTag(DeleteDownloadDialogFragment.TAG);
        // The inner dialog appears after the fragment does, so it is polled for; the result is not
        // asserted here because the isShowing check below reports the failure.
        Launch.waitFor(() -> deleter.deleteDialog != null && deleter.deleteDialog.getDialog() != null);
        AlertDialog question = (AlertDialog) ((DialogFragment) deleter.deleteDialog).getDialog();
        assertTrue("no delete question", question.isShowing());
        ((CheckBox) question.findViewById(R.id.delete_with_file)).setChecked(true);
        // Ticking delete_with_file before confirming asks for the file to go too, and the
        // file.exists check below depends on that.
        question.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Deletion is asynchronous: first the row must disappear from the database.
        assertTrue("the download was not deleted", Launch.waitFor(() -> database.getDownload(download.id) == null));
        assertFalse("the file stayed", file.exists());
        // The list reloads off the main thread; on a busy machine that can take more than one wait.
        java.util.function.BooleanSupplier gone = () -> rowOf(completed[0], download.id) < 0;
        // The || chain stops at the first wait that succeeds, allowing at most three waits.
        assertTrue("the list still shows the download", Launch.waitFor(gone) || Launch.waitFor(gone) || Launch.waitFor(gone));
        // After the delete completes, the dialog fragment no longer holds the download.
        assertNull(deleter.downloadToDelete);
    }

    /** The position of the download's row in a tab's list, -1 when it has none. */
    private static int rowOf(DownloadListFragment tab, UUID id) {
        // Scans the adapter's current list in order for a matching descriptor id and returns the
        // first hit; for an id at index 2 of three rows it returns 2, and an empty list gives -1
        // straight away.
        for (int i = 0; i < tab.adapter.getCurrentList().size(); i++) {
            if (id.equals(tab.adapter.getCurrentList().get(i).descriptor.id)) {
                return i;
            }
        }
        return -1;
    }
}
