package com.valmelia.library.common.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.model.picture.ImageFolder;

import java.util.List;

/**
 * 图库文件夹选择适配器: one row per image folder, showing its name; the selected folder's row is
 * marked selected. A tap reports the row's position.
 */
public class ChoicePopupWindowAdapter extends RecyclerView.Adapter<ChoicePopupWindowAdapter.FolderViewHolder> {
    /**
     * May be null. getItemCount then reports no rows.
     */
    public List<ImageFolder> folders;

    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public ChoicePopupWindowAdapter(List<ImageFolder> folders) {
        this.folders = folders;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public FolderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new FolderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FolderViewHolder holder, int position) {
        ImageFolder folder = folders.get(position);
        holder.tvName.setText(folder.name);
        holder.itemView.setSelected(folder.selected);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return folders != null ? folders.size() : 0;
    }

    public class FolderViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;

        public FolderViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(android.R.id.text1);
        }
    }
}
