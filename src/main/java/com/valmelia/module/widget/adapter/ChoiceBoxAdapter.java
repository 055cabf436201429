/*
 * Shows a list of ChoiceItem rows. Each row has its text, a divider above every row except the
 * first, and a tick icon when the item is selected. Row clicks go to an optional ItemClickListener
 * as a position only. The adapter itself never changes which item is selected, so the caller must
 * update the items and refresh the list.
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

import bean.ChoiceItem;

import com.valmelia.module.widget.R;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class ChoiceBoxAdapter extends RecyclerView.Adapter<ChoiceBoxAdapter.ChoiceBoxViewHolder> {
    public Context context;
    /**
     * Starts as an empty list so the Context constructor binds with zero rows. The list
     * constructor replaces it and may set it to null, which getItemCount treats as zero rows.
     */
    public List<ChoiceItem> items = new ArrayList<>();
    public ItemClickListener itemClickListener;

    public ChoiceBoxAdapter(Context context) {
        this.context = context;
    }

    /**
     * 全部设置条目
     *
     * @param list 数据
     */
    public ChoiceBoxAdapter(List<ChoiceItem> list) {
        this.items = list;
    }

    /**
     * Only the position reaches the listener; with no listener set the click does nothing.
     */
    private void dispatchItemClick(int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }

    /**
     * 设置条目点击事件
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    @Override
    @NonNull
    @NotNull
    public ChoiceBoxViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choice_box_window_layout, parent, false);
        return new ChoiceBoxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ChoiceBoxViewHolder holder, int position) {
        // The divider is hidden for position 0 only, so a list of three rows draws dividers above
        // rows 1 and 2.
        ChoiceBoxViewHolder.getLineView(holder).setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        //显示内容
        ChoiceBoxViewHolder.getContentText(holder).setText(items.get(position).getContent());
        //判断是否选中
        ChoiceBoxViewHolder.getSelectIcon(holder).setVisibility(items.get(position).isSelected() ? View.VISIBLE : View.GONE);
        //条目点击
        ChoiceBoxViewHolder.getContainer(holder).setOnClickListener(v -> {
            // Reports the position given to this bind call.
            dispatchItemClick(position, v);
        });
    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class ChoiceBoxViewHolder extends RecyclerView.ViewHolder {
        public View lineView;
        public TextView contentText;
        public ImageView selectIcon;
        public ImageView checkIcon;
        public LinearLayout llContainer;

        /**
         * The divider is looked up in this module's resources, and the container, tick icon and
         * text in the common library's resources. The layout must contain all four ids, because
         * onBindViewHolder calls methods on each view without a null check.
         */
        public ChoiceBoxViewHolder(@NonNull @NotNull View view) {
            super(view);
            lineView = view.findViewById(R.id.line);
            llContainer = view.findViewById(com.valmelia.library.common.R.id.ll);
            selectIcon = view.findViewById(com.valmelia.library.common.R.id.ivSelect);
            contentText = view.findViewById(com.valmelia.library.common.R.id.tvContent);
        }

        public static View getLineView(ChoiceBoxViewHolder holder) {
            return holder.lineView;
        }

        public static TextView getContentText(ChoiceBoxViewHolder holder) {
            return holder.contentText;
        }

        public static ImageView getSelectIcon(ChoiceBoxViewHolder holder) {
            return holder.selectIcon;
        }

        public static LinearLayout getContainer(ChoiceBoxViewHolder holder) {
            return holder.llContainer;
        }

    }
}
