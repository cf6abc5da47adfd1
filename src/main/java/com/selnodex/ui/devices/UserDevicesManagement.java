package com.selnodex.ui.devices;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.a.h0_2;
import com.selnodex.R;

import app.api.ApiClient;
import app.listeners.ViewActionClickListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import picker.DeviceSelectionDialog;
import timber.log.Timber;

/**
 * The devices of the account: the list with a remove button per device, "add this device" (a name
 * is asked, then h0_2 sends it through {@link DeviceListener}) and "continue" to the main screen
 * (ViewActionClickListener kind 0).
 */
public class UserDevicesManagement extends AppCompatActivity {

    // Set by the app component (AppComponent.injectUserDevicesManagement).
    public ApiClient apiClient;

    public DeviceManager deviceManager;
    public DevicesAdapter adapter;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_devices);
        adapter = new DevicesAdapter(apiClient);
        RecyclerView list = findViewById(R.id.devices_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        findViewById(R.id.devices_back).setOnClickListener(v -> finish());
        findViewById(R.id.devices_continue).setOnClickListener(new ViewActionClickListener(this, 0));
        findViewById(R.id.devices_add).setOnClickListener(v -> DeviceSelectionDialog.show(this,
                deviceManager.deviceId(this), deviceManager.deviceName(), new h0_2(new DeviceListener(this), 0)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadDevices();
    }

    /** Reads the account's devices into the list. */
    public void loadDevices() {
        findViewById(R.id.devices_progress).setVisibility(View.VISIBLE);
        disposables.add(deviceManager.loadDevices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(devices -> {
                    findViewById(R.id.devices_progress).setVisibility(View.GONE);
                    adapter.setDevices(devices);
                    findViewById(R.id.devices_empty).setVisibility(devices.isEmpty() ? View.VISIBLE : View.GONE);
                }, error -> {
                    Timber.i("In onError()%s", error.getMessage());
                    findViewById(R.id.devices_progress).setVisibility(View.GONE);
                    Toast.makeText(this, R.string.devices_error, Toast.LENGTH_SHORT).show();
                }));
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /** Target of the device picker's listener (h0_2): the screen whose client adds the device. */
    public static final class DeviceListener {
        public final UserDevicesManagement this$0;

        public DeviceListener(UserDevicesManagement activity) {
            this.this$0 = activity;
        }
    }
}
