package streaming;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import api.ApiResponseCallback;
import app.ui.AppConfig;
import quality.QualityOption;
import requests.HttpRequest;

/**
 * The link resolver (not Chromecast): turns a link on a supported video host into the playable
 * qualities of that video. It asks the resolver route of the server ({@code resolve?url=<link>})
 * and hands the qualities found to {@link #listener} on the main thread; the answer shapes are
 * read by {@link ApiResponseCallback}.
 */
public class CastStreamHelper {

    /** Route of the server that resolves a hosted link. */
    public static final String RESOLVE_PATH = "resolve";
    /** Route of the server that gives the file address of one quality of a video. */
    public static final String DOWNLOAD_PATH = "resolve/download";

    /**
     * Receives the result of one resolution, on the main thread: the qualities found, with
     * {@code multiple} true when the user has to choose among several, or {@link #onError()}.
     */
    public interface ClickOwner {
        void onQualitiesFetched(ArrayList<QualityOption> qualities, boolean multiple);

        void onError();
    }

    /**
     * Key of the resolver service, from the server's settings; sent with every request. Static:
     * callers set it before {@link #resolve}, and it stays for later helpers.
     */
    public static String token;
    /**
     * Address of the resolver service, copied in by callers; see {@link #serviceBase()}. Static like
     * {@link #token}.
     */
    public static String baseUrl;

    public final Context context;
    /** Set by the caller before {@link #resolve}. */
    public ClickOwner listener;

    public CastStreamHelper(Context context) {
        this.context = context;
    }

    /** Resolves {@code link}; the result goes to the listener set at this call. */
    public void resolve(String link) {
        ClickOwner owner = listener;
        if (owner == null) {
            return;
        }
        String base = serviceBase();
        if (link == null || link.isEmpty() || base == null) {
            new Handler(Looper.getMainLooper()).post(owner::onError);
            return;
        }
        String url = Uri.parse(base + RESOLVE_PATH).buildUpon()
                .appendQueryParameter("url", link).build().toString();
        HttpRequest.get(withToken(url), new ApiResponseCallback(context, owner), owner);
    }

    /**
     * The service address ending in "/", or null when none is set: {@link #baseUrl} when it is an
     * http(s) address, otherwise the server address setting.
     */
    public static String serviceBase() {
        String base = isHttp(baseUrl) ? baseUrl : AppConfig.baseUrl;
        if (base == null || base.isEmpty()) {
            return null;
        }
        return base.endsWith("/") ? base : base + "/";
    }

    private static boolean isHttp(String address) {
        return address != null && (address.startsWith("http://") || address.startsWith("https://"));
    }

    /** Adds the service key to {@code url} when one is set. */
    public static String withToken(String url) {
        if (token == null || token.isEmpty()) {
            return url;
        }
        return Uri.parse(url).buildUpon().appendQueryParameter("token", token).build().toString();
    }
}
