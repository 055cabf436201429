/*
 * Shows a swipeable viewer for images given as a list of paths, starting at a chosen index, with a
 * "current/total" counter. Each page is a zoomable PhotoView. Local paths load through Glide, and
 * all other paths load through ImageLoader. Tapping an image or the surrounding layout closes the
 * dialog. The paths, the current page and the two flags are written to the saved state and read
 * back in onCreate, so a dialog the system rebuilds through the no-argument constructor reopens on
 * the same picture.
 */
package com.valmelia.module.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import image.ImageLoader;

import com.github.chrisbanes.photoview.PhotoView;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.widget.NoScrollViewPager;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import com.app.common.util.view.ViewFinder;

public class PictureSeeBottomDialogFragment extends BaseDialogFragment implements ViewPager.OnPageChangeListener {

    /**
     * Must be non-null by the time initView runs, because the counter and the pager adapter both
     * read its size.
     */
    private List<String> paths;

    private NoScrollViewPager viewPager;

    private TextView numberText;

    /**
     * Zero-based position of the page to open. The counter shows it to the user as index + 1.
     */
    private int index;

    private LinearLayout layout;

    /**
     * fullScreen and localImages are set only through the four-argument constructor, and are
     * carried over when the fragment is re-created.
     */
    private boolean fullScreen = false;

    private boolean localImages = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when no paths were supplied, so a dialog built with one of the argument
        // constructors keeps its own data.
        if (savedInstanceState != null && paths == null) {
            paths = savedInstanceState.getStringArrayList("paths");
            index = savedInstanceState.getInt("index");
            fullScreen = savedInstanceState.getBoolean("fullScreen");
            localImages = savedInstanceState.getBoolean("localImages");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (paths != null) {
            outState.putStringArrayList("paths", new ArrayList<>(paths));
            // Saves the page currently showing rather than the starting index, so the user's
            // swipes survive re-creation. Before the pager exists, the original index is saved
            // instead.
            outState.putInt("index", viewPager != null ? viewPager.getCurrentItem() : index);
            outState.putBoolean("fullScreen", fullScreen);
            outState.putBoolean("localImages", localImages);
        }
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    @Override
    public int getDialogWidth() {
        return DisplayUtil.getScreenWidth();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_picture_see_layout;
    }

    @Override
    public void initView() {

        numberText = rootView.findViewById(R.id.tvNumb);
        layout = rootView.findViewById(R.id.layout);
        viewPager = rootView.findViewById(R.id.vp);

        if (fullScreen) {
            // Gives the pager LinearLayout params that fill the parent in both directions,
            // replacing the size set in the layout file.
            setLayoutMatchParent(viewPager);
        }

        setupPager();

        layout.setOnClickListener((view) -> {
            onLayoutClick(view);
        });

    }

    private void onLayoutClick(View view) {
        dismiss();
    }

    private void setLayoutMatchParent(View view) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
    }

    private void setupPager() {
        viewPager.setAdapter(new PicturePagerAdapter(context));
        // The adapter is set before setCurrentItem because the pager can only move to a page its
        // adapter reports.
        viewPager.setCurrentItem(index);
        // Example: index 2 with five paths shows "3/5".
        numberText.setText(String.format("%s/%d", String.valueOf(index + 1), paths.size()));
        viewPager.addOnPageChangeListener(this);
        viewPager.setNoScroll(false);
        viewPager.setScrollAnimation(true);
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(final int position) {
        // The position is zero-based, so the first page shows "1/N".
        numberText.setText(String.format("%d/%d", position + 1, paths.size()));
    }

    @Override
    public void onPageScrollStateChanged(final int state) {

    }

    public class PicturePagerAdapter extends PagerAdapter {

        public Context context;

        public PicturePagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is inflated fresh, added to the container and returned as its own key.
            // isViewFromObject matches that key by identity, and destroyItem removes it.
            final View view = LayoutInflater.from(context).inflate(R.layout.item_look_pic_layout, container, false);
            final PhotoView photoView = ViewFinder.find(view, R.id.my_image_view);
            photoView.setOnClickListener(this::dismissDialog);
            if (localImages) {
                Glide.with(context).load(paths.get(position)).into(photoView);
            } else {
                ImageLoader.loadImage(photoView, paths.get(position));
            }
            container.addView(view);
            return view;
        }


        private void dismissDialog(View view) {
            dismiss();
        }

    }

    public PictureSeeBottomDialogFragment() {

    }

    /**
     * Both flags stay false, so the pager keeps its layout size and images load through
     * ImageLoader.
     */
    public PictureSeeBottomDialogFragment(List<String> paths, int index) {
        this.paths = paths;
        this.index = index;
    }

    public PictureSeeBottomDialogFragment(List<String> paths, int index, boolean isMax, boolean isLocalImages) {
        this.paths = paths;
        this.index = index;
        this.fullScreen = isMax;
        this.localImages = isLocalImages;
    }

    /**
     * Shows a single image at index 0.
     */
    public PictureSeeBottomDialogFragment(String path) {
        this.paths = new ArrayList<>();
        paths.add(path);
    }
}
