/*
 * Binds shared temperature records to read-only cards in a RecyclerView. Each card shows the
 * measuring duration, the maximum temperature in the current unit, the normal or abnormal state,
 * the start time, a phone number, and the child's name, avatar and gender icon. setData and
 * setUnit store their value and redraw every card. onBindViewHolder sets every view on each bind,
 * in both the child and no-child branches, so a recycled card keeps nothing from its previous
 * record.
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

import app.config.ThermometerLocalStateStore;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.model.model.bean.TempRecordBean;
import com.valmelia.module.thermometer.R;
import com.valmelia.module.thermometer.databinding.ItemThermometerShareRecordLayoutBinding;

import java.util.List;

import app.monitor3.TempDataUtils;

import org.jetbrains.annotations.NotNull;

import image.ImageLoader;

public class ThermometerShareRecordAdapter extends RecyclerView.Adapter<ThermometerShareRecordAdapter.ThermometerRoundViewHolder> {
    public List<TempRecordBean> records;
    public Context context;
    public OnShareItemClickListener listener;
    /**
     * Passed as-is to TempDataUtils.formatTemperature. It stays 0 until setUnit is called.
     */
    public int unit;
    public int storedValue;

    public ThermometerShareRecordAdapter(Context context) {
        this.context = context;
        this.storedValue = ThermometerLocalStateStore.updateHeatLow(3730);
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull @NotNull ThermometerRoundViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Duration appears only once endTime is above 0. A record with endTime 0 shows "--".
        ThermometerRoundViewHolder.getBinding(holder).tvDuration.setText(records.get(position).getEndTime() > 0 ?
                TempDataUtils.formatDuration(records.get(position).getStartTime(), records.get(position).getEndTime()) : "--");
        ThermometerRoundViewHolder.getBinding(holder).tvMax.setText(TempDataUtils.formatTemperature(
                records.get(position).getMaxValue()
                , unit));
        // A dataState of 0 shows the normal text in color_333333. Any other value shows the
        // abnormal text in app_style_color.
        ThermometerRoundViewHolder.getBinding(holder).tvState.setText(records.get(position).getDataState() == 0 ? R.string.thermometer_normal : R.string.thermometer_abnormal);
        ThermometerRoundViewHolder.getBinding(holder).tvState.setTextColor(context.getResources().getColor(records.get(position).getDataState() == 0 ? R.color.color_333333 : R.color.app_style_color));
        ThermometerRoundViewHolder.getBinding(holder).tvTime.setText(DateUtils.longToString(records.get(position).getStartTime(), "yyyy/MM/dd HH:mm"));
        // The phone falls back to "--" when it is null or empty, the same placeholder used for a
        // missing duration or child.
        ThermometerRoundViewHolder.getBinding(holder).tvPhone.setText(!TextUtils.isEmpty(records.get(position).getPhone()) ? records.get(position).getPhone() : "--");
        // With no child, the name shows "--" and the avatar and gender views are cleared.
        if (records.get(position).getChild() != null) {
            ThermometerRoundViewHolder.getBinding(holder).tvName.setText(records.get(position).getChild().getName());
            if (!TextUtils.isEmpty(records.get(position).getChild().getAvatar())) {
                // A gender of 1 selects the blue picture and any other value the pink one. With an
                // avatar URL, that picture is passed to ImageLoader along with the URL; without
                // one, it is set directly.
                ImageLoader.loadImage(records.get(position).getChild().getAvatar(), ThermometerRoundViewHolder.getBinding(holder).ivPic, records.get(position).getChild().getGender() == 1 ? R.mipmap.icon_baby_pic_blue : R.mipmap.icon_baby_pic_pink);
            } else {
                ThermometerRoundViewHolder.getBinding(holder).ivPic.setImageResource(records.get(position).getChild().getGender() == 1 ? R.mipmap.icon_baby_pic_blue : R.mipmap.icon_baby_pic_pink);
            }
            ThermometerRoundViewHolder.getBinding(holder).ivGender.setImageResource(records.get(position).getChild().getGender() == 1 ? R.mipmap.icon_baby_gender_blue : R.mipmap.icon_baby_gender_pink);
        } else {
            ThermometerRoundViewHolder.getBinding(holder).tvName.setText("--");
            // Clearing both images matters because holders are reused: without it, a card for a
            // record with no child would keep the previous record's avatar and gender icon.
            ThermometerRoundViewHolder.getBinding(holder).ivPic.setImageDrawable(null);
            ThermometerRoundViewHolder.getBinding(holder).ivGender.setImageDrawable(null);
        }
    }

    @NonNull
    @NotNull
    @Override
    public ThermometerRoundViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new ThermometerRoundViewHolder(layoutInflater.inflate(R.layout.item_thermometer_share_record_layout, parent, false));
    }

    public void setListener(OnShareItemClickListener listener) {
        this.listener = listener;
    }

    public void setUnit(int unit) {
        // Redraws every card so each maximum temperature is reformatted with the new unit.
        this.unit = unit;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return EmptyUtil.isEmpty(records) ? 0 : records.size();
    }

    /**
     * Stores the given list reference and redraws every card. Binding reads from this list by
     * position.
     */
    public void setData(List<TempRecordBean> list) {
        this.records = list;
        notifyDataSetChanged();
    }

    public interface OnShareItemClickListener {
        void onItemClick(TempRecordBean record);
    }

    public static class ThermometerRoundViewHolder extends RecyclerView.ViewHolder {
        public ItemThermometerShareRecordLayoutBinding binding;

        public ThermometerRoundViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated binding to the inflated item view, which
            // getBinding then exposes to onBindViewHolder.
            binding = DataBindingUtil.bind(itemView);
        }

        public static ItemThermometerShareRecordLayoutBinding getBinding(ThermometerRoundViewHolder holder) {
            return holder.binding;
        }
    }
}
