/*
 * Has the catalogue server announce version 2.0 with update type 1 and an APK address on that same
 * server, then opens the main screen. The prompt's title must be the update_available string
 * followed by the version. Its button must start an ACTION_VIEW intent with the APK MIME type,
 * whose content URI belongs to the app's provider and names Catalogue2.0.apk. Finally the file in
 * the public Downloads folder must match the served bytes exactly.
 */
package com.selnodex.ui.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.selnodex.Launch;
import com.selnodex.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import server.CatalogueServer;

/**
 * The APK self-update: when the settings announce a newer version (update type 1: the app
 * downloads it), the main screen offers it; its button downloads the APK from the update address
 * and starts the package installer on it through the app's file provider.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfUpdateTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void aNewerVersionIsDownloadedAndInstalled() throws Exception {
        String apk = CatalogueServer.start() + "media/video/update.apk";
        // The settings are set before the main screen opens, because the prompt is expected right
        // after launch.
        CatalogueServer.setSetting("latest_version", "2.0");
        CatalogueServer.setSetting("update_type", "1");
        CatalogueServer.setSetting("update_url", apk);
        BaseActivity main = Launch.mainScreen();

        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull("no update prompt", prompt);
        assertTrue(prompt.isShowing());
        assertEquals(main.getString(R.string.update_available) + "2.0", ((TextView) prompt.findViewById(R.id.update_title)).getText().toString());
        prompt.findViewById(R.id.update_button).performClick();

        // A one-element array lets the polling lambda keep the intent it found.
        Intent[] install = new Intent[1];
        // Polled because the download must finish before the installer is started.
        assertTrue("the installer never started", Launch.waitFor(() -> (install[0] = shadowOf(main).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("com.selnodex.provider", install[0].getData().getAuthority());
        assertTrue(install[0].getData().getPath().endsWith("/Catalogue2.0.apk"));
        byte[] served;
        try (InputStream in = new URL(apk).openStream()) {
            served = in.readAllBytes();
        }
        File downloaded = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Catalogue2.0.apk");
        // A byte-for-byte match shows the whole APK was written, not just that a file with that
        // name exists.
        assertArrayEquals(served, Files.readAllBytes(downloaded.toPath()));
    }
}
