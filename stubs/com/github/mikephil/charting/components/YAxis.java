// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.YAxis, which no registry serves (JitPack only).
package com.github.mikephil.charting.components;

import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;

public class YAxis extends AxisBase {

    private final AxisDependency mAxisDependency;
    private boolean mDrawZeroLine = false;
    private boolean mDrawLimitLinesBehindData = false;
    private float mSpacePercentTop = 10f;
    private float mSpacePercentBottom = 10f;
    private float mMaxWidth = Float.POSITIVE_INFINITY;

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public YAxis(AxisDependency position) {
        this.mAxisDependency = position;
        this.mYOffset = 0f;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setDrawZeroLine(boolean drawZeroLine) {
        mDrawZeroLine = drawZeroLine;
    }

    public boolean isDrawZeroLineEnabled() {
        return mDrawZeroLine;
    }

    public void setDrawLimitLinesBehindData(boolean enabled) {
        mDrawLimitLinesBehindData = enabled;
    }

    /**
     * This chart holds no limit lines.
     */
    public void removeAllLimitLines() {
    }

    /**
     * percent of the data range kept free above the highest value, where no maximum is set.
     */
    public void setSpaceTop(float percent) {
        mSpacePercentTop = percent;
    }

    /**
     * width in dp.
     */
    public void setMaxWidth(float maxWidth) {
        mMaxWidth = maxWidth;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax;
        if (Math.abs(max - min) == 0f) {
            max = max + 1f;
            min = min - 1f;
        }
        float range = Math.abs(max - min);
        mAxisMinimum = mCustomAxisMin ? mAxisMinimum : min - range / 100f * mSpacePercentBottom;
        mAxisMaximum = mCustomAxisMax ? mAxisMaximum : max + range / 100f * mSpacePercentTop;
        mAxisRange = Math.abs(mAxisMinimum - mAxisMaximum);
    }

    /**
     * The width the labels of this axis take beside the content.
     */
    public float getRequiredWidthSpace(Paint p) {
        p.setTextSize(mTextSize);
        float width = p.measureText(getLongestLabel()) + getXOffset() * 2f;
        if (mMaxWidth > 0 && mMaxWidth != Float.POSITIVE_INFINITY) {
            width = Math.min(width, Utils.convertDpToPixel(mMaxWidth));
        }
        return width;
    }
}
