/*
 * Shows babies with avatar, gender icon, name and a single-choice marker, and passes each tap to
 * an OnItemClickListener with the position and bean. The selection lives in each BabyInfoBean's
 * choice flag: selectItem clears every flag, sets one, then redraws the whole list. setBabyList
 * swaps in the caller's list by reference and redraws.
 */
package com.valmelia.module.thermometer.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.module.thermometer.R;
import com.valmelia.module.thermometer.databinding.ItemMenuBabyLayoutBinding;

import image.ImageLoader;
import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class MenuUserAdapter extends RecyclerView.Adapter<MenuUserAdapter.MenuUserViewHolder> {
    /**
     * Starts empty, so binding before setBabyList shows no rows; setBabyList may replace it with
     * null, which getItemCount treats as zero items.
     */
    public List<BabyInfoBean> babyList;
    public Context context;
    public OnItemClickListener listener;

    public MenuUserAdapter(Context context) {
        this.babyList = new ArrayList<>();
        this.context = context;
    }

    /**
     * Taps are ignored until a listener is set; the position is the one captured when the row was
     * bound.
     */
    private void onItemClicked(int position, View view) {
        if (listener != null) {
            listener.onItemClick(position, babyList.get(position));
        }
    }

    public List<BabyInfoBean> getBabyList() {
        return babyList;
    }

    public class MenuUserViewHolder extends RecyclerView.ViewHolder {
        public ItemMenuBabyLayoutBinding binding;

        public MenuUserViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public ItemMenuBabyLayoutBinding getBinding() {
            return binding;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull @NotNull MenuUserViewHolder holder, int position) {
        if (!TextUtils.isEmpty(babyList.get(position).getAvatar())) {
            // Gender 0 picks the pink placeholder and any other value the blue one; with an avatar
            // URL it goes to ImageLoader as the third argument, without one it is shown directly.
            ImageLoader.loadImage(babyList.get(position).getAvatar(), holder.getBinding().ivPic, babyList.get(position).getGender() == 0 ? R.mipmap.icon_baby_pic_pink : R.mipmap.icon_baby_pic_blue);
        } else {
            holder.getBinding().ivPic.setImageResource(babyList.get(position).getGender() == 0 ? R.mipmap.icon_baby_pic_pink : R.mipmap.icon_baby_pic_blue);
        }
        holder.getBinding().ivGender.setImageResource(babyList.get(position).getGender() == 0 ? R.mipmap.icon_baby_gender_pink : R.mipmap.icon_baby_gender_blue);
        holder.getBinding().tvName.setText(babyList.get(position).getName());
        // tvSelf and ivChoice both follow the choice flag, so a chosen row shows both the label
        // and the selected icon.
        holder.getBinding().tvSelf.setVisibility(babyList.get(position).isChoice() ? View.VISIBLE : View.GONE);
        holder.getBinding().ivChoice.setImageResource(babyList.get(position).isChoice() ? R.mipmap.icon_search_baby_select : R.mipmap.icon_search_baby_unselect);
        // Only the last row hides its divider: with 3 items, position 2 gives size 3 == 2 + 1.
        holder.getBinding().line.setVisibility(babyList.size() == position + 1 ? View.GONE : View.VISIBLE);
        // The bind-time position is captured; every change here goes through notifyDataSetChanged,
        // so all rows rebind and the captured positions stay current.
        holder.getBinding().itemLayout.setOnClickListener(v -> {
            onItemClicked(position, v);
        });
    }

    @Override
    public MenuUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_menu_baby_layout, parent, false);
        return new MenuUserViewHolder(view);
    }

    /**
     * position must be a valid index; an out-of-range value throws only after every flag has
     * already been cleared.
     */
    public void selectItem(int position) {
        for (int i = 0; i < babyList.size(); i++) {
            babyList.get(i).setChoice(false);
        }
        babyList.get(position).setChoice(true);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return babyList == null ? 0 : babyList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, BabyInfoBean babyBean);
    }

    public void setBabyList(List<BabyInfoBean> babyList) {
        this.babyList = babyList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
