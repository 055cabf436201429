/*
 * Renders a list of rectangles into a fixed 400 by 40 bitmap, which the positionView child of a
 * data-bound layout displays. initView inflates the layout, and initBitmap creates the bitmap, its
 * canvas and a shared paint. setData paints every item through drawItems. drawDataWithHighlight
 * clears the bitmap first, paints the items, then outlines one chosen item in red. Each item
 * supplies four coordinates (left, top, right, bottom) and, for filled rectangles, three RGB
 * components.
 */
package com.valmelia.module.urine.ui.view.paper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.valmelia.module.urine.R;
import com.valmelia.module.urine.databinding.ViewUrinalysisPaperLayoutBinding;
import com.valmelia.module.urine.room.bean.PaperDetailItemBean;

import java.util.ArrayList;
import java.util.List;

public class PaperView extends LinearLayout {
    public Bitmap bitmap = null;
    public Canvas canvas = null;
    /**
     * Shared by drawRect and drawStrokeRect; each call resets style, color and width, so no
     * setting carries over from one rectangle to the next.
     */
    public Paint paint = null;
    public Context context;
    public ViewUrinalysisPaperLayoutBinding binding;

    /**
     * Passed to drawItems and drawHighlight as the number of pixels each rectangle grows on every
     * side.
     */
    public float zoom = 3f;

    public int defaultIndex = 2;

    public RelativeLayout paperContainer;

    public PaperView(Context context) {
        this(context, null);
    }

    public PaperView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaperView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PaperView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }


    public ArrayList<Integer> colors = new ArrayList<>();
    public ArrayList<Float> positions = new ArrayList<>();

    public final void initView(Context context) {
        this.context = context;
        // attachToRoot true adds the inflated layout as this view's child, and binding gives typed
        // access to positionView.
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_urinalysis_paper_layout, this, true);
        initBitmap();

    }



    public final void initBitmap() {
        // Item coordinates are bitmap pixels; parts outside 400 by 40 are clipped. Only
        // drawDataWithHighlight clears the bitmap; setData paints over what earlier calls left.
        bitmap = Bitmap.createBitmap(400, 40, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public void reset() {

    }

    /**
     * 设置数据
     */
    public void setData(List<PaperDetailItemBean> paperDetailestList) {
        drawItems(zoom, paperDetailestList);
        // The same bitmap instance is set on every call, and the black background shows through
        // any pixel left transparent.
        binding.positionView.setImageBitmap(bitmap);
        binding.positionView.setBackgroundColor(getResources().getColor(R.color.black));
    }

    public void drawDataWithHighlight(List<PaperDetailItemBean> paperDetailestList, int index) {
        // Clearing to transparent first keeps an earlier highlight from lingering; the red outline
        // is drawn last so the fills cannot cover it.
        bitmap.eraseColor(Color.TRANSPARENT);
        drawItems(zoom, paperDetailestList);
        drawHighlight(zoom, paperDetailestList, index);
        binding.positionView.setImageBitmap(bitmap);
        binding.positionView.setBackgroundColor(getResources().getColor(R.color.black));
    }

    /**
     * 绘制矩形
     */
    public void drawRect(float left, float top, float right, float bottom, Paint.Style sty, int color) {
        paint.setStyle(sty); //设置填充样式
        paint.setColor(color); //设置画笔颜色
        paint.setStrokeWidth(1f); //设置画笔宽度
        canvas.drawRect(left, top, right, bottom, paint);
    }

    public void drawStrokeRect(float left, float top, float right, float bottom, Paint.Style sty, int color, float strokeWidth) {
        paint.setStyle(sty); //设置填充样式
        paint.setColor(color); //设置画笔颜色
        paint.setStrokeWidth(strokeWidth); //设置画笔宽度
        canvas.drawRect(left, top, right, bottom, paint);
    }

    /**
     * 绘制位置信息
     */
    public void drawItems(float value, List<PaperDetailItemBean> paperDetailestList) {
        if (paperDetailestList == null) {
            return;
        }

        for (int i = 0; i < paperDetailestList.size(); i++) {
            PaperDetailItemBean itemDataBean = paperDetailestList.get(i);

            // An item without exactly four coordinates is skipped; if that is the first item, it
            // gets no green frame.
            if (itemDataBean.getValues() == null || itemDataBean.getValues().size() != 4) {
                continue;
            }

            //首项绘制绿色边框
            if (i == 0) {
                drawRect(itemDataBean.getValues().get(0) - 5, itemDataBean.getValues().get(1) - 5, itemDataBean.getValues().get(2) + 5, itemDataBean.getValues().get(3) + 5, Paint.Style.STROKE, Color.parseColor("#00ff00"));
                continue;
            }

            //设置色块主体
            if (itemDataBean.getColors() != null) {
                // A color list that does not hold exactly three entries skips the item, and a null
                // color list draws nothing because the fill sits inside the null check.
                if (itemDataBean.getColors().size() != 3) {
                    continue;
                }

                // Each side grows by value; with zoom 3 and values 10, 5, 30, 25 the rectangle
                // fills 7, 2 to 33, 28.
                drawRect(itemDataBean.getValues().get(0) - value, itemDataBean.getValues().get(1) - value, itemDataBean.getValues().get(2) + value, itemDataBean.getValues().get(3) + value, Paint.Style.FILL, Color.rgb(itemDataBean.getColors().get(0), itemDataBean.getColors().get(1), itemDataBean.getColors().get(2)));

            }
        }
    }

    public final void drawHighlight(float value, List<PaperDetailItemBean> paperDetailestList, int index) {
        if (paperDetailestList == null) {
            return;
        }

        // The loop starts at 1, so index 0 (the framed first item), a negative index or an index
        // past the end of the list draws nothing.
        for (int i = 1; i < paperDetailestList.size(); i++) {
            PaperDetailItemBean itemDataBean = paperDetailestList.get(i);
            if (index == i) {
                if (itemDataBean.getValues() == null || itemDataBean.getValues().size() != 4) {
                    // Only one i can match the index, so returning here ends the search with no
                    // outline drawn.
                    return;
                }
                // A 2 px red stroke centered on the grown box, drawn after the fills so it stays
                // visible over neighbouring rectangles.
                drawStrokeRect(itemDataBean.getValues().get(0) - value, itemDataBean.getValues().get(1) - value, itemDataBean.getValues().get(2) + value, itemDataBean.getValues().get(3) + value, Paint.Style.STROKE, Color.parseColor("#ff0000"), 2f);
                break;
            }
        }

    }
}
