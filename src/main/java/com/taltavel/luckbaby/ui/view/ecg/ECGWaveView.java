/*
 * Draws a live waveform as step lines over a labelled grid whose value range follows the data.
 * addPoint writes into a concurrent list with the newest value at the head, and sweeps new data
 * over the previous pass once the trace fills plotWidth. When it adjusts maxValue and minValue, it
 * sets them to hundreds so the span splits into five grids that are whole multiples of 100; it
 * then recomputes pixelsPerValue and calls postInvalidate, which allows calls from a non-UI
 * thread. onSizeChanged runs updateSize and then updateLayout, which set the margins, grid bounds,
 * stepHeight and tick spacing from text measurements. onDraw reads those shared fields to draw the
 * rows, labels, edge lines and trace.
 */
package com.taltavel.luckbaby.ui.view.ecg;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import com.valmelia.library.common.utils.utils.LogUtil;
import com.taltavel.luckbaby.R;

import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;

public class ECGWaveView extends View {

    public Context context;
    public DisplayMetrics displayMetrics;
    public int backgroundColor = 0;
    public Paint gridPaint;
    public Paint textPaint;
    public int viewWidth = 0;
    public int viewHeight = 0;
    public int topCount;
    public int yCount = 5; // y轴网格数
    public int xCount = 11;// x轴网格数
    public float plotWidth = 0;// 图表区域宽度
    public float plotHeight = 0;// 图表区域高度
    /**
     * Equals stepHeight / valuePerGrid; it is recomputed by updateLayout and after every addPoint.
     */
    public float pixelsPerValue = 1;// y轴每个数值对应的像素
    public float pointSpacing = 2.5f;// 点间距

    public float unitTextHeight;// 单位高度
    public float unitTextWidth;// 单位宽度
    public float timeTextHeight;// 时间高度
    public float timeTextWidth;// 时间宽度
    public float bottomPadding = 10;//画布底部间距

    public float maxLabelWidth;//最大值数据宽度
    public float minLabelWidth;//最小值数据宽度
    public float horizontalPadding = 10;//水平间距

    public float leftX;//网格左边界
    public float rightX;//网格右边界
    public float topPadding;//网格上边界
    /**
     * Screen y of minValue; a larger value is drawn above it by (value - minValue) *
     * pixelsPerValue.
     */
    public float baseY;//波形基线y坐标

    public int lineColor = 0;
    public float currentX;
    public float currentY;
    public float latestY;//最新数据点的y坐标
    public CornerPathEffect cornerEffect = new CornerPathEffect(20.0F);

    public DashPathEffect dashEffect;
    public Paint linePaint;

    public float groupWidth;//x轴单组宽度

    public float sampleWidth;//x轴单个数据宽度

    /**
     * The newest value sits at index 0, which maps to leftX; zeros are padding and onDraw skips
     * them.
     */
    public CopyOnWriteArrayList<Integer> dataPoints;// 波形数据

    public int offset;
    public int valuePerGrid;//y轴上每个网格代表的值
    public int totalDuration;//x轴的总时长
    public float spacing;
    public float peakY;//绘制时最大的y坐标


    public float stepHeight;//y轴每格的高度
    public final int defaultMax = 9000;// 默认最大值
    public int maxValue = 5000;// 当前最大值
    public int minValue = 3000;// 当前最小值
    /**
     * Counts the slots written in the current pass, padding included, and is also the index of the
     * old point that addPoint removes.
     */
    public int pointCounter;//当前正在绘制的数据点数
    public int batchSize = 50;
    public final int defaultCapacity = 200;
    public final int initialPadding = 50;//初始默认填充点数
    public boolean hasPendingData;
    /**
     * Length of the previous pass; when the new pass reaches it, 50 zeros are inserted at the head
     * as a gap.
     */
    public int savedPointCounter;
    public int dataIndex = 0;

    /**
     * Sample count across the x axis; with pointsPerTick 3 it gives 11 groups and no remainder.
     */
    public int totalPoints = 33;// 横向点数
    public int pointsPerTick = 3;  // 每三个点画一条线
    public int tickRemainder = 0;  // 结尾多余部分

    public float lineStrokeWidth = 3.5f;

    public String unit;

    /**
     * @描述 获取大于等于给定值的最小的 100 的倍数.
     * @param value
     * @return int
     **/
    public static int roundUpToHundred(int value) {
        // Integer division truncates, so adding 99 first rounds up: 5230 gives 5300, while 5300
        // stays 5300.
        return ((value + 99) / 100) * 100;
    }

    public static int roundDownToHundred(int value) {
        // Truncates toward zero: 3320 gives 3300, while a negative value such as -50 gives 0.
        return (value / 100) * 100;
    }

    /**
     * @描述 添加波形值.
     **/

    @RequiresApi(api = Build.VERSION_CODES.N)
    public void addPoint(int value) {
        if (dataPoints == null) {
            return;
        }
        // 1.累计数据点数并在头部插入新值
        pointCounter++;
        dataPoints.add(0, value);

        // 2.第一个点时在尾部填充数据
        if (pointCounter == 1) {
            // The first value gets 50 zero slots behind it, so pointCounter becomes 51.
            for (int i = 0; i < initialPadding; i++) {
                dataPoints.add(0);
                pointCounter++;
            }
        }

        // 3.计数达到上一轮的点数时在头部填充数据
        if (pointCounter >= savedPointCounter && savedPointCounter > 0) {
            for (int i = 0; i < initialPadding; i++) {
                dataPoints.add(0, 0);
                pointCounter++;
            }
        }

        // 4.移除计数位置上的点
        if (pointCounter < dataPoints.size()) {
            // After a wrap, the insert pushes the previous pass's point to index pointCounter, and
            // removing it keeps the size fixed. The later old points therefore keep their x while
            // new values overwrite from the left.
            dataPoints.remove(pointCounter);
        }

        // 5.超过X轴宽度就删除最后一个点并重新计数
        if (dataPoints.size() * pointSpacing > plotWidth) {
            // Trims from the tail until the trace fits plotWidth; the count reached becomes the
            // pass length and counting restarts at 0.
            while (dataPoints.size() > 1 && dataPoints.size() * pointSpacing > plotWidth) {
                dataPoints.remove(dataPoints.size() - 1);
            }
            latestY = 0;
            savedPointCounter = pointCounter;
            pointCounter = 0;
        } else if (dataPoints.get(0) != null) {
            // Screen y of the head value: baseY 300, pixelsPerValue 0.2, value 4000 and minValue
            // 3000 give 100.
            latestY = baseY - pixelsPerValue * (dataPoints.get(0) - minValue);
        }

        // 6.只有一个点则无需调整取值范围
        if (dataPoints.size() > 1) {
            Optional<Integer> max = dataPoints.stream().max(Integer::compareTo);
            Optional<Integer> min = dataPoints.stream().min(Integer::compareTo);

            // 6.1最高点或最低点超出上下边界时扩展取值范围
            if (max.get() > maxValue || min.get() < minValue) {
                if (dataPoints.size() > 1) {
                    if (max.get() > maxValue) {
                        adjustRangeOutside(max.get(), min.get(), true);// 向上浮动
                        LogUtil.e("最高点>>> 向上浮动");
                    } else {
                        adjustRangeOutside(max.get(), min.get(), false);// 向下浮动
                        LogUtil.e("最低点>>> 向下浮动");
                    }
                }
            } else {
                // 6.2数据都在边界内且点数足够时收缩取值范围
                if (pointCounter >= 640) {
                    if (max.get() < maxValue) {
                        adjustRangeInside(max.get(), min.get(), false);
                        LogUtil.e("最高点>>> 向下浮动");
                    }
                    if (min.get() > minValue) {
                        adjustRangeInside(max.get(), min.get(), true);
                        LogUtil.e("最低点>>> 向上浮动");
                    }
                    pointCounter = 0;
                }
            }
        }

        // 7.重新计算映射比例
        if (maxValue > 0) {
            // Spreads minValue to maxValue over the rows: 5000 and 3000 over 5 grids give 400, and
            // a stepHeight of 80 then makes pixelsPerValue 0.2.
            valuePerGrid = (maxValue - minValue) / yCount;
        }
        pixelsPerValue = stepHeight / valuePerGrid;

        // 8.刷新视图
        postInvalidate();
    }

    /**
     * Draws a horizontal run at startY to endX, then a vertical jump to endY, so the trace holds
     * each value until the next sample.
     */
    public final void drawStep(Canvas canvas, float startX, float startY, float endX, float endY, Paint paint) {
        canvas.drawLine(startX, startY, endX, startY, paint);
        canvas.drawLine(endX, startY, endX, endY, paint);
    }

    /**
     * Returns the bounds height plus the extent below the baseline, which is rect.bottom.
     */
    public int getTextHeight(String text, Paint textPaint) {
        Rect rect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), rect);
        int textHeight = rect.height() + rect.bottom; // 文字高度
        return textHeight;
    }

    public float getTextWidth(String text, Paint textPaint) {
        if (!TextUtils.isEmpty(text) && textPaint != null) {
            float textWidth = textPaint.measureText(text); // 文字宽度
            return textWidth;
        }
        return 0;
    }

    /**
     * Since "" + text is the same string, both widths match and the result is 0 for any non-empty
     * text; onDraw uses it as the x of the y-axis labels.
     */
    public float getTextSpacing(String text, Paint textPaint) {
        if (!TextUtils.isEmpty(text) && textPaint != null) {
            float textWidth = getTextWidth("" + text, textPaint) - getTextWidth(text, textPaint);
            return textWidth;
        }
        return 0;
    }

    public ECGWaveView(Context context) {
        this(context, null);
    }

    public ECGWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here, so every instance gets its paints and an empty
     * dataPoints list.
     */
    public ECGWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
        initLinePaint(context);
    }

    public final void initLinePaint(Context context) {
        this.context = context;
        linePaint = new Paint();
        linePaint.setStrokeWidth(lineStrokeWidth);
        linePaint.setPathEffect(cornerEffect);
        linePaint.setStyle(Paint.Style.STROKE);
        lineColor = getResources().getColor(R.color.app_style_color);
        linePaint.setColor(lineColor);
        linePaint.setAntiAlias(true);
        dataPoints = new CopyOnWriteArrayList<>(); // 使用并发列表
    }

    public final void initPaints(Context context) {
        // Screen metrics are taken from the default display once, at construction.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);

        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        gridPaint.setStrokeWidth(1);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStrokeWidth(3);
        textPaint.setColor(context.getResources().getColor(R.color.color_333333));
        textPaint.setTextSize(context.getResources().getDimension(R.dimen.dp_14));
        backgroundColor = Color.WHITE;

        dashEffect = new DashPathEffect(new float[]{6, 3}, 0);
    }

    public final void updateLayout(int width, int height) {
        textPaint.setTextSize(getResources().getDimension(R.dimen.dp_14));
        // y轴单位文字高度宽度 / 底部时间文字高度宽度
        unitTextHeight = getTextHeight("(" + unit + ")", textPaint);
        unitTextWidth = getTextWidth("(" + unit + ")", textPaint);

        // The sample strings "0:29", "10000" and "10" only size the reserved margins and are not
        // drawn here.
        timeTextHeight = getTextHeight("0:29", textPaint);
        timeTextWidth = getTextWidth("0:29", textPaint);

        maxLabelWidth = getTextWidth("10000", textPaint);// 默认最大值宽度
        minLabelWidth = getTextWidth("10", textPaint);// 默认最小值宽度
        if (maxValue > 0) {
            // Until addPoint runs, the grid value is maxValue / yCount, so the labels read 5000
            // down to 0; addPoint later changes it to (maxValue - minValue) / yCount.
            valuePerGrid = maxValue / yCount; // 每个网格的强度值
        }

        // 设置图表边界
        plotWidth = width - (maxLabelWidth + minLabelWidth + 2 * horizontalPadding);
        plotHeight = height - (unitTextHeight + timeTextHeight + bottomPadding);

        leftX = horizontalPadding + maxLabelWidth;//左边区域
        // Once the size fields are set, leftX + plotWidth equals rightX, so ticks sized from
        // plotWidth end exactly on the right edge.
        rightX = viewWidth - minLabelWidth - horizontalPadding;// 右侧区域
        topPadding = unitTextHeight;// 上方空间
        baseY = viewHeight - timeTextHeight - bottomPadding; // 底部基线

        // y轴每格高度与比例
        if (plotHeight > 0) {
            // A non-positive plotHeight keeps the previous stepHeight, which is 0 before the first
            // valid layout.
            stepHeight = plotHeight / yCount;
        }
        pixelsPerValue = stepHeight / valuePerGrid;

        // 重计算横轴刻度
        tickRemainder = totalPoints % pointsPerTick;
        xCount = totalPoints / pointsPerTick;
        // 计算间距（样点宽和组宽）
        sampleWidth = plotWidth / totalPoints;
        groupWidth = sampleWidth * pointsPerTick;
        invalidate();
    }

    /**
     * The bounds come only from the arguments, so the previous maxValue and minValue are
     * discarded. Rounded bounds are multiples of 100, so the span is 100 * m and the grid value is
     * 20 * m. The loop adds 1 to m on each pass and ends once m is a multiple of 5, after at most
     * four passes.
     */
    public final void adjustRangeOutside(int newMax, int newMin, boolean LessThan) {
        if ((newMax % 100) != 0) {
            newMax = roundUpToHundred(newMax);
        }
        if ((newMin % 100) != 0) {
            newMin = roundDownToHundred(newMin);
        }
        // The loop raises newMax or lowers newMin in steps of 100 until the span is a multiple of 500, so each of
        // the 5 grids is a whole multiple of 100. Example: 5230 and 2970 become 5300 and 2900; the
        // span 2400 gives 480, so newMax rises to 5400 (grid 500).
        int center = (newMax - newMin) / 5;
        if (center % 100 == 0) {
            maxValue = newMax;
            minValue = newMin;
        } else {
            while ((center % 100) != 0) {
                if (LessThan) {
                    newMax += 100;
                } else {
                    newMin -= 100;
                }
                center = (newMax - newMin) / 5;
            }
            LogUtil.e("maxValue：" + newMax + " min：" + newMin);
            maxValue = newMax;
            minValue = newMin;
        }
    }

    /**
     * Same arithmetic as adjustRangeOutside; addPoint calls it to pull the bounds in toward the
     * data once the data lies inside the range.
     */
    public final void adjustRangeInside(int newMax, int newMin, boolean LessThan) {
        if ((newMax % 100) != 0) {
            newMax = roundUpToHundred(newMax);
        }
        if ((newMin % 100) != 0) {
            newMin = roundDownToHundred(newMin);
        }
        int center = (newMax - newMin) / 5;
        if (center % 100 == 0) {
            maxValue = newMax;
            minValue = newMin;
        } else {
            while ((center % 100) != 0) {
                if (LessThan) {
                    newMax += 100;
                } else {
                    newMin -= 100;
                }
                center = (newMax - newMin) / 5;
            }
            LogUtil.e("maxValue：" + newMax + " min：" + newMin);
            maxValue = newMax;
            minValue = newMin;
        }
    }

    public void updateSize(int mWidth, int mHeight) {
        // The fields must be stored before updateLayout, because it reads viewWidth and viewHeight
        // for the right edge and the baseline.
        viewHeight = mHeight;
        viewWidth = mWidth;
        updateLayout(mWidth, mHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(backgroundColor);

        // 绘制横向网格线及y轴刻度值
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setStrokeWidth(2f);
        gridPaint.setColor(getResources().getColor(R.color.color_cccccc));
        for (int i = 0; i < yCount + 1; i++) {
            if (yCount == i) {
                gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                gridPaint.setColor(getResources().getColor(R.color.color_cccccc));
                gridPaint.setStrokeWidth(2f);
            }
            // Row i sits i steps below topPadding and is labelled maxValue - i * valuePerGrid; the
            // last row is at topPadding + plotHeight.
            float y = topPadding + i * stepHeight;
            canvas.drawLine(leftX, y, rightX, y, gridPaint);

            // y轴坐标点位置
            textPaint.setColor(getResources().getColor(R.color.color_999999));
            int value = (maxValue) - i * valuePerGrid;
            float labelSpaceValue = timeTextHeight;
            canvas.drawText(value + "", getTextSpacing(value + "", textPaint), y + labelSpaceValue / 2, textPaint);
        }

        // 绘制纵向网格线
        for (int i = 0; i < xCount + 1; i++) {
            float x = leftX;
            // Only the left edge (i == 0) and the right edge (i == xCount) get lines; the group
            // boundaries in between are not drawn.
            if (i == 0 || xCount == i && tickRemainder == 0) {
                gridPaint.setPathEffect(null);
                gridPaint.setStrokeWidth(2);
                gridPaint.setColor(getResources().getColor(R.color.color_cccccc));
                canvas.drawLine(x + i * groupWidth, topPadding, x + i * groupWidth, plotHeight + unitTextHeight, gridPaint);
            }

            // With a remainder, the closing line moves right by the leftover samples.
            if (xCount == i && tickRemainder > 0) {
                gridPaint.setStrokeWidth(2);
                gridPaint.setColor(getResources().getColor(R.color.color_cccccc));
                canvas.drawLine(x + i * groupWidth + (tickRemainder * sampleWidth), topPadding
                        , x + i * groupWidth + (tickRemainder * sampleWidth), (plotHeight + unitTextHeight), gridPaint);
            }
        }

        // 绘制波形，相邻数据点以阶梯线连接
        if (dataPoints != null && dataPoints.size() > 0 && currentX < rightX) {
            for (int i = 0; i < dataPoints.size(); i++) {
                currentX = leftX + i * pointSpacing;
                // A single point draws nothing.
                if (dataPoints.size() > 1) {
                    // Zeros are padding and are skipped. A real point next to padding stays at its
                    // own y.
                    if (dataPoints.get(i) != null && dataPoints.get(i) > 0) {
                        currentY = baseY - (dataPoints.get(i) - minValue) * pixelsPerValue;

                        // Keeps the largest y, the lowest point on screen, seen across frames;
                        // nothing here resets it.
                        if (peakY < currentY) {
                            peakY = currentY;
                        }

                        // 绘制折线段，最后一个点延伸到右边界
                        float endX;
                        float endY;
                        if (i < dataPoints.size() - 1) {
                            endX = leftX + (i + 1) * pointSpacing;
                            Integer next = dataPoints.get(i + 1);
                            endY = (next != null && next > 0) ? baseY - (next - minValue) * pixelsPerValue : currentY;
                        } else {
                            // The last point holds its level out to the right edge.
                            endX = rightX;
                            endY = currentY;
                        }
                        drawStep(canvas, currentX, currentY, endX, endY, linePaint);
                    }
                }
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every size change recomputes the whole layout through updateSize.
        updateSize(w, h);
        LogUtil.e(getContext().getClass().getName());
    }

    public void setItemPosition(int itemPosition) {
        // For example, 33 points at position 4 give 132.
        totalDuration = totalPoints * itemPosition;
    }

    public void setLineColor(int color) {
        // A value of 0 is ignored, so a fully transparent color cannot be set this way.
        if (color != 0) {
            lineColor = color;
            if (linePaint != null) {
                linePaint.setColor(lineColor);
            }
        }
    }

    public void setTime(int totalPoints) {
        // The grid uses the new count only after updateLayout runs again, which happens on a size
        // change.
        this.totalPoints = totalPoints;
    }

    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }

    public void setYCount(int yCount) {
        // stepHeight and valuePerGrid are not recomputed here; they follow on the next
        // updateLayout, and valuePerGrid also on the next addPoint.
        this.yCount = yCount;
    }

    public void setYMaxValue(int value) {
        // The labels use the new top at once, but valuePerGrid and pixelsPerValue keep their old
        // values until addPoint or updateLayout recomputes them.
        maxValue = value;
        postInvalidate();
    }
}
