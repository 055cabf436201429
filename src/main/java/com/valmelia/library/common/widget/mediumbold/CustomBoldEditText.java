package com.valmelia.library.common.widget.mediumbold;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 中粗文字输入框
 */
public class CustomBoldEditText extends AppCompatEditText {
    public float boldSize = CustomBoldTextView.DEFAULT_BOLD_SIZE;

    public CustomBoldEditText(Context context) {
        super(context);
    }

    public CustomBoldEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBoldEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        paint.setStrokeWidth(boldSize);
        paint.setStyle(boldSize > 0 ? Paint.Style.FILL_AND_STROKE : Paint.Style.FILL);
        super.onDraw(canvas);
    }
}
