/*
 * Plots SpO2 readings as a filled area chart on a 70–100 scale, with a dashed alarm threshold,
 * time labels along the bottom and a touch cursor with a text bubble. Data arrives through
 * addValue, setValues or loadValues. onLayout turns the view size into plotWidth, segmentWidth,
 * pointSpacing and pixelsPerPercent, and onDraw paints from a copy of the list taken under the
 * view's lock. When points run past the right edge, onDraw doubles secondsPerStep, which halves
 * pointSpacing and schedules another draw, so the time axis widens as data grows. Touches go
 * through updateSelection, and a main-looper Handler hides the cursor three seconds after the last
 * touch.
 */
package com.valmelia.module.widget.widget.spo2;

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

import app.config.Spo2AlarmDefaults;

import com.valmelia.library.common.utils.utils.BitmapUtils;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.widget.thermometer.BubbleDrawer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

/**
 * 血氧趋势图（SpO2）
 */
public class Spo2TrendView extends View {

    public final int defaultCount = 30;

    // 最大值 / 最小值（百分比）
    public final float maxPercent = 100f;
    public final float minPercent = 0f;


    // 当前显示数据列表
    public volatile List<Integer> values = new ArrayList<>();

    // 血氧最大值记录
    public int maxValue;

    // 最后一个数据点的 X 坐标
    public float lastPointX;

    //开始时间
    public long startTime;

    /**
     * Seconds covered by one segment of the time axis. It starts at 30 and doubles whenever the
     * data no longer fits.
     */
    public int secondsPerStep = 30;
    /**
     * Number of time-axis segments. Labels and dashed lines sit on the segmentCount + 1
     * boundaries, and loadValues with smooth switches it to 12.
     */
    public int segmentCount = 6;
    /**
     * This dp value only holds until onLayout or loadValues replaces it with plotWidth /
     * segmentCount.
     */
    public int segmentWidth = DisplayUtil.dp2px(20.0F);

    // 实际绘图区域的坐标边界
    public float plotLeft;
    public float plotRight;
    /**
     * Equals view height minus four time-label heights; see onLayout.
     */
    public float plotHeight;

    // 每 1% 所对应的像素高度
    public float pixelsPerPercent;

    // 单位数据点对应宽度（像素/数据点）
    public float pointSpacing = 2f;

    // 角度范围相关参数（备用）
    public int angleRange = 360;
    public float angleIncrement;

    // 记录当前触摸位置及对应数据点
    public float positionX;
    public float positionY;
    /**
     * The raw reading at the selected point, shown in the bubble.
     */
    public int currentValue;
    /**
     * Index of the selected point; the bubble time is derived from it as startTime plus pointIndex
     * * timeInterval seconds.
     */
    public int pointIndex;


    /**
     * Calls clearPosition; updateSelection posts it 3 s after each touch so the cursor hides
     * itself.
     */
    public Runnable clearRunnable;
    public Handler handler;

    /**
     * Receives segmentCount and secondsPerStep each time layout changes the view bounds.
     */
    public TrendListener listener;
    public Paint trendPaint;
    public float lineWidth; // 通过 getResources().getDimension(R.dimen.dp_1) 获取
    public Paint edgePaint;

    public float topMargin;
    public float bottomMargin;
    public Paint axisPaint;  // 绘制坐标轴的画笔
    public Paint targetPaint; // 绘制阈值虚线的画笔
    public Paint valueTextPaint;  // 绘制坐标值文字（如 70, 85, 100）
    public float horizontalStroke;  // 水平线条宽度
    public float verticalStroke;    // 垂直线条宽度
    public Paint gridPaint;         // 绘制网格线画笔
    /**
     * Width between the two side margins, set in onLayout; it stays 0 until the first layout.
     */
    public int plotWidth;           // 图表实际绘制宽度
    public Paint borderPaint;       // 边框画笔
    public int viewWidth;
    public int viewHeight;
    public Paint dashedGridPaint; // 虚线画笔

    /**
     * Measured width of "100.5". It is used as the margin on both sides, as the x of the first
     * data point and as the label column width.
     */
    public float leftMargin;

    public Context context;
    public final int pointBitmapSize = DisplayUtil.dp2px(13.0F);
    public Bitmap pointBitmap;
    public BubbleDrawer bubbleDrawer;
    public Paint bubblePaint;
    public float bubbleWidth = DisplayUtil.dp2px(117.0F); // 气泡框宽度
    public final float bubbleHeight = DisplayUtil.dp2px(30.0F);
    /**
     * Seconds between two consecutive samples, read from the timeInterval attribute with a default
     * of 5.
     */
    public int timeInterval;
    public final boolean isFixed = false; //是否是固定滑动

    public final int fillColor = Color.parseColor("#90FFC7D7"); // 填充色
    public final Paint gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int[] gradientColors = new int[]{
            Color.parseColor("#80FFC7D7"),
            Color.parseColor("#80D6FFD4")
    };
    /**
     * Screens narrower than 800 px get smaller text and thinner strokes in initPaints.
     */
    public int screenWidth;
    public final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG); // 轮廓画笔
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // 复用对象，避免频繁 new
    public final Path linePath = new Path();
    public final Path clipPath = new Path();
    public final RectF plotRect = new RectF();
    public Paint timeTextPaint;
    public float labelHalfMargin = 60f;
    /**
     * percentToY shifts everything down by twice this height, and onLayout subtracts four times it
     * from plotHeight.
     */
    public float timeLabelHeight;
    public Paint cursorPaint;
    /**
     * Threshold reading drawn as the dashed line and used to split the gradient and solid fills.
     */
    public int valueLowHeat; // 血氧提醒值

    public Spo2TrendView(Context context) {
        // This delegates to the three-argument constructor, which already runs initPaints, so
        // initPaints runs again here and replaces the paints, bitmap, handler and bubble drawer.
        this(context, null, 0);
        this.context = context;
        initPaints();
    }

    public Spo2TrendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
        initPaints();
    }

    public Spo2TrendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These are read before initPaints so that trendPaint gets the real line width.
        lineWidth = getResources().getDimension(R.dimen.dp_1);
        verticalStroke = getResources().getDimension(R.dimen.dp_1);
        horizontalStroke = getResources().getDimension(R.dimen.dp_2);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TrendView);
        // The array is recycled right after reading; later code uses only the copied timeInterval.
        timeInterval = typedArray.getInteger(R.styleable.TrendView_timeInterval, 5);
        typedArray.recycle();
        this.context = context;
        initPaints();
    }

    /**
     * 从外部向趋势图添加一个新的血氧值（通常是实时数据）
     *
     * @param value 要添加的血氧百分比值（通常在 0~100 之间）
     */
    public void addValue(int value) {
        // 使用同步锁防止并发修改 values 列表（比如多线程更新时）
        synchronized (Spo2TrendView.this) {
            // The value is appended to whatever list is currently held, which after setValues is
            // the caller's own list.
            try {
                // 只有当值列表不为 null 时才继续添加
                if (values != null) {
                    // No rescaling happens here; the next onDraw doubles secondsPerStep if the new
                    // point passes plotRight.
                    values.add(value); // 将新值添加到趋势值列表末尾

                    // 更新最大值
                    if (value > maxValue) {
                        // maxValue only ever grows; reset and loadValues do not lower it.
                        maxValue = value;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace(); // 异常捕获，防止程序崩溃
            }
            // 通知系统重新绘制，触发 onDraw()
            postInvalidate();
        }
    }

    /**
     * Zeroing both coordinates hides the cursor, since onDraw draws it only when both are
     * non-zero. It calls invalidate, so it must run on the main thread, which the main-looper
     * handler ensures.
     */
    public final void clearPosition() {
        positionX = 0;
        positionY = 0;
        invalidate();
    }

    /**
     * Clears the data, restores the 30 s step with its spacing and restarts the clock at the
     * current time. segmentCount and maxValue are left unchanged.
     */
    public void reset() {
        if (values != null) {
            values.clear();
        }
        secondsPerStep = 30;
        pointSpacing = (float) segmentWidth / secondsPerStep * timeInterval;
        startTime = System.currentTimeMillis();
        postInvalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 获取触摸事件掩码动作类型
        int action = event.getAction() & event.getActionMasked();

        // 响应按下或移动事件
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // Every event is consumed because the method always returns true, so touches never
            // reach views behind this one.
            updateSelection(event.getX(), event.getY());
        }

        // 返回 true 表示该事件由当前视图拦截，阻止向其他控件传递
        return true;
    }

    /**
     * 根据用户触摸位置（x, y）更新当前选择点的数据显示
     * 同时用于显示提示气泡、十字线、数字值等
     */
    public final void updateSelection(float x, float y) {
        // 如果当前数据集为空，直接返回，避免无意义操作
        if (values.isEmpty()) {
            // An empty list leaves the current cursor untouched.
            return;
        }

        // 记录触摸位置像素坐标（用于 UI 绘制）
        positionX = x;
        positionY = y;

        float prevX = 0f;       // 当前数据点的横坐标（像素）
        float prevY = 0f;       // 当前数据点的纵坐标（像素）
        float currentX = 0f;    // 下一个数据点的横坐标（像素）
        float currentY = 0f;    // 下一个数据点的纵坐标（像素）

        // 遍历所有数据点
        for (int i = 0; i < values.size(); i++) {
            // Only indices below size - 1 pass, so the loop walks segments from point i to point i
            // + 1 and never treats the last point as a segment start.
            if (i < values.size()
                    && Objects.requireNonNull(values).get(i) != null
                    && i < values.size() - 1) {

                // 当前点的百分比值
                float prevPercent = valueToPercent(values.get(i));
                // 下一个点的百分比值
                float currentPercent = valueToPercent(values.get(i + 1));

                // 转换为像素坐标
                prevY = percentToY(prevPercent);
                currentY = percentToY(currentPercent);
                // With leftMargin 40 and spacing 10, point 2 is at x 60 and point 3 at x 70.
                prevX = i * pointSpacing + leftMargin;
                currentX = (i + 1) * pointSpacing + leftMargin;

                // 更新当前值和下标
                currentValue = values.get(i);
                pointIndex = i;

                // 当触摸点处于当前线段左侧时，选中当前点并退出循环
                if (positionX < currentX) {
                    positionX = prevX;
                    positionY = prevY;
                    break;
                }
            }
        }

        // 如果最后一个点已有记录且触摸点处于最右侧，则选中最后一个点
        if (lastPointX != 0 && positionX >= currentX) {
            positionY = currentY;
            positionX = currentX;
            currentValue = values.get(values.size() - 1);
            pointIndex = values.size() - 1;
        }

        // 重新绘制，更新 UI
        invalidate();

        // 清除历史的延迟任务，启动新的 3 秒延迟隐藏气泡提示
        handler.removeCallbacks(clearRunnable);
        handler.postDelayed(clearRunnable, 3000);
    }

    /**
     * 将 SpO2 血氧数值映射为 Y 轴百分比（0~100）
     * 映射范围为 70~100，低于 70 的按 0 处理
     *
     * @param value 血氧值（如：92, 95）
     * @return 映射后的百分比值
     */
    public float valueToPercent(int value) {
        // Readings below 70 are flattened onto the bottom axis.
        if (value < 70) return 0f; // 低于下限设为 0%
        // This is a linear map: 85 gives 50% and 95 gives about 83.3%, while readings above 100
        // give more than 100%.
        return (value - 70) / 30f * 100f; // 将 70~100 映射为 0~100%
    }


    /**
     * 将百分比转换为 Y 坐标像素（用于绘图）
     * 顶部为 100%，底部为 0%
     *
     * @param percent 百分比值（0~100）
     * @return 对应的像素 Y 坐标
     */
    public float percentToY(float percent) {
        // 加上 2 倍时间标签高度（用于留空）
        return (maxPercent - percent) * pixelsPerPercent + timeLabelHeight * 2;
    }

    /**
     * 绘制一条折线：先水平线段，再垂直线段
     */
    public final void drawArrowPointer(Canvas canvas, float lineX, float lineY, float arrowX, float arrowY, Paint paint) {
        // The stroke width set here stays on the passed paint after the call.
        canvas.drawLine(lineX, lineY, arrowX, lineY, withStrokeWidth(paint, horizontalStroke));
        canvas.drawLine(arrowX, lineY, arrowX, arrowY, withStrokeWidth(paint, verticalStroke));
    }

    //计算数据中最大百分比
    public final float maxPercentOf(List<Integer> data) {
        // Starts at 0, so an empty list yields valueToPercent(0) = 0.
        int max = 0;
        for (int v : data) {
            max = Math.max(max, v);
        }
        return valueToPercent(max);
    }

    //格式化数据
    public final String formatPercent(int p) {
        // For example, 96 becomes "96%".
        return String.valueOf(p + "%");
    }

    public int textHeight(String text, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // The part of the text below the baseline is counted twice, so text without descenders,
        // where bottom is 0, returns just its height.
        return bounds.height() + bounds.bottom;
    }

    public float textWidth(String text, Paint paint) {
        if (TextUtils.isEmpty(text) || paint == null) {
            return 0f;
        }
        return paint.measureText(text);
    }


    public final void initPaints() {
        // 初始化数值文字画笔
        valueTextPaint = new Paint();
        // Text size is set further down, after the screen-width check.
        valueTextPaint.setAntiAlias(true); // 开启抗锯齿，文字更平滑

// 初始化坐标轴画笔
        edgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        edgePaint.setColor(getResources().getColor(R.color.text_gray)); // 灰色坐标轴
// 初始化坐标轴画笔
        axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisPaint.setColor(getResources().getColor(R.color.black_light));

// 初始化边框画笔
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(getResources().getColor(R.color.text_gray)); // 灰色边框

// 初始化网格画笔
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(getResources().getColor(R.color.text_gray)); // 灰色网格线

// 初始化虚线画笔
        dashedGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashedGridPaint.setStrokeWidth(0.3f); // 设置虚线线宽，值越小线越细
        dashedGridPaint.setColor(getResources().getColor(R.color.text_gray)); // 设置虚线颜色
        // The dashes are 10 px on and 6 px off.
        dashedGridPaint.setPathEffect(new DashPathEffect(new float[]{10, 6}, 0)); // 设置线段和间隔长度（实线10，空6）

// 初始化阈值虚线画笔
        targetPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        targetPaint.setStrokeWidth(3.5f); // 设置线宽
        targetPaint.setColor(getResources().getColor(R.color.app_style_color)); // 设置线颜色
        targetPaint.setPathEffect(new DashPathEffect(new float[]{12, 8}, 0)); // 虚线效果

        trendPaint = new Paint(Paint.FILTER_BITMAP_FLAG); // Paint.FILTER_BITMAP_FLAG 启用位图过滤
        trendPaint.setColor(Color.RED);            // 设置画笔颜色
        trendPaint.setStrokeWidth(lineWidth);      // 设置线条宽度
        trendPaint.setAntiAlias(true);

        outlinePaint.setColor(Color.LTGRAY);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(2f);
        outlinePaint.setAntiAlias(true);

        // 填充画笔
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);
        gradientPaint.setStyle(Paint.Style.FILL);

        // 创建一个用于绘制气泡背景的画笔对象
        bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG); // 开启抗锯齿，提升绘制平滑度
        bubblePaint.setColor(context.getResources().getColor(R.color.color_D6EEF9));  // 设置气泡的背景颜色

        cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cursorPaint.setColor(context.getResources().getColor(R.color.app_54E5F8));  // 设置导航线颜色
        cursorPaint.setStrokeWidth(3.5f); // 设置线宽


        pointBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_bubble_point);
        // The marker is scaled to a pointBitmapSize square so onDraw can centre it by offsetting
        // half that size.
        pointBitmap = BitmapUtils.createScaleBitmap(pointBitmap, pointBitmapSize, pointBitmapSize);

        screenWidth = getResources().getDisplayMetrics().widthPixels;

        timeTextPaint = new Paint();
        timeTextPaint.setAntiAlias(true); // 开启抗锯齿，文字更平滑
        // The cut is made on the physical screen width, not the view width.
        if (screenWidth < 800) {
            valueTextPaint.setTextSize(18f);
            timeTextPaint.setTextSize(18f);
            edgePaint.setStrokeWidth(1f);
            axisPaint.setStrokeWidth(0.5f);
            borderPaint.setStrokeWidth(0.5f);
            gridPaint.setStrokeWidth(0.4f);
        } else {
            timeTextPaint.setTextSize(28f);
            valueTextPaint.setTextSize(28f);
            edgePaint.setStrokeWidth(1.3f);
            axisPaint.setStrokeWidth(1.3f);
            borderPaint.setStrokeWidth(1.3f);
            gridPaint.setStrokeWidth(0.6f);
        }
        timeTextPaint.setColor(getResources().getColor(R.color.color_666666));
        timeTextPaint.setTextAlign(Paint.Align.CENTER);
        timeTextPaint.setStrokeWidth(2.0f);

        valueTextPaint.setColor(getResources().getColor(R.color.color_999999));
        valueTextPaint.setTextAlign(Paint.Align.CENTER);
        valueTextPaint.setStrokeWidth(2.0f);

        //宽度
        leftMargin = textWidth("100.5", valueTextPaint);
        timeLabelHeight = textHeight("19:59:27", timeTextPaint) + 2;
        // Starting at leftMargin keeps lastPointX non-zero before the first onDraw sets it.
        lastPointX = leftMargin;

        bubbleDrawer = new BubbleDrawer(context, bubbleWidth, bubbleHeight);

        valueLowHeat = Spo2AlarmDefaults.getLowSpo2(90);
        // A main-looper handler makes clearRunnable run on the UI thread even when updateSelection
        // is reached from selectAt.
        handler = new Handler(Looper.getMainLooper());
        clearRunnable = new Runnable() {
            @Override
            public void run() {
                clearPosition();
            }
        };
    }

    /**
     * Fits when count * pointSpacing does not exceed plotWidth. 100 samples at 16.67 px span 1667
     * px, which does not fit 600.
     */
    public final boolean fitsInView(List<Integer> src) {
        float totalSpan = src.size() * pointSpacing;
        // A zero plotWidth counts as fitting, so loadValues' doubling loop stops before the first
        // layout.
        return !(totalSpan > plotWidth) || plotWidth == 0;
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<Integer> values;
        synchronized (Spo2TrendView.this) {
            // The copy is taken under the same lock as addValue, so appends during drawing cannot
            // change the list being iterated.
            values = new ArrayList<>(this.values);
        }
        // This is a percentage on the chart scale, not a pixel value.
        float thresholdY = valueToPercent(valueLowHeat); // 百分比阈值
        // At least two points are needed to form an area.
        if (values.size() > 1) {
            // 绘图区域边界
            int recHeight = (int) percentToY(100f);
            int bottomY = (int) percentToY(0f);
            plotRect.set(plotLeft, recHeight, plotRight, bottomY);
            // This is positive only when some reading exceeds 70; otherwise the fill is skipped.
            float contentRatio = (maxPercentOf(values) - minPercent) / (maxPercent - minPercent);
            if (contentRatio > 0) {
                int size = values.size();
                float plotWidth = plotRect.width();
                List<PointF> points = new ArrayList<>();

                for (int i = 0; i < size; i++) {
                    float p = valueToPercent(values.get(i));
                    float x = i * pointSpacing + leftMargin;
                    float y = percentToY(p);
                    PointF point = new PointF(x, y);
                    points.add(point);
                }
                float thresholdPx = percentToY(thresholdY);

                // 绘制顶部淡彩渐变（阈值 → 顶部）
                linePath.reset();
                // The path traces every point, drops to the bottom at the last x, returns along
                // the bottom to the first x and closes, giving the area under the curve.
                linePath.moveTo(points.get(0).x, points.get(0).y);
                for (PointF p : points) linePath.lineTo(p.x, p.y);
                linePath.lineTo(points.get(points.size() - 1).x, plotRect.bottom);
                linePath.lineTo(points.get(0).x, plotRect.bottom);
                linePath.close();

                // 顶层渐变（最顶淡，往阈值逐渐加深）
                LinearGradient gTop = new LinearGradient(plotRect.centerX(), thresholdPx, plotRect.centerX(), plotRect.top, gradientColors, new float[]{0f, 0.1f}, Shader.TileMode.CLAMP);

                gradientPaint.setShader(gTop);

                canvas.save();
                clipPath.reset();
                clipPath.addPath(linePath);
                // EVEN_ODD keeps only the region covered by exactly one of the area and the
                // rectangle below the threshold, so the gradient paints just the part of the area
                // above the threshold.
                clipPath.addRect(plotRect.left, thresholdPx, plotRect.right, plotRect.bottom, Path.Direction.CW);
                clipPath.setFillType(Path.FillType.EVEN_ODD);
                canvas.clipPath(clipPath);
                canvas.drawPath(linePath, gradientPaint);
                canvas.restore();

                // 绘制底部实色
                canvas.save();
                clipPath.reset();
                clipPath.addPath(linePath);
                // This mirrors the step above: the rectangle now spans top to threshold, so the
                // solid fill covers only the area below the threshold.
                clipPath.addRect(plotRect.left, plotRect.top, plotRect.right, thresholdPx, Path.Direction.CW);
                clipPath.setFillType(Path.FillType.EVEN_ODD);
                canvas.clipPath(clipPath);
                canvas.drawPath(linePath, fillPaint);
                canvas.restore();

            }
        }
        // 绘制左侧纵轴
        canvas.drawLine(leftMargin, percentToY(100), leftMargin, percentToY(0), edgePaint);

        // 绘制右侧纵轴
        canvas.drawLine(viewWidth - leftMargin, percentToY(100), viewWidth - leftMargin, percentToY(0), edgePaint);

        // 绘制纵轴刻度文字 70
        canvas.drawText("70", leftMargin / 2, percentToY(0), valueTextPaint);
        // 绘制纵轴刻度文字 85
        canvas.drawText("85", leftMargin / 2, percentToY(48), valueTextPaint);
        // 绘制纵轴刻度文字 100
        canvas.drawText("100", leftMargin / 2, percentToY(95), valueTextPaint);

        // 绘制水平坐标轴
        canvas.drawLine(leftMargin, percentToY(0), viewWidth - leftMargin, percentToY(0), gridPaint);

        // 绘制水平中线（50%）
        canvas.drawLine(leftMargin, percentToY(50), viewWidth - leftMargin, percentToY(50), gridPaint);

        // 绘制水平顶线（100%）
        canvas.drawLine(leftMargin, percentToY(100), viewWidth - leftMargin, percentToY(100), gridPaint);

        //绘制阈值线
        targetPaint.setColor(getResources().getColor(R.color.app_style_color));
        // Paint.setColor also resets alpha, so the alpha must be applied after the color.
        targetPaint.setAlpha(170);  // 设置更浅的透明度 (0-255)
        // The threshold line's y is computed from valueLowHeat on every draw, so setValueLowHeat
        // moves it on the next frame.
        canvas.drawLine(leftMargin, percentToY(thresholdY), viewWidth - leftMargin, percentToY(thresholdY), targetPaint);


        // 绘制底部时间刻度值
        for (int i = 0; i < segmentCount + 1; i++) {
            // Only even boundaries get a label. With a 30 s step, labels show 0, 60, 120 and 180 s
            // after startTime, and they stay blank until startTime is set.
            int secondValue = i * secondsPerStep;
            String time = i % 2 == 0 && startTime > 0 ?
                    DateUtils.longToString(DateUtils.getAddTime(startTime, secondValue, Calendar.SECOND), "HH:mm:ss") : "";
            // Labels are centred on each boundary, one label height below the bottom axis.
            canvas.drawText(time, segmentWidth * i + leftMargin, percentToY(0) + timeLabelHeight, timeTextPaint);

            // 绘制垂直虚线（两端除外）
            if (i != 0 && i != segmentCount) {
                canvas.drawLine(segmentWidth * i + leftMargin, percentToY(100), segmentWidth * i + leftMargin, percentToY(0), dashedGridPaint);
            }
        }

        // 检查数据是否超出右边界
        if (values != null && values.size() > 1) {
            for (int i = 0; i < values.size(); i++) {
                if (values.size() > i) {
                    float currentX = 0f;
                    // 计算下一个点的横坐标
                    try {
                        if (i < values.size() - 1) {
                            float current = valueToPercent(Objects.requireNonNull(values).get(i));
                            float next = valueToPercent(Objects.requireNonNull(values).get(i + 1));
                        }
                        // This is the x position of point i + 1 at the current spacing.
                        currentX = (i + 1) * pointSpacing + leftMargin;
                        if (i == values.size() - 1) {
                            // lastPointX becomes size * pointSpacing + leftMargin, one spacing to
                            // the right of the last plotted point.
                            lastPointX = currentX;
                        }
                    } catch (Exception e) {
                        e.printStackTrace(); // 异常捕获不中断绘制流程
                    }
                    // 若当前 X 坐标大于右边界，则压缩间距重绘
                    if (currentX >= plotRight) {
                        secondsPerStep = secondsPerStep * 2;  //每段时间翻倍
                        pointSpacing = (float) segmentWidth / secondsPerStep * timeInterval;
                        // Point positions move after a rescale, so the selected cursor position is
                        // dropped.
                        positionX = 0; // 重置导航线位置
                        positionY = 0;
                        invalidate(); // 重新绘制整个趋势图
                    }
                }
            }
        }

        // 绘制导航线（触摸时）
        if (positionX != 0 && positionY != 0) {
            // This keeps the cursor from passing the end of the data.
            if (positionX > lastPointX) { // 防止滑到最后无数据滑动
                positionX = lastPointX;
            }
            canvas.drawBitmap(pointBitmap, positionX - pointBitmapSize / 2f, positionY - pointBitmapSize / 2f, null);
            canvas.drawLine(positionX, percentToY(100), positionX, percentToY(0), cursorPaint);

            //添加气泡内容
            String text = context.getString(R.string.lp3_spo2_monitor_title) + formatPercent(currentValue) + "\n" + context.getString(R.string.personal_monitor_time1) + DateUtils.longToString(DateUtils.convertTimeMillis(startTime) + pointIndex * timeInterval * 1000L, "HH:mm:ss");
            float arrowX;
            BubbleDrawer.ArrowDirection arrowDirection = BubbleDrawer.ArrowDirection.LEFT;
            float bubbleY = positionY - bubbleHeight / 2f;
            // 越界检测：如果气泡框右侧超出图表区域，就向左移动
            if (positionX - -bubbleWidth / 2f + leftMargin > plotWidth) {
                arrowDirection = BubbleDrawer.ArrowDirection.RIGHT;
                arrowX = positionX - bubbleWidth - 10;
            } else {
                // The bubble starts 10 px right of the cursor.
                arrowX = positionX + 10; // 默认右侧
            }

            bubbleDrawer.draw(canvas, arrowX, bubbleY, arrowDirection, text);
        }
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Geometry is recomputed only when the bounds change, so it follows the last layout size.
        if (changed) {
            int contentHeight = viewHeight = bottom - top;      // 实际绘制高度
            float contentWidth = viewWidth = right - left;       // 实际绘制宽度

            // 绘制区域的横向范围
            plotWidth = (int) contentWidth - (int) leftMargin * 2;

            // 每一段的宽度（用于分段绘图）
            segmentWidth = plotWidth / segmentCount;

            // 宽度按时间间隔划分
            angleRange = (int) contentWidth / timeInterval;

            // 设置绘图边界位置（两边留出 marginLeft）
            plotLeft = leftMargin;
            plotRight = contentWidth - leftMargin;

            // 左边距的一半
            labelHalfMargin = leftMargin / 2;

            // 每个数据点的间距
            if (secondsPerStep > 1) {
                // With segmentWidth 100, a 30 s step and a 5 s interval, each sample is 16.67 px
                // apart, six per segment.
                pointSpacing = (float) segmentWidth / secondsPerStep * timeInterval;
            }

            // 实际绘图区域高度
            plotHeight = contentHeight - timeLabelHeight * 4;

            // 每 1% 对应多少像素
            pixelsPerPercent = plotHeight / (maxPercent - minPercent);

            // 通知监听器刻度变化
            if (listener != null) {
                listener.onChanged(segmentCount, secondsPerStep);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The spec sizes are used whatever the mode, so wrap_content fills all the space offered.
        setMeasuredDimension(width, height);
    }

    // -------------------- 辅助方法 --------------------

    /**
     * 绘制普通线段
     */
    public final void drawLine(Canvas canvas, float startX, float startY, float stopX, float stopY, Paint paint) {
        canvas.drawLine(startX, startY, stopX, stopY, paint);
    }


    /**
     * 设置画笔线宽并返回画笔
     */
    public final Paint withStrokeWidth(Paint p, float width) {
        // The paint is changed in place, and the same instance is returned for inline use.
        p.setStrokeWidth(width);
        return p;
    }

    // -------------------- 外部调用方法 --------------------

    public int getViewHeight() {
        return viewHeight;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    public int getMaxValue() {
        return maxValue;
    }

    /**
     * 设置监听，可在外部更新刻度信息
     */
    public void setListener(TrendListener l) {
        this.listener = l;
    }

    /**
     * 直接替换数据列表并设置开始时间
     *
     * @param src     数据列表
     * @param startMs 开始时间（毫秒）
     */
    public void setValues(List<Integer> src, long startMs) {
        if (src != null) {
            // The caller's list reference is stored, so later addValue calls append to it. This
            // does not rescale the axis or update maxValue.
            values = src;
            startTime = startMs;
            postInvalidate();
        }
    }

    /**
     * 设置初始数据
     *
     * @param src    数据列表
     * @param endMs  开始时间（毫秒）
     * @param smooth 是否使用 12 段刻度
     */
    public void loadValues(List<Integer> src, long endMs, boolean smooth) {
        if (src == null) return;

        // The parameter named endMs is stored as the chart's start time.
        startTime = endMs;
        // A fresh list replaces any earlier data, including a list passed to setValues.
        values = new LinkedList<>();

        if (smooth) {
            // Only 12 is ever set here; a later call with smooth false keeps 12.
            segmentCount = 12;
        }
        // This relies on plotWidth from a prior layout; before layout it is 0, so spacing becomes
        // 0.
        segmentWidth = plotWidth / segmentCount;
        pointSpacing = (float) segmentWidth / secondsPerStep * timeInterval;
        // Doubling starts from the current step, which is not reset first. For 200 samples in 600
        // px with 100 px segments and a 5 s interval, 30 s spans 3333 px, and the loop goes
        // through 60 and 120 to 240 s, which spans 417 px.
        while (!fitsInView(src)) {
            secondsPerStep *= 2;
            pointSpacing = (float) segmentWidth / secondsPerStep * timeInterval;
        }

        if (!src.isEmpty()) {
            for (int i = 0; i < src.size(); i++) {
                // 添加当前点到显示列表
                values.add(src.get(i));
                // maxValue is not cleared first, so it keeps the highest reading ever seen.
                if (src.get(i) > maxValue) {
                    maxValue = src.get(i);
                }
            }
        } else {
            // An empty list runs reset, which restarts startTime at the current time and overrides
            // endMs.
            reset();
        }
        postInvalidate();
    }


    /**
     * 设置开始时间
     */
    public void setStartTime(long value) {
        startTime = value;
        postInvalidate();
    }

    public List<Integer> getValues() {
        // This returns the live list, not a copy.
        return values;
    }

    /**
     * 同步选中点位置
     */
    public void selectAt(float x, float y) {
        // updateSelection already invalidates when there is data; the extra post also covers the
        // empty-data case.
        updateSelection(x, y);
        postInvalidate();
    }

    public float getPositionX() {
        return positionX;
    }

    public float getPositionY() {
        return positionY;
    }

    public void setValueLowHeat(int value) {
        this.valueLowHeat = value;
        // postInvalidate makes this callable from any thread.
        postInvalidate();
    }

    /**
     * 趋势图变化监听接口，用于通知外部更新刻度条
     */
    public interface TrendListener {
        /**
         * Called from onLayout whenever the bounds change, with the current axis scale.
         */
        void onChanged(int segmentCount, int secondsPerStep);
    }
}
