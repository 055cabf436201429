/*
 * Spotlights an on-screen view by moving that same view into a full-screen overlay with a
 * highlight background, and shows a tips block above it. initViews records the anchor's screen
 * position, detaches the anchor from its parent, adds it to the content area and computes the tips
 * margin. onDestroyView reverses this, putting the view back at its old index with its old
 * background. A backdrop tap notifies GuideGoodsClickListener and closes the dialog.
 */
package com.valmelia.module.widget.ui.dialog;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;

/**
 * 引导弹窗
 */
public class GuideGoodsDialogFragment extends BaseDialogFragment {

    public LinearLayout         layoutContainer;
    public LinearLayout         contentLayout;
    public LinearLayout         tipsLayout;

    public View                 anchorView3;
    public ViewGroup            anchorContainer;
    /**
     * The child index the anchor held in its parent, kept so it returns to the same slot among its
     * siblings.
     */
    public int                  anchorIndex;
    public GuideGoodsClickListener listener;
    /**
     * The anchor's background before highlighting, restored in onDestroyView.
     */
    private Drawable            anchorBackground;

    public GuideGoodsDialogFragment() {
    }

    public GuideGoodsDialogFragment(View anchorView3) {
        this.anchorView3 = anchorView3;
    }

    public void setListener(GuideGoodsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_guide_goods_layout;
    }

    @Override
    public void initViews() {
        contentLayout = rootView.findViewById(R.id.ll);
        tipsLayout = rootView.findViewById(R.id.llTips);
        //弹窗背景
        layoutContainer = rootView.findViewById(R.id.layout);
        layoutContainer.setOnClickListener(view -> {
            onBackgroundClick(view);
        });
        RelativeLayout.LayoutParams layoutContainerLP = new RelativeLayout.LayoutParams(DisplayUtil.getScreenWidth()
            , DisplayUtil.getScreenHeight() + DisplayUtil.getNavigationBarHeight());
        // The height adds the navigation bar so the dim backdrop also covers that strip.
        layoutContainer.setLayoutParams(layoutContainerLP);

        if (anchorView3 == null) {
            dismiss();
            return;
        }

        int[] locations = new int[2];
        // The position is read before the view is detached, while it still sits at its original
        // place on screen.
        anchorView3.getLocationOnScreen(locations);

        //移动选中按钮到弹窗容器内
        View anchorView = anchorView3;
        // The anchor is moved, not copied; onDestroyView puts it back in its former parent.
        anchorContainer = (ViewGroup) anchorView.getParent();
        if (null != anchorContainer) {
            anchorIndex = anchorContainer.indexOfChild(anchorView);
            anchorContainer.removeView(anchorView);
        }
        anchorBackground = anchorView.getBackground();
        anchorView.setBackgroundResource(R.drawable.shape_guide_pop_layout);
        contentLayout.addView(anchorView);

        //获取组件当前位置的横坐标
        int x = locations[0];
        //获取组件当前位置的纵坐标
        int y = locations[1];

        //设置内容区域的margin
        LinearLayout.LayoutParams contentLayoutLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
            , LinearLayout.LayoutParams.WRAP_CONTENT);
        // Both sides get the anchor's x, so with x at 40 the content is inset 40px on the left and
        // the right.
        contentLayoutLP.setMargins(x, 0, x, 0);
        contentLayout.setLayoutParams(contentLayoutLP);
        //测算提示高度
        tipsLayout.measure(0, 0);
        int tips_h = tipsLayout.getMeasuredHeight();
        //状态栏高度
        int status_h = DisplayUtil.getStatusBarHeight();
        //适配各种尺寸时提示位置的margin值
        int tipsLayoutLP_top = y - tips_h - status_h;
        //设置提示内容区域的margin
        LinearLayout.LayoutParams tipsLayoutLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
            , LinearLayout.LayoutParams.WRAP_CONTENT);
        // The top margin is the anchor's y minus the tips height and the status bar height. With y
        // 900, tips 200 and status bar 60 the margin is 640, so the tips end just where the
        // anchor's top sat.
        tipsLayoutLP.setMargins(0, tipsLayoutLP_top, 0, 0);
        tipsLayout.setLayoutParams(tipsLayoutLP);
    }

    /**
     * 弹窗背景点击
     */
    private void onBackgroundClick(View v) {
        // Without a listener, a backdrop tap is ignored and the dialog stays open.
        if (null == listener) {
            return;
        }
        listener.onClick();
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only an anchor that had a parent is moved back. It is removed from contentLayout first,
        // because a view can have only one parent at a time.
        if (null != anchorContainer) {
            contentLayout.removeView(anchorView3);
            anchorView3.setBackground(anchorBackground);
            anchorContainer.addView(anchorView3, anchorIndex);
        }
    }

    @Override
    public int getHeightDp() {
        return DisplayUtil.getScreenHeight();
    }

    @Override
    public int getWidthDp() {
        return DisplayUtil.getScreenWidth();
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    /**
     * 点击索要礼品监听
     */
    public interface GuideGoodsClickListener {

        void onClick();
    }
}
