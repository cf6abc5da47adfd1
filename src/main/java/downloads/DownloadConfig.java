package downloads;

import androidx.databinding.BaseObservable;

/**
 * The transfer settings of the download being added: the user agent sent with each request and
 * the number of pieces the file is fetched in (property 16 when it changes).
 */
public class DownloadConfig extends BaseObservable {
    public static final int PROPERTY_COUNT = 16;

    public String userAgent;
    public int count = 1;
}
