/*
 * Renders pages as rows of icon, title and optional subtitle, and reports a tap on a row to one
 * click listener with that row's bean. The list is null until setData, so getItemCount returns 0
 * and no row is bound before data arrives. AllMonitorAdapter creates one of these per group, sets
 * its listener and gives it the beans after filling in their icons.
 */
package com.valmelia.module.main.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.model.model.bean.PageShowBean;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.ItemCategoryMonitorLayoutBinding;

import java.util.List;

public class CategoryMonitorAdapter extends RecyclerView.Adapter<CategoryMonitorAdapter.CategoryMonitorViewHodler> {


    public Context context;
    /**
     * Null until setData is called; the null check in getItemCount keeps binding from running on
     * it.
     */
    public List<PageShowBean> items;
    public OnPageClickListener listener;
    public interface OnPageClickListener {
        void onPageClick(PageShowBean pageShowBean);
    }
    public CategoryMonitorAdapter(Context context) {
        this.context = context;
    }
    @NonNull
    @Override
    public CategoryMonitorViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_monitor_layout, parent, false);
        return new CategoryMonitorViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryMonitorViewHodler holder, int position) {
        // getIcon is used as a drawable resource id.
        holder.binding.ivPic.setImageResource(items.get(position).getIcon());
        holder.binding.tvTitle.setText(items.get(position).getTitle());
        holder.binding.tvSubTitle.setText(items.get(position).getSubTitle());
        // The subtitle is made GONE when null or empty, so it takes no space, and made visible
        // again otherwise because holders are reused.
        holder.binding.tvSubTitle.setVisibility(TextUtils.isEmpty(items.get(position).getSubTitle()) ? View.GONE : View.VISIBLE);
        // The tap handler keeps the position from bind time and looks the bean up by that index
        // when tapped.
        holder.binding.rootLayout.setOnClickListener(v->onItemClick(position,v));
    }
    /**
     * Without a listener a tap does nothing.
     */
    private void onItemClick(int position, View view) {
        if (listener!=null){
            listener.onPageClick(items.get(position));
        }
    }
    public void setListener(OnPageClickListener listener){
        this.listener=listener;
    }
    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
    /**
     * Stores the given list reference and redraws every row.
     */
    public void setData(List<PageShowBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }
    public class CategoryMonitorViewHodler extends RecyclerView.ViewHolder {

        public ItemCategoryMonitorLayoutBinding binding;
        public CategoryMonitorViewHodler(@NonNull View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
        }
    }
}
