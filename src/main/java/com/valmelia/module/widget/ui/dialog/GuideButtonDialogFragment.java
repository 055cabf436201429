/*
 * Full-screen guide overlay that places its content block relative to an anchor view on screen.
 * initViews reads the anchor's screen position and height and insets the content by the anchor's
 * left x on both sides. It also sets a bottom margin equal to the distance from the anchor's
 * vertical centre to the screen bottom. A tap on the backdrop notifies GuideButtonClickListener
 * and closes the dialog.
 */
package com.valmelia.module.widget.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;

import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;

/**
 * 引导弹窗（按钮导航）
 */
public class GuideButtonDialogFragment extends BaseDialogFragment {

    public GuideButtonClickListener listener;
    /**
     * Must already be laid out on screen when initViews runs, because its location and height
     * drive the margins.
     */
    public View                     anchorView2;
    public LinearLayout             rootLayout;
    public LinearLayout             buttonLayout;
    public LinearLayout             contentLayout;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_guide_button_layout;
    }

    public GuideButtonDialogFragment() {
    }

    /**
     * initViews reads the anchor's position, so the dialog must be built with this constructor.
     * Rebuilt by the system without an anchor, it closes.
     */
    public GuideButtonDialogFragment(View anchorView) {
        this.anchorView2 = anchorView;
    }

    public void setListener(GuideButtonClickListener listener) {
        this.listener = listener;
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

    @Override
    public void initViews() {
        rootLayout = rootView.findViewById(R.id.layout);
        contentLayout = rootView.findViewById(R.id.ll);
        buttonLayout = rootView.findViewById(R.id.llBtn);
        rootLayout.setOnClickListener(v -> onBackgroundClick(v));

        if (anchorView2 == null) {
            dismiss();
            return;
        }

        int[] locations = new int[2];
        anchorView2.getLocationOnScreen(locations);
        int x = locations[0];//获取组件当前位置的横坐标
        int y = locations[1];//获取组件当前位置的纵坐标
        int printerH = DisplayUtil.getScreenHeight();
        //设置内container左右边距
        LinearLayout.LayoutParams parentLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
            , LinearLayout.LayoutParams.WRAP_CONTENT);
        parentLp.setMargins(x, 0, x, 0);
        contentLayout.setLayoutParams(parentLp);
        //测算内容高度
        contentLayout.measure(0, 0);
        //测算按钮高度
        int buttonH = buttonLayout.getMeasuredHeight();
        //减去导航栏高度
        printerH -= DisplayUtil.getNavigationBarHeight();
        //获取弹窗父容器的高度
        int center_h = DisplayUtil.getScreenHeight();
        int anchor_h = anchorView2.getHeight();
        //适配各种尺寸时按钮位置的margin值
        int contentLp_bottom = center_h - y - anchor_h / 2;
        //设置内容区域的margin
        LinearLayout.LayoutParams contentLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
            , LinearLayout.LayoutParams.WRAP_CONTENT);
        // The bottom margin is the screen height less the anchor's top y and half its height. For
        // a screen height of 2000, y of 1500 and anchor height of 100, the margin is 450, the
        // distance from the anchor's centre line to the screen bottom.
        contentLp.setMargins(x, 0, x, contentLp_bottom);
        contentLayout.setLayoutParams(contentLp);
    }

    /**
     * 弹窗背景点击
     */
    private void onBackgroundClick(View v) {
        // With no listener set, a backdrop tap does nothing and the dialog stays open.
        if (null == listener) {
            return;
        }
        listener.onClick();
        dismiss();
    }


    /**
     * 引导弹窗事件监听
     */
    public interface GuideButtonClickListener {

        void onClick();
    }
}
