/*
 * Lists RegionListBean entries by name in a RecyclerView, with a check icon on entries whose
 * choice flag is set and a top line only on the first row. The adapter keeps no selection of its
 * own: the list given to setData is stored by reference and shown as it is. A row tap is passed to
 * OnRegionSelectListener with its position and bean, so the owner can change flags or swap in
 * another list and call setData again.
 */
package com.valmelia.library.widget.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.model.model.bean.RegionListBean;
import com.valmelia.library.widget.R;
import com.valmelia.library.widget.databinding.ItemRegionChoiceLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址选择
 */
public class RegionChoiceAdapter extends RecyclerView.Adapter<RegionChoiceAdapter.RegionChoiceViewHolder> {
    public List<RegionListBean> regions = new ArrayList<>();
    public Context context;
    public OnRegionSelectListener listener;

    public RegionChoiceAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RegionChoiceViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_region_choice_layout, viewGroup, false);
        return new RegionChoiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RegionChoiceViewHolder viewHolder, int position) {
        viewHolder.binding.tvName.setText(regions.get(position).getName());
        viewHolder.binding.ivChoice.setVisibility(regions.get(position).isChoice() ? View.VISIBLE : View.GONE);
        // Only row 0 shows the top line, so the list has a single line above it whatever its
        // length.
        viewHolder.binding.lineTop.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        // 设置点击事件
        viewHolder.binding.layoutItem.setOnClickListener(view -> this.onItemClick(position, view));
    }

    @Override
    public int getItemCount() {
        // A null list passed to setData counts as empty.
        return regions != null ? regions.size() : 0;
    }

    /**
     * 处理项目点击事件
     *
     * @param position 项目位置
     * @param view     点击的视图
     */
    private void onItemClick(int position, View view) {
        if (listener != null) {
            listener.onRegionSelected(position, regions.get(position));
        }
    }

    /**
     * Returns the stored reference itself, so the owner can read the bean at a clicked position in
     * whichever list is on show.
     */
    public List<RegionListBean> getRegions() {
        return regions;
    }

    public class RegionChoiceViewHolder extends RecyclerView.ViewHolder {
        public ItemRegionChoiceLayoutBinding binding;

        public RegionChoiceViewHolder(@NonNull View itemView) {
            super(itemView);
            // The generated ItemRegionChoiceLayoutBinding gives typed access to tvName, ivChoice,
            // lineTop and layoutItem in the inflated row.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * 设置地区数据列表
     *
     * @param regions 地区数据列表
     */
    public void setData(List<RegionListBean> regions) {
        this.regions = regions;
        notifyDataSetChanged();
    }

    /**
     * 区域选择监听器
     */
    public interface OnRegionSelectListener {
        void onRegionSelected(int position, RegionListBean regionBean);
    }

    /**
     * 设置区域选择监听器
     */
    public void setListener(OnRegionSelectListener listener) {
        this.listener = listener;
    }
}
