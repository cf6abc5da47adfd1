package adddownload;

import androidx.databinding.BaseObservable;

/**
 * The text fields of the add-download form. Each change is announced under its property id:
 * checksum 1, referer 17, url 26, name 14.
 */
public class AddDownloadState extends BaseObservable {
    public static final int PROPERTY_CHECKSUM = 1;
    public static final int PROPERTY_NAME = 14;
    public static final int PROPERTY_REFERER = 17;
    public static final int PROPERTY_URL = 26;

    public String url;
    public String name;
    public String checksum;
    public String referer;
    public String description;
    /** Size reported by the server, -1 while unknown. */
    public long totalBytes = -1;
}
