/*
 * A custom Android View that draws a scrolling chart of fetal heart rate (FHR1 and an optional
 * FHR2), optional maternal heart rate, contraction (toco) values and AFM values over a grid with
 * axis labels, minute labels and a shaded alarm band. The caller shares a LinkedList through
 * setDataList, then pushes records with addRecord. addRecord appends each record, drops the oldest
 * once record_number is reached, advances the scroll counters and posts a redraw. onLayout derives
 * record_number, the pixels per sample (xWidth) and the vertical scale factors from the view size.
 * onDraw uses those values through pointY0, pointY00, pointMhrY and pointAfmY, so the drawing is
 * only meaningful after a layout pass. Display options and alarm limits are loaded in initPaint.
 * addRecord, onDraw and clearData all lock the view instance.
 */
package com.taltavel.luckbaby.ui.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.valmelia.library.common.utils.utils.LogUtil;
import com.taltavel.luckbaby.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedList;

import device.BluetoothDeviceService.EventRecord;
import app.config.DeviceSettingAccessor;
import app.audio2.DensityUtil;

public class MonitorTocoEcgView extends View {

    /**
     * Set by every constructor; initPaint reads colors and SharedPreferences through it, so it
     * must be assigned before initPaint runs.
     */
    public Context context;

    // ================== 尺寸 & 网格 ==================
    public final int pixel_minute_unit = 17;

    /**
     * 显示的分钟数
     */
    public int minutes = 9;

    /**
     * 网格单元宽度
     */
    public int width_pixel_minutes = DensityUtil.dpToPixels(50);

    /**
     * 屏幕宽度
     */
    public int screenwidth;

    /**
     * View 实际宽高
     */
    public int viewWidth, viewHeight;

    // ================== FHR 坐标边界 ==================
    public final int x_min = 30;
    public final int x_max = 210;

    public final int y_min = 50;
    public final int y_max = 240;

    public final int y_min_toco = 30;
    public final int y_max_toco = 100;

    public final int limit = 0;

    // ================== 绘制指针 / 索引 ==================
    public int plotcount = 0;
    /**
     * Scroll counter for the minute labels. addRecord increments it together with plotcount each
     * time a record is dropped, but onDraw never resets it; only clearData sets it back to 0.
     */
    public int plotcount1 = 0;

    // 每个采样点多少像素
    public float xWidth = 2;

    // 记录数最大值
    public int record_number = 480;

    /**
     * Radius of the tick circles on the axes: 2 on screens narrower than 800 px, otherwise 4, as
     * set in initPaint.
     */
    public int radius = 0;

    /**
     * All of these are computed in onLayout and stay 0 until the first changed layout. y0 is the
     * top of the FHR area, y1 its bottom and y the pixels per bpm; y_min_y and y_max_y bound the
     * toco area and y_toco is the pixels per toco unit.
     */
    public float y0, y1, y, y_min_y, y_max_y, y_toco;

    // ================== SharedPreferences / 配置 ==================
    public SharedPreferences mSharedPreferences = null;

    /**
     * Roles in onDraw: paint is for text, paint2 the toco trace, paint3 the AFM trace and fallback
     * marker, paint4 maternal heart rate, paint5 heavy grid lines, paint6 tick circles, paint9
     * dashed half-cell lines, paint10 light grid lines, and paint11 and paint12 the FHR1 and FHR2
     * traces.
     */
    public Paint paint, paint2, paint3, paint4, paint5, paint6, paint7, paint9, paint10, paint11, paint12;

    // ================== Data ==================
    public volatile LinkedList<EventRecord> list;

    /**
     * The latest non-null record passed to addRecord. flag, flagTC and flagHC set status bits on
     * this object, and because the same object sits in the list, those bits are drawn at that
     * sample.
     */
    public EventRecord event;

    /**
     * 0 maps FHR over 50–210 bpm; any other value uses 30–240 bpm and a different top offset in
     * onLayout.
     */
    public int mode = 0;        // 胎心坐标范围模式

    /**
     * 0 draws only FHR1; any other value also draws FHR2.
     */
    public int dual = 0;       // single / double

    /**
     * Only the value 1 draws the maternal heart rate trace.
     */
    public int fhrwave = 0;        // 母亲心率波形

    /**
     * 0, 1 and 2 shift FHR2 down by 0, 20 and 30 bpm in onDraw. Any other value sets both its y
     * values and range bounds to 0.
     */
    public int axis = 0;        // 第二胎心曲线偏移

    /**
     * 1 enables the toco grid, labels and trace, and makes onLayout reserve the lower part of the
     * height for them.
     */
    public int Curve = 0;       // 宫缩

    /**
     * Only the value 1 draws the AFM trace.
     */
    public int Curve2 = 0;     // AFM 曲线

    /**
     * Index 0–3, mapped in initPaint to an upper alarm limit of 160, 170, 180 or 190 bpm.
     */
    public int alarm_high = 0;

    /**
     * Index 0–3, mapped in initPaint to a lower alarm limit of 90, 100, 110 or 120 bpm.
     */
    public int alarm_lower = 0;

    /**
     * Upper edge of the band filled with backGroudPaint. It stays 0 if alarm_high is outside 0–3.
     */
    public int alarm_high_value = 0;

    /**
     * Lower edge of the band filled with backGroudPaint. It stays 0 if alarm_lower is outside 0–3.
     */
    public int alarm_lower_value = 0;

    public String show = null;

    public ArrayList<LinkedList<EventRecord>> listEvent = null;

    /**
     * Gates only the bit-4 marker in onDraw. Bits 8 and 16 are drawn regardless of this flag.
     */
    public boolean automatic = true;

    // ================== UI 资源 ==================
    public float line_width, line_width1, line_width2;
    /**
     * Colors resolved from the fhr1_color and fhr2_color attributes. They are copied into paint11
     * and paint12 by initPaint.
     */
    public int collinear1, collinear2;
    /**
     * Drawable IDs: resRes for the bit-16 marker (bitmap2), resResId for the bit-4 marker
     * (bitmap), and res for the bit-8 marker (bitmap1). An ID of 0 means no bitmap is decoded.
     */
    public int resRes, resResId, res;

    // ================== Listener ==================
    public ValueListener listener;

    public NotifyScrolledListener notifyScrolledListener;

    // ================== 基础方法 ==================
    public MonitorTocoEcgView(Context context) {
        this(context, null, 0);
        this.context = context;
        initPaint();
    }

    public MonitorTocoEcgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
        initPaint();
    }

    public MonitorTocoEcgView(Context context, AttributeSet attrs, int defStyle) {
        // Line widths, colors and drawable IDs are read here first because initPaint, called at
        // the end, depends on every one of them.
        super(context, attrs, defStyle);

        //动画线宽
        line_width = getResources().getDimension(R.dimen.line_width);
        line_width1 = getResources().getDimension(R.dimen.line_width1);
        line_width2 = getResources().getDimension(R.dimen.line_width2);

        this.context = context;
        // typedarray是一个数组容器用于存放属性的名和值
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TocoEcgView);
        // 未定义属性时使用第二个参数作为默认资源
        collinear1 = context.getResources()
                .getColor(a.getResourceId(R.styleable.TocoEcgView_fhr1_color, R.color.black));

        collinear2 = context.getResources()
                .getColor(a.getResourceId(R.styleable.TocoEcgView_fhr2_color, R.color.fhr2_line));

        resRes = a.getResourceId(R.styleable.TocoEcgView_toco_reset, R.drawable.toco_reset_mark);

        // The default is 0, so unless the layout supplies auto_fm, bitmap stays null and bit-4
        // markers are drawn as rectangles.
        resResId = a.getResourceId(R.styleable.TocoEcgView_auto_fm, 0);

        res = a.getResourceId(R.styleable.TocoEcgView_manual_fm, R.drawable.beat_zd);
        // The TypedArray must be recycled after use. Every value needed later has already been
        // copied into fields.
        a.recycle();
        // Must come last: initPaint uses collinear1/collinear2 for paint11/paint12, line_width for
        // strokes and the three IDs to decode bitmaps.
        initPaint();
    }

    /**
     * 取三个数的中间值
     */
    public static int median(int first, int second, int third) {
        // After this swap, first holds the larger of the first two and second the smaller. Example
        // median(5, 9, 7): the swap gives first 9 and second 5, then third stays 7, and the result
        // is 7.
        if (first <= second) {
            int tmp = second;
            second = first;
            first = tmp;
        }
        // first 为较大值，second 为较小值
        if (first <= third) {
            // Caps third at the larger value, so the return below is max(smaller, min(larger,
            // third)). This is the middle value even when some inputs are equal, as in (3, 3, 8),
            // which gives 3.
            third = first;
        }
        return second <= third ? third : second;
    }

    // ================== 图片 / 画笔 ==================

    public Bitmap bitmap, bitmap1, bitmap2;

    /**
     * Fill for the alarm band between alarm_high_value and alarm_lower_value that onDraw paints
     * first.
     */
    public Paint backGroudPaint;

    /**
     * 初始化画笔
     */
    public final void initPaint() {
        // Rebuilds every paint, re-decodes the bitmaps and reloads all settings. Calling it again
        // refreshes mode, dual and the other options, but not the scale values from onLayout that
        // depend on mode and Curve.
        paint3 = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint3.setColor(Color.GREEN);
        paint3.setStrokeWidth(line_width);

        paint5 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint5.setColor(getResources().getColor(R.color.pink_line));

        paint6 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint6.setColor(getResources().getColor(R.color.pink_line));

        paint7 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint7.setColor(getResources().getColor(R.color.text_gray));

        paint10 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint10.setColor(getResources().getColor(R.color.text_axis));

        paint9 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint9.setStrokeWidth(0.3f);
        paint9.setColor(getResources().getColor(R.color.black_light));
        // Dash pattern of 10 px drawn and 6 px skipped, used for the half-cell vertical lines.
        DashPathEffect effect = new DashPathEffect(new float[]{10, 6}, 0);
        // 设置描绘的轮廓是虚线
        paint9.setPathEffect(effect);

        paint11 = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint11.setColor(collinear1);
        paint11.setStrokeWidth(line_width);

        paint12 = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint12.setColor(collinear2);
        paint12.setStrokeWidth(line_width);

        paint4 = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint4.setColor(context.getResources().getColor(R.color.red));
        paint4.setStrokeWidth(line_width);

        paint2 = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint2.setColor(context.getResources().getColor(R.color.toco_line));
        paint2.setStrokeWidth(line_width);

        // 加载标记图片
        if (resResId != 0) {
            // Each bitmap is decoded only for a nonzero ID; a null bitmap makes onDraw use a
            // fallback rectangle or skip the marker.
            bitmap = BitmapFactory.decodeResource(this.getResources(), resResId);
        }

        if (res != 0) {
            bitmap1 = BitmapFactory.decodeResource(this.getResources(), res);
        }

        if (resRes != 0) {
            bitmap2 = BitmapFactory.decodeResource(this.getResources(), resRes);
        }

        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        backGroudPaint = new Paint(1);
        backGroudPaint.setColor(context.getResources().getColor(R.color.mistyrose));

        // 屏幕宽度（像素）
        screenwidth = this.getResources().getDisplayMetrics().widthPixels;

        // 文字样式
        paint = new Paint();
        paint.setAntiAlias(true);
        // The size tier depends only on the display width in pixels: below 800 px gives 18 px
        // text, thinner grid strokes and radius 2; otherwise 28 px text and radius 4.
        float textSize;
        // 设置文字大小
        if (screenwidth < 800) {
            textSize = 18;
            float wd = 0.5f;
            paint5.setStrokeWidth(wd);
            paint7.setStrokeWidth(wd);
            paint10.setStrokeWidth(0.4f);
            paint6.setStrokeWidth(0.7f);
            radius = 2;
        } else {
            textSize = 28;
            float wd = 1.3f;
            paint5.setStrokeWidth(wd);
            paint7.setStrokeWidth(wd);
            paint10.setStrokeWidth(0.6f);
            paint6.setStrokeWidth(1.5f);

            radius = 4;
        }
        paint.setTextSize(textSize);
        // 设置文字颜色
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(2);

        // 读取配置
        mSharedPreferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);

        // The settings below come from DeviceSettingAccessor with these defaults: mode 0, dual 1,
        // fhrwave 0, axis 1, Curve 1, Curve2 0, alarm_high 0 and alarm_lower 2. With the defaults,
        // the band covers 110 to 160 bpm.
        mode = DeviceSettingAccessor.getInterfaceSettingsStatusOrDefault(0);

        dual = DeviceSettingAccessor.getSingleDoubleStatusOrDefault(1);

        fhrwave = DeviceSettingAccessor.getMhrWaveOrDefault(0);

        axis = DeviceSettingAccessor.getCurveIntervalStatusOrDefault(1);

        Curve = DeviceSettingAccessor.getTocoStatusOrDefault(1);

        Curve2 = DeviceSettingAccessor.getAfmStatusOrDefault(0);

        alarm_high = DeviceSettingAccessor.getAlarmHighOrDefault(0);

        alarm_lower = DeviceSettingAccessor.getAlarmLowerOrDefault(2);

        //报警上限范围
        if (alarm_high == 0) {
            // The chain has no final else, so an index outside 0–3 keeps the previous value, which
            // is 0 on first load.
            alarm_high_value = 160;
        } else if (alarm_high == 1) {
            alarm_high_value = 170;
        } else if (alarm_high == 2) {
            alarm_high_value = 180;
        } else if (alarm_high == 3) {
            alarm_high_value = 190;
        }

        LogUtil.e("TAG", "alarm_high= " + alarm_high + "alarm_lower= " + alarm_lower);
        //报警下线范围
        if (alarm_lower == 0) {
            // Same mapping style as the upper limit; the default index 2 gives 110.
            alarm_lower_value = 90;
        } else if (alarm_lower == 1) {
            alarm_lower_value = 100;
        } else if (alarm_lower == 2) {
            alarm_lower_value = 110;
        } else if (alarm_lower == 3) {
            alarm_lower_value = 120;
        }
        LogUtil.e("TAG", "alarm_high= " + alarm_high_value + "alarm_lower= " + alarm_lower_value);
    }

    // FHR 通道
    public void setDataList(LinkedList<EventRecord> datas) {
        // A null argument keeps the current list. The reference is stored, not copied, so
        // addRecord and clearData change the caller's list too.
        if (datas != null) {
            list = datas;
        }
    }

    public void setListener(ValueListener listener) {
        this.listener = listener;
    }

    public void setSingleDouble(int singledouble) {
        // No redraw is requested here; the change shows on the next onDraw.
        this.dual = singledouble;
    }

    public void setMhrWave(int fhrwave) {
        this.fhrwave = fhrwave;
    }

    // ================== FHR 标志 / 坐标映射 ==================

    //默认胎动
    public void flag() {
        // Does nothing until addRecord has received a non-null record. Bit 4 is drawn only while
        // automatic is true.
        if (event != null) {
            event.manualFm = 1;
            event.status = event.status | 4;
        }
    }

    // 自动打开自动胎动
    public void setAutomaticFetalMove(boolean isAutomatic) {
        this.automatic = isAutomatic;
    }

    //快速胎动
    public void flagTC() {
        // Bit 8 is drawn with bitmap1 at the top of the FHR range: 210 in mode 0, 240 otherwise.
        if (event != null) {
            event.manualFm = 1;
            event.status = event.status | 8;
        }
    }

    //宫缩复位标记
    public void flagHC() {
        // Like flag and flagTC, it has no effect before the first non-null record.
        if (event != null) {
            // Bit 16 is drawn as bitmap2 near the top; manualFm is left unchanged.
            event.status = event.status | 16;
        }
    }

    //胎心率数值转换为纵坐标
    public final float pointY0(int value) {
        // The top of the range (210 or 240) maps to y0, and every bpm below it adds y pixels.
        // Example: height 760, Curve 1, mode 0 gives y0 = 24 and y = 429/160 ≈ 2.68, so
        // pointY0(50) = 453, the bottom of the FHR area.
        if (mode == 0) {
            return y0 + y * (210 - value);
        } else {
            return y0 + y * (240 - value);
        }
    }

    //母亲心率数值转换为纵坐标
    public final float pointMhrY(int value) {
        // Uses the same scale as pointY0, so maternal heart rate shares the FHR grid.
        if (mode == 0) {
            return y0 + y * (210 - value);
        } else {
            return y0 + y * (240 - value);
        }
    }

    //AFM 数值转换为纵坐标
    public final float pointAfmY(int value) {
        // Equivalent to pointY0(value + 50) in mode 0 and pointY0(value + 30) otherwise. AFM 0–100
        // is therefore drawn over the 50–150 or 30–130 bpm grid rows.
        if (mode == 0) {
            return y0 + y * (160 - value);
        } else {
            return y0 + y * (210 - value);
        }
    }

    //宫缩数值转换为纵坐标
    public final float pointY00(int value) {
        // 100 maps to y_min_y and 0 to y_max_y. Example: height 760 gives y_min_y 518 and y_toco
        // 2.25, so pointY00(40) = 653. If Curve was not 1 at layout, every value maps to 0.
        return y_min_y + y_toco * (100 - value);
    }

    /**
     * 取某个位置与前两个位置宫缩值的中间值
     */
    public final int tocoMedian(int index) {
        // Returns 0 for a null list, an index out of range or a null current record. The first two
        // indices and any position with a null neighbor return the raw toco value. Example: toco
        // 20, 80, 25 yields 25, so a one-sample spike is smoothed away.
        if (list != null && index >= 0 && index < list.size()) {
            EventRecord current = list.get(index);
            if (current == null) {
                return 0;
            }
            if (index < 2) {
                return current.toco;
            }
            EventRecord before2 = list.get(index - 2);
            EventRecord before1 = list.get(index - 1);
            if (before2 != null && before1 != null) {
                return median(before2.toco, before1.toco, current.toco);
            }
            return current.toco;
        }
        return 0;
    }

    // ================== 添加数据入口 ==================

    /**
     * 添加一条数据
     */
    public void addRecord(EventRecord record) {
        // Uses the same monitor as the synchronized onDraw and clearData, so the list is never
        // trimmed mid-draw.
        synchronized (this) {
            if (record != null) {
                // A null record leaves event unchanged but still triggers a redraw.
                event = record;
            }

            try {
                if (list != null && list.size() != 0) {
                    // One record is dropped per call, so a list already longer than record_number
                    // (for example after a smaller layout) keeps its length rather than shrinking.
                    // An empty list skips trimming, and a null list stores nothing.
                    if (list.size() >= record_number) {
                        list.pollFirst();
                        // Each dropped record shifts the grid left by xWidth pixels on the next
                        // draw; plotcount1 does the same for the minute labels.
                        plotcount++;
                        plotcount1++;
                    }
                }
                if (record != null) {
                    if (list != null) {
                        list.add(record);
                    }
                }

            } catch (Exception e) {
                // Exceptions are only printed; the redraw and flag clearing below still run.
                e.printStackTrace();
            }
            // 刷新View
            postInvalidate();
            // 清除 flag，防止重复画
            if (record != null) {
                // The list holds this same object, so any bits the record arrived with are never
                // drawn. Only bits set afterwards through flag, flagTC or flagHC reach onDraw.
                record.status = 0;
                record.extraStatus = 0;
            }
        }
    }

    // ================== onDraw ==================

    @Override
    public synchronized void onDraw(Canvas canvas) {
        // If no layout pass with a change has run yet, the scale values are 0 and every mapped y
        // collapses to y0 or 0.
        super.onDraw(canvas);

        // The band runs from the upper alarm limit down to the lower one. Its width of 1.5 ×
        // viewWidth overshoots the right edge.
        canvas.drawRect(0, pointY0(alarm_high_value), viewWidth * 1.5f, pointY0(alarm_lower_value), backGroudPaint);

        // Grid scroll offset in pixels. ind counts how many 12-cell spans have scrolled past.
        int value = (int) (plotcount * xWidth);
        int ind = value / (width_pixel_minutes * 12);
        // When the offset reaches 1 to 10 whole spans, plotcount restarts at 0 to bound the
        // offset. This frame still draws with the old value. Example: a 100 px cell with xWidth
        // 2.5 gives ind 1 after 480 dropped records.
        if (ind == 1 || ind == 2 || ind == 3 || ind == 4 || ind == 5 || ind == 6 || ind == 7 || ind == 8 || ind == 9 || ind == 10) {
            plotcount = 0;
        }
        // Draws 23 solid cell lines, each followed by a dashed line half a cell later, all shifted
        // left by value. With ind 0, the first solid line is at x = cell − value.
        for (int i = ind + 1; i < ind + 24; i++) {
            if (mode == 0) {
                canvas.drawLine(width_pixel_minutes * i - value, pointY0(210), width_pixel_minutes * i - value,
                        pointY0(50), paint10);

                canvas.drawLine((width_pixel_minutes * i + width_pixel_minutes / 2.0f) - value, pointY0(210),
                        (width_pixel_minutes * i + width_pixel_minutes / 2.0f) - value, pointY0(50), paint9);
            } else {
                canvas.drawLine(width_pixel_minutes * i - value, pointY0(240), width_pixel_minutes * i - value,
                        pointY0(30), paint10);

                canvas.drawLine((width_pixel_minutes * i + width_pixel_minutes / 2.0f) - value, pointY0(240),
                        (width_pixel_minutes * i + width_pixel_minutes / 2.0f) - value, pointY0(30), paint9);

            }
            // The toco-area vertical lines are drawn even when Curve is not 1. With zero toco
            // scale they reduce to zero-length lines at y 0.
            canvas.drawLine(width_pixel_minutes * i - value, pointY00(100), width_pixel_minutes * i - value,
                    pointY00(0), paint10);

            canvas.drawLine((width_pixel_minutes * i + width_pixel_minutes / 2.0f) - value, pointY00(100),
                    (width_pixel_minutes * i + width_pixel_minutes / 2.0f) - value, pointY00(0), paint9);
        }

        int value1 = (int) (plotcount1 * xWidth);

        // Labels fall every 3 cells, and onLayout assigns 40 records per cell, so consecutive
        // labels are 120 records apart.
        int ind1 = value1 / (width_pixel_minutes * 3);

        // Number of 3-cell spans across the view, plus one. Example: viewWidth 1000 and a 100 px
        // cell give 1000/300 + 1 = 4, so labels ind1+1 through ind1+3 are drawn.
        int ind12 = viewWidth / (width_pixel_minutes * 3) + 1;
        for (int i = ind1 + 1; i < ind1 + ind12; i++) {
            if (mode == 0) {
                // With the toco area shown, labels sit midway between toco 98 and FHR 46 (or 26 in
                // mode 1), in the gap between the two plots. Otherwise they sit just below the FHR
                // grid.
                if (Curve == 1) {
                    canvas.drawText(String.valueOf(i) + "min", i * (width_pixel_minutes * 3) - value1,
                            (pointY00(98) + pointY0(46)) / 2.0f, paint);
                } else {
                    canvas.drawText(String.valueOf(i) + "min", i * (width_pixel_minutes * 3) - value1,
                            pointY0(42), paint);
                }
            } else {
                if (Curve == 1) {
                    canvas.drawText(String.valueOf(i) + "min", i * (width_pixel_minutes * 3) - value1,
                            (pointY00(98) + pointY0(26)) / 2.0f, paint);
                } else {
                    canvas.drawText(String.valueOf(i) + "min", i * (width_pixel_minutes * 3) - value1,
                            pointY0(20), paint);

                }
            }
        }

        // Horizontal FHR lines every 10 bpm; the heavier paint5 marks every 30 bpm from 60 to 210.
        canvas.drawLine(0, pointY0(50), viewWidth * 1.5f, pointY0(50), paint10);
        canvas.drawLine(0, pointY0(60), viewWidth * 1.5f, pointY0(60), paint5);
        canvas.drawLine(0, pointY0(70), viewWidth * 1.5f, pointY0(70), paint10);
        canvas.drawLine(0, pointY0(80), viewWidth * 1.5f, pointY0(80), paint10);
        canvas.drawLine(0, pointY0(90), viewWidth * 1.5f, pointY0(90), paint5);
        canvas.drawLine(0, pointY0(100), viewWidth * 1.5f, pointY0(100), paint10);
        canvas.drawLine(0, pointY0(110), viewWidth * 1.5f, pointY0(110), paint10);
        canvas.drawLine(0, pointY0(120), viewWidth * 1.5f, pointY0(120), paint5);
        canvas.drawLine(0, pointY0(130), viewWidth * 1.5f, pointY0(130), paint10);
        canvas.drawLine(0, pointY0(140), viewWidth * 1.5f, pointY0(140), paint10);
        canvas.drawLine(0, pointY0(150), viewWidth * 1.5f, pointY0(150), paint5);
        canvas.drawLine(0, pointY0(160), viewWidth * 1.5f, pointY0(160), paint10);
        canvas.drawLine(0, pointY0(170), viewWidth * 1.5f, pointY0(170), paint10);
        canvas.drawLine(0, pointY0(180), viewWidth * 1.5f, pointY0(180), paint5);
        canvas.drawLine(0, pointY0(190), viewWidth * 1.5f, pointY0(190), paint10);
        canvas.drawLine(0, pointY0(200), viewWidth * 1.5f, pointY0(200), paint10);
        canvas.drawLine(0, pointY0(210), viewWidth * 1.5f, pointY0(210), paint5);

        // Only mode 1 adds the 30–40 and 220–240 lines, their labels and end circles. The vertical
        // axis line at half a cell spans the full range of whichever mode is active.
        if (mode == 1) {
            canvas.drawLine(0, pointY0(30), viewWidth * 1.5f, pointY0(30), paint5);
            canvas.drawLine(0, pointY0(40), viewWidth * 1.5f, pointY0(40), paint10);
            canvas.drawLine(0, pointY0(220), viewWidth * 1.5f, pointY0(220), paint10);
            canvas.drawLine(0, pointY0(230), viewWidth * 1.5f, pointY0(230), paint10);
            canvas.drawLine(0, pointY0(240), viewWidth * 1.5f, pointY0(240), paint5);
            canvas.drawText("30", (float) width_pixel_minutes / 4, pointY0(28), paint);
            canvas.drawText("240", (float) width_pixel_minutes / 4, pointY0(238), paint);
            canvas.drawCircle(width_pixel_minutes / 2, pointY0(30), radius, paint6);
            canvas.drawCircle(width_pixel_minutes / 2, pointY0(240), radius, paint6);
            canvas.drawLine(width_pixel_minutes / 2, pointY0(240), width_pixel_minutes / 2, pointY0(30), paint5);
        } else {
            canvas.drawLine(width_pixel_minutes / 2, pointY0(210), width_pixel_minutes / 2, pointY0(50), paint5);
        }

        // Toco lines every 10 units, with the heavier paint5 every 20.
        if (Curve == 1) {
            canvas.drawLine(0, pointY00(0), viewWidth * 1.5f, pointY00(0), paint5);
            canvas.drawLine(0, pointY00(10), viewWidth * 1.5f, pointY00(10), paint10);
            canvas.drawLine(0, pointY00(20), viewWidth * 1.5f, pointY00(20), paint5);
            canvas.drawLine(0, pointY00(30), viewWidth * 1.5f, pointY00(30), paint10);
            canvas.drawLine(0, pointY00(40), viewWidth * 1.5f, pointY00(40), paint5);
            canvas.drawLine(0, pointY00(50), viewWidth * 1.5f, pointY00(50), paint10);
            canvas.drawLine(0, pointY00(60), viewWidth * 1.5f, pointY00(60), paint5);
            canvas.drawLine(0, pointY00(70), viewWidth * 1.5f, pointY00(70), paint10);
            canvas.drawLine(0, pointY00(80), viewWidth * 1.5f, pointY00(80), paint5);
            canvas.drawLine(0, pointY00(90), viewWidth * 1.5f, pointY00(90), paint10);
            canvas.drawLine(0, pointY00(100), 1.5f * viewWidth, pointY00(100), paint5);
        }

        // Each label's baseline sits 2 bpm below the line it names, so the centered text ends just
        // under that line.
        canvas.drawText("60", (float) width_pixel_minutes / 4, pointY0(58), paint);
        canvas.drawText("90", (float) width_pixel_minutes / 4, pointY0(88), paint);
        canvas.drawText("120", (float) width_pixel_minutes / 4, pointY0(118), paint);
        canvas.drawText("150", (float) width_pixel_minutes / 4, pointY0(148), paint);
        canvas.drawText("180", (float) width_pixel_minutes / 4, pointY0(178), paint);
        canvas.drawText("210", (float) width_pixel_minutes / 4, pointY0(208), paint);

        // The toco labels and axis line below are drawn whether or not Curve is 1. "0" sits at −4,
        // below the bottom toco line.
        canvas.drawText("0", (float) width_pixel_minutes / 4, pointY00(-4), paint);
        canvas.drawText("20", (float) width_pixel_minutes / 4, pointY00(16), paint);
        canvas.drawText("40", (float) width_pixel_minutes / 4, pointY00(36), paint);
        canvas.drawText("60", (float) width_pixel_minutes / 4, pointY00(56), paint);
        canvas.drawText("80", (float) width_pixel_minutes / 4, pointY00(76), paint);
        canvas.drawText("100", (float) width_pixel_minutes / 4, pointY00(97), paint);

        canvas.drawLine(width_pixel_minutes / 2, pointY00(100), width_pixel_minutes / 2, pointY00(0), paint5);

        canvas.drawCircle(width_pixel_minutes / 2, pointY0(60), radius, paint6);
        canvas.drawCircle(width_pixel_minutes / 2, pointY0(90), radius, paint6);
        canvas.drawCircle(width_pixel_minutes / 2, pointY0(120), radius, paint6);
        canvas.drawCircle(width_pixel_minutes / 2, pointY0(150), radius, paint6);
        canvas.drawCircle(width_pixel_minutes / 2, pointY0(180), radius, paint6);
        canvas.drawCircle(width_pixel_minutes / 2, pointY0(210), radius, paint6);

        if (Curve == 1) {
            canvas.drawCircle(width_pixel_minutes / 2, pointY00(0), radius, paint6);
            canvas.drawCircle(width_pixel_minutes / 2, pointY00(20), radius, paint6);
            canvas.drawCircle(width_pixel_minutes / 2, pointY00(40), radius, paint6);
            canvas.drawCircle(width_pixel_minutes / 2, pointY00(60), radius, paint6);
            canvas.drawCircle(width_pixel_minutes / 2, pointY00(80), radius, paint6);
            canvas.drawCircle(width_pixel_minutes / 2, pointY00(100), radius, paint6);
        }

        paint6.setAntiAlias(true);
        // Each iteration joins sample i−1 to sample i. x = index × xWidth, so a full list of
        // record_number samples spans viewWidth and the newest sample is at the right edge.
        if (list != null) {
            for (int i = 1; i < list.size(); i++) {
                // 横坐标
                float x0 = 0f, x1 = 0f;
                // 胎心率 FHR1
                int fhr0 = 0;
                int fhr1 = 0;
                // 胎心率 FHR2
                int fhr2 = 0;
                int fhr3 = 0;

                // 宫缩
                int fhr00_median = 0;
                int fhr10_median = 0;

                // 母亲心率
                int mhr0 = 0;
                int mhr1 = 0;

                // AFM
                int afm0 = 0;
                int afm1 = 0;

                // 标记
                int flag = 0;
                try {
                    // If either neighbor is null, every value stays 0 and both x values stay 0, so
                    // the range checks below usually skip that segment.
                    if (i < list.size() && list.get(i - 1) != null && list.get(i) != null) {
                        fhr0 = list.get(i - 1).fhr1;
                        fhr1 = list.get(i).fhr1;
                        fhr2 = list.get(i - 1).fhr2;
                        fhr3 = list.get(i).fhr2;
                        fhr00_median = tocoMedian(i - 1);
                        fhr10_median = tocoMedian(i);
                        mhr0 = list.get(i - 1).mhr;
                        mhr1 = list.get(i).mhr;
                        afm0 = list.get(i - 1).afm;
                        afm1 = list.get(i).afm;
                        flag = list.get(i).status;

                        x0 = (i - 1) * xWidth;
                        x1 = (i) * xWidth;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // 胎心率- FHR1
                float fhr0_y = pointY0(fhr0);
                float fhr1_y = pointY0(fhr1);

                // 胎心率- FHR2
                float fhr0_y1;
                float fhr1_y1;

                // FHR2 的绘制范围（mode == 0 与 mode == 1 分别使用）
                int fhr2_min0;
                int fhr2_max0;
                int fhr2_min1;
                int fhr2_max1;

                // FHR2 is shifted down so it separates from FHR1, and the bounds apply to the
                // unshifted values. Example: axis 1 in mode 0 accepts 70–230 and draws 150 at
                // pointY0(130), which keeps the shifted trace inside the 50–210 grid.
                if (axis == 0) {
                    fhr0_y1 = pointY0(fhr2);
                    fhr1_y1 = pointY0(fhr3);
                    fhr2_max0 = 210;
                    fhr2_min1 = 50;
                    fhr2_max1 = 210;
                    fhr2_min0 = 50;
                } else if (axis == 1) {
                    fhr0_y1 = pointY0(fhr2 - 20);
                    fhr1_y1 = pointY0(fhr3 - 20);
                    fhr2_min0 = 70;
                    fhr2_max0 = 230;
                    fhr2_max1 = 240;
                    fhr2_min1 = 50;
                } else if (axis == 2) {
                    fhr0_y1 = pointY0(fhr2 - 30);
                    fhr1_y1 = pointY0(fhr3 - 30);
                    fhr2_max0 = 240;
                    fhr2_min1 = 60;
                    fhr2_min0 = 80;
                    fhr2_max1 = 240;
                } else {
                    fhr2_max0 = 0;
                    fhr2_min1 = 0;
                    fhr2_min0 = 0;
                    fhr0_y1 = 0f;
                    fhr2_max1 = 0;
                    fhr1_y1 = 0f;
                }

                // 宫缩
                float fhr00_Median_y = pointY00(fhr00_median);
                float fhr1_0_median_y = pointY00(fhr10_median);

                // AFM
                float afm0_y = pointAfmY(afm0);
                float afm1_y = pointAfmY(afm1);

                //判断点间距是否大于30，实现心跳连续，补线功能
                BigDecimal bigDecimal = new BigDecimal(fhr0 - fhr1);
                int fhr_b = bigDecimal.abs().intValue();
                boolean FHR_THRESHOLD = fhr_b <= 30;

                // Compares the unshifted FHR2 values; the axis shift cancels out in the
                // difference.
                boolean FHR2_THRESHOLD = new BigDecimal(fhr2 - fhr3).abs().intValue() <= 30;

                BigDecimal big_mhr = new BigDecimal(mhr0 - mhr1);
                int mhr_ = big_mhr.abs().intValue();
                boolean MHR_THRESHOLD = mhr_ <= 30;

                // In single mode only FHR1 is drawn. Any other dual value adds FHR2 with the
                // axis-dependent bounds chosen above.
                if (dual == 0) {
                    //胎心率标准线
                    if (mode == 0) {//50-210
                        // Both endpoints must lie inside the mode's range; otherwise the segment
                        // is skipped entirely, not clipped.
                        if (fhr0 >= 50 && fhr0 <= 210 && fhr1 >= 50 && fhr1 <= 210) {
                            if (FHR_THRESHOLD) {
                                drawStep(canvas, x0, fhr0_y, x1, fhr1_y, paint11);
                            } else {
                                //不连续就只绘制点
                                canvas.drawPoint(x1, fhr1_y, paint11);
                            }
                        }
                    } else {//mode=1 30-240
                        if (fhr0 >= 30 && fhr0 <= 240 && fhr1 >= 30 && fhr1 <= 240) {
                            if (FHR_THRESHOLD) {
                                drawStep(canvas, x0, fhr0_y, x1, fhr1_y, paint11);
                            } else {
                                canvas.drawPoint(x1, fhr1_y, paint11);
                            }
                        }
                    }
                } else {
                    //胎心率标准线
                    if (mode == 0) {//50-210
                        if (fhr0 >= 50 && fhr0 <= 210 && fhr1 >= 50 && fhr1 <= 210) {
                            if (FHR_THRESHOLD) {
                                drawStep(canvas, x0, fhr0_y, x1, fhr1_y, paint11);
                            } else {
                                canvas.drawPoint(x1, fhr1_y, paint11);
                            }
                        }
                        if (fhr2 >= fhr2_min0 && fhr2 <= fhr2_max0 && fhr3 >= fhr2_min0 && fhr3 <= fhr2_max0) {
                            if (FHR2_THRESHOLD) {
                                drawStep(canvas, x0, fhr0_y1, x1, fhr1_y1, paint12);
                            } else {
                                canvas.drawPoint(x1, fhr1_y1, paint12);
                            }
                        }
                    } else {//mode=1 30-240
                        if (fhr0 >= 30 && fhr0 <= 240 && fhr1 >= 30 && fhr1 <= 240) {
                            if (FHR_THRESHOLD) {
                                drawStep(canvas, x0, fhr0_y, x1, fhr1_y, paint11);
                            } else {
                                canvas.drawPoint(x1, fhr1_y, paint11);
                            }
                        }
                        if (fhr2 >= fhr2_min1 && fhr2 <= fhr2_max1 && fhr3 >= fhr2_min1 && fhr3 <= fhr2_max1) {
                            if (FHR2_THRESHOLD) {
                                drawStep(canvas, x0, fhr0_y1, x1, fhr1_y1, paint12);
                            } else {
                                canvas.drawPoint(x1, fhr1_y1, paint12);
                            }
                        }
                    }
                }

                // Maternal heart rate uses the same range rules and 30 bpm gap test as FHR1, drawn
                // in red (paint4).
                if (fhrwave == 1) {
                    float mrfs_y0 = pointMhrY(mhr0);
                    float mrfs_y1 = pointMhrY(mhr1);
                    if (mode == 0) {//50-210
                        if (mhr0 >= 50 && mhr0 <= 210 && mhr1 >= 50 && mhr1 <= 210) {
                            if (MHR_THRESHOLD) {
                                drawStep(canvas, x0, mrfs_y0, x1, mrfs_y1, paint4);
                            } else {
                                canvas.drawPoint(x1, mrfs_y1, paint4);
                            }
                        }
                    } else {
                        if (mhr0 >= 30 && mhr0 <= 240 && mhr1 >= 30 && mhr1 <= 240) {
                            if (MHR_THRESHOLD) {
                                drawStep(canvas, x0, mrfs_y0, x1, mrfs_y1, paint4);
                            } else {
                                canvas.drawPoint(x1, mrfs_y1, paint4);
                            }
                        }
                    }
                }

                // The toco trace joins median-smoothed values with a straight line, not a step.
                // Both values must be in 0–100.
                if (Curve == 1) {
                    if (fhr00_median >= 0 && fhr00_median <= 100 && fhr10_median >= 0 && fhr10_median <= 100) {
                        canvas.drawLine(x0, fhr00_Median_y, x1, fhr1_0_median_y, paint2);
                    }
                }

                if (Curve2 == 1) {
                    if (afm1 >= 0 && afm1 <= 100 && afm0 >= 0 && afm0 <= 100) {
                        canvas.drawLine(x0, afm0_y, x1, afm1_y, paint3);
                    }
                }

                // The bitmap's top-left corner is at half a sample left of x1 at the 200 bpm
                // level. Without a bitmap, a paint3 rectangle from 200 down to 190 bpm marks the
                // sample.
                if (automatic && (flag & 4) != 0) {
                    if (bitmap != null) {
                        canvas.drawBitmap(bitmap, x1 - xWidth / 2, pointY0(200), null);
                    } else {
                        canvas.drawRect(x1 - xWidth / 2, pointY0(200), x1 + xWidth / 2, pointY0(190),
                                paint3);
                    }
                }

                // Markers for bits 8 and 16 are placed relative to the mode's top (210 or 240) and
                // are skipped silently when their bitmap is null.
                if (mode == 0) {
                    if ((flag & 8) != 0) {
                        if (bitmap1 != null) {
                            canvas.drawBitmap(bitmap1, x1 - xWidth / 2, pointY0(210), null);
                        }
                    }

                    if ((flag & 16) != 0) {
                        if (bitmap2 != null) {
                            canvas.drawBitmap(bitmap2, x1 - xWidth / 2, pointY0(195), null);
                        }
                    }

                } else {
                    if ((flag & 8) != 0) {
                        if (bitmap1 != null) {
                            canvas.drawBitmap(bitmap1, x1 - xWidth / 2, pointY0(240), null);
                        }
                    }

                    if ((flag & 16) != 0) {
                        if (bitmap2 != null) {
                            canvas.drawBitmap(bitmap2, x1 - xWidth / 2, pointY0(222), null);
                        }
                    }
                }
            }
        }

    }

    // 绘制阶梯线：先画水平段，再画垂直段
    public final void drawStep(Canvas canvas, float startX, float startY, float endX, float endY, Paint paint) {
        // The previous value is held flat until endX, then a vertical jump is drawn. Example:
        // (0,100)→(2,90) draws (0,100)–(2,100) then (2,100)–(2,90). The horizontal part uses
        // line_width2 and the vertical part line_width1.
        canvas.drawLine(startX, startY, endX, startY, applyStrokeWidth(paint, line_width2));
        canvas.drawLine(endX, startY, endX, endY, applyStrokeWidth(paint, line_width1));
    }

    /**
     * Changes the given paint in place and returns it so it can be used inline. The paint keeps
     * the last width set.
     */
    public final Paint applyStrokeWidth(Paint paint, float width) {
        paint.setStrokeWidth(width);
        return paint;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes both spec sizes as they are, whatever the mode, so the view fills the size offered
        // by its parent.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The size-based values are recomputed only when the bounds change. Later changes to mode
        // or Curve do not alter them until the next such layout.
        if (changed) {
            // 记录 View 的宽高
            viewHeight = bottom - top;
            viewWidth = right - left;

            minutes = viewWidth / width_pixel_minutes;
            // 40 records per full cell, plus a proportional share for leftover pixels. Example:
            // viewWidth 1080 with a 150 px cell gives 7 × 40 = 280, spare 30 px adds 8, so
            // record_number is 288 and xWidth is 3.75.
            record_number = minutes * 40;

            int sparedPixel = viewWidth % width_pixel_minutes;
            if (sparedPixel > 0) {
                float value = 1.0f * sparedPixel / width_pixel_minutes * 40;

                record_number += (int) Math.floor(value);
            }
            xWidth = viewWidth * 1.0f / record_number;

            // 坐标转换
            y0 = viewHeight * 18 / 760;

            // With toco on, the FHR area ends at 453/760 of the height and the toco area spans
            // 518/760 to 743/760. Without toco, the FHR area reaches 720/760.
            if (Curve == 1) {
                y1 = viewHeight * 453 / 760;
                y_min_y = viewHeight * 518 / 760;
                y_max_y = viewHeight * 743 / 760;
                y_toco = (y_max_y - y_min_y) / 100.0f;
            } else {
                y1 = viewHeight * 720 / 760;
            }

            // Mode 0 spreads 160 bpm (210−50) between y0 and y1 and moves y0 down to 24/760. Other
            // modes spread 210 bpm (240−30).
            if (mode == 0) {
                y0 = viewHeight * 24 / 760;
                y = (y1 - y0) / 160.0f;
            } else {
                y = (y1 - y0) / 210.0f;
            }
        }
    }

    // ================== Listener 接口 ==================
    public interface ValueListener {
        void onValueSelected(String value);
    }

    public interface NotifyScrolledListener {
        void onScrolled(String date);
    }

    /**
     * Only the drawing follows immediately. The height split made in onLayout stays until the next
     * layout in which the bounds change.
     */
    public void setCurve(int count) {
        this.Curve = count;
    }

    public void setNotifycrolledListener(NotifyScrolledListener itemClickLinstener) {
        this.notifyScrolledListener = itemClickLinstener;
    }

    // 清理数据
    public synchronized void clearData() {
        // Clears the shared list itself, which is also the caller's list. Resetting both counters
        // restarts the grid offset and the minute labels from 0.
        if (list != null) {
            list.clear();
        }

        invalidate();

        plotcount = 0;
        plotcount1 = 0;
    }
}
