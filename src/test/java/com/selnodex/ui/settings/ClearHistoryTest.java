/*
 * Drives the clear-history flow end to end in Robolectric. It waits for the home screen's content,
 * stores one history row through the home fragment's repository DAO, reaches settings through the
 * intent the drawer button starts, and then confirms the dialog. The same LiveData from
 * getAllHistory is read before and after the confirmation, so one observed query shows both the
 * row's arrival and its removal.
 */
package com.selnodex.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.lifecycle.LiveData;

import com.selnodex.Launch;
import com.selnodex.R;
import com.selnodex.ui.base.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.home.HomeFragment2;
import dao.HistoryDao;
import h9.AnimeItem;
import server.CatalogueServer;

/**
 * Settings, clear history: opened from the home drawer's settings item, the clear-history entry asks
 * for a confirmation; confirming empties the watch history kept on the device and says so.
 */
@RunWith(RobolectricTestRunner.class)
public class ClearHistoryTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void confirmingClearHistoryEmptiesTheHistory() throws Exception {
        BaseActivity main = Launch.mainScreen();
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().getFragments().get(0);
        assertTrue("the home content never showed", Launch.waitFor(() -> home.featuredAdapter.getItemCount() > 0));

        // A title watched earlier, stored through the app's own DAO.
        HistoryDao history = home.dataRepository.historyDao;
        AnimeItem watched = new AnimeItem("7", "7", "poster.jpg", "Watched Title");
        watched.type = "0";
        history.save(watched);
        LiveData<List<AnimeItem>> stored = history.getAllHistory();
        // A do-nothing observer keeps this LiveData active, so the waits below can poll getValue()
        // instead of reacting in a callback.
        stored.observeForever(list -> { });
        assertTrue("the history row was never stored", Launch.waitFor(() -> stored.getValue() != null && stored.getValue().size() == 1));

        home.binding.navHeader.menuButton.performClick();
        // Robolectric records the intent rather than launching it, so the settings screen is built
        // from that intent by hand below.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull("the settings item opened nothing", started);
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();

        settings.findViewById(R.id.settings_clear_history).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue("no confirmation showed", confirm.isShowing());
        // Exactly one row left at this point proves the tap only opened the dialog and deleted
        // nothing.
        assertTrue("the history was cleared before the confirmation", stored.getValue().size() == 1);
        // The dialog's bt_getcode view is the button that confirms the clear.
        confirm.findViewById(R.id.bt_getcode).performClick();

        // Deletion is awaited by polling, because the list only becomes empty once the observed
        // query reports the change.
        assertTrue("the history was not emptied", Launch.waitFor(() -> stored.getValue() != null && stored.getValue().isEmpty()));
        assertEquals(settings.getString(R.string.history_cleared), ShadowToast.getTextOfLatestToast());
        assertFalse("the confirmation stayed open", confirm.isShowing());
    }
}
