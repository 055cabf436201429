/*
 * Shows a list of AddUserBean users as rows with a choice icon, a name and a sex-and-age line, and
 * reports taps and long presses to an OnChoiceUserListener. setData supplies the list,
 * selectPosition marks at most one row as chosen by setting each bean's choice flag, and
 * setHideChoice hides the icon on every row. All three redraw the whole list through
 * notifyDataSetChanged. The adapter reads and writes the beans in the list it was given, so the
 * choice flags live in the caller's data.
 */
package com.valmelia.module.consultation.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.model.model.bean.AddUserBean;
import com.valmelia.module.consultation.R;
import com.valmelia.module.consultation.databinding.ItemChoiceUserLayoutBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * desc 选择用户
 */
public class ChoiceUserAdapter extends RecyclerView.Adapter<ChoiceUserAdapter.ChoiceUserViewHolder> {
    public Context context;
    public boolean hideChoice;
    public OnChoiceUserListener listener;
    /**
     * Stays null until setData is called; getItemCount then reports zero rows, so binding never
     * reads it while it is null.
     */
    public List<AddUserBean> userList;


    public ChoiceUserAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @NotNull
    @Override
    public ChoiceUserViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choice_user_layout, parent, false);
        return new ChoiceUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ChoiceUserViewHolder holder, int position) {
        // The icon follows the bean's own choice flag, which selectPosition sets, so after a
        // selection each rebound row shows pink only for the chosen user.
        ChoiceUserViewHolder.getBinding(holder).ivChoice.setImageResource(userList.get(position).isChoice() ? R.mipmap.icon_choice_pink : R.mipmap.icon_choice_no_gray);

        ChoiceUserViewHolder.getBinding(holder).ivChoice.setVisibility(hideChoice ? View.GONE : View.VISIBLE);

        ChoiceUserViewHolder.getBinding(holder).tvName.setText(userList.get(position).getName());

        // Sex 1 picks the man string and every other value picks the woman string; with age 30 the
        // line reads the sex text, a full-width comma, then "30" followed by the years-old string.
        String surface = userList.get(position).getSex() == 1 ? context.getString(R.string.personal_info_content_man) : context.getString(R.string.personal_info_content_woman);

        String age = userList.get(position).getAge() + context.getString(R.string.time_years_old);

        String content = surface + "，" + age;

        ChoiceUserViewHolder.getBinding(holder).tvContent.setText(content);

        // The position is captured at bind time; it stays current because every change to the list
        // or the flags goes through notifyDataSetChanged, which rebinds each row.
        ChoiceUserViewHolder.getBinding(holder).rootLayout.setOnClickListener(view -> onItemClick(position, view));
        ChoiceUserViewHolder.getBinding(holder).rootLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (ChoiceUserAdapter.getListener(ChoiceUserAdapter.this) != null) {
                    ChoiceUserAdapter.getListener(ChoiceUserAdapter.this).onItemLongClick(position);
                }
                // Returning false leaves the long press unconsumed, so the view may still deliver
                // a normal click when the finger lifts.
                return false;
            }
        });
    }


    @Override
    public int getItemCount() {
        return userList != null ? userList.size() : 0;
    }

    public class ChoiceUserViewHolder extends RecyclerView.ViewHolder {
        public ItemChoiceUserLayoutBinding binding;

        public ChoiceUserViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public static ItemChoiceUserLayoutBinding getBinding(ChoiceUserViewHolder holder) {
            return holder.binding;
        }
    }


    public static OnChoiceUserListener getListener(ChoiceUserAdapter adapter) {
        return adapter.listener;
    }

    public void setListener(OnChoiceUserListener listener) {
        this.listener = listener;
    }

    private void onItemClick(int position, View view) {
        if (listener != null)
            listener.onItemClick(position);
    }


    /**
     * 选择某一个
     */
    public void selectPosition(int position) {
        // Position 2 in a list of four sets the flags to false, false, true, false; a position
        // outside the list clears every flag. The redraw runs even when no list is set.
        if (userList != null) {
            for (int i = 0; i < userList.size(); i++) {
                userList.get(i).setChoice(position == i);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 隐藏选择图标
     */
    public void setHideChoice(boolean hideChoice) {
        this.hideChoice = hideChoice;
        notifyDataSetChanged();
    }

    /**
     * item点击事件
     */
    public interface OnChoiceUserListener {
        /**
         * item点击
         *
         * @param position 位置
         */
        void onItemClick(int position);

        /**
         * item长按
         *
         * @param position 位置
         */
        void onItemLongClick(int position);
    }

    public void setData(List<AddUserBean> userList) {
        this.userList = userList;
        notifyDataSetChanged();
    }

}
