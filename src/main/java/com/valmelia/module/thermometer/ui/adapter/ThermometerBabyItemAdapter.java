/*
 * Renders babies as rounded items with name, avatar and gender icon, and marks the chosen one by
 * showing selectLayout stretched to the item's width. The choice comes from each bean's flag,
 * which this adapter only reads and never sets. Taps go to the listener with position and bean,
 * and setData replaces the list by reference and redraws every row.
 */
package com.valmelia.module.thermometer.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.module.thermometer.R;
import com.valmelia.module.thermometer.databinding.ItemThermometerItemBabyLayoutBinding;

import image.ImageLoader;
import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ThermometerBabyItemAdapter extends RecyclerView.Adapter<ThermometerBabyItemAdapter.ThermometerRoundViewHolder> {

    /**
     * Null until setData is called; getItemCount checks it through EmptyUtil.isEmpty before
     * reading its size.
     */
    public List<BabyInfoBean> babyList;
    public Context context;
    public OnItemClickListener listener;

    private void onItemClicked(int position, View view) {
        if (listener != null) {
            listener.onItemClick(position, babyList.get(position));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ThermometerRoundViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.getBinding().tvName.setText(babyList.get(position).getName());
        if (!TextUtils.isEmpty(babyList.get(position).getAvatar())) {
            // Gender 1 picks the boy placeholder and icon and any other value the girl ones, the
            // reverse of MenuUserAdapter, where 0 means pink.
            ImageLoader.loadImage(babyList.get(position).getAvatar(), holder.getBinding().ivPic, babyList.get(position).getGender() == 1 ? R.mipmap.icon_add_baby_pic_boy : R.mipmap.icon_add_baby_pic_girl);
        } else {
            holder.getBinding().ivPic.setImageResource(babyList.get(position).getGender() == 1 ? R.mipmap.icon_add_baby_pic_boy : R.mipmap.icon_add_baby_pic_girl);
        }
        holder.getBinding().ivGender.setImageResource(babyList.get(position).getGender() == 1 ? R.mipmap.icon_boy : R.mipmap.icon_girl);
        if (babyList.get(position).isChoice()) {
            // At bind time the item may not be laid out yet, so getWidth could return 0; posting
            // defers the read until after layout, when the real width is known.
            holder.getBinding().itemLayout.post(new Runnable() {
                @Override
                public void run() {
                    int width = holder.getBinding().itemLayout.getWidth();
                    ViewGroup.LayoutParams layoutParams = holder.getBinding().selectLayout.getLayoutParams();
                    layoutParams.width = width;
                    holder.getBinding().selectLayout.setLayoutParams(layoutParams);
                }
            });
            // Visibility changes at once while the width follows after the post; the item's own
            // background is removed so only the selection layout shows.
            holder.getBinding().selectLayout.setVisibility(View.VISIBLE);
            holder.getBinding().itemLayout.setBackgroundResource(0);
        } else {
            // INVISIBLE rather than GONE keeps selectLayout's space in the layout, and the white
            // rounded background is restored.
            holder.getBinding().selectLayout.setVisibility(View.INVISIBLE);
            holder.getBinding().itemLayout.setBackgroundResource(R.drawable.shape_round_white_25_bg);
        }
        // The captured position stays valid because data changes go through setData, which rebinds
        // every row.
        holder.getBinding().itemLayout.setOnClickListener(v -> {
            onItemClicked(position, v);
        });
    }

    public ThermometerBabyItemAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ThermometerRoundViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, not the stored context field.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_thermometer_item_baby_layout, parent, false);
        return new ThermometerRoundViewHolder(view);
    }

    public class ThermometerRoundViewHolder extends RecyclerView.ViewHolder {
        public ItemThermometerItemBabyLayoutBinding binding;

        public ThermometerRoundViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public ItemThermometerItemBabyLayoutBinding getBinding() {
            return binding;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return EmptyUtil.isEmpty(babyList) ? 0 : babyList.size();
    }


    public void setData(List<BabyInfoBean> babyList) {
        this.babyList = babyList;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, BabyInfoBean babyBean);
    }
}
