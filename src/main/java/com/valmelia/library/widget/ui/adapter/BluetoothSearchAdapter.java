package com.valmelia.library.widget.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import bean.BluetoothDeviceBean;

/**
 * 蓝牙搜索弹窗的设备列表；上次连接的设备（hint 为其地址）排在最前
 */
public class BluetoothSearchAdapter extends RecyclerView.Adapter<BluetoothSearchAdapter.DeviceViewHolder> {

    public Context context;
    public List<BluetoothDeviceBean> devices = new ArrayList<>();
    public OnItemClickListener listener;
    public String hint;

    public BluetoothSearchAdapter(Context context) {
        this.context = context;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(ArrayList<BluetoothDeviceBean> devices) {
        this.devices = devices != null ? devices : new ArrayList<>();
        moveHintDeviceToTop();
        notifyDataSetChanged();
    }

    public List<BluetoothDeviceBean> getData() {
        return devices;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clearData() {
        devices.clear();
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setHint(String hint) {
        this.hint = hint;
        moveHintDeviceToTop();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private void moveHintDeviceToTop() {
        for (int i = 0; i < devices.size(); i++) {
            if (StringUtils.isDeviceMatch(hint, devices.get(i).getAddress())) {
                devices.add(0, devices.remove(i));
                break;
            }
        }
    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new DeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, @SuppressLint("RecyclerView") int position) {
        BluetoothDeviceBean device = devices.get(position);
        holder.nameView.setText(device.getName());
        holder.addressView.setText(device.getAddress());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(position, device);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, BluetoothDeviceBean bluetoothDeviceBean);
    }

    public static class DeviceViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView addressView;

        public DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(android.R.id.text1);
            addressView = itemView.findViewById(android.R.id.text2);
        }
    }
}
