package com.selnodex.ui.moviedetails;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selnodex.Launch;
import com.selnodex.ui.base.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.home.HomeFragment2;
import app.stream.ContentAdapter;
import server.CatalogueServer;

/**
 * The AppLovin MAX native ad of a details screen (nobody signed in, so no subscription): with the
 * settings enabling it, a movie's screen shows the loaded native ad in its native slot.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsNativeAdTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void theMaxNativeAdShowsInTheMovieScreensNativeSlot() throws Exception {
        BaseActivity main = Launch.mainScreen();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0);
        JsonObject settings = JsonParser.parseString(prefs.getString("settings", "{}")).getAsJsonObject();
        settings.addProperty("max_native_enabled", 1);
        prefs.edit().putString("settings", settings.toString()).commit();

        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView row = home.binding.trailerList;
        assertTrue("the latest row never filled", Launch.waitFor(() -> home.featuredAdapter.getItemCount() > 0));
        int position = 0;
        while (!"movie".equals(home.featuredAdapter.items.get(position).getType())) {
            position++;
        }
        int at = position;
        row.scrollToPosition(at);
        assertTrue("the movie card never showed", Launch.waitFor(() -> row.findViewHolderForAdapterPosition(at) != null));
        ((ContentAdapter.ViewHolder) row.findViewHolderForAdapterPosition(at)).binding.rootLayout.performClick();
        Intent toDetails = shadowOf(main).getNextStartedActivity();
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, toDetails).setup().get();
        assertTrue("the details never showed", Launch.waitFor(() -> details.binding.rootLayout.getVisibility() == View.VISIBLE));

        assertTrue("no native ad in the native slot", Launch.waitFor(() -> details.binding.nativeAdContainer.getChildCount() == 1
                && details.binding.nativeAdContainer.getChildAt(0) instanceof MaxNativeAdView));
    }
}
