/*
 * Fills each row of a monitoring-record list from a MonitorUpLoadItemBean. A row shows a
 * gestational-week label, the formatted start time and duration, and a state area. The text,
 * colour, dot and buttons of that area depend on the record's data type, source type, upload flag
 * and reply states. data starts null, so rows come only from the list that setData supplies, and
 * setData rebinds every row. Taps on a row and its two buttons go to the OnMonitorItemListener
 * from setListener, with the bound position and the record found at that index when tapped.
 * Binding position 0 also stores that row's content layout for getRootLayout.
 */
package com.valmelia.module.main.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.model.model.bean.MonitorUpLoadItemBean;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.ItemMonitorRecordLayoutBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 监测单适配器
 */
public class MonitorRecordAdapter extends RecyclerView.Adapter<MonitorRecordAdapter.MonitorRoundViewHolder> {

    /**
     * 列表数据
     */
    public List<MonitorUpLoadItemBean> data;

    /**
     * 上下文
     */
    public Context context;

    /**
     * 监听
     */
    public OnMonitorItemListener listener;

    /**
     * Content layout of the holder last bound at position 0. It stays null until then, and because
     * holders are recycled it can later belong to a holder showing another row.
     */
    public ConstraintLayout rootLayout;

    public MonitorRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A list that EmptyUtil reports as empty gives a count of 0, so onBindViewHolder, which
        // indexes data directly, is not called.
        return EmptyUtil.isEmpty(data) ? 0 : data.size();
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull @NotNull MonitorRoundViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // Only position 0 updates rootLayout; binding any other row leaves it unchanged.
        if (position == 0) {
            rootLayout = holder.binding.contentLayout;
        }

        // Holders are reused, so the label is cleared first. The branches that set no text (a
        // value without "+", or a parse failure) then show a blank label instead of the previous
        // row's label.
        holder.binding.weekText.setText("");

        // With a "zh" system language, every non-empty week label gets the pregnancy prefix. Other
        // languages follow the same rules without the prefix.
        if (SystemUtils.getSystemLanguage().equals("zh")) {
            // A value that already contains the localized week word counts as finished text and
            // only gets the prefix.
            if (data.get(position).getGestationalWeek().contains(context.getResources().getString(R.string.week))) {
                holder.binding.weekText.setText(context.getResources().getString(R.string.home_cycle_pregnancy_text) + data.get(position).getGestationalWeek());
            } else {

                if (TextUtils.isEmpty(data.get(position).getGestationalWeek())) {
                    // An empty value shows the round-cycle text followed by " -- " instead of a
                    // week.
                    holder.binding.weekText.setText(context.getResources().getString(R.string.monitor_upload_round_cycle_text) + " -- " );
                } else {
                    // Other values are read as "weeks+days". For example, "28+3" splits into
                    // ["28", "3"] and shows prefix + 28 + week + 3 + day. A value with no "+"
                    // splits into one part and leaves the label empty.
                    String[] weekArr = data.get(position).getGestationalWeek().split("\\+");
                    if (weekArr.length >= 2) {
                        try {
                            int week = Integer.parseInt(weekArr[0]);
                            // Weeks from 45 up are capped. For example, "47+2" shows prefix + 45 +
                            // week + "+", and the day part is dropped.
                            if (week < 45) {
                                holder.binding.weekText.setText(context.getResources().getString(R.string.home_cycle_pregnancy_text) + weekArr[0] + context.getResources().getString(R.string.week) + weekArr[1] + context.getResources().getString(R.string.day));
                            } else {
                                holder.binding.weekText.setText(context.getResources().getString(R.string.home_cycle_pregnancy_text) + "45" + context.getResources().getString(R.string.week) + "+");
                            }
                        } catch (NumberFormatException | Resources.NotFoundException e) {
                            // A non-numeric week part such as "abc+2" is logged, and the label
                            // stays empty for this row.
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else {
            // Same cases as the branch above but without the prefix. For example, "28+3" shows 28
            // + week + 3 + day, and "46+1" shows 45 + week + "+".
            if (data.get(position).getGestationalWeek().contains(context.getResources().getString(R.string.week))) {
                holder.binding.weekText.setText(data.get(position).getGestationalWeek());
            } else {
                if (TextUtils.isEmpty(data.get(position).getGestationalWeek())) {
                    holder.binding.weekText.setText(context.getResources().getString(R.string.monitor_upload_round_cycle_text) + " -- " );
                } else {
                    String[] weekArr = data.get(position).getGestationalWeek().split("\\+");
                    if (weekArr.length >= 2) {
                        try {
                            int week = Integer.parseInt(weekArr[0]);
                            if (week < 45) {
                                holder.binding.weekText.setText(weekArr[0] + context.getResources().getString(R.string.week) + weekArr[1] + context.getResources().getString(R.string.day));
                            } else {
                                holder.binding.weekText.setText("45" + context.getResources().getString(R.string.week) + "+");
                            }
                        } catch (NumberFormatException | Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

        }

        // getCreateTime() goes through DateUtils.longToString with the pattern yyyy/MM/dd HH:mm.
        // getTimeLong() goes through DateUtils.timeConversion to give the duration text.
        holder.binding.timeText.setText(DateUtils.longToString(data.get(position).getCreateTime(), "yyyy/MM/dd HH:mm") );
        holder.binding.durationText.setText(DateUtils.timeConversion(data.get(position).getTimeLong()));
        // The reply area is visible only when isUpLoad() returns 0, whatever the data type.
        holder.binding.replyLayout.setVisibility(data.get(position).isUpLoad() == 0 ? View.VISIBLE : View.GONE);

        // 数据类型为1时按心率记录显示
        if (data.get(position).getMonitorDataType() == 1) {
            // Here an isUpLoad() of 0 hides the type text, the dot and the update button. Any
            // other value shows the upload text in pink, with a pink dot and the update button.
            // The bottom bar is shown in both cases.
            holder.binding.typeText.setVisibility(data.get(position).isUpLoad() == 0 ? View.GONE : View.VISIBLE);
            holder.binding.replyPointText.setVisibility(data.get(position).isUpLoad() == 0 ? View.GONE : View.VISIBLE);
            holder.binding.typeText.setText(context.getResources().getString(data.get(position).isUpLoad() == 0 ? R.string.record_uploaded_text : R.string.monitor_upload_upload_text));
            holder.binding.stateText.setText(context.getString(R.string.home_btn_heart));
            holder.binding.typeIcon.setImageResource(R.mipmap.icon_record_monitor_heart);
            holder.binding.typeText.setTextColor(context.getResources().getColor(data.get(position).isUpLoad() == 0 ? R.color.color_999999 : R.color.app_FF85A8));
            holder.binding.replyPointText.setBackground(context.getResources().getDrawable(data.get(position).isUpLoad() == 0 ? R.drawable.shape_round_point_999_bg : R.drawable.shape_round_point_pink_bg));
            holder.binding.bottomLayout.setVisibility(View.VISIBLE);
            if (data.get(position).isUpLoad() == 0) {
                holder.binding.updateText.setVisibility(View.GONE);

            } else {
                holder.binding.updateText.setVisibility(View.VISIBLE);
            }
        } else {
            // Other data types start with the bottom bar hidden and show the type text and dot
            // only when getDiagnosticsState() is not 0. A getSourceType() of 1 picks the
            // hospital-monitor label and icon; any other value picks the fetal-monitor ones.
            holder.binding.bottomLayout.setVisibility(View.GONE);
            holder.binding.typeText.setVisibility(data.get(position).getDiagnosticsState() == 0 ? View.GONE : View.VISIBLE);
            holder.binding.replyPointText.setVisibility(data.get(position).getDiagnosticsState() == 0 ? View.GONE : View.VISIBLE);
            holder.binding.stateText.setText(context.getString(data.get(position).getSourceType() == 1 ? R.string.personal_my_hospital_monitor : R.string.home_btn_monitor));
            holder.binding.typeIcon.setImageResource(data.get(position).getSourceType() == 1 ? R.mipmap.icon_record_hospital_monitor : R.mipmap.icon_record_monitor_fetal);

            // When isUpLoad() is 0, the record counts as answered if the doctor reply state is 1,
            // the duty-doctor reply state is 1 or the auto-reply state is 2. An answered record
            // shows the reply text in grey with a grey dot; otherwise the no-reply text shows in
            // pink. For example, states 0, 0 and 2 give the grey answered style.
            if (data.get(position).isUpLoad() == 0) {
                holder.binding.typeText.setText(context.getResources().getString(data.get(position).getDoctorReplyState() == 1 || data.get(position).getDutyDoctorReplyState() == 1 || data.get(position).getAutoReplyState() == 2 ? R.string.monitor_upload_reply_text : R.string.monitor_upload_reply_no_text));
                holder.binding.typeText.setTextColor(context.getResources().getColor(data.get(position).getDoctorReplyState() == 1 || data.get(position).getDutyDoctorReplyState() == 1 || data.get(position).getAutoReplyState() == 2 ? R.color.color_999999 : R.color.app_FF85A8));
                holder.binding.replyPointText.setBackground(context.getResources().getDrawable(data.get(position).getDoctorReplyState() == 1 || data.get(position).getDutyDoctorReplyState() == 1 || data.get(position).getAutoReplyState() == 2 ? R.drawable.shape_round_point_999_bg : R.drawable.shape_round_point_pink_bg));
                holder.binding.bottomLayout.setVisibility(View.GONE);
            } else {
                // Any other upload flag overrides the diagnostics-based visibility set above, so
                // the upload text, the pink dot and the bottom bar are all shown.
                holder.binding.typeText.setText(context.getResources().getString(R.string.monitor_upload_upload_text));
                holder.binding.typeText.setTextColor(context.getResources().getColor(R.color.app_FF85A8));
                holder.binding.typeText.setVisibility(View.VISIBLE);
                holder.binding.replyPointText.setVisibility(View.VISIBLE);
                holder.binding.replyPointText.setBackground(context.getResources().getDrawable(R.drawable.shape_round_point_pink_bg));
                holder.binding.bottomLayout.setVisibility(View.VISIBLE);
            }
        }


        // Each lambda captures the position at bind time. A list change without a rebind leaves
        // the clicks pointing at the old index. The names are swapped in pairs: the upload button
        // calls onDeleteClick, whose listener onItemDelete uploads, and the delete button the reverse.
        holder.binding.updateText.setOnClickListener(view -> onDeleteClick(position, view));
        holder.binding.deleteText.setOnClickListener(view -> onUploadClick(position, view));
        holder.binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // data.get(position) is read when the row is tapped, so it returns whatever sits
                // at the captured index in the current list.
                if (listener != null) {
                    listener.onItemPlay(position, data.get(position));
                }
            }
        });
    }

    public void setListener(OnMonitorItemListener listener) {
        this.listener = listener;
    }

    @NonNull
    @NotNull
    @Override
    public MonitorRoundViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // The item is inflated against the parent to get its layout params but is not attached,
        // because RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_monitor_record_layout, parent, false);
        return new MonitorRoundViewHolder(view);
    }

    public void setData(List<MonitorUpLoadItemBean> data) {
        // The list is kept by reference, not copied, so later changes made by the caller appear on
        // the next rebind.
        this.data = data;
        // Every call serializes the whole list with Gson and logs it through LogUtil.e, so the
        // cost grows with the list size.
        LogUtil.e( "List>>>"  + new Gson().toJson(data));
        // notifyDataSetChanged rebinds all rows at once, without per-item change events.
        notifyDataSetChanged();
    }


    public List<MonitorUpLoadItemBean> getData() {
        return data;
    }


    /**
     * Returns null until a row at position 0 has been bound.
     */
    public View getRootLayout() {
        return rootLayout;
    }

    /**
     * item的操作
     */
    public interface OnMonitorItemListener {

        /**
         * 上传
         *
         * @param position 位置
         * @param monitorUpLoadItemBean 数据
         */
        void onItemUpload(int position, MonitorUpLoadItemBean monitorUpLoadItemBean);

        /**
         * 播放点击
         *
         * @param position 位置
         * @param monitorUpLoadItemBean 数据
         */
        void onItemPlay(int position, MonitorUpLoadItemBean monitorUpLoadItemBean);

        /**
         * 取消上传
         *
         * @param position 位置
         * @param monitorUpLoadItemBean 数据
         */
        void onItemCancel(int position, MonitorUpLoadItemBean monitorUpLoadItemBean);

        /**
         * 删除
         *
         * @param position 位置
         * @param monitorUpLoadItemBean 数据
         */
        void onItemDelete(int position, MonitorUpLoadItemBean monitorUpLoadItemBean);

    }

    /**
     * 删除点击
     */
    private void onDeleteClick(int position, View view) {
        // Without a listener the tap is ignored. The record is looked up when tapped, using the
        // position captured at bind time.
        if (listener != null) {
            listener.onItemDelete(position, data.get(position));
        }
    }

    /**
     * 上传点击
     */
    private void onUploadClick(int position, View view) {
        // Uses the same null guard and tap-time lookup as onDeleteClick, but ends in onItemUpload.
        if (listener != null) {
            listener.onItemUpload(position, data.get(position));
        }
    }

    /**
     * An inner (non-static) class, so each holder keeps a reference to its adapter.
     */
    public class MonitorRoundViewHolder extends RecyclerView.ViewHolder {

        /**
         * 绑定数据
         */
        public ItemMonitorRecordLayoutBinding binding;

        public MonitorRoundViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            // DataBindingUtil.bind needs item_monitor_record_layout to be a data-binding layout;
            // the views of this binding are what onBindViewHolder fills.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
