/*
 * Serves two callbacks with one class, keeping owner and episodes as Object and casting them on
 * each use. For the reward callback, owner must be an AdsPresenter and episodes an Episode2. For
 * the download callback, owner must be a SubtitleDownloader and episodes a list of SubtitleItem,
 * with index choosing the subtitle. Creating it with the wrong pair makes the casts throw
 * ClassCastException.
 */
package app.stream;

import android.content.Context;
import android.os.Environment;

import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.io.File;
import java.util.List;

import app.player.listeners.SubtitleDownloader;
import app.ui.Downloader;
import episodes.Episode2;
import app.model11.SubtitleItem;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

import net.lingala.zip4j.exception.ZipException;

public final class RewardSubtitleListener implements OnUserEarnedRewardListener, Downloader.DownloadCallback {
    public final Object owner;
    public final Object episodes;
    public final int index;

    public RewardSubtitleListener(int index, Object owner, Object episodes) {
        this.owner = owner;
        this.episodes = episodes;
        this.index = index;
    }

    @Override
    public final void onSubtitleDownloaded(File file) throws ZipException {
        SubtitleDownloader downloader = (SubtitleDownloader) this.owner;
        List subtitles = (List) this.episodes;
        downloader.getClass();
        Log.d("EasyPlexMainPlayer", "file download completed");

        ZipFile zip = new ZipFile("subs.zip");
        String absolutePath = Environment.getDataDirectory().getAbsolutePath();
        Context context = downloader.context;
        // The header is looked up in subs.zip under the full external files path plus "/subs.zip".
        FileHeader header = zip.getFileHeader(context.getExternalFilesDir(absolutePath) + "/subs.zip");

        if (header != null) {
            // If such an entry exists, it is removed and nothing is extracted.
            zip.removeFile(header);
        } else {
            // Otherwise the entry named by the SubtitleItem at index is extracted from the
            // downloaded file into the external files directory and renamed 1.srt.
            new ZipFile(file).extractFile(((SubtitleItem) subtitles.get(this.index)).getFileName(), String.valueOf(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
            Log.d("EasyPlexMainPlayer", "file unzip completed");
        }
    }

    @Override
    public final void onUserEarnedReward(RewardItem item) {
        ((AdsController.AdsPresenter) this.owner).playEpisode((Episode2) this.episodes, this.index);
    }
}
