/*
 * Lists sign records in a RecyclerView, one row per SignBean, showing its update time and, when
 * abandonState is 1, an invalid label. The list has no rows until setData supplies records and
 * redraws. Row taps pass the row position to an optional SignRecordClickListener.
 */
package com.valmelia.module.mine.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.model.model.bean.SignBean;
import com.valmelia.module.mine.R;

import java.util.List;

public class SignRecordAdapter extends RecyclerView.Adapter<SignRecordAdapter.SignRecordViewHolder> {

    public Context context;
    /**
     * Null until setData is called; getItemCount treats null or empty as no rows.
     */
    public List<SignBean> records;
    public SignRecordClickListener listener;

    public SignRecordAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public SignRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SignRecordViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sign_record_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SignRecordViewHolder holder, int position) {
        // Copied into a local for the click lambda; rebinding after setData refreshes it.
        int index = position;

        // The record's updateTime is formatted with DateUtils.longToStringM before display.
        SignRecordViewHolder.getTimeText(holder).setText(DateUtils.longToStringM(records.get(index).getUpdateTime()));

        // Only abandonState 1 shows the invalid label, and every other value hides it, so a
        // recycled row does not keep a stale label.
        SignRecordViewHolder.getInvalidText(holder).setVisibility(records.get(index).getAbandonState() == 1 ? View.VISIBLE : View.GONE);

        SignRecordViewHolder.getLayout(holder).setOnClickListener(v -> {
            onItemClicked(index, v);
        });
    }

    /**
     * Taps are ignored while no listener is set; the listener gets the list position, not the
     * record itself.
     */
    private void onItemClicked(int position, View view) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    @Override
    public int getItemCount() {
        return EmptyUtil.isEmpty(records) ? 0 : records.size();
    }

    /**
     * Caches the row container, time text and invalid label from item_sign_record_layout when the
     * row is created.
     */
    public static class SignRecordViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout layout;
        public CustomBoldTextView timeText;
        public TextView invalidText;

        public SignRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            timeText = itemView.findViewById(R.id.tvTime);
            invalidText = itemView.findViewById(R.id.tvInvalid);
        }

        public static CustomBoldTextView getTimeText(SignRecordViewHolder holder) {
            return holder.timeText;
        }

        public static TextView getInvalidText(SignRecordViewHolder holder) {
            return holder.invalidText;
        }

        public static LinearLayout getLayout(SignRecordViewHolder holder) {
            return holder.layout;
        }
    }

    public void setListener(SignRecordClickListener listener) {
        this.listener = listener;
    }

    public interface SignRecordClickListener {
        void onItemClick(int position);
    }

    /**
     * Keeps the caller's list reference and redraws all rows.
     */
    public void setData(List<SignBean> signBeans) {
        this.records = signBeans;
        notifyDataSetChanged();
    }
}
