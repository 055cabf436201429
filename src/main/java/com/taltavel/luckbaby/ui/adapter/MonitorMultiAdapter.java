/*
 * Binds a list of BabyPositionItem entries to flow-layout cells, each showing an optional name and
 * then an image, a coloured text or a background dot. setData replaces the list, padding lists of
 * seven to nine entries with blank items up to ten. onBindViewHolder then chooses each cell's view
 * state from which of the item's fields are set.
 */
package com.taltavel.luckbaby.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.databinding.ItemMonitorMultiFlowLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import model.BabyPositionItem;

public class MonitorMultiAdapter extends RecyclerView.Adapter<MonitorMultiAdapter.MonitorMultiViewHolder> {
    public Context context;
    /**
     * Starts empty so getItemCount gives 0 before setData; setData swaps in the caller's list
     * itself, including any blanks it appended.
     */
    public List<BabyPositionItem> items = new ArrayList<>();

    public MonitorMultiAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull MonitorMultiViewHolder holder, int position) {
        BabyPositionItem babyItem = items.get(position);
        //名称
        if (TextUtils.isEmpty(babyItem.getName())) {
            MonitorMultiViewHolder.getBinding(holder).nameText.setText(context.getString(R.string.baby_rate));
            MonitorMultiViewHolder.getBinding(holder).nameText.setVisibility(View.INVISIBLE);
        } else {
            MonitorMultiViewHolder.getBinding(holder).nameText.setText(babyItem.getName());
            MonitorMultiViewHolder.getBinding(holder).nameText.setVisibility(View.VISIBLE);
        }
        // Views are recycled, so the dot is reset here first; only the final fallback branch shows
        // it again.
        MonitorMultiViewHolder.getBinding(holder).pointText.setVisibility(View.GONE);
        // The order of precedence is a positive image resource, then non-empty text in the item's
        // colour, then a dot using the item's background resource.
        if (babyItem.getImageRes() > 0) {
            MonitorMultiViewHolder.getBinding(holder).picImage.setImageResource(babyItem.getImageRes());
            MonitorMultiViewHolder.getBinding(holder).picImage.setVisibility(View.VISIBLE);
            MonitorMultiViewHolder.getBinding(holder).picText.setVisibility(View.GONE);
        } else {
            MonitorMultiViewHolder.getBinding(holder).picImage.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(babyItem.getText())) {
                MonitorMultiViewHolder.getBinding(holder).picText.setVisibility(View.VISIBLE);
                MonitorMultiViewHolder.getBinding(holder).picText.setTextColor(babyItem.getTextColor());
                MonitorMultiViewHolder.getBinding(holder).picText.setText(babyItem.getText());
            } else {
                //颜色
                MonitorMultiViewHolder.getBinding(holder).picText.setVisibility(View.GONE);
                MonitorMultiViewHolder.getBinding(holder).pointText.setVisibility(View.VISIBLE);
                MonitorMultiViewHolder.getBinding(holder).pointText.setBackgroundResource(babyItem.getBackgroundRes());
            }
        }
    }

    @NonNull
    @Override
    public MonitorMultiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_monitor_multi_flow_layout, parent, false);
        return new MonitorMultiViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void setData(List<BabyPositionItem> newItems) {
        if(newItems != null) {
            int size = newItems.size();
            // Only lists of 7 to 9 items are padded, e.g. 8 items get 2 blanks to make 10; for 10
            // or more, addCount is zero or negative and the loop never runs.
            if(size > 6) {
                int addCount = 10 - newItems.size();
                for(int i = 0; i < addCount; i++){
                    newItems.add(new BabyPositionItem());
                }
            }
            this.items = newItems;
            notifyDataSetChanged();
        }
    }

    public static class MonitorMultiViewHolder extends RecyclerView.ViewHolder {
        public ItemMonitorMultiFlowLayoutBinding binding;

        public static ItemMonitorMultiFlowLayoutBinding getBinding(MonitorMultiViewHolder viewHolder) {
            return viewHolder.binding;
        }

        public MonitorMultiViewHolder(@NonNull View itemView) {
            super(itemView);
            // The binding is taken from the inflated item view, and getBinding just reads it back
            // for onBindViewHolder.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
