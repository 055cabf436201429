package com.valmelia.library.widget.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.widget.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import model.BabyPositionItem;

/**
 * 设置选项列表：每行一个名称，末尾标记是否选中（selected 为 1 时选中），点击回调行号
 */
public class DeviceSettingChoiceAdapter extends RecyclerView.Adapter<DeviceSettingChoiceAdapter.DeviceSettingChoiceViewHolder> {

    public Context context;

    public List<BabyPositionItem> items;

    public OnItemClickListener listener;

    public DeviceSettingChoiceAdapter(Context context, List<BabyPositionItem> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public DeviceSettingChoiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_setting_choice_layout, parent, false);
        return new DeviceSettingChoiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceSettingChoiceViewHolder holder, int position) {
        holder.textView.setText(items.get(position).getName());
        holder.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, items.get(position).getSelected() == 1 ? R.mipmap.icon_choice_yes : R.mipmap.icon_choice_no, 0);
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class DeviceSettingChoiceViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public LinearLayout layout;

        public DeviceSettingChoiceViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tvName);
            layout = itemView.findViewById(R.id.layout);
        }
    }
}
