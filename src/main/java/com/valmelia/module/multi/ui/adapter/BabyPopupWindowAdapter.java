package com.valmelia.module.multi.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.model.model.bean.BabyInfoBean;

import java.util.List;

/**
 * 宝宝选择适配器: one row per baby, showing its name (the "all" entry SolreRaPopup appends is a
 * baby with that name). A tap reports the row's position.
 */
public class BabyPopupWindowAdapter extends RecyclerView.Adapter<BabyPopupWindowAdapter.BabyViewHolder> {
    public Context context;
    /**
     * May be null. getItemCount then reports no rows.
     */
    public List<BabyInfoBean> babies;

    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public BabyPopupWindowAdapter(Context context, List<BabyInfoBean> babies) {
        this.context = context;
        this.babies = babies;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public BabyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new BabyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BabyViewHolder holder, int position) {
        holder.tvName.setText(babies.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return babies != null ? babies.size() : 0;
    }

    public class BabyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;

        public BabyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(android.R.id.text1);
        }
    }
}
