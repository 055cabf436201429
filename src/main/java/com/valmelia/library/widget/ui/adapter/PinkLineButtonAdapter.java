/*
 * Shows a list of SelectableTag items as pill buttons in a RecyclerView and runs them in one of
 * two modes chosen by deleteMode. In delete mode each item shows a close icon that reports the
 * position through ButtonClickListener.onDelete and then removes the item, while a tap on the item
 * reports its text through onSelect. In the other mode the close icon is hidden and a tap flips
 * the item's selected flag, which onBindViewHolder turns into a text color and background. Every
 * change to the items, the mode or the selection ends in notifyDataSetChanged, so all rows rebind
 * from the shared list.
 */
package com.valmelia.library.widget.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.widget.R;

import java.util.ArrayList;
import java.util.List;

import model.SelectableTag;

/**
 * 横线文本控件
 *
 */
public class PinkLineButtonAdapter extends RecyclerView.Adapter<PinkLineButtonAdapter.ButtonViewHolder> {
    public Context context;
    public ButtonClickListener listener;
    /**
     * The adapter holds the list it is given by reference: the constructor and setItems store it,
     * getItems returns it and deletions remove from it directly, so whoever passed the list sees
     * the same removals.
     */
    public List<SelectableTag> items = new ArrayList<>();
    /**
     * Starts true, so a new adapter shows close icons until setDeleteMode(false) is called.
     */
    public boolean deleteMode = true;

    public PinkLineButtonAdapter(Context context) {
        this.context = context;
    }

    public PinkLineButtonAdapter(Context context, List<SelectableTag> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ButtonViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pink_line_btn_layout, viewGroup, false);
        return new ButtonViewHolder(view);
    }

    public void setDeleteMode(boolean deleteMode) {
        this.deleteMode = deleteMode;
        // The mode changes every row's icon visibility and click handlers, so all rows must
        // rebind.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @org.jetbrains.annotations.NotNull PinkLineButtonAdapter.ButtonViewHolder viewHolder, int i) {
        // 设置标签文本
        viewHolder.contentText.setText(items.get(i).getText());
        // 在非删除模式下隐藏关闭图标
        viewHolder.closeIcon.setVisibility(deleteMode ? View.VISIBLE : View.INVISIBLE);

        // Both branches set listeners on the same views. Every change to the list or its state
        // rebinds all rows, so the position i captured by these listeners matches the row's
        // current index.
        if (!deleteMode) {
            // 根据是否被选中设置样式
            if (items.get(i).isSelected()) {
                // 选中状态
                viewHolder.contentText.setTextColor(context.getResources().getColor(R.color.app_style_color));
                viewHolder.layout.setBackground(context.getResources().getDrawable(R.drawable.shape_round_light_line_app_3_bg));
            } else {
                // 未选中状态
                viewHolder.contentText.setTextColor(context.getResources().getColor(R.color.color_999999));
                viewHolder.layout.setBackground(context.getResources().getDrawable(R.drawable.shape_round_eee_3_bg));
            }
            // 点击切换选中状态
            viewHolder.layout.setOnClickListener(v -> toggleItem(i, v));
        } else {
            // 删除模式点击处理
            viewHolder.closeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is passed before remove(i), because afterwards position i holds
                    // the next item.
                    if (listener != null) {
                        listener.onDelete(i);
                    }
                    items.remove(i);

                    // A full refresh rather than a single-removal notice, so every remaining row
                    // rebinds and its listeners capture the shifted position.
                    notifyDataSetChanged();
                }
            });

            // 整个布局的点击监听
            viewHolder.layout.setOnClickListener(view -> onItemClick(i, view));
        }
    }

    /**
     * 切换项目选中状态
     *
     * @param position 项目位置
     * @param view     点击的视图
     */
    private void toggleItem(int position, View view) {
        // The toggle runs only when a listener is set, although the listener itself is not called
        // here. With none set, a tap changes nothing.
        if (listener != null) {
            items.get(position).setSelected(!items.get(position).isSelected());
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor or setItems counts as empty.
        return items == null ? 0 : items.size();
    }

    /**
     * 处理项目点击事件
     *
     * @param position 项目位置
     * @param view     点击的视图
     */
    private void onItemClick(int position, View view) {
        if (listener != null) {
            listener.onSelect(items.get(position).getText());
        }
    }

    public List<SelectableTag> getItems() {
        return items;
    }

    public class ButtonViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView contentText;
        public ImageView closeIcon;

        public ButtonViewHolder(@NonNull @org.jetbrains.annotations.NotNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            contentText = itemView.findViewById(R.id.tvContent);
            closeIcon = itemView.findViewById(R.id.ivClose);
        }
    }

    /**
     * Makes i the only selected item by clearing every flag and then setting item i. i must be a
     * valid index of items or get throws. For example, with three items selectItem(1) leaves only
     * the middle one selected.
     */
    public void selectItem(int i) {
        for (int a = 0; a < items.size(); a++) {
            items.get(a).setSelected(false);
        }
        items.get(i).setSelected(true);
        notifyDataSetChanged();
    }

    /**
     * 设置项目列表并刷新适配器
     */
    public void setItems(List<SelectableTag> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * 设置按钮点击事件监听器
     */
    public void setListener(ButtonClickListener listener) {
        this.listener = listener;
    }

    /**
     * onSelect gets the tag text and onDelete gets the tag's position. onDelete fires before the
     * tag is removed from the list.
     */
    public interface ButtonClickListener {
        void onSelect(String text);

        void onDelete(int position);
    }
}
