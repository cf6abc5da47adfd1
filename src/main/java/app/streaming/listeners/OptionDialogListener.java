/*
 * Click handler shared by two unrelated dialogs, with kind choosing which. For kind 0, which is an
 * index into a movie's video list. The handler copies that video's header and user agent into the
 * static AppConfig, then opens the video through the first route that applies: embed page,
 * connected cast session, external player, or in-app player. Any other kind passes target, entry,
 * the dialog and which to DeletePaymentMethodDialogFactory's static helper.
 */
package app.streaming.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcelable;

import com.selnodex.ui.player.activities.EmbedActivity;
import com.selnodex.ui.streaming.StreamingetailsActivity;
import com.google.android.gms.cast.framework.Session;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.view.DeletePaymentMethodDialogFactory;

import app.ui.AppConfig;

import media.Movie;

public final class OptionDialogListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the movie-playback branch. Any other value selects the payment-method branch. The
     * choice also fixes how target and entry are cast in onClick.
     */
    public final int kind;
    public final Parcelable entry;
    /**
     * Must be a StreamingetailsActivity when kind is 0 and a DeletePaymentMethodDialogFactory
     * otherwise. A mismatch throws ClassCastException on the first click.
     */
    public final Object target;

    public OptionDialogListener(Object obj, Parcelable parcelable, int kind) {
        this.kind = kind;
        this.target = obj;
        this.entry = parcelable;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        Parcelable parcelable = this.entry;
        Object obj = this.target;
        switch (kind) {
            // which is the clicked row and indexes getVideos() directly. The dialog's rows must
            // line up with that list, or get throws IndexOutOfBoundsException.
            case 0:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) obj;
                Movie movie = (Movie) parcelable;
                // Header and user agent go into the static AppConfig when non-empty.
                // Otherwise they are cleared so no earlier selection's values remain.
                if (!(movie.getVideos().get(which).getHeader() == null || movie.getVideos().get(which).getHeader().isEmpty())) {
                    AppConfig.header = movie.getVideos().get(which).getHeader();
                } else {
                    AppConfig.header = null;
                }
                if (!(movie.getVideos().get(which).getUserAgent() == null || movie.getVideos().get(which).getUserAgent().isEmpty())) {
                    AppConfig.userAgent = movie.getVideos().get(which).getUserAgent();
                } else {
                    AppConfig.userAgent = null;
                }
                // An embed value of 1 sends only the link, as the "link" extra, to EmbedActivity
                // and returns. Casting and both players are skipped, though header and user agent
                // were already set above.
                if (movie.getVideos().get(which).getEmbed() == 1) {
                    String link = movie.getVideos().get(which).getLink();
                    Intent intent = new Intent(streamingetailsActivity, EmbedActivity.class);
                    intent.putExtra("link", link);
                    streamingetailsActivity.startActivity(intent);
                    return;
                }
                // A connected cast session wins over the player setting. A null session or a
                // disconnected one falls through to the player choice.
                Session session = streamingetailsActivity.castSession;
                if (session != null && session.isConnected()) {
                    streamingetailsActivity.startCast(movie, movie.getVideos().get(which).getLink());
                    return;
                } else if (streamingetailsActivity.settingsManager.getSettings().getExternalPlayer() == 1) {
                    streamingetailsActivity.openExternalPlayer(movie, movie.getVideos().get(which).getLink(), movie.getVideos().get(which));
                    return;
                } else {
                    streamingetailsActivity.openPlayer(movie, movie.getVideos().get(which).getLink(), movie.getVideos().get(which));
                    return;
                }
            default:
                // Reached for every non-zero kind, casting target and entry to the payment types.
                DeletePaymentMethodDialogFactory.c((DeletePaymentMethodDialogFactory) obj, (PaymentMethod) parcelable, dialogInterface, which);
                return;
        }
    }
}
