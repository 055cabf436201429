/*
 * Lists found Bluetooth devices with name and MAC address, tags the most recently connected one
 * with tvLast, and reports taps with position and bean. selectDevice sets each bean's match state
 * against a chosen address and records that address both here and in LocalStateStore.
 * moveDeviceToTop moves the matching device to index 0. The list is held by reference from the
 * constructor or setDevices, so clearing and reordering also change the caller's list.
 */
package com.valmelia.module.thermometer.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import bean.BluetoothDeviceBean;

import app.config.LocalStateStore;

import com.valmelia.library.common.utils.utils.StringUtils;
import com.valmelia.module.thermometer.R;
import com.valmelia.module.device.databinding.ItemThermometerBluetoothSearchLayoutBinding;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class ThermometerBluetoothSearchAdapter extends RecyclerView.Adapter<ThermometerBluetoothSearchAdapter.BluetoothViewHolder> {

    public Context context;
    public ArrayList<BluetoothDeviceBean> devices;

    public OnDeviceClickListener listener;

    /**
     * 最近连接的MAC地址
     */
    public String lastDeviceAddress;

    public ThermometerBluetoothSearchAdapter(Context context, ArrayList<BluetoothDeviceBean> bluetoothList) {
        this.context = context;
        this.devices = bluetoothList;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull @NotNull BluetoothViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.getBinding().tvName.setText(devices.get(position).getName());
        // The raw address is appended to the localized label prefix.
        holder.getBinding().tvAddress.setText(context.getString(R.string.thermometer_monitor_mac_address) + devices.get(position).getAddress());

        holder.getBinding().rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size check drops taps on a row whose bound position is past the end of a
                // shrunken list, for example after the caller removes items without notifying.
                if (listener != null && devices != null && devices.size() > position) {
                    listener.onDeviceClick(position, devices.get(position));
                }
            }
        });

        // Only the device side is trimmed, so lastDeviceAddress must already be trimmed to match;
        // e.g. "AA:BB " matches a stored "AA:BB".
        holder.getBinding().tvLast.setVisibility(!TextUtils.isEmpty(lastDeviceAddress) && TextUtils.equals(lastDeviceAddress, StringUtils.trim(devices.get(position).getAddress())) ? View.VISIBLE : View.GONE);
    }

    /**
     * Empties the shared list in place instead of replacing it, so the caller's list is emptied
     * too.
     */
    public void clearDevices() {
        devices.clear();
        super.notifyDataSetChanged();
    }

    @NonNull
    @NotNull
    @Override
    public BluetoothViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_thermometer_bluetooth_search_layout, parent, false);
        return new BluetoothViewHolder(view);
    }


    /**
     * 更新设置的MAC地址单选
     */
    @SuppressLint("NotifyDataSetChanged")
    public void selectDevice(String deviceAddress) {

        if (devices != null) {
            for (int i = 0; i < devices.size(); i++) {
                // Every device is rewritten to 1 or 0, so a device matched on an earlier call is
                // reset whenever StringUtils.isDeviceMatch now fails for it.
                if (StringUtils.isDeviceMatch(deviceAddress, devices.get(i).getAddress())) {

                    devices.get(i).setMatchState(1);

                } else {

                    devices.get(i).setMatchState(0);

                }
            }
            notifyDataSetChanged();
        }

        // An empty or null address still runs the match loop above but leaves lastDeviceAddress
        // and the stored address unchanged.
        if (!TextUtils.isEmpty(deviceAddress)) {
            // 设置最近连接的蓝牙
            lastDeviceAddress = deviceAddress;

            // Persisted through LocalStateStore as well as kept in the adapter field.
            LocalStateStore.setThermometerLastDeviceAddress(deviceAddress);
        }
    }

    @Override
    public int getItemCount() {
        return devices != null ? devices.size() : 0;
    }

    public class BluetoothViewHolder extends RecyclerView.ViewHolder {

        public ItemThermometerBluetoothSearchLayoutBinding binding;

        public BluetoothViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public ItemThermometerBluetoothSearchLayoutBinding getBinding() {
            return binding;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDevices(ArrayList<BluetoothDeviceBean> bluetoothList) {
        this.devices = bluetoothList;
        super.notifyDataSetChanged();
    }

    /**
     * 将最近连接的设备移到列表顶部
     */
    @SuppressLint("NotifyDataSetChanged")
    public void moveDeviceToTop(String deviceAddress) {

        // 设置最近连接的蓝牙
        lastDeviceAddress = deviceAddress;

        // lastDeviceAddress was set above even when the address is null or absent from the list,
        // and unlike selectDevice it is not persisted.
        if (devices != null) {

            BluetoothDeviceBean deviceInfo = null;
            for (int i = 0; i < devices.size(); i++) {
                // Only the first match moves; break stops the loop right after the removal shifts
                // the indices. With [A, B, C] and C's address, C leaves index 2 and is inserted at
                // 0, giving [C, A, B].
                if (TextUtils.equals(deviceAddress, StringUtils.trim(devices.get(i).getAddress()))) {

                    deviceInfo = devices.get(i);
                    // 删除该设备
                    devices.remove(i);
                    break;
                }
            }

            // With no match the order stays the same, but the redraw still runs so tvLast follows
            // the new address.
            if (deviceInfo != null) {
                devices.add(0, deviceInfo);
            }
            notifyDataSetChanged();
        }
    }

    public void setOnDeviceClickListener(OnDeviceClickListener listener) {
        this.listener = listener;
    }

    public interface OnDeviceClickListener {
        void onDeviceClick(int position, BluetoothDeviceBean model);
    }
}
