/*
 * Moves the file of a successfully finished download into the folder named by a default shared
 * preference. It then stores the record with its new folder, so later lookups find the file there.
 * handle changes nothing when the download failed or the preference is missing or empty.
 */
package downloads;

import android.content.Context;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;

import com.selnodex.R;

import java.io.File;

import entities.DownloadItem;
import utils.DownloadStatus;

/**
 * What happens when a download ends: a finished file is moved to the "move after download"
 * folder when one is set (a file: Uri in the pref_key_move_after_download_in preference).
 */
public final class DownloadCompletionHandler {

    private DownloadCompletionHandler() {
    }

    public static void handle(Context context, DownloadItem download) {
        if (!DownloadStatus.isSuccess(download.statusCode)) {
            return;
        }
        String target = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(context.getString(R.string.pref_key_move_after_download_in), null);
        if (target == null || target.isEmpty()) {
            return;
        }
        Uri targetUri = Uri.parse(target);
        Uri sourceDir = Uri.parse(download.dirPath);
        // Only file: Uris map to a path that File can use, so content: folders on either side are
        // left alone.
        if (!"file".equals(targetUri.getScheme()) || !"file".equals(sourceDir.getScheme())) {
            return;
        }
        File source = new File(sourceDir.getPath(), download.fileName);
        File destination = new File(targetUri.getPath(), download.fileName);
        // Returns when the file is already in the target folder or when there is no file to move.
        if (source.equals(destination) || !source.exists()) {
            return;
        }
        destination.getParentFile().mkdirs();
        // renameTo can fail, for example across mount points. Then the file stays where it was,
        // and the record keeps its old folder and is not saved.
        if (source.renameTo(destination)) {
            download.dirPath = targetUri.toString();
            DownloadRepository.getInstance(context).database.saveDownload(download);
        } else {
            Log.e("DownloadCompletion", "could not move " + source + " to " + destination);
        }
    }
}
