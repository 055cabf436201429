/*
 * Shows a list of ChoiceItem rows, each a label with a checked or unchecked icon, and reports row
 * taps by position through OnChoiceClickListener. Items come from the second constructor or from
 * setData, which swaps the list reference and redraws every row. The adapter never changes an
 * item's state itself. A caller reacting to onChoiceClick has to update the items and call setData
 * for the icons to change.
 */
package com.valmelia.module.widget.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.library.model.bean.ChoiceItem;

import com.valmelia.module.widget.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DeviceSettingChoiceAdapter extends RecyclerView.Adapter<DeviceSettingChoiceAdapter.DeviceSettingChoiceViewHolder> {

    private Context context;

    /**
     * Null when built with the one-argument constructor. getItemCount then reports 0, so no row is
     * bound until setData supplies a list.
     */
    private List<ChoiceItem> items;

    public DeviceSettingChoiceAdapter(Context context) {
        this.context = context;
    }

    public DeviceSettingChoiceAdapter(Context context, List<ChoiceItem> items) {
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
        // A non-empty text string wins over the string resource. The resource is used only when
        // the text is empty and the resource id is not 0.
        if (!TextUtils.isEmpty(items.get(position).getText())) {
            holder.textView.setText(items.get(position).getText());
        } else if (items.get(position).getTextRes() != 0) {
            holder.textView.setText(context.getResources().getString(items.get(position).getTextRes()));
        }
        // The icon goes in the right-hand drawable slot. State 1 gives the yes icon, and every
        // other value, such as 0 or 2, gives the no icon.
        holder.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, items.get(position).getState() == 1 ? R.mipmap.icon_choice_yes : R.mipmap.icon_choice_no, 0);
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Passes the position captured when the row was last bound, not the item
                    // itself.
                    listener.onChoiceClick(position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setData(List<ChoiceItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    private OnChoiceClickListener listener;

    public void setOnChoiceClickListener(OnChoiceClickListener listener) {
        this.listener = listener;
    }

    public interface OnChoiceClickListener {
        void onChoiceClick(int position);
    }

    public class DeviceSettingChoiceViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;

        private LinearLayout layout;

        public DeviceSettingChoiceViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tvName);
            layout = itemView.findViewById(R.id.layout);
        }
    }
}
