/*
 * Shows monitor-type cards built from the title, subtitle, icon and background of each
 * PageShowBean, and outlines every chosen item with a pink border. Tapping a card only passes its
 * item to OnTypeSelectListener and changes no choice flag. The highlight moves only when the
 * caller calls selectByUseMode, which marks items by use mode and redraws every card.
 */
package com.valmelia.module.main.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.model.model.bean.PageShowBean;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.ItemSelectMonitorTypeLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择监测类型适配器
 */
public class SelectMonitorTypeAdapter extends RecyclerView.Adapter<SelectMonitorTypeAdapter.SelectMonitorTypeViewHolder> {

    /**
     * 数据
     */
    public List<PageShowBean> items = new ArrayList<>();

    /**
     * 上下文
     */
    public Context context;

    /**
     * 监听
     */
    public OnTypeSelectListener listener;

    public SelectMonitorTypeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull SelectMonitorTypeViewHolder holder, int position) {
        holder.binding.titleText.setText(items.get(position).getTitle());
        holder.binding.subTitleText.setText(items.get(position).getSubTitle());
        holder.binding.icon.setImageResource(items.get(position).getIcon());
        holder.binding.backgroundIcon.setImageResource(items.get(position).getBg());

        // Background 0 removes the border from unchosen cards, so a recycled holder does not keep
        // it.
        holder.binding.fetalLayout.setBackgroundResource(items.get(position).isChoice() ? R.drawable.shape_line_pink_7_layout : 0);
        // The click looks up items at tap time, using the position captured here.
        holder.binding.fetalLayout.setOnClickListener(view -> onItemClick(position, view));
    }

    @NonNull
    @Override
    public SelectMonitorTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_monitor_type_layout, parent, false);
        return new SelectMonitorTypeViewHolder(view);
    }

    /**
     * 设置监听
     *
     * @param listener 监听
     */
    public void setListener(OnTypeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Every item whose use mode equals useMode is chosen and all others are cleared. Several cards
     * can be outlined if they share a mode, and none if nothing matches. A null list still
     * triggers a redraw.
     */
    public void selectByUseMode(int useMode) {
        if (null != items) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getUseMode() == useMode) {
                    items.get(i).setChoice(true);
                }else {
                    items.get(i).setChoice(false);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 返回item的数量
     *
     * @return 数量
     */
    @Override
    public int getItemCount() {
        return null != items ? items.size() : 0;
    }

    /**
     * 设置数据
     *
     * @param items 数据
     */
    public void setData(List<PageShowBean> items) {
        // The list is kept by reference, and its choice flags are shown exactly as they stand.
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * item的点击
     */
    private void onItemClick(int position, View view) {
        if (null != listener) {
            // Passes the bean itself rather than its position.
            listener.onItemSelected(items.get(position));
        }
    }


    public static class SelectMonitorTypeViewHolder extends RecyclerView.ViewHolder {

        /**
         * 绑定数据
         */
        public ItemSelectMonitorTypeLayoutBinding binding;

        public SelectMonitorTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            // DataBindingUtil.bind needs item_select_monitor_type_layout to be a data-binding
            // layout.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * 监听
     */
    public interface OnTypeSelectListener {

        /**
         * item的选择
         *
         * @param item 选中的数据
         */
        void onItemSelected(PageShowBean item);
    }
}
