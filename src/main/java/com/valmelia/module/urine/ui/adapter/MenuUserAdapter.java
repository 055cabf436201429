/*
 * Lists family users with a gender icon and a name, and marks each user whose choice flag is set.
 * Clicks pass the position and the bean to an OnUserClickListener. selectUser moves the choice
 * flag and redraws, so the selection lives in the beans themselves.
 */
package com.valmelia.module.urine.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.model.model.bean.FamilyUserBean;
import com.valmelia.module.urine.R;
import com.valmelia.module.urine.databinding.ItemUrinalysisMenuUserLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MenuUserAdapter extends RecyclerView.Adapter<MenuUserAdapter.MenuUserViewHolder> {
  public Context context;
  public List<FamilyUserBean> users = new ArrayList<>();
  public OnUserClickListener listener;

  public MenuUserAdapter(Context context) {
    this.context = context;
  }

  private void onUserClick(int position, View v) {
    if (listener != null) {
      listener.onUserClick(position, users.get(position));
    }
  }

  public List<FamilyUserBean> getUsers() {
    return users;
  }

  @Override
  public void onBindViewHolder(@NonNull @NotNull MenuUserViewHolder holder, int position) {
    // Gender 0 shows the woman icon; any other value shows the man icon.
    holder.binding.ivGender.setImageResource(users.get(position).getGender() == 0 ? R.mipmap.icon_woman_urinalysis : R.mipmap.icon_man_urinalysis);
    holder.binding.tvName.setText(users.get(position).getName());
    // Both choice icons follow the same flag, so they always show or hide together.
    holder.binding.ivChoice.setVisibility(users.get(position).isChoice() ? View.VISIBLE : View.GONE);
    holder.binding.ivCheck.setVisibility(users.get(position).isChoice() ? View.VISIBLE : View.GONE);
    holder.binding.rootLayout.setOnClickListener(v -> onUserClick(position, v));
  }

  @Override
  public MenuUserAdapter.MenuUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_urinalysis_menu_user_layout, parent, false);
    return new MenuUserViewHolder(view);
  }

  /**
   * Every flag is cleared before the chosen one is set, so after this call exactly one user is
   * marked. A position outside the list throws after the flags are already cleared.
   */
  public void selectUser(int position) {
    for (int i = 0; i < users.size(); i++) {
      users.get(i).setChoice(false);
    }
    users.get(position).setChoice(true);
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    // A null list passed to setUsers gives zero rows.
    return users == null ? 0 : users.size();
  }

  /**
   * The list is stored, not copied, so selectUser writes its flags into the caller's beans.
   */
  public void setUsers(List<FamilyUserBean> users) {
    this.users = users;
    notifyDataSetChanged();
  }

  public interface OnUserClickListener {
    void onUserClick(int position, FamilyUserBean bean);
  }


  public void setOnUserClickListener(OnUserClickListener onUserClickListener) {
    this.listener = onUserClickListener;
  }

  public class MenuUserViewHolder extends RecyclerView.ViewHolder {

    public ItemUrinalysisMenuUserLayoutBinding binding;
    public MenuUserViewHolder(@NonNull View itemView) {
      super(itemView);
      binding = DataBindingUtil.bind(itemView);
    }
  }
}
