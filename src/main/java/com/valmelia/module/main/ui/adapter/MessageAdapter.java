/*
 * Lists messages in a `RecyclerView`, showing each item's formatted creation time and text. It
 * decides from the item's type and subtype whether to show a "more" area and a divider line. The
 * holder looks up its views by id once, when it is created. A tap on a row's root layout is passed
 * to `OnMessageClickListener` along with the message at that row's position. `setData` swaps the
 * list reference and refreshes all rows.
 */
package com.valmelia.module.main.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.model.model.bean.MessageItemBean;
import com.valmelia.module.main.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {

    public OnMessageClickListener listener;

    public Context context;
    public List<MessageItemBean> messages = new ArrayList<>();

    public MessageAdapter(Context context) {
        this.context = context;
    }

    public void setListener(OnMessageClickListener listener) {
        this.listener = listener;
    }


    public class MessageViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout rootLayout;
        public LinearLayout moreLayout;
        public View divider;
        public ImageView pictureView;
        public TextView timeText;
        public TextView contentText;

        public MessageViewHolder(@NonNull @NotNull View view) {
            super(view);
            rootLayout = (LinearLayout) view.findViewById(R.id.layout);
            moreLayout = (LinearLayout) view.findViewById(R.id.llMore);
            divider = view.findViewById(R.id.line);
            pictureView = (ImageView) view.findViewById(R.id.ivPic);
            timeText = (TextView) view.findViewById(R.id.tvTime);
            contentText = (TextView) view.findViewById(R.id.tvContent);
        }
    }

    public interface OnMessageClickListener {
        void onMessageClick(MessageItemBean item);
    }

    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_layout, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MessageViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The creation time is formatted by `DateUtils.longToStringM`.
        holder.timeText.setText(DateUtils.longToStringM(messages.get(position).getCreateTime()));
        holder.contentText.setText(messages.get(position).getMessage());

        // Type 101 is decided by subtype. Subtypes 3 to 10 and 12 show the "more" area and
        // divider; every other subtype, including 11, hides both.
        if (messages.get(position).getType() == 101) {
            switch (messages.get(position).getSubType()) {
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 12:
                    // Both visibilities are set on every bind, in both branches, so a recycled
                    // holder never keeps a previous item's state.
                    holder.moreLayout.setVisibility(View.VISIBLE);
                    holder.divider.setVisibility(View.VISIBLE);
                    break;
                default:
                    holder.moreLayout.setVisibility(View.GONE);
                    holder.divider.setVisibility(View.GONE);
                    break;
            }
        } else {
            // For any type other than 101, only types 1, 2, 3 and 11 show the divider and "more"
            // area. For example, type 4 hides both. The two views always share one visibility.
            holder.divider.setVisibility(messages.get(position).getType() == 1
                    || messages.get(position).getType() == 2
                    || messages.get(position).getType() == 3
                    || messages.get(position).getType() == 11 ? View.VISIBLE : View.GONE);
            holder.moreLayout.setVisibility(messages.get(position).getType() == 1
                    || messages.get(position).getType() == 2
                    || messages.get(position).getType() == 3
                    || messages.get(position).getType() == 11 ? View.VISIBLE : View.GONE);
        }

        // A new listener is attached on each bind. It uses the position captured here, but reads
        // the message from `messages` at click time.
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is checked on each click, so calling `setListener` after rows are
                // bound still takes effect.
                if (listener != null) {
                    listener.onMessageClick(messages.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is zero when `EmptyUtil` reports the list empty, otherwise it is the list's
        // size.
        return EmptyUtil.isEmpty(messages) ? 0 : messages.size();
    }

    public void setData(List<MessageItemBean> messages) {
        // The list is kept by reference, not copied.
        this.messages = messages;
        notifyDataSetChanged();
    }
}
