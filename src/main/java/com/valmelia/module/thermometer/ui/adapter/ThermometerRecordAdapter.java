/*
 * Binds temperature records to cards in a RecyclerView and forwards taps on each card's buttons to
 * an OnRecordActionListener. For each record, createTime, collectState, dataState and the child
 * decide what the card shows. The adapter-wide state then hides the action buttons when it is 2,
 * and unit is passed to the temperature formatter. setData and setUnit redraw every card, while
 * setState waits for the next bind. Each dispatch method looks the record up again by the captured
 * position and drops the tap if no listener is set or the position is past the list's end.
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
import com.valmelia.module.thermometer.databinding.ItemThermometerRecordLayoutBinding;

import java.util.List;

import app.monitor3.TempDataUtils;

import org.jetbrains.annotations.NotNull;

import image.ImageLoader;

public class ThermometerRecordAdapter extends RecyclerView.Adapter<ThermometerRecordAdapter.ThermometerRoundViewHolder> {
    public List<TempRecordBean> records;
    public Context context;
    public OnRecordActionListener listener;
    /**
     * Mode flag read only in onBindViewHolder, where a value of 2 hides the collect, share and
     * upload buttons. It is set by the constructor or by setState.
     */
    public int state;
    /**
     * Passed as-is to TempDataUtils.formatTemperature. It stays 0 until setUnit is called.
     */
    public int unit;
    public int storedValue;

    public ThermometerRecordAdapter(Context context, int state) {
        this.context = context;
        this.state = state;
        this.storedValue = ThermometerLocalStateStore.updateHeatLow(3730);
    }

    /**
     * The size check means a tap bound to a position that the current list no longer reaches is
     * ignored.
     */
    private void dispatchItemClick(int position, View v) {
        if (listener != null && records.size() > position) {
            listener.onItemClick(records.get(position));
        }
    }

    private void dispatchEditClick(int position, View v) {
        if (listener != null && records.size() > position) {
            listener.onEditClick(records.get(position));
        }
    }

    private void dispatchDeleteClick(int position, View v) {
        if (listener != null && records.size() > position) {
            listener.onDeleteClick(records.get(position));
        }
    }

    private void dispatchShareClick(int position, View v) {
        if (listener != null && records.size() > position) {
            listener.onShareClick(records.get(position));
        }
    }

    private void dispatchNoteClick(int position, View v) {
        if (listener != null && records.size() > position) {
            listener.onNoteClick(records.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return EmptyUtil.isEmpty(records) ? 0 : records.size();
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull @NotNull ThermometerRoundViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // A createTime above 0 hides the divider and the upload button and shows share; 0 or below
        // does the reverse. For example, createTime 0 leaves line and btUpload visible and btShare
        // gone.
        ThermometerRoundViewHolder.getBinding(holder).line.setVisibility(records.get(position).getCreateTime() > 0 ? View.GONE : View.VISIBLE);
        ThermometerRoundViewHolder.getBinding(holder).bgCollect.setVisibility(records.get(position).getCollectState() == 1 ? View.VISIBLE : View.GONE);
        ThermometerRoundViewHolder.getBinding(holder).btUpload.setVisibility(records.get(position).getCreateTime() > 0 ? View.GONE : View.VISIBLE);
        ThermometerRoundViewHolder.getBinding(holder).btShare.setVisibility(records.get(position).getCreateTime() > 0 ? View.VISIBLE : View.GONE);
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
        // The icon is drawn at the start side of tvCollect. A collectState of 1 picks
        // icon_temp_collect, matching the bgCollect shown above; any other value picks
        // icon_temp_uncollect.
        ThermometerRoundViewHolder.getBinding(holder).tvCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(records.get(position).getCollectState() == 1 ? R.mipmap.icon_temp_collect : R.mipmap.icon_temp_uncollect, 0, 0, 0);
        ThermometerRoundViewHolder.getBinding(holder).tvTime.setText(DateUtils.longToString(records.get(position).getStartTime(), "yyyy/MM/dd HH:mm"));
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
            ThermometerRoundViewHolder.getBinding(holder).ivPic.setImageDrawable(null);
            ThermometerRoundViewHolder.getBinding(holder).ivGender.setImageDrawable(null);
        }
        // This must follow the createTime-based visibility above, because it overrides it: with
        // state 2, all three buttons end up GONE whatever the record holds. Otherwise only
        // btCollect is reset to VISIBLE, and btShare and btUpload keep what createTime gave them.
        if (state == 2) {
            ThermometerRoundViewHolder.getBinding(holder).btCollect.setVisibility(View.GONE);
            ThermometerRoundViewHolder.getBinding(holder).btShare.setVisibility(View.GONE);
            ThermometerRoundViewHolder.getBinding(holder).btUpload.setVisibility(View.GONE);
        } else {
            ThermometerRoundViewHolder.getBinding(holder).btCollect.setVisibility(View.VISIBLE);
        }
        // Button-to-callback mapping: btDelete to onItemClick, btUpload to onEditClick, btCollect
        // to onDeleteClick, btShare to onShareClick, and the whole layout to onNoteClick.
        ThermometerRoundViewHolder.getBinding(holder).btDelete.setOnClickListener(v -> dispatchItemClick(position, v));
        ThermometerRoundViewHolder.getBinding(holder).btUpload.setOnClickListener(v -> dispatchEditClick(position, v));
        ThermometerRoundViewHolder.getBinding(holder).btCollect.setOnClickListener(v -> dispatchDeleteClick(position, v));
        ThermometerRoundViewHolder.getBinding(holder).btShare.setOnClickListener(v -> dispatchShareClick(position, v));
        ThermometerRoundViewHolder.getBinding(holder).layout.setOnClickListener(v -> dispatchNoteClick(position, v));
    }

    @NonNull
    @NotNull
    @Override
    public ThermometerRoundViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new ThermometerRoundViewHolder(layoutInflater.inflate(R.layout.item_thermometer_record_layout, parent, false));
    }

    public void setListener(OnRecordActionListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the value. Cards already on screen keep their buttons until they are bound
     * again.
     */
    public void setState(int state) {
        this.state = state;
    }

    /**
     * Redraws every card so each maximum temperature is reformatted with the new unit.
     */
    public void setUnit(int unit) {
        this.unit = unit;
        notifyDataSetChanged();
    }

    /**
     * Stores the given list reference and redraws every card.
     */
    public void setData(List<TempRecordBean> list) {
        this.records = list;
        notifyDataSetChanged();
    }

    public interface OnRecordActionListener {
        void onItemClick(TempRecordBean record);

        void onNoteClick(TempRecordBean record);

        void onShareClick(TempRecordBean record);

        void onDeleteClick(TempRecordBean record);

        void onEditClick(TempRecordBean record);
    }

    public static class ThermometerRoundViewHolder extends RecyclerView.ViewHolder {
        public ItemThermometerRecordLayoutBinding binding;

        public ThermometerRoundViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated binding to the inflated item view, which
            // getBinding then exposes to onBindViewHolder.
            binding = DataBindingUtil.bind(itemView);
        }

        public static ItemThermometerRecordLayoutBinding getBinding(ThermometerRoundViewHolder holder) {
            return holder.binding;
        }
    }
}
