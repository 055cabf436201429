/*
 * Shows one urinalysis paper item from a past measurement: the result text, unit, reference range,
 * high, low or normal advice with an arrow, the captured paper image and colour blocks, and a
 * trend chart of the same item over a date range. loadData subscribes to the view model's item
 * values and error callback before initData runs. initData resolves paperDetail, either from the
 * record's JSON item list or from the local database, and fills the views. The week, month and
 * custom range controls store startDate and endDate and call loadChartData. The values it requests
 * return through the observer to drawLineChart, which reads those stored dates and chartStartTime.
 */
package com.valmelia.module.urine.ui.activity.paper;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import app.urine.db.MonitorRecordDao;
import app.urine.db.PaperDetailDao;
import app.urine.monitor.MonitorRecordHelper;
import app.urine.monitor.UrineResultUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.model.model.bean.UrinalysisItemValuesBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.urine.R;
import com.valmelia.module.urine.databinding.ActivityUrinalysisPaperDetailLayoutBinding;
import com.valmelia.module.urine.room.bean.MonitorDetailBean;
import com.valmelia.module.urine.room.bean.MonitorRecordBean;
import com.valmelia.module.urine.room.bean.PaperDetailBean;
import com.valmelia.module.urine.room.bean.PaperDetailItemBean;
import com.valmelia.module.urine.ui.dialog.UrinalysisDateRangeDialogFragment;
import com.valmelia.module.urine.ui.view.LineOriginalView;
import com.valmelia.module.urine.ui.view.LineView;
import com.valmelia.module.urine.ui.view.paper.PaperItemView;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.callback.ErrorCallback;

import image.ImageLoader;

/**
 * 描述  试纸详情
 */
@Route(path = "/urinalysis/urinalysis_paper_detail_activity")
public class PaperDetailActivity extends BaseActivity<PaperDetailViewModel, ActivityUrinalysisPaperDetailLayoutBinding> implements View.OnClickListener {

    /**
     * 尿常规试纸检测实体类
     */
    @Autowired(name = "Model")
    public MonitorRecordBean monitorRecord;


    /**
     * 尿常规</br>
     * 试纸历史测量明细
     */
    @Autowired(name = "Bean")
    public MonitorDetailBean monitorDetail;


    //试纸详情
    public PaperDetailBean paperDetail;

    //试纸检测值 切割
    public String[] values;
    //试纸检测等级 切割
    public String[] symbols;

    //检测差值的颜色
    public ArrayList<Integer> colorList = new ArrayList<>();

    //开始时间
    public String startDate = null;

    //结束时间
    public String endDate = null;

    /**
     * Zero until loadChartData runs. drawLineChart passes it to whichever chart view it builds.
     */
    public long chartStartTime;

    /**
     * The shared paint, bitmap and canvas stay null until initBitmap runs, so drawRect and
     * drawText must not be called before it.
     */
    public Paint paint   = null;
    public Bitmap bitmap = null;
    public Canvas canvas = null;

    @Override
    public String getPageTitle() {
        // Falls back to a single space while paperDetail is null, that is, before initData
        // resolves it or when no paper matched.
        return paperDetail != null
               ? paperDetail.getName()
               : " ";
    }

    @Override
    public void init() {
        // The trend area starts hidden. initData shows it only after hasValidRecord passes.
        binding.llWave.setVisibility(View.GONE);
    }

    @SuppressLint({"SetTextI18n", "StringFormatMatches"})
    private void initData() {
        // Nothing is resolved unless both launch extras are present. With monitorRecord null,
        // paperDetail stays null and only the bitmap setup and the record check below run.
        if (monitorDetail != null) {
            if (monitorRecord != null) {
                List<PaperDetailBean> paperDetailBeans = null;
                // The record's own item JSON, when non-empty, wins over the local paper table,
                // which is looked up by test paper id.
                if (!TextUtils.isEmpty(monitorRecord.getItem())) {
                    // 使用Gson将JSON字符串转换为PaperDetailBean列表
                    Gson gson = new Gson();
                    Type listType = new TypeToken<ArrayList<PaperDetailBean>>() {
                    }.getType();
                    paperDetailBeans = gson.fromJson(monitorRecord.getItem(), listType);
                } else {
                    paperDetailBeans = PaperDetailDao.getByCode(context, monitorDetail.getTestPaperId());
                }

                if (paperDetailBeans != null) {
                    //按名称取得当前试纸详情
                    for (int i = 0; i < paperDetailBeans.size(); i++) {
                        // The loop never breaks, so among duplicate names the last match wins.
                        // With no match paperDetail stays null and none of the detail views below
                        // are filled.
                        if (TextUtils.equals(paperDetailBeans.get(i).getName(), monitorDetail.getPaperName())) {
                            paperDetail = paperDetailBeans.get(i);
                        }
                    }
                } else {
                    // Reached only when neither source returned a list. This lookup uses the
                    // detail id and paper id instead of the name.
                    paperDetail = PaperDetailDao.getByTypeAndPaperId(context, monitorDetail.getTestPaperDetailId(), monitorDetail.getTestPaperId());
                }
            }
            if (null != paperDetail) {
                // The title and all texts below use the Chinese fields only when the system
                // language is exactly "zh". Every other language uses the En fields.
                setTitleText(SystemUtils.getSystemLanguage()
                                        .equals("zh")
                             ? paperDetail.getName()
                             : paperDetail.getNameEn());


                String describe = "";
                if (monitorDetail != null) {

                    // Assigned in both language branches. It later decides between the arrow and
                    // the "--" placeholder.
                    boolean isEmpty;
                    if (SystemUtils.getSystemLanguage()
                                   .equals("zh")) {
                        binding.tvPager.setText(monitorDetail.getPaperName());
                        binding.tvTitle1.setText(monitorDetail.getPaperName() + this.getString(R.string.test_paper_contrast));
                        //判断描述类型高值、低值、正常值
                        if (this.monitorDetail.getResult() > paperDetail.getUpperValue()) {
                            //高值
                            describe = paperDetail.getHighTip();
                        } else if (this.monitorDetail.getResult() < paperDetail.getLowerValue()) {
                            describe = paperDetail.getLowTip();
                        } else {
                            // Reached when the result lies inside the bounds, inclusive, because
                            // both comparisons are strict. With lower 1 and upper 3, results 1 to
                            // 3 give the normal tip and 4 gives the high tip.
                            describe = paperDetail.getNormalTip();
                        }
                        isEmpty = TextUtils.isEmpty(paperDetail.getReferenceRange());
                        // An empty reference range shows "--" here and, through isEmpty, also
                        // hides the arrow further down.
                        binding.tvRange.setText(isEmpty
                                                 ? "--"
                                                 : paperDetail.getReferenceRange());
                    } else {
                        // Mirrors the Chinese branch with the En fields, except that the title
                        // puts a space before the contrast suffix.
                        binding.tvPager.setText(monitorDetail.getPaperNameEn());
                        binding.tvTitle1.setText(monitorDetail.getPaperNameEn() + " " + this.getString(R.string.test_paper_contrast));
                        //判断描述类型高值、低值、正常值
                        if (this.monitorDetail.getResult() > paperDetail.getUpperValue()) {
                            //高值
                            describe = paperDetail.getHighTipEn();
                        } else if (this.monitorDetail.getResult() < paperDetail.getLowerValue()) {
                            describe = paperDetail.getLowTipEn();
                        } else {
                            describe = paperDetail.getNormalTipEn();
                        }
                        isEmpty = TextUtils.isEmpty(paperDetail.getReferenceRangeEn());
                        binding.tvRange.setText(isEmpty
                                                 ? "--"
                                                 : paperDetail.getReferenceRangeEn());
                    }

                    //试纸检测阈值 切割
                    if (!TextUtils.isEmpty(paperDetail.getValues())) {
                        // String.split drops trailing empty entries, so "a,b," yields two. values
                        // and symbols stay null when their source text is empty, and that choice
                        // selects the branch below.
                        values = paperDetail.getValues()
                                            .split(",");
                    }
                    //试纸检测等级 切割
                    if (!TextUtils.isEmpty(paperDetail.getSymbols())) {
                        symbols = paperDetail.getSymbols()
                                             .split(",");
                    }
                    //如果有阈值选择阈值
                    if (values != null) {
                        // The result is a 1-based grade. With values "0,1,2,3" and result 3,
                        // values[2] gives "2". A result of 0, or one above the value count, leaves
                        // tvResult unchanged.
                        if (values.length > 0 && monitorDetail.getResult() > 0 && values.length >= monitorDetail.getResult()) {
                            String value = values[monitorDetail.getResult() - 1];
                            String symbol = "";
                            // If the symbol list is shorter than the value list, the symbol falls
                            // back to an empty string instead of indexing past the end.
                            if (symbols != null && symbols.length > monitorDetail.getResult() - 1) {
                                symbol = symbols[monitorDetail.getResult() - 1];
                            }
                            // 判断当前记录是否是分级类型（需要加符号）
                            boolean isGraded = UrineResultUtils.isGradedType(
                                    paperDetail.getType());

                            // 统一格式化结果
                            binding.tvResult.setText(
                                    UrineResultUtils.formatResultByType(
                                            paperDetail.getType(),
                                            monitorDetail.getResult(),
                                            paperDetail.getLowerValue(),
                                            paperDetail.getUpperValue(),
                                            value,
                                            symbol,
                                            isGraded
                                    ));
                        }
                    } else if (symbols != null) {
                        // Without values only the symbol list is used, and the value passed to
                        // formatting is empty. The same 1-based index and range check apply.
                        if (monitorDetail.getResult() > 0 && symbols.length >= monitorDetail.getResult()) {
                            String symbol = "";
                            if (symbols.length > monitorDetail.getResult() - 1) {
                                symbol = symbols[monitorDetail.getResult() - 1];
                            }
                            // 判断当前记录是否是分级类型
                            boolean isGraded = UrineResultUtils.isGradedType(
                                    paperDetail.getType());

                            // 统一格式化结果
                            binding.tvResult.setText(
                                    UrineResultUtils.formatResultByType(
                                            paperDetail.getType(),
                                            monitorDetail.getResult(),
                                            paperDetail.getLowerValue(),
                                            paperDetail.getUpperValue(),
                                            "",
                                            symbol,
                                            isGraded
                                    ));
                        }
                    }

                    binding.tvUnit.setText(!TextUtils.isEmpty(paperDetail.getUnit())
                                            ? paperDetail.getUnit()
                                            : "--");


                    // isEmpty is the emptiness of the reference range in the current language.
                    // With no range the exception text shows "--" and the arrow is hidden.
                    if (isEmpty) {
                        binding.tvException.setVisibility(View.VISIBLE);
                        binding.tvException.setText("--");
                        binding.ivArrow.setVisibility(View.GONE);
                    } else {
                        binding.tvException.setVisibility(View.GONE);
                        binding.ivArrow.setVisibility(View.VISIBLE);
                        // The arrow follows the same strict bounds as the advice: above upper
                        // points up in red, below lower points down in red, and anything else gets
                        // a green right arrow.
                        if (this.monitorDetail.getResult() > paperDetail.getUpperValue()) {
                            //高值
                            binding.ivArrow.setImageResource(R.mipmap.icon_arrow_top_red_urinalysis);
                        } else if (this.monitorDetail.getResult() < paperDetail.getLowerValue()) {
                            binding.ivArrow.setImageResource(R.mipmap.icon_arrow_bottom_red_urinalysis);
                        } else {
                            binding.ivArrow.setImageResource(R.mipmap.icon_arrow_right_green_urinalysis);
                        }
                    }

                    //检测试纸 检测差值颜色
                    if (!TextUtils.isEmpty(paperDetail.getColors())) {
                        // Colours may be stored with or without brackets. "1,2,3" is wrapped to
                        // "[1,2,3]" before parsing, while text containing either bracket is parsed
                        // unchanged.
                        String jsonStr =
                                (!paperDetail.getColors()
                                             .contains("[") && !paperDetail.getColors()
                                                                           .contains("]"))
                                ? "[" + paperDetail.getColors() + "]"
                                : paperDetail.getColors();
                        // Replaces the initially empty colorList. When there is no colour text,
                        // that empty list reaches refreshPaperItemView.
                        colorList = new Gson().fromJson(jsonStr,
                                                        new TypeToken<ArrayList<Integer>>() {
                                                        }.getType());
                    }

                }
                binding.tvRecommend.setText(describe);


                if (monitorRecord != null) {
                    if (!TextUtils.isEmpty(monitorRecord.getImage())) {
                        // Paths starting with "http" go to ImageLoader. Anything else is decoded
                        // as a local file, and BitmapFactory returns null for a file it cannot
                        // decode, which leaves the view without an image.
                        if (monitorRecord.getImage()
                                         .startsWith("http")) {
                            ImageLoader.loadImage(binding.ivResult, monitorRecord.getImage());
                        } else {
                            File imageFile = new File(monitorRecord.getImage());
                            Bitmap image = BitmapFactory.decodeFile(imageFile.toString());
                            binding.ivResult.setImageBitmap(image);
                        }
                    }
                    // Called only here, after paperDetail is known to be non-null, because
                    // drawColorPositions reads its type.
                    drawColorPositions(monitorRecord);
                }

                LogUtil.e("MonitorBean>>>" + new Gson().toJson(monitorRecord));
                LogUtil.e("PaperDetailBean>>>" + new Gson().toJson(paperDetail));
            }

        }

        // Runs even when no paper detail was resolved. The paper item view is then refreshed with
        // whatever values, symbols and colours exist, which may be null or empty.
        initBitmap();

        // Without a valid record the trend area stays hidden and no request is sent.
        if (!hasValidRecord()) {
            binding.llWave.setVisibility(View.GONE);
            return;
        }

        binding.llWave.setVisibility(View.VISIBLE);

        Calendar calendar = Calendar.getInstance();
        // Subtracting 6 days gives seven calendar days including today: on the 10th it starts on
        // the 4th.
        calendar.add(Calendar.DAY_OF_YEAR, -6);
        // The first range shows the generic label rather than dates and highlights the week tab,
        // matching a click on that tab.
        updateDateRange(calendar.getTimeInMillis(), System.currentTimeMillis(), false);
        updateTabState(0);

    }

    /**
     * Each call creates a fresh 400 by 50 ARGB bitmap with its own canvas, replacing the previous
     * pair, and puts it into ivPaper. drawRect and drawText draw into this bitmap.
     */
    public final void initBitmap() {
        paint = new Paint();
        paint.setAntiAlias(true);
        bitmap = Bitmap.createBitmap(400, 50, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        refreshPaperItemView();
        binding.ivPaper.setImageBitmap(bitmap);
    }

    public final void refreshPaperItemView() {
        // Passes false as the graded flag whenever paperDetail is null.
        binding.paperItemView.setDataAndFormat(values, symbols, colorList, paperDetail != null && UrineResultUtils.isGradedType(
                paperDetail.getType()));
    }

    /**
     * Returns false without a record and true for a record whose image is an http path. Otherwise
     * it needs a positive createTime and returns true only when MonitorRecordDao finds no row with
     * that createTime. It is called again before each request and each draw, so for local records
     * every call repeats the database lookup.
     */
    public final boolean hasValidRecord() {
        if (monitorRecord == null) {
            return false;
        }
        if (!TextUtils.isEmpty(monitorRecord.getImage()) && monitorRecord.getImage()
                                                                          .startsWith("http")) {
            return true;
        }
        if (monitorRecord.getCreateTime() <= 0) {
            return false;
        }
        return MonitorRecordDao.getByCreateTime(context, monitorRecord.getCreateTime()) == null;
    }

    @SuppressLint("SetTextI18n")
    public final void updateDateRange(long startTime, long endTime, boolean useCustomText) {
        LogUtil.e("startTime:" + startTime + " endTime:" + endTime);
        // When longToStringY renders endTime and the current time identically, endTime is moved to
        // the current moment, so the request runs up to now.
        if (TextUtils.equals(DateUtils.longToStringY(endTime), DateUtils.longToStringY(System.currentTimeMillis()))) {
            endTime = System.currentTimeMillis();
        }
        // These strings are the only stored copy of the range. showDateRangeDialog and
        // drawLineChart parse them back, so the range keeps day precision only.
        startDate = DateUtils.longToString(startTime, "yyyy/MM/dd");
        endDate = DateUtils.longToString(endTime, "yyyy/MM/dd");
        // Custom ranges show their dates as the label. The week and month tabs show the generic
        // start_end_data string.
        if (useCustomText) {
            binding.tvDate.setText(startDate + "-" + endDate);
        } else {
            binding.tvDate.setText(this.getString(R.string.start_end_data));
        }
        loadChartData(startTime, endTime);
    }

    public final void loadChartData(long startTime, long endTime) {
        // paperDetail supplies the item type. Without it, or without a valid record, the trend
        // area hides and no request goes out.
        if (!hasValidRecord() || paperDetail == null) {
            binding.llWave.setVisibility(View.GONE);
            return;
        }
        binding.llWave.setVisibility(View.VISIBLE);
        // Kept for drawLineChart, which runs later from the LiveData observer. It starts at the
        // start of its day, as the request asks from that day's date.
        chartStartTime = MonitorRecordHelper.getStartOfDayMillis(startTime);
        // Clears the old chart before the new request, so the visible area is empty until
        // drawLineChart runs.
        if (binding.addLineView.getChildCount() > 0) {
            binding.addLineView.removeAllViews();
        }
        List<Integer> itemIdList = new ArrayList<>();
        itemIdList.add(paperDetail.getType());
        // A user id of zero or less is sent as null, while getMemberType still receives the raw
        // id.
        Integer userId = monitorRecord.getUserId() > 0
                         ? monitorRecord.getUserId()
                         : null;
        // Values reach drawLineChart through the itemValues observer registered in loadData.
        // Errors reach it through the error callback as a null list.
        viewModel.loadItemValues(itemIdList,
                                 userId,
                                 MonitorRecordHelper.getMemberType(monitorRecord.getUserId()),
                                 MonitorRecordHelper.formatDate(startTime),
                                 MonitorRecordHelper.formatDate(endTime));
    }

    /**
     * Type 0 highlights the week tab and 1 the month tab. Any other value, such as 2 for a custom
     * range, highlights neither.
     */
    public final void updateTabState(int type) {
        if (type == 0) {
            binding.tvWeek.setBackgroundResource(R.drawable.shape_app_25_layout);
            binding.tvMonth.setBackgroundResource(0);
            binding.tvWeek.setTextColor(this.getResources()
                                             .getColor(R.color.white));
            binding.tvMonth.setTextColor(this.getResources()
                                              .getColor(R.color.app_style_color));
        } else if (type == 1) {
            binding.tvWeek.setBackgroundResource(0);
            binding.tvMonth.setBackgroundResource(R.drawable.shape_app_25_layout);
            binding.tvWeek.setTextColor(this.getResources()
                                             .getColor(R.color.app_style_color));
            binding.tvMonth.setTextColor(this.getResources()
                                              .getColor(R.color.white));
        } else {
            binding.tvWeek.setBackgroundResource(0);
            binding.tvMonth.setBackgroundResource(0);
            binding.tvWeek.setTextColor(this.getResources()
                                             .getColor(R.color.app_style_color));
            binding.tvMonth.setTextColor(this.getResources()
                                              .getColor(R.color.app_style_color));
        }
    }

    public final void showDateRangeDialog() {
        // Both stamps stay 0 if parsing throws NumberFormatException, and the dialog then opens
        // with zero times.
        long beginTime = 0;
        long endTime = 0;
        try {
            beginTime = DateUtils.dateToStamp(startDate, "yyyy/MM/dd");
            endTime = DateUtils.dateToStamp(endDate, "yyyy/MM/dd");
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        UrinalysisDateRangeDialogFragment dateRangeDialog = new UrinalysisDateRangeDialogFragment(beginTime, endTime);
        dateRangeDialog.show(getSupportFragmentManager(), "DateRangeDialogFragment");
        dateRangeDialog.setOnDateRangeSelectedListener(new UrinalysisDateRangeDialogFragment.OnDateRangeSelectedListener() {
            @Override
            public void onDateRangeSelected(long startTime, long endTime) {
                startDate = DateUtils.longToString(startTime, "yyyy/MM/dd");
                endDate = DateUtils.longToString(endTime, "yyyy/MM/dd");
                // true shows the chosen dates as the label, and tab state 2 clears both tab
                // highlights. updateDateRange rewrites startDate and endDate again, possibly with
                // the end moved to now.
                updateDateRange(startTime, endTime, true);
                updateTabState(2);
            }
        });
    }

    /**
     * Sets style, colour and a 1 pixel stroke on the shared paint before drawing into the bitmap's
     * canvas, so later users of that paint keep these settings.
     */
    public void drawRect(float left, float top, float right, float bottom, Paint.Style style, int color) {
        paint.setStyle(style);
        paint.setColor(color);
        paint.setStrokeWidth(1.0f);
        canvas.drawRect(left, top, right, bottom, paint);
    }

    /**
     * Builds a new black paint on every call instead of using the shared one, so drawRect's style
     * and colour never affect text. It still needs the canvas that initBitmap creates.
     */
    public void drawText(String text, float x, float y) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#000000"));
        paint.setStrokeWidth(0.2f);
        canvas.drawText(text, x, y, paint);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_urinalysis_paper_detail_layout;
    }

    @Override
    public void loadData() {
        // The observer and error callback are registered before initData because initData can
        // start the first request, and its result must find them in place.
        viewModel.getItemValues()
                 .observe(this, itemValues -> drawLineChart(itemValues));
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String msg, int code) {
                // A failed load still calls drawLineChart, with a null list, so the cleared chart
                // area gets rebuilt.
                drawLineChart(null);
            }
        });

        initData();
    }

    @Override
    public void setupViews() {
        binding.llDate.setOnClickListener(this);
        binding.tvWeek.setOnClickListener(this);
        binding.tvMonth.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.llDate) {
            showDateRangeDialog();
        } else if (view.getId() == R.id.tvWeek) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_YEAR, -6);
            updateDateRange(calendar.getTimeInMillis(), System.currentTimeMillis(), false);
            updateTabState(0);
        } else if (view.getId() == R.id.tvMonth) {
            Calendar calendar = Calendar.getInstance();
            // Subtracting 29 days gives thirty calendar days including today: on the 30th the
            // range starts on the 1st.
            calendar.add(Calendar.DAY_OF_YEAR, -29);
            updateDateRange(calendar.getTimeInMillis(), System.currentTimeMillis(), false);
            updateTabState(1);
        }
    }

    public final void drawLineChart(List<UrinalysisItemValuesBean> list) {
        if (!hasValidRecord() || paperDetail == null) {
            return;
        }
        // The span is recomputed from the stored date strings, so it works in whole days. For the
        // week tab the two dates are six days apart.
        float dayRange = DateUtils.getDistanceDay(DateUtils.dateToStamp(startDate, "yyyy/MM/dd"), DateUtils.dateToStamp(endDate, "yyyy/MM/dd"));
        // Stored on paperDetail, which both chart views receive through bindData below.
        paperDetail.setMaxDateRange(dayRange);
        List<MonitorRecordBean> records = MonitorRecordHelper.buildMonitorRecords(
                MonitorRecordHelper.getUrinalysisValues(list, paperDetail.getType()), paperDetail);
        if (binding.addLineView.getChildCount() > 0) {
            binding.addLineView.removeAllViews();
        }
        // A non-empty list draws a LineView that also gets the current record's id. An empty or
        // null list falls back to LineOriginalView with the same paper and start time.
        if (records != null && !records.isEmpty()) {
            LineView lineView = new LineView(context);
            lineView.bindData(paperDetail, records, chartStartTime, monitorRecord.getId());
            binding.addLineView.addView(lineView);
        } else {
            LineOriginalView lineView = new LineOriginalView(context);
            lineView.bindData(paperDetail, records, chartStartTime);
            binding.addLineView.addView(lineView);
        }
    }

    /**
     * Colours and positions are stored as JSON arrays and turned into paper items, and paperView
     * highlights one of them. A null bean hides the block area, while a bean lacking colours or
     * positions leaves its visibility unchanged. Reads paperDetail's type, so it must run only
     * after paperDetail is set.
     */
    public final void drawColorPositions(MonitorRecordBean bean) {
        if (bean != null) {
            LogUtil.e("xyPosition>>>", bean.getPositions());
            LogUtil.e("colourList>>>", bean.getColors());
            if (!TextUtils.isEmpty(bean.getColors()) && !TextUtils.isEmpty(bean.getPositions())) {
                ArrayList<Integer> colorList = new Gson().fromJson(bean.getColors(),
                                                                   new TypeToken<ArrayList<Integer>>() {
                                                                   }.getType());
                ArrayList<Float> xyPosition = new Gson().fromJson(bean.getPositions(),
                                                                  new TypeToken<ArrayList<Float>>() {
                                                                  }.getType());
                List<PaperDetailItemBean> itemBeanList = UrineResultUtils.buildPaperItems(colorList, xyPosition);
                List<PaperDetailItemBean> originalItemBeanList = UrineResultUtils.buildPaperItems(colorList, xyPosition);
                ArrayList<Integer> sortList = new Gson().fromJson(bean.getSort(),
                                                                  new TypeToken<ArrayList<Integer>>() {
                                                                  }.getType());
                // The highlighted index comes from the record's sort list together with this
                // paper's type.
                int sportIndex = UrineResultUtils.getSortValue(sortList, paperDetail.getType());
                binding.paperView.drawDataWithHighlight(itemBeanList, sportIndex);
                binding.layoutGenerate.setVisibility(View.VISIBLE);

            }
        } else {
            binding.layoutGenerate.setVisibility(View.GONE);
        }

    }


}
