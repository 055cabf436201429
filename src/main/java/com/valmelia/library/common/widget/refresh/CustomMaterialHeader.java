package com.valmelia.library.common.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.valmelia.library.common.R;

/**
 * 下拉刷新头：Material 样式，转圈为应用主题色
 */
public class CustomMaterialHeader extends MaterialHeader {

    public CustomMaterialHeader(Context context) {
        this(context, null);
    }

    public CustomMaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeResources(R.color.app_style_color);
    }

    /**
     * 下拉头顶部留白
     */
    public void setPaddingTop(int paddingTop) {
        setPadding(getPaddingLeft(), paddingTop, getPaddingRight(), getPaddingBottom());
    }
}
