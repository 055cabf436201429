/*
 * Shows chat messages in a RecyclerView, one item layout per message holding a left and a right
 * bubble. Type 1 messages use the right bubble and every other type uses the left. setData
 * replaces the whole list and redraws every row.
 */
package com.taltavel.luckbaby.online;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.taltavel.luckbaby.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatViewHolder> {

    private List<MessageBean> list = new ArrayList<>();//展示的数据集
    private Context context;

    public ChatAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Counts zero rows whenever EmptyUtil reports the list empty.
        return EmptyUtil.isEmpty(list) ? 0 : list.size();
    }

    public void setData(List<MessageBean> list) {
        // Keeps the caller's list object itself, so later edits to it appear only after another
        // notify.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ChatViewHolder holder, int position) {
        // Only the shown side's text is set; the hidden side may keep text from a recycled row,
        // which stays GONE.
        if (list.get(position).getType() == 1) {
            holder.textRight.setText(list.get(position).getContent());
        } else {
            holder.textLeft.setText(list.get(position).getContent());
        }
        holder.time.setText(list.get(position).getTime());
        holder.rlLeft.setVisibility(list.get(position).getType() == 1 ? View.GONE : View.VISIBLE);
        holder.rlRight.setVisibility(list.get(position).getType() == 1 ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @NotNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_layout, parent, false);
        return new ChatViewHolder(view);
    }

    public class ChatViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rlLeft;
        private RelativeLayout rlRight;
        private TextView textLeft;
        private TextView textRight;
        private TextView time;

        public ChatViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            rlLeft = itemView.findViewById(R.id.rlLeft);
            rlRight = itemView.findViewById(R.id.rlRight);
            time = itemView.findViewById(R.id.time);
            textLeft = itemView.findViewById(R.id.textLeft);
            textRight = itemView.findViewById(R.id.textRight);
        }
    }

}
