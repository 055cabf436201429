/*
 * Displays a list of plain strings, one per row, in the row layout's tvContent text view. The list
 * is set only in the constructor and kept by reference, and there is no setter or refresh call. A
 * caller that changes the list must therefore notify the adapter itself. A null list shows no
 * rows.
 */
package com.valmelia.module.widget.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.module.widget.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class TipsPopupWindowAdapter extends RecyclerView.Adapter<TipsPopupWindowAdapter.TipsViewHolder> {
    public List<String> items;

    public TipsPopupWindowAdapter(List<String> list) {
        this.items = list;
    }

    @Override
    @NonNull
    @NotNull
    public TipsViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tips_window_layout, parent, false);
        return new TipsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull TipsViewHolder holder, int position) {
        //显示内容
        TipsViewHolder.getContentText(holder).setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public static class TipsViewHolder extends RecyclerView.ViewHolder {
        public TextView contentText;

        public TipsViewHolder(@NonNull @NotNull View view) {
            super(view);
            // onBindViewHolder sets text without a null check, so the row layout must contain
            // tvContent.
            contentText = view.findViewById(R.id.tvContent);
        }

        public static TextView getContentText(TipsViewHolder holder) {
            return holder.contentText;
        }
    }
}
