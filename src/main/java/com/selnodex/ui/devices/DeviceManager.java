package com.selnodex.ui.devices;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import api.model.DeviceInfo;
import app.api.ApiClients;
import io.reactivex.Observable;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The devices of the signed-in account and the identity of this one. The user route sends the
 * account's devices with the user, which the user model does not keep, so they are read from that
 * reply here, through the app's shared client (server address, app headers and token).
 */
public class DeviceManager {

    /** Marks an object that follows the device list of the devices screen. */
    public interface Callback {
    }

    private static final Gson GSON = new Gson();

    public DeviceManager() {
    }

    /** The devices registered on the account (empty when there are none); runs the request. */
    public Observable<List<DeviceInfo>> loadDevices() {
        return Observable.fromCallable(() -> {
            Request request = new Request.Builder().url(ApiClients.PLACEHOLDER_BASE.resolve("user")).build();
            try (Response response = ApiClients.serviceRetrofit.callFactory().newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("user: HTTP " + response.code());
                }
                List<DeviceInfo> devices = new ArrayList<>();
                JsonObject user = JsonParser.parseString(body.string()).getAsJsonObject();
                JsonElement list = user.get("devices");
                if (list != null && list.isJsonArray()) {
                    for (JsonElement device : (JsonArray) list) {
                        devices.add(GSON.fromJson(device, DeviceInfo.class));
                    }
                }
                return devices;
            }
        });
    }

    /** The id this device is registered under (the platform's Android id). */
    public String deviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The name offered for this device: its maker and model. */
    public String deviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
