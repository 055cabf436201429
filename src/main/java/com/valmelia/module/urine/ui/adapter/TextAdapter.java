package com.valmelia.module.urine.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.R;

import java.util.List;

import annotation.NonNull2;

/**
 * Read-only list with one string per row and no click handling.
 */
public class TextAdapter extends RecyclerView.Adapter<TextAdapter.TextViewHolder> {

    private List<String> items;

    public TextAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 TextViewHolder holder, int position) {
        holder.textView.setText(items.get(position));
    }

    @NonNull
    @NonNull2
    @Override
    public TextViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        // Inflates with the parent's context, so the constructor does not need a Context.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_layout, parent, false);
        return new TextViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return items != null ? items.size() : 0;
    }

    public class TextViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;

        public TextViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tvContent);
        }
    }
}
