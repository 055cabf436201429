package com.valmelia.library.common.widget.picker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

/**
 * 滚轮选择控件：上下拖动或快速滑动选择一项，停下后对齐到中间一行
 */
public class WheelView extends View {
    /** 可见行数 */
    public static final int VISIBLE_ITEMS = 7;

    public WheelAdapter adapter;
    public OnItemSelectedListener onItemSelectedListener;
    public String label;
    public boolean centerLabel = true;
    public boolean cyclic;
    public boolean alphaGradient = true;
    public float lineSpacingMultiplier = 1.6f;
    public int textColorOut = 0xFFA8A8A8;
    public int textColorCenter = 0xFF2A2A2A;
    public int dividerColor = 0xFFD5D5D5;

    public final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final OverScroller scroller;
    public final GestureDetector gestureDetector;

    /** 滚动距离（像素），0 对应第 0 项 */
    public float offset;
    public int selectedItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(18);
        paintDivider.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                scrollByDistance(distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                int max = cyclic ? Integer.MAX_VALUE / 2 : (int) (itemHeight() * (getItemsCount() - 1));
                scroller.fling(0, (int) offset, 0, (int) -velocityY, 0, 0, min, max);
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
        requestLayout();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /**
     * 单位只显示在中间一行（true）或每一行（false）
     */
    public void setCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /**
     * 越靠边的行越透明
     */
    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    /**
     * 文字大小（sp）
     */
    public void setTextSize(float sp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        paintOuter.setTextSize(px);
        paintCenter.setTextSize(px);
        requestLayout();
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = Math.max(1.0f, multiplier);
        scroller.forceFinished(true);
        offset = selectedItem * itemHeight();
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int index) {
        int count = getItemsCount();
        selectedItem = count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
        scroller.forceFinished(true);
        offset = selectedItem * itemHeight();
        invalidate();
    }

    public int getCurrentItem() {
        return selectedItem;
    }

    public float itemHeight() {
        Paint.FontMetrics metrics = paintCenter.getFontMetrics();
        return (metrics.descent - metrics.ascent) * lineSpacingMultiplier;
    }

    private void scrollByDistance(float distance) {
        offset += distance;
        if (!cyclic) {
            offset = Math.max(0, Math.min(offset, itemHeight() * Math.max(0, getItemsCount() - 1)));
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            if (scroller.isFinished()) {
                settle();
            } else {
                postInvalidateOnAnimation();
            }
            invalidate();
        }
    }

    /**
     * 对齐到最近一项，并通知选中项
     */
    private void settle() {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int index = Math.round(offset / itemHeight());
        offset = index * itemHeight();
        int item = ((index % count) + count) % count;
        invalidate();
        if (item != selectedItem) {
            selectedItem = item;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(item);
            }
        } else {
            selectedItem = item;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        paintDivider.setColor(dividerColor);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paintDivider);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paintDivider);
        if (count == 0) {
            return;
        }
        int first = (int) Math.floor(offset / itemHeight) - VISIBLE_ITEMS / 2 - 1;
        for (int i = first; i <= first + VISIBLE_ITEMS + 2; i++) {
            if (!cyclic && (i < 0 || i >= count)) {
                continue;
            }
            int item = ((i % count) + count) % count;
            float y = centerY + i * itemHeight - offset;
            float distance = Math.abs(y - centerY);
            if (distance > centerY + itemHeight) {
                continue;
            }
            boolean center = distance < itemHeight / 2;
            Paint paint = center ? paintCenter : paintOuter;
            paint.setColor(center ? textColorCenter : textColorOut);
            if (alphaGradient) {
                paint.setAlpha((int) (255 * Math.max(0.2f, 1 - distance / (centerY + itemHeight))));
            }
            String text = String.valueOf(adapter.getItem(item));
            if (!TextUtils.isEmpty(label) && (!centerLabel || center)) {
                text = text + label;
            }
            Paint.FontMetrics metrics = paint.getFontMetrics();
            canvas.drawText(text, centerX, y - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }
}
