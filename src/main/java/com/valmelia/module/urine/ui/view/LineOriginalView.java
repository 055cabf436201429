/*
 * Plots one test item's history as points on an MPAndroidChart line chart, with dates on the X
 * axis and the item's result levels on the Y axis. bindData is the entry point and must run before
 * drawChart or addEntry, because it creates the shared dataSet, lineData and axis fields they use.
 * It reads the item's comma-separated level labels and symbols, sizes the chart at 40 dp per
 * level, and configures axes, legend and marker. It then turns each monitoring record's result
 * into a level index and adds a point at x = days from startTime, y = index × yGranularity. The Y
 * formatter reverses that mapping for labels, and a tap swaps point icons and fills the marker.
 */
package com.valmelia.module.urine.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.github.mikephil.charting.components.Legend;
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

public class LineOriginalView extends LinearLayout {

    /**
     * Inflated from the line-view layout and attached to this view; its linechart is the chart
     * that every method configures.
     */
    public ViewUrinalysisLineViewLayoutBinding binding;
    public Context context;

    /**
     * The entry that currently shows the big icon; it is replaced on each tap so the previous
     * point gets the small icon back.
     */
    public Entry selectedEntry;

    /**
     * Filled by addDataSet2 with one point per dataValues element, where x is the element's index
     * and y its value.
     */
    public List<Entry> entries = new ArrayList<>();
    public List<Float> dataValues = new ArrayList<>();

    /**
     * Created in bindData over entries and added to lineData as set 0, the set that addEntry
     * writes into through DEFAULT_INDEX.
     */
    public LineDataSet dataSet;
    public LineData lineData;
    public XAxis xAxis;
    public YAxis leftAxis;
    public YAxis rightAxis;
    public Legend legend;

    // 图表配置变量
    public float maxXRange = 7f;
    /**
     * One day per X step, so each X label is one date.
     */
    public float xGranularity = 1f;
    /**
     * Number of levels: 2 until bindData sets it to values.length. It drives both the chart height
     * and the Y range.
     */
    public int valueCount = 2;
    /**
     * Y distance between adjacent levels: level i sits at i × 12, so the Y formatter divides by 12
     * to find the label index.
     */
    public float yGranularity = 12f;

    // 数据存储
    public String[] values;
    /**
     * Parallel label arrays indexed by level: values[i] and symbols[i] label the Y position i ×
     * yGranularity.
     */
    public String[] symbols;
    /**
     * Set from UrineResultUtils.isGradedType; it switches formatValue to formatValueWithSymbol and
     * widens the chart's left offset.
     */
    public boolean isPercentMode;
    /**
     * Day zero of the X axis: both the X labels and the point positions are day offsets from this
     * time.
     */
    public long startTime; // 起始时间
    /**
     * Multiplier applied to the axis text sizes, read from ScaleFactors.scale on each bind.
     */
    public float textScale; // 文本缩放比例
    public static final int DEFAULT_INDEX = 0; // 默认数据索引

    public LineOriginalView(Context context) {
        this(context, null);
    }

    public LineOriginalView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineOriginalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LineOriginalView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        // Inflates with attachToRoot true, so the layout's views become children of this
        // LinearLayout.
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_urinalysis_line_view_layout, this, true);
    }

    // 自定义 X 轴标签格式化器
    private void setCustomXAxis(XAxis xAxis) {
        xAxis.setTextColor(getResources().getColor(R.color.text_axis));
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // The axis value is truncated to an int before DateUtils.getNextDayDate offsets
                // startTime by it, so x = 3.6 passes 3; the result is printed as MM.dd.
                long longToDate = DateUtils.getNextDayDate(startTime, (int) value);
                return DateUtils.longToString(longToDate, "MM.dd");
            }
        });
    }

    // 自定义 Y 轴标签格式化器
    private void setCustomYAxis(YAxis leftAxis) {
        leftAxis.setTextColor(getResources().getColor(R.color.text_axis));
        leftAxis.setEnabled(true); // 显示左侧Y轴

        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Maps a Y position back to its level: with yGranularity 12, y = 24 gives index 2
                // and a label built from values[2] and symbols[2]. An index past either array
                // contributes an empty string.
                int postionIndex = (int) (value / yGranularity);
                String symbolText = (symbols != null && symbols.length > postionIndex) ? symbols[postionIndex] : "";
                String valueText = (values != null && values.length > postionIndex) ? values[postionIndex] : "";
                return formatValue(valueText, symbolText);
            }

        });
    }

    private void setMarkerView(LineChart mChart) {
        // Tapped points show this marker, whose text comes from the entry's data.
        MarkerView markerView = new MarkerViewContent(context, R.layout.view_urinalysis_marker_layout);
        markerView.setChartView(mChart); // 设置MarkView关联的图表
        mChart.setMarker(markerView);

        // 动画
        mChart.animateXY(1000, 1000);
    }

    public void addEntry(LineChart mChart, float x, float y, int index, String label) {
        // Points are added only when 0 < x < maxXRange; a record on day 0, or at or beyond the end
        // of the range, is not plotted.
        if (x > 0 && x < maxXRange) {
            try {
                LogUtil.e(" xValues= " + x + " yValues= " + y + " index=" + index);
                // The small icon marks an unselected point; the label is stored as entry data and
                // shown by the marker.
                Entry entry = new Entry(x, y, getResources().getDrawable(R.mipmap.icon_point_min_urinalysis), label);
                lineData.addEntry(entry, index);
                // Makes set 0 visible again, because drawChart hides every set; if no point is
                // accepted the line stays hidden.
                mChart.getLineData().getDataSets().get(DEFAULT_INDEX).setVisible(true);
                dataSet.setDrawCircles(true);
                dataSet.setDrawValues(false);
                dataSet.setHighLightColor(getResources().getColor(R.color.app_style_color));

                // Both the data and the chart are notified before the scroll and redraw, so the
                // new point is counted in the recalculated axis ranges.
                lineData.notifyDataChanged();
                mChart.notifyDataSetChanged();
                // Animates over 1000 ms, moving the viewport's left edge toward x minus 120 and
                // centring it on this point's height.
                mChart.moveViewToAnimated(x - 120f, y, YAxis.AxisDependency.LEFT, 1000);
                mChart.invalidate();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    // 设置图例
    public final void setupLegend(Legend l) {
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(12f);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setEnabled(false);
    }

    // 添加数据集
    public final void addDataSet2(List<Float> values, List<Entry> entries, LineDataSet dataSet, int colors, LineData lineData, LineChart mChart) {
        // x is the list index, so the values are placed one per day starting at day 0.
        for (int i = 0; i < values.size(); i++) {
            entries.add(new Entry(i, values.get(i)));
        }

        // 设置数据集样式
        styleDataSet(dataSet, colors, LineDataSet.Mode.LINEAR);

        // 添加数据到图表
        if (lineData == null) {
            // When the passed lineData is null, a new LineData is created and set on the chart.
            // bindData always passes its own non-null lineData, so it takes the else branch and
            // appends to the chart's data, which is that same object.
            LineData data = new LineData();
            data.addDataSet(dataSet);
            mChart.setData(data);
        } else {
            mChart.getLineData().addDataSet(dataSet);
        }

        mChart.invalidate();
    }

    public void drawChart() {
        int colors = context.getResources().getColor(R.color.app_style_color);
        addDataSet2(dataValues, entries, dataSet, colors, lineData, binding.linechart);

        // 隐藏原始数据集
        for (int i = 0; i < lineData.getDataSetCount(); i++) {
            // Hides every set, including the dataSet just added, so no line shows until addEntry
            // makes set 0 visible.
            binding.linechart.getLineData().getDataSets().get(i).setVisible(false);
        }
    }

    public void bindData(PaperDetailBean data, List<MonitorRecordBean> monitorRecordList, long startTime) {
        this.startTime = startTime;
        // The global text scale is read at bind time, so a later change takes effect only after
        // another bind.
        this.textScale = ScaleFactors.scale;
        if (data != null) {
            // Splitting "a,b,c" yields three levels: valueCount becomes 3, the chart height 120 dp
            // and the Y maximum 24.
            this.values = data.getValues().split(",");
            if (!TextUtils.isEmpty(data.getSymbols())) {
                // symbols changes only when the string is non-empty; otherwise it keeps its
                // earlier value, which is null on a first bind.
                this.symbols = data.getSymbols().split(",");
            }

            // 检测是否为比例类型
            this.isPercentMode = UrineResultUtils.isGradedType(data.getType());

            // 配置图表参数
            this.valueCount = this.values.length;
            // Becomes the X axis maximum and the exclusive upper limit that addEntry accepts for
            // x.
            this.maxXRange = data.getMaxDateRange();

            // 设置图表高度
            LayoutUtils.setLayoutWidthHeight(binding.linechart, ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dp2px(this.valueCount * 40));

            // 初始化图表组件
            dataSet = new LineDataSet(entries, !TextUtils.isEmpty(data.getName()) ? data.getName() : "检测结果");
            xAxis = binding.linechart.getXAxis();
            leftAxis = binding.linechart.getAxisLeft();
            rightAxis = binding.linechart.getAxisRight();
            legend = binding.linechart.getLegend();
            lineData = new LineData();
            // The empty lineData is attached to the chart here, so addDataSet2 finds it through
            // getLineData.
            binding.linechart.setData(lineData);
            binding.linechart.invalidate();

            // 应用图表样式和配置
            setChartBasicAttr(binding.linechart);
            // Order matters: setupAxes needs maxXRange, valueCount and isPercentMode set above,
            // and drawChart must come after dataSet and lineData are created.
            setupAxes(binding.linechart, xAxis, leftAxis, rightAxis);
            drawChart();
            setupLegend(legend);
            setMarkerView(binding.linechart);

            if (monitorRecordList != null) {
                for (int j = 0; j < monitorRecordList.size(); j++) {
                    // Each record stores its results as a JSON integer list. Only the element at
                    // data.getPosition() is used, and records whose list is null or too short are
                    // skipped.
                    List<Integer> results = new Gson().fromJson(monitorRecordList.get(j).getResults(), new TypeToken<ArrayList<Integer>>() {
                    }.getType());
                    if (results != null && results.size() > data.getPosition()) {
                        int index = 0;
                        // A stored result above 0 is lowered by one, and 0 stays 0. For example, 3
                        // gives index 2, y 24 and the label values[2].
                        if (results.get(data.getPosition()) > 0) {
                            index = results.get(data.getPosition()) - 1;
                        } else {
                            index = results.get(data.getPosition());
                        }
                        int yValues = (int) (index * yGranularity);
                        // x is the float day offset from startTime given by getDistanceDayF.
                        float xValues = DateUtils.getDistanceDayF(startTime, monitorRecordList.get(j).getCreateTime());
                        LogUtil.e("历史检测数据>>> " + yValues + "" + "  测量时间：" + xValues);
                        // The label is the level's text, or empty when the index runs past values;
                        // the marker shows it.
                        String label = values.length > index ? values[index] : "";
                        addEntry(binding.linechart, xValues, yValues, DEFAULT_INDEX, label);
                    }
                }

                // Registered only when a record list is passed; without one, taps still highlight
                // points but their icons do not change.
                binding.linechart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                    @SuppressLint("UseCompatLoadingForDrawables")
                    @Override
                    public void onValueSelected(Entry e, Highlight h) {
                        //点击
                        e.setIcon(getResources().getDrawable(R.mipmap.icon_point_big_urinalysis));
                        // The tapped point gets the big icon and the previously selected one goes
                        // back to small, so only one point is enlarged at a time.
                        if (selectedEntry != null) {
                            selectedEntry.setIcon(getResources().getDrawable(R.mipmap.icon_point_min_urinalysis));
                        }
                        selectedEntry = e;

                        LogUtil.e("点击监听>>> x:" + e.getX() + " y:" + e.getY());
                    }

                    @Override
                    public void onNothingSelected() {

                    }
                });
            }
        }
    }

    // 设置数据集样式
    public final void styleDataSet(LineDataSet set, int lineColor, LineDataSet.Mode mode) {
        // Lines and circles share one colour; circles, values and fill start off, and addEntry
        // later turns circles on.
        set.setColor(lineColor);
        set.setCircleColor(lineColor);
        set.setDrawCircleHole(false);
        set.setLineWidth(1f);
        set.setCircleRadius(2f);
        set.setValueTextSize(10f);
        set.setDrawCircles(false);  //不画实心点
        set.setDrawValues(false);
        set.setDrawFilled(false);
        set.setFormLineWidth(1f);
        set.setFormSize(15.f);
        set.setMode(mode);
    }

    // 格式化标签值
    public final String formatValue(String value, String symbol) {
        // In graded mode UrineResultUtils builds the label. Otherwise value and symbol are stacked
        // on two lines, so "10" and "mg" give "10\nmg"; an empty side leaves just the other, and
        // "" is returned when both are empty.
        if (isPercentMode) {
            return UrineResultUtils.formatValueWithSymbol(value, symbol, true);
        } else {
            if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(symbol)) {
                return value + "\n" + symbol;
            } else if (!TextUtils.isEmpty(value)) {
                return value;
            } else if (!TextUtils.isEmpty(symbol)) {
                return symbol;
            }
            return "";
        }
    }

    // 设置自定义坐标轴
    public void setupAxes(LineChart chart, XAxis xAxis, YAxis leftAxis, YAxis rightAxis) {
        // X轴设置
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        // A transparent grid colour hides the vertical grid lines even though the dashed style is
        // set.
        xAxis.setGridColor(getResources().getColor(R.color.transparent));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // X spans 0 to maxXRange days in one-day steps, with up to 10 labels requested but not
        // forced.
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(maxXRange);
        //强制设置刻度数量 false
        xAxis.setLabelCount(10, false);
        xAxis.setGranularity(xGranularity);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setTextColor(getResources().getColor(R.color.text_axis));
        xAxis.setDrawAxisLine(false);

        // getTextSize returns pixels, so the size is converted back with px2sp, scaled by
        // textScale and set again; for example, 10 at scale 1.2 becomes 12.
        float has = DisplayUtil.px2sp(xAxis.getTextSize()) * textScale;
        xAxis.setTextSize(has);

        //设置缩放
        chart.setVisibleXRangeMaximum(7); //x轴最多显示7个刻度

        //不绘制Y轴轴线
        chart.getAxisLeft().setDrawAxisLine(false);
        chart.getAxisRight().setDrawAxisLine(false);
        // Y轴设置
        float ylength = (valueCount - 1) * yGranularity;
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(ylength);
        leftAxis.setLabelCount(valueCount, false);
        leftAxis.setGranularity(yGranularity);

        has = DisplayUtil.px2sp(leftAxis.getTextSize()) * textScale;
        leftAxis.setTextSize(has);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setTextColor(getResources().getColor(R.color.text_axis));

        Transformer leftTransformer = binding.linechart.getTransformer(YAxis.AxisDependency.LEFT);
        // Replaces the chart's default left-axis renderer with LeftAxisRenderer, built from the
        // same viewport handler, left axis and left transformer.
        binding.linechart.setRendererLeftYAxis(new LeftAxisRenderer(binding.linechart.getViewPortHandler(), binding.linechart.getAxisLeft(), leftTransformer));

        // The left padding is 28 in graded mode and 10 otherwise; the right padding is always 10.
        binding.linechart.setExtraOffsets(isPercentMode ? 28f : 10f, 0, 10f, 0);

        //右轴
        rightAxis.setEnabled(false);

        // 设置自定义轴格式
        setCustomXAxis(xAxis);
        setCustomYAxis(leftAxis);
        // A tap highlights the point under it, which shows the marker and its big icon.
        chart.setHighlightPerTapEnabled(true);
    }

    // 图表基本属性设置
    public void setChartBasicAttr(LineChart chart) {
        //隐藏描述
        Description description = new Description();
        description.setEnabled(false);
        chart.setDescription(description);

        chart.setDrawGridBackground(false);
        //不绘制边框
        chart.setDrawBorders(false);
        // Dragging is on and scaling is off, so with at most 7 days visible the user pans sideways
        // to see the rest.
        chart.setDragEnabled(true);// 是否可以拖拽
        //禁止图表缩放
        chart.setScaleEnabled(false);
        chart.setTouchEnabled(true);//是否可以触摸，如为false，则不能拖动，缩放等
        //动画
        chart.animateXY(150, 150);
        //隐藏描述
        chart.getDescription().setEnabled(false);
    }

    public class MarkerViewContent extends MarkerView {
        //显示文本
        public TextView valueText;

        public MarkerViewContent(Context context, int layoutResource) {
            super(context, layoutResource);
            valueText = findViewById(R.id.tvMarker);
        }

        /**
         * Centres the marker horizontally on the point, with its bottom edge 10 px above it.
         */
        @Override
        public MPPointF getOffset() {
            // 控制文本水平居中
            return new MPPointF(-(getWidth() / 2), -getHeight() - 10);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            super.refreshContent(e, highlight); // 调用父类方法刷新基础内容

            // 更新Marker视图上的数据显示
            if (e.getY() == 0) {
                // A point at level 0 (y 0) shows "--" after the prefix instead of its label; any
                // other point shows the label stored as entry data.
                valueText.setText(getContext().getString(R.string.monitor_value) + "--");
            } else {
                valueText.setText(getContext().getString(R.string.monitor_value) + e.getData());
            }
        }

    }
}
