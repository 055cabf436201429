// Stand-in for MPAndroidChart's com.github.mikephil.charting.renderer.LineChartRenderer, which no registry serves
// (JitPack only). It draws each visible data set as straight lines between its entries, optionally filled below,
// with circles, icons and values at the entries, and the highlight lines.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class LineChartRenderer {

    protected LineChart mChart;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private static final ValueFormatter DEFAULT_VALUE_FORMATTER = new ValueFormatter() {
        private final DecimalFormat format = new DecimalFormat("###,###,###,##0.0");

        @Override
        public String getFormattedValue(float value) {
            return format.format(value);
        }
    };

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        this.mChart = chart;
        this.mAnimator = animator;
        this.mViewPortHandler = viewPortHandler;
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    private float[] pixels(LineDataSet set) {
        float[] pts = new float[set.getEntryCount() * 2];
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            pts[i * 2] = e.getX();
            pts[i * 2 + 1] = e.getY();
        }
        mChart.getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(pts);
        return pts;
    }

    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        for (ILineDataSet s : data.getDataSets()) {
            LineDataSet set = (LineDataSet) s;
            if (!set.isVisible() || set.getEntryCount() < 1) {
                continue;
            }
            float[] pts = pixels(set);
            if (set.isDrawFilledEnabled() && pts.length >= 4) {
                float bottom = mViewPortHandler.contentBottom();
                mPath.reset();
                mPath.moveTo(pts[0], bottom);
                for (int i = 0; i < pts.length; i += 2) {
                    mPath.lineTo(pts[i], pts[i + 1]);
                }
                mPath.lineTo(pts[pts.length - 2], bottom);
                mPath.close();
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getFillColor());
                mRenderPaint.setAlpha(set.getFillAlpha());
                c.drawPath(mPath, mRenderPaint);
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(set.getColor());
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            for (int i = 0; i + 3 < pts.length; i += 2) {
                c.drawLine(pts[i], pts[i + 1], pts[i + 2], pts[i + 3], mRenderPaint);
            }
        }
    }

    public void drawValues(Canvas c) {
        LineData data = mChart.getLineData();
        for (ILineDataSet s : data.getDataSets()) {
            LineDataSet set = (LineDataSet) s;
            if (!set.isVisible() || !(set.isDrawValuesEnabled() || set.isDrawIconsEnabled())) {
                continue;
            }
            float[] pts = pixels(set);
            float valOffset = set.getCircleRadius() * 1.75f;
            if (!set.isDrawCirclesEnabled()) {
                valOffset = valOffset / 2;
            }
            ValueFormatter formatter = set.getValueFormatter() != null ? set.getValueFormatter() : DEFAULT_VALUE_FORMATTER;
            mValuePaint.setColor(set.getValueTextColor());
            mValuePaint.setTextSize(set.getValueTextSize());
            for (int i = 0; i < set.getEntryCount(); i++) {
                float x = pts[i * 2];
                float y = pts[i * 2 + 1];
                if (!mViewPortHandler.isInBoundsX(x)) {
                    continue;
                }
                Entry entry = set.getEntryForIndex(i);
                if (set.isDrawValuesEnabled()) {
                    c.drawText(formatter.getFormattedValue(entry.getY()), x, y - valOffset, mValuePaint);
                }
                Drawable icon = entry.getIcon();
                if (icon != null && set.isDrawIconsEnabled()) {
                    int w = icon.getIntrinsicWidth();
                    int h = icon.getIntrinsicHeight();
                    icon.setBounds((int) (x - w / 2f), (int) (y - h / 2f), (int) (x - w / 2f) + w, (int) (y - h / 2f) + h);
                    icon.draw(c);
                }
            }
        }
    }

    /**
     * Draws the circles at the entries.
     */
    public void drawExtras(Canvas c) {
        LineData data = mChart.getLineData();
        for (ILineDataSet s : data.getDataSets()) {
            LineDataSet set = (LineDataSet) s;
            if (!set.isVisible() || !set.isDrawCirclesEnabled()) {
                continue;
            }
            float[] pts = pixels(set);
            mRenderPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < pts.length; i += 2) {
                if (!mViewPortHandler.isInBounds(pts[i], pts[i + 1])) {
                    continue;
                }
                mRenderPaint.setColor(set.getCircleColor());
                c.drawCircle(pts[i], pts[i + 1], set.getCircleRadius(), mRenderPaint);
                if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() < set.getCircleRadius()) {
                    mRenderPaint.setColor(0xFFFFFFFF);
                    c.drawCircle(pts[i], pts[i + 1], set.getCircleHoleRadius(), mRenderPaint);
                }
            }
        }
    }

    /**
     * Finds where each highlighted entry is drawn, records it in the highlight and draws the highlight lines there.
     */
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData data = mChart.getLineData();
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        for (Highlight high : indices) {
            LineDataSet set = (LineDataSet) data.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            Entry e = data.getEntryForHighlight(high);
            if (e == null) {
                continue;
            }
            float[] pix = new float[]{e.getX(), e.getY()};
            trans.pointValuesToPixel(pix);
            high.setDraw(pix[0], pix[1]);
            if (set.isDrawHighlightIndicatorsEnabled()) {
                mHighlightPaint.setColor(set.getHighLightColor());
                c.drawLine(pix[0], mViewPortHandler.contentTop(), pix[0], mViewPortHandler.contentBottom(), mHighlightPaint);
                c.drawLine(mViewPortHandler.contentLeft(), pix[1], mViewPortHandler.contentRight(), pix[1], mHighlightPaint);
            }
        }
    }
}
