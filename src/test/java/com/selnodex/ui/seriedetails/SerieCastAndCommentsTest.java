package com.selnodex.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.Launch;
import com.selnodex.R;
import com.selnodex.ui.base.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import commentlist.CommentsAdapter;
import server.CatalogueServer;

/**
 * A series' details screen (opened from the home "recents" row) shows its cast in the cast row,
 * and a comment a signed-in user sends shows among the series' comments. The status-check guard
 * stays in force (nothing here seeds its flag) and may mark the screen finishing once the related
 * row arrives; the screen's views keep working for these checks.
 */
@RunWith(RobolectricTestRunner.class)
public class SerieCastAndCommentsTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void theCastRowShowsTheSeriesPeople() throws Exception {
        SerieDetailsActivity details = Launch.serieScreen(Launch.mainScreen());
        RecyclerView cast = details.binding.castRecyclerView;
        assertTrue("the series has no cast", Launch.waitFor(() -> cast.getAdapter() != null && cast.getAdapter().getItemCount() > 0));
        int people = cast.getAdapter().getItemCount();

        assertTrue("the cast row shows nobody", Launch.waitFor(() -> cast.findViewHolderForAdapterPosition(0) != null));
        cast.scrollToPosition(people - 1);
        assertTrue("the cast row never shows its last person", Launch.waitFor(() -> cast.findViewHolderForAdapterPosition(people - 1) != null));
    }

    @Test
    public void aSentCommentShowsInTheSeriesComments() throws Exception {
        BaseActivity main = Launch.mainScreen();
        Launch.signedIn(main);
        SerieDetailsActivity details = Launch.serieScreen(main);
        String id = details.serieDetails.getValue().getId();

        details.binding.backButton.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue("no comments sheet opened", sheet != null && sheet.isShowing());
        RecyclerView list = sheet.findViewById(R.id.rv_comments);
        assertTrue("the comments never loaded", Launch.waitFor(() -> list.getAdapter() != null));
        int before = list.getAdapter().getItemCount();
        ((EditText) sheet.findViewById(R.id.comment_message)).setText("Ann likes this series");
        sheet.findViewById(R.id.add_comment_btn).performClick();

        assertTrue(CatalogueServer.requests().toString(), Launch.waitFor(() -> CatalogueServer.requests().stream()
                .anyMatch(r -> r.startsWith("POST /media/series/addcomment"))));
        assertTrue("the sent comment never showed", Launch.waitFor(() -> list.getAdapter().getItemCount() == before + 1));
        assertEquals("Ann likes this series", ((CommentsAdapter) list.getAdapter()).comments.get(before).getMessage());
    }
}
