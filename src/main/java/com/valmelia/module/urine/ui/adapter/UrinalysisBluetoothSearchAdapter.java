/*
 * Lists found Bluetooth devices, each with its name, a connect or connected label and a marker for
 * the last-used device. moveDeviceToTop and selectDevice both set selectedAddress, and
 * onBindViewHolder compares it with each trimmed device address to show the marker. selectDevice
 * also sets each device's connect state and stores a non-empty address through LocalStateStore.
 * Taps on a card go to the listener set with setOnDeviceClickListener.
 */
package com.valmelia.module.urine.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.StringUtils;
import com.valmelia.module.urine.R;

import app.config.LocalStateStore;

import java.util.ArrayList;

import bean.BluetoothDeviceBean;

import org.jetbrains.annotations.NotNull;

public class UrinalysisBluetoothSearchAdapter extends RecyclerView.Adapter<UrinalysisBluetoothSearchAdapter.DeviceViewHolder> {

    public interface OnDeviceClickListener {
        void onDeviceClick(int position, BluetoothDeviceBean deviceBean);
    }

    private Context context;
    /**
     * The adapter works on the caller's list directly, so clearDevices and moveDeviceToTop change
     * that list for the caller too. It may be null: getItemCount, moveDeviceToTop and selectDevice
     * check for that, but clearDevices does not.
     */
    private ArrayList<BluetoothDeviceBean> devices;
    private OnDeviceClickListener listener;

    public UrinalysisBluetoothSearchAdapter(Context context, ArrayList<BluetoothDeviceBean> bluetoothList) {
        this.context = context;
        this.devices = bluetoothList;
    }

    @NonNull
    @NotNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_urinalysis_bluetooth_search_layout, parent, false);
        return new DeviceViewHolder(inflate);
    }

    public void clearDevices() {
        devices.clear();
        super.notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDevices(ArrayList<BluetoothDeviceBean> devices) {
        this.devices = devices;
        super.notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void moveDeviceToTop(String lastDeviceAddress) {
        this.selectedAddress = lastDeviceAddress;
        if (devices != null) {
            BluetoothDeviceBean device = null;
            for (int i = 0; i < devices.size(); i++) {
                if (TextUtils.equals(lastDeviceAddress, StringUtils.trim(devices.get(i).getAddress()))) {
                    device = devices.get(i);
                    // Breaking right after the remove stops the loop from going on over indices
                    // that have just shifted.
                    devices.remove(i);
                    break;
                }
            }
            if (device != null) {
                devices.add(0, device);
            }

            notifyDataSetChanged();
        }
    }


    /**
     * Sets the connect state to 1 for each device that StringUtils.isDeviceMatch matches and to 0
     * for every other device, then refreshes all rows. A null or empty address still runs the
     * state loop, but it leaves selectedAddress and the stored last address unchanged.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void selectDevice(String macAddress) {

        if (devices != null) {
            for (int i = 0; i < devices.size(); i++) {

                if (StringUtils.isDeviceMatch(macAddress, devices.get(i).getAddress())) {
                    devices.get(i).setConnectState(1);
                } else {
                    devices.get(i).setConnectState(0);
                }
            }

            notifyDataSetChanged();

        }
        if (!TextUtils.isEmpty(macAddress)) {
            selectedAddress = macAddress;
            LocalStateStore.setUrinalysisLastDeviceAddress(macAddress);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull @NotNull DeviceViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.nameView.setText(devices.get(position).getName());
        // State 0 shows the connect prompt; any other state shows the connected label.
        holder.typeView.setText(devices.get(position).getConnectState() == 0 ? context.getResources().getString(R.string.connect) : context.getResources().getString(R.string.device_connected));

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size check skips the callback when the captured position is no longer inside
                // the list, for example after the list has shrunk.
                if (listener != null && devices != null && devices.size() > position) {
                    listener.onDeviceClick(position, devices.get(position));
                }
            }
        });

        // The marker needs a non-empty selectedAddress equal to the trimmed device address, so a
        // stored address with extra spaces around it still matches.
        holder.lastView.setVisibility(!TextUtils.isEmpty(selectedAddress) && TextUtils.equals(selectedAddress, StringUtils.trim(devices.get(position).getAddress())) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return devices != null ? devices.size() : 0;
    }

    public void setOnDeviceClickListener(OnDeviceClickListener listener) {
        this.listener = listener;
    }

    public class DeviceViewHolder extends RecyclerView.ViewHolder {

        private CardView cardView;
        private TextView nameView;
        private TextView typeView;
        private TextView lastView;

        public DeviceViewHolder(View itemView) {
            super(itemView);

            cardView = itemView.findViewById(R.id.cardView);
            nameView = itemView.findViewById(R.id.tvName);
            typeView = itemView.findViewById(R.id.tvType);
            lastView = itemView.findViewById(R.id.tvLast);
        }
    }

    /**
     * Null until moveDeviceToTop or selectDevice runs, so no marker shows before then.
     */
    private String selectedAddress;

}
