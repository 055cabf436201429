/*
 * Displays a list of strings, one per row, in the tvContent view of item_text_layout. The list is
 * set only in the constructor; no method here replaces it.
 */
package com.valmelia.module.urine.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TextAdapter extends RecyclerView.Adapter<TextAdapter.TextViewHolder> {

    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<String> items;

    public TextAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull TextViewHolder holder, int position) {
        holder.textView.setText(items.get(position));
    }

    @NonNull
    @NotNull
    @Override
    public TextViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Inflates from the parent's context because the adapter holds no Context of its own.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_layout, parent, false);
        return new TextViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class TextViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;

        public TextViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tvContent);
        }
    }
}
