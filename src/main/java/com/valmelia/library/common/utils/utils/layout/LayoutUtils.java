package com.valmelia.library.common.utils.utils.layout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.valmelia.library.common.BaseApplication;
import com.valmelia.library.common.utils.utils.bar.StatusBarUtil;

/**
 * 布局参数工具类
 */
public class LayoutUtils {

    public static void setLayoutWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
    }

    public static void setLayoutWidthHeight(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    public static void setImageViewSize(View imageView, int width, int height) {
        setLayoutWidthHeight(imageView, width, height);
    }

    public static void setLayoutPadding(View view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }

    /**
     * 设置外边距（适用于任何带边距参数的父布局）
     */
    public static void setRelativeLayoutMargin(View view, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        view.setLayoutParams(params);
    }

    /**
     * RelativeLayout 对齐父布局规则
     *
     * @param verb    规则，例如 RelativeLayout.ALIGN_PARENT_END
     * @param subject RelativeLayout.TRUE (-1) 添加规则，0 去掉规则
     */
    public static void setLayoutAlignParent(View view, int verb, int subject) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.addRule(verb, subject);
        view.setLayoutParams(params);
    }

    /**
     * 标题栏顶部占位高度设为状态栏高度
     */
    public static void setTitleSeat(View seatView) {
        ViewGroup.LayoutParams params = seatView.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(BaseApplication.getContext());
        seatView.setLayoutParams(params);
    }
}
