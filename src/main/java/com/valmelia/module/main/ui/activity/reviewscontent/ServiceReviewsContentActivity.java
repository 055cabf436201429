/*
 * Shows one service review, loaded by id, as a read-only page. loadData shows a progress HUD and
 * asks the view model for review reviewId. When the view model's LiveData emits, the HUD is
 * dismissed and bindReview fills in the anonymity badge, the time, the star row, the text and the
 * picture grid. The view model's error callback only dismisses the HUD. showContent and
 * updatePictures both set the shared loadingView, so bindReview must call them in that order.
 * Tapping a picture opens a preview dialog at that position.
 */
package com.valmelia.module.main.ui.activity.reviewscontent;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.model.model.bean.PictureBean;
import com.valmelia.library.model.model.bean.ServiceReviewsContentBean;
import com.valmelia.library.model.model.bean.ServiceReviewsImagesBean;
import com.valmelia.library.widget.ui.dialog.PictureSeeBottomDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.ActivityServiceReviewsContentLayoutBinding;
import com.valmelia.module.main.ui.adapter.ReviewsPictureAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/main/service_reviews_content_activity")
public class ServiceReviewsContentActivity extends BaseActivity<ServiceReviewsContentViewModel, ActivityServiceReviewsContentLayoutBinding> {

    /**
     * Used both as the adapter's display span and as the grid's column count, so both change
     * together.
     */
    public static final int spanCount = 4;
    public ReviewsPictureAdapter picturesAdapter;
    /**
     * Reused across binds: updatePictures clears and refills it before handing it to the adapter.
     */
    public List<PictureBean> pictures = new ArrayList<>();
    /**
     * Set by the generated injector from the "Id" extra. It stays 0 when the extra is absent, and
     * that value still goes to loadReview.
     */
    @Autowired(name = "Id")
    public int reviewId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_reviews_content_layout;
    }

    @Override
    public void init() {
        setLayoutBackground(R.mipmap.bg_service_reviews);
        findViewById(R.id.tv_title).setVisibility(View.INVISIBLE);
        initPictureList();

        binding.loadingView.setButtonVisibility(View.GONE);
        // A null bean still dismisses the HUD, and then bindReview returns without touching the
        // views.
        viewModel.getReviewData().observe(this, new Observer<ServiceReviewsContentBean>() {
            @Override
            public void onChanged(ServiceReviewsContentBean bean) {
                dismissProgressHud();
                bindReview(bean);
            }
        });
        // On failure only the HUD is removed, so the views keep whatever they last showed.
        viewModel.registerCallback((msg, code) -> dismissProgressHud());
    }

    private void initPictureList() {
        picturesAdapter = new ReviewsPictureAdapter(context);
        picturesAdapter.setDisplayMode(true, spanCount);
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        binding.picRecycler.setLayoutManager(layoutManager);
        binding.picRecycler.setAdapter(picturesAdapter);
        // Add and delete callbacks are left empty; only preview is acted on here.
        picturesAdapter.setListener(new ReviewsPictureAdapter.OnPictureActionListener() {
            @Override
            public void onAdd(int currentPictures) {
            }

            @Override
            public void onDelete(int position) {
            }

            @Override
            public void onPreview(String[] urls, int position) {
                // Arrays.asList wraps the array in a fixed-size list for the dialog.
                List<String> list = Arrays.asList(urls);
                showPictureDialog(list, position);
            }
        });
    }

    private void updateAnonymousState(boolean isAnonymous) {
        binding.ivAnonymous.setImageResource(isAnonymous ? R.mipmap.icon_reviews_hide : R.mipmap.icon_reviews_real);
        binding.tvAnonymous.setText(isAnonymous ? getString(R.string.reviews_anonymous_submit) : getString(R.string.reviews_real_submit));
    }

    /**
     * Lights the first star images. For example, star 3 selects images 1 to 3 and unselects 4 and
     * 5. A value of 0 or below lights none and makes the label INVISIBLE. A value above 5 lights
     * all five and keeps the label visible, but with empty text, since no case matches.
     */
    private void showStarRating(int star) {
        ImageView[] stars = new ImageView[]{binding.ivStar1, binding.ivStar2, binding.ivStar3, binding.ivStar4, binding.ivStar5};
        for (int i = 0; i < stars.length; i++) {
            stars[i].setImageResource(i < star ? R.mipmap.icon_reviews_start_select : R.mipmap.icon_reviews_start_unselect);
        }

        String starLevel = "";
        if (star == 1) {
            starLevel = getString(R.string.reviews_star_1);
        } else if (star == 2) {
            starLevel = getString(R.string.reviews_star_2);
        } else if (star == 3) {
            starLevel = getString(R.string.reviews_star_3);
        } else if (star == 4) {
            starLevel = getString(R.string.reviews_star_4);
        } else if (star == 5) {
            starLevel = getString(R.string.reviews_star_5);
        }
        // A matched label is wrapped by the reviews_star_quote format; an unmatched one leaves the
        // text blank.
        binding.tvStarLevel.setText(TextUtils.isEmpty(starLevel) ? "" : getString(R.string.reviews_star_quote, starLevel));
        binding.tvStarLevel.setVisibility(star > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    private void showPictureDialog(List<String> pics, int position) {
        PictureSeeBottomDialogFragment dialogFragment = new PictureSeeBottomDialogFragment(pics, position, true, false);
        dialogFragment.show(getSupportFragmentManager(), "PictureSeeDialogFragment");
    }

    /**
     * Empty or null content hides tvContent and puts loadingView into its empty state with a
     * message. Otherwise the loading view is hidden and the text is shown.
     */
    public final void showContent(String content) {
        boolean empty = TextUtils.isEmpty(content);
        binding.tvContent.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            binding.loadingView.setEmpty(getString(R.string.reviews_content_empty));
        } else {
            binding.loadingView.hide();
            binding.tvContent.setText(content);
        }
    }

    /**
     * showContent must run before updatePictures, because updatePictures reads tvContent's
     * visibility to decide whether to clear the empty state.
     */
    public final void bindReview(ServiceReviewsContentBean review) {
        if (review == null) {
            return;
        }
        // Only anonymousState 1 shows the anonymous icon and text; any other value shows the
        // real-name variant.
        updateAnonymousState(review.getAnonymousState() == 1);
        // A createTime of zero or less blanks the time instead of formatting it.
        if (review.getCreateTime() > 0) {
            String time = DateUtils.longToString(review.getCreateTime(), "yyyy/M/d HH:mm");
            binding.tvTime.setText(time);
        } else {
            binding.tvTime.setText("");
        }
        showStarRating(review.getStar());
        showContent(review.getContent());
        updatePictures(review.getImages());
    }

    @Override
    public void loadData() {
        // The HUD shown here is dismissed by either the data observer or the error callback.
        showProgressHud();
        viewModel.loadReview(reviewId);
    }

    @Override
    public void setupViews() {
    }

    @Override
    public String getPageTitle() {
        return " ";
    }

    /**
     * Keeps only images with a non-empty showUrl. For example, three images with one blank URL
     * give two pictures. With no pictures the image block is hidden and loadingView is left as
     * showContent set it. With pictures but no text, the empty state from showContent is hidden so
     * the pictures alone show.
     */
    public final void updatePictures(List<ServiceReviewsImagesBean> list) {
        pictures.clear();
        if (!EmptyUtil.isEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i).getShowUrl())) {
                    pictures.add(new PictureBean(list.get(i).getShowUrl()));
                }
            }
        }
        if (pictures.isEmpty()) {
            binding.llImages.setVisibility(View.GONE);
            return;
        }
        binding.llImages.setVisibility(View.VISIBLE);
        picturesAdapter.setData(pictures);
        if (binding.tvContent.getVisibility() == View.GONE) {
            binding.loadingView.hide();
        }
    }
}
