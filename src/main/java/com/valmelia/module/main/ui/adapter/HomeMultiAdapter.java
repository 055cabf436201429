/*
 * Shows a list of PageShowBean entries, each as an icon with a title, and reports taps to an
 * optional OnMultiItemClickListener. setData replaces the list and refreshes all rows, and
 * getItemCount treats a null list as empty. Each bind reads the item at the bound position and
 * sets the row tap to pass that item on.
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
import com.valmelia.module.main.databinding.ItemHomeMultiLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeMultiAdapter extends RecyclerView.Adapter<HomeMultiAdapter.HomeMultiViewHolder> {

    public Context context;
    /**
     * Starts empty so the list can be drawn before setData is called.
     */
    public List<PageShowBean> items = new ArrayList<>();
    public OnMultiItemClickListener listener;

    public HomeMultiAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public HomeMultiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_multi_layout, parent, false);
        return new HomeMultiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeMultiViewHolder holder, int position) {
        holder.binding.titleText.setText(items.get(position).getTitle());
        holder.binding.ivIcon.setImageResource(items.get(position).getIcon());
        holder.binding.rootLayout.setOnClickListener(view -> {
            // The tap keeps the position from this bind and looks the item up again in the current
            // list when it fires.
            onItemClick(position, view);
        });
    }

    private void onItemClick(int position, View view) {
        // With no listener set, the tap is ignored.
        if (listener != null) {
            listener.onItemClick(items.get(position));
        }
    }

    public void setListener(OnMultiItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void setData(List<PageShowBean> bean) {
        this.items = bean;
        notifyDataSetChanged();
    }


    /**
     * Being static, the holder keeps no reference to the adapter instance.
     */
    public static class HomeMultiViewHolder extends RecyclerView.ViewHolder {
        public ItemHomeMultiLayoutBinding binding;

        public HomeMultiViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnMultiItemClickListener {
        void onItemClick(PageShowBean item);
    }

}
