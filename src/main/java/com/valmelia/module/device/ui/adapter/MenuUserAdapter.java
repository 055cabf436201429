/*
 * Shows a list of baby profiles with avatar, gender icon, name and a selected mark, and reports
 * row taps to a BabyClickListener. Whoever owns the list calls setBabyList to supply rows and
 * selectBaby to move the single selected flag; both refresh every row with notifyDataSetChanged.
 * Tapping a row does not change the selection by itself: it only forwards the position and bean,
 * so the listener decides whether to call selectBaby.
 */
package com.valmelia.module.device.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.module.device.R;
import com.valmelia.module.device.databinding.ItemMenuBabyLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import image.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class MenuUserAdapter extends RecyclerView.Adapter<MenuUserAdapter.MenuUserViewHolder> {

    /**
     * Holds the row beans directly: setBabyList replaces the reference, and selectBaby edits the
     * choice flag of these same objects.
     */
    public List<BabyInfoBean> babyList = new ArrayList<>();

    public Context context;

    public BabyClickListener listener;

    public MenuUserAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MenuUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_menu_baby_layout, parent, false);
        return new MenuUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MenuUserViewHolder holder, int position) {
        // With a non-empty avatar URL the image is loaded remotely, and the gender-based icon is
        // passed as the third argument; otherwise that icon is set directly. Gender 0 picks the
        // pink set, any other value picks the blue set.
        if (!TextUtils.isEmpty(babyList.get(position).getAvatar())) {
            ImageLoader.loadImage(babyList.get(position).getAvatar(), holder.getBinding().ivPic, babyList.get(position).getGender() == 0 ? R.mipmap.icon_baby_pic_pink : R.mipmap.icon_baby_pic_blue);
        } else {
            holder.getBinding().ivPic.setImageResource(babyList.get(position).getGender() == 0 ? R.mipmap.icon_baby_pic_pink : R.mipmap.icon_baby_pic_blue);
        }
        holder.getBinding().ivGender.setImageResource(babyList.get(position).getGender() == 0 ? R.mipmap.icon_baby_gender_pink : R.mipmap.icon_baby_gender_blue);
        holder.getBinding().tvName.setText(babyList.get(position).getName());
        holder.getBinding().tvSelf.setVisibility(babyList.get(position).isChoice() ? View.VISIBLE : View.GONE);
        holder.getBinding().ivChoice.setImageResource(babyList.get(position).isChoice() ? R.mipmap.icon_search_baby_select : R.mipmap.icon_search_baby_unselect);
        // Hides the divider only on the last row, e.g. size 3 and position 2 gives 2 + 1 == 3, so
        // GONE.
        holder.getBinding().line.setVisibility(babyList.size() == position + 1 ? View.GONE : View.VISIBLE);

        // The lambda captures the position given at bind time and passes it to the listener
        // together with the bean at that index.
        holder.getBinding().rootLayout.setOnClickListener(v -> onBabyItemClick(position, v));
    }

    private void onBabyItemClick(int position, View view) {
        if (listener != null) {
            listener.onBabySelected(position, babyList.get(position));
        }
    }

    /**
     * Clears the flag on every row and then sets it on one, so at most one row stays selected;
     * position must be a valid index or get throws.
     */
    public void selectBaby(int position) {
        for (int i = 0; i < babyList.size(); i++) {
            babyList.get(i).setChoice(false);
        }
        babyList.get(position).setChoice(true);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns 0 when setBabyList was given null.
        return babyList == null ? 0 : babyList.size();
    }

    public class MenuUserViewHolder extends RecyclerView.ViewHolder {
        private ItemMenuBabyLayoutBinding binding;

        public MenuUserViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            // Binds the already inflated view to its generated binding class instead of inflating
            // again.
            binding = DataBindingUtil.bind(itemView);
        }

        public ItemMenuBabyLayoutBinding getBinding() {
            return binding;
        }
    }

    public List<BabyInfoBean> getBabyList() {
        return babyList;

    }

    public void setBabyList(List<BabyInfoBean> babyList) {
        this.babyList = babyList;
        notifyDataSetChanged();
    }

    public void setListener(BabyClickListener listener) {
        this.listener = listener;
    }

    public interface BabyClickListener {
        void onBabySelected(int position,BabyInfoBean babyInfoBean);
    }
}
