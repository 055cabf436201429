/*
 * Shows a grid of square picture slots. A PictureBean with an empty URL is an add slot; any other
 * entry shows its image through ImageLoader. In edit mode an empty slot shows an add button and a
 * filled slot shows a delete button. Read-only mode hides both buttons and leaves empty slots
 * without a picture. Each cell's side is the screen width minus 60dp, divided by columnCount. Add
 * and delete taps report the position to OnPictureActionListener, and a picture tap reports the
 * non-empty URLs together with the position. setDisplayMode does not redraw, so it takes effect on
 * the next bind, such as the one setData triggers.
 */
package com.valmelia.module.main.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.model.model.bean.PictureBean;
import com.valmelia.module.main.R;

import java.util.ArrayList;
import java.util.List;

import image.ImageLoader;

import org.jetbrains.annotations.NotNull;

/**
 * 图片适配器
 */
public class ReviewsPictureAdapter extends RecyclerView.Adapter<ReviewsPictureAdapter.ReviewsPictureViewHolder> {
    public final Context context;
    /**
     * 数据内容
     */
    public List<PictureBean> pictures = new ArrayList<>();
    /**
     * 添加/删除监听
     */
    public OnPictureActionListener listener;

    /**
     * When true, no add or delete buttons are shown and every card gets the EEEEEE background.
     */
    public boolean readOnly;

    /**
     * Divisor for applyItemSize. setDisplayMode replaces a zero or negative count with 4, which
     * keeps the division away from zero.
     */
    public int columnCount = 4;

    public ReviewsPictureAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return null != pictures ? pictures.size() : 0;
    }


    /**
     * 大图预览地址
     */
    private String[] getUrls() {
        // Only non-empty URLs go in, in list order, so array indexes shift back by the number of
        // empty entries before them. For example, entries "", a and b give [a, b].
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < pictures.size(); i++) {
            if (!TextUtils.isEmpty(pictures.get(i).getUrl())) {
                urls.add(pictures.get(i).getUrl());
            }
        }
        return urls.toArray(new String[0]);
    }

    /**
     * 删除点击
     */
    private void onDeleteClick(final int position, View view) {
        if (null != listener) {
            listener.onDelete(position);
        }
    }

    private void onAddClick(final int position, View view) {
        if (null != listener) {
            listener.onAdd(position);
        }
    }


    private void applyItemSize(RelativeLayout relativeLayout, int totalWidth) {
        // Integer division drops the remainder. If the screen is 1080px wide and dp2px(60) gives
        // 180, each cell is 900 / 4 = 225px square.
        int itemSize = totalWidth / columnCount;
        // The new params replace whatever params the container had from the layout file.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(itemSize, itemSize);
        relativeLayout.setLayoutParams(layoutParams);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull @NotNull ReviewsPictureViewHolder holder, final int position) {
        boolean isEmpty = TextUtils.isEmpty(pictures.get(position).getUrl());
        if (!isEmpty) {
            ImageLoader.loadImage(pictures.get(position).getUrl(), holder.picture);
        } else {
            // Resource 0 clears any image that a recycled holder still shows.
            holder.picture.setImageResource(0);
        }

        if (readOnly) {
            holder.addButton.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.GONE);
            holder.picture.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            // The card colour is set only in read-only mode.
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.color_EEEEEE));
        } else {
            holder.picture.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            // In edit mode, an empty slot shows only the add button, and a filled slot shows the
            // picture and the delete button.
            holder.addButton.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            holder.deleteButton.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }



        holder.deleteButton.setOnClickListener(view -> onDeleteClick(position, view));
        // isEmpty is captured at bind time, and onPictureClick uses it to ignore taps on an empty
        // slot.
        holder.picture.setOnClickListener(view -> onPictureClick(isEmpty, position, view));
        holder.addButton.setOnClickListener(view -> onAddClick(position, view));
        // The size is recomputed on every bind from the current screen width.
        applyItemSize(holder.container, DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(60.0F));
    }

    public final void onPictureClick(boolean isEmpty, int position, View view) {

        if (null != listener && !isEmpty) {
            listener.onPreview(getUrls(), position);
        }

    }

    @NonNull
    @NotNull
    @Override
    public ReviewsPictureViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reviews_picture_layout, parent, false);

        return new ReviewsPictureViewHolder(view);
    }

    public void setListener(OnPictureActionListener listener) {
        this.listener = listener;
    }

    public void setData(List<PictureBean> pictures) {
        this.pictures = pictures;
        notifyDataSetChanged();
    }

    /**
     * Does not call notifyDataSetChanged, so rows that are already bound keep their old look until
     * they are rebound.
     */
    public void setDisplayMode(boolean readOnly, int columnCount) {
        this.readOnly = readOnly;
        this.columnCount = columnCount > 0 ? columnCount : 4;
    }

    public static class ReviewsPictureViewHolder extends RecyclerView.ViewHolder {

        /**
         * 容器
         */
        public RelativeLayout container;
        /**
         * 图片
         */
        public ImageView picture;
        /**
         * 删除按钮
         */
        public ImageView deleteButton;
        /**
         * 添加按钮
         */
        public LinearLayout addButton;

        public CardView cardView;


        /**
         * Each view is looked up once per holder, so the layout must contain the ids layout,
         * ivPicture, ivDelete, llAdd and cardView.
         */
        public ReviewsPictureViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.layout);
            picture = itemView.findViewById(R.id.ivPicture);
            deleteButton = itemView.findViewById(R.id.ivDelete);
            addButton = itemView.findViewById(R.id.llAdd);
            cardView = itemView.findViewById(R.id.cardView);
        }
    }

    /**
     * 添加/删除监听接口
     */
    public interface OnPictureActionListener {

        void onPreview(String[] urls, int position);

        /**
         * 删除
         */
        void onDelete(int position);

        /**
         * 添加
         */
        void onAdd(int position);
    }
}
