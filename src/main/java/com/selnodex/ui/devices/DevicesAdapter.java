/*
 * Shows the account's devices in a list it owns and refreshes as a whole through setDevices. Each
 * bound row gets a remove listener carrying its holder and device. The holder keeps a link back to
 * this adapter, so the removal answer can call remove with the row's current position.
 */
package com.selnodex.ui.devices;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnodex.R;

import java.util.ArrayList;
import java.util.List;

import api.model.DeviceInfo;
import app.api.ApiClient;
import app.listeners.MultiActionClickListener;

/**
 * The account's devices, one row each (name, model, date added) with a remove button
 * (MultiActionClickListener kind 0, answered by DeviceRemovalObserver).
 */
public final class DevicesAdapter extends RecyclerView.Adapter<DevicesAdapter.DeviceViewHolder> {

    public final ApiClient apiClient;
    public final List<DeviceInfo> devices = new ArrayList<>();

    public DevicesAdapter(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Copies the given list in place of the old one, which must not be null. With no diff
     * available, the whole list is redrawn.
     */
    public void setDevices(List<DeviceInfo> list) {
        devices.clear();
        devices.addAll(list);
        notifyDataSetChanged();
    }

    /** Drops the row of a device the server removed. */
    public void remove(int position) {
        // Positions outside the list are ignored. These include -1 for an unbound row and an index
        // past the end after a refresh shrank the list.
        if (position >= 0 && position < devices.size()) {
            devices.remove(position);
            // notifyItemRemoved moves the rows below up by one, so later holders change position.
            notifyItemRemoved(position);
        }
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DeviceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
        DeviceInfo device = devices.get(position);
        holder.name.setText(device.getName());
        // A missing model becomes "". For example, model null with a date D shows " · D", model M
        // with no date shows "M", and both missing show an empty line.
        String model = device.getModel() != null ? device.getModel() : "";
        holder.details.setText(device.getCreatedAt() != null ? model + " · " + device.getCreatedAt() : model);
        // A new listener is set on each bind because holders are recycled and must point at the
        // device now shown.
        holder.removeButton.setOnClickListener(new MultiActionClickListener(0, holder, device));
    }

    public final class DeviceViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so that code holding only the holder, such as DeviceRemovalObserver, can reach this
         * adapter's remove.
         */
        public final DevicesAdapter outer = DevicesAdapter.this;
        public final TextView name;
        public final TextView details;
        public final View removeButton;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.device_name);
            details = itemView.findViewById(R.id.device_details);
            removeButton = itemView.findViewById(R.id.device_remove);
        }
    }
}
