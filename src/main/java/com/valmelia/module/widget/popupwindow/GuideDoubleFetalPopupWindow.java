/*
 * Full-screen guide popup for the twin fetal heart view. Each call to show inflates a fresh
 * layout, sizes the window to cover the screen plus the system bars, dims the host activity and
 * places the popup relative to an anchor view. Tapping the root layout notifies the registered
 * listener and closes the popup, and dismiss restores the host window's brightness. The context
 * must be an AppCompatActivity, because both show and dismiss cast it to reach its window.
 */
package com.valmelia.module.widget.popupwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.bar.StatusBarUtil;
import com.valmelia.library.common.utils.utils.layout.LayoutUtils;
import com.valmelia.module.widget.R;

/**
 * 双胎引导
 */
public class GuideDoubleFetalPopupWindow extends PopupWindow implements View.OnClickListener {

    public LinearLayout layoutRoot;//window view
    public RelativeLayout contentLayout;
    public TextView contentText;//标示文字
    public TextView fhr1Text; //胎心数值
    public TextView fhr1UnitText; //胎心单位

    public Context context;

    public OnLayoutClickListener clickListener;

    public String leftText;
    public String centerText;
    public String rightText;

    /**
     * 构造函数
     *
     * @param context 引用
     */
    public GuideDoubleFetalPopupWindow(Context context) {
        this.context = context;
    }

    /**
     * 设置胎心数值
     *
     * @param datas fhr数值
     */
    public void setFhr1Text(String datas) {
        // fhr1Text is only assigned in show, so this must be called after show.
        fhr1Text.setText(datas);
    }

    /**
     * 设置宽高
     *
     * @param width  宽度
     * @param height 高度
     */
    public void setLayoutSize(int width, int height) {
        // Before show, contentLayout is null and this call does nothing.
        if (contentLayout != null) {
            LayoutUtils.setLayoutWidthHeight(contentLayout, width, height);
        }
    }

    public void setClickListener(GuideDoubleFetalPopupWindow.OnLayoutClickListener listener) {
        clickListener = listener;
    }

    public interface OnLayoutClickListener {
        void onLayoutClick();
    }

    public void show(View anchor) {
        // 加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.view_guide_double_fetal_popupwindow_layout, null);
        // The views are looked up again on every show, replacing the references from any earlier
        // show.
        layoutRoot = view.findViewById(R.id.layout);
        contentLayout = view.findViewById(R.id.rl);
        contentText = view.findViewById(R.id.tvContent);
        fhr1Text = view.findViewById(R.id.tvFHR1);
        fhr1UnitText = view.findViewById(R.id.tvFHR1Unit);

        layoutRoot.setOnClickListener(this);

        //设置PopupWindow的View
        this.setContentView(view);
        //设置PopupWindow弹出窗体的宽
        this.setWidth(DisplayUtil.getScreenWidth());
        //设置PopupWindow弹出窗体的高
        this.setHeight(DisplayUtil.getScreenHeight() + DisplayUtil.getNavigationBarHeight() + StatusBarUtil.getStatusBarHeight(context));

        // 设置大小
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DisplayUtil.getScreenWidth(), DisplayUtil.getScreenHeight() + DisplayUtil.getNavigationBarHeight());
        // The window height adds the navigation bar and status bar heights to the screen height,
        // but the root layout gets only the screen height plus the navigation bar. This leaves the
        // root one status bar height shorter than the window.
        layoutRoot.setLayoutParams(layoutParams);

        // 获取控件的位置，anchor：该控件
        int[] location = new int[2];
        // With a null anchor the views are built and set on the window, but nothing is shown or
        // dimmed.
        if (null != anchor) {
            anchor.getLocationOnScreen(location);
            // 控件在屏幕上的横坐标
            int anchorWidth = location[0];
            // 控件在屏幕上的纵坐标
            int screenHeight = location[1];

            // 设置背景颜色变暗
            if (null != context) {
                WindowManager.LayoutParams lp = ((AppCompatActivity) context).getWindow().getAttributes();
                // Dims the whole activity window to 70% opacity until dismiss sets alpha back to
                // 1.
                lp.alpha = 0.7f;
                ((AppCompatActivity) context).getWindow().setAttributes(lp);
            }

            // 设置可以获取集点
            this.setClippingEnabled(false);
            this.setTouchable(true);
            this.setFocusable(true);
            //设置PopupWindow弹出窗体外部可点击
            this.setOutsideTouchable(true);
            // 获取自身的长宽高
            int width = getContentView().getMeasuredWidth();
            // The y position is the anchor's top minus this height, which places the popup above
            // the anchor; for example, an anchor at y 900 with a measured height of 300 gives y
            // 600.
            int height = getContentView().getMeasuredHeight();
            //在控件上方显示
            this.showAtLocation(anchor, Gravity.NO_GRAVITY, anchorWidth, screenHeight - height);
        }
    }

    @Override
    public void dismiss() {
        // Restoring alpha here covers every close that goes through dismiss, including the one in
        // onClick.
        if (null != context) {
            WindowManager.LayoutParams lp = ((AppCompatActivity) context).getWindow().getAttributes();
            lp.alpha = 1f;
            ((AppCompatActivity) context).getWindow().setAttributes(lp);
        }
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout) {
            if (null != clickListener) {
                // The listener runs before dismiss, while the host window is still dimmed.
                clickListener.onLayoutClick();
            }
            this.dismiss();
        }
    }
}
