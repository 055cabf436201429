/*
 * Backs a RecyclerView list of Bluetooth devices found by a search. Each row shows the device name
 * and connection status, and marks the row whose address matches a keyword. The adapter holds the
 * device list by reference, so clearDevices and setKeyword change the caller's list in place. A
 * full data-set refresh follows each change. Row clicks go to the registered listener with the
 * position and the device bean.
 */
package com.valmelia.module.monitor.ui.adapter;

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
import com.valmelia.module.monitor.R;
import com.valmelia.module.monitor.databinding.ItemHeartBluetoothSearchLayoutBinding;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import bean.BluetoothDeviceBean;

/**
 * 胎心仪搜索出来的adapter
 */
public class HeartBluetoothSearchAdapter extends RecyclerView.Adapter<HeartBluetoothSearchAdapter.DeviceViewHolder> {

    public Context context;
    public ArrayList<BluetoothDeviceBean> devices;
    public OnItemClickListener listener;
    public String keyword;

    /**
     * devices must not be null, because getItemCount calls size on it without a check.
     */
    public HeartBluetoothSearchAdapter(Context context, ArrayList<BluetoothDeviceBean> devices) {
        this.context = context;
        this.devices = devices;
    }

    public void clearDevices() {
        devices.clear();
        super.notifyDataSetChanged();
    }

    public void setDevices(ArrayList<BluetoothDeviceBean> devices) {
        this.devices = devices;
        super.notifyDataSetChanged();
    }

    @NonNull
    @NotNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_heart_bluetooth_search_layout, parent, false);
        return new DeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DeviceViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.binding.tvName.setText(devices.get(position).getName());
        // A status of 0 shows the not-connected string; any other value shows the connected
        // string.
        holder.binding.tvType.setText(devices.get(position).getStatus() == 0 ? context.getResources().getString(R.string.bluetooth_bluetooth_connection_status_not) : context.getResources().getString(R.string.bluetooth_bluetooth_connection_status_success));
        holder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The handler captures the position at bind time, so the size check stops a stale
                // click after the list has shrunk. Nothing fires when no listener is set.
                if (listener != null && devices != null && devices.size() > position) {
                    listener.onItemClick(position, devices.get(position));
                }
            }
        });
        // tvLast is visible only when a non-empty keyword is set and the keyword matches this
        // row's address.
        holder.binding.tvLast.setVisibility(
                !TextUtils.isEmpty(keyword) && StringUtils.isDeviceMatch(keyword, devices.get(position).getAddress())
                        ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return this.devices.size();
    }

    /**
     * Stores the keyword and moves the first device whose address matches it to the top of the
     * list; later matches stay where they are. For example, with devices A, B, C and only B
     * matching, the list becomes B, A, C. The refresh runs even when nothing matched, so every row
     * rebinds its tvLast visibility against the new keyword.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        if (devices != null) {
            BluetoothDeviceBean deviceBean = null;
            for (int i = 0; i < devices.size(); i++) {
                if (StringUtils.isDeviceMatch(keyword, devices.get(i).getAddress())) {
                    deviceBean = devices.get(i);
                    // Removing inside the loop is fine because the loop breaks at once, before the
                    // shifted indexes are used.
                    devices.remove(i);
                    break;
                }
            }
            if (deviceBean != null) {
                devices.add(0, deviceBean);
            }
            notifyDataSetChanged();
        }
    }

    public class DeviceViewHolder extends RecyclerView.ViewHolder {

        public ItemHeartBluetoothSearchLayoutBinding binding;

        public DeviceViewHolder(View view) {
            super(view);
            // Attaches the generated binding to the inflated row so onBindViewHolder can reach the
            // row's views through it.
            binding = DataBindingUtil.bind(view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, BluetoothDeviceBean deviceBean);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
