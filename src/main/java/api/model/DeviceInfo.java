/*
 * Gson-mapped record of one device, where each field binds to the JSON key in its @SerializedName
 * and is filled reflectively during parsing. Only id, name, model, creation time and serial number
 * have read-only getters. The devices field lets the same shape nest a list of devices.
 */
package api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class DeviceInfo {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("model")
    @Expose
    private String model;
    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("serial_number")
    @Expose
    private String serialNumber;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("devices")
    @Expose
    private List<DeviceInfo> devices = null;

    public final String getCreatedAt() {
        return createdAt;
    }

    public final Integer getId() {
        return id;
    }

    public final String getModel() {
        return model;
    }

    public final String getName() {
        return name;
    }

    public final String getSerialNumber() {
        return serialNumber;
    }
}
