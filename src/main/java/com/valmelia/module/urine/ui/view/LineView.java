/*
 * Draws a scrollable line chart of one test item's history, with one point per monitor record.
 * bindData parses the item's comma-separated value and symbol lists and reads each record's JSON
 * result at the item's position as a grade index. It plots that index times valueStep against the
 * record's position in the list and collects an MM-dd label for each record, then calls
 * configureChart, which sizes the axes from labelCount and valueStep, installs the formatters and
 * draws the data set. The marker and both axis formatters read the shared values, symbols,
 * axisLabels and textScale fields, so bindData must set them before configureChart runs.
 */
package com.valmelia.module.urine.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.layout.LayoutUtils;
import com.valmelia.module.urine.R;
import com.valmelia.module.urine.databinding.ViewUrinalysisLineViewLayoutBinding;
import com.valmelia.module.urine.room.bean.MonitorRecordBean;
import com.valmelia.module.urine.room.bean.PaperDetailBean;

import java.util.ArrayList;
import java.util.List;

import app.urine.monitor.UrineResultUtils;

import app.constants3.ScaleFactors;

import chart.LeftAxisRenderer;

/**
 * 历史记录曲线view
 */
public class LineView extends LinearLayout {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Inflated in the constructor and attached to this view; its linechart is the only child this
     * class uses.
     */
    public ViewUrinalysisLineViewLayoutBinding binding;
    public int paperId;
    public long startTime;
    /**
     * One MM-dd label per record, in record order, so axisLabels[i] is the label for x = i even
     * when record i produced no point.
     */
    public String[] axisLabels;
    /**
     * Both are indexed by the zero-based grade index: entry i of each array describes the grade
     * plotted at y = i * valueStep.
     */
    public String[] values, symbols;//阈值数组、值域数组
    /**
     * When true, labels are built by UrineResultUtils and the chart keeps a wider left margin.
     */
    public boolean qualitative;
    // 当前被选中的点
    public Entry selectedEntry;

    /**
     * Points in record order; the x of each is the record's position in the list passed to
     * bindData, not its day distance.
     */
    public List<Entry> entries = new ArrayList<>();
    public Context context;

    /**
     * Copied from ScaleFactors in bindData and applied to the marker and axis text sizes.
     */
    public float textScale;

    public LineView(Context context) {
        this(context, null);
    }

    public LineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_urinalysis_line_view_layout, this, true);
        // Reads the layout's default axis text sizes once, in sp, so every configureChart call
        // scales from the same base.
        baseXAxisTextSize = DisplayUtil.px2sp(binding.linechart.getXAxis().getTextSize());
        baseYAxisTextSize = DisplayUtil.px2sp(binding.linechart.getAxisLeft().getTextSize());
    }

    private float baseXAxisTextSize, baseYAxisTextSize;

    /**
     * X轴每格的宽度
     */
    public float xGranularity = 1.0f;
    /**
     * 值相差的范围 默认12
     */
    public float valueStep = 12;
    //Y轴共有几个标签
    public int labelCount = 2;

    /**
     * Adds a point at x = index with the small point icon and the label as its data. xValues only
     * decides whether the point is kept, so a record with a negative day distance from startTime
     * adds no point. An exception while building the entry is printed and the list is left
     * unchanged.
     */
    public void addEntry(float xValues, float yValues, int index, String value) {
        if (xValues >= 0) {
            try {
                LogUtil.e(" xValues= " + xValues + " yValues= " + yValues + " index=" + index);
                Entry entry = new Entry(index, yValues, getResources().getDrawable(R.mipmap.icon_point_min_urinalysis), value);
                entries.add(entry);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears the old points and rebuilds them from the records. If paperDetailBean or records is
     * null, nothing after the clear runs and configureChart is not called.
     */
    public void bindData(PaperDetailBean paperDetailBean, List<MonitorRecordBean> records, long startTime, int paperId) {
        this.paperId = paperId;
        this.startTime = startTime;
        entries.clear();
        // Set before setMarkerView below, because the marker reads textScale in its constructor.
        textScale = ScaleFactors.scale;
        if (paperDetailBean != null) {
            if (!TextUtils.isEmpty(paperDetailBean.getValues())) {
                this.values = paperDetailBean.getValues().split(",");
            }
            if (!TextUtils.isEmpty(paperDetailBean.getSymbols())) {
                this.symbols = paperDetailBean.getSymbols().split(",");
            }

            qualitative = UrineResultUtils.isGradedType(paperDetailBean.getType());

            //优先取阈值数组长度，其次取值域数组长度
            if (values != null)
                labelCount = values.length;
            else if (symbols != null)
                labelCount = symbols.length;

            // Each label gets 40dp of chart height, so five grades give a 200dp tall chart.
            LayoutUtils.setLayoutWidthHeight(binding.linechart, ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dp2px(labelCount * 40));

            setMarkerView(binding.linechart);
            List<String> chartTimes = new ArrayList<>();
            if (records != null) {
                for (int i = 0; i < records.size(); i++) {
                    List<Integer> results = new Gson().fromJson(records.get(i).getResults(), new TypeToken<ArrayList<Integer>>() {
                    }.getType());
                    // A record whose result list is too short for this item's position adds no
                    // point, but it still adds a time label below, keeping labels aligned with
                    // record positions.
                    if (results != null && results.size() > paperDetailBean.getPosition()) {
                        // Stored results are one-based grades, with 0 kept as 0. With valueStep
                        // 12, result 3 gives index 2 and y = 24, while results 1 and 0 both give
                        // index 0 and y = 0.
                        int valueIndex = results.get(paperDetailBean.getPosition()) > 0 ? results.get(paperDetailBean.getPosition()) - 1 : results.get(paperDetailBean.getPosition());
                        int yValue = (int) (valueIndex * valueStep);
                        // Used only to drop records created before startTime; the point's x is i.
                        float xValue = DateUtils.getDistanceDayF(startTime, records.get(i).getCreateTime());
                        LogUtil.e("测量时间：" + xValue + "  历史检测数据>>> " + yValue);
                        String symbol = symbols != null && symbols.length > valueIndex ? symbols[valueIndex] : "";
                        String valueLabel = values != null && values.length > valueIndex ? values[valueIndex] : "";
                        addEntry(xValue, yValue, i, buildLabel(valueLabel, symbol));
                    }
                    // Only a record whose id equals paperId moves the selection. Otherwise
                    // selectedIndex keeps its default of 0, the first record.
                    if (paperId == records.get(i).getId()) {
                        selectedIndex = i;
                    }
                    String formatTime = DateUtils.longToString(records.get(i).getCreateTime(), "MM-dd");
                    if (!TextUtils.isEmpty(formatTime)) {
                        chartTimes.add(formatTime);
                    } else {
                        // A record whose date cannot be formatted still gets a label, so the label
                        // count stays equal to the record count.
                        chartTimes.add("0");
                    }
                }

                // Enlarges the tapped point's icon and returns the previously selected point to
                // the small icon; tapping the already selected entry changes no icon.
                binding.linechart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {

                    @Override
                    @SuppressLint("UseCompatLoadingForDrawables")
                    public void onValueSelected(Entry e, Highlight h) {
                        // Identity comparison: the same Entry object tapped again skips the icon
                        // swap.
                        if (selectedEntry != e) {
                            e.setIcon(getResources().getDrawable(R.mipmap.icon_point_big_urinalysis));
                            if (selectedEntry != null) {
                                selectedEntry.setIcon(getResources().getDrawable(R.mipmap.icon_point_min_urinalysis));
                            }
                            selectedEntry = e;
                        }
                        LogUtil.e("点击监听>>> x:" + e.getX() + " y:" + e.getY());
                    }

                    @Override
                    public void onNothingSelected() {
                    }
                });

                // 自定义横坐标标签
                axisLabels = chartTimes.toArray(new String[chartTimes.size()]);
                configureChart();
            }
        }
    }

    private void setCustomXAxis(XAxis xAxis) {
        xAxis.setTextColor(getResources().getColor(R.color.text_axis)); // 设置轴标签的颜色
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // value is an entry x, i.e. a record position, truncated to an int: 2.6 shows
                // axisLabels[2], and a position past the array shows a blank label.
                int index = (int) value;
                if (axisLabels != null && axisLabels.length > index) {
                    return axisLabels[index];
                } else {
                    return "";
                }
            }
        });
    }

    /**
     * Position of the record whose id matched paperId. It is a float because it is passed as an x
     * value to highlight and to look up the selected entry.
     */
    public float selectedIndex = 0f;

    private void setCustomYAxis(YAxis yAxis) {
        yAxis.setTextColor(getResources().getColor(R.color.text_axis));
        yAxis.setEnabled(true); // 显示Y轴

        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Turns a tick value back into a grade index: with valueStep 12, tick 24 gives
                // index 2, labelled from values[2] and symbols[2]. An index beyond both arrays
                // gives an empty label.
                int index = (int) (value / valueStep);
                String symbol = symbols != null && symbols.length > index ? symbols[index] : "";
                String valueLabel = values != null && values.length > index ? values[index] : "";
                return buildLabel(valueLabel, symbol);
            }
        });
    }

    /**
     * 显示自定义标记
     */
    private void setMarkerView(LineChart lineChart) {
        //设置自定义的markerView
        MarkerView mv = new ValueMarkerView(context, R.layout.view_urinalysis_marker_layout);
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);
        lineChart.animateXY(1000, 1000);
    }

    /**
     * 自定义标记视图
     */
    public class ValueMarkerView extends MarkerView {

        public TextView valueText;

        public ValueMarkerView(Context context, int layoutResource) {
            super(context, layoutResource);
            valueText = findViewById(R.id.tvMarker);
            // Base of 10sp scaled by textScale, e.g. 1.2 gives 12sp.
            float scaledTextSize = 10f * textScale;
            valueText.setTextSize(scaledTextSize);
        }

        @Override
        public MPPointF getOffset() {
            // Shifts the marker left by half its width and up by its height plus 10 px, placing it
            // centred above the point.
            return new MPPointF(-(getWidth() / 2), -getHeight() - 10);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            super.refreshContent(e, highlight);
            String labels = "";
            // Entry data is the label from buildLabel. The first non-empty part is shown as is,
            // and each later non-blank part is wrapped in parentheses, so "1.5\n+" becomes
            // "1.5(+)". If the first part is empty, the next part becomes the leading text without
            // parentheses.
            for (String value : String.valueOf(e.getData()).split("\n")) {
                if (TextUtils.isEmpty(labels)) {
                    labels = value;
                } else {
                    labels += !TextUtils.isEmpty(value.trim()) ? ("(" + value + ")") : "";
                }
            }

            // The formatted label is prefixed with the monitor_value string.
            valueText.setText(context.getString(R.string.monitor_value) + labels);
        }
    }


    /**
     * Applies the chart settings and data from the current fields. Text sizes start from the
     * stored base sizes, and the viewport matrix is reset before data is set, so repeated calls
     * with the same fields produce the same chart.
     */
    public final void configureChart() {

        Description description = new Description();
        description.setEnabled(false);

        binding.linechart.setDescription(description);
        binding.linechart.setDrawGridBackground(false);
        binding.linechart.setTouchEnabled(true);
        float leftSpace = qualitative ? 28f : 10f;//定性模式左侧留白更大
        binding.linechart.setExtraOffsets(leftSpace, 0f, 10f, 0f);

        // These branches replace the left margin chosen above. The first point selected with more
        // than one point gives 20; the last point selected gives 10. With a single point,
        // selectedIndex 0 fails the first test on size but equals size - 1, so the second branch
        // applies.
        if (selectedIndex == 0f && entries.size() > 1) {
            binding.linechart.setExtraLeftOffset(20f);
            binding.linechart.setExtraRightOffset(0.8f);
        } else if (selectedIndex == entries.size() - 1) {
            binding.linechart.setExtraLeftOffset(10f);
            binding.linechart.setExtraRightOffset(40f);
        }
        binding.linechart.setExtraTopOffset(40f);
        binding.linechart.setExtraRightOffset(25.0f);
        binding.linechart.setExtraBottomOffset(4f);

        binding.linechart.setDragEnabled(true);
        binding.linechart.setScaleEnabled(true);
        binding.linechart.setScaleYEnabled(true);

        binding.linechart.setPinchZoom(true);
        binding.linechart.getLegend().setEnabled(false);

        XAxis xAxis = binding.linechart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setTextColor(getResources().getColor(R.color.text_axis));
        xAxis.setDrawAxisLine(false);

        // getTextSize returns pixels while setTextSize scales its argument again, so the base size
        // read once at construction is converted back before applying textScale. Otherwise the
        // size would grow on every call.
        float scaledXAxisTextSize = baseXAxisTextSize * textScale;
        xAxis.setTextSize(scaledXAxisTextSize);

        // The axis spans exactly the grade positions: four labels with step 12 give 0..36, with
        // ticks at 0, 12, 24 and 36 because the label count and granularity match.
        float maxValue = (labelCount - 1) * valueStep;
        YAxis leftAxis = binding.linechart.getAxisLeft();
        leftAxis.removeAllLimitLines();
        leftAxis.setAxisMaximum(maxValue);      // 设置Y轴上限
        leftAxis.setAxisMinimum(0f);            // 设置Y轴下限
        leftAxis.setLabelCount(labelCount, false);   // label数量
        leftAxis.setGranularity(valueStep);        // 每格的宽度
        leftAxis.setSpaceTop(15f);              // 顶部空间
        float scaledYAxisTextSize = baseYAxisTextSize * textScale;
        leftAxis.setTextSize(scaledYAxisTextSize);
        leftAxis.setTextColor(getResources().getColor(R.color.text_axis));
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(false);         // 是否绘制0所在的网格线
        leftAxis.setDrawLimitLinesBehindData(true);
        Transformer transformer = binding.linechart.getTransformer(YAxis.AxisDependency.LEFT);
        // Swaps in LeftAxisRenderer for the left axis, built on the chart's own viewport handler
        // and left-axis transformer.
        binding.linechart.setRendererLeftYAxis(new LeftAxisRenderer(binding.linechart.getViewPortHandler(), binding.linechart.getAxisLeft(), transformer));

        binding.linechart.getAxisRight().setEnabled(false);
        binding.linechart.getAxisLeft().setDrawAxisLine(false);
        binding.linechart.getAxisRight().setDrawAxisLine(false);

        // With no point there is nothing to plot, so the chart is cleared and left without data.
        if (entries.isEmpty()) {
            binding.linechart.clear();
            return;
        } else if (axisLabels.length == 1) {
            xAxis.setGranularity(1.2f);

            binding.linechart.setDragOffsetX(0f);
        } else {
            xAxis.setGranularity(xGranularity);         // 每格的宽度

            binding.linechart.setDragOffsetX(0f);
        }
        setCustomXAxis(xAxis);
        setCustomYAxis(leftAxis);
        // The data set label is empty because the legend is disabled above.
        LineDataSet set = new LineDataSet(entries, "");
        set.setColor(getResources().getColor(R.color.app_style_color));
        // Point values are drawn in a transparent colour, so values appear only in the marker. The
        // highlight line below is transparent for the same reason.
        set.setValueTextColor(getResources().getColor(R.color.transparent));
        set.setLineWidth(1.5f);
        set.setCircleRadius(3f);
        set.setFillAlpha(65);
        set.setDrawCircleHole(false);

        set.setValueTextSize(10f);

        set.setDrawFilled(true);
        set.setFillColor(Color.WHITE);

        set.setHighLightColor(getResources().getColor(R.color.transparent));

        set.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                return "" + (value);
            }
        });

        LineData data = new LineData(set);
        // Clears the chart, then resets the scale minima and the viewport matrix, so zoom and pan
        // from a previous binding do not carry into the new data.
        binding.linechart.clear();
        binding.linechart.setScaleMinima(1f, 1f);//重置缩放
        binding.linechart.getViewPortHandler().refresh(new Matrix(), binding.linechart, true);//清理已累积的 Matrix 视口状态
        binding.linechart.setData(data);
        // Highlights x = selectedIndex in data set 0, the only set, which shows the marker on the
        // selected record's point.
        binding.linechart.highlightValue(selectedIndex, 0);

        binding.linechart.notifyDataSetChanged();
        // At most 8 x units are visible at once; moveViewToX then scrolls toward the last point.
        binding.linechart.setVisibleXRangeMaximum(8);
        binding.linechart.moveViewToX(entries.size());
        binding.linechart.animateXY(800, 800);

        // With NaN for y, the lookup returns the entry nearest to selectedIndex on x, so a
        // selected record that produced no point still yields a neighbouring entry. The early
        // return above guarantees that entries is not empty here.
        Entry selected = set.getEntryForXValue(selectedIndex, Float.NaN);
        binding.linechart.moveViewToAnimated(selected.getX(),
                selected.getY(), YAxis.AxisDependency.LEFT, 1000);
        binding.linechart.invalidate();
    }

    /**
     * Outside qualitative mode, value and symbol are joined by a newline, which the marker later
     * splits: ("1.5", "+") gives "1.5\n+", ("", "+") gives "+", and two empty parts give "".
     */
    public final String buildLabel(String value, String symbol) {
        if (qualitative) {
            return UrineResultUtils.formatValueWithSymbol(value, symbol, true);
        }
        if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(symbol)) {
            return value + "\n" + symbol;
        } else if (!TextUtils.isEmpty(value)) {
            return value;
        } else if (!TextUtils.isEmpty(symbol)) {
            return symbol;
        } else {
            return "";
        }
    }
}
