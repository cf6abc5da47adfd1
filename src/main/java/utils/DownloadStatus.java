package utils;

/**
 * Status codes of a download, on the HTTP-like scale of the platform's download provider: 1xx
 * still going, 2xx done, 4xx and 5xx failed.
 */
public final class DownloadStatus {
    public static final int STATUS_PENDING = 190;
    public static final int STATUS_RUNNING = 192;
    public static final int STATUS_PAUSED = 193;
    public static final int STATUS_WAITING_FOR_NETWORK = 195;
    public static final int STATUS_STOPPED = 198;
    public static final int STATUS_SUCCESS = 200;
    public static final int STATUS_BAD_REQUEST = 400;
    public static final int STATUS_FILE_ERROR = 492;
    public static final int STATUS_CANCELLED = 490;
    public static final int STATUS_HTTP_DATA_ERROR = 495;
    public static final int STATUS_UNKNOWN_ERROR = 491;

    private DownloadStatus() {
    }

    /** True once the download succeeded or failed for good. */
    public static boolean isFinished(int statusCode) {
        return (statusCode >= 200 && statusCode < 300) || (statusCode >= 400 && statusCode < 600);
    }

    public static boolean isSuccess(int statusCode) {
        return statusCode >= 200 && statusCode < 300;
    }
}
