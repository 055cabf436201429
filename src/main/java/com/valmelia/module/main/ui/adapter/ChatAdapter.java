/*
 * Lists chat messages, each as a timestamp plus its content in a left or right bubble chosen by
 * send type. One row layout holds both bubbles; binding fills the text of the chosen side and
 * switches the visibility of both containers so only that side shows. Messages are supplied
 * through setData, which replaces the list and redraws all rows.
 */
package com.valmelia.module.main.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.model.model.bean.ChatBean;
import com.valmelia.module.main.R;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatViewHolder> {


    /**
     * Starts empty so the adapter shows no rows before setData.
     */
    public List<ChatBean> messages = new ArrayList<>();
    public Context context;

    public ChatAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_layout, parent, false);
        return new ChatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder holder, int position) {
        // Send type 0 is shown on the right, any other on the left
        if (messages.get(position).getSendType() == 0) {
            // Only the shown side's text is set; the hidden side may keep text from an earlier
            // bind of a reused holder.
            holder.rightText.setText(messages.get(position).getContent());
        } else {
            holder.leftText.setText(messages.get(position).getContent());
        }
        // The send time is formatted by DateUtils.longToStringM and shown on every row.
        holder.timeView.setText(DateUtils.longToStringM(messages.get(position).getSendTime()));

        // Both visibilities are set on every bind so exactly one side shows: send type 0 gives
        // left GONE and right VISIBLE, send type 1 the reverse.
        holder.leftLayout.setVisibility(messages.get(position).getSendType() == 0 ? View.GONE : View.VISIBLE);
        holder.rightLayout.setVisibility(messages.get(position).getSendType() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // Returns 0 when EmptyUtil.isEmpty reports the list empty, otherwise its size.
        return EmptyUtil.isEmpty(messages) ? 0 : messages.size();
    }

    /**
     * Stores the caller's list reference and redraws every row.
     */
    public void setData(List<ChatBean> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    public class ChatViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout leftLayout, rightLayout;
        public TextView timeView, leftText, rightText;

        public ChatViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused across binds.
            leftLayout = itemView.findViewById(R.id.rlLeft);
            rightLayout = itemView.findViewById(R.id.rlRight);
            timeView = itemView.findViewById(R.id.time);
            leftText = itemView.findViewById(R.id.textLeft);
            rightText = itemView.findViewById(R.id.textRight);
        }
    }
}
