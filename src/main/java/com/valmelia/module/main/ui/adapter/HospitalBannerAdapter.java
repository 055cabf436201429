/*
 * Feeds a list of image URL strings to a banner carousel. Each page inflates a layout holding one
 * image view, and `ImageLoader` loads into it the URL at that page's position. The same list goes
 * to the `BannerAdapter` superclass and into `imageUrls`, and binding reads from that field.
 */
package com.valmelia.module.main.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.module.main.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import image.ImageLoader;

public class HospitalBannerAdapter extends BannerAdapter<String, HospitalBannerAdapter.BannerViewHolder> {

    // 上下文
    public Context context;

    public List<String> imageUrls;

    public HospitalBannerAdapter(Context context, List<String> imageUrls) {
        super(imageUrls);
        this.context = context;
        this.imageUrls = imageUrls;
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerViewHolder(View view) {
            super(view);
            // The item layout must contain an `ImageView` with id `ivPicture`, or the cast leaves
            // `imageView` null and later loading fails.
            imageView = (ImageView) view.findViewById(R.id.ivPicture);
        }
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // The URL is read from `imageUrls` by `position`, not from the `data` argument, so
        // `imageUrls` must hold the same entries in the same order as the list given to `super`.
        ImageLoader.loadImage(holder.imageView, imageUrls.get(position));
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context and `attachToRoot` false, because the banner's
        // `RecyclerView` attaches the page view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_hospital_banner_layout, parent, false);
        return new BannerViewHolder(view);
    }
}
