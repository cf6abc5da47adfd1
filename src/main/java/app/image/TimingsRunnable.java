package app.image;

import timber.log.Timber;

/**
 * Reports how long an image took to download and when its decoding started, on the thread the
 * networking core runs it on (BitmapDecoder.schedule).
 */
public final class TimingsRunnable implements Runnable {

    public final long downloadStart;
    public final long downloadEnd;
    public final long decodeStart;

    public TimingsRunnable(long downloadStart, long downloadEnd, long decodeStart) {
        this.downloadStart = downloadStart;
        this.downloadEnd = downloadEnd;
        this.decodeStart = decodeStart;
    }

    @Override
    public void run() {
        Timber.d("image downloaded in %d ms, decoding started %d ms after", downloadEnd - downloadStart,
                decodeStart - downloadEnd);
    }
}
