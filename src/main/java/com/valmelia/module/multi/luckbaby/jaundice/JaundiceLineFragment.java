/*
 * Draws a baby's jaundice readings as a scrolling line chart over three fixed reference curves, on
 * an x axis of 0 to 1440 with a 120-unit visible window. initData reads the arguments and builds
 * the chart through initChart. The chart holds four data sets: indices 0, 2 and 3 are reference
 * curves parsed from embedded JSON, and index 1 holds the readings. saveRecord asks the view model
 * for the list, and every list observed in initData empties data set 1 and redraws it through
 * plotRecords, plotPoints and addPointWithTag. Each reading carries a JaundiceEntryTag with its
 * time and up to three site labels; the inner marker view shows these in a bubble that switches
 * sides near the viewport edge, while a custom renderer paints a dot over highlighted readings and
 * fixed risk-zone texts. The display setters store their value before the fragment is attached and
 * apply it only afterwards, and lazyLoadData replays them.
 */
package com.valmelia.module.multi.luckbaby.jaundice;

import com.valmelia.module.multi.ui.fragment.jaundice.JaundiceViewModel;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.config.DeviceSettingAccessor;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.MultiItemBean;
import com.valmelia.library.model.model.bean.MultiListBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.room.bean.JaundiceBean;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.FragmentJaundiceLineLayoutBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import jaundice.TallanorUtils;

import app.database.dao.JaundiceDao;

import com.valmelia.module.multi.ui.activity.icterushorizontal.TallanorHorizontalActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.alibaba.android.arouter.launcher.ARouter;

import app.constants3.UserTypeHolder;

import model.JaundiceRecord;


/**
 * The binding, viewModel and context fields come from BaseFragment. getChart returns null until
 * the binding exists, and most methods here return early in that case.
 */
public class JaundiceLineFragment extends BaseFragment<JaundiceViewModel, FragmentJaundiceLineLayoutBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_jaundice_line_layout;
    }

    public UserInfoBean userInfoBean;
    public BabyInfoBean babyInfoBean;

    /**
     * Assigned in initChart from the chart itself, so these handles are null until initData has
     * run.
     */
    public XAxis xAxis;                //X轴
    public YAxis leftAxis;             //左侧Y轴
    public YAxis rightAxis;            //右侧Y轴
    public Legend legend;              //图例
    /**
     * The same object is set on the chart in initChart. The index of each data set inside it
     * follows the buildCurve order in initDataSets: 0 is dataSetP40, 1 is dataSetBmi (the
     * readings), 2 is dataSetP75 and 3 is dataSetP95.
     */
    public LineData lineData;//折线数据
    /**
     * The background and visibility flags are stored by their setters even while the view is not
     * attached, so that lazyLoadData can apply them later.
     */
    public int backgroundRes;
    public boolean riskPanelVisible = false;
    public boolean bottomPanelVisible = false;
    /**
     * Read from the "Boolean" argument. When true, adjustChartHeight sizes the chart container to
     * 40% of the screen height.
     */
    public boolean useHalfScreenHeight = false;

    /**
     * Source values for buildCurve, where the list index of each value becomes its x.
     */
    public List<Float> p40Values = new ArrayList<>();  //第40百分位的数据
    public List<Float> BmiValues = new ArrayList<>();  //黄疸值的数据
    public List<Float> p75Values = new ArrayList<>();  //第75百分位的数据
    public List<Float> p95Values = new ArrayList<>();  //第95百分位的数据

    /**
     * Entry lists handed to the data sets below and filled by buildCurve.
     */
    public List<Entry> p40Entories = new ArrayList<>();    //第40百分位的数据
    public List<Entry> BmiEntories = new ArrayList<>();    //黄疸值的数据
    public List<Entry> p75Entories = new ArrayList<>();    //第75百分位的数据
    public List<Entry> p95Entories = new ArrayList<>();    //第95百分位的数据

    /**
     * Created with the fragment. The order in which initDataSets adds them to the chart fixes the
     * index numbers used everywhere else.
     */
    public LineDataSet dataSetBmi = new LineDataSet(BmiEntories, "黄疸值");
    public LineDataSet dataSetP40 = new LineDataSet(p40Entories, "第40百分位");
    public LineDataSet dataSetP75 = new LineDataSet(p75Entories, "第75百分位");
    public LineDataSet dataSetP95 = new LineDataSet(p95Entories, "第95百分位");

    public static final String SHOW_RISK_LABELS_KEY = "show_risk_labels";
    /**
     * Gap in dp between the highlighted point and the marker bubble, on whichever side the bubble
     * is drawn.
     */
    public static final float MARKER_OFFSET_DP = 4f;
    /**
     * 1440. addPointWithTag accepts only x values strictly between 0 and this.
     */
    public final int MINUTES_PER_DAY = 24 * 60;
    /**
     * Width of the visible x window. moveChartTo places the target 4 units inside the right edge
     * of this window.
     */
    public static final float VISIBLE_X_RANGE = 120f;  // 设置可见X轴范围为120个单位
    /**
     * 0 selects the first set of reference curves and risk-label positions in loadCurve* and
     * drawRiskLabels; any other value selects the second set. Read from the "Int" argument and
     * re-read from device settings by resetCurves.
     */
    public int curveType;
    /**
     * Loaded lazily and mutated in getDotDrawable. Its bounds are reset before each highlight is
     * drawn.
     */
    public Drawable dotDrawable;  // 高亮点的Drawable
    /**
     * Created on the first drawRiskLabels call and reused for every later frame.
     */
    public Paint labelPaint;  // 绘制文字的画笔

    public static final int MODE_DEFAULT = 0;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    public static final int MODE_ONE = 1;
    /**
     * Told of each point added through appendLivePoint, with the x value passed as text.
     */
    public PointSelectListener pointSelectListener;


    /**
     * Static forwarders that let ExtrasRenderer reach the fragment's drawing methods.
     */
    public static void drawHighlightDotsFor(JaundiceLineFragment fragment, Canvas canvas, Highlight[] highlights,
                                            ViewPortHandler viewPortHandler) {
        fragment.drawHighlightDots(canvas, highlights, viewPortHandler);
    }

    public static void drawRiskLabelsFor(JaundiceLineFragment fragment, Canvas canvas, Transformer transformer,
                                         ViewPortHandler viewPortHandler) {
        fragment.drawRiskLabels(canvas, transformer, viewPortHandler);
    }

    /**
     * Installed by initChart. drawExtras runs after the lines and circles are drawn, so the dots
     * and risk labels paint on top of the curves.
     */
    public class ExtrasRenderer extends LineChartRenderer {
        public ExtrasRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
            super(chart, animator, viewPortHandler);
        }

        @Override
        public void drawExtras(Canvas c) {
            super.drawExtras(c);
            // When no chart is available, null highlights are passed, and drawHighlightDots
            // ignores them.
            drawHighlightDotsFor(JaundiceLineFragment.this, c,
                    getChart() != null ? getChart().getHighlighted() : null, mViewPortHandler);
            // Risk labels are positioned with the left-axis transformer, so their data coordinates
            // scroll and zoom along with the curves.
            drawRiskLabelsFor(JaundiceLineFragment.this, c,
                    mChart.getTransformer(YAxis.AxisDependency.LEFT), mViewPortHandler);
        }
    }


    /**
     * 创建包含用户信息、曲线类型和高度配置的实例。
     */
    public static JaundiceLineFragment newInstance(UserInfoBean userInfoBean, int type, boolean isHorizontal) {
        // These argument keys are the ones initData reads back: "UserInfo" for the user, "Int" for
        // the curve type and "Boolean" for the reduced-height layout.
        JaundiceLineFragment fragment = new JaundiceLineFragment();
        Bundle args = new Bundle();
        args.putSerializable("UserInfo", userInfoBean);
        args.putInt("Int", type);
        args.putBoolean("Boolean", isHorizontal);
        fragment.setArguments(args);
        return fragment;
    }

    private void openHorizontalChart(View view) {
        // The landscape chart draws the records handed over: this baby's stored readings, as drawn here.
        TallanorHorizontalActivity.setCachedRecords(babyInfoBean == null ? null : TallanorUtils.groupByTime(
                JaundiceDao.queryList(context, userInfoBean.getId(), babyInfoBean.getId()), babyInfoBean.getBirthday(), 0));
        // The records are cached before navigating so the landscape activity can read them when it
        // starts. The user and baby travel as serializable extras under "UserInfo" and "Model".
        ARouter.getInstance()
                .build("/multi/tallanor_horizontal_activity")
                .withSerializable("UserInfo", userInfoBean)
                .withSerializable("Model", babyInfoBean)
                .navigation();
    }

    /**
     * 针对指定的数据坐标以动画方式高亮并移动视角。
     */
    public void highlightXY(float x, float y) {
        // Builds a throwaway entry only to carry the coordinates to highlightEntry.
        final Entry targetEntry = new Entry(x, y);
        highlightEntry(targetEntry);
    }

    /**
     * 高亮传入的点并将视角移动到该点。
     */
    public void highlightEntry(final Entry entry) {
        LineChart lineChart = getChart();
        if (lineChart == null || entry == null) {
            return;
        }
        try {
            // Data set index 1 targets the readings. Passing true makes the chart notify its
            // value-selected listener, if one is set, and moveChartTo then scrolls there over 300
            // ms.
            Highlight highlight = new Highlight(entry.getX(), entry.getY(), 1);
            lineChart.highlightValue(highlight, true);
            moveChartTo(lineChart, entry.getX(), entry.getY(), 300L);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 将图表视角定位到指定数据点，并同步更新可见范围。
     */
    public void moveChartTo(LineChart lineChart, float targetX, float targetY, long durationMillis) {
        if (lineChart == null) {
            return;
        }
        // Re-applies the 120-unit window first, because the anchor computed below assumes it.
        limitVisibleRange(lineChart);
        // Puts the target 4 units inside the window's right edge. A target x of 300 gives an
        // anchor of 184, so 184 to 304 is shown; a target of 50 gives -66, which is clamped to 0.
        float anchorX = targetX - (VISIBLE_X_RANGE - 4f);
        if (anchorX < 0f) {
            anchorX = 0f;
        }
        // A duration of zero or less jumps horizontally only. The animated path also moves
        // vertically to targetY on the left axis.
        if (durationMillis > 0) {
            lineChart.moveViewToAnimated(anchorX, targetY, YAxis.AxisDependency.LEFT, durationMillis);
        } else {
            lineChart.moveViewToX(anchorX);
        }
    }


    /**
     * 懒加载时应用已保存的显示配置。
     */
    @Override
    public void lazyLoadData() {
        // Replays the stored display settings, which the setters may have saved before the view
        // was attached.
        adjustChartHeight();
        setRiskPanelVisible(riskPanelVisible);
        setBackgroundRes(backgroundRes);
        setBottomPanelVisible(bottomPanelVisible);
    }

    public void saveRecord() {
        // Nothing is requested for the Graivd user type. The observer in initData applies the same
        // check, so nothing is plotted for that type either.
        if (UserTypeHolder.getUserType() != UserTypeEnum.Graivd) {
            if (userInfoBean != null && babyInfoBean != null) {
                // A user id of 0 falls back to getUserId. The list arrives asynchronously through
                // viewModel.getMultiList(), which initData observes.
                int userId = userInfoBean.getId() == 0 ? userInfoBean.getUserId() : userInfoBean.getId();
                viewModel.loadMultiList(userId, babyInfoBean.getId(), 5);
            }
        }
    }

    @Override
    public void refreshData() {

    }

    /**
     * 更新底层使用的宝宝数据。
     */
    public void setBabyInfo(BabyInfoBean babyInfo) {
        // A null baby keeps the previous babyInfoBean but empties the readings set through
        // clearHighlight.
        if (babyInfo != null) {
            this.babyInfoBean = babyInfo;
        } else {
            clearHighlight();
        }
    }

    /**
     * 动态设置曲线区域的背景。
     */
    public void setBackgroundRes(int resId) {
        this.backgroundRes = resId;
        // A resId of 0 is stored but never applied, so it does not remove a background that is
        // already set.
        if (!isAdded() || binding == null || resId == 0) {
            return;
        }
        binding.layout.setBackgroundResource(resId);
    }

    /**
     * 开启图表拖动/缩放等基础交互。
     */
    public void configureChart(LineChart lineChart) {
        if (lineChart == null) {
            return;
        }
        lineChart.setDrawGridBackground(false);
        lineChart.setDrawBorders(false);
        lineChart.setDragEnabled(true); // 是否可以拖动
        lineChart.setScaleEnabled(true);// 是否可以缩放
        lineChart.setTouchEnabled(true);

        // Plays a 150 ms reveal on both axes every time this method runs.
        lineChart.animateXY(150, 150); // 动画
        lineChart.getDescription().setEnabled(false);
    }

    /**
     * 控制是否允许点击图表高亮显示数据。
     */
    public void setTapHighlightEnabled(boolean enabled) {
        // configureAxes turns this off during setup, and plotPoints turns it on once readings
        // exist.
        if (getChart() != null) {
            getChart().setHighlightPerTapEnabled(enabled);
        }
    }

    @Override
    public void initView() {
        binding.ivFull.setOnClickListener(this::openHorizontalChart);

    }

    public void setPointSelectListener(PointSelectListener listener) {
        this.pointSelectListener = listener;
    }

    /**
     * 清表，从新加载
     */
    public void resetCurves() {
        if (binding != null && binding.lineChart != null) {
            if (getArguments() != null) {
                // The curve type is re-read from device settings with a default of 0, replacing
                // the "Int" argument, but only when arguments exist; otherwise the previous
                // curveType stays.
                curveType = DeviceSettingAccessor.getJaundiceStandardOrDefault(0);
            }
            // Data sets 0, 2 and 3 on the chart are dataSetP40, dataSetP75 and dataSetP95, in
            // initDataSets order. The readings at index 1 are left untouched.
            dataSetP40.clear();
            dataSetP75.clear();
            dataSetP95.clear();
            binding.lineChart.getLineData().getDataSets().get(0).clear();
            binding.lineChart.getLineData().getDataSets().get(2).clear();
            binding.lineChart.getLineData().getDataSets().get(3).clear();

            // Reloads the three reference curves using the possibly changed curveType.
            loadCurveLow();
            loadCurveMid();
            loadCurveHigh();
        }

    }

    /**
     * 根据外部配置调整图表的显示高度。
     */
    public void adjustChartHeight() {
        // The container keeps its layout height unless the reduced-height option is set.
        if (!useHalfScreenHeight) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = binding.layout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 40% of the screen height, truncated to an int; for example, 2000 px gives 800 px.
        layoutParams.height = (int) (DisplayUtil.getScreenHeight() * 0.4d);
        binding.layout.setLayoutParams(layoutParams);
    }

    /**
     * 为图表安装自定义 MarkerView，用于展示气泡提示。
     */
    public void setupMarker(LineChart lineChart) {
        // A new marker is created on each call and bound to the chart it decorates.
        TallanorMarkerView markerView = new TallanorMarkerView(context, R.layout.view_tallanor_marker_layout);
        markerView.setChartView(lineChart);
        lineChart.setMarker(markerView);
        lineChart.setDrawMarkers(true);
        lineChart.setExtraRightOffset(2);
    }

    /**
     * 配置 Y 轴的通用显示样式及标签。
     */
    public void configureYAxisFormatter(YAxis yAxis) {
        // configureAxes calls this only for the right axis, so the left axis keeps the library's
        // default numeric labels.
        yAxis.setTextColor(getResources().getColor(R.color.text_axis)); // Y轴文字颜色
        yAxis.setEnabled(true);
        // Each tick at a multiple of 5 from 0 to 25 gets a label of 17 times its value, so 10
        // shows "170". Any other value gets an empty label.
        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axisBase) {
                if (value == 0) {
                    return "0";
                } else if (value == 5) {
                    return "85";
                } else if (value == 10) {
                    return "170";
                } else if (value == 15) {
                    return "255";
                } else if (value == 20) {
                    return "340";
                } else if (value == 25) {
                    return "425";
                }
                return "";
            }
        });

        // 设置Y轴标签格式化器
        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // 手动设置 Y 轴的标签
                if (value == 0) {
                    return "0";
                } else if (value == 5) {
                    return "85";
                } else if (value == 10) {
                    return "170";
                } else if (value == 15) {
                    return "255";
                } else if (value == 20) {
                    return "340";
                } else if (value == 25) {
                    return "425";
                }
                return "";
            }
        });
    }


    /**
     * 展示或隐藏横屏入口按钮。
     */
    public void setBottomPanelVisible(boolean visible) {
        // Stored first so that lazyLoadData can replay it once the fragment is attached.
        bottomPanelVisible = visible;
        if (!isAdded() || getActivity() == null) {
            return;
        }
        binding.ivFull.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 展示或隐藏标识布局。
     */
    public void setRiskPanelVisible(boolean visible) {
        // Stored first so that lazyLoadData can replay it once the fragment is attached.
        riskPanelVisible = visible;
        if (!isAdded() || getActivity() == null) {
            return;
        }
        binding.signLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    /**
     * 对图表各轴进行统一配置。
     */
    public void configureAxes(LineChart lineChart, XAxis xAxis, YAxis leftAxis, YAxis rightAxis) {
        if (lineChart == null) {
            return;
        }
        // X轴设置显示位置在底部
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(24 * 60);
        xAxis.setLabelCount(10, false); // 设置刻度标签数量，避免过多
        xAxis.setGranularity(12f); // 设置间距为12
        xAxis.setAvoidFirstLastClipping(false); // 不避免第一个和最后一个刻度被裁切
        xAxis.setTextColor(getResources().getColor(R.color.text_axis)); // X轴文字颜色

        // 限制可见范围
        limitVisibleRange(lineChart);

        // Both y axes span 0 to 25 with ticks every 5, which are exactly the values the right-axis
        // formatter labels.
        leftAxis.setAxisMinimum(0f);
        rightAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(25f);
        rightAxis.setAxisMaximum(25f);
        leftAxis.setGranularity(5f);
        rightAxis.setGranularity(5f);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(false);

        leftAxis.setTextColor(getResources().getColor(R.color.text_axis)); // Y轴文字颜色
        rightAxis.setXOffset(2f);
        rightAxis.setMaxWidth(28f);
        configureYAxisFormatter(rightAxis);

        //默认关闭高亮，等数据源初始化完成后再开启
        lineChart.setHighlightPerTapEnabled(false);

    }


    /**
     * 将特定部位的值格式化为展示文本。
     */
    public String formatSiteLabel(int position, List<Float> values, int mode) {
        // An empty result hides that site's row in the marker. It also lets buildLabels fall back
        // to the y value.
        if (values == null || values.isEmpty() || context == null) {
            return "";
        }
        String site = TallanorUtils.positionName(context, position);
        String value = TallanorUtils.formatValues(values, mode);
        // The site name and the formatted values are filled into the multi_tallanor_site_value
        // string resource.
        return context.getString(R.string.multi_tallanor_site_value, site, value);
    }


    /**
     * 将实体对象转换为图表使用的数据结构。
     */
    public List<JaundiceBean> toJaundiceBeans(List<MultiItemBean> items) {
        // Always returns a new list, which is empty for null or empty input. Null items are
        // skipped, so the result can be shorter than the input.
        List<JaundiceBean> beans = new ArrayList<>();
        if (items == null || items.isEmpty()) {
            return beans;
        }
        for (MultiItemBean item : items) {
            if (item == null) {
                continue;
            }
            JaundiceBean bean = new JaundiceBean();
            bean.setId(item.getId());
            bean.setChildId(item.getChildId());
            bean.setMode(item.getMode());
            bean.setPosition(item.getPosition());
            bean.setTime(item.getTime());
            bean.setValue(item.getValue());
            beans.add(bean);
        }
        return beans;
    }

    /**
     * 为出现重复横坐标的数据增加微小偏移，避免互相覆盖。
     */
    public float adjustDuplicateX(LineChart lineChart, int dataSetIndex, float targetX) {
        if (lineChart == null || lineChart.getLineData() == null) {
            return targetX;
        }
        ILineDataSet dataSet = lineChart.getLineData().getDataSetByIndex(dataSetIndex);
        // Only the data set at dataSetIndex is checked, so the same x may still appear in other
        // sets.
        if (dataSet == null || dataSet.getEntryCount() == 0) {
            return targetX;
        }
        float adjustedX = targetX;
        boolean hasDuplicate;
        int attempt = 0;
        // Each pass rescans from the first entry and, on a match within 0.0001, nudges x up by
        // 0.001. With existing entries at 30 and 30.001, a target of 30 becomes 30.002. After 20
        // passes the last value is returned even if it still collides.
        do {
            hasDuplicate = false;
            for (int i = 0; i < dataSet.getEntryCount(); i++) {
                Entry entry = dataSet.getEntryForIndex(i);
                if (entry != null && Math.abs(entry.getX() - adjustedX) < 0.0001f) {
                    adjustedX += 0.001f;
                    hasDuplicate = true;
                    break;
                }
            }
            attempt++;
        } while (hasDuplicate && attempt < 20);
        return adjustedX;
    }

    public void appendEntry(LineData data, LineChart lineChart, float xValues, float yValues, int line_index) {

        if (data != null && lineChart != null) {
            int xCount = data.getDataSetByIndex(line_index).getEntryCount();

            // Entries are appended at the end rather than inserted in x order. The reference JSON
            // lists its times in increasing order.
            data.addEntry(new Entry(xValues, yValues), line_index);
            // Both the data and the chart are notified after every single point, so a 16-point
            // curve causes 16 recalculations and redraws.
            data.notifyDataChanged();
            // let the chart know it's data has changed
            lineChart.notifyDataSetChanged();
            lineChart.invalidate();
        }
    }

    public void appendLivePoint(float xValues, float yValues, int line_index) {
        if (binding == null || binding.lineChart == null) {
            return;
        }

        // Unlike addPointWithTag, this path neither range-checks nor de-duplicates x, and the
        // entry has no tag, so the marker falls back to showing the y value.
        Entry newEntry = new Entry(xValues, yValues);
        if (lineData != null) {
            lineData.addEntry(newEntry, line_index);
        }

        ILineDataSet dataSetTmp = binding.lineChart.getLineData().getDataSets().get(1);
        // Showing the readings set here covers a live point arriving before any history has been
        // plotted.
        dataSetTmp.setVisible(true);
        dataSetBmi.setDrawCircles(true);
        dataSetBmi.setDrawValues(true);

        lineData.notifyDataChanged();

        // 刷新图表数据
        binding.lineChart.notifyDataSetChanged();
        // Scrolls to the new point over 1000 ms.
        moveChartTo(binding.lineChart, xValues, yValues, 1000L);

        // 刷新图表UI
        binding.lineChart.invalidate();

        String time = String.valueOf(xValues);
        String value = String.valueOf(yValues);

        // The listener receives x as text from String.valueOf, so 300.0 arrives as "300.0".
        if (pointSelectListener != null) {
            pointSelectListener.onPointSelected(time, yValues);
        }
    }

    public void addPoint(LineChart lineChart, float xValues, float yValues, int line_index) {
        addPointWithTag(lineChart, xValues, yValues, line_index, null);
    }

    public void addPointWithTag(LineChart lineChart, float xValues, float yValues, int line_index, Object tag) {
        // An x of 0, of 1440 or beyond is dropped silently, and so is every point when the chart
        // is absent.
        if (lineChart == null || xValues <= 0 || xValues >= MINUTES_PER_DAY) {
            return;
        }

        try {
            LogUtil.e(" xValues= " + xValues + " yValues= " + yValues + " index=" + line_index);

            // Shifts x off any identical value already in the set, so two readings taken at the
            // same time stay separate and can each be picked.
            float adjustX = adjustDuplicateX(lineChart, line_index, xValues);
            // The tag is stored as the entry's data. The marker's extractLabels and focusRecord
            // read it back.
            Entry entry = tag == null ? new Entry(adjustX, yValues) : new Entry(adjustX, yValues, tag);
            lineData.addEntry(entry, line_index);

            // Makes the readings set visible and repeats its styling on every call: circles on, no
            // value text, and highlighting on without the library's crosshair, because
            // ExtrasRenderer draws the dot drawable instead.
            lineChart.getLineData().getDataSets().get(1).setVisible(true);
            dataSetBmi.setDrawCircles(true);
            dataSetBmi.setDrawValues(false);
            dataSetBmi.setDrawIcons(false);
            dataSetBmi.setDrawHighlightIndicators(false);
            dataSetBmi.setHighlightEnabled(true);
            dataSetBmi.setHighLightColor(getResources().getColor(R.color.app_style_color));

            lineData.notifyDataChanged();
            lineChart.notifyDataSetChanged();
            // Jumps without animation. Within plotPoints the last call wins, so the view ends on
            // the last record added, which is records.get(0).
            moveChartTo(lineChart, adjustX, yValues, 0L);
            lineChart.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置X轴的最大可见范围。
     */
    public void limitVisibleRange(LineChart lineChart) {
        if (lineChart == null) {
            return;
        }
        lineChart.setVisibleXRangeMaximum(VISIBLE_X_RANGE);
    }

    /**
     * 将历史数据按照时间分组并绘制到折线上。
     */
    public void plotRecords(List<JaundiceBean> beans) {
        // Nothing is drawn without a baby, because grouping the readings needs its birthday.
        if (babyInfoBean == null || beans == null || beans.isEmpty()) {
            return;
        }
        if (getChart() == null) {
            return;
        }
        // Groups the raw beans into records against the birthday, then plots them without
        // selecting any point.
        List<JaundiceRecord> records = TallanorUtils.groupByTime(beans, babyInfoBean.getBirthday(), 0);
        plotPoints(records, 0, false);
    }

    /**
     * 绘制记录数据并按需选中最新一条。
     */
    public void plotPoints(List<JaundiceRecord> records, int mode, boolean highlightLatest) {
        if (getChart() == null) {
            return;
        }
        // Empties the readings set first, so each call replaces what was drawn instead of adding
        // to it; an empty list leaves the set empty.
        clearHighlight();
        if (records == null || records.isEmpty()) {
            return;
        }
        // Records are added from the last to the first. The first record is the one
        // highlightLatest selects and the one the final scroll lands on.
        for (int i = records.size() - 1; i >= 0; i--) {
            JaundiceRecord record = records.get(i);
            if (record == null) {
                continue;
            }
            addPointWithTag(getChart(), record.getXValue(), record.getYValue(), 1, buildTag(record, mode));
        }
        // Tapping may select points only once readings exist.
        setTapHighlightEnabled(true);
        if (highlightLatest) {
            JaundiceRecord latest = records.get(0);
            if (latest != null) {
                // Found again by its time stamp through the tag, because addPointWithTag may have
                // shifted its x.
                focusRecord(latest.getTimeMillis());
            }
        }
    }

    public String[] buildLabels(JaundiceRecord record, int mode) {
        // Always three slots, one per site. A null record yields three null slots.
        String[] labels = new String[3];
        if (record == null) {
            return labels;
        }
        labels[0] = formatSiteLabel(1, record.getPosition1Values(), mode);
        labels[1] = formatSiteLabel(2, record.getPosition2Values(), mode);
        labels[2] = formatSiteLabel(3, record.getPosition3Values(), mode);
        // If no site has values, slot 0 gets the record's y, converted by mode and shown with one
        // decimal, so the marker still shows a number. A y of 0 or less leaves every slot empty.
        if (TextUtils.isEmpty(labels[0]) && TextUtils.isEmpty(labels[1]) && TextUtils.isEmpty(labels[2])
                && record.getYValue() > 0) {
            labels[0] = TallanorUtils.formatOneDecimal(TallanorUtils.convertUnit(record.getYValue(), mode));
        }
        return labels;
    }

    public JaundiceEntryTag buildTag(JaundiceRecord record, int mode) {
        if (record == null) {
            // A null record gets time 0 and three null labels, which extractLabels treats as
            // having no text.
            return new JaundiceEntryTag(0L, new String[3]);
        }
        return new JaundiceEntryTag(record.getTimeMillis(), buildLabels(record, mode));
    }

    /**
     * 清除当前图表的高亮标记。
     */
    public void clearHighlight() {
        if (binding == null) {
            return;
        }
        // Besides dropping the selection, this empties the readings set at index 1. The size check
        // below keeps it from touching a chart that has only one data set.
        binding.lineChart.highlightValue(null);
        LineData chartData = binding.lineChart.getLineData();
        if (chartData == null || chartData.getDataSets() == null || chartData.getDataSets().isEmpty()) {
            return;
        }
        if (chartData.getDataSets().size() <= 1) {
            return;
        }
        ILineDataSet chartDataSet = binding.lineChart.getLineData().getDataSets().get(1);
        chartDataSet.clear();
        binding.lineChart.getData().notifyDataChanged();
        binding.lineChart.notifyDataSetChanged();
        binding.lineChart.invalidate();
    }

    /**
     * 样式化图表图例的展示效果。
     */
    public void styleLegend(Legend legend) {
        // The legend is styled and then disabled, so none of these settings show while it stays
        // off.
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(12f);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setEnabled(false);
    }

    /**
     * 根据已有的百分位数据绘制曲线。
     */
    public void buildCurve(List<Float> valuesList, List<Entry> entories, LineDataSet dataSet, int color,
                           LineData lineData, LineChart lineChart) {
        if (lineChart == null) {
            return;
        }

        // The list index of each value becomes its x: values [1.2, 3.0] give entries (0, 1.2) and
        // (1, 3.0).
        for (int i = 0; i < valuesList.size(); i++) {
            Entry entry = new Entry(i, valuesList.get(i));
            entories.add(entry);
        }
        styleDataSet(dataSet, color, LineDataSet.Mode.LINEAR);

        // With no LineData, a new one is set on the chart. Otherwise the set is appended to the
        // chart's current data, and the order of these calls fixes each set's index.
        if (lineData == null) {
            LineData chartData = new LineData();
            chartData.addDataSet(dataSet);
            lineChart.setData(chartData);
        } else {
            lineChart.getLineData().addDataSet(dataSet);
        }
        lineChart.invalidate();
    }

    /**
     * 在图表中绘制风险区的注释文本。
     */
    public void drawRiskLabels(Canvas canvas, Transformer transformer, ViewPortHandler viewPortHandler) {
        if (canvas == null || transformer == null || !isAdded()) {
            return;
        }

        // 11 dp grey anti-aliased text, created once.
        if (labelPaint == null) {
            labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            labelPaint.setColor(getResources().getColor(R.color.color_999999));
            labelPaint.setTextSize(DisplayUtil.dp2px(11f));
        }

        final float[] xValues;
        final float[] yValues;
        // Fixed data coordinates for the four labels, from high risk to low, in the same order as
        // labelIds. For curveType 0 the high-risk text sits at x 20, y 14.5.
        if (curveType == 0) {
            xValues = new float[]{20f, 36f, 52f, 72f};
            yValues = new float[]{14.5f, 9.8f, 8.2f, 4.8f};
        } else {
            xValues = new float[]{24f, 40f, 56f, 84f};
            yValues = new float[]{16.5f, 11.1f, 10.6f, 6.5f};
        }
        final int[] labelIds = new int[]{
                R.string.multi_tallanor_risk_high,
                R.string.multi_tallanor_risk_high_mid,
                R.string.multi_tallanor_risk_low_mid,
                R.string.multi_tallanor_risk_low
        };
        // Clipping to the content rectangle keeps labels off the axes while scrolling.
        // restoreToCount removes the clip before later drawing.
        int save = canvas.save();
        canvas.clipRect(viewPortHandler.getContentRect());
        for (int i = 0; i < labelIds.length; i++) {
            float[] point = new float[]{xValues[i], yValues[i]};
            // Converts the value pair to pixel coordinates in place.
            transformer.pointValuesToPixel(point);
            canvas.drawText(getString(labelIds[i]), point[0], point[1], labelPaint);
        }
        canvas.restoreToCount(save);
    }

    /**
     * 绘制高亮点
     */
    public void drawHighlightDots(Canvas canvas, Highlight[] highlights, ViewPortHandler viewPortHandler) {
        if (canvas == null || highlights == null || viewPortHandler == null) {
            return;
        }
        // Without a drawable, or with one that has no intrinsic size, nothing can be centred, so
        // no dot is drawn.
        Drawable drawable = getDotDrawable();
        if (drawable == null) {
            return;
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            return;
        }

        for (Highlight highlight : highlights) {
            // Only highlights on the readings set get a dot; the reference curves have
            // highlighting turned off anyway.
            if (highlight == null || highlight.getDataSetIndex() != 1) {
                continue;
            }
            // These are the pixel coordinates the chart recorded for the highlight. Points
            // scrolled out of the content area are skipped.
            float pixelX = highlight.getDrawX();
            float pixelY = highlight.getDrawY();
            if (!viewPortHandler.isInBounds(pixelX, pixelY)) {
                continue;
            }
            // Centres the drawable on the point: a 20 px dot at x 100 spans 90 to 110.
            int left = Math.round(pixelX - width / 2f);
            int top = Math.round(pixelY - height / 2f);
            drawable.setBounds(left, top, left + width, top + height);
            drawable.draw(canvas);
        }
    }

    /**
     * 计算两个时间戳相差的小时数。
     */
    public int hoursBetween(long start, long end) {
        // The difference of the two converted values is divided by 3,600,000 ms and truncated, so
        // 5,400,000 gives 1. A negative difference gives a negative count.
        long startHours = DateUtils.convertTimeMillis(start);
        long endHours = DateUtils.convertTimeMillis(end);
        return (int) ((endHours - startHours) / (60 * 60 * 1000));
    }

    public LineChart getChart() {
        if (binding != null && binding.lineChart != null) {
            return binding.lineChart;
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null && binding.lineChart != null) {
            // Cancels pending viewport move jobs, such as the animated moves from moveChartTo, so
            // they do not run after destruction.
            binding.lineChart.clearAllViewportJobs();
            binding.lineChart.removeAllViewsInLayout();
            binding.lineChart.removeAllViews();
        }
    }


    public class TallanorMarkerView extends MarkerView {
        /**
         * These initialisers run after the MarkerView constructor has inflated the layout, so
         * findViewById can see the children. A missing id leaves its field null, which bindLabel
         * and layoutArrow check for.
         */
        public final TextView headerText = findViewById(R.id.tvHead);
        public final TextView cheekText = findViewById(R.id.tvCheek);
        public final TextView chestText = findViewById(R.id.tvChest);
        public final ImageView arrowView = findViewById(R.id.ivArrow);
        public final View bubbleView = findViewById(R.id.layoutBubble);
        public final ViewGroup contentGroup;
        public boolean arrowFlipped = false;

        public TallanorMarkerView(Context context, int layoutResource) {
            super(context, layoutResource);
            // The arrow and bubble are reordered inside the inflated root when that root is a
            // ViewGroup, and inside the marker itself otherwise.
            View child = getChildCount() > 0 ? getChildAt(0) : this;
            contentGroup = child instanceof ViewGroup ? (ViewGroup) child : this;
        }

        /**
         * 以当前选中的点刷新各部位的显示文字。
         */
        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            // The labels are bound before super.refreshContent, which measures and lays out the
            // marker, so the measured size includes the new text.
            String[] labels = extractLabels(e);
            bindLabel(headerText, labels, 0);
            bindLabel(cheekText, labels, 1);
            bindLabel(chestText, labels, 2);
            super.refreshContent(e, highlight);
        }

        /**
         * 将给定文本绑定至对应的 TextView，并处理空值。
         */
        public void bindLabel(TextView textView, String[] labels, int index) {
            if (textView == null) {
                return;
            }
            // An index past the end also hides the row, which happens with an empty tag array.
            if (labels == null || index >= labels.length || TextUtils.isEmpty(labels[index])) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText(labels[index]);
            }
        }

        /**
         * 判断文本容器中是否存在有效文本。
         */
        public boolean hasAnyText(String[] labels) {
            if (labels == null) {
                return false;
            }
            for (String label : labels) {
                if (!TextUtils.isEmpty(label)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * 获取标记框需要展示的文本数组，兼容多种数据源。
         */
        public String[] extractLabels(Entry entry) {
            // Sources are tried in order: tag labels, then a plain String[] stored as entry data,
            // then the y value with one decimal. An array with no text falls through to the next
            // source.
            if (entry != null && entry.getData() instanceof JaundiceEntryTag) {
                JaundiceEntryTag tag = (JaundiceEntryTag) entry.getData();
                if (hasAnyText(tag.labels)) {
                    return tag.labels;
                }
            }
            if (entry != null && entry.getData() instanceof String[]) {
                String[] labels = (String[]) entry.getData();
                if (hasAnyText(labels)) {
                    return labels;
                }
            }
            if (entry == null) {
                return new String[3];
            }
            return new String[]{TallanorUtils.formatOneDecimal(entry.getY()), "", ""};
        }

        /**
         * 计算箭头与气泡整体的偏移量。
         */
        public MPPointF calculateOffset(boolean flipped) {
            // Centres the bubble vertically on the point. It sits gap px to the right of the
            // point, or, when flipped, to the left by its own width plus the gap.
            float horizontalGap = DisplayUtil.dp2px(MARKER_OFFSET_DP);
            float verticalOffset = -getHeight() / 2f;
            float horizontalOffset = flipped ? (-getWidth() - horizontalGap) : horizontalGap;
            return new MPPointF(horizontalOffset, verticalOffset);
        }

        /**
         * 根据当前可视区域判断应该翻转箭头方向。
         */
        public boolean shouldFlip(float pixelX) {
            // Example: content spans 0 to 1000 px, the marker is 200 px wide and the gap is 12 px,
            // with the point at 900. The right side needs 1112 px, so it does not fit; the left
            // side needs 688 ≥ 0, so the marker flips. The right side is used whenever it fits.
            LineChart chart = getChart();
            float width = getWidth();
            float gap = DisplayUtil.dp2px(MARKER_OFFSET_DP);
            if (chart == null || width <= 0) {
                return false;
            }
            float contentRight = chart.getViewPortHandler().contentRight();
            float contentLeft = chart.getViewPortHandler().contentLeft();
            boolean fitsLeft = pixelX - gap - width >= contentLeft;
            boolean fitsRight = pixelX + gap + width <= contentRight;
            if (fitsRight) {
                return false;
            }
            if (fitsLeft) {
                return true;
            }
            // 无法完全容纳时，选择剩余空间更大的侧
            return (pixelX - contentLeft) > (contentRight - pixelX);
        }

        /**
         * 交换箭头与气泡之间的布局顺序。
         */
        public void layoutArrow() {
            // Without all three views there is nothing to reorder.
            if (contentGroup == null || arrowView == null || bubbleView == null) {
                return;
            }
            // The arrow is removed and re-added. When flipped it goes at the end after the bubble,
            // rotated -90; otherwise it goes just before the bubble, rotated 90. In a
            // left-to-right row it therefore sits on the side facing the point.
            contentGroup.removeView(arrowView);
            if (arrowFlipped) {
                contentGroup.addView(arrowView);
                arrowView.setRotation(-90f);
            } else {
                int index = contentGroup.indexOfChild(bubbleView);
                contentGroup.addView(arrowView, Math.max(index, 0));
                arrowView.setRotation(90f);
            }
            // Re-measures and lays out both the content and the marker at their natural size, so
            // getWidth and getHeight are current before the offset is computed.
            contentGroup.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            contentGroup.layout(0, 0,
                    contentGroup.getMeasuredWidth(),
                    contentGroup.getMeasuredHeight());
            measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        }

        /**
         * 返回当前的箭头朝向相关的偏移量。
         */
        @Override
        public MPPointF getOffset() {
            return calculateOffset(arrowFlipped);
        }

        /**
         * 在绘制时根据接近的边界自动调整箭头朝向。
         */
        @Override
        public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
            // The layout is redone only when the chosen side changes, not on every frame.
            boolean shouldFlip = shouldFlip(posX);
            if (shouldFlip != arrowFlipped) {
                arrowFlipped = shouldFlip;
                layoutArrow();
            }
            return calculateOffset(shouldFlip);
        }
    }

    public interface PointSelectListener {
        void onPointSelected(String time, float value);
    }

    /**
     * Payload for each reading entry. The time lets focusRecord find the entry, and the labels
     * feed the marker.
     */
    public static class JaundiceEntryTag {
        public final long timeMillis;
        public final String[] labels;

        public JaundiceEntryTag(long timeMillis, String[] labels) {
            this.timeMillis = timeMillis;
            // A null label array is stored as an empty one, which the marker treats as having no
            // text.
            this.labels = labels == null ? new String[0] : labels;
        }
    }

    public void initDataSets() {
        if (binding == null || binding.lineChart == null) {
            return;
        }
        // The call order fixes data set indices 0 to 3. lineData is already the chart's data at
        // this point, so each set is appended to it.
        buildCurve(p40Values, p40Entories, dataSetP40, getResources().getColor(R.color.toco_line), lineData, binding.lineChart);
        buildCurve(BmiValues, BmiEntories, dataSetBmi, Color.CYAN, lineData, binding.lineChart);
        buildCurve(p75Values, p75Entories, dataSetP75, getResources().getColor(R.color.toco_color), lineData, binding.lineChart);
        buildCurve(p95Values, p95Entories, dataSetP95, getResources().getColor(R.color.pink_light8), lineData, binding.lineChart);


        // All four sets start hidden. loadCurve* reveal indices 0, 2 and 3, and the first reading
        // reveals index 1.
        for (int k = 0; k < this.lineData.getDataSetCount(); k++) {
            ILineDataSet set = binding.lineChart.getLineData().getDataSets().get(k);
            set.setVisible(false);
        }
        // Reference curves cannot be selected, so taps and highlights land only on readings.
        dataSetP40.setHighlightEnabled(false);
        dataSetP75.setHighlightEnabled(false);
        dataSetP95.setHighlightEnabled(false);
    }

    public void styleDataSet(LineDataSet dataSet, int color, LineDataSet.Mode mode) {
        if (dataSet != null) {
            dataSet.setColor(color);
            dataSet.setCircleColor(color);
            // Default look for all four sets: a thin line with no circles or value text.
            // addPointWithTag turns circles on for the readings.
            dataSet.setDrawCircleHole(false);
            dataSet.setLineWidth(1f);
            dataSet.setCircleRadius(2f);
            dataSet.setValueTextSize(10f);
            dataSet.setDrawCircles(false);
            dataSet.setDrawValues(false);
            dataSet.setDrawFilled(false);
            dataSet.setFormLineWidth(1f);
            dataSet.setFormSize(15.f);
            dataSet.setMode(mode);
        }
    }

    /**
     * 获取高亮点
     */
    public Drawable getDotDrawable() {
        if (dotDrawable == null && context != null) {
            // mutate() gives this fragment its own drawable state, so changing its bounds does not
            // affect other users of the same resource.
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.shape_tallanor_chart_dot_select);
            if (drawable != null) {
                dotDrawable = drawable.mutate();
            }
        }
        return dotDrawable;
    }


    public void loadCurveLow() {

        if (binding == null || binding.lineChart == null) {
            return;
        }
        // Reference points are written as JSON with single-quoted strings, which org.json accepts.
        // The time strings and the numeric values are both read as text and then parsed to float.
        String curveJson = "";
        if (curveType == 0) {
            curveJson = "[{'time':'4','value':0}, {'time':'10','value':1.2}, {'time':'20','value':3.0}, {'time':'30','value':4.6}, " +
                    "{'time':'40','value':6.0}, {'time':'50','value':7.0}, {'time':'60','value':8.0}, {'time':'70','value':8.5}, " +
                    "{'time':'80','value':8.7}, {'time':'90','value':8.9}, {'time':'100','value':9.0}, {'time':'110','value':9.0}, " +
                    "{'time':'120','value':9.0}, {'time':'360','value':9.0}, {'time':'720','value':9.0}, {'time':'1440','value':9.0}]";

        } else {
            curveJson = "[{'time':'12','value':4.0}, {'time':'20','value':4.7}, {'time':'24','value':5.0}, {'time':'36','value':7.0}, " +
                    "{'time':'40','value':7.8}, {'time':'48','value':8.6}, {'time':'60','value':9.7}, {'time':'72','value':11.2}, " +
                    "{'time':'84','value':11.7}, {'time':'96','value':12.6}, {'time':'108','value':13.0}, {'time':'120','value':13.0}, " +
                    "{'time':'132','value':13.0}, {'time':'360','value':13.0}, {'time':'720','value':13.0}, {'time':'1440','value':13.0}]";

        }
        JSONArray jsonArray;
        try {
            jsonArray = new JSONArray(curveJson);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = new JSONObject(String.valueOf(jsonArray.get(i)));
                String timeText = jsonObject.optString("time");
                String valueText = jsonObject.optString("value");
                // Pairs with a missing time or value are skipped.
                if (!TextUtils.isEmpty(timeText) && !TextUtils.isEmpty(valueText)) {
                    float xValues = Float.parseFloat(timeText);
                    float yValues = Float.parseFloat(valueText);
                    // Each of the 16 points is appended to data set 0 with a chart refresh per
                    // point. Times run up to 1440, the end of the x axis.
                    appendEntry(lineData, binding.lineChart, xValues, yValues, 0);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ILineDataSet dataSetTmp = binding.lineChart.getLineData().getDataSets().get(0);
        dataSetTmp.setVisible(true);
    }


    public void loadCurveMid() {

        if (binding == null || binding.lineChart == null) {
            return;
        }
        String curveJson = "";
        // Works the same way as loadCurveLow, but fills data set 2 from its own two point lists.
        if (curveType == 0) {
            curveJson = "[{'time':'4','value':1.3}, {'time':'10','value':2.8}, {'time':'20','value':5.0}, {'time':'30','value':6.8}, " +
                    "{'time':'40','value':8.1}, {'time':'50','value':9.3}, {'time':'60','value':10.2}, {'time':'70','value':10.8}, " +
                    "{'time':'80','value':11.3}, {'time':'90','value':11.8}, {'time':'100','value':12.0}, {'time':'110','value':12.0}, " +
                    "{'time':'120','value':12.0}, {'time':'360','value':12.0}, {'time':'720','value':12.0}, {'time':'1440','value':12.0}]";

        } else {
            curveJson = "[{'time':'12','value':5.0}, {'time':'20','value':5.8}, {'time':'24','value':6.3}, {'time':'36','value':9.0}, " +
                    "{'time':'40','value':10.0}, {'time':'48','value':10.8}, {'time':'60','value':12.6}, {'time':'72','value':13.6}, " +
                    "{'time':'84','value':14.7}, {'time':'96','value':15.1}, {'time':'108','value':15.3}, {'time':'120','value':15.3}, " +
                    "{'time':'132','value':15.3}, {'time':'360','value':15.3}, {'time':'720','value':15.3}, {'time':'1440','value':15.3}]";

        }
        JSONArray jsonArray;
        try {
            jsonArray = new JSONArray(curveJson);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = new JSONObject(String.valueOf(jsonArray.get(i)));
                String timeText = jsonObject.optString("time");
                String valueText = jsonObject.optString("value");
                if (!TextUtils.isEmpty(timeText) && !TextUtils.isEmpty(valueText)) {
                    float xValues = Float.parseFloat(timeText);
                    float yValues = Float.parseFloat(valueText);
                    appendEntry(lineData, binding.lineChart, xValues, yValues, 2);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ILineDataSet dataSetTmp = binding.lineChart.getLineData().getDataSets().get(2);
        dataSetTmp.setVisible(true);
    }


    public void loadCurveHigh() {

        if (binding == null || binding.lineChart == null) {
            return;
        }
        String curveJson = "";
        // Works the same way as loadCurveLow, but fills data set 3 from its own two point lists.
        if (curveType == 0) {
            curveJson = "[{'time':'4','value':2.8}, {'time':'10','value':4.7}, {'time':'20','value':7.4}, {'time':'30','value':9.4}, " +
                    "{'time':'40','value':11.0}, {'time':'50','value':12.0}, {'time':'60','value':13.0}, {'time':'70','value':13.6}, " +
                    "{'time':'80','value':14.2}, {'time':'90','value':14.8}, {'time':'100','value':15.0}, {'time':'110','value':15.0}, " +
                    "{'time':'120','value':15.0}, {'time':'360','value':15.0}, {'time':'720','value':15.0}, {'time':'1440','value':15.0}]";

        } else {
            curveJson = "[{'time':'12','value':7.0}, {'time':'20','value':7.2}, {'time':'24','value':7.8}, {'time':'36','value':11.0}, " +
                    "{'time':'40','value':12.2}, {'time':'48','value':13.0}, {'time':'60','value':15.1}, {'time':'72','value':16.0}, " +
                    "{'time':'84','value':16.8}, {'time':'96','value':17.3}, {'time':'108','value':17.5}, {'time':'120','value':17.5}, " +
                    "{'time':'132','value':17.5}, {'time':'360','value':17.5}, {'time':'720','value':17.5}, {'time':'1440','value':17.5}]";

        }
        JSONArray jsonArray;
        try {
            jsonArray = new JSONArray(curveJson);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = new JSONObject(String.valueOf(jsonArray.get(i)));
                String timeText = jsonObject.optString("time");
                String valueText = jsonObject.optString("value");
                if (!TextUtils.isEmpty(timeText) && !TextUtils.isEmpty(valueText)) {
                    float xValues = Float.parseFloat(timeText);
                    float yValues = Float.parseFloat(valueText);
                    appendEntry(lineData, binding.lineChart, xValues, yValues, 3);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ILineDataSet dataSetTmp = binding.lineChart.getLineData().getDataSets().get(3);
        dataSetTmp.setVisible(true);
    }


    /**
     * config chart with data-set
     */
    public void initChart() {
        // Needs the binding, so it runs from initData after the arguments have been read.
        xAxis = binding.lineChart.getXAxis();
        leftAxis = binding.lineChart.getAxisLeft();
        rightAxis = binding.lineChart.getAxisRight();
        legend = binding.lineChart.getLegend();
        lineData = new LineData();
        // The empty LineData is set first, so buildCurve in initDataSets adds to it instead of
        // creating new data.
        binding.lineChart.setData(lineData);
        // Replaces the default renderer so that drawExtras adds the dots and risk labels.
        binding.lineChart.setRenderer(new ExtrasRenderer(binding.lineChart, binding.lineChart.getAnimator(), binding.lineChart.getViewPortHandler()));
        binding.lineChart.invalidate();

        // Order matters: initDataSets must create the four sets before loadCurve* look them up by
        // indices 0, 2 and 3.
        configureChart(binding.lineChart);
        configureAxes(binding.lineChart, xAxis, leftAxis, rightAxis);
        initDataSets();
        styleLegend(legend);
        loadCurveLow();
        loadCurveMid();
        loadCurveHigh();

        setupMarker(binding.lineChart);

        // The visible range is applied again after the first layout pass, posted to the chart's
        // message queue.
        binding.lineChart.post(this::limitRangeAfterLayout);
    }

    public void limitRangeAfterLayout() {
        limitVisibleRange(binding.lineChart);
    }

    @Override
    public void initData() {
        setAlwaysLoad(true);
        if (null != getArguments()) {
            // Arguments are read before initChart because curveType decides which reference curves
            // it loads. The baby is derived from the user info.
            userInfoBean = (UserInfoBean) getArguments().getSerializable("UserInfo");
            babyInfoBean = TallanorUtils.fromUserInfo(userInfoBean);
            curveType = getArguments().getInt("Int");
            useHalfScreenHeight = getArguments().getBoolean("Boolean");
        }

        initChart();

        // Each delivered list first empties the readings set, then redraws it when there are items
        // and a baby. An empty or null list leaves the chart with no readings.
        viewModel.getMultiList().observe(this, new Observer<MultiListBean>() {
            @Override
            public void onChanged(MultiListBean bean) {
                if (UserTypeHolder.getUserType() != UserTypeEnum.Graivd) {
                    LogUtil.e("Size：" + (bean != null && bean.getList() != null ? bean.getList().size() : 0));
                    clearHighlight();
                    if (babyInfoBean != null && bean != null && bean.getList() != null && !bean.getList().isEmpty()) {
                        plotRecords(toJaundiceBeans(bean.getList()));
                    }
                }
            }
        });

    }

    public List<MultiItemBean> sortByTime(List<MultiItemBean> list) {
        // Sorts the given list in place, oldest time first, and returns the same list. Equal times
        // compare as 0, and because Collections.sort is stable their order is kept.
        Collections.sort(list, new Comparator<MultiItemBean>() {
            @Override
            public int compare(MultiItemBean info1, MultiItemBean info2) {
                if (info1.getTime() == info2.getTime()) {
                    return 0;
                }
                return info1.getTime() > info2.getTime() ? 1 : -1;
            }
        });
        return list;
    }

    public void focusRecord(long timeMillis) {
        if (getChart() == null || getChart().getLineData() == null) {
            return;
        }
        // A linear search of the readings set for the first entry whose tag holds exactly this
        // time. Untagged entries, such as those from appendLivePoint, never match, and finding no
        // match does nothing.
        ILineDataSet detectionSet = getChart().getLineData().getDataSetByIndex(1);
        if (detectionSet == null) {
            return;
        }
        Entry target = null;
        for (int i = 0; i < detectionSet.getEntryCount(); i++) {
            Entry entry = detectionSet.getEntryForIndex(i);
            if (entry == null) {
                continue;
            }
            if (entry.getData() instanceof JaundiceEntryTag) {
                JaundiceEntryTag tag = (JaundiceEntryTag) entry.getData();
                if (tag.timeMillis == timeMillis) {
                    target = entry;
                    break;
                }
            }
        }
        if (target == null) {
            return;
        }
        highlightEntry(target);
    }


}
