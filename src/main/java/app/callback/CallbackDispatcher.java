/*
 * Bundles many unrelated callback interfaces into one object that stores an integer kind, a target
 * and a payload. Each interface method casts target and payload to the types that use needs and
 * forwards to the real handler: loading movie details, finishing a token login, recording dropped
 * log events, relaying player and ad events, removing a saved item, unpacking downloaded subtitles
 * and deleting a comment. Only invoke(Object) and accept read kind, so whoever builds an instance
 * must pair target and payload types with the interface that will be called, or the casts throw
 * ClassCastException.
 */
package app.callback;

import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import app.player.callbacks.CastController;
import app.ui.Downloader;

import actions.ActionListener;

import com.applovin.exoplayer2.an_2;
import com.appodeal.ads.adapters.admob.native_ad.UnifiedAdmobNative;
import com.appodeal.ads.unified.UnifiedNativeCallback;
import com.selnodex.R;
import com.selnodex.ui.moviedetails.MovieDetailsActivity;
import com.selnodex.ui.player.activities.EasyPlexMainPlayer;
import com.facebook.internal.PlatformServiceClient;
import com.facebook.login.GetTokenLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.ads.nativead.NativeAd;

import commentlist.CommentDeleteObserver;
import commentlist.CommentsAdapter;

import comments.Comment;

import details.MovieDetailsObserver;

import downloads.DownloadListener;
import downloads.DownloadRepository;

import io.sentry.f1_2;

import java.io.File;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import timber.log.Timber;

import h9.AnimeItem;

import net.lingala.zip4j.exception.ZipException;

import repository.ApiService;

import responses.ResponseListener;

import io.reactivex.schedulers.Schedulers;

import subtitles.Subtitle;

import handlers.AssEntryHandler;
import handlers.SrtEntryHandler;
import handlers.VttEntryHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;

import net.lingala.zip4j.model.FileHeader;

import net.lingala.zip4j.ZipFile;

/**
 * Shared callback object; {@code kind} selects which handler runs where one method serves several uses.
 */
public final class CallbackDispatcher implements RewardAdHost.ResolverPresenter, com.applovin.exoplayer2.l.p_2.b_2, com.applovin.exoplayer2.l.p_2.a_2,
        NativeAd.OnNativeAdLoadedListener, PopupMenu.OnMenuItemClickListener, ResponseListener, CommentsAdapter.MenuActionListener, Downloader.DownloadCallback, ActionListener, PlatformServiceClient.CompletedListener, SynchronizationGuard.CriticalSection, ListenerSet.Event, io.sentry.util.c_2.a_2 {
    /**
     * Read only by invoke(Object), where 2 picks the player analytics branch, and by accept, where
     * 5 picks the download failure branch; any other value takes the default branch of each.
     */
    public final int kind;
    /**
     * Object whose handler finally runs; each method casts it to its own expected type.
     */
    public final Object target;
    /**
     * Extra argument handed to the target's handler, cast per method like target.
     */
    public final Object payload;

    public CallbackDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void loadMovieDetails() {
        // Payload must be a decimal string, since parseInt throws NumberFormatException for null
        // or non-numeric text.
        MovieDetailsActivity activity = (MovieDetailsActivity) this.target;
        String movieId = (String) this.payload;
        activity.viewModel.loadDetails(Integer.parseInt(movieId));
        // Each call registers another observer with the activity as owner, so repeated calls add
        // more observers.
        activity.viewModel.movieDetails.observe(activity, new MovieDetailsObserver(activity, 1));
    }

    @Override
    public void completed(Bundle bundle) {
        // Passes the request kept in payload and the bundle returned by the platform service on to
        // the login handler.
        GetTokenLoginMethodHandler.a((GetTokenLoginMethodHandler) this.target, (LoginClient.Request) this.payload, bundle);
    }

    @Override
    public Object execute() {
        // Keys must be log source names and values Integer counts, or the casts below throw.
        Map map = (Map) this.payload;
        Uploader uploader = (Uploader) this.target;
        Set<Map.Entry> entrySet = map.entrySet();
        for (Map.Entry entry : entrySet) {
            // The Integer is unboxed and widened to long; a null count throws
            // NullPointerException.
            long intValue = (long) (Integer) entry.getValue();
            LogEventDropped.Reason reason = LogEventDropped.Reason.INVALID_PAYLOD;
            String str = (String) entry.getKey();
            // Each entry is recorded with the fixed reason INVALID_PAYLOD; for example an entry
            // with key "a" and value 3 records 3 dropped events for source "a". The method returns
            // null because nothing else is produced.
            clientHealthMetricsStore(uploader).recordLogEventDropped(intValue, reason, str);
        }
        return null;
    }

    /**
     * The uploader's client health metrics store, which datatransport keeps in a private field
     * with no accessor (the shrunk build reached it directly).
     */
    private static com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore clientHealthMetricsStore(Uploader uploader) {
        try {
            // getDeclaredField sees only fields declared on Uploader itself; if none matches, the
            // NoSuchFieldException is wrapped in the IllegalStateException below.
            java.lang.reflect.Field field = Uploader.class.getDeclaredField("clientHealthMetricsStore");
            field.setAccessible(true);
            return (com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore) field.get(uploader);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No client health metrics store on " + uploader, e);
        }
    }

    @Override
    public void invoke(Object obj) {
        // Kind 2 relays to the player analytics helper; every other kind delivers an audio
        // attributes change.
        final int i = this.kind;
        final Object obj2 = this.payload;
        final Object obj3 = this.target;
        switch (i) {
            case 2:
                com.applovin.exoplayer2.a.a_2.R((com.applovin.exoplayer2.a.b_2.a_2) obj3, (com.applovin.exoplayer2.c.e_2) obj2, (com.applovin.exoplayer2.a.b_2) obj);
                return;
            default:
                // Here target is the event time, payload the new attributes, and obj the listener
                // that ListenerSet is visiting.
                final AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) obj3;
                final AudioAttributes audioAttributes = (AudioAttributes) obj2;
                ((AnalyticsListener) obj).onAudioAttributesChanged(eventTime, audioAttributes);
                return;
        }
    }

    @Override
    public void invoke(Object obj, com.applovin.exoplayer2.l.m_2 mVar) {
        // Ignores kind and always forwards target, payload, the visited listener and mVar to the
        // same helper.
        com.applovin.exoplayer2.a.a_2.M((com.applovin.exoplayer2.a.a_2) this.target, (an_2) this.payload, (com.applovin.exoplayer2.a.b_2) obj, mVar);
    }

    @Override
    public void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.payload;
        Object obj3 = this.target;
        DownloadRepository downloadRepository;
        UUID uuid;
        Throwable th;
        // Kind 5 reports a failed download info request; every other kind forwards to the sentry
        // helper with a File payload.
        switch (i) {
            case 5:
                downloadRepository = (DownloadRepository) obj3;
                uuid = (UUID) obj2;
                th = (Throwable) obj;
                DownloadRepository instance = DownloadRepository.instance;
                android.util.Log.e("f", "Getting info " + uuid + " error: " + android.util.Log.getStackTraceString(th));
                // Listeners are told only when the repository reports it has any, and null entries
                // in the list are skipped.
                if (downloadRepository.hasListeners()) {
                    for (DownloadListener listener : downloadRepository.listeners) {
                        if (listener != null) {
                            listener.onInfoFailed();
                        }
                    }
                    break;
                }
                break;
            default:
                f1_2.d((f1_2) obj3, (File) obj2, (io.sentry.hints.f_2) obj);
                break;
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // Forwards the loaded ad along with the stored adapter and its callback.
        UnifiedAdmobNative.a((UnifiedAdmobNative) this.target, (UnifiedNativeCallback) this.payload, ad);
    }

    @Override
    public void run() {
        // Target supplies the API service through its outer object; payload is the item taken out
        // of the database.
        CastController.PlayerCallbacks playerCallbacks = (CastController.PlayerCallbacks) this.target;
        AnimeItem animeItem = (AnimeItem) this.payload;
        ApiService apiService = playerCallbacks.outer.apiService;
        Timber.d("Removing %s to database", animeItem.getTitle());
        apiService.database.remove(animeItem);
    }

    @Override
    public void onSubtitleDownloaded(File file) throws ZipException {
        EasyPlexMainPlayer.SubtitleObserver subtitleObserver = (EasyPlexMainPlayer.SubtitleObserver) this.target;
        Subtitle seasonEntry = (Subtitle) this.payload;
        Log.d("TAG", "file download completed");
        // If the header lookup finds an entry, that entry is removed and no handler runs;
        // otherwise the subtitle type picks a handler.
        ZipFile easyPlexZipFile = new ZipFile("subs.zip");
        FileHeader header = easyPlexZipFile.getFileHeader(subtitleObserver.outer.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
        if (header != null) {
            easyPlexZipFile.removeFile(header);
        } else if (seasonEntry.getType() == null || seasonEntry.getType().isEmpty() || !seasonEntry.getType().equals("vtt")) {
            if (seasonEntry.getType() == null || seasonEntry.getType().isEmpty() || !seasonEntry.getType().equals("ass")) {
                if (seasonEntry.getType() == null || seasonEntry.getType().isEmpty() || !seasonEntry.getType().equals("srt")) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(subtitleObserver.outer, R.string.cannot_load_subs, 0).show();
                } else {
                    // Reopens the archive at the app's external files path and passes every entry,
                    // together with the downloaded file, to the chosen handler.
                    easyPlexZipFile = new ZipFile(subtitleObserver.outer.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                    easyPlexZipFile.getFileHeaders().forEach(new SrtEntryHandler(subtitleObserver, file));
                }
            } else {
                // Same reopening as the srt branch, but entries go to AssEntryHandler.
                easyPlexZipFile = new ZipFile(subtitleObserver.outer.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                easyPlexZipFile.getFileHeaders().forEach(new AssEntryHandler(subtitleObserver, file));
            }
        } else {
            easyPlexZipFile = new ZipFile(subtitleObserver.outer.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
            // Same again for vtt, with a trailing 0 passed to VttEntryHandler's constructor.
            easyPlexZipFile.getFileHeaders().forEach(new VttEntryHandler(subtitleObserver, file, 0));
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        CommentsAdapter.MenuClickListener menuClickListener = (CommentsAdapter.MenuClickListener) this.target;
        final Comment comment = (Comment) this.payload;
        CommentsAdapter adapter = menuClickListener.outer;
        // Only the delete item acts: the request is subscribed on the io scheduler and its result
        // observed on the main thread. Returning true for every item marks any click as handled.
        if (item.getItemId() == R.id.delete_menu) {
            ApiService apiService = adapter.apiService;
            String valueOf = String.valueOf(comment.getId());
            apiService.api.deleteComment(valueOf).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentDeleteObserver(adapter));
        }
        return true;
    }
}
