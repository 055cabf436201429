// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.BarChart, which no registry serves (JitPack only).
// A plain column chart view: it draws each entry of the BarData it is given as a bar from the bottom, scaled to the
// largest value, with the x axis labels (through the x axis value formatter, when one is set) under the bars.
// Gestures, highlighting and animations are not drawn.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

public class BarChart extends View {

    private BarData mData;
    private final XAxis mXAxis = new XAxis();
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLabelPaint.setColor(Color.DKGRAY);
        mLabelPaint.setTextAlign(Paint.Align.CENTER);
        mLabelPaint.setTextSize(Utils.convertDpToPixel(10f));
    }

    public void setData(BarData data) {
        mData = data;
        invalidate();
    }

    public BarData getData() {
        return mData;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getDataSetCount() == 0) {
            return;
        }
        float max = 0f;
        int count = 0;
        for (BarDataSet set : mData.getDataSets()) {
            count = Math.max(count, set.getEntryCount());
            for (int i = 0; i < set.getEntryCount(); i++) {
                max = Math.max(max, set.getEntryForIndex(i).getY());
            }
        }
        if (count == 0 || max <= 0f) {
            return;
        }
        float labelHeight = mLabelPaint.getTextSize() * 1.5f;
        float bottom = getHeight() - getPaddingBottom() - labelHeight;
        float top = getPaddingTop();
        float slot = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        int sets = mData.getDataSetCount();
        ValueFormatter formatter = mXAxis.getValueFormatter();
        for (int s = 0; s < sets; s++) {
            BarDataSet set = mData.getDataSets().get(s);
            mBarPaint.setColor(set.getColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = getPaddingLeft() + i * slot + slot * 0.15f + s * slot * 0.7f / sets;
                float right = left + slot * 0.7f / sets;
                canvas.drawRect(left, bottom - (bottom - top) * e.getY() / max, right, bottom, mBarPaint);
            }
        }
        for (int i = 0; i < count; i++) {
            String label = formatter != null ? formatter.getAxisLabel(i, mXAxis) : String.valueOf(i);
            canvas.drawText(label, getPaddingLeft() + i * slot + slot / 2f, getHeight() - getPaddingBottom() - labelHeight / 4f, mLabelPaint);
        }
    }
}
