/*
 * Holds a notification title and message. Gson fills them from the JSON keys title and message,
 * and the object moves between Android components as a Parcelable. writeToParcel writes both
 * strings and the constructor reads them back in the same order, title first.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class NotificationMessage implements Parcelable {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("message")
    @Expose
    private String message;


    /**
     * The reads must follow the order writeToParcel writes; swapping them would put the message
     * into title.
     */
    public NotificationMessage(Parcel in) {
        title = in.readString();
        message = in.readString();
    }

    public static final Creator<NotificationMessage> CREATOR = new Creator<NotificationMessage>() {
        @Override
        public NotificationMessage createFromParcel(Parcel in) {
            return new NotificationMessage(in);
        }

        @Override
        public NotificationMessage[] newArray(int size) {
            return new NotificationMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(message);
    }
}
