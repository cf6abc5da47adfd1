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

    public Item getItem() {
        return item;
    }

    public String getData() {
        return data;
    }

    /** The item of a status reply. */
    public static class Item {

        @SerializedName("id")
        private int id;

        public int getId() {
            return id;
        }
    }
}
