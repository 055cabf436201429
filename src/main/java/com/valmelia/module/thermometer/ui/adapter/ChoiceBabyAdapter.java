/*
 * Shows a list of babies, each with a name, a date from the birthday, an avatar, a gender icon and
 * a marker when the baby is the current choice. Gender code 1 selects the blue images; any other
 * value selects the pink ones. Choose, edit and long-press actions report the bound position to
 * one optional OnBabyClickListener. setHideChoice and setData both redraw every row.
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

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.module.thermometer.R;
import com.valmelia.module.thermometer.databinding.ItemChoiceBabyLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import image.ImageLoader;

public class ChoiceBabyAdapter extends RecyclerView.Adapter<ChoiceBabyAdapter.ChoiceBabyVieHolder> {

    public Context context;

    //是否隐藏选择文字
    public boolean hideChoice;

    /**
     * Every callback is skipped while this is null.
     */
    public OnBabyClickListener listener;

    /**
     * Replaced by reference in setData; getBabies returns this same list.
     */
    public List<BabyInfoBean> babies = new ArrayList<>();

    public ChoiceBabyAdapter(Context context) {
        this.context = context;
    }

    public interface OnBabyClickListener {
        /**
         * Each callback receives an adapter position, not a BabyInfoBean; the caller looks the
         * baby up by that position.
         */
        void onBabySelected(int position);

        void onBabyLongPressed(int position);

        void onBabyEdit(int position);
    }

    /**
     * Returns the live list, so changes made by the caller show up after the next notify.
     */
    public List<BabyInfoBean> getBabies() {
        return babies;
    }

    @Override
    public int getItemCount() {
        // A null list from setData shows no rows.
        return babies != null ? babies.size() : 0;
    }

    @NonNull
    @Override
    public ChoiceBabyVieHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choice_baby_layout, parent, false);
        return new ChoiceBabyVieHolder(view);
    }

    /**
     * Fired from the choice text, not the whole row.
     */
    private void onItemClick(int position, View view) {
        if (listener != null) {
            listener.onBabySelected(position);
        }
    }

    private void onEditClick(int position, View view) {
        if (listener != null) {
            listener.onBabyEdit(position);
        }
    }

    /**
     * Redraws every row because each bound row sets the choice text's visibility from this flag.
     */
    public void setHideChoice(boolean hide) {
        hideChoice = hide;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull ChoiceBabyVieHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.binding.tvName.setText(babies.get(position).getName());
        // The birthday is formatted by DateUtils.getYearWeekDay before display.
        holder.binding.tvTime.setText(DateUtils.getYearWeekDay(babies.get(position).getBirthday()));
        // With an avatar path, the gender image is passed to ImageLoader; without one, it is set
        // directly as the picture.
        if (!TextUtils.isEmpty(babies.get(position).getAvatar())) {
            ImageLoader.loadImage(babies.get(position).getAvatar(), holder.binding.ivPic,
                    babies.get(position).getGender() == 1 ? R.mipmap.icon_baby_pic_blue : R.mipmap.icon_baby_pic_pink);
        } else {
            holder.binding.ivPic.setImageResource(babies.get(position).getGender() == 1 ? R.mipmap.icon_baby_pic_blue : R.mipmap.icon_baby_pic_pink);
        }
        // Hiding the choice text also removes that row's way to call onBabySelected.
        holder.binding.tvStart.setVisibility(hideChoice ? View.GONE : View.VISIBLE);
        holder.binding.ivGender.setImageResource(babies.get(position).getGender() == 1 ? R.mipmap.icon_baby_gender_blue : R.mipmap.icon_baby_gender_pink);
        // isChoice drives both the marker and the row background, so the current baby has a
        // distinct frame.
        holder.binding.ivCurrent.setVisibility(babies.get(position).isChoice() ? View.VISIBLE : View.GONE);
        holder.binding.layout.setBackgroundResource(babies.get(position).isChoice() ? R.drawable.shape_line_app_7_bg : R.drawable.shape_round_white_7_bg);

        // A new listener is set on every bind, replacing the one left on the recycled view.
        holder.binding.layout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onBabyLongPressed(position);
                }
                // Returning false reports the long press as not consumed.
                return false;
            }
        });

        //选择
        holder.binding.tvStart.setOnClickListener(v -> onItemClick(position, v));
        //编辑
        holder.binding.ivEdit.setOnClickListener(v -> onEditClick(position, v));
    }

    public class ChoiceBabyVieHolder extends RecyclerView.ViewHolder {

        public ItemChoiceBabyLayoutBinding binding;

        public ChoiceBabyVieHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns off all callbacks.
     */
    public void setListener(OnBabyClickListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the given list by reference and redraws every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<BabyInfoBean> babies) {
        this.babies = babies;
        notifyDataSetChanged();
    }
}
