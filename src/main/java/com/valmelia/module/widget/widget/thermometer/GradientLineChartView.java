/*
 * Plots a list of values as a filled area chart inside the view, inset by a fixed margin on every
 * side. Points are spaced evenly across the chart's width, and heights are scaled from zero at the
 * bottom to the largest value at the top. A horizontal divider is drawn at splitValue. The area
 * under the polyline is painted twice with clipping: the part above the divider gets a vertical
 * gradient and the part below gets a solid color. The setters replace the data or the divider
 * value and schedule a redraw.
 */
package com.valmelia.module.widget.widget.thermometer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GradientLineChartView extends View {
    /**
     * Sample values that are shown until setDatas supplies real data.
     */
    public List<Float> dataPoints = new ArrayList<Float>() {
        {
            add(25f);
            add(36f);
            add(36.5f);
            add(37f);
            add(37.5f);
            add(38f);
            add(38.5f);
            add(39f);
            add(45f);
        }
    }; // 数据点列表
    /**
     * Divider position, given in data units on the same scale as dataPoints.
     */
    public float splitValue = 15f; // 分割值
    public final int offset = 0;
    public final int fillColor = Color.parseColor("#90C2F4FF"); // 分割线下方填充颜色
    public final int[] gradientColors = new int[]{
            Color.parseColor("#80C2F5FF"),  // 起始颜色
            Color.parseColor("#80FF85A8")  // 结束颜色
    };

    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint splitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final Path linePath = new Path();
    public final Path areaPath = new Path();
    public final Path clipPath = new Path();

    public final RectF chartRect = new RectF();
    /**
     * Inset in pixels between the view's edges and the plotted area, applied on each side.
     */
    public final float margin = 60;

    public GradientLineChartView(Context context) {
        super(context);
        initPaints();
    }

    public GradientLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public GradientLineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public final void initPaints() {
        // 折线画笔 (透明不显示)
        linePaint.setColor(Color.TRANSPARENT);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4f);

        // 分割线画笔
        splitPaint.setColor(Color.LTGRAY);
        splitPaint.setStyle(Paint.Style.STROKE);
        splitPaint.setStrokeWidth(2f);

        // 填充区域画笔 (纯色)
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);

        // 渐变画笔 (初始化)
        gradientPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // At least two points are needed, because the spacing below divides by count - 1.
        if (dataPoints.size() < 2) return;

        // 设置图表区域
        chartRect.set(
                margin + offset,
                margin + offset,
                getWidth() - margin + offset,
                getHeight() - margin + offset
        );

        // 数据范围计算
        float maxData = findMax(dataPoints);
        // The bottom of the axis is fixed at zero, so negative values plot below chartRect.bottom.
        float minData = 0;
        float dataRange = maxData - minData;
        // An empty range, for example when every value is 0 or less, would divide by zero in
        // valueToY, so nothing is drawn.
        if (dataRange <= 0) return;

        // 分割线位置
        float splitY = valueToY(splitValue, maxData, minData, dataRange);

        // 计算点间距
        int pointCount = dataPoints.size();
        // For example, a 600 px wide view leaves 480 px after margins, and 9 points gives 60 px
        // between neighbors.
        float xSpacing = chartRect.width() / (pointCount - 1);
        List<PointF> points = new ArrayList<>();

        // 计算所有点位置
        for (int i = 0; i < pointCount; i++) {
            float value = dataPoints.get(i);
            float x = chartRect.left + i * xSpacing;
            // With a 400 px tall view the chart is 280 px tall with its top at 60; with a max of
            // 45, the value 36 lands at 60 + 280*(9/45) = 116.
            float y = valueToY(value, maxData, minData, dataRange);
            points.add(new PointF(x, y));
        }

        // 绘制分割线
        canvas.drawLine(
                chartRect.left, splitY,
                chartRect.right, splitY,
                splitPaint
        );


        // 绘制折线
        linePath.reset();
        linePath.moveTo(points.get(0).x, points.get(0).y);
        for (int i = 1; i < points.size(); i++) {
            linePath.lineTo(points.get(i).x, points.get(i).y);
        }
        // linePaint is transparent, so this stroke is not visible; only the fills below show.
        canvas.drawPath(linePath, linePaint);

        // 绘制填充区域
        areaPath.reset();
        areaPath.moveTo(points.get(0).x, points.get(0).y);

        // 绘制所有点
        for (PointF point : points) {
            areaPath.lineTo(point.x, point.y);
        }

        // 闭合路径
        areaPath.lineTo(points.get(points.size() - 1).x, chartRect.bottom);
        areaPath.lineTo(points.get(0).x, chartRect.bottom);
        areaPath.close();
        // 上半部分渐变
        Shader onGradient = new LinearGradient(
                chartRect.centerX(),
                splitY,
                chartRect.centerX(),
                chartRect.top,
                gradientColors,
                new float[]{0f, 0.3f},
                Shader.TileMode.CLAMP
        );
        // The gradient runs from the divider up to the top, with its colors blended over the first
        // 30% of that distance; CLAMP keeps the end color beyond it.
        gradientPaint.setShader(onGradient);
        // 绘制上半部分
        canvas.save();
        clipPath.reset();
        clipPath.addPath(areaPath);
        clipPath.addRect(
                chartRect.left, splitY,
                chartRect.right, chartRect.bottom,
                Path.Direction.CW
        );
        // Under even-odd, pixels inside both the area and the rectangle below the divider cancel
        // out, so only the part of the area above the divider receives the gradient.
        clipPath.setFillType(Path.FillType.EVEN_ODD);
        canvas.clipPath(clipPath);
        canvas.drawPath(areaPath, gradientPaint);
        canvas.restore();

        // 绘制下半部分（分割线下方，使用纯色填充）
        canvas.save();
        // 创建下半部分的裁剪区域
        clipPath.reset();
        clipPath.addPath(areaPath);
        clipPath.addRect(
                chartRect.left, chartRect.top,
                chartRect.right, splitY,
                Path.Direction.CW
        );
        // Here the rectangle covers everything above the divider, so the solid fill lands only on
        // the part of the area below it.
        clipPath.setFillType(Path.FillType.EVEN_ODD); // 使用奇偶填充规则，只保留分割线下方的填充区域

        // 应用裁剪并绘制
        canvas.clipPath(clipPath);
        canvas.drawPath(areaPath, fillPaint);
        canvas.restore();

    }

    /**
     * 计算最大值
     */
    public final float findMax(List<Float> list) {
        // Starting at 0 means negative values never become the max, and an empty list returns 0.
        float max = 0;
        for (float val : list) {
            if (val > max) {
                max = val;
            }
        }
        return max;
    }

    /**
     * 将数据值转换为Y坐标
     */
    public final float valueToY(float value, float max, float min, float range) {
        // The max value maps to chartRect.top and the min maps to its bottom; for example, 15 with
        // a max of 45 sits two-thirds of the way down.
        return chartRect.top + chartRect.height() * ((max - value) / range);
    }

    /**
     * 设置数据点
     */
    public void setDatas(List<Float> data) {
        // The list is kept by reference, so later changes to the caller's list appear on the next
        // redraw.
        this.dataPoints = data;
        invalidate();
    }

    /**
     * 设置分割值
     */
    public void setSplitValue(float value) {
        this.splitValue = value;
        invalidate();
    }
}
