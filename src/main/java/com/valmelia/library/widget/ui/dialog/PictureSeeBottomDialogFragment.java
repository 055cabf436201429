/*
 * Shows a full-width dialog that pages through a list of image URLs, opening at a given index and
 * showing a position counter such as 3/5. initViews finds the views, optionally stretches the
 * pager to fill its parent, and calls setupViewPager, which attaches the inner ImagePagerAdapter
 * and registers this fragment as page listener. Tapping an image or the outer layout dismisses the
 * dialog. The list, index and two flags are saved in onSaveInstanceState and read back in onCreate
 * when the fragment is recreated without them.
 */
package com.valmelia.library.widget.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.widget.NoScrollViewPager;
import com.valmelia.library.widget.R;
import com.valmelia.module.base.base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

import image.ImageLoader;
import views.ViewFinder;

public class PictureSeeBottomDialogFragment extends BaseDialogFragment implements ViewPager.OnPageChangeListener {
    public TextView tv_numb;
    public LinearLayout layout;
    public NoScrollViewPager vp;
    /**
     * Must be non-null when the view is built, since the adapter count and the counter text read
     * its size.
     */
    public List<String> imageUrls;
    /**
     * Zero-based page to open on; the single-URL constructor leaves it at 0.
     */
    public int currentIndex;
    public boolean fullScreen = false;
    /**
     * Chooses Glide over ImageLoader for every page's image.
     */
    public boolean loadWithGlide = false;

    public PictureSeeBottomDialogFragment() {
    }

    public PictureSeeBottomDialogFragment(List<String> imageUrls, int currentIndex) {
        this.imageUrls = imageUrls;
        this.currentIndex = currentIndex;
    }

    public PictureSeeBottomDialogFragment(List<String> imageUrls, int currentIndex, boolean fullScreen, boolean glide) {
        this.imageUrls = imageUrls;
        this.currentIndex = currentIndex;
        this.fullScreen = fullScreen;
        this.loadWithGlide = glide;
    }

    public PictureSeeBottomDialogFragment(String imageUrls) {
        this.imageUrls = new ArrayList<>();
        this.imageUrls.add(imageUrls);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only while the list is still null, which is the case after a recreation through
        // the no-argument constructor; an instance built with data keeps its constructor values.
        if (savedInstanceState != null && imageUrls == null) {
            imageUrls = savedInstanceState.getStringArrayList("imageUrls");
            currentIndex = savedInstanceState.getInt("currentIndex");
            fullScreen = savedInstanceState.getBoolean("fullScreen");
            loadWithGlide = savedInstanceState.getBoolean("loadWithGlide");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (imageUrls != null) {
            outState.putStringArrayList("imageUrls", new ArrayList<>(imageUrls));
            // Saves the page the user is on rather than the starting index, falling back to
            // currentIndex when the pager was never created.
            outState.putInt("currentIndex", vp != null ? vp.getCurrentItem() : currentIndex);
            outState.putBoolean("fullScreen", fullScreen);
            outState.putBoolean("loadWithGlide", loadWithGlide);
        }
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    @Override
    public int getWidthDp() {
        return DisplayUtil.getScreenWidth();
    }


    private void dismissDialog(View v) {
        this.dismiss();
    }

    public final void setFullSize(View view) {
        // Replaces the view's layout params with match-parent in both directions; initViews
        // applies this to the pager only when fullScreen is set.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
    }

    public final void setupViewPager() {
        ImagePagerAdapter adapter = new ImagePagerAdapter(context);
        vp.setAdapter(adapter);
        // setCurrentItem runs before the page listener is added, so the counter is written here by
        // hand: currentIndex 2 with 5 URLs shows 3/5.
        vp.setCurrentItem(currentIndex);
        tv_numb.setText(String.format("%s/%d", String.valueOf(currentIndex + 1), imageUrls.size()));
        vp.addOnPageChangeListener(this);
        vp.setNoScroll(false);
        vp.setScrollAnimation(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Converts the zero-based position to a one-based label, so position 0 of 4 shows 1/4.
        tv_numb.setText(String.format("%d/%d", position + 1, imageUrls.size()));
    }


    public class ImagePagerAdapter extends PagerAdapter {

        public Context context;

        public ImagePagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are keyed by their own root view, because instantiateItem returns the inflated
            // view as the key object.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated with attachToRoot false and added to the container explicitly, matching
            // destroyItem, which removes the same view.
            View view = LayoutInflater.from(context).inflate(R.layout.item_look_pic_layout, container, false);

            PhotoView chatItemImageIv = (PhotoView) ViewFinder.findView(view, R.id.my_image_view);
            // Any tap on a page's image dismisses the whole dialog through onImageClick.
            chatItemImageIv.setOnClickListener(this::onImageClick);
            if (loadWithGlide) {
                Glide.with(context).load(imageUrls.get(position)).into(chatItemImageIv);
            } else {
                ImageLoader.loadImage(chatItemImageIv, imageUrls.get(position));
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        public final void onImageClick(View v) {
            PictureSeeBottomDialogFragment.this.dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_picture_see_layout;
    }

    @Override
    public void initViews() {
        tv_numb = rootView.findViewById(R.id.tvNumb);
        layout = rootView.findViewById(R.id.layout);
        vp = rootView.findViewById(R.id.vp);

        if (fullScreen) {
            setFullSize(vp);
        }

        setupViewPager();

        layout.setOnClickListener(this::dismissDialog);
    }

}
