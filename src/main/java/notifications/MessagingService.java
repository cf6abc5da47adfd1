/*
 * Turns each push message into one notification. A title message is built straight from the
 * message data. An episode message first asks the server for the episode and notifies only when
 * one comes back. Both paths end in notify, which creates the channel, puts the item into the tap
 * intent and posts under a tag, so a later message with the same tag replaces the earlier
 * notification instead of adding another.
 */
package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.selnodex.EasyPlexApp;
import com.selnodex.R;
import com.selnodex.ui.seriedetails.EpisodeDetailsActivity;
import com.selnodex.ui.trailer.TrailerPreviewActivity;

import java.util.List;
import java.util.Map;

import api.model.HomeResponse;
import episodes.Episode2;
import io.reactivex.Observable;
import media.Movie;
import repository.ApiService;
import timber.log.Timber;

/**
 * The app's push messages. A message with "episode_id" and "type" ("serie" or "anime") announces a
 * new episode: it is fetched through the episode-notification route, and its notification opens
 * the episode's screen. A message with "id", "type" ("movie", "serie" or "anime") and "name"
 * announces a title, whose notification opens its trailer preview.
 */
public class MessagingService extends FirebaseMessagingService {

    public static final String CHANNEL_ID = "new_titles";

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // The data payload's key/value pairs; whether "episode_id" is present is all that chooses
        // between the two paths below.
        Map<String, String> data = message.getData();
        Context context = getApplicationContext();
        String episodeId = data.get("episode_id");
        if (episodeId == null) {
            // Round-trips the map through a Gson tree so each key fills the Movie field serialized
            // under the same name; keys the message lacks leave those fields at their defaults.
            Movie title = new Gson().fromJson(new Gson().toJsonTree(data), Movie.class);
            // The tag is "title:" plus the id, e.g. "title:42", so a repeated message for the same
            // title updates one notification.
            notify(context, "title:" + title.getId(), context.getString(R.string.notification_new_title), title.getName(),
                    TrailerPreviewActivity.class, title);
            return;
        }
        // Only "anime" picks the anime route; "serie", any other type or a missing type goes to
        // the series route.
        boolean anime = "anime".equals(data.get("type"));
        ApiService repository = ((EasyPlexApp) getApplication()).component.repositoryProvider.get();
        Observable<HomeResponse> request = anime ? repository.api.getAnimeEpisodeNotification(episodeId, repository.code())
                : repository.api.getSeriesEpisodeNotification(episodeId, repository.code());
        // The answer arrives later through these callbacks; a failed request is only logged, so no
        // notification appears for it.
        request.subscribe(response -> {
            List<Episode2> episodes = anime ? response.getLatestEpisodesAnimes() : response.getLatestEpisodes();
            // A null or empty list posts nothing; otherwise only the first episode is shown,
            // tagged with the message's episode id, e.g. "episode:7".
            if (episodes != null && !episodes.isEmpty()) {
                Episode2 episode = episodes.get(0);
                notify(context, "episode:" + episodeId, episode.getSerieName(), episode.getEpisodeName(),
                        EpisodeDetailsActivity.class, episode);
            }
        }, error -> Timber.e(error, "Episode notification not loaded"));
    }

    /** Posts a notification under the tag whose tap opens the screen with the item under the extra "movie". */
    public static void notify(Context context, String tag, String title, String text, Class<?> screen, Parcelable item) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8 a notification needs an existing channel, so the channel is created
            // before every post.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.notification_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent(context, screen).putExtra("movie", item).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The request code comes from the tag, so different tags get separate pending intents,
        // while FLAG_UPDATE_CURRENT puts the newest item into the one reused for the same tag.
        PendingIntent tap = PendingIntent.getActivity(context, tag.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The notification is identified by the tag with id 0; auto-cancel removes it once tapped.
        manager.notify(tag, 0, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(tap)
                .setAutoCancel(true)
                .build());
    }
}
