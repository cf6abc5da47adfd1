package com.selnodex.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.SharedPreferences;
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

import app.api.ApiClients;
import app.api.ApiService;
import app.home.HomeFragment2;
import app.managers.DownloadManager;
import app.managers.ProfilePreferences;
import comments.Comment;
import commentlist.CommentsAdapter;
import media.Movie;
import server.CatalogueServer;

/**
 * A movie's comments. The sheet opens only for a signed-in user (a signed-out one gets the sign-in
 * snackbar), so the test signs in through the app's API client as its login screen does (login,
 * then the user route). Another account has commented on the movie; the sheet lists that comment
 * from the server, and a comment the user sends reaches the server and shows in the list.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsCommentsTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void commentsSheetListsAndSendsComments() throws Exception {
        BaseActivity main = Launch.mainScreen();
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().getFragments().get(0);
        assertTrue("the latest row never filled", Launch.waitFor(() -> home.featuredAdapter.getItemCount() > 0));
        Movie movie = home.featuredAdapter.items.stream().filter(m -> "movie".equals(m.getType())).findFirst().get();

        SharedPreferences prefs = main.getSharedPreferences("Preferences", 0);
        ApiService api = (ApiService) ApiClients.getService();
        DownloadManager logins = new DownloadManager(prefs);
        // Bob's comment is already on the server.
        api.register("Bob Other", "bob@example.test", "secret12").blockingFirst();
        logins.saveLogin(api.login("bob@example.test", "secret12").blockingFirst());
        api.addComment("Bob liked it", movie.getId()).blockingFirst();
        // Ann signs in.
        api.register("Ann Tester", "ann@example.test", "secret12").blockingFirst();
        logins.saveLogin(api.login("ann@example.test", "secret12").blockingFirst());
        new ProfilePreferences(prefs).save(api.getUser().blockingFirst());

        MovieDetailsActivity details = Launch.movieScreen(main, m -> m == movie);

        details.binding.commentsButton.performClick();

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue("no comments sheet opened", sheet != null && sheet.isShowing());
        RecyclerView list = sheet.findViewById(R.id.rv_comments);
        assertTrue("the comments never showed", Launch.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        CommentsAdapter adapter = (CommentsAdapter) list.getAdapter();
        assertEquals("Bob liked it", adapter.comments.get(0).getMessage());
        assertEquals("Bob Other", adapter.comments.get(0).getUserName());
        assertTrue(CatalogueServer.requests().toString(), CatalogueServer.requests().stream()
                .anyMatch(r -> r.startsWith("GET /media/detail/comments/" + movie.getId() + "/")));

        ((EditText) sheet.findViewById(R.id.comment_message)).setText("Ann liked it too");
        sheet.findViewById(R.id.add_comment_btn).performClick();

        assertTrue("the sent comment never showed", Launch.waitFor(() -> list.getAdapter().getItemCount() == 2));
        Comment sent = ((CommentsAdapter) list.getAdapter()).comments.get(1);
        assertEquals("Ann liked it too", sent.getMessage());
        assertEquals("Ann Tester", sent.getUserName());
        assertTrue(CatalogueServer.requests().stream().anyMatch(r -> r.startsWith("POST /media/addcomment")));
    }
}
