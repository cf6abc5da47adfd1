package picker;

import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.selnodex.R;

/**
 * Asks the name under which this device joins the account (the model is offered), and hands the
 * device id and the name to the listener when confirmed.
 */
public final class DeviceSelectionDialog {

    public interface OnDeviceSelectedListener {
        void onDeviceSelected(DeviceSelectionResult result);
    }

    /** The device to register: its id and the name typed for it. */
    public static final class DeviceSelectionResult {
        public final String deviceId;
        public final String deviceName;

        public DeviceSelectionResult(String deviceId, String deviceName) {
            this.deviceId = deviceId;
            this.deviceName = deviceName;
        }

        public String getDeviceName() {
            return deviceName;
        }
    }

    private DeviceSelectionDialog() {
    }

    public static AlertDialog show(Context context, String deviceId, String suggestedName,
                                   OnDeviceSelectedListener listener) {
        EditText input = new EditText(context);
        input.setSingleLine(true);
        input.setText(suggestedName);
        return new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                .setTitle(R.string.devices_add_title)
                .setView(input)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    String name = input.getText().toString().trim();
                    listener.onDeviceSelected(new DeviceSelectionResult(deviceId,
                            name.isEmpty() ? suggestedName : name));
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
