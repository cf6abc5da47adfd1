package resolvers;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import quality.QualityOption;
import requests.HttpRequest;
import streaming.CastStreamHelper;

/**
 * One request for the address of a chosen quality. The service answers {@code {"dlink": ...}};
 * the address joins {@link #results} under the chosen label, and the callback gets the whole list.
 */
public final class LinkRequestState implements HttpRequest.Listener {

    /** Index in {@link #args} of the chosen quality's label. */
    public static final int LABEL = 5;

    public final CastStreamHelper.ClickOwner callback;
    /** The qualities found so far for this link, shared by every pick. */
    public final ArrayList results;
    /** The request: url, video id, key, dialog row, context, label ({@link #LABEL}). */
    public final Object[] args;

    public LinkRequestState(CastStreamHelper.ClickOwner callback, ArrayList results, Object[] args) {
        this.callback = callback;
        this.results = results;
        this.args = args;
    }

    @Override
    public void onVideoInfoLoaded(Object response) {
        String address = null;
        try {
            JsonElement dlink = JsonParser.parseString((String) response).getAsJsonObject().get("dlink");
            if (dlink != null && !dlink.isJsonNull()) {
                address = dlink.getAsString();
            }
        } catch (RuntimeException e) {
            // Not {"dlink": ...}: no address.
        }
        if (address == null || address.isEmpty()) {
            callback.onError();
            return;
        }
        QualityOption option = new QualityOption();
        option.quality = (String) args[LABEL];
        option.url = address;
        results.add(option);
        callback.onQualitiesFetched(results, false);
    }
}
