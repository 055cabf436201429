/*
 * Renders a list of `BabyPositionItem` entries as buttons, each showing a string-resource title
 * with an icon drawable to its left. A tap on a button's layout reports the item's name resource
 * id to `OnButtonClickListener`, so callers tell buttons apart by that id rather than by position.
 * The list comes from the constructor and may be replaced by `setData`, which refreshes all rows.
 */
package com.valmelia.module.main.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.ItemButtonListLayoutBinding;

import java.util.List;

import model.BabyPositionItem;

import org.jetbrains.annotations.NotNull;

public class MineButtonAdapter extends RecyclerView.Adapter<MineButtonAdapter.ButtonViewHolder> {
    public OnButtonClickListener listener;

    public Context context;
    public List<BabyPositionItem> buttons;

    public MineButtonAdapter(Context context, List<BabyPositionItem> buttons) {
        this.context = context;
        this.buttons = buttons;
    }

    public void setListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    public interface OnButtonClickListener {
        void onButtonClick(int type);
    }

    @NonNull
    @NotNull
    @Override
    public ButtonViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context and lets the `RecyclerView` attach the view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_button_list_layout, parent, false);
        return new ButtonViewHolder(view);
    }

    public class ButtonViewHolder extends RecyclerView.ViewHolder {
        public ItemButtonListLayoutBinding binding;

        public ButtonViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ButtonViewHolder holder, int position) {
        holder.binding.tvTitle.setText(context.getResources().getString(buttons.get(position).getNameRes()));
        // Places the icon resource on the left; the zeros leave top, right and bottom without a
        // drawable.
        holder.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(buttons.get(position).getIconRes(), 0, 0, 0);
        //监听
        holder.binding.btLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The "type" reported is the item's name string resource id, not its index.
                    listener.onButtonClick(buttons.get(position).getNameRes());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // `buttons` must be non-null, both from the constructor and from `setData`, since `size()`
        // is called on it directly.
        return buttons.size();
    }

    public void setData(List<BabyPositionItem> buttons) {
        this.buttons = buttons;
        // The new list is kept by reference and all rows are rebound.
        notifyDataSetChanged();
    }
}
