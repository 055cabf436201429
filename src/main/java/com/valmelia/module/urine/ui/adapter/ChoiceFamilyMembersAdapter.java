/*
 * Lists family members in a RecyclerView, with a letter header above the first member of each
 * index-letter group and a check icon on the selected member. updateMembers swaps in a new list
 * and finds the selected row by name. findPositionByLetter lets a letter index jump to the first
 * row of a group, and clicks pass the member bean to an OnMemberSelectedListener. The header
 * grouping expects members to be already ordered by index letter.
 */
package com.valmelia.module.urine.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.model.model.bean.FamilyUserBean;
import com.valmelia.module.urine.R;
import com.valmelia.module.urine.databinding.ItemFamilyMembersLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import app.urine.monitor.MonitorRecordHelper;

import org.jetbrains.annotations.NotNull;

/**
 * @describe：选择家庭档案
 */

public class ChoiceFamilyMembersAdapter extends RecyclerView.Adapter<ChoiceFamilyMembersAdapter.ChoiceFamilyMembersViewHolder> {

    public List<FamilyUserBean> members = new ArrayList<>();
    public Context context;
    /**
     * -1 means no row is selected; within this class only updateMembers changes it.
     */
    public int selectedPosition = -1;
    public OnMemberSelectedListener listener;

    public ChoiceFamilyMembersAdapter(Context context) {
        this.context = context;
    }

    public List<FamilyUserBean> getMembers() {
        return members;
    }

    // 查找指定字母首次出现的位置
    public int findPositionByLetter(String letter) {
        // "*" is looked up as "#". The scan returns the first matching index, so index letters A,
        // A, B give 2 for "B". It returns -1 for an empty letter, an empty list or no match.
        if (TextUtils.isEmpty(letter) || EmptyUtil.isEmpty(members)) return -1;
        if ("*".equals(letter)) {
            letter = "#";
        }
        for (int i = 0; i < members.size(); i++) {
            if (letter.equals(MonitorRecordHelper.getIndexLetter(members.get(i).getName()))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    @NonNull
    @NotNull
    public ChoiceFamilyMembersViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_family_members_layout, parent, false);
        return new ChoiceFamilyMembersViewHolder(v);
    }

    public final void onMemberClick(ChoiceFamilyMembersViewHolder holder, int position, View v) {
        // -1 is RecyclerView.NO_POSITION, so a click on a holder no longer tied to data is
        // dropped; otherwise the position captured at bind time picks the member.
        if (holder.getAdapterPosition() == -1) return;
        if (listener != null) {
            listener.onMemberSelected(members.get(position));
        }
    }

    public interface OnMemberSelectedListener {
        void onMemberSelected(FamilyUserBean bean);
    }

    public void setOnMemberSelectedListener(OnMemberSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ChoiceFamilyMembersViewHolder holder, int position) {
        holder.binding.nameView.setText(members.get(position).getName());
        holder.binding.rootLayout.setOnClickListener(v -> onMemberClick(holder, position, v));

        // 处理分组标题
        String currentLetter = MonitorRecordHelper.getIndexLetter(members.get(position).getName());
        if (position == 0) {
            holder.binding.titleView.setVisibility(View.VISIBLE); holder.binding.lineView.setVisibility(View.GONE); holder.binding.titleView.setText(currentLetter);
        } else {
            String prevLetter = MonitorRecordHelper.getIndexLetter(members.get(position - 1).getName());
            if (!TextUtils.equals(prevLetter, currentLetter)) {
                holder.binding.titleView.setVisibility(View.VISIBLE); holder.binding.lineView.setVisibility(View.GONE); holder.binding.titleView.setText(currentLetter);
            } else {
                holder.binding.titleView.setVisibility(View.GONE); holder.binding.lineView.setVisibility(View.VISIBLE);
            }
        }
        holder.binding.ivSelect.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        // The bottom line is shown only on the last row.
        holder.binding.lineBottomView.setVisibility(position == (members.size() - 1) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return EmptyUtil.isEmpty(members) ? 0 : members.size();
    }

    /**
     * The list reference is stored as given. The first member whose name equals selectMemberName
     * becomes selected, so a duplicate name selects its first occurrence. A null or empty name, or
     * no match, leaves no selection.
     */
    public void updateMembers(List<FamilyUserBean> newMembers, String selectMemberName) {
        this.members = newMembers;
        selectedPosition = -1;
        if (!TextUtils.isEmpty(selectMemberName) && !EmptyUtil.isEmpty(newMembers)) {
            for (int i = 0; i < newMembers.size(); i++) {
                if (TextUtils.equals(selectMemberName, newMembers.get(i).getName())) {
                    selectedPosition = i;
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setData(List<FamilyUserBean> familyUserBeans) {
        updateMembers(familyUserBeans, null);
    }

    public class ChoiceFamilyMembersViewHolder extends RecyclerView.ViewHolder {

        public ItemFamilyMembersLayoutBinding binding;

        public ChoiceFamilyMembersViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

    }
}
