/*
 * Plots a series of integer readings as a line chart over a fixed 0–120 scale, with a time axis
 * and a touch-driven value bubble. valueToDegree maps each reading onto the scale, and degreeToY
 * turns scale units into pixels using geometry set in onLayout. Data arrives through addValue,
 * setValues or setValuesAndAnimate. Each sample is spaced pixelStep apart, which represents 4
 * seconds. Whenever the series would pass the right edge, timeStep doubles, which halves the
 * spacing. A touch down in dispatchTouchEvent snaps positionX/positionY to a sample through
 * updatePosition, and onDraw then draws an indicator line and a BubbleDrawer bubble there.
 */
package com.valmelia.module.thermometer.ui.view.thermometer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.monitor3.TempDataUtils;

import com.valmelia.library.common.utils.utils.BitmapUtils;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.module.thermometer.R;

import app.config.ThermometerLocalStateStore;
import app.config.ThermometerLocalStateStore;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

/**
 * 温度计显示 View
 */
public class ThermometerView extends View {
    public static final int MODE_NONE = 0;
    public static final int MODE_LOW = 1;
    public static final int MODE_MEDIUM = 2;
    public static final int MODE_HIGH = 3;
    /**
     * Scale units added per unit of reading above 3900 in valueToDegree: 4000 maps to 90 + 100 ×
     * 0.05 = 95.
     */
    private static final float EXP_STEP = 0.05f;
    public Context context;
    public LayoutListener listener;
    public int contentWidth;
    public Paint scalePaint;
    public Paint indicatorPaint;
    public Paint dashGridPaint;
    public Paint lineGridPaint;
    public Paint labelPaint;
    public Paint timePaint;
    public Paint pointPaint;
    public Paint heatLinePaint;
    public long startTime;
    public BubbleDrawer bubbleDrawer;
    public Bitmap bubbleBitmap;//气泡
    /**
     * Number of time segments across the plot. It is 6 by default and becomes 12 when
     * setValuesAndAnimate is called with isFull.
     */
    public int segmentCount = 6;
    public int segmentWidth = DisplayUtil.dp2px(20);
    public float leftMargin;
    /**
     * Seconds covered by one segment. It restarts at 30 in reset and doubles whenever the data
     * does not fit.
     */
    public int timeStep = 30;
    public Paint axisPaint;
    public Paint gridPaint;
    public Paint fillPaint;
    public final float minDegree = 0;
    public final float maxDegree = 120f;
    public final int secondsPerPoint = 4;
    public final int defaultTimeStep = 30;
    /**
     * This reference can be swapped wholesale. setValues installs the caller's list, and
     * setValuesAndAnimate installs a fresh LinkedList.
     */
    public volatile List<Integer> values = new ArrayList<>();
    public float offsetX, offsetY;
    public int viewHeight, viewWidth;
    public float lineWidth, lineWidth1, lineWidth2;
    public float startX, plotTop, plotBottom;
    /**
     * Pixels between neighbouring samples, computed as segmentWidth / timeStep × 4. Example: a 100
     * px segment at 30 s gives 13.33 px per 4-second sample.
     */
    public float pixelStep = 2;
    /**
     * Set in onLayout so that 120 scale units span exactly plotTop to plotBottom.
     */
    public float pixelPerDegree;
    public boolean initialized = true;
    public boolean dragging;
    public int touchX;
    public float lastX, lastY;
    public float scale;
    public final int bubbleSize = DisplayUtil.dp2px(13);
    /**
     * When positionX and positionY are both 0, onDraw shows no indicator or bubble. The doubling
     * step in onDraw resets them to 0 to hide a stale bubble.
     */
    public float positionX;
    public float positionY;
    public int pointerIndex = 0;
    public float zoomFactor = 1.0f;
    public float bubbleWidth = 350;
    public final float bubbleHeight = 90;
    public int currentIndex;
    public int currentValue;
    /**
     * X of the right axis. A sample reaching it triggers the timeStep doubling in onDraw.
     */
    public float rightLimit;
    public int screenWidth;
    /**
     * X just past the last sample, recorded by onDraw. It caps the indicator position, and
     * updatePosition relies on it being nonzero before snapping to the last point.
     */
    public float maxX;
    /**
     * Zero means the value is shown without conversion, using the unit_c string. Any other value
     * converts through TempDataUtils and uses unit_f.
     */
    public int unitMode;
    public int maxValue;
    public int lowValue;
    public int heatValue;


    public ThermometerView(Context context) {
        this(context, null, 0);
        this.context = context;
        initPaints();
    }

    public ThermometerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
        initPaints();
    }

    /**
     * The line widths are read before initPaints because pointPaint takes its stroke width from
     * lineWidth.
     */
    public ThermometerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        lineWidth = getResources().getDimension(R.dimen.line_width);
        lineWidth1 = getResources().getDimension(R.dimen.line_width1);
        lineWidth2 = getResources().getDimension(R.dimen.line_width2);
        this.context = context;
        initPaints();
    }

    public interface LayoutListener {
        void onLayoutChanged(int segmentCount, int timeStep);
    }


    /**
     * Creates every paint and the bubble resources. Screens narrower than 800 px get smaller label
     * text and thinner strokes.
     */
    public final void initPaints() {
        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisPaint.setColor(getResources().getColor(R.color.text_gray));
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(getResources().getColor(R.color.black_light));
        scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scalePaint.setColor(getResources().getColor(R.color.text_gray));
        lineGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        lineGridPaint.setColor(getResources().getColor(R.color.text_gray));
        dashGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashGridPaint.setStrokeWidth(0.3f);
        dashGridPaint.setColor(getResources().getColor(R.color.text_gray));
        dashGridPaint.setPathEffect(new android.graphics.DashPathEffect(new float[]{10, 6}, 0));
        heatLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        heatLinePaint.setStrokeWidth(3.5f);
        heatLinePaint.setColor(getResources().getColor(R.color.app_style_color));
        heatLinePaint.setPathEffect(new android.graphics.DashPathEffect(new float[]{12, 8}, 0));
        pointPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        pointPaint.setColor(Color.RED);
        pointPaint.setStrokeWidth(lineWidth);
        pointPaint.setAntiAlias(true);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(context.getResources().getColor(R.color.color_D6EEF9));
        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indicatorPaint.setColor(context.getResources().getColor(R.color.app_54E5F8));
        indicatorPaint.setStrokeWidth(3.5f);
        Bitmap originalBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_bubble_point);
        bubbleBitmap = BitmapUtils.createScaleBitmap(originalBitmap, bubbleSize, bubbleSize);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        timePaint = new Paint();
        timePaint.setAntiAlias(true);
        //横轴字体大小
        if (screenWidth < 800) {
            labelPaint.setTextSize(18);
            timePaint.setTextSize(18);
            axisPaint.setStrokeWidth(1f);
            gridPaint.setStrokeWidth(0.5f);
            scalePaint.setStrokeWidth(0.5f);
            lineGridPaint.setStrokeWidth(0.4f);
        } else {
            timePaint.setTextSize(28);
            labelPaint.setTextSize(28);
            axisPaint.setStrokeWidth(1.3f);
            gridPaint.setStrokeWidth(1.3f);
            scalePaint.setStrokeWidth(1.3f);
            lineGridPaint.setStrokeWidth(0.6f);
        }
        timePaint.setColor(getResources().getColor(R.color.color_666666));
        timePaint.setTextAlign(Paint.Align.CENTER);
        timePaint.setStrokeWidth(2f);
        labelPaint.setColor(getResources().getColor(R.color.color_999999));
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setStrokeWidth(2f);
        // The side margin equals the width of a five-character label, so labels centred at
        // leftMargin / 2 stay between the view edge and the axis.
        leftMargin = textWidth("100.4", labelPaint);
        // 350 × 90 matches bubbleWidth and bubbleHeight. onDraw's placement arithmetic assumes
        // these sizes.
        bubbleDrawer = new BubbleDrawer(context, bubbleWidth, 90);

        // The stored unit, low threshold and heat threshold are obtained by passing 0, 3500 and
        // 3730. The two thresholds are drawn as dashed lines in onDraw.
        unitMode = ThermometerLocalStateStore.updateThermometerUnit(0);

        lowValue = ThermometerLocalStateStore.updateValueLow(3500);

        heatValue = ThermometerLocalStateStore.updateHeatLow(3730);
    }


    public final Paint applyStrokeWidth(Paint paint, float strokeWidth) {
        paint.setStrokeWidth(strokeWidth);
        return paint;
    }

    /**
     * Appends one sample and raises maxValue if needed, holding the view's monitor. postInvalidate
     * can be called from any thread, unlike invalidate.
     */
    public void addValue(int v) {
        synchronized (this) {
            try {
                if (values != null) {
                    values.add(v);
                    if (v > maxValue) {
                        this.maxValue = v;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            postInvalidate();
        }
    }

    /**
     * Clears the samples and restores the 30-second step and its spacing. The time axis restarts
     * from now.
     */
    public void reset() {
        if (values != null) {
            values.clear();
        }
        this.timeStep = 30;
        pixelStep = ((float) segmentWidth / timeStep) * 4;
        startTime = System.currentTimeMillis();
        postInvalidate();
    }


    /**
     * Stores the caller's list as given. maxValue and the spacing are not recomputed here.
     */
    public void setValues(List<Integer> values, long time) {
        if (values != null) {
            this.values = values;
            this.startTime = time;
            postInvalidate();
        }
    }
    /**
     * Copies the samples into a new list after choosing a spacing wide enough for all of them. It
     * needs a prior layout, because segmentWidth is derived from contentWidth.
     */
    public void setValuesAndAnimate(List<Integer> values, long time, boolean isFull) {
        if (values != null) {
            this.startTime = time;
            this.values = new LinkedList<>();
            if (isFull) {
                segmentCount = 12;
            }
            segmentWidth = contentWidth / segmentCount;
            pixelStep = ((float) segmentWidth / timeStep) * 4;
            // Doubles timeStep until the samples fit. Example: contentWidth 600 and segmentWidth
            // 100 give 13.33 px; 50 samples need 666 px, so timeStep becomes 60 and 50 samples
            // then take 333 px.
            while (!hasRoomFor(values)) {
                timeStep = timeStep * 2;
                pixelStep = ((float) segmentWidth / timeStep) * 4;
            }
            if (!values.isEmpty()) {
                for (int i = 0; i < values.size(); i++) {
                    this.values.add(values.get(i));
                    if (values.get(i) > maxValue) {
                        this.maxValue = values.get(i);
                    }
                }
            } else {
                // An empty input falls back to reset, which also restores timeStep to 30 after any
                // doubling above.
                reset();
            }
            postInvalidate();
        }
    }

    /**
     * Reports whether size × pixelStep fits within contentWidth. It returns true when contentWidth
     * is 0, so the doubling loop before layout ends immediately.
     */
    public final boolean hasRoomFor(List<Integer> values) {
        float f = (float) values.size() * pixelStep;
        int i = contentWidth;
        return !(f > i) || i == 0;
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawLine(leftMargin, degreeToY(120), leftMargin, degreeToY(0), axisPaint);// 左侧轴线
        canvas.drawLine(viewWidth - leftMargin, degreeToY(120), viewWidth - leftMargin, degreeToY(0), axisPaint);// 右侧轴线
        // Fixed label strings sit at fixed scale positions. The left column is centred at
        // leftMargin / 2 and the right column at viewWidth − leftMargin / 2.
        canvas.drawText("25.0", leftMargin / 2, degreeToY(0), labelPaint);
        canvas.drawText("36.0", leftMargin / 2, degreeToY(28), labelPaint);
        canvas.drawText("36.5", leftMargin / 2, degreeToY(38), labelPaint);
        canvas.drawText("37.0", leftMargin / 2, degreeToY(48), labelPaint);
        canvas.drawText("37.5", leftMargin / 2, degreeToY(58), labelPaint);
        canvas.drawText("38.0", leftMargin / 2, degreeToY(68), labelPaint);
        canvas.drawText("38.5", leftMargin / 2, degreeToY(78), labelPaint);
        canvas.drawText("39.0", leftMargin / 2, degreeToY(88), labelPaint);
        canvas.drawText("45.0", leftMargin / 2, degreeToY(113), labelPaint);
        canvas.drawText("77.0", viewWidth - leftMargin / 2, degreeToY(0), labelPaint);
        canvas.drawText("96.8", viewWidth - leftMargin / 2, degreeToY(28), labelPaint);
        canvas.drawText("97.7", viewWidth - leftMargin / 2, degreeToY(38), labelPaint);
        canvas.drawText("98.6", viewWidth - leftMargin / 2, degreeToY(48), labelPaint);
        canvas.drawText("99.5", viewWidth - leftMargin / 2, degreeToY(58), labelPaint);
        canvas.drawText("100.4", viewWidth - leftMargin / 2, degreeToY(68), labelPaint);
        canvas.drawText("101.3", viewWidth - leftMargin / 2, degreeToY(78), labelPaint);
        canvas.drawText("102.2", viewWidth - leftMargin / 2, degreeToY(88), labelPaint);
        canvas.drawText("113.0", viewWidth - leftMargin / 2, degreeToY(113), labelPaint);
        // Grid lines fall at 0, 30–90 in steps of 10, and 120. Scale units 30–80 are where
        // valueToDegree's 50-wide bands begin (3600 to 3850), and 90 is exactly 3900.
        canvas.drawLine(leftMargin, degreeToY(0), viewWidth - leftMargin, degreeToY(0), lineGridPaint);// 底部轴线
        canvas.drawLine(leftMargin, degreeToY(30), viewWidth - leftMargin, degreeToY(30), lineGridPaint);// 水平分段
        canvas.drawLine(leftMargin, degreeToY(40), viewWidth - leftMargin, degreeToY(40), lineGridPaint);// 水平分段
        canvas.drawLine(leftMargin, degreeToY(50), viewWidth - leftMargin, degreeToY(50), lineGridPaint);// 水平分段
        canvas.drawLine(leftMargin, degreeToY(60), viewWidth - leftMargin, degreeToY(60), lineGridPaint);// 水平分段
        canvas.drawLine(leftMargin, degreeToY(70), viewWidth - leftMargin, degreeToY(70), lineGridPaint);// 水平分段
        canvas.drawLine(leftMargin, degreeToY(80), viewWidth - leftMargin, degreeToY(80), lineGridPaint);// 水平分段
        canvas.drawLine(leftMargin, degreeToY(90), viewWidth - leftMargin, degreeToY(90), lineGridPaint);// 水平分段
        canvas.drawLine(leftMargin, degreeToY(120), viewWidth - leftMargin, degreeToY(120), lineGridPaint);// 顶部轴线

        // The thresholds use the same mapping as the samples. The defaults give 3500 → 28 and 3730
        // → 50 + (45 − 20) × 0.2 = 55.
        float yLow = valueToDegree(lowValue);
        float yHeat = valueToDegree(heatValue);
        LogUtil.e("体温贴>>>low：" + yLow + " heat：" + yHeat);
        heatLinePaint.setColor(getResources().getColor(R.color.app_79D8FF));
        heatLinePaint.setAlpha(170);
        canvas.drawLine(leftMargin, degreeToY(yLow), viewWidth - leftMargin, degreeToY(yLow), heatLinePaint);
        heatLinePaint.setColor(getResources().getColor(R.color.app_style_color));
        heatLinePaint.setAlpha(170);
        canvas.drawLine(leftMargin, degreeToY(yHeat), viewWidth - leftMargin, degreeToY(yHeat), heatLinePaint);
        //绘制时间刻度
        for (int i = 0; i < segmentCount + 1; i++) {
            long time = (long) timeStep * i;
            String str = i % 2 == 0 && startTime > 0 ? DateUtils.longToString(startTime + time * 1000, "HH:mm:ss") : "";
            canvas.drawText(str, leftMargin + segmentWidth * i, degreeToY(0) + textHeight("HH:mm:ss", timePaint) + 2, timePaint);// 时间
            if (i != 0 && i != segmentCount) {
                canvas.drawLine(leftMargin + segmentWidth * i, degreeToY(120), leftMargin + segmentWidth * i, degreeToY(0), dashGridPaint);
            }
        }

        // 绘制曲线
        if (values != null && values.size() > 1) {
            // Each pass draws the segment from sample i to sample i+1. At least two samples are
            // needed for anything to be drawn.
            for (int i = 0; i < values.size(); i++) {
                if (values.size() > i) {
                    float level1, level2;
                    float first, second;
                    try {
                        if (i < values.size() - 1) {
                            Objects.requireNonNull(values);
                            first = valueToDegree(values.get(i));
                            Objects.requireNonNull(values);
                            second = valueToDegree(values.get(i + 1));
                        } else {
                            // The last index has no following sample, so both scale values are 0
                            // and the range check below skips drawing. The index still updates
                            // maxX.
                            first = 0.f;
                            second = 0.f;
                        }
                        level1 = leftMargin + i * pixelStep;
                        level2 = leftMargin + (i + 1) * pixelStep;
                        if (i == values.size() - 1) {
                            // maxX = leftMargin + size × pixelStep, one step past the last
                            // sample's x.
                            this.maxX = level2;
                        }
                    } catch (Exception e) {
                        first = 0.f;
                        second = 0.f;
                        level1 = 0.f;
                        level2 = 0.f;
                        e.printStackTrace();
                    }
                    float y1, y2;
                    y1 = degreeToY(first);
                    y2 = degreeToY(second);
                    BigDecimal bigDecimal = new BigDecimal(second - first).abs();
                    // 相邻两点差值不大时连线，否则只画点
                    boolean continuous = bigDecimal.intValue() <= 30;
                    // A segment is drawn only when both ends lie strictly inside 0–120. A reading
                    // mapped to 0 or below, or to 120 or above, leaves a gap.
                    if (second > 0 && second < 120 && first > 0 && first < 120) {
                        if (continuous) {
                            drawLine(canvas, level1, y1, level2, y2, pointPaint);
                        } else {
                            // When the jump exceeds 30 scale units, only the end point is marked.
                            canvas.drawPoint(level2, y2, pointPaint);
                        }
                    }
                    // Once a segment reaches the right axis, the spacing is halved and the bubble
                    // is cleared. The view then invalidates itself, so the next frame redraws with
                    // the tighter spacing, and this repeats until the series fits.
                    if (level2 >= rightLimit) {
                        timeStep = timeStep * 2;
                        pixelStep = ((float) segmentWidth / timeStep) * 4;
                        positionX = 0;
                        positionY = 0;
                        invalidate();
                    }
                }
            }
        }


        // The indicator is drawn only after updatePosition has set a position.
        if (positionX != 0 && positionY != 0) {
            if (positionX > this.maxX) {
                positionX = this.maxX;
            }
            canvas.drawBitmap(bubbleBitmap, positionX - bubbleSize / 2f, positionY - bubbleSize / 2f, null);
            canvas.drawLine(positionX, degreeToY(120), positionX, degreeToY(0), indicatorPaint);
            int n = currentValue;
            String numStr = context.getString(R.string.monitor_temperature_title);
            String value = numStr + formatValue(n);
            String timeStr = context.getString(R.string.personal_monitor_time1);
            // Samples are 4 seconds apart, so sample n is stamped startTime + n × 4 s.
            String time = DateUtils.longToString(startTime + ((long) currentIndex * 4 * 1000), "HH:mm:ss");
            String description = value + "\n" + timeStr + time;
            BubbleDrawer.ArrowDirection direction = BubbleDrawer.ArrowDirection.LEFT;
            //根据位置切换方向
            float x = positionX + 10;
            // 45 is half of the 90 px bubble height, which centres the bubble vertically on the
            // point.
            float y = positionY - 45;
            // If a bubble to the right would cross the content width, the arrow flips and the
            // bubble is placed 10 px to the left of the point.
            if (positionX + bubbleWidth / 2 + leftMargin > contentWidth) {
                direction = BubbleDrawer.ArrowDirection.RIGHT;
                x = positionX - bubbleWidth - 10;
            }
            // 绘制气泡
            bubbleDrawer.draw(canvas, x, y, direction, description);
        }
    }


    /**
     * Divides by 100 and formats to one decimal place before appending the unit. For example, with
     * unitMode 0, 3655 is passed to NumberUtils as 36.55 and followed by the unit_c string.
     */
    public final String formatValue(int i) {
        return NumberUtils.double2String(((unitMode != 0 ? TempDataUtils.celsiusToFahrenheitHundredths(i) : i) / 100.0), 1) + (unitMode == 0 ? context.getString(R.string.unit_c) : context.getString(R.string.unit_f));
    }


    public void setStartTime(long startTime) {
        this.startTime = startTime;
        postInvalidate();
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (changed) {
            viewHeight = bottom - top;
            viewWidth = right - left;
            // The cast applies before the doubling: a margin of 40.7 becomes 40 × 2 = 80.
            contentWidth = viewWidth - (int) leftMargin * 2;
            segmentWidth = contentWidth / segmentCount;
            halfWidth = viewWidth / 4;
            startX = leftMargin;
            rightLimit = viewWidth - startX;

            if (timeStep > 1) {
                pixelStep = ((float) segmentWidth / timeStep) * 4;
            }
            // The pixel span from the first sample to the last at the current spacing.
            totalWidth = (int) (((values.size() - 1) * pixelStep));

            plotBottom = viewHeight * 720 / 760;
            plotTop = viewHeight * 24 / 760;
            pixelPerDegree = (plotBottom - plotTop) / 120f;
            if (listener != null) {
                listener.onLayoutChanged(segmentCount, timeStep);
            }
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    public int totalWidth;

    public void updatePositionAndRedraw(float x, float y) {
        updatePosition(x, y);
        postInvalidate();
    }

    /**
     * Snaps the touch to a sample. It finds the first segment whose end lies beyond the touch x
     * and moves to that segment's starting sample, setting currentValue and currentIndex to it.
     * Touches beyond the last segment go to the final sample.
     */
    public final void updatePosition(float x, float y) {
        if (values.isEmpty()) return;
        positionX = x;
        positionY = y;
        float realY = 0;
        float realMaxX = 0;
        for (int i = 0; i < values.size(); i++) {
            if (i >= values.size()) continue;
            Objects.requireNonNull(values);
            if (values.get(i) != null && i < values.size() - 1) {
                float level1 = valueToDegree(values.get(i));
                float level2 = valueToDegree(values.get(i + 1));
                float y1 = degreeToY(level1);
                float y2 = degreeToY(level2);

                float startXValue = leftMargin + i * pixelStep;
                realMaxX = leftMargin + (i + 1) * pixelStep;

                currentValue = values.get(i);
                currentIndex = i;

                if (positionX < realMaxX) {
                    positionX = startXValue;
                    positionY = y1;
                    break;
                }
                realY = y2;
            }
        }
        // realMaxX and realY now hold the x and y of the last sample. The snap happens only after
        // onDraw has recorded maxX.
        if (maxX != 0 && positionX >= realMaxX) {
            positionY = realY;
            positionX = realMaxX;
            currentValue = values.get(values.size() - 1);
            currentIndex = values.size() - 1;
        }
        invalidate();
    }

    /**
     * Example with plotTop 24 and 5.8 px per unit: 120 maps to 24 and 0 maps to 24 + 120 × 5.8 =
     * 720.
     */
    public float degreeToY(float degree) {
        return plotTop + (120f - degree) * pixelPerDegree;
    }


    /**
     * Maps a reading onto the 0–120 scale piecewise. Below 3600 it is linear at 0.8 per 100, so
     * 3500 gives 28. From 3600 to 3899, each 50-wide band starts at 30, 40 … 80 and rises 0.2 per
     * unit, with the first five units clamped to the band's base: 3600 gives 30, 3625 gives 34,
     * and 3649 gives 38.8. Exactly 3900 gives 90, and above that the value climbs by EXP_STEP.
     */
    public float valueToDegree(int value) {
        float degree;
        if (value < 3600) {
            degree = (value * 0.8f) / 100;
        } else if (value < 3650) {
            degree = (float) (30 + Math.max((45 - (3650 - value)) * 0.2, 0));
        } else if (value < 3700) {
            degree = (float) (40 + Math.max((45 - (3700 - value)) * 0.2, 0));
        } else if (value < 3750) {
            degree = (float) (50 + Math.max((45 - (3750 - value)) * 0.2, 0));
        } else if (value < 3800) {
            degree = (float) (60 + Math.max((45 - (3800 - value)) * 0.2, 0));
        } else if (value < 3850) {
            degree = (float) (70 + Math.max((45 - (3850 - value)) * 0.2, 0));
        } else if (value < 3900) {
            degree = (float) (80 + Math.max((45 - (3900 - value)) * 0.2, 0));
        } else if (value == 3900) {
            degree = 90.0f;
        } else {
            degree = 90.0f + (value - 3900) * EXP_STEP;
        }
        return degree;
    }

    public List<Integer> getValues() {
        return values;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int textHeight(String title, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(title, 0, title.length(), rect);
        // Bottom plus height, so the result covers both the glyph height and the descent. onDraw
        // uses it to place time labels below the bottom axis.
        int height = rect.bottom + rect.height();//文字高度
        return height;
    }

    public float textWidth(String title, Paint paint) {
        if (TextUtils.isEmpty(title) || null == paint) {
            return 0;
        }
        return paint.measureText(title);
    }

    public int halfWidth = 360;
    public boolean animating;



    /**
     * Distance between the first two pointers. The event must carry at least two pointers.
     */
    public final float getPointerDistance(MotionEvent ev) {
        float dX = ev.getX(0) - ev.getX(1);
        float dY = ev.getY(0) - ev.getY(1);
        return (float) Math.sqrt(dX * dX + dY * dY);
    }

    /**
     * Draws a horizontal leg and then a vertical leg, each with its own stroke width. The caller's
     * paint is left set to lineWidth1.
     */
    public final void drawElbowLine(Canvas canvas, float startX, float startY, float endX, float endY, Paint paint) {
        canvas.drawLine(startX, startY, endX, startY, applyStrokeWidth(paint, lineWidth2));
        canvas.drawLine(endX, startY, endX, endY, applyStrokeWidth(paint, lineWidth1));
    }

    public final void drawLine(Canvas canvas, float startX, float startY, float endX, float endY, Paint paint) {
        canvas.drawLine(startX, startY, endX, endY, paint);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // The masked action shares its nonzero bits with getAction(), so this test holds only for
        // ACTION_DOWN. Moves and releases are consumed without updating the position.
        if ((ev.getAction() & action) == MotionEvent.ACTION_DOWN) {
            pointerIndex = 0;
            touchX = (int) ev.getX();
            updatePosition(ev.getX(), ev.getY());
        }
        // Returning true consumes every event, so children and the normal touch handling never
        // receive them.
        return true;
    }

    private void setPosition(int dis) {
        try {
            scrollTo(dis, 0);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The new thresholds take effect on the next frame, where onDraw maps them through
     * valueToDegree.
     */
    public void setLowAndHeatValues(int lowValue, int heatValue) {
        this.lowValue = lowValue;
        this.heatValue = heatValue;
        postInvalidate();
    }

    public int getViewWidth() {
        return viewWidth;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    public float getPositionX() {
        return positionX;
    }

    public float getPositionY() {
        return positionY;
    }

    public void setListener(LayoutListener listener) {
        this.listener = listener;
    }

}
