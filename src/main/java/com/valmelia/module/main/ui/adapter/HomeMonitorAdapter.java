/*
 * Lists home-screen monitor entries as cards and picks one of two card layouts from
 * ScreenUtils.isWideScreen, read once at construction. The constructor also caches whether the
 * system language is Chinese, which decides whether each card's subtitle is shown. Each bind fills
 * the background, title, subtitle and icon from the PageShowBean at that position and wires the
 * card tap. Both layouts hand the tapped item to the same OnMonitorItemClickListener, if one is
 * set, and setData swaps in a new list and refreshes every card.
 */
package com.valmelia.module.main.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.ScreenUtils;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.model.model.bean.PageShowBean;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.ItemHomeMonitorLandscapeLayoutBinding;
import com.valmelia.module.main.databinding.ItemHomeMonitorLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 家庭界面监控
 */
public class HomeMonitorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType is not overridden here, so onCreateViewHolder chooses the layout from
     * isWideScreen, not from viewType.
     */
    public static final int TYPE_PORTRAIT = 1;
    public static final int TYPE_LANDSCAPE = 2;

    public Context context;
    public List<PageShowBean> items = new ArrayList<>();
    public OnMonitorItemClickListener listener;
    /**
     * Both flags are set in the constructor; a later change of language or screen width is not
     * reflected unless these fields are assigned again.
     */
    public boolean isChinese;
    public boolean isWideScreen;

    public HomeMonitorAdapter(Context context) {
        this.context = context;
        isChinese = SystemUtils.isLanguageZh();
        isWideScreen = ScreenUtils.isWideScreen();
    }

    public void setListener(OnMonitorItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Narrow screens get the portrait card and wide screens the landscape card;
        // onBindViewHolder then tells them apart by holder class.
        if (!isWideScreen) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_monitor_layout, parent, false);
            return new HomeMonitorViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_monitor_landscape_layout, parent, false);
            return new HomeMonitorLandscapeViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HomeMonitorViewHolder) {//竖版显示
            HomeMonitorViewHolder portrait = (HomeMonitorViewHolder) holder;
            // Visibility is forced to VISIBLE at every bind, so a card is shown whatever state its
            // recycled view was left in.
            portrait.getBinding().rootLayout.setVisibility(View.VISIBLE);
            portrait.getBinding().ivBackground.setBackgroundResource(items.get(position).getBg());
            portrait.getBinding().titleText.setText(items.get(position).getTitle());
            portrait.getBinding().contentText.setText(items.get(position).getSubTitle());
            // Subtitles appear only for Chinese; for any other language the text is still set but
            // the view is gone.
            portrait.getBinding().contentText.setVisibility(isChinese ? View.VISIBLE : View.GONE);
            portrait.getBinding().ivIcon.setImageResource(items.get(position).getIcon());
            portrait.getBinding().rootLayout.setOnClickListener(view -> {
                onItemClick(position, view);
            });
        } else if (holder instanceof HomeMonitorLandscapeViewHolder) {//横版显示
            HomeMonitorLandscapeViewHolder landscape = (HomeMonitorLandscapeViewHolder) holder;
            landscape.getBinding().rootLayout.setVisibility(View.VISIBLE);
            landscape.getBinding().ivBackground.setBackgroundResource(items.get(position).getBg());
            landscape.getBinding().titleText.setText(items.get(position).getTitle());
            landscape.getBinding().contentText.setText(items.get(position).getSubTitle());
            landscape.getBinding().contentText.setVisibility(isChinese ? View.VISIBLE : View.GONE);
            landscape.getBinding().ivIcon.setImageResource(items.get(position).getIcon());
            landscape.getBinding().rootLayout.setOnClickListener(view -> {
                // The landscape card has its own click method, but it forwards the same item to
                // the same listener as the portrait card.
                onLandscapeItemClick(position, view);
            });

        }
    }

    private void onItemClick(int position, View view) {
        // With no listener set, the tap is ignored.
        if (listener != null) {
            listener.onItemClick(items.get(position));
        }
    }

    private void onLandscapeItemClick(int position, View view) {
        if (listener != null) {
            listener.onItemClick(items.get(position));
        }
    }

    /**
     * Keeps the caller's list reference, and a null list makes getItemCount return 0.
     */
    public void setData(List<PageShowBean> bean) {
        this.items = bean;
        notifyDataSetChanged();
    }


    public class HomeMonitorViewHolder extends RecyclerView.ViewHolder {
        public ItemHomeMonitorLayoutBinding binding;

        public HomeMonitorViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public ItemHomeMonitorLayoutBinding getBinding() {
            return binding;
        }
    }

    public class HomeMonitorLandscapeViewHolder extends RecyclerView.ViewHolder {
        public ItemHomeMonitorLandscapeLayoutBinding binding;

        public HomeMonitorLandscapeViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public ItemHomeMonitorLandscapeLayoutBinding getBinding() {
            return binding;
        }
    }

    /**
     * Receives the PageShowBean of the tapped card from either layout.
     */
    public interface OnMonitorItemClickListener {
        void onItemClick(PageShowBean item);
    }
}
