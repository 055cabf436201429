/*
 * Renders a personal-information list. Each BabyPositionItem supplies a title string resource, and
 * the row's content comes from the one UserBean held by the adapter, chosen by matching that
 * resource id. Rows get top, bottom or inner separators depending on their position. Taps report
 * the row's title resource id to the listener, so the caller can tell which field was picked.
 * setUser redraws every row, while updateUser redraws one position with a payload.
 */
package com.valmelia.module.urine.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.module.urine.R;
import com.valmelia.module.urine.room.bean.UserBean;

import java.util.ArrayList;
import java.util.List;

import model.BabyPositionItem;

/**
 * @包名： com.valmelia.module.urine.ui.adapter
 * @描述： 个人信息列表
 */
public class PersonalInfoAdapter extends RecyclerView.Adapter<PersonalInfoAdapter.PersonalInfoViewHolder> {
    public List<String> titles = new ArrayList<>();
    public Context context;
    /**
     * The order of these items sets the row order and the separator layout. Each item's title
     * resource id also selects the row's content and is the value a click reports.
     */
    public List<BabyPositionItem> items;
    /**
     * While this is empty, rows show only their titles: no content, no separators and no click
     * handler are bound.
     */
    public UserBean user;
    public PersonalInfoListener listener;

    public PersonalInfoAdapter(Context context, List<BabyPositionItem> list, UserBean user) {
        this.context = context;
        this.items = list;
        this.user = user;
    }

    @NonNull
    @Override
    public PersonalInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_urinalysis_personal_info_layout, parent, false);
        return new PersonalInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PersonalInfoViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The title is set before the user check so that it appears even without a user.
        holder.titleView.setText(context.getResources().getString(items.get(position).getTitleResId()));
        if (EmptyUtil.isEmpty(user)) return;
        //赋值
        bindContent(holder, position);
        //位置
        if (position == 0) { //第一个
            // The first row shows both the top and bottom separators and no inner line, the last
            // row shows only the bottom separator, and every other row shows only the inner line.
            // With a single item, position 0 takes the first branch.
            holder.topLine.setVisibility(View.VISIBLE);
            holder.bottomLine.setVisibility(View.VISIBLE);
            holder.itemLine.setVisibility(View.GONE);
        } else if (position == items.size() - 1) {
            holder.topLine.setVisibility(View.GONE);
            holder.itemLine.setVisibility(View.GONE);
            holder.bottomLine.setVisibility(View.VISIBLE);
        } else {
            holder.topLine.setVisibility(View.GONE);
            holder.bottomLine.setVisibility(View.GONE);
            holder.itemLine.setVisibility(View.VISIBLE);
        }
        //事件
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    // The click reports the title resource id, not the position. For example,
                    // tapping the age row passes R.string.age.
                    listener.onItemClick(items.get(position).getTitleResId());
                }
            }
        });
    }

    public void setUser(UserBean user) {
        this.user = user;
        this.notifyDataSetChanged();
    }

    /**
     * Stores the new user but redraws only the given position, passing that position as the
     * payload object. Other rows keep their old content until they are rebound.
     */
    public void updateUser(UserBean user, int position) {
        this.user = user;
        this.notifyItemChanged(position, position);
    }

    @Override
    public int getItemCount() {
        return EmptyUtil.isEmpty(items) ? 0 : items.size();
    }

    /**
     * Checks the user again because the method is public. The picture is hidden first so that a
     * holder recycled from the picture row does not keep it. Content is then chosen by the row's
     * title resource id.
     */
    public void bindContent(PersonalInfoViewHolder holder, int position) {
        if (EmptyUtil.isEmpty(user)) return;
        holder.picView.setVisibility(View.GONE);
        if (items.get(position).getTitleResId() == R.string.personal_info_title_pic) {
            holder.picView.setVisibility(View.VISIBLE);
            // The picture row clears its text and shows the man icon when sax is 1, and the woman
            // icon for any other value.
            holder.contentView.setText("");
            holder.picView.setImageResource(user.getSax() == 1 ? R.mipmap.icon_man_urinalysis : R.mipmap.icon_woman_urinalysis);
        } else if (items.get(position).getTitleResId() == R.string.personal_info_title_name) {
            // A null or empty name is shown as an empty string.
            holder.contentView.setText(TextUtils.isEmpty(user.getUserName()) ? "" : user.getUserName());
        } else if (items.get(position).getTitleResId() == R.string.personal_info_title_gender) {
            // The gender text reads woman for sax 0 and man for any other value.
            holder.contentView.setText(user.getSax() == 0 ? context.getResources().getString(R.string.personal_info_content_woman) : context.getResources().getString(R.string.personal_info_content_man));
        } else if (items.get(position).getTitleResId() == R.string.age) {
            // Age is shown as its plain number.
            holder.contentView.setText(String.valueOf(user.getAge()));
        } else if (items.get(position).getTitleResId() == R.string.phone_number) {
            holder.contentView.setText(TextUtils.isEmpty(user.getPhone()) ? "" : user.getPhone());
        } else {
            // Titles with no matching case set no content text.
            items.get(position).getTitleResId();
        }
    }

    public class PersonalInfoViewHolder extends RecyclerView.ViewHolder {
        public TextView topLine, bottomLine, titleView, contentView, itemLine;
        public ConstraintLayout rootLayout;
        public ImageView picView, arrowView;
        public LinearLayout contentLayout;

        public PersonalInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up by id once per holder. The casts require the layout to use these
            // view types.
            rootLayout = (ConstraintLayout) itemView.findViewById(R.id.itemLayout);
            contentLayout = (LinearLayout) itemView.findViewById(R.id.contentLayout);
            topLine = (TextView) itemView.findViewById(R.id.tvTopLine);
            bottomLine = (TextView) itemView.findViewById(R.id.tvBottomLine);
            titleView = (TextView) itemView.findViewById(R.id.tvTitle);
            contentView = (TextView) itemView.findViewById(R.id.tvContent);
            itemLine = (TextView) itemView.findViewById(R.id.tvItemLine);
            picView = (ImageView) itemView.findViewById(R.id.ivPic);
            arrowView = (ImageView) itemView.findViewById(R.id.ivArrow);
        }
    }

    public void setListener(PersonalInfoListener listener) {
        this.listener = listener;
    }

    /**
     * The value passed to onItemClick is the title string resource id of the tapped row.
     */
    public interface PersonalInfoListener {
        void onItemClick(int value);
    }
}
