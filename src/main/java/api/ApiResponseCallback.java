package api;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import quality.QualityOption;
import requests.HttpRequest;
import streaming.CastStreamHelper;
import streams.StreamLinkCallback;

/**
 * Reads the resolver service's answer for one link and hands the qualities to the resolver's
 * listener. The answer is one of:
 * <ul>
 * <li>{@code [{"quality": "720p", "url": ...}, ...]}: those qualities, to choose from when more
 * than one;</li>
 * <li>{@code {"link": ...}}: one address, labelled "Normal";</li>
 * <li>{@code {"qualities": {"auto": [{"url": ...}, ...]}}}: each address labelled "Normal";</li>
 * <li>{@code {"vid": ..., "links": {"mp4": {...}}}}: a video whose qualities are converted on
 * demand, see {@link StreamLinkCallback}.</li>
 * </ul>
 * Anything else, or an answer without an address, is an error.
 */
public final class ApiResponseCallback implements HttpRequest.Listener {

    /** Label of a quality the service gives no name for. */
    public static final String DEFAULT_LABEL = "Normal";

    /** The last single address the service answered. */
    public static String link;

    public final Context context;
    public final CastStreamHelper.ClickOwner owner;

    public ApiResponseCallback(Context context, CastStreamHelper.ClickOwner owner) {
        this.context = context;
        this.owner = owner;
    }

    @Override
    public void onVideoInfoLoaded(Object response) {
        ArrayList<QualityOption> list = new ArrayList<>();
        boolean multiple = false;
        boolean converted = false;
        try {
            JsonElement root = JsonParser.parseString((String) response);
            if (root.isJsonArray()) {
                for (QualityOption option : new Gson().fromJson(root, QualityOption[].class)) {
                    if (option != null && option.url != null && !option.url.isEmpty()) {
                        if (option.quality == null || option.quality.isEmpty()) {
                            option.quality = DEFAULT_LABEL;
                        }
                        list.add(option);
                    }
                }
                multiple = list.size() > 1;
            } else if (root.isJsonObject()) {
                JsonObject answer = root.getAsJsonObject();
                if (answer.has("vid") && answer.has("links")) {
                    converted = true;
                } else if (answer.has("link")) {
                    link = answer.get("link").getAsString();
                    if (!link.isEmpty()) {
                        list.add(option(link));
                    }
                } else if (answer.has("qualities")) {
                    for (JsonElement element : answer.getAsJsonObject("qualities").getAsJsonArray("auto")) {
                        String url = element.getAsJsonObject().get("url").getAsString();
                        if (!url.isEmpty()) {
                            list.add(option(url));
                        }
                    }
                }
            }
        } catch (RuntimeException e) {
            // Not JSON, or a field missing or of another type than its shape says.
            list.clear();
        }
        if (converted) {
            new StreamLinkCallback(context, new ArrayList<QualityOption>(), owner).onVideoInfoLoaded(response);
        } else if (list.isEmpty()) {
            owner.onError();
        } else {
            owner.onQualitiesFetched(list, multiple);
        }
    }

    private static QualityOption option(String url) {
        QualityOption option = new QualityOption();
        option.quality = DEFAULT_LABEL;
        option.url = url;
        return option;
    }
}
