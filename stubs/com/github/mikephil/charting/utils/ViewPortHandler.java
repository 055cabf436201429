// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.ViewPortHandler, which no registry serves
// (JitPack only). It holds the chart's content rectangle and its horizontal zoom (scaleX) and pan (left edge, in
// x values).
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;

public class ViewPortHandler {

    protected final RectF mContentRect = new RectF();
    protected float mChartWidth = 0f;
    protected float mChartHeight = 0f;
    private float mScaleX = 1f;
    private float mMinScaleX = 1f;
    private float mLeftX = Float.NaN;

    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        mChartHeight = height;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public float getChartWidth() {
        return mChartWidth;
    }

    public float getChartHeight() {
        return mChartHeight;
    }

    public boolean isInBoundsX(float x) {
        return mContentRect.left <= x + 1 && mContentRect.right >= x - 1;
    }

    public boolean isInBounds(float x, float y) {
        return isInBoundsX(x) && mContentRect.top <= y + 1 && mContentRect.bottom >= y - 1;
    }

    public float getScaleX() {
        return Math.max(mScaleX, mMinScaleX);
    }

    public void setMinimumScaleX(float xScale) {
        mMinScaleX = Math.max(1f, xScale);
    }

    /**
     * The x value at the left edge of the content, or NaN for the start of the axis.
     */
    public float getLeftX() {
        return mLeftX;
    }

    public void setLeftX(float leftX) {
        mLeftX = leftX;
    }

    /**
     * Takes the zoom (MSCALE_X) and pan (MTRANS_X, in pixels) of newMatrix as the chart's, and returns it holding the
     * values in force.
     */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        float[] values = new float[9];
        newMatrix.getValues(values);
        mScaleX = Math.max(1f, values[Matrix.MSCALE_X]);
        float transX = values[Matrix.MTRANS_X];
        if (transX == 0f || contentWidth() <= 0f || !(chart instanceof LineChart)) {
            mLeftX = Float.NaN;
        } else {
            LineChart lineChart = (LineChart) chart;
            float range = lineChart.getXAxis().mAxisRange;
            mLeftX = lineChart.getXAxis().mAxisMinimum - transX / (contentWidth() * getScaleX()) * range;
        }
        if (invalidate) {
            chart.invalidate();
        }
        values[Matrix.MSCALE_X] = getScaleX();
        newMatrix.setValues(values);
        return newMatrix;
    }
}
