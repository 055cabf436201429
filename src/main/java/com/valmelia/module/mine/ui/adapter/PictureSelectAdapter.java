/*
 * Shows a grid of picture slots in a RecyclerView, either as an editable picker or as a capped
 * preview. Each PictureBean with an empty URL is drawn as an add slot, and any other is loaded as
 * an image. Taps are resolved against the list and passed to a PictureActionListener as add,
 * delete or preview calls. Callers push the list, mode and preview width through updateData or
 * setData, which redraw every row. The view holder only caches each row's views for binding.
 */
package com.valmelia.module.mine.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.model.model.bean.PictureBean;
import com.valmelia.module.mine.R;

import java.util.ArrayList;
import java.util.List;

import image.ImageLoader;

public class PictureSelectAdapter extends RecyclerView.Adapter<PictureSelectAdapter.PictureSelectViewHolder> {

    public Context context;
    public PictureActionListener listener;

    /**
     * Preview mode shows at most this many cells, and the last cell shown carries the count of
     * hidden pictures.
     */
    public final int maxPreviewCount = 4;

    /**
     * Slots in display order. An entry whose URL is empty is an add slot rather than a picture,
     * but it still counts toward the size used by getItemCount and by the "+N" label.
     */
    public List<PictureBean> pictures = new ArrayList<>();

    //预览状态下用于计算 item 尺寸的宽度
    public int itemSize;

    //编辑和预览状态
    public final int modeEdit = 0;
    public final int modePreview = 1;
    /**
     * Decides the item count, which buttons show and how the cell width is computed; updateData
     * sets it, with modeEdit or modePreview as the values bind checks.
     */
    public int mode = modeEdit;

    //空位(添加)的图片和背景
    public int placeholderImage = 0;
    /**
     * Background of an add slot until setPlaceholder replaces it; filled slots get a fixed
     * outlined background instead.
     */
    public int placeholderBackground = R.drawable.shape_dotted_line_layout;

    public PictureSelectAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public PictureSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PictureSelectViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picture_select_layout, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull PictureSelectViewHolder holder, int position) {
        // The position is copied into a local so the click lambdas below capture it; each
        // notifyDataSetChanged rebinds, so the captured value follows the current list.
        int index = position;
        // An empty URL marks an add slot, which shows the placeholder image and background instead
        // of loading an image.
        if (TextUtils.isEmpty(pictures.get(index).getUrl())) {
            PictureSelectViewHolder.getPicture(holder).setImageResource(placeholderImage);
            PictureSelectViewHolder.getPicture(holder).setBackground(context.getResources().getDrawable(placeholderBackground));
        } else {
            ImageLoader.loadImage(pictures.get(index).getUrl(), PictureSelectViewHolder.getPicture(holder));
            PictureSelectViewHolder.getPicture(holder).setBackground(context.getResources().getDrawable(R.drawable.shape_line_ccc_3_layout));
        }

        if (mode == modeEdit) {
            PictureSelectViewHolder.getMoreText(holder).setVisibility(View.GONE);
            // In edit mode a filled slot offers delete and an empty slot offers add, never both.
            PictureSelectViewHolder.getDeleteButton(holder).setVisibility(TextUtils.isEmpty(pictures.get(index).getUrl()) ? View.GONE : View.VISIBLE);
            PictureSelectViewHolder.getAddButton(holder).setVisibility(TextUtils.isEmpty(pictures.get(index).getUrl()) ? View.VISIBLE : View.GONE);
        } else if (mode == modePreview) {
            PictureSelectViewHolder.getDeleteButton(holder).setVisibility(View.GONE);
            PictureSelectViewHolder.getAddButton(holder).setVisibility(View.GONE);

            PictureSelectViewHolder.getMoreText(holder).setVisibility(View.GONE);
            // With more than four pictures, the fourth cell (index 3) gets the overflow label; for
            // example, seven pictures show four cells, with "+3" on the last.
            if (pictures.size() > maxPreviewCount && (index == maxPreviewCount - 1)) {
                PictureSelectViewHolder.getMoreText(holder).setVisibility(View.VISIBLE);
                PictureSelectViewHolder.getMoreText(holder).setText("+" + (pictures.size() - maxPreviewCount));
            }
        }

        PictureSelectViewHolder.getDeleteButton(holder).setOnClickListener(v -> {
            onDeleteClicked(index, v);
        });

        PictureSelectViewHolder.getPicture(holder).setOnClickListener(v -> {
            onItemClicked(index, v);
        });

        if (mode == modeEdit) {
            // Edit mode sizes cells from the screen width less 14dp, and preview mode from the
            // caller's itemSize; either way, applyItemSize makes each cell a square a quarter of
            // that width.
            applyItemSize(PictureSelectViewHolder.getLayout(holder), DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(14.0F));
        } else {
            applyItemSize(PictureSelectViewHolder.getLayout(holder), itemSize);
        }
    }

    private void applyItemSize(RelativeLayout layout, int itemSize) {
        // Integer division by four gives a square cell, so 800 px yields 200 by 200; any remainder
        // is dropped.
        layout.setLayoutParams(new RelativeLayout.LayoutParams(itemSize / 4, itemSize / 4));
    }

    /**
     * Builds the preview array from non-empty URLs only, in list order, so its indices skip add
     * slots.
     */
    private String[] collectUrls() {
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < pictures.size(); i++) {
            if (!TextUtils.isEmpty(pictures.get(i).getUrl())) {
                urls.add(pictures.get(i).getUrl());
            }
        }
        return urls.toArray(new String[0]);
    }

    /**
     * 删除
     */
    private void onDeleteClicked(int position, View view) {
        if (listener != null) {
            listener.onDelete(position);
        }
    }

    /**
     * 添加或查看图片
     */
    private void onItemClicked(int position, View view) {
        if (listener == null) {
            return;
        }
        int clickedPosition = position;
        // For a filled slot, count the filled slots before it so the index matches collectUrls;
        // with [a, empty, b], a tap on position 2 gives previewIndex 1, which is b in [a, b].
        if (!TextUtils.isEmpty(pictures.get(clickedPosition).getUrl())) {
            int previewIndex = 0;
            for (int i = 0; i < clickedPosition; i++) {
                if (!TextUtils.isEmpty(pictures.get(i).getUrl())) {
                    previewIndex++;
                }
            }
            if (listener != null) {
                listener.onPreview(collectUrls(), previewIndex);
            }
        } else {
            // An empty slot reports its list position so the listener knows where to add.
            listener.onAdd(clickedPosition);
        }
    }

    @Override
    public int getItemCount() {
        // Preview never reports more than maxPreviewCount rows, so only the first four entries are
        // bound; a null list gives no rows.
        if (mode == modePreview) {
            return pictures != null ? Math.min(pictures.size(), maxPreviewCount) : 0;
        }

        return pictures != null ? pictures.size() : 0;
    }

    /**
     * Looks up the row's views once, at creation, so binding does not search the hierarchy again;
     * the static getters return these fields.
     */
    public static class PictureSelectViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout layout;
        public ImageView picture;
        public ImageView deleteButton;
        public ImageView addButton;
        public TextView moreText; // 更多


        public PictureSelectViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            picture = itemView.findViewById(R.id.ivPicture);
            deleteButton = itemView.findViewById(R.id.ivDelete);
            addButton = itemView.findViewById(R.id.ivAdd);
            moreText = itemView.findViewById(R.id.tvMore);
        }

        public static RelativeLayout getLayout(PictureSelectViewHolder pictureSelectViewHolder) {
            return pictureSelectViewHolder.layout;
        }

        public static ImageView getPicture(PictureSelectViewHolder holder) {
            return holder.picture;
        }

        public static ImageView getDeleteButton(PictureSelectViewHolder holder) {
            return holder.deleteButton;
        }

        public static ImageView getAddButton(PictureSelectViewHolder holder) {
            return holder.addButton;
        }

        public static TextView getMoreText(PictureSelectViewHolder holder) {
            return holder.moreText;
        }
    }


    /**
     * Replaces the list, mode and preview width together and redraws all rows, since each of them
     * affects the count, the buttons or the cell size.
     */
    public void updateData(List<PictureBean> pictures, int mode, int itemSize) {
        this.pictures = pictures;
        this.mode = mode;
        this.itemSize = itemSize;

        notifyDataSetChanged();
    }

    /**
     * Sets the image and background of an empty (add) slot.
     */
    public void setPlaceholder(int image, int background) {
        this.placeholderImage = image;
        this.placeholderBackground = background;
        notifyDataSetChanged();
    }

    public void setListener(PictureActionListener listener) {
        this.listener = listener;
    }

    public interface PictureActionListener {

        void onPreview(String[] urls, int position);

        void onDelete(int position);

        void onAdd(int position);

    }

    /**
     * Swaps only the list, keeping the current mode and itemSize.
     */
    public void setData(List<PictureBean> pictures) {
        this.pictures = pictures;
        notifyDataSetChanged();
    }
}
