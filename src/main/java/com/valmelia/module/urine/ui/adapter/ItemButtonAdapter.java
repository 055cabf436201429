/*
 * Shows a list of BabyPositionItem names, each with a close icon whose clicks report the row
 * position to an OnItemClickListener; setData replaces the whole list.
 */
package com.valmelia.module.urine.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.module.urine.R;
import com.valmelia.module.urine.databinding.ItemUrinalysisItemButtonLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import model.BabyPositionItem;

public class ItemButtonAdapter extends RecyclerView.Adapter<ItemButtonAdapter.ItemButtonViewHolder> {
  public Context context;
  /**
   * Starts empty, so the adapter shows no rows before setData.
   */
  public List<BabyPositionItem> items = new ArrayList<>();
  public OnItemClickListener listener;

  public ItemButtonAdapter(Context context) {
    this.context = context;
  }

  private void onItemClick(int position, View v) {
    if (listener != null) {
      listener.onItemClick(position);
    }
  }

  @Override
  public void onBindViewHolder(@NonNull ItemButtonViewHolder holder, final int position) {
    holder.binding.tvName.setText(items.get(position).getName());
    // Only the close icon is clickable, and it reports the position captured at bind time.
    holder.binding.ivClose.setOnClickListener(v -> onItemClick(position, v));
  }

  @Override
  @NonNull
  public ItemButtonAdapter.ItemButtonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_urinalysis_item_button_layout, parent, false);
    return new ItemButtonViewHolder(view);
  }

  public interface OnItemClickListener {
    void onItemClick(int position);
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    // A null list passed to setData gives zero rows instead of throwing.
    return items != null ? items.size() : 0;
  }

  /**
   * The given list is stored, not copied, and every row is redrawn, so later changes to that list
   * appear only after another notify.
   */
  public void setData(List<BabyPositionItem> mList) {
    items = mList;
    notifyDataSetChanged();
  }

  public class ItemButtonViewHolder extends RecyclerView.ViewHolder {
    public ItemUrinalysisItemButtonLayoutBinding binding;

    public ItemButtonViewHolder(@NonNull View itemView) {
      super(itemView);
      binding = DataBindingUtil.bind(itemView);
    }
  }
}
