/*
 * Carries the add-download dialog's opening values across a Bundle as a Parcelable. writeToParcel
 * and the Parcel constructor move the fields in one fixed order, and CREATOR is what the framework
 * uses to rebuild the object when the dialog reads its arguments.
 */
package app.ui.listeners;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the add-download dialog opens with (SeasonEpisodesAdapter, DownloadLinkChooser, or an
 * activity's "init_params" extra). A null field is filled from the settings by the caller or left
 * to the dialog's defaults.
 */
public class AddDownloadParams implements Parcelable {
    public String url;
    public String fileName;
    public String description;
    public String userAgent;
    public String header;
    public String referer;
    public String checksum;
    public String mediaId;
    public String mediaType;
    public String imageUrl;
    public Uri dirPath;
    public Boolean retry;
    public Boolean replaceFile;
    public Boolean unmeteredOnly;
    public Integer numPieces;

    public AddDownloadParams() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; a field added on one side must go in the
     * same position on the other, or every later field is read from the wrong place.
     */
    protected AddDownloadParams(Parcel in) {
        url = in.readString();
        fileName = in.readString();
        description = in.readString();
        userAgent = in.readString();
        header = in.readString();
        referer = in.readString();
        checksum = in.readString();
        mediaId = in.readString();
        mediaType = in.readString();
        imageUrl = in.readString();
        dirPath = in.readParcelable(Uri.class.getClassLoader());
        // The flags and the piece count are boxed and read with readValue, so a null written by
        // writeValue comes back as null instead of false or 0, and the view model can still apply
        // its defaults, such as retry being on when unset.
        retry = (Boolean) in.readValue(Boolean.class.getClassLoader());
        replaceFile = (Boolean) in.readValue(Boolean.class.getClassLoader());
        unmeteredOnly = (Boolean) in.readValue(Boolean.class.getClassLoader());
        numPieces = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(fileName);
        dest.writeString(description);
        dest.writeString(userAgent);
        dest.writeString(header);
        dest.writeString(referer);
        dest.writeString(checksum);
        dest.writeString(mediaId);
        dest.writeString(mediaType);
        dest.writeString(imageUrl);
        dest.writeParcelable(dirPath, flags);
        dest.writeValue(retry);
        dest.writeValue(replaceFile);
        dest.writeValue(unmeteredOnly);
        dest.writeValue(numPieces);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AddDownloadParams> CREATOR = new Creator<AddDownloadParams>() {
        @Override
        public AddDownloadParams createFromParcel(Parcel in) {
            return new AddDownloadParams(in);
        }

        @Override
        public AddDownloadParams[] newArray(int size) {
            return new AddDownloadParams[size];
        }
    };
}
