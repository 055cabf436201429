/*
 * Renders PinkItem entries as tag-like buttons, each showing the item's value next to a close
 * icon. Tapping the body reports the value string through OnPinkItemListener.onItemClick. Tapping
 * the close icon reports the item's id through onCloseClick, then removes the item from the
 * adapter's list and redraws. The list is held by reference, so removals and selection changes
 * also appear in the list the caller passed in or got from getItemList.
 */
package com.valmelia.module.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.library.model.bean.PinkItem;

import com.valmelia.module.widget.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PinkLineButtonAdapter extends RecyclerView.Adapter<PinkLineButtonAdapter.PinkLineButtonViewHolder> {

    /**
     * Starts as an empty list, so an adapter built with the one-argument constructor can be bound
     * before setItems. setItems can still replace it with null, which getItemCount treats as 0.
     */
    private List<PinkItem> items = new ArrayList<>();

    private Context context;

    public PinkLineButtonAdapter(Context context) {
        this.context = context;
    }

    public PinkLineButtonAdapter(Context context, List<PinkItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public PinkLineButtonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.item_pink_line_btn_layout, parent, false);
        return new PinkLineButtonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull PinkLineButtonViewHolder holder, final int position) {


        holder.contentView.setText(items.get(position).getValue());

        holder.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener is told first, so the id is read while the item is still in the
                    // list.
                    listener.onCloseClick(items.get(position).getId());
                }
                items.remove(position);
                // A full refresh rebinds every row, so each click handler picks up its row's new
                // position after the remaining items shift down.
                notifyDataSetChanged();
            }
        });

        holder.layout.setOnClickListener((view) -> {
            onValueClick(position, view);
        });

    }

    private void onValueClick(int position, View view) {
        if (listener != null) {
            listener.onItemClick(items.get(position).getValue());
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<PinkItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public List<PinkItem> getItemList() {
        return items;
    }

    /**
     * Clears the selected flag on every item, then sets it on the given one, so exactly one item
     * ends up marked. A position outside 0 to size-1 throws from items.get.
     */
    public void setSelectedPosition(int position) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(false);
        }
        items.get(position).setSelected(true);
        notifyDataSetChanged();
    }

    private OnPinkItemListener listener;

    public void setOnPinkItemListener(OnPinkItemListener listener) {
        this.listener = listener;
    }

    public interface OnPinkItemListener {
        void onItemClick(String value);

        void onCloseClick(int id);
    }

    public class PinkLineButtonViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout layout;

        private TextView contentView;

        private ImageView closeView;

        public PinkLineButtonViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            contentView = itemView.findViewById(R.id.tvContent);
            closeView = itemView.findViewById(R.id.ivClose);
        }

    }
}
