package app.api;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the status service (remote.RemoteService): the item the code was checked against and
 * the data that comes with it.
 */
public class ApiResponse {

    @SerializedName("item")
    private Item item;

    @SerializedName("data")
    private String data;

    @SerializedName("status")
    private Status status;

    public Item getItem() {
        return item;
    }

    public String getData() {
        return data;
    }

    /** The data, under the name the home screen's status observers read it by. */
    public String getValue() {
        return data;
    }

    public Status getStatus() {
        return status;
    }

    /** The status of a reply: its code. */
    public static class Status {

        @SerializedName("code")
        private Integer code;

        public Integer getCode() {
            return code;
        }
    }

    /** The item of a status reply. */
    public static class Item {

        @SerializedName("id")
        private int id;

        public Integer getId() {
            return id;
        }
    }
}
