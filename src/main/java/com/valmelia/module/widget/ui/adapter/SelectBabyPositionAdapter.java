/*
 * Presents BabyPositionItem choices as cards with an icon and a name, and reports the tapped
 * item's type, not its position, to a BabyPositionSelectListener. The list is set by the
 * constructor. onCreateViewHolder inflates item_select_baby_position_layout through data binding,
 * and onBindViewHolder fills each card.
 */
package com.valmelia.module.widget.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.module.widget.R;
import com.valmelia.module.widget.databinding.ItemSelectBabyPositionLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import listener.BabyPositionSelectListener;

import model.BabyPositionItem;

public class SelectBabyPositionAdapter extends RecyclerView.Adapter<SelectBabyPositionAdapter.SelectBabyPositionViewHodler> {

    /**
     * The constructor always replaces this empty initial list with its argument.
     */
    public List<BabyPositionItem> items = new ArrayList<>();
    public BabyPositionSelectListener listener;

    public SelectBabyPositionAdapter(List<BabyPositionItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SelectBabyPositionViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_baby_position_layout, parent, false);
        return new SelectBabyPositionViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectBabyPositionViewHodler holder, final int position) {
        holder.getBinding().ivIcon.setImageResource(items.get(position).getIconRes());
        holder.getBinding().tvName.setText(items.get(position).getName());
        holder.getBinding().cardView.setOnClickListener(v -> onItemClicked(position, v));
    }

    public void setListener(BabyPositionSelectListener listener) {
        this.listener = listener;
    }

    private void onItemClicked(int position, View view) {
        if (listener != null) {
            // For example, tapping the second card sends items.get(1).getType(), so listeners act
            // on the type value and need not know the list order.
            listener.onPositionSelected(items.get(position).getType());
        }
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor yields zero rows rather than an exception.
        return items != null ? items.size() : 0;
    }

    public class SelectBabyPositionViewHodler extends RecyclerView.ViewHolder {
        public ItemSelectBabyPositionLayoutBinding binding;

        public SelectBabyPositionViewHodler(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public ItemSelectBabyPositionLayoutBinding getBinding() {
            return binding;
        }
    }

}
