/*
 * Shows jaundice records in a RecyclerView in one of two forms, chosen by user type. For Doctor
 * and DutyDoctor users, setData groups the records with buildMeanBeans into JaundiceRecordMeanBean
 * rows. Each of those rows uses the average layout and inflates one child view per record through
 * addRecordView. Other users get one row per record. The mode is decided in three places: setData
 * and getItemCount check the user type, onCreateViewHolder checks whether meanBeans is set, and
 * the view holder checks the user type when binding. These must agree, and setData's non-doctor
 * path never assigns meanBeans.
 */
package com.valmelia.module.multi.luckbaby.jaundice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.JaundiceRecordBean;
import com.valmelia.library.model.model.bean.JaundiceRecordMeanBean;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.ItemJaundiceRecordAverageLayoutBinding;
import com.valmelia.module.multi.databinding.ItemJaundiceRecordLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import app.constants3.UserTypeHolder;

public class JaundiceRecordAdapter extends RecyclerView.Adapter<JaundiceRecordAdapter.JaundiceRecordViewHolder> {

    public Context context;
    /**
     * Assigned only by setData for non-doctor users; onBindViewHolder reads it when meanBeans is
     * null.
     */
    public List<JaundiceRecordBean> records;
    /**
     * When non-null, both onCreateViewHolder and onBindViewHolder switch to grouped mode.
     */
    public List<JaundiceRecordMeanBean> meanBeans;

    public JaundiceRecordAdapter(Context context) {
        this.context = context;
    }

    /**
     * Inflates one record row with attachToRoot false so that the layout supplies its params. It
     * fills the time as MM/dd and HH:mm, then the value, position and duration, and appends the
     * row; onBindViewHolder calls this once per record of a group.
     */
    public final void addRecordView(LinearLayout layout,JaundiceRecordBean bean) {
        View view = LayoutInflater.from(context).inflate(R.layout.add_jaundice_record_layout, layout, false);
        if (view != null) {
            ((TextView)view.findViewById(R.id.tvTime1)).setText(DateUtils.longToString(bean.getMonitorTime(), "MM/dd"));
            ((TextView)view.findViewById(R.id.tvTime2)).setText(DateUtils.longToString(bean.getMonitorTime(), "HH:mm"));
            ((TextView)view.findViewById(R.id.tvValue)).setText(bean.getMonitorValue());
            ((TextView)view.findViewById(R.id.tvPosition)).setText(bean.getMonitorPosition());
            ((TextView)view.findViewById(R.id.tvDuration)).setText(bean.getDuration());
            ((LinearLayout)view.findViewById(R.id.layout)).setBackgroundColor(context.getResources().getColor(R.color.white));
            layout.addView(view);
        }
    }

    /**
     * 超过3分钟的换行
     */
    public List<JaundiceRecordMeanBean> buildMeanBeans(List<JaundiceRecordBean> list) {
        // Returns null for a null list and an empty list for an empty one. Records are taken in
        // the given order. A record starts a new group when it is 3 or more minutes after the
        // first record of the current group; otherwise it joins that group.
        if (list != null) {
            List<JaundiceRecordBean> childList = new ArrayList<>();
            List<JaundiceRecordMeanBean> meanBeans = new ArrayList<>();
            JaundiceRecordMeanBean meanBean;
            int count = 0, total = 0;
            long time = 0L;
            for (int i = 0; i < list.size(); i++) {
                // Example: times 10:00, 10:02 and 10:04 give the groups {10:00, 10:02} and
                // {10:04}. 10:04 is 4 minutes after the group's first record, even though it is
                // only 2 after 10:02. The i != 0 guard keeps index 0, which is compared against a
                // time of 0, out of this branch.
                if (DateUtils.getDistanceMinutes(time, list.get(i).getMonitorTime()) >= 3 && i != 0) {//判断当前记录和本组第一条记录是否相差3分钟以上
                    childList = new ArrayList<>();
                    childList.add(list.get(i));
                    meanBean = new JaundiceRecordMeanBean();
                    // A new group restarts the total and the count from this record alone, so its
                    // mean starts as its own bigValue.
                    total = list.get(i).getBigValue();
                    time = list.get(i).getMonitorTime();
                    meanBean.setMeanValue("" + NumberUtils.div(total, 1,1));
                    meanBean.setList(childList);
                    meanBeans.add(meanBean);
                    count = 1;
                } else {
                    // A joining record grows the total and the count, and the mean is recomputed,
                    // so the last group's mean is current after each step.
                    count += 1;
                    total += list.get(i).getBigValue();
                    childList.add(list.get(i));
                    // Index 0 has no group yet, so it creates the first group and sets time, the
                    // reference for the 3-minute check.
                    if (i == 0) {
                        meanBean = new JaundiceRecordMeanBean();
                        meanBean.setMeanValue("" + NumberUtils.div(total, count,1));
                        meanBean.setList(childList);
                        meanBeans.add(meanBean);
                        time = list.get(i).getMonitorTime();
                    } else {
                        // With bigValues 1200 and 1300, total 2500 and count 2 give div(2500, 2,
                        // 1) as the new mean string.
                        meanBeans.get(meanBeans.size() - 1).setMeanValue("" + NumberUtils.div(total, count,1));
                    }
                }
            }
            return meanBeans;
        }
        return null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull JaundiceRecordViewHolder holder, int position) {
        if (meanBeans != null) {
            // Holders are recycled, so the child rows of a previous group are removed before this
            // group's records are added.
            holder.averageBinding.recordLayout.removeAllViews();
            if (meanBeans.get(position).getList() != null) {
                for (int j = 0;j < meanBeans.get(position).getList().size();j++) {
                    addRecordView(holder.averageBinding.recordLayout,meanBeans.get(position).getList().get(j));
                }
            }
            // The stored mean is divided by "100" before display; a mean of 1250.0 becomes
            // div("1250.0", "100", 1).
            holder.averageBinding.tvMeanValue.setText(NumberUtils.div(""+meanBeans.get(position).getMeanValue(),"100",1));
        } else {
            holder.recordBinding.tvTime1.setText(DateUtils.longToString(records.get(position).getMonitorTime(), "MM/dd"));
            holder.recordBinding.tvTime2.setText(DateUtils.longToString(records.get(position).getMonitorTime(), "HH:mm"));
            holder.recordBinding.tvValue.setText(records.get(position).getMonitorValue());
            holder.recordBinding.tvPosition.setText(records.get(position).getMonitorPosition());
            holder.recordBinding.tvDuration.setText(records.get(position).getDuration());
            holder.recordBinding.layout.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
    }

    @NonNull
    @Override
    public JaundiceRecordAdapter.JaundiceRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        // The layout follows meanBeans while the holder binds by user type, so meanBeans must be
        // set exactly for doctor types for the binding to fit the layout.
        if (meanBeans != null) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jaundice_record_average_layout, parent, false);
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jaundice_record_layout, parent, false);
        }
        return new JaundiceRecordViewHolder(itemView);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateMeanData(List<JaundiceRecordBean> records) {
        // Regroups the whole list on every call and redraws all rows.
        meanBeans = buildMeanBeans(records);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Doctor types count groups and others count raw records; a null list gives 0 rows.
        if (UserTypeHolder.getUserType() == UserTypeEnum.Doctor || UserTypeHolder.getUserType() == UserTypeEnum.DutyDoctor) {
            return meanBeans != null ? meanBeans.size() : 0;
        }
        return records != null ? records.size() : 0;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<JaundiceRecordBean> records) {
        // updateMeanData already notifies, hence the early return for doctor types.
        if (UserTypeHolder.getUserType() == UserTypeEnum.Doctor || UserTypeHolder.getUserType() == UserTypeEnum.DutyDoctor) {
            updateMeanData(records);
            return;
        } else {
            this.records = records;
        }
        notifyDataSetChanged();
    }

    public class JaundiceRecordViewHolder extends RecyclerView.ViewHolder {

        public ItemJaundiceRecordAverageLayoutBinding averageBinding;
        public ItemJaundiceRecordLayoutBinding recordBinding;

        /**
         * Only the binding matching the user type is created and the other stays null; each branch
         * of onBindViewHolder touches only its own binding.
         */
        public JaundiceRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            if (UserTypeHolder.getUserType() == UserTypeEnum.Doctor || UserTypeHolder.getUserType() == UserTypeEnum.DutyDoctor) {
                averageBinding = DataBindingUtil.bind(itemView);
            } else {
                recordBinding = DataBindingUtil.bind(itemView);
            }
        }
    }
}
