package com.valmelia.module.multi.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.model.model.bean.MultiReplyBean;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.ItemTallanorReplyLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 多参数回复列表：用户的回复在右，医生的在左（医生模式时相反）
 */
public class MultiReplyAdapter extends RecyclerView.Adapter<MultiReplyAdapter.ReplyViewHolder> {

    public Context context;
    public boolean doctorMode;
    public int state;
    public int monitorType;
    /**
     * 列表中最新一条是刚发出的回复
     */
    public boolean latest;
    public List<MultiReplyBean> replies = new ArrayList<>();

    public MultiReplyAdapter(Context context, boolean doctorMode) {
        this.context = context;
        this.doctorMode = doctorMode;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setMonitorType(int monitorType) {
        this.monitorType = monitorType;
    }

    public void setLatest(boolean latest) {
        this.latest = latest;
    }

    public void setData(List<MultiReplyBean> replies) {
        this.replies = replies;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ReplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tallanor_reply_layout, parent, false);
        return new ReplyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReplyViewHolder holder, int position) {
        MultiReplyBean reply = replies.get(position);
        ItemTallanorReplyLayoutBinding binding = holder.binding;
        binding.tvContent.setText(TextUtils.isEmpty(reply.getContent()) ? "" : Html.fromHtml(reply.getContent()));
        binding.tvContent.setVisibility(TextUtils.isEmpty(reply.getContent()) ? View.GONE : View.VISIBLE);
        binding.tvTime.setText(DateUtils.longToString(reply.getCreateTime(), "yyyy.MM.dd HH:mm"));
        binding.llBaby.setVisibility(View.GONE);
        binding.llMore.setVisibility(View.GONE);
        // 本人一侧在右
        boolean ownSide = doctorMode ? reply.getUserType() != 0 : reply.getUserType() == 0;
        binding.iconLeft.setVisibility(ownSide ? View.INVISIBLE : View.VISIBLE);
        binding.iconRight.setVisibility(ownSide ? View.VISIBLE : View.INVISIBLE);
        binding.layout.setGravity(ownSide ? Gravity.RIGHT : Gravity.LEFT);
        binding.tvState.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return replies == null ? 0 : replies.size();
    }

    public static class ReplyViewHolder extends RecyclerView.ViewHolder {
        public ItemTallanorReplyLayoutBinding binding;

        public ReplyViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
