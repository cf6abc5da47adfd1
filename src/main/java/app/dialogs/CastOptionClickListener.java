package app.dialogs;

import android.view.View;

import java.util.ArrayList;

import com.selnodex.ui.animes.AnimeDetailsActivity;
import com.selnodex.ui.animes.AnimeResolverCallback;

import app.ui.AppUtils;
import h9.AnimeItem;
import quality.QualityOption;
import streaming.CastStreamHelper;

/**
 * The Web Video Caster row of the anime screen's player chooser sheet (kind 0: owner the screen's
 * AnimeResolverCallback): the picked quality is sent to Web Video Caster, to cast it (its store
 * page when it is missing).
 */
public final class CastOptionClickListener implements View.OnClickListener {
    public final CastStreamHelper.ClickOwner owner;
    public final ArrayList items;
    public final int index;
    public final AnimeItem item;
    public final int kind;

    public CastOptionClickListener(CastStreamHelper.ClickOwner owner, ArrayList items, int index, AnimeItem item, int kind) {
        this.owner = owner;
        this.items = items;
        this.index = index;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AnimeDetailsActivity activity = ((AnimeResolverCallback) owner).handler.activity;
        AppUtils.startWebCast(activity, ((QualityOption) items.get(index)).url, item, activity.appContext);
    }
}
