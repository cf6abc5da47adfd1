package streams;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import java.util.ArrayList;

import requests.HttpRequest;
import resolvers.LinkRequestState;
import streaming.CastStreamHelper;

/**
 * A pick in the resolver's quality dialog: asks the resolver service for the address of the
 * chosen quality ({@code resolve/download?vid=<videoId>&k=<key>}); {@link LinkRequestState}
 * reads the answer. keys and videoIds are index-aligned with the dialog rows.
 */
public final class QualityClickListener implements DialogInterface.OnClickListener {

    public final StreamLinkCallback server;
    public final Context context;
    public final CharSequence[] keys;
    public final CharSequence[] videoIds;
    public final ArrayList items;
    public final CastStreamHelper.ClickOwner clickOwner;

    public QualityClickListener(StreamLinkCallback server, Context context, CharSequence[] keys, CharSequence[] videoIds, ArrayList items, CastStreamHelper.ClickOwner clickOwner) {
        this.server = server;
        this.context = context;
        this.keys = keys;
        this.videoIds = videoIds;
        this.items = items;
        this.clickOwner = clickOwner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String base = CastStreamHelper.serviceBase();
        if (base == null) {
            clickOwner.onError();
            return;
        }
        String videoId = videoIds[which].toString();
        String key = keys[which].toString();
        String url = CastStreamHelper.withToken(Uri.parse(base + CastStreamHelper.DOWNLOAD_PATH).buildUpon()
                .appendQueryParameter("vid", videoId)
                .appendQueryParameter("k", key).build().toString());
        // The rows are in the order of server.links.
        String label = which < server.links.size() ? server.links.get(which).quality : null;
        LinkRequestState state = new LinkRequestState(clickOwner, items,
                new Object[] {url, videoId, key, which, context, label});
        HttpRequest.get(url, state, clickOwner);
    }
}
