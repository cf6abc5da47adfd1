package streams;

import android.app.AlertDialog;
import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import extractors.QualityLink;
import quality.QualityOption;
import requests.HttpRequest;
import streaming.CastStreamHelper;

/**
 * A video the resolver service converts on demand. Its answer
 * {@code {"vid": ..., "links": {"mp4": {<id>: {"q": <label>, "k": <key>}, ...}}}} lists the
 * qualities; the user picks one in a dialog, and {@link QualityClickListener} asks the service
 * for that quality's address.
 */
public final class StreamLinkCallback implements HttpRequest.Listener {

    public final Context context;
    /** The qualities handed to {@link #clickOwner}, one more for each pick. */
    public final ArrayList items;
    public final CastStreamHelper.ClickOwner clickOwner;
    /** The qualities offered, in dialog order. */
    public final List<QualityLink> links = new ArrayList<>();

    public StreamLinkCallback(Context context, ArrayList<QualityOption> items, CastStreamHelper.ClickOwner clickOwner) {
        this.context = context;
        this.items = items;
        this.clickOwner = clickOwner;
    }

    @Override
    public void onVideoInfoLoaded(Object response) {
        links.clear();
        try {
            JsonObject answer = JsonParser.parseString((String) response).getAsJsonObject();
            String vid = answer.get("vid").getAsString();
            if (!vid.isEmpty()) {
                JsonObject mp4 = answer.getAsJsonObject("links").getAsJsonObject("mp4");
                for (Map.Entry<String, JsonElement> entry : mp4.entrySet()) {
                    JsonObject quality = entry.getValue().getAsJsonObject();
                    links.add(new QualityLink(quality.get("q").getAsString(), vid, quality.get("k").getAsString()));
                }
            }
        } catch (RuntimeException e) {
            // Not the shape above: nothing to offer.
            links.clear();
        }
        if (links.isEmpty()) {
            clickOwner.onError();
            return;
        }
        // The dialog lists the qualities in the reverse of the answer's order.
        Collections.reverse(links);
        CharSequence[] qualities = new CharSequence[links.size()];
        CharSequence[] videoIds = new CharSequence[links.size()];
        CharSequence[] keys = new CharSequence[links.size()];
        for (int i = 0; i < links.size(); i++) {
            QualityLink link = links.get(i);
            qualities[i] = link.quality;
            videoIds[i] = link.videoId;
            keys[i] = link.key;
        }
        new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                .setItems(qualities, new QualityClickListener(this, context, keys, videoIds, items, clickOwner))
                .setPositiveButton("Close", new CloseClickListener())
                .show();
    }
}
