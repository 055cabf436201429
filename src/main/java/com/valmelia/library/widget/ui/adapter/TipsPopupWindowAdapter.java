/*
 * Shows a list of plain text tips, one per row, each with an icon that setHideIcon can hide for
 * all rows at once. The list is given only at construction and held by reference. A null list
 * shows no rows.
 */
package com.valmelia.library.widget.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.widget.R;
import com.valmelia.library.widget.databinding.ItemTipsWindowLayoutBinding;

import java.util.List;

/**
 * 提示词文本适配器
 */
public class TipsPopupWindowAdapter extends RecyclerView.Adapter<TipsPopupWindowAdapter.TipsViewHolder> {
    public List<String> tips;
    public boolean hideIcon;

    /**
     * 构造函数，接收提示文本列表
     */
    public TipsPopupWindowAdapter(List<String> tips) {
        this.tips = tips;
    }

    @NonNull
    @org.jetbrains.annotations.NotNull
    @Override
    public TipsViewHolder onCreateViewHolder(@NonNull @org.jetbrains.annotations.NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tips_window_layout, parent, false);
        return new TipsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @org.jetbrains.annotations.NotNull TipsViewHolder holder, int position) {
        holder.binding.tvContent.setText(tips.get(position));
        // GONE rather than INVISIBLE, so a hidden icon takes no space in the row.
        holder.binding.ivIcon.setVisibility(hideIcon ? View.GONE : View.VISIBLE);

    }

    public void setHideIcon(boolean hideIcon){
        this.hideIcon=hideIcon;
        // The flag is read only in onBindViewHolder, so every bound row must rebind to pick it up.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tips != null ? tips.size() : 0;
    }

    public class TipsViewHolder extends RecyclerView.ViewHolder {
        public ItemTipsWindowLayoutBinding binding;

        public TipsViewHolder(@NonNull @org.jetbrains.annotations.NotNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
