/*
 * Shows one page of PageShowBean entries as tiles, each with the bean's title, icon resource and
 * background resource, and forwards a tile click with its bean to an ItemClickListener. The item
 * list is fixed at construction; HealthMonitorPagerAdapter creates one instance per page and sets
 * the listener right after constructing it.
 */
package com.valmelia.module.main.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.model.model.bean.PageShowBean;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.ItemHealthMonitorItemLayoutBinding;

import java.util.List;

/**
 * @Description 监测页-选择按钮
 */
public class HealthMonitorItemAdapter extends RecyclerView.Adapter<HealthMonitorItemAdapter.HealthMonitorItemViewHolder> {
    private List<PageShowBean> items;
    private ItemClickListener listener;
    /**
     * Read from SystemUtils.isLanguageZh() once in the constructor; a later language change does
     * not update it.
     */
    private boolean isChinese;

    public HealthMonitorItemAdapter(List<PageShowBean> items) {
        this.items = items;

        isChinese= SystemUtils.isLanguageZh();

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HealthMonitorItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_health_monitor_item_layout, parent, false);
        return new HealthMonitorItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull HealthMonitorItemViewHolder holder, int position) {
        holder.getBinding().titleText.setText(items.get(position).getTitle());
        holder.getBinding().ivIcon.setImageResource(items.get(position).getIcon());
        holder.getBinding().ivBackground.setImageResource(items.get(position).getBg());

        // The lambda captures the position at bind time and looks the bean up when clicked; clicks
        // are ignored until setListener is called.
        holder.getBinding().rootLayout.setOnClickListener(v -> onItemClick(position,v));
    }

    private void onItemClick(int position, View v) {
        if (this.listener != null) {
            this.listener.onItemClick(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return items != null ? items.size() : 0;
    }

    /**
     * Wraps the data binding that onBindViewHolder reads through getBinding.
     */
    public static class HealthMonitorItemViewHolder extends RecyclerView.ViewHolder {
        private ItemHealthMonitorItemLayoutBinding binding;

        public HealthMonitorItemViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        public ItemHealthMonitorItemLayoutBinding getBinding() {
            return binding;
        }
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(PageShowBean item);
    }
}
