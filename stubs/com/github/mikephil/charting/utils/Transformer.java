// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.Transformer, which no registry serves (JitPack
// only). It turns chart values into pixels: x through the visible x range, y through its axis' range.
package com.github.mikephil.charting.utils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;

public class Transformer {

    protected final ViewPortHandler mViewPortHandler;
    private final LineChart mChart;
    private final YAxis mAxis;

    public Transformer(ViewPortHandler viewPortHandler, LineChart chart, YAxis axis) {
        this.mViewPortHandler = viewPortHandler;
        this.mChart = chart;
        this.mAxis = axis;
    }

    /**
     * Turns the (x, y) value pairs in pts into pixel positions, in place.
     */
    public void pointValuesToPixel(float[] pts) {
        float left = mChart.getLowestVisibleX();
        float width = mChart.getHighestVisibleX() - left;
        float yMin = mAxis.mAxisMinimum;
        float yRange = mAxis.mAxisRange;
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = mViewPortHandler.contentLeft() + (pts[i] - left) / width * mViewPortHandler.contentWidth();
            pts[i + 1] = mViewPortHandler.contentBottom() - (pts[i + 1] - yMin) / yRange * mViewPortHandler.contentHeight();
        }
    }

    /**
     * The x value at pixel x.
     */
    public float getValueXForPixel(float x) {
        float left = mChart.getLowestVisibleX();
        float width = mChart.getHighestVisibleX() - left;
        return left + (x - mViewPortHandler.contentLeft()) / mViewPortHandler.contentWidth() * width;
    }
}
