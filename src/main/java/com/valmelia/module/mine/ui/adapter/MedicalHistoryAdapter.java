/*
 * Shows medical history entries as a vertical timeline. Each row gets connector lines above and
 * below, text content that is hidden when empty, and its formatted creation time. Entries that
 * carry images also get a nested four-column grid backed by a fresh PictureSelectAdapter. Taps on
 * a picture in that grid are forwarded, as a list of URLs plus the tapped index, to the
 * ImageSelectListener set by the owner. setData swaps the whole list and redraws every row.
 */
package com.valmelia.module.mine.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.im.utils.ImUtils;
import com.valmelia.library.model.model.bean.ImageInfoBean;
import com.valmelia.library.model.model.bean.MedicalHistoryBean;
import com.valmelia.library.model.model.bean.PictureBean;
import com.valmelia.module.mine.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @Description : 病例历史适配器
 */
public class MedicalHistoryAdapter extends RecyclerView.Adapter<MedicalHistoryAdapter.MedicalHistoryViewHolder> {

    private Context context;

    /**
     * Optional receiver of picture preview taps; when it is null, taps in the nested grids do
     * nothing.
     */
    private ImageSelectListener listener;

    /**
     * Held by reference, so changes the caller makes to this list show up on the next bind.
     */
    private List<MedicalHistoryBean> histories;

    public MedicalHistoryAdapter(Context mContext, List<MedicalHistoryBean> histories) {
        this.context = mContext;
        this.histories = histories;

    }

    /**
     * Replaces the list and rebinds every row, since there is no diffing.
     */
    public void setData(List<MedicalHistoryBean> data) {
        this.histories = data;
        notifyDataSetChanged();
    }


    public void setListener(ImageSelectListener listener) {
        this.listener = listener;
    }

    @NonNull
    @NotNull
    @Override
    public MedicalHistoryAdapter.MedicalHistoryViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_medical_history_layout, viewGroup, false);
        return new MedicalHistoryAdapter.MedicalHistoryViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull @NotNull MedicalHistoryAdapter.MedicalHistoryViewHolder viewHolder, int position) {

        // The first row hides its upper connector and the last row its lower one, so a single
        // entry shows neither. INVISIBLE rather than GONE keeps the space, which keeps every row's
        // dot aligned.
        viewHolder.lineTop.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        viewHolder.lineBottom.setVisibility(position == histories.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        viewHolder.tvContent.setText(histories.get(position).getContent());
        // TextUtils.isEmpty treats null and "" alike, so an entry without text collapses the
        // content view completely.
        viewHolder.tvContent.setVisibility(TextUtils.isEmpty(histories.get(position).getContent()) ? View.GONE : View.VISIBLE);
        // Concatenating with "" makes sure a String, not a CharSequence overload, is passed to
        // setText.
        viewHolder.tvTime.setText("" + DateUtils.longToStringM(histories.get(position).getCreateTime()));

        // The else branch must hide the grid explicitly, because a recycled holder may still show
        // the grid of an earlier entry that had images.
        if ((histories.get(position).getImageInfos() != null) && (histories.get(position).getImageInfos().size() > 0)) {
            // A new adapter and layout manager are created on each bind, so no grid state survives
            // recycling.
            PictureSelectAdapter pictureSelectAdapter = new PictureSelectAdapter(context);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
            viewHolder.recycler.setLayoutManager(gridLayoutManager);
            viewHolder.recycler.setAdapter(pictureSelectAdapter);
            viewHolder.recycler.setVisibility(View.VISIBLE);

            // Only previews matter in this read-only history, so the add and delete callbacks are
            // left empty.
            pictureSelectAdapter.setListener(new PictureSelectAdapter.PictureActionListener() {
                @Override
                public void onAdd(int code) {

                }

                @Override
                public void onDelete(int index) {

                }

                @Override
                public void onPreview(String[] urls, int index) {
                    // Arrays.asList wraps the array as a fixed-size list, so receivers cannot add
                    // to it or remove from it.
                    List<String> bigUrls = Arrays.asList(urls);
                    if (listener != null) {
                        listener.onPreview(bigUrls, index);
                    }
                }
            });

            // The width passed is the screen width less ImUtils.dp2px(70), which leaves room for
            // the timeline column beside the grid.
            pictureSelectAdapter.updateData(toPictureBeans(histories.get(position).getImageInfos()), 1, ImUtils.getScreenWidth() - ImUtils.dp2px(70.0F));

        } else {
            viewHolder.recycler.setVisibility(View.GONE);
        }


    }

    /**
     * Keeps the image order and takes only each image's show URL. It is called only after the list
     * was checked for null and emptiness.
     */
    private List<PictureBean> toPictureBeans(List<ImageInfoBean> list) {
        List<PictureBean> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ImageInfoBean bean = list.get(i);
            result.add(new PictureBean(bean.getShowUrl()));
        }
        return result;
    }

    @Override
    public int getItemCount() {
        // A list that EmptyUtil reports as empty, including the initial one, yields zero rows.
        return EmptyUtil.isEmpty(histories) ? 0 : histories.size();
    }


    public class MedicalHistoryViewHolder extends RecyclerView.ViewHolder {
        private View lineTop, lineBottom;
        private TextView tvTime;
        private CustomBoldTextView tvContent;
        private RecyclerView recycler;

        public MedicalHistoryViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            lineTop = itemView.findViewById(R.id.lineTop);
            lineBottom = itemView.findViewById(R.id.lineBottom);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvContent = itemView.findViewById(R.id.tvContent);
            recycler = itemView.findViewById(R.id.recycler);
        }
    }


    /**
     * Receives every URL of the tapped entry's images and the position of the one tapped.
     */
    public interface ImageSelectListener {
        void onPreview(List<String> urls, int index);
    }
}
