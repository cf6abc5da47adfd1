/*
 * Person record that Gson fills from JSON and that Android can pass between components as a
 * Parcel; the Parcel fields are written and read in one fixed sequence, with the nested items list
 * carried as a typed list of the same class.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PersonInfo implements Parcelable {
    /**
     * Nested people of the same type; Gson and the Parcel both handle it recursively, and it stays
     * null when absent.
     */
    @SerializedName("data")
    @Expose

    private List<PersonInfo> items = null;
    @SerializedName("type")
    private String type;
    @SerializedName("cast_id")
    private int castId;
    @SerializedName("character")
    private String character;
    @SerializedName("credit_id")
    private String creditId;
    @SerializedName("gender")
    private int gender;
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    @SerializedName("order")
    private int order;
    @SerializedName("profile_path")
    private String profilePath;

    @SerializedName("biography")
    private String biography;

    @SerializedName("birthday")
    private String birthday;

    @SerializedName("place_of_birth")
    private String placeOfBirth;

    @SerializedName("views")
    private int views;

    /**
     * Reads fields in exactly the order writeToParcel writes them, including views between gender
     * and id; moving a line on only one side shifts every later field.
     */
    public PersonInfo(Parcel parcel) {
        // A list written as null by writeTypedList comes back as null here, and each element is
        // rebuilt through CREATOR.
        items = parcel.createTypedArrayList(CREATOR);
        type = parcel.readString();
        castId = parcel.readInt();
        character = parcel.readString();
        creditId = parcel.readString();
        gender = parcel.readInt();
        views = parcel.readInt();
        id = parcel.readInt();
        name = parcel.readString();
        order = parcel.readInt();
        profilePath = parcel.readString();
        biography = parcel.readString();
        birthday = parcel.readString();
        placeOfBirth = parcel.readString();
    }


    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(items);
        dest.writeString(type);
        dest.writeInt(castId);
        dest.writeString(character);
        dest.writeString(creditId);
        dest.writeInt(gender);
        dest.writeInt(views);
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(order);
        dest.writeString(profilePath);
        dest.writeString(biography);
        dest.writeString(birthday);
        dest.writeString(placeOfBirth);
    }

    /**
     * Android looks up this static CREATOR by name to unparcel the class, and the constructor
     * reuses it for the nested items.
     */
    public static final Creator<PersonInfo> CREATOR = new Creator<PersonInfo>() {
        @Override
        public PersonInfo createFromParcel(Parcel source) {
            return new PersonInfo(source);
        }

        @Override
        public PersonInfo[] newArray(int size) {
            return new PersonInfo[size];
        }
    };

    public int getId() {
        return id;
    }

    /**
     * Returns the birthday string exactly as received, with no date parsing.
     */
    public String getBrithday() {
        return birthday;
    }

    public String getBiography() {
        return biography;
    }

    public String getName() {
        return name;
    }

    public int getViews() {
        return views;
    }


    public int getGender() {
        return gender;
    }

    public String getProfilePath() {
        return profilePath;
    }


}
