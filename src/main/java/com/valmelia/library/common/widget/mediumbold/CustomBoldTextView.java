package com.valmelia.library.common.widget.mediumbold;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 中粗文字：用描边加粗文字，粗细可调（0 为常规粗细）
 */
public class CustomBoldTextView extends AppCompatTextView {
    /** 默认描边宽度 */
    public static final float DEFAULT_BOLD_SIZE = 0.6f;

    public float boldSize = DEFAULT_BOLD_SIZE;

    public CustomBoldTextView(Context context) {
        super(context);
    }

    public CustomBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBoldSize(float boldSize) {
        this.boldSize = boldSize;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        paint.setStrokeWidth(boldSize);
        paint.setStyle(boldSize > 0 ? Paint.Style.FILL_AND_STROKE : Paint.Style.FILL);
        super.onDraw(canvas);
    }
}
