/*
 * Sends two suggestions from the drawer form: a filled one, which must be thanked with a toast and
 * close its dialog, then an empty one, which must reach the server yet get no toast and leave its
 * dialog open.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.selnodex.Launch;
import com.selnodex.R;
import com.selnodex.ui.base.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.CatalogueServer;

/** The drawer's suggestion form: each send is told its own answer. */
@RunWith(RobolectricTestRunner.class)
public class HomeSuggestionFormTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void anEmptySuggestionAfterAGoodOneShowsNoSuccess() throws Exception {
        BaseActivity main = Launch.mainScreen();
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().getFragments().get(0);
        String thanks = main.getString(R.string.suggest_success);

        home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_suggestions, 0);
        Dialog good = ShadowDialog.getLatestDialog();
        ((EditText) good.findViewById(R.id.et_post)).setText("Please add the whole series");
        good.findViewById(R.id.view_report).performClick();
        assertTrue("the good suggestion got no thanks", Launch.waitFor(() -> thanks.equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(good.isShowing());

        // Clearing the recorded toasts makes the count below start from zero, so the first send's
        // thanks cannot count for the second.
        ShadowToast.reset();
        home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_suggestions, 0);
        Dialog empty = ShadowDialog.getLatestDialog();
        empty.findViewById(R.id.view_report).performClick();
        // Two suggest posts must arrive, so the empty form is still sent and judged by the
        // server's answer.
        assertTrue(Launch.waitFor(() -> CatalogueServer.requests().stream().filter(r -> r.startsWith("POST /suggest/")).count() == 2));
        // The result is ignored on purpose: this wait only gives a late toast time to appear, so
        // the zero count below is meaningful.
        Launch.waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("the refused suggestion was thanked", 0, ShadowToast.shownToastCount());
        assertTrue(empty.isShowing());
    }
}
