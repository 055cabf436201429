/*
 * Shows menu buttons from BabyPositionItem entries, each a title with its icon to its left, and
 * reports clicks by title resource id to an OnMineButtonClickListener.
 */
package com.valmelia.module.urine.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.module.urine.R;

import java.util.List;

import model.BabyPositionItem;

import org.jetbrains.annotations.NotNull;

public class MineButtonAdapter extends RecyclerView.Adapter<MineButtonAdapter.MineButtonViewHolder> {
  public Context context;
  public List<BabyPositionItem> buttons ;
  public OnMineButtonClickListener listener;

  public MineButtonAdapter(Context context, List<BabyPositionItem> buttons) {
    this.context = context;
    this.buttons = buttons;
  }

  @Override
  public void onBindViewHolder(@NonNull @NotNull MineButtonViewHolder holder, @SuppressLint("RecyclerView") int position) {
    holder.titleView.setText(context.getResources().getString(buttons.get(position).getTitleId()));
    // The icon id goes in the left slot, before the title text.
    holder.titleView.setCompoundDrawablesWithIntrinsicBounds(buttons.get(position).getIconId(), 0, 0, 0);
    holder.layout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The whole row layout takes the click, and the listener gets the title string resource
        // id, so callers tell buttons apart by it. The click is ignored while no listener is set.
        if(listener != null) {
          listener.onMineButtonClick(buttons.get(position).getTitleId());
        }
      }
    });
  }

  @Override
  @NonNull
  @NotNull
  public MineButtonAdapter.MineButtonViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_urinalysis_button_list_layout, parent, false);
    return new MineButtonViewHolder(view);
  }

  public interface OnMineButtonClickListener {
    void onMineButtonClick(int id);
  }

  public void setOnMineButtonClickListener(OnMineButtonClickListener listener) {
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    // buttons comes from the constructor unchecked and must be non-null.
    return buttons.size();
  }

  public class MineButtonViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public ConstraintLayout layout;
    public ImageView lineView;

    /**
     * Views are looked up by id in the inflated row, and a missing id leaves its field null.
     */
    public MineButtonViewHolder(View itemView) {
      super(itemView);
      titleView = (TextView) itemView.findViewById(R.id.tvTitle);
      layout = (ConstraintLayout) itemView.findViewById(R.id.btLayout);
      lineView = (ImageView) itemView.findViewById(R.id.ivLine);
    }
  }
}
