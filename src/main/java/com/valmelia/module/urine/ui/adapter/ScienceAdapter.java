/*
 * Shows a list of PaperDetailBean items as cards, each with a name, info text and an optional
 * cover picture decoded from the app's assets. setPapers replaces the whole list and rebinds every
 * row. onBindViewHolder fills each card and wires its root layout to dispatchItemClick, which
 * passes the position and bean to the listener set by setOnItemClickListener. The list and the
 * listener are shared state, read at bind time and at click time.
 */
package com.valmelia.module.urine.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.module.urine.R;
import com.valmelia.module.urine.databinding.ItemUrinalysisScienceLayoutBinding;
import com.valmelia.module.urine.room.bean.PaperDetailBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ScienceAdapter extends RecyclerView.Adapter<ScienceAdapter.ScienceViewHolder> {

    public interface OnItemClickListener {


        void onItemClick(int position, PaperDetailBean paperDetailBean);
    }

    private Context context;
    /**
     * Starts as an empty list so getItemCount returns 0 before setPapers is called; setPapers may
     * put null here, which getItemCount also treats as 0.
     */
    private List<PaperDetailBean> paperList = new ArrayList<>();
    private OnItemClickListener clickListener;

    public ScienceAdapter(Context context) {
        this.context = context;
    }

    /**
     * Does nothing when no listener is set; the view argument is not used.
     */
    private void dispatchItemClick(int position, View view) {
        if (clickListener != null) {
            clickListener.onItemClick(position, paperList.get(position));
        }
    }

    /**
     * Opens the named asset, decodes it to a bitmap and closes the stream before showing the
     * bitmap. If the asset can't be opened, the IOException is caught and the ImageView keeps
     * whatever it showed before. A stream that can't be decoded gives a null bitmap, which clears
     * the image.
     */
    public final void loadAssetImage(String imgName, ImageView imageView) {
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(imgName);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            if (inputStream != null) { // 注意：确保只关闭一次InputStream
                inputStream.close();
            }
            imageView.setImageBitmap(bitmap);
        } catch (IOException e) {
            // 处理异常，例如文件未找到
            e.printStackTrace();
        }
    }


    @NonNull
    @Override
    public ScienceAdapter.ScienceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_urinalysis_science_layout, parent, false);
        return new ScienceViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ScienceAdapter.ScienceViewHolder holder, int position) {
        holder.binding.tvName.setText(paperList.get(position).getName());
        holder.binding.tvContent.setText(paperList.get(position).getInfo());

        // A null or empty cover name clears the image, so a recycled holder does not keep the
        // previous item's picture.
        if (!TextUtils.isEmpty(paperList.get(position).getCover())) {
            loadAssetImage(paperList.get(position).getCover(), holder.binding.ivPic);
        } else {
            holder.binding.ivPic.setImageDrawable(null);
        }

        // The lambda captures the position passed to this bind call, and a click reports that
        // value.
        holder.binding.rootLayout.setOnClickListener(view -> dispatchItemClick(position,view));


    }

    public void setPapers(List<PaperDetailBean> papers) {
        this.paperList = papers;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return paperList != null ? paperList.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public class ScienceViewHolder extends RecyclerView.ViewHolder {

        private ItemUrinalysisScienceLayoutBinding binding;

        public ScienceViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
