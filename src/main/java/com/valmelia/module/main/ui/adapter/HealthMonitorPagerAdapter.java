/*
 * Turns a list of pages, each a list of PageShowBean, into pager items that each hold a grid.
 * Every bind builds a new HealthMonitorItemAdapter for that page with a GridLayoutManager of
 * spanCount columns. Tile clicks are relayed to this adapter's PagerItemListener. setListener can
 * be called before or after binding, because the relay reads the listener field at click time.
 */
package com.valmelia.module.main.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.model.model.bean.PageShowBean;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.ViewHealthMonitorPageLayoutBinding;

import java.util.List;

/**
 * 健康监测页轮播数据适配器
 */

public class HealthMonitorPagerAdapter extends RecyclerView.Adapter<HealthMonitorPagerAdapter.HealthMonitorPagerViewHolder> {

    /**
     * Must be non-null: getItemCount calls size() without a check, unlike the item adapter.
     */
    private List<List<PageShowBean>> pages;
    /**
     * Columns per page grid; for example, spanCount 2 lays out a four-bean page as two rows of
     * two.
     */
    private int spanCount;
    private PagerItemListener listener;

    public HealthMonitorPagerAdapter(List<List<PageShowBean>> pages, int spanCount) {
        this.pages = pages;
        this.spanCount = spanCount;
    }

    @NonNull
    @Override
    public HealthMonitorPagerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_health_monitor_page_layout, parent, false);
        return new HealthMonitorPagerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull HealthMonitorPagerViewHolder holder, int position) {
        List<PageShowBean> currentPage = pages.get(position);

        // A fresh inner adapter is made per bind, so a recycled page holder never shows the
        // previous page's tiles.
        HealthMonitorItemAdapter adapter = new HealthMonitorItemAdapter(currentPage);

        holder.getBinding().recyclerView.setAdapter(adapter);

        holder.getBinding().recyclerView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), spanCount));

        // Reads the outer listener when a tile is clicked and does nothing if none is set.
        adapter.setListener(new HealthMonitorItemAdapter.ItemClickListener() {
            @Override
            public void onItemClick(PageShowBean item) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    public void setListener(PagerItemListener listener) {
        this.listener = listener;
    }

    public static class HealthMonitorPagerViewHolder extends RecyclerView.ViewHolder {
        private ViewHealthMonitorPageLayoutBinding binding;

        public HealthMonitorPagerViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        public ViewHealthMonitorPageLayoutBinding getBinding() {
            return binding;
        }
    }

    public interface PagerItemListener {
        void onItemClick(PageShowBean item);
    }
}
