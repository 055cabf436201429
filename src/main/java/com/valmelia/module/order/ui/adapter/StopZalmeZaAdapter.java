/*
 * Lists ZalmeZaBean records, one per row. Each row shows the creation time formatted by
 * DateUtils.longToStringM and a state label from StateContentUtils.getApproveStateContent. setData
 * supplies the list and rebinds all rows. A tap on a row's layout reports the bound position to an
 * optional StopZalmeZaClickListener.
 */
package com.valmelia.module.order.ui.adapter;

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
import com.valmelia.library.common.utils.utils.StateContentUtils;
import com.valmelia.library.model.model.bean.ZalmeZaBean;
import com.valmelia.module.order.R;

import java.util.List;

public class StopZalmeZaAdapter extends RecyclerView.Adapter<StopZalmeZaAdapter.StopZalmeZaViewHolder> {

    private Context context;
    private StopZalmeZaClickListener listener;
    private List<ZalmeZaBean> approves;

    public StopZalmeZaAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull StopZalmeZaViewHolder holder, int position) {
        // Converts the bean's long creation time into display text.
        holder.getContent().setText(DateUtils.longToStringM(approves.get(position).getCreateTime()));
        holder.getState().setText(StateContentUtils.getApproveStateContent(approves.get(position).getState()));
        // The listener is checked when the click happens, so taps before setListener are ignored
        // rather than failing.
        holder.getLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onItemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public StopZalmeZaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_approve_layout, parent, false);
        return new StopZalmeZaViewHolder(inflate);
    }

    public class StopZalmeZaViewHolder extends RecyclerView.ViewHolder {

        private TextView content, state;

        private LinearLayout layout;

        /**
         * Looks up the three child views once per inflated row, so later binds reuse the cached
         * references.
         */
        public StopZalmeZaViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            state = itemView.findViewById(R.id.tvState);
            content = itemView.findViewById(R.id.tvContent1);
        }

        public TextView getContent() {
            return content;
        }

        public TextView getState() {
            return state;
        }

        public LinearLayout getLayout() {
            return layout;
        }
    }

    public void setListener(StopZalmeZaClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Reports zero rows until setData supplies a list that EmptyUtil does not treat as empty,
        // so binding never reads approves before then.
        return EmptyUtil.isEmpty(approves) ? 0 : approves.size();
    }

    /**
     * Keeps the caller's list reference and redraws every row. Edits made later to that list
     * appear only after another notify call.
     */
    public void setData(List<ZalmeZaBean> approves) {
        this.approves = approves;
        notifyDataSetChanged();
    }

    public interface StopZalmeZaClickListener {
        void onItemClick(int position);
    }
}
