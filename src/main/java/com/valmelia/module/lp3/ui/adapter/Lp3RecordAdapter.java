/*
 * Binds a list of LP3 record beans to row views and sends row taps back to a listener as the
 * tapped bean. Each row shows the minimum SpO2, the pulse-rate range, the maximum temperature in
 * the current unit, and the start and end times. setData and setUnitType replace the list or the
 * temperature unit, then rebind every row. The row binding is created once per view holder and
 * read back through the static getBinding on each bind.
 */
package com.valmelia.module.lp3.ui.adapter;

import app.config.Spo2AlarmDefaults;
import app.lp3.util.Lp3UploadHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.model.model.bean.Lp3RecordDataBean;
import com.valmelia.module.lp3.R;
import com.valmelia.module.lp3.databinding.ItemLp3RecordLayoutBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class Lp3RecordAdapter extends RecyclerView.Adapter<Lp3RecordAdapter.Lp3RoundViewHolder> {

    /**
     * Context kept from the constructor; binding and inflation use the parent view's context
     * instead.
     */
    public Context context;

    /**
     * Backing list held by reference; null or empty gives zero items through getItemCount.
     */
    public List<Lp3RecordDataBean> data;

    public OnRecordActionListener listener;

    /**
     * Temperature unit code passed to Lp3UploadHelper.formatTemperature for each row; it starts
     * from Spo2AlarmDefaults.getUnitState(0).
     */
    public int unitType;

    public Lp3RecordAdapter(Context cxt){
        context = cxt;
        unitType = Spo2AlarmDefaults.getUnitState(0);
    }

    @Override
    public int getItemCount() {
        return EmptyUtil.isEmpty(data)?0:data.size();
    }


    @Override
    public void onBindViewHolder(@NonNull Lp3RecordAdapter.Lp3RoundViewHolder viewHolder, @SuppressLint("RecyclerView") int site) {

        // Records with a create time hide these views
        Lp3RoundViewHolder.getBinding(viewHolder).line.setVisibility(data.get(site).getCreateTime() > 0 ? View.GONE : View.VISIBLE);
        Lp3RoundViewHolder.getBinding(viewHolder).btUpload.setVisibility(data.get(site).getCreateTime() > 0 ? View.GONE : View.VISIBLE);

        // Each value is joined to its unit suffix, so a minimum SpO2 of 95 shows as "95%" and a
        // pulse rate of 72 shows as "72bpm".
        Lp3RoundViewHolder.getBinding(viewHolder).tvSpo2Min.setText(String.valueOf(data.get(site).getMinSpo2()+"%"));
        Lp3RoundViewHolder.getBinding(viewHolder).tvPrMax.setText(String.valueOf(data.get(site).getMaxPr()+"bpm"));
        Lp3RoundViewHolder.getBinding(viewHolder).tvPrMin.setText(String.valueOf(data.get(site).getMinPr()+"bpm"));
        Lp3RoundViewHolder.getBinding(viewHolder).tvTempMax.setText(String.valueOf(Lp3UploadHelper.formatTemperature(data.get(site).getMaxTemp(),unitType)));
        // Start and end times pass through DateUtils.convertTimeMillis before formatting, then
        // appear as two yyyy/MM/dd HH:mm stamps joined by "~".
        Lp3RoundViewHolder.getBinding(viewHolder).tvTime.setText(String.valueOf(DateUtils.longToString(DateUtils.convertTimeMillis(data.get(site).getStartTime()), "yyyy/MM/dd HH:mm") + "~" + DateUtils.longToString(DateUtils.convertTimeMillis(data.get(site).getEndTime()), "yyyy/MM/dd HH:mm")));

        // Each click lambda captures the bound position; the handler looks the bean up in data
        // when the tap happens.
        Lp3RoundViewHolder.getBinding(viewHolder).rootLayout.setOnClickListener(view -> {
            onDetailClick(site, view);
        });

        Lp3RoundViewHolder.getBinding(viewHolder).btDelete.setOnClickListener(view -> {
            onShareClick(site, view);
        });

        Lp3RoundViewHolder.getBinding(viewHolder).btUpload.setOnClickListener(view -> {
            onDeleteClick(site, view);
        });
    }

    @NonNull
    @Override
    public Lp3RecordAdapter.Lp3RoundViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_lp3_record_layout, viewGroup, false);
        return new Lp3RecordAdapter.Lp3RoundViewHolder(view);
    }

    public void setListener(OnRecordActionListener listener) {
        this.listener = listener;
    }

    public void setUnitType(int type) {
        // An unchanged unit skips the rebind; any other value rebinds every row so all
        // temperatures are reformatted.
        if (unitType == type) return;
        unitType = type;
        notifyDataSetChanged();
    }

    public void setData(List<Lp3RecordDataBean> data) {
        LogUtil.e("刷新记录列表" + data.size());
        this.data = data;
        // notifyDataSetChanged rebinds every row instead of diffing the old list against the new
        // one.
        notifyDataSetChanged();
    }

    /**
     * The click handlers do nothing while no listener is set, so taps before setListener are
     * dropped.
     */
    private void onDetailClick(int id, View view) {
        if (listener!=null){
            listener.onDetail(data.get(id));
        }
    }

    private void onShareClick(int id, View view) {
        if (listener!=null){
            listener.onShare(data.get(id));
        }
    }

    private void onDeleteClick(int id, View view) {
        if (listener!=null){
            listener.onDelete(data.get(id));
        }
    }

    public class Lp3RoundViewHolder extends RecyclerView.ViewHolder {

        /**
         * Bound to the inflated row in the constructor, so each holder keeps one binding for its
         * whole life.
         */
        public ItemLp3RecordLayoutBinding binding;

        public Lp3RoundViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public static ItemLp3RecordLayoutBinding getBinding(Lp3RoundViewHolder viewHolder) {
            return viewHolder.binding;
        }
    }

    /**
     * Callbacks receive the record bean itself rather than its position.
     */
    public interface OnRecordActionListener {
        void onDelete(Lp3RecordDataBean dataBean);

        void onDetail(Lp3RecordDataBean dataBean);

        void onShare(Lp3RecordDataBean dataBean);
    }
}
