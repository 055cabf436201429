/*
 * Shows a grid of buttons, each a BabyPositionItem drawn as a text label with its icon above it,
 * and reports clicks to an OnButtonClickListener.
 */
package com.valmelia.module.urine.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.R;

import java.util.List;

import model.BabyPositionItem;

import org.jetbrains.annotations.NotNull;

public class GridButtonAdapter extends RecyclerView.Adapter<GridButtonAdapter.GridButtonViewHolder> {
  public Context context;
  public List<BabyPositionItem> buttons;
  public OnButtonClickListener listener;

  public GridButtonAdapter(Context context, List<BabyPositionItem> buttons) {
    this.context = context;
    this.buttons = buttons;
  }

  private void onButtonClick(int position, View v) {
    if (listener != null) {
      // The listener gets the title string resource id of the item, not its position, so callers
      // tell buttons apart by that id.
      listener.onButtonClick(buttons.get(position).getTitleId());
    }
  }

  @Override
  public void onBindViewHolder(@NonNull @NotNull GridButtonViewHolder holder, int position) {
    holder.textView.setText(context.getResources().getString(buttons.get(position).getTitleId()));
    // The icon id goes in the top slot, which places it above the label at its intrinsic size.
    holder.textView.setCompoundDrawablesWithIntrinsicBounds(0, buttons.get(position).getIconId(), 0, 0);
    // The click uses the position captured at bind time.
    holder.textView.setOnClickListener(v -> onButtonClick(position, v));
  }

  @Override
  @NonNull
  @NotNull
  public GridButtonAdapter.GridButtonViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_grid_button_layout, parent, false);
    return new GridButtonViewHolder(view);
  }

  public interface OnButtonClickListener {
    void onButtonClick(int id);
  }

  public void setOnButtonClickListener(OnButtonClickListener listener) {
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    // buttons is used as the constructor received it and must be non-null, or this call throws.
    return buttons.size();
  }

  public class GridButtonViewHolder extends RecyclerView.ViewHolder {

    public TextView textView;

    public GridButtonViewHolder(View itemView) {
      super(itemView);
      textView = (TextView) itemView.findViewById(R.id.tvButton);
    }
  }
}
