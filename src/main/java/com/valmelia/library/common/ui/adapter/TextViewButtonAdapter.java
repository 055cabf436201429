package com.valmelia.library.common.ui.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.R;

import java.util.ArrayList;
import java.util.List;

import model.SelectableTag;

/**
 * 单选标签按钮列表：点击的标签切换选中状态，其余标签取消选中
 */
public class TextViewButtonAdapter extends RecyclerView.Adapter<TextViewButtonAdapter.TagViewHolder> {

    /**
     * 标签点击
     */
    public interface OnItemListener {
        void onItemClick(int position);

        void onItemContent(String content);
    }

    public final Context context;
    public List<SelectableTag> list;
    public OnItemListener listener;

    public TextViewButtonAdapter(Context context, List<SelectableTag> list) {
        this.context = context;
        this.list = list == null ? new ArrayList<>() : list;
    }

    public void setOnItemListener(OnItemListener listener) {
        this.listener = listener;
    }

    public List<SelectableTag> getList() {
        return list;
    }

    public void updateList(List<SelectableTag> list) {
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    /**
     * 切换 position 的选中状态，其余标签取消选中
     */
    public void selectItem(int position) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(i == position && !list.get(i).isSelected());
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        int padding = dp(8);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(padding / 2, padding / 2, padding / 2, padding / 2);
        textView.setLayoutParams(params);
        return new TagViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
        SelectableTag tag = list.get(position);
        TextView textView = (TextView) holder.itemView;
        textView.setText(tag.getName());
        int appColor = ContextCompat.getColor(context, R.color.app_style_color);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(16));
        if (tag.isSelected()) {
            background.setColor(appColor);
            textView.setTextColor(0xFFFFFFFF);
        } else {
            background.setColor(0xFFF5F5F5);
            textView.setTextColor(0xFF666666);
        }
        textView.setBackground(background);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = holder.getAdapterPosition();
                if (listener != null && index != RecyclerView.NO_POSITION) {
                    listener.onItemClick(index);
                    listener.onItemContent(list.get(index).getName());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    public static class TagViewHolder extends RecyclerView.ViewHolder {
        public TagViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
