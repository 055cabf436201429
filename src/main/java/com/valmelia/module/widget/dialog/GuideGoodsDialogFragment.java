/*
 * Highlights an anchor view by moving it into a screen-sized overlay, with a tips block placed
 * just above it. initViews records the anchor's screen position and detaches it from its parent,
 * noting the parent, index, layout params and background. It then adds the anchor to contentLayout
 * with a guide background, and onDestroyView reverses those steps. A tap on the root layout
 * reports onConfirm and closes the overlay when a callback is set.
 */
package com.valmelia.module.widget.dialog;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;

public class GuideGoodsDialogFragment extends BaseDialogFragment {

    public LinearLayout rootLayout;

    public LinearLayout contentLayout;

    public LinearLayout tipsLayout;

    public View anchorView;

    /**
     * Where the anchor came from. This is filled only when the anchor had a parent, and
     * onDestroyView needs it with the index, params and background to put the anchor back as it
     * was.
     */
    private ViewGroup anchorParent;

    private int anchorIndex;

    private ViewGroup.LayoutParams anchorParams;

    private Drawable anchorBackground;

    public interface GuideGoodsCallback {
        void onConfirm();
    }

    public GuideGoodsCallback callback;

    public void setCallback(GuideGoodsCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getDialogWidth() {
        return DisplayUtil.getScreenWidth();
    }

    @Override
    public int getDialogHeight() {
        return DisplayUtil.getScreenHeight();
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_guide_goods_layout;
    }

    @Override
    public void initViews() {
        contentLayout = rootView.findViewById(R.id.ll);
        tipsLayout = rootView.findViewById(R.id.llTips);
        rootLayout = rootView.findViewById(R.id.layout);

        rootLayout.setOnClickListener(this::onRootClick);

        // The root's height is the screen height plus the navigation bar height, so the overlay
        // reaches past the usable screen area.
        RelativeLayout.LayoutParams maxWParams = new RelativeLayout.LayoutParams(DisplayUtil.getScreenWidth(), DisplayUtil.getScreenHeight() + DisplayUtil.getNavigationBarHeight());
        rootLayout.setLayoutParams(maxWParams);

        if (anchorView == null) {
            dismiss();
            return;
        }

        int[] location = new int[2];
        // Read before the anchor is detached, because once it leaves its parent its position no
        // longer reflects where the user saw it.
        anchorView.getLocationOnScreen(location);

        // A view can have only one parent, and addView would throw if the anchor were still
        // attached. onDestroyView puts it back.
        ViewGroup parent = (ViewGroup) anchorView.getParent();
        if (parent != null) {
            anchorParent = parent;
            anchorIndex = parent.indexOfChild(anchorView);
            anchorParams = anchorView.getLayoutParams();
            parent.removeView(anchorView);
        }
        // Kept so onDestroyView can restore the original background after the guide shape replaces
        // it.
        anchorBackground = anchorView.getBackground();
        anchorView.setBackgroundResource(R.drawable.shape_guide_pop_layout);

        contentLayout.addView(anchorView);

        int x = location[0];
        int y = location[1];

        // The anchor keeps its x by insetting contentLayout by that x on both sides.
        int marginLeft = x;
        int marginRight = x;
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        contentParams.setMargins(marginLeft, 0, marginRight, 0);
        contentLayout.setLayoutParams(contentParams);

        // Measures the tips block with unspecified size specs so its natural height can be read
        // below.
        tipsLayout.measure(0, 0);

        int targetHeight = tipsLayout.getMeasuredHeight();
        // Puts the tips block directly above the anchor, less the status bar: anchor y 600, tips
        // 150 high and a 60 status bar give a top margin of 390.
        int margin = y - targetHeight - DisplayUtil.getStatusBarHeight();
        LinearLayout.LayoutParams tipsParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tipsParams.setMargins(0, margin, 0, 0);
        tipsLayout.setLayoutParams(tipsParams);
    }

    public GuideGoodsDialogFragment() {
    }

    @Override
    public void onDestroyView() {
        // Restores only when a parent was recorded and the anchor is still inside the overlay.
        // Resetting anchorParent makes a second call a no-op, and an anchor that had no parent
        // stays in contentLayout.
        if (anchorParent != null && anchorView.getParent() == contentLayout) {
            contentLayout.removeView(anchorView);
            anchorView.setBackground(anchorBackground);
            // The index is clamped because the parent may have fewer children by now than when the
            // anchor left.
            anchorParent.addView(anchorView, Math.min(anchorIndex, anchorParent.getChildCount()), anchorParams);
            anchorParent = null;
        }
        super.onDestroyView();
    }

    public GuideGoodsDialogFragment(View view) {
        anchorView = view;
    }

    private void onRootClick(View view) {
        if (callback != null) {
            callback.onConfirm();
            dismiss();
        }
    }

}
