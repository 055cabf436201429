/*
 * Lists Bluetooth devices found in a scan with their name and MAC address, and reports a row tap
 * to an OnDeviceSelectListener. selectedAddress holds the MAC of the bound device: rows whose
 * trimmed address equals it show the tvLast mark, and pinDeviceToTop moves the first such row to
 * position 0. updateMatchedDevice sets a match state on every bean from StringUtils.isDeviceMatch,
 * and saves a non-empty address in LocalStateStore. Each method that changes the list or the
 * address redraws all rows.
 */
package com.valmelia.module.device.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.StringUtils;
import com.valmelia.module.device.R;
import com.valmelia.module.device.databinding.ItemThermometerBluetoothSearchLayoutBinding;

import app.config.LocalStateStore;

import bean.BluetoothDeviceBean;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class ThermometerBluetoothSearchAdapter extends RecyclerView.Adapter<ThermometerBluetoothSearchAdapter.ThermometerViewHolder> {

    public Context context;

    /**
     * Shared with the caller: the constructor and setDevices keep the given reference, and
     * clearDevices and pinDeviceToTop change that same list object.
     */
    public ArrayList<BluetoothDeviceBean> devices;

    // 当前绑定的设备MAC，用于顶置和高亮
    public String selectedAddress;

    public ThermometerBluetoothSearchAdapter(Context context, ArrayList<BluetoothDeviceBean> devices) {
        this.context = context;
        this.devices = devices;
    }

    @NonNull
    @NotNull
    @Override
    public ThermometerViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_thermometer_bluetooth_search_layout, parent, false);
        return new ThermometerViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull @NotNull ThermometerViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // 绑定设备名称和MAC地址
        holder.getBinding().tvName.setText(devices.get(position).getName());
        // Puts the address directly after the localized label with no separator added.
        holder.getBinding().tvAddress.setText(context.getString(R.string.device_mac_address) + devices.get(position).getAddress());

        holder.getBinding().rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the size again at tap time, because the list can be cleared or replaced
                // after this row was bound.
                if (null != listener && null != devices && devices.size() > position) {
                    listener.onDeviceSelected(position, devices.get(position));
                }
            }
        });

        // 仅当前绑定的设备显示标记
        holder.getBinding().tvLast.setVisibility(
                !TextUtils.isEmpty(selectedAddress) && TextUtils.equals(selectedAddress, StringUtils.trim(devices.get(position).getAddress()))
                        ? View.VISIBLE
                        : View.GONE
        );
    }

    /**
     * Empties the list object shared with the caller instead of replacing it, and fails if devices
     * is null.
     */
    public void clearDevices() {
        devices.clear();
        super.notifyDataSetChanged();
    }

    /**
     * 标记与给定MAC匹配的设备，并保存该MAC
     *
     * @param address 设备MAC
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateMatchedDevice(String address) {
        // Each bean gets match state 1 when isDeviceMatch accepts the pair and 0 otherwise, so any
        // earlier match is reset.
        if (devices != null) {
            for (int i = 0; i < devices.size(); i++) {
                if (StringUtils.isDeviceMatch(address, devices.get(i).getAddress())) {
                    devices.get(i).setMatchState(1);
                } else {
                    devices.get(i).setMatchState(0);
                }
            }
            notifyDataSetChanged();
        }
        // A null or empty address leaves selectedAddress and the stored address as they were,
        // though match states above were already reset.
        if (!TextUtils.isEmpty(address)) {
            this.selectedAddress = address;
            LocalStateStore.setThermometerLastDeviceAddress(address);
        }
    }

    @Override
    public int getItemCount() {
        return devices != null ? devices.size() : 0;
    }

    public class ThermometerViewHolder extends RecyclerView.ViewHolder {
        private ItemThermometerBluetoothSearchLayoutBinding binding;

        public ThermometerViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public ItemThermometerBluetoothSearchLayoutBinding getBinding() {
            return binding;
        }
    }

    public ThermometerBluetoothSearchAdapter.OnDeviceSelectListener listener;

    public interface OnDeviceSelectListener {
        void onDeviceSelected(int position, BluetoothDeviceBean bean);
    }

    public void setListener(OnDeviceSelectListener listener) {
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDevices(ArrayList<BluetoothDeviceBean> devices) {
        this.devices = devices;
        super.notifyDataSetChanged();
    }

    /**
     * 扫描到已绑定的MAC时，将其顶置
     *
     * @param address 设备MAC
     */
    @SuppressLint("NotifyDataSetChanged")
    public void pinDeviceToTop(String address) {
        // Stored before the null check, so the tvLast mark uses this address even if devices
        // arrives later through setDevices.
        this.selectedAddress = address;
        if (devices == null) return;

        // 1. 找到目标设备的位置
        int index = -1;
        BluetoothDeviceBean targetDevice = null;
        for (int i = 0; i < devices.size(); i++) {
            // Compares the exact text of address with the trimmed bean address and stops at the
            // first hit, so any later duplicate stays in place.
            if (TextUtils.equals(address, StringUtils.trim(devices.get(i).getAddress()))) {
                index = i;
                targetDevice = devices.get(i);
                break;
            }
        }
        // 2. 如果找到了，把它从原位置移除，并插入到数组第0位
        if (null != targetDevice) {
            // Removing before inserting keeps the size unchanged; with [A, B, C] and C matching,
            // the list becomes [C, A, B].
            devices.remove(index);
            devices.add(0, targetDevice);
        }
        // 3. 刷新列表
        notifyDataSetChanged();
    }

}
