/*
 * Handles a tap in a stream-quality list dialog for three different callers, which one being fixed
 * by the constructor that built the listener. Each constructor stores a mode of 0, 1 or 2. onClick
 * switches on that mode and casts the shared owner and session fields back to that caller's types.
 * Each branch takes the picked QualityOption's url and does one of three things. It casts the url
 * when a connected cast session exists (modes 1 and 2 only). It opens a full-screen bottom sheet
 * of player rows when the player-chooser setting is 1. Otherwise it starts playback directly.
 * Every sheet row gets its own listener carrying the same list, index and media objects.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.home.Observer;
import h9.AnimeItem;
import media.Movie;
import app.dialogs.EasyPlexClickListener;
import app.player.callbacks.FallbackQualityPickerCallback;
import app.player.callbacks.CastController;
import quality.QualityOption;
import streaming.CastStreamHelper;
import api.model.HomeResponse;
import app.stream.MxPlayerOptionListener;
import app.stream.WebCastSelectListener;

import com.selnodex.R;
import com.selnodex.ui.animes.AnimeDetailsActivity;
import com.selnodex.ui.animes.AnimeResolverCallback;
import com.selnodex.ui.seriedetails.SerieDetailsActivity;
import com.selnodex.ui.seriedetails.SerieDetailsActivity.SerieDetailsHolder;
import com.selnodex.ui.seriedetails.SerieResolverCallback;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

public final class StreamDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Picks the onClick branch and must agree with the runtime type of owner and session. The
     * constructors set 0 (anime), 1 (series) or 2 (fallback picker), and any other value would
     * fall to the default branch.
     */
    public final int mode;
    /**
     * Typed as the common ClickOwner so one field can hold all three callback kinds. onClick casts
     * it back by mode, so a mismatch throws ClassCastException.
     */
    public final CastStreamHelper.ClickOwner owner;
    /**
     * Raw list of QualityOption entries. The dialog's row index is used directly as a position
     * here, so its order must match the rows the dialog showed.
     */
    public final ArrayList items;
    public final AnimeItem handler;
    /**
     * Holds a HomeResponse in modes 0 and 1 and a CastSession in mode 2, hence Object. In mode 2 a
     * null value is allowed and simply means there is no cast.
     */
    public final Object session;
    public final Movie sink;

    /**
     * Mode 0, for the anime details screen. The three constructors take their arguments in
     * different orders, and they are told apart by the type of the first parameter.
     */
    public StreamDialogClickListener(AnimeResolverCallback owner, ArrayList items, AnimeItem handler, HomeResponse session, Movie sink) {
        this.mode = 0;
        this.owner = owner;
        this.items = items;
        this.handler = handler;
        this.session = session;
        this.sink = sink;
    }

    /**
     * Mode 1, for the series details screen. Here the cast session is not stored but read from the
     * activity at click time.
     */
    public StreamDialogClickListener(SerieResolverCallback owner, HomeResponse session, ArrayList items, AnimeItem handler, Movie sink) {
        this.mode = 1;
        this.owner = owner;
        this.session = session;
        this.items = items;
        this.handler = handler;
        this.sink = sink;
    }

    /**
     * Mode 2, for the fallback quality picker. The CastSession captured here is re-checked with
     * isConnected on each click, but a session created after construction is not seen.
     */
    public StreamDialogClickListener(FallbackQualityPickerCallback owner, CastSession session, ArrayList items, Movie sink, AnimeItem handler) {
        this.mode = 2;
        this.owner = owner;
        this.session = session;
        this.items = items;
        this.sink = sink;
        this.handler = handler;
    }

    /**
     * i is the tapped row of the list dialog and indexes items directly. An index outside the list
     * makes the get calls throw IndexOutOfBoundsException.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int playerType;
        int i2 = this.mode;
        Object obj = this.session;
        ArrayList arrayList;
        CastStreamHelper.ClickOwner owner = this.owner;
        switch (i2) {
            // The anime branch has no cast check. It only chooses between the chooser sheet and
            // direct playback.
            case 0:
                AnimeResolverCallback animeCallback = (AnimeResolverCallback) owner;
                arrayList = this.items;
                AnimeItem animeItem = this.handler;
                HomeResponse homeResponse = (HomeResponse) obj;
                Movie movie = this.sink;
                AnimeDetailsActivity.SourcesCallback streamHandler = animeCallback.handler;
                playerType = streamHandler.activity.settingsManager.getSettings().getPlayerChooser();
                AnimeDetailsActivity animeDetailsActivity = streamHandler.activity;
                // A player-chooser value of 1 means asking on every pick through the sheet. Any
                // other value goes straight to startPlayback below.
                if (playerType == 1) {
                    Dialog dialog = new Dialog(animeDetailsActivity);
                    // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before
                    // setContentView. setCancelable(false) stops back presses and outside taps
                    // from closing the sheet.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams layoutParams = androidx.fragment.app.o_2.a(0, dialog.getWindow());
                    androidx.datastore.preferences.protobuf.q0_2.i(dialog, layoutParams);
                    // -1 is MATCH_PARENT for both sides and 80 is Gravity.BOTTOM, so the sheet
                    // fills the window from the bottom. These params take effect only when passed
                    // to setAttributes after show.
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    layoutParams.gravity = 80;
                    View findViewById = (LinearLayout) dialog.findViewById(R.id.vlc);
                    View findViewById2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    View findViewById3 = (LinearLayout) dialog.findViewById(R.id.webCast);
                    View findViewById4 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    // The rows receive the index i rather than a url, so each one looks up the
                    // same QualityOption itself. The dialog is passed to the rows that need to
                    // close it.
                    findViewById3.setOnClickListener(new CastOptionClickListener(animeCallback, arrayList, i, animeItem, 0));
                    findViewById.setOnClickListener(new PlayerOptionClickListener(animeCallback, arrayList, i, animeItem, dialog, 0));
                    findViewById2.setOnClickListener(new ChoiceClickListener(i, 0, dialog, animeCallback, arrayList, animeItem));
                    // Only this row also receives the HomeResponse and Movie, the same extra data
                    // that direct playback hands to startPlayback.
                    findViewById4.setOnClickListener(new ShowSourceClickListener(animeCallback, arrayList, i, animeItem, homeResponse, movie, dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    return;
                }
                // Direct path: the picked option's url is forwarded together with the item,
                // response and movie held by this listener.
                AnimeDetailsActivity.startPlayback(animeDetailsActivity, ((QualityOption) arrayList.get(i)).url, animeItem, homeResponse, movie);
                return;
            // The series branch checks for casting first. A null or disconnected session falls
            // through to the chooser or to direct playback.
            case 1:
                SerieResolverCallback serieCallback = (SerieResolverCallback) owner;
                HomeResponse homeResponse2 = (HomeResponse) obj;
                ArrayList arrayList2 = this.items;
                AnimeItem animeItem2 = this.handler;
                Movie movie2 = this.sink;
                SerieDetailsHolder holder = serieCallback.holder;
                Session session = holder.activity.castSession;
                if (session == null || !session.isConnected()) {
                    SerieDetailsActivity serieDetailsActivity = holder.activity;
                    if (serieDetailsActivity.settingsManager.getSettings().getPlayerChooser() == 1) {
                        Dialog dialog2 = new Dialog(serieDetailsActivity);
                        dialog2.requestWindowFeature(1);
                        dialog2.setContentView(R.layout.dialog_bottom_stream);
                        dialog2.setCancelable(false);
                        WindowManager.LayoutParams layoutParams2 = androidx.fragment.app.o_2.a(0, dialog2.getWindow());
                        androidx.datastore.preferences.protobuf.q0_2.i(dialog2, layoutParams2);
                        layoutParams2.width = -1;
                        layoutParams2.height = -1;
                        layoutParams2.gravity = 80;
                        View findViewById5 = (LinearLayout) dialog2.findViewById(R.id.vlc);
                        View findViewById6 = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                        View findViewById7 = (LinearLayout) dialog2.findViewById(R.id.webCast);
                        View findViewById8 = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                        // Unlike the anime sheet, the webCast row here gets WebCastSelectListener
                        // with the HomeResponse instead of the AnimeItem.
                        findViewById7.setOnClickListener(new WebCastSelectListener(serieCallback, homeResponse2, arrayList2, i, dialog2, 6));
                        findViewById5.setOnClickListener(new PlayerOptionClickListener(serieCallback, arrayList2, i, animeItem2, dialog2, 7));
                        findViewById6.setOnClickListener(new ChoiceClickListener(i, 7, dialog2, serieCallback, arrayList2, animeItem2));
                        findViewById8.setOnClickListener(new ShowSourceClickListener(serieCallback, arrayList2, i, animeItem2, homeResponse2, movie2, dialog2, 1));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(layoutParams2);
                        dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog2, 13));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(layoutParams2);
                        return;
                    }
                    SerieDetailsActivity.startPlayback(serieDetailsActivity, ((QualityOption) arrayList2.get(i)).url, animeItem2, homeResponse2, movie2);
                    return;
                }
                // With a connected session the chooser is skipped entirely and the picked url goes
                // to holder.startCast.
                holder.startCast(homeResponse2, ((QualityOption) arrayList2.get(i)).url);
                return;
            // Mode 2, the fallback picker. Its order is cast, then chooser sheet, then direct
            // play, with the cast test made on the session captured at construction.
            default:
                FallbackQualityPickerCallback fallbackQualityPickerCallback = (FallbackQualityPickerCallback) owner;
                CastSession castSession = (CastSession) obj;
                ArrayList arrayList3 = this.items;
                Movie movie3 = this.sink;
                AnimeItem animeItem3 = this.handler;
                Observer observer = fallbackQualityPickerCallback.observer;
                if (castSession != null && castSession.isConnected()) {
                    // Casting here passes the Movie, not the AnimeItem, along with the session and
                    // url.
                    CastController.PlayerCallbacks.castStream(observer.outer, castSession, ((QualityOption) arrayList3.get(i)).url, movie3);
                    return;
                } else if (observer.outer.outer.settingsManager.getSettings().getPlayerChooser() == 1) {
                    // The dialog is built on the context reached through observer.outer.outer, the
                    // same object whose settings decided that the sheet is shown.
                    Dialog dialog3 = new Dialog(observer.outer.outer.context);
                    WindowManager.LayoutParams layoutParams3 = androidx.fragment.app.o_2.a(0,
                            androidx.appcompat.widget.h1_2.d(dialog3, 1, R.layout.dialog_bottom_stream, false));
                    androidx.datastore.preferences.protobuf.q0_2.i(dialog3, layoutParams3);
                    layoutParams3.width = -1;
                    layoutParams3.height = -1;
                    layoutParams3.gravity = 80;
                    // The views are found by id without null checks, so the stream layout must
                    // contain all four rows and bt_close or setOnClickListener throws.
                    LinearLayout linearLayout = (LinearLayout) dialog3.findViewById(R.id.vlc);
                    LinearLayout linearLayout2 = (LinearLayout) dialog3.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout3 = (LinearLayout) dialog3.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout4 = (LinearLayout) dialog3.findViewById(R.id.webCast);
                    linearLayout.setOnClickListener(new ExternalPlayerClickListener(fallbackQualityPickerCallback, arrayList3, i, movie3, dialog3, 7));
                    linearLayout2.setOnClickListener(new MxPlayerOptionListener(i, 9, dialog3, fallbackQualityPickerCallback, arrayList3, movie3));
                    linearLayout4.setOnClickListener(new StreamAdClickListener(i, 10, dialog3, fallbackQualityPickerCallback, arrayList3, movie3));
                    // The easyplexPlayer row is the only one in this sheet that also receives
                    // animeItem3.
                    linearLayout3.setOnClickListener(new EasyPlexClickListener(fallbackQualityPickerCallback, movie3, animeItem3, arrayList3, i, dialog3));
                    dialog3.show();
                    dialog3.getWindow().setAttributes(layoutParams3);
                    dialog3.findViewById(R.id.bt_close).setOnClickListener(new MovieDialogDismissListener(dialog3, 13));
                    dialog3.show();
                    dialog3.getWindow().setAttributes(layoutParams3);
                    return;
                } else {
                    // Neither cast nor chooser applies, so the stream plays directly with the
                    // picked url passed as the last argument.
                    CastController.PlayerCallbacks.playStream(observer.outer, movie3, 0, animeItem3, ((QualityOption) arrayList3.get(i)).url);
                    return;
                }
        }
    }
}
