/*
 * Draws a temperature trend chart from raw integer samples, which formatValue shows divided by
 * 100, with Celsius and Fahrenheit scale labels, a dashed threshold line and a touch bubble.
 * Samples arrive through addValue, setValues or setData; toTemperature maps each raw value onto a
 * 0 to 120 chart scale, and toY turns that into a pixel row using the sizes onLayout derives.
 * onDraw fills the area under the curve, draws the grid and time labels, and draws the marker and
 * bubble when a point is selected; once the points run past the right edge it doubles timeStep so
 * they squeeze into the width. Touches pass from dispatchTouchEvent to updatePosition, which snaps
 * the selection onto a sample, and a main-thread Handler clears it three seconds later. addValue,
 * updatePosition and onDraw share the view's monitor, and the geometry fields hold real values
 * only after onLayout has run.
 */
package com.valmelia.module.widget.widget.thermometer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.config.LocalStateStore;
import app.config.ThermometerLocalStateStore;

import com.valmelia.library.common.utils.utils.BitmapUtils;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.module.widget.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import app.settings.UnitConverter;

public class ThermometerView extends View {

    public float positionX;

    public float positionY;

    public Context context;

    /**
     * Horizontal pixels between neighbouring samples; it starts at 2 and is recomputed as
     * columnWidth / timeStep * timeInterval in onLayout, reset and setData, and whenever onDraw
     * zooms out.
     */
    public float pointSpacing;

    /**
     * Width of one time column in pixels; the dp default is replaced by contentWidth / columnCount
     * in onLayout and setData.
     */
    public int columnWidth = DisplayUtil.dp2px(20f);

    /**
     * Largest raw sample seen by addValue or setData; it is only ever raised, and reset leaves it
     * as it is.
     */
    public int maxValue;

    public LayoutListener listener;

    /** 最大值 */
    public final float rangeMax = 120;

    /** 最小值 */
    public final float rangeMin = 0;

    /** 每一段高度 */
    public float pixelsPerDegree;

    /** 时间间隔 */
    public int timeInterval;

    /** 一小格代表多少秒 */
    public int timeStep = 30;

    /** 每屏总格子数,默认6格 */
    public int columnCount = 6;

    /** 控件宽 */
    public int viewWidth;

    /** 控件高 */
    public int viewHeight;

    /** 内容宽 */
    public int contentWidth;

    /** 内容高 */
    public float contentHeight;

    public float halfMargin = 60;

    /** 点位线最大X坐标 */
    public float maxPositionX;

    /** 横线左右及坐标坐标边距 */
    public float marginX;

    public int pixelsPerInterval;

    /** 最左侧X坐标 */
    public float leftX;

    /** 最右侧X坐标 */
    public float rightX;

    public float offsetX;

    /**
     * Draws the time labels under the chart; its text height also fixes marginHigh.
     */
    public Paint labelPaint;

    /**
     * Draws the scale labels on both sides; the width of "100.4" in this paint becomes marginX.
     */
    public Paint valueTextPaint;

    /**
     * Draws the vertical marker through the selected point.
     */
    public Paint markerPaint;

    public Paint axisPaint;

    public Paint borderPaint;

    public Paint secondaryPaint;

    /** 内部横线 */
    public Paint gridPaint;
    /**
     * Draws the dashed threshold line at the chart value of maxRaw.
     */
    public Paint heatLinePaint;

    /**
     * Draws the dashed dividers between time columns.
     */
    public Paint dashGridPaint;
    public Paint hotPaint;

    /**
     * Side in pixels of the selection icon; onDraw subtracts half of it so the icon is centred on
     * the point.
     */
    public final int bubbleSize = DisplayUtil.dp2px(13f);

    public final boolean debugEnabled = false;

    public final int debugMode = 0;

    /**
     * Also used to decide whether the bubble fits to the right of the selected point.
     */
    public float bubbleWidth = DisplayUtil.dp2px(117f);

    public final float bubbleHeight = DisplayUtil.dp2px(30f);

    public Bitmap bubbleBitmap;

    /**
     * Vertical margin unit: toY keeps two of them above the 120 line, onLayout leaves two below
     * the 0 line, and the time labels sit one unit below the 0 line.
     */
    public float marginHigh;

    public int screenWidth;

    /**
     * Time of the first sample in milliseconds; time labels and the bubble time count from it, and
     * time labels stay blank while it is 0 or less.
     */
    public long startTime;

    /**
     * Index of the selected sample, set by updatePosition and used for the bubble time.
     */
    public int pointIndex;
    /**
     * Draws the bubble body and its arrow at a given corner with the given text.
     */
    public BubbleDrawer bubbleDrawer;

    public final int pointLimit = 30;

    /**
     * Delegates with defStyleAttr 0; the field initializers and initPaint have already run inside
     * that constructor before the lines below.
     */
    public ThermometerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
        initPaint();
    }

    public ThermometerView(Context context) {
        this(context, null, 0);
        this.context = context;
        initPaint();
    }

    /**
     * Raw samples in arrival order, one every timeInterval seconds; volatile because setValues and
     * setData swap the whole list, while addValue, updatePosition and onDraw read and change its
     * elements under the view's monitor.
     */
    public volatile List<Integer> values = new ArrayList<>();

    /**
     * Field initializers run after super() and before any constructor body, so these dimensions
     * and the final paints declared at the end of the class already exist when initPaint uses
     * them.
     */
    public float dotStrokeWidth = getResources().getDimension(R.dimen.dp_1);

    public float thinStroke = getResources().getDimension(R.dimen.dp_1);

    public float thickStroke = getResources().getDimension(R.dimen.dp_2);

    /**
     * 0 shows the bubble value as Celsius; any other value converts it with UnitConverter and
     * appends the unit_f string.
     */
    public int unitState;

    /**
     * Selected point in pixels; 0 in both coordinates means nothing is selected, which onDraw
     * checks before drawing the marker and bubble.
     */
    public float touchX;
    public float touchY;

    public Handler handler;

    /**
     * Raw value of the selected sample, shown in the bubble through formatValue.
     */
    public int currentValue;

    /**
     * Clears the selection; updatePosition reposts it so it fires three seconds after the last
     * touch.
     */
    public Runnable hideRunnable;

    /**
     * Reads timeInterval, the seconds between samples (default 4), from the TrendView styleable
     * before initPaint builds the paints.
     */
    public ThermometerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pointSpacing = 2;
        pixelsPerInterval = 360;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TrendView);
        timeInterval = typedArray.getInteger(R.styleable.TrendView_timeInterval, 4);
        typedArray.recycle();
        this.context = context;
        initPaint();
    }

    /**
     * 初始化画笔及一些参数
     */
    public final void initPaint() {
        valueTextPaint = new Paint();
        valueTextPaint.setAntiAlias(true);

        axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisPaint.setColor(getResources().getColor(R.color.text_gray));

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(getResources().getColor(R.color.black_light));

        secondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        secondaryPaint.setColor(getResources().getColor(R.color.text_gray));

        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(getResources().getColor(R.color.text_gray));

        dashGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashGridPaint.setStrokeWidth(0.3f);
        dashGridPaint.setColor(getResources().getColor(R.color.text_gray));
        dashGridPaint.setPathEffect(new DashPathEffect(new float[]{10, 6}, 0));

        heatLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        heatLinePaint.setStrokeWidth(3.5f);
        heatLinePaint.setColor(getResources().getColor(R.color.app_style_color));
        heatLinePaint.setPathEffect(new DashPathEffect(new float[]{12, 8}, 0));

        hotPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        hotPaint.setColor(Color.RED);
        hotPaint.setStrokeWidth(dotStrokeWidth);
        hotPaint.setAntiAlias(true); // 抗锯齿

        // 画笔 1：灰色描边
        strokePaint.setColor(Color.LTGRAY);
        // strokePaint, fillPaint and gradientPaint are final fields created by their initializers,
        // so only their styles are set here.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(2f);
        strokePaint.setAntiAlias(true);

        // fillPaint covers the curve area below the threshold line; gradientPaint gets a new
        // shader on every frame in onDraw.
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);
        gradientPaint.setStyle(Paint.Style.FILL);

        // 气泡背景
        bubbleBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bubbleBgPaint.setColor(context.getResources().getColor(R.color.color_D6EEF9));

        // 触摸点位竖线
        markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markerPaint.setColor(context.getResources().getColor(R.color.app_54E5F8));
        markerPaint.setStrokeWidth(3.5f);

        //气泡
        bubbleBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_bubble_point);
        // Scales the icon to a bubbleSize square so onDraw can centre it with half that size.
        bubbleBitmap = BitmapUtils.createScaleBitmap(bubbleBitmap, bubbleSize, bubbleSize);

        screenWidth = getResources().getDisplayMetrics().widthPixels;

        /** 文字画笔 */
        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);

        // Displays narrower than 800 px get 18 px text and thinner strokes; wider ones get 28 px
        // text.
        if (screenWidth < 800) {
            valueTextPaint.setTextSize(18);
            labelPaint.setTextSize(18);

            axisPaint.setStrokeWidth(1.0f);
            borderPaint.setStrokeWidth(0.5f);
            secondaryPaint.setStrokeWidth(0.5f);
            gridPaint.setStrokeWidth(0.4f);
        } else {
            labelPaint.setTextSize(28);
            valueTextPaint.setTextSize(28);

            axisPaint.setStrokeWidth(1.3f);
            borderPaint.setStrokeWidth(1.3f);
            secondaryPaint.setStrokeWidth(1.3f);
            gridPaint.setStrokeWidth(0.6f);
        }

        labelPaint.setColor(getResources().getColor(R.color.color_666666));
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setStrokeWidth(2.0f);

        valueTextPaint.setColor(getResources().getColor(R.color.color_999999));
        valueTextPaint.setTextAlign(Paint.Align.CENTER);
        valueTextPaint.setStrokeWidth(2.0f);

        //marginX 取刻度文本宽度，为刻度文字留出显示区域
        marginX = textWidth("100.4", valueTextPaint);

        // Height of a full time label plus 2 px, which sets the vertical margin unit used by toY
        // and onLayout.
        marginHigh = 2 + textHeight("19:59:27", labelPaint);

        // Starting at marginX keeps maxPositionX non-zero, so the end-of-data snap in
        // updatePosition works before onDraw first sets it.
        maxPositionX = marginX;

        bubbleDrawer = new BubbleDrawer(context, bubbleWidth, bubbleHeight);

        // Stored unit and raw thresholds are read once here; setUnitState and setRange replace
        // them later.
        unitState = LocalStateStore.getThermometerUnit(0);
        minRaw = ThermometerLocalStateStore.updateValueLow(3500);
        maxRaw = ThermometerLocalStateStore.updateHeatLow(3730);

        // A main-looper Handler runs hideRunnable on the UI thread, where the invalidate in
        // clearPosition is allowed.
        handler = new Handler(Looper.getMainLooper());
        hideRunnable = new Runnable() {
            @Override
            public void run() {
                clearPosition();
            }
        };
    }

    public int minRaw, maxRaw;
    public Paint bubbleBgPaint;

    private void setPosition(int position) {
        try {
            scrollTo(position, 0);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Appends one raw sample under the view's monitor, so the list cannot change while onDraw or
     * updatePosition walks it; postInvalidate lets callers on any thread request the redraw.
     */
    public void addValue(int value) {

        synchronized (this) {
            try {
                if (values != null) {
                    values.add(value);
                    if (value > maxValue) {
                        maxValue = value;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            postInvalidate();
        }
    }

    public void setListener(LayoutListener listener) {
        this.listener = listener;
    }

    /**
     * Zeroing both coordinates is the "no selection" state that onDraw checks.
     */
    public final void clearPosition() {
        touchX = 0;
        touchY = 0;
        invalidate();
    }

    /**
     * 清空所有数据，重新开始
     */
    public void reset() {
        // Restarts the timeline: the scale returns to 30 seconds per column and startTime becomes
        // now, while maxValue and columnCount keep their values.
        if (values != null) {
            values.clear();
        }
        timeStep = 30;
        // Example: columnWidth 160, timeStep 30 and timeInterval 4 give 160 / 30 * 4 = 21.33 px
        // between samples.
        pointSpacing = (float) columnWidth / timeStep * timeInterval;
        startTime = System.currentTimeMillis();
        postInvalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction() & ev.getActionMasked();
        // Only down and move set the selection; up leaves it shown until hideRunnable fires.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            updatePosition(ev.getX(), ev.getY());
        }
        // Returning true consumes every event, so parent views never receive touches over the
        // chart.
        return true;
    }

    /**
     * 点击更新坐标
     */
    public final synchronized void updatePosition(float touchX, float touchY) {
        //数据为空不绘制
        if (values.isEmpty()) {
            return;
        }
        // The raw touch is kept first and then replaced below by the position of the sample it
        // falls on.
        this.touchX = touchX;
        this.touchY = touchY;

        float specificX = 0;
        float specificYB = 0;

        // Walks each segment from sample index to index + 1 and snaps to the left sample of the
        // first segment whose right end lies past the touch. Example: spacing 10, marginX 40,
        // three samples at x 40, 50 and 60; a touch at 55 fails at index 0 (55 < 50 is false) and
        // snaps to index 1 at x 50.
        for (int index = 0; index < values.size(); index++) {
            if (index < values.size()) {
                if (values.get(index) == null) {
                    continue;
                }
                // The last sample starts no segment, so it is handled after the loop.
                if (index >= values.size() - 1) {
                    continue;
                }
                float temperature = toTemperature(values.get(index));
                float nextTemperature = toTemperature(values.get(index + 1));

                float specificY = toY(temperature);
                float specificY1 = toY(nextTemperature);

                float leftX = index * pointSpacing + marginX;
                specificX = (index + 1) * pointSpacing + marginX;

                // Set on every pass, so after a break they name the sample that was snapped to.
                currentValue = values.get(index);
                pointIndex = index;
                if (this.touchX < specificX) {

                    this.touchX = leftX;
                    this.touchY = specificY;
                    break;
                }
                specificYB = specificY1;
            }
        }

        // A touch at or past the last segment's right end (x 60 in the example above, a touch at
        // 70) snaps to the last sample, using the y kept in specificYB.
        if (maxPositionX != 0) {
            if (this.touchX >= specificX) {

                this.touchY = specificYB;
                this.touchX = specificX;
                currentValue = values.get(values.size() - 1);
                pointIndex = values.size() - 1;
            }
        }

        invalidate();

        handler.removeCallbacks(hideRunnable);
        // Removing the pending callback first means the selection hides three seconds after the
        // latest touch, not the first.
        handler.postDelayed(hideRunnable, 3000);
    }

    /**
     * 原始数值转换为纵轴刻度
     */
    public float toTemperature(int value) {
        float temperature;
        // Raw values below 2500 sit on the 0 line.
        if (value < 2500) {
            temperature = 0f;
        } else if (value < 3600) {
            // Linear from 2500 to 3600: 1100 raw units span 30 chart units, so 3050 gives 550 *
            // 0.02727 = 15.
            temperature = (value - 2500) * 0.027272727f;
        } else if (value < 3650) {
            // Each band of 50 raw units from 3600 to 3900 covers 10 chart units starting at 30, 40
            // and so on; its first 5 raw units stay flat on the band start and the rest climb 0.2
            // per unit. Example: 3625 gives max((45 - 25) * 0.2, 0) + 30 = 34.
            temperature = (float) ((Math.max((45 - (3650 - value)) * 0.2, 0) + 30));
        } else if (value < 3700) {
            temperature = (float) ((Math.max((45 - (3700 - value)) * 0.2, 0) + 40));
        } else if (value < 3750) {
            temperature = (float) ((Math.max((45 - (3750 - value)) * 0.2, 0) + 50));
        } else if (value < 3800) {
            temperature = (float) ((Math.max((45 - (3800 - value)) * 0.2, 0) + 60));
        } else if (value < 3850) {
            temperature = (float) ((Math.max((45 - (3850 - value)) * 0.2, 0) + 70));
        } else if (value < 3900) {
            temperature = (float) ((Math.max((45 - (3900 - value)) * 0.2, 0) + 80));
        } else {
            // From 3900 the scale climbs 0.05 per raw unit, so 4500 reaches the 120 top.
            if (value == 3900) {
                temperature = 90f;
            } else {
                temperature = (value - 3900) * 0.05f + 90f;
            }
        }
        return temperature;
    }

    // 一些参数初始化均在这里完成
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {

        super.onLayout(changed, left, top, right, bottom);
        // Runs only on a size change. contentWidth casts marginX to int before doubling it, so
        // marginX 61.7 removes 122 px. Example: width 1080 with marginX 60 gives contentWidth 960
        // and columnWidth 160; height 600 with marginHigh 30 gives contentHeight 480 and
        // pixelsPerDegree 4.
        if (changed) {
            // 控件全高
            viewHeight = bottom - top;
            // 控件全宽度
            viewWidth = right - left;

            // 内容宽度
            contentWidth = viewWidth - (int) marginX * 2;

            // 除去 marginX 后，每列的宽度
            columnWidth = contentWidth / columnCount;

            pixelsPerInterval = viewWidth / timeInterval;

            // 左起始点的X坐标
            leftX = marginX;

            // 最右边的坐标值
            rightX = viewWidth - marginX;

            // marginX 的一半
            halfMargin = marginX / 2;

            // timeStep 是放大倍数，一小格代表多少秒
            if (timeStep > 1) {
                // 相邻两个数据点之间的距离 = 格子宽度 / 每格秒数 * 时间间隔
                pointSpacing = (float) columnWidth / timeStep * timeInterval;
            }

            // 内容实际高度 = 控件全高 - 4 * 固定边距值
            contentHeight = viewHeight - marginHigh * 4;

            // 纵轴共 120 个分度，一个分度代表的像素值
            pixelsPerDegree = contentHeight / 120f;

            // Tells the listener the current column count and seconds per column after each size
            // change.
            if (listener != null) {
                listener.onChartLayout(columnCount, timeStep);
            }
        }
    }

    // 直接使用测量规格中的尺寸
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec sizes are used whatever their mode, so under AT_MOST the view takes all of the
        // space offered.
        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measureHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(measureWidth, measureHeight);
    }

    // 设置画笔宽度并返回画笔
    public final Paint withStrokeWidth(Paint paint, float strokeWidth) {
        // Changes the paint passed in and returns that same object, so the new width stays on it
        // after the call.
        paint.setStrokeWidth(strokeWidth);
        return paint;
    }

    /**
     * 数值转换为所在高度比例，范围 0.1 ~ 0.95
     */
    public float toRate(int value) {

        // Gives how high a raw value sits as a fraction of the chart area measured from the 0
        // line. Example with the onLayout sizes: chart value 60 gives y 300 and (540 - 300) / 540
        // = 0.44.
        float valueY = toY(toTemperature(value));
        float chartHeight = contentHeight;

        float rate = (chartHeight + marginHigh * 2 - valueY) / (contentHeight + marginHigh * 2);
        if (rate > 0.95f) {
            rate = 0.95f;
        }
        if (rate < 0.1f) {
            rate = 0.1f;
        }

        LogUtil.e("rateConvert>>>" + valueY + "  screenHeight>>>" + (chartHeight + marginHigh * 2 - valueY) + "  fhrBottom>>>" + contentHeight + "  marginHigh>>>" + marginHigh);

        return rate;
    }


    public void setUnitState(int unitState) {
        this.unitState = unitState;
    }

    public final void drawSegment(Canvas canvas, float startX, float startY, float endX, float endY, Paint axisPaint) {
        canvas.drawLine(startX, startY, endX, endY, axisPaint);
    }

    public final void drawElbowLine(Canvas canvas, float endX, float bottomY, float topX, float rightX, Paint thickLine) {
        // Draws a horizontal run at bottomY in thickStroke, then a vertical run at topX in
        // thinStroke; thickLine keeps the thin width afterwards.
        canvas.drawLine(endX, bottomY, topX, bottomY, withStrokeWidth(thickLine, thickStroke));
        canvas.drawLine(topX, bottomY, topX, rightX, withStrokeWidth(thickLine, thinStroke));
    }

    /**
     * 转换为Y
     *
     * @param temperature
     * @return
     */
    public float toY(float temperature) {
        // Chart value 120 maps to 2 * marginHigh and value 0 to contentHeight + 2 * marginHigh.
        // Example: marginHigh 30 and pixelsPerDegree 4 put 0 at y 540 and 120 at y 60.
        return (120 - temperature) * pixelsPerDegree + 2 * marginHigh;
    }

    public int textHeight(String text, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        // rect.bottom is the descent below the baseline, so the result is the text height plus its
        // descent.
        return rect.bottom + rect.height();
    }

    public float textWidth(String text, Paint paint) {
        // Returns 0 for empty text or a missing paint.
        if (!TextUtils.isEmpty(text) && paint != null) {
            return paint.measureText(text);
        }
        return 0f;
    }

    /**
     * 更新触摸点坐标
     */
    public void updateTouch(float x, float y) {
        // updatePosition already invalidates; postInvalidate queues one more redraw.
        updatePosition(x, y);
        postInvalidate();
    }

    public float getPositionX() {
        // Returns the snapped selection x, or 0 when nothing is selected.
        return touchX;
    }

    public float getPositionY() {
        return touchY;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    /**
     * 设置数据
     */
    public void setValues(List<Integer> data, long startTime) {
        // Stores the given list itself without updating maxValue or the time scale; a null list is
        // ignored.
        if (data == null) {
            return;
        }

        this.values = data;
        this.startTime = startTime;
        postInvalidate();
    }

    public void setData(List<Integer> data, long startTime, boolean is1Hour) {
        if (data == null) {
            return;
        }

        // Copies the samples into a fresh list and picks a time scale that fits them all on one
        // screen.
        this.startTime = startTime;
        this.values = new LinkedList<>();

        if (is1Hour) {
            // Only raises columnCount; a later call with is1Hour false keeps the 12 columns.
            columnCount = 12;
        }

        //每格宽度
        columnWidth = contentWidth / columnCount;
        // Before the first layout contentWidth is 0, so columnWidth and pointSpacing are 0 and
        // canFit accepts the data at once.
        pointSpacing = (float) columnWidth / timeStep * timeInterval;
        // Doubles the seconds per column until all points fit. Example: 200 samples, columnWidth
        // 100, interval 4: timeStep 30 needs 2667 px of 600, 60 needs 1333, 120 needs 667, and 240
        // fits in 333.
        while (!canFit(data)) {
            timeStep *= 2;
            pointSpacing = (float) columnWidth / timeStep * timeInterval;
        }

        // Empty data also calls reset, which sets timeStep back to 30 and startTime to now.
        if (data.isEmpty()) {
            reset();
        } else {
            for (int i = 0; i < data.size(); i++) {
                values.add(data.get(i));
                if (data.get(i) > maxValue) {
                    maxValue = data.get(i);
                }
            }
        }

        postInvalidate();
    }

    public final boolean canFit(List<Integer> data) {
        // Fits when data.size() * pointSpacing is no more than contentWidth, and always fits while
        // contentWidth is 0.
        if (data.size() * pointSpacing > contentWidth && contentWidth != 0) {
            return false;
        }
        return true;
    }

    public final float maxTemperature(List<Integer> list) {
        // Starts at 0, so an empty list gives toTemperature(0), which is 0; elements are unboxed,
        // so none may be null.
        int max = 0;
        for (Integer i : list) {
            if (i > max) {
                max = i;
            }
        }
        return toTemperature(max);
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        // Synchronized with addValue and updatePosition, so the sample list keeps its size while
        // it is drawn.
        super.onDraw(canvas);

        // Both thresholds are converted to chart units; only maxRaw's value places the threshold
        // line and the split between fill colours.
        float warnHighY = toTemperature(minRaw);
        float warnLowY = toTemperature(maxRaw);

        // At least two samples are needed before any curve or fill is drawn.
        if (values.size() > 1) {
            float minY = (int) toY(120);
            float bottomY = (int) toY(0);
            // chartRect spans the 0 to 120 range between the side axes and is read again by
            // mapToChartY.
            chartRect.set(leftX, minY, rightX, bottomY);

            float maxValue = maxTemperature(values);
            // The local maxValue is a chart value, so the curve appears only if some sample maps
            // above 0, meaning a raw value over 2500.
            if (maxValue - 0f > 0f) {
                int length = values.size();
                int fromIndex = 0;
                int toIndex = length;
                //点位线
                float denom = chartRect.width();

                final List<PointF> pts = new ArrayList<>();

                // Point x uses the same i * pointSpacing + marginX formula as updatePosition, so a
                // snapped selection lands exactly on a drawn point.
                for (int i = fromIndex; i < toIndex; i += 1) {
                    float temperature = toTemperature(values.get(i));
                    float pointX = i * pointSpacing + marginX;
                    float specificY = toY(temperature);
                    pts.add(new PointF(pointX, specificY));
                }

                // Pixel row of the threshold line, where the two fills meet.
                float bottom = toY(warnLowY);

                // --- 构造闭合路径（顶部曲线 + 底部线）---
                curvePath.reset();
                // Traces the samples and then drops to the chart bottom at both ends, closing a
                // polygon under the curve.
                curvePath.moveTo(pts.get(0).x, pts.get(0).y);
                for (PointF p : pts) curvePath.lineTo(p.x, p.y);
                // 底边闭合，用 chartRect.bottom 作为底边
                curvePath.lineTo(pts.get(pts.size() - 1).x, chartRect.bottom);
                curvePath.lineTo(pts.get(0).x, chartRect.bottom);
                curvePath.close();

                // 这一块是渐层渲染

                // --- 渐变填充 ---
                // 参数含义：1. 渐变起始 y ，其实坐标；2. 渐变结束 y，结束坐标 ； 3. 渐变使用的颜色列表
                LinearGradient gradient = new LinearGradient(chartRect.centerX(), bottom, chartRect.centerX(), chartRect.top, gradientColors, new float[]{0f, 0.1f}, Shader.TileMode.CLAMP);
                // The gradient runs from the threshold row up to the chart top with stops at 0 and
                // 0.1, so it blends over the first tenth of that distance and CLAMP holds the
                // second colour above it.
                gradientPaint.setShader(gradient);

                // 这一块是绘制蓝色区域
                // 裁剪下半部分 A
                canvas.save();

                // EVEN_ODD keeps only points inside exactly one of the curve polygon and the
                // rectangle below the threshold, so the gradient reaches only the curve area above
                // the threshold line.
                clipPath.reset();
                clipPath.addPath(curvePath);
                // 用 EVEN_ODD 结合矩形，绘制时只保留原 path 中不在矩形内的部分
                clipPath.addRect(chartRect.left, bottom, chartRect.right, chartRect.bottom, Path.Direction.CW);
                clipPath.setFillType(Path.FillType.EVEN_ODD);
                canvas.clipPath(clipPath);

                // 绘制渐变填充
                canvas.drawPath(curvePath, gradientPaint);

                // save and restore bracket each clip so the next pass and the axes draw unclipped.
                canvas.restore();
                // 裁剪上半部分 B（蓝色填充）


                canvas.save();

                // The same trick with the rectangle above the threshold leaves only the curve area
                // below the line for the flat fill.
                clipPath.reset();
                clipPath.addPath(curvePath);
                clipPath.addRect(chartRect.left, chartRect.top, chartRect.right, bottom, Path.Direction.CW);
                clipPath.setFillType(Path.FillType.EVEN_ODD);
                canvas.clipPath(clipPath);

                // 绘制蓝色填充（区域 B）
                canvas.drawPath(curvePath, fillPaint);

                canvas.restore();
            }
        }

        // Left and right vertical axes span chart values 0 to 120.
        canvas.drawLine(marginX, toY(120), marginX, toY(0), axisPaint);
        canvas.drawLine(viewWidth - marginX, toY(120), viewWidth - marginX, toY(0), axisPaint);
        // Celsius labels are drawn centred in the left margin at fixed chart values.
        canvas.drawText("25.0", marginX / 2, toY(0), valueTextPaint);
        canvas.drawText("36.0", marginX / 2, toY(28), valueTextPaint);
        canvas.drawText("36.5", marginX / 2, toY(38), valueTextPaint);
        canvas.drawText("37.0", marginX / 2, toY(48), valueTextPaint);
        canvas.drawText("37.5", marginX / 2, toY(58), valueTextPaint);
        canvas.drawText("38.0", marginX / 2, toY(68), valueTextPaint);
        canvas.drawText("38.5", marginX / 2, toY(78), valueTextPaint);
        canvas.drawText("39.0", marginX / 2, toY(88), valueTextPaint);
        canvas.drawText("45.0", marginX / 2, toY(113), valueTextPaint);

        // Fahrenheit labels are drawn at the same chart values, centred in the right margin.
        canvas.drawText("77.0", viewWidth - marginX / 2, toY(0), valueTextPaint);
        canvas.drawText("96.8", viewWidth - marginX / 2, toY(28), valueTextPaint);
        canvas.drawText("97.7", viewWidth - marginX / 2, toY(38), valueTextPaint);
        canvas.drawText("98.6", viewWidth - marginX / 2, toY(48), valueTextPaint);
        canvas.drawText("99.5", viewWidth - marginX / 2, toY(58), valueTextPaint);
        canvas.drawText("100.4", viewWidth - marginX / 2, toY(68), valueTextPaint);
        canvas.drawText("101.3", viewWidth - marginX / 2, toY(78), valueTextPaint);
        canvas.drawText("102.2", viewWidth - marginX / 2, toY(88), valueTextPaint);
        canvas.drawText("113.0", viewWidth - marginX / 2, toY(113), valueTextPaint);


        //横向刻度线
        canvas.drawLine(marginX, toY(0), viewWidth - marginX, toY(0), gridPaint);
        // Horizontal grid lines at the 0 line, at each band start from 30 to 90, and at the 120
        // top.
        canvas.drawLine(marginX, toY(30), viewWidth - marginX, toY(30), gridPaint);
        canvas.drawLine(marginX, toY(40), viewWidth - marginX, toY(40), gridPaint);
        canvas.drawLine(marginX, toY(50), viewWidth - marginX, toY(50), gridPaint);
        canvas.drawLine(marginX, toY(60), viewWidth - marginX, toY(60), gridPaint);
        canvas.drawLine(marginX, toY(70), viewWidth - marginX, toY(70), gridPaint);
        canvas.drawLine(marginX, toY(80), viewWidth - marginX, toY(80), gridPaint);
        canvas.drawLine(marginX, toY(90), viewWidth - marginX, toY(90), gridPaint);
        canvas.drawLine(marginX, toY(120), viewWidth - marginX, toY(120), gridPaint);

        LogUtil.e("电子体温计>>>low：" + warnHighY + " heat：" + warnLowY);

        // Colour and alpha 170 are set on every frame before the dashed threshold line is drawn.
        heatLinePaint.setColor(getResources().getColor(R.color.app_style_color));
        heatLinePaint.setAlpha(170);
        canvas.drawLine(marginX, toY(warnLowY), viewWidth - marginX, toY(warnLowY), heatLinePaint);


        // One label slot per column edge; columnCount 6 gives 7 slots, each column spanning
        // timeStep seconds.
        for (int i = 0; i < (columnCount + 1); i++) {
            String dateStr = "";
            int stepTime = timeStep * i;
            if (i % 2 == 0) {
                if (startTime > 0) {
                    // Only even slots get a time, so with timeStep 30 the labels read startTime
                    // plus 0, 60, 120 and 180 seconds.
                    long showTime = DateUtils.getAddTime(startTime, stepTime, Calendar.SECOND);
                    dateStr = DateUtils.longToString(showTime, "HH:mm:ss");
                }
            }

            // Odd slots draw an empty string, and labels sit one marginHigh below the 0 line.
            canvas.drawText(dateStr, columnWidth * i + marginX, toY(0) + marginHigh, labelPaint);

            //竖线
            if (i == 0 || i == columnCount) {
                //最左侧与最右侧不划线
            } else {
                // Dividers are drawn only between columns, not on the two outer edges.
                canvas.drawLine(columnWidth * i + marginX, toY(120), columnWidth * i + marginX, toY(0), dashGridPaint);
            }
        }

        //计算最后点位的X坐标，超出右边界时放大时间刻度
        if (values != null && values.size() > 1) {
            // Checks whether the points have run past the right edge and zooms out when they have.
            for (int i = 0; i < values.size(); i++) {
                if (values.size() > i) {
                    float startX = 0;
                    try {
                        if (i < values.size() - 1) {
                            float temperatureStart = toTemperature(values.get(i));
                            float temperatureEnd = toTemperature(values.get(i + 1));
                            // 转为坐标点位
                            float startY = toY(temperatureStart);
                            float endY = toY(temperatureEnd);
                        }
                        // startX is the right end of segment i, one spacing after sample i.
                        startX = (i + 1) * pointSpacing + marginX;
                        if (i == values.size() - 1) {
                            // For the last sample this is one spacing past its point; it limits
                            // how far right the selection can be drawn.
                            maxPositionX = startX;
                        }

                    } catch (Exception e)

                    {
                        e.printStackTrace();
                    }
                    // Doubling timeStep halves pointSpacing, later passes of the loop use the new
                    // spacing, the selection is dropped since its position is stale, and
                    // invalidate repeats this check on the next frame until the points fit.
                    // Example: columnWidth 100 and interval 4 go from 13.33 px at timeStep 30 to
                    // 6.67 px at 60.
                    if (startX >= rightX) {
                        timeStep *= 2;
                        pointSpacing = (float) columnWidth / timeStep * timeInterval;
                        touchX = 0;
                        touchY = 0;
                        invalidate();
                    }
                }
            }
        }

        // Marker and bubble are drawn only when a selection is set.
        if (touchX != 0 && touchY != 0) {
            if (touchX > maxPositionX) {
                touchX = maxPositionX;
            }
            // The icon is centred on the selected point.
            canvas.drawBitmap(bubbleBitmap, touchX - bubbleSize / 2f, touchY - bubbleSize / 2f, null);

            //气泡指向点线
            canvas.drawLine(touchX, toY(120), touchX, toY(0), markerPaint);

            // Sample time is pointIndex samples of timeInterval seconds after startTime.
            String bubbleText = context.getString(R.string.monitor_temperature_title) + formatValue(currentValue) + "\n" + context.getString(R.string.personal_monitor_time1) + DateUtils.longToString(startTime + pointIndex * timeInterval * 1000L, "HH:mm:ss");
            //气泡方向
            BubbleDrawer.ArrowDirection direction = BubbleDrawer.ArrowDirection.LEFT;

            // The bubble is centred vertically on the selected point.
            float bubbleY = touchY - bubbleHeight / 2f;

            float bubbleX;
            // When a bubble centred to the right would pass contentWidth, it goes to the left of
            // the point with a right-pointing arrow, 10 px away; otherwise it sits 10 px to the
            // right.
            if (touchX + bubbleWidth / 2 + marginX > contentWidth) {
                direction = BubbleDrawer.ArrowDirection.RIGHT;
                bubbleX = touchX - bubbleWidth - 10;
            } else {
                bubbleX = touchX + 10;
            }

            // The text holds the formatted value and the time pointIndex * timeInterval seconds
            // after startTime.
            bubbleDrawer.draw(canvas, bubbleX, bubbleY, direction, bubbleText);
        }

    }

    /**
     * Two gradient colours, used with stops 0 and 0.1 above the threshold line.
     */
    public final int[] gradientColors = new int[]{Color.parseColor("#80C2F5FF"), Color.parseColor("#80FF85A8")};
    public final int fillColor = Color.parseColor("#90C2F4FF");
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path basePath = new Path();
    /**
     * Reset and rebuilt on every frame instead of being allocated anew.
     */
    public final Path curvePath = new Path();
    public final Path clipPath = new Path();
    public final RectF chartRect = new RectF();

    public void setStartTime(long startTime) {
        this.startTime = startTime;
        postInvalidate();
    }

    /**
     * Takes raw values; maxRaw moves the threshold line and the fill split, and minRaw is only
     * converted in onDraw.
     */
    public void setRange(int rangeMin, int rangeMax) {
        this.minRaw = rangeMin;
        this.maxRaw = rangeMax;
        postInvalidate();
    }

    public int getMaxValue() {
        return maxValue;
    }

    public final String formatValue(int value) {
        StringBuilder result = new StringBuilder();
        // Divides by 100 and keeps one decimal, converting first when unitState is not 0. Example:
        // 3650 in Celsius gives "36.5" followed by the unit_c string.
        double numberValue = (unitState != 0 ? UnitConverter.toScaledValue(value) : value) / 100.0;
        result.append(NumberUtils.double2String(numberValue, 1));
        if (unitState == 0) {
            result.append(context.getString(R.string.unit_c));
        } else {
            result.append(context.getString(R.string.unit_f));
        }
        return result.toString();
    }

    /**
     * 两个触摸点之间的距离
     */
    public final float spacing(MotionEvent event) {
        // Distance between the first two pointers; the event must hold at least two.
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * 按比例换算为图表区域内的Y坐标
     */
    public final float mapToChartY(float offset, float value, float max, float range) {
        // Linear map from top to bottom of chartRect. Example: offset 0, range 120, value 30, top
        // 60 and height 480 give 60 + 480 * 0.25 = 180.
        RectF rect = chartRect;
        return rect.top + rect.height() * ((value - offset) / range);
    }

    public List<Integer> getValues() {
        return values;
    }

    /**
     * Notified from onLayout with the column count and seconds per column after each size change.
     */
    public interface LayoutListener {
        void onChartLayout(int column, int timeStep);
    }

}
