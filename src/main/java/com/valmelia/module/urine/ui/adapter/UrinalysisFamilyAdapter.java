/*
 * Shows family members with a gender icon, a name, a birthday formatted by DateUtils.longToStringY
 * and a tvSelf marker. A click on a row's root layout goes to dispatchEdit, and a click on its
 * ivEdit goes to dispatchRemove. Both pass the position and member to the listener set by
 * setOnFamilyClickListener and do nothing while no listener is set. setMembers swaps the whole
 * list and rebinds all rows.
 */
package com.valmelia.module.urine.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.model.model.bean.FamilyUserBean;
import com.valmelia.module.urine.R;
import com.valmelia.module.urine.databinding.ItemUrinalysisFamilyLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class UrinalysisFamilyAdapter extends RecyclerView.Adapter<UrinalysisFamilyAdapter.FamilyVieHolder> {

    public interface OnFamilyClickListener{
        void onMemberSelected(int position, FamilyUserBean familyUserBean);

        void onMemberEdit(int position, FamilyUserBean familyUserBean);

        void onMemberRemove(int position, FamilyUserBean familyUserBean);
    }
    private Context context;
    /**
     * Starts empty; setMembers may set it to null, which getItemCount treats as no rows.
     */
    private List<FamilyUserBean> members = new ArrayList<>();

    private OnFamilyClickListener listener;

    public UrinalysisFamilyAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public FamilyVieHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_urinalysis_family_layout, parent, false);
        return new FamilyVieHolder(inflate);
    }


    private void dispatchEdit(int position, View view) {
        if (listener != null) {
            listener.onMemberEdit(position, members.get(position));
        }
    }

    private void dispatchRemove(int position, View view) {
        if (listener != null) {
            listener.onMemberRemove(position, members.get(position));
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull FamilyVieHolder holder, int position) {
        // Gender 0 shows the woman icon; any other value shows the man icon.
        holder.binding.ivPic.setImageResource(members.get(position).getGender() == 0 ? R.mipmap.icon_woman_urinalysis : R.mipmap.icon_man_urinalysis);
        holder.binding.tvName.setText(members.get(position).getName());
        // A birthday of 0 counts as unset and leaves the text empty instead of passing 0 to the
        // formatter.
        holder.binding.tvAge.setText(members.get(position).getBirthday() == 0 ? "" : DateUtils.longToStringY(members.get(position).getBirthday()) );
        // Only memberType 1 shows the tvSelf marker; every other type hides it, so recycled rows
        // don't keep it.
        holder.binding.tvSelf.setVisibility(members.get(position).getMemberType() == 1 ? View.VISIBLE : View.GONE);

        //编辑
        holder.binding.rootLayout.setOnClickListener(view -> dispatchEdit(position, view));

        //删除
        holder.binding.ivEdit.setOnClickListener(view -> dispatchRemove(position, view));
    }

    @Override
    public int getItemCount() {
        return members != null ? members.size() : 0;
    }

    public void setMembers(List<FamilyUserBean> members) {
        this.members = members;
        notifyDataSetChanged();
    }

    public void setOnFamilyClickListener(OnFamilyClickListener listener){
        this.listener = listener;
    }

    public class FamilyVieHolder extends RecyclerView.ViewHolder {

        private ItemUrinalysisFamilyLayoutBinding binding;

        public FamilyVieHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
