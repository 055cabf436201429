/*
 * Shows one row per BabyInfoBean with a name, avatar and gender icon, and marks the chosen baby by
 * stretching a selection layout to the row's width and clearing the row's background.
 * onCreateViewHolder inflates item_select_item_baby_layout through data binding. onBindViewHolder
 * applies either the chosen or the plain style, and a tap on the row passes both the position and
 * the bean to an optional SelectBabyClickListener. The list is null until setData supplies it,
 * which also triggers a full rebind.
 */
package com.valmelia.module.widget.ui.adapter;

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
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.databinding.ItemSelectItemBabyLayoutBinding;

import java.util.List;

import image.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class SelectBabyItemAdapter extends RecyclerView.Adapter<SelectBabyItemAdapter.ThermometerRoundViewHolder> {

    public List<BabyInfoBean> items;
    public Context context;
    public SelectBabyClickListener clickListener;


    public SelectBabyItemAdapter(Context context) {
        this.context = context;
    }

    public void setItemClickListener(SelectBabyClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ThermometerRoundViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.getBinding().tvName.setText(items.get(position).getName());
        // With an avatar URL the image is loaded with the gender's default picture as the third
        // argument; without one that default picture is set directly. A gender of 1 picks the boy
        // resources, and any other value, such as 0 or 2, picks the girl ones.
        if (!TextUtils.isEmpty(items.get(position).getAvatar())) {
            ImageLoader.loadImage(items.get(position).getAvatar(),
                    holder.getBinding().ivPic, items.get(position).getGender() == 1 ? R.mipmap.icon_add_baby_pic_boy : R.mipmap.icon_add_baby_pic_girl);
        } else {
            holder.getBinding().ivPic.setImageResource(items.get(position).getGender() == 1 ? R.mipmap.icon_add_baby_pic_boy : R.mipmap.icon_add_baby_pic_girl);
        }
        holder.getBinding().ivGender.setImageResource(items.get(position).getGender() == 1 ? R.mipmap.icon_boy : R.mipmap.icon_girl);
        // Whether a row looks chosen comes only from the bean's isChoice flag, so to move the
        // selection the caller changes the flags and then calls setData or a notify method.
        if (items.get(position).isChoice()) {
            // Once laid out, stretch the selection indicator to the item's width
            holder.getBinding().layout.post(new Runnable() {
                @Override
                public void run() {
                    int textWidth = holder.getBinding().layout.getWidth();
                    ViewGroup.LayoutParams lp = holder.getBinding().selectLayout.getLayoutParams();
                    lp.width = textWidth;
                    holder.getBinding().selectLayout.setLayoutParams(lp);
                }
            });
            // Setting the background resource to 0 removes the rounded white background, leaving
            // the selection layout as the only highlight.
            holder.getBinding().selectLayout.setVisibility(View.VISIBLE);
            holder.getBinding().layout.setBackgroundResource(0);
        } else {
            // INVISIBLE rather than GONE keeps the indicator's space in the layout, so the row's
            // contents do not shift when the selection moves.
            holder.getBinding().selectLayout.setVisibility(View.INVISIBLE);
            holder.getBinding().layout.setBackgroundResource(R.drawable.shape_round_white_25_bg);
            // The width is reset to WRAP_CONTENT because a reused holder may still carry the pixel
            // width stretched for a previously chosen row.
            ViewGroup.LayoutParams lp = holder.getBinding().selectLayout.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.getBinding().selectLayout.setLayoutParams(lp);
        }
        holder.getBinding().layout.setOnClickListener(v -> onItemClicked(position, v));
    }

    private void onItemClicked(int position, View v) {
        if (clickListener != null) {
            clickListener.onItemClick(position, items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return EmptyUtil.isEmpty(items) ? 0 : items.size();
    }

    @NonNull
    @Override
    public ThermometerRoundViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_item_baby_layout, parent, false);
        return new ThermometerRoundViewHolder(view);
    }

    public void setData(List<BabyInfoBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class ThermometerRoundViewHolder extends RecyclerView.ViewHolder {
        public ItemSelectItemBabyLayoutBinding binding;

        public ThermometerRoundViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public ItemSelectItemBabyLayoutBinding getBinding() {
            return binding;
        }

    }

    public interface SelectBabyClickListener {
        void onItemClick(int position, BabyInfoBean bean);
    }
}
