/*
 * One dialog click listener serves two uses, chosen by kind when it is constructed. Kind 0, built
 * by QualityChoiceCallback, handles a tap on a quality name: with player type 1 it opens the
 * player sheet for the tapped index, and otherwise it opens that quality's URL through
 * PlayerCallbacks.openStream. Kind 1 passes the tapped quality's URL, together with a context, a
 * video URL and a cover string, to AppUtils.launchExternal. The generic fields hold different
 * types for each kind and are cast back in onClick.
 */
package app.player.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.h1_2;
import androidx.datastore.preferences.protobuf.q0_2;
import androidx.fragment.app.o_2;

import com.selnodex.R;

import quality.QualityOption;
import h9.AnimeItem;
import api.model.HomeResponse;
import app.dialogs.ActionClickListener;
import app.dialogs.ChoiceClickListener;
import app.dialogs.DetailsDialogClickListener;
import app.dialogs.ItemClickListener;
import app.stream.EasyplexOptionListener;
import app.player.callbacks.StreamLauncher.PlayerCallbacks;
import app.ui.AppUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class QualityClickListener implements DialogInterface.OnClickListener {
    /**
     * Either 0 or 1, fixed by the constructor that ran; it decides how onClick casts primary,
     * secondary and extra.
     */
    public final int kind;
    /**
     * Kind 0 holds the QualityChoiceCallback; kind 1 holds a Context.
     */
    public final Object primary;
    /**
     * Kind 0 holds the HomeResponse; kind 1 holds the video URL String.
     */
    public final Object secondary;
    /**
     * The quality options; in both kinds the tapped index which selects from this list.
     */
    public final ArrayList items;
    /**
     * Kind 0 holds the AnimeItem; kind 1 holds the cover String.
     */
    public final Object extra;

    public QualityClickListener(QualityChoiceCallback primary, ArrayList items, HomeResponse secondary, AnimeItem extra) {
        this.kind = 0;
        this.primary = primary;
        this.items = items;
        this.secondary = secondary;
        this.extra = extra;
    }

    @Override
    public void onClick(@NotNull DialogInterface dialog, int which) {
        QualityClickListener this_ = this;
        // The casts are correct only if kind matches the constructor used. Any kind other than 0
        // goes to the default branch.
        switch(this.kind) {
            case 0:
                QualityChoiceCallback choiceCallback = (QualityChoiceCallback) this_.primary;
                ArrayList qualities = this_.items;
                HomeResponse episodes = (HomeResponse) this_.secondary;
                AnimeItem video = (AnimeItem) this_.extra;
                StreamSelection holder = choiceCallback.holder;
                if (holder.playerCallbacks.streamLauncher.appSettings.getSettings().getPlayerType() == 1) {
                    Dialog streamDialog = new Dialog(holder.playerCallbacks.streamLauncher.context);
                    WindowManager.LayoutParams wmlp = o_2.a(0,
                            h1_2.d(streamDialog, 1, R.layout.dialog_bottom_stream, false));
                    q0_2.i(streamDialog, wmlp);
                    wmlp.gravity = 80;
                    wmlp.width = -1;
                    wmlp.height = -1;
                    LinearLayout vlc = streamDialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = streamDialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyPlexPlayer = streamDialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = streamDialog.findViewById(R.id.webCast);
                    // which is passed on to every player option, so each one opens the quality the
                    // user tapped.
                    vlc.setOnClickListener(new ChoiceClickListener(which, 9, streamDialog, choiceCallback, qualities, episodes));
                    mxPlayer.setOnClickListener(new ItemClickListener(which, 10, streamDialog, choiceCallback, qualities, episodes));
                    webCast.setOnClickListener(new ActionClickListener(which, 14, streamDialog, choiceCallback, qualities, episodes));
                    easyPlexPlayer.setOnClickListener(new app.player.dialog.EasyPlexPlayerClickListener(choiceCallback, episodes, video, qualities, which, streamDialog));
                    streamDialog.show();
                    streamDialog.getWindow().setAttributes(wmlp);

                    streamDialog.findViewById(R.id.bt_close).setOnClickListener(new DetailsDialogClickListener(streamDialog, 15));
                    streamDialog.show();
                    streamDialog.getWindow().setAttributes(wmlp);
                } else {
                    // which comes from the name list built in QualityChoiceCallback, in the same
                    // order as qualities. Tapping the third name, for example, opens
                    // qualities.get(2).url.
                    String openUrl = ((QualityOption)qualities.get(which)).url;
                    PlayerCallbacks.openStream(holder.playerCallbacks, episodes, video, 0, openUrl);
                }

                return;
            default:
                Context context = (Context)this_.primary;
                String videoUrl = (String)this_.secondary;
                String cover = (String)this_.extra;
                int index = which;
                // The tapped quality's URL is passed along with the video URL and the cover.
                AppUtils.launchExternal(context, videoUrl, ((QualityOption)this_.items.get(index)).url, cover);
        }
    }

    /**
     * Kind 1 constructor. Callers pass the Context, the list, the video URL and the cover in that
     * order; the two strings are stored as secondary and extra.
     */
    public QualityClickListener(Context primary, ArrayList items, String secondary, String extra) {
        this.kind = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.items = items;
        this.extra = extra;
    }
}
