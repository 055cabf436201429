/*
 * Shows weight records for a chosen date range as a line chart, a column chart and a list, one
 * fragment per page of a view pager switched by a radio group. A week, month or custom range
 * triggers a query through the view model. The observer set up in init turns each delivered list
 * into index-aligned string arrays in updateCharts and pushes them into the three fragments.
 * startDate and endDate are shared between the range buttons, the date dialog and
 * refreshDateRange. The loading view shows the empty state, or reloads the default week on
 * refresh.
 */
package com.valmelia.module.multi.ui.activity.weightlist;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.NetworkUtils;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.model.model.bean.WeightInfoBean;
import com.valmelia.library.model.model.bean.WeightListBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.ActivityWeightManageLayoutBinding;
import com.valmelia.module.multi.luckbaby.weight.WeightColumnFragment;
import com.valmelia.module.multi.luckbaby.weight.WeightLineFragment;
import com.valmelia.module.multi.luckbaby.weight.WeightListFragment;
import com.valmelia.library.common.widget.ViewPagerAdapter;
import com.valmelia.module.urine.ui.dialog.UrinalysisDateRangeDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cache.BabyCache;
import message.MessageHelper;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.protocol.TimeUtils;

@Route(path = "/multi/weight_management_activity")
public class WeightManageActivity extends BaseActivity<WeightManageViewModel, ActivityWeightManageLayoutBinding> implements View.OnClickListener {
    /**
     * Ordered to match the pager's fragment order, so a pager position indexes straight into this
     * list.
     */
    public ArrayList<RadioButton> radioButtons; // 页卡内容

    /**
     * timeStamps, weightValues, bmiValues and dateLabels are rebuilt together by updateCharts and
     * share indexing: entry i of each describes the same record.
     */
    public String[] timeStamps;

    /**
     * Set by the week and month buttons and by the date dialog; endDate is only set by the dialog,
     * so it stays null until a custom range is picked.
     */
    public String startDate = null;
    public String endDate = null;

    public WeightLineFragment lineFragment;
    public WeightColumnFragment columnFragment;
    public WeightListFragment listFragment;

    public String[] weightValues;
    public String[] bmiValues;
    public String[] dateLabels;


    @Override
    public void init() {
        // initView must run before selectTab(0), because selectTab reads radioButtons, which
        // initView creates.
        setKeepLoadingVisible(false);
        initView();
        selectTab(0);

        viewModel.getWeightListData().observe(this, new Observer<WeightListBean>() {
            @Override
            public void onChanged(WeightListBean weightListBean) {
                // A null bean, a null list or an empty list all show the empty state and give the
                // fragments no new setData call.
                if (weightListBean != null && weightListBean.getList() != null && !weightListBean.getList().isEmpty()) {
                    binding.loadingView.hide();
                    // Reverses the delivered list in place for the chart update and then restores
                    // it, so the charts get entries in the opposite order to the one received.
                    Collections.reverse(weightListBean.getList());
                    updateCharts(weightListBean); // 更新图表数据
                    Collections.reverse(weightListBean.getList());
                } else {
                    binding.loadingView.showEmpty();
                }
            }
        });

        initRefreshListener();
    }

    @Override
    public void loadData() {
        //默认显示一周的数据
        startDate = DateUtils.longToStringY(DateUtils.getNextDayDate(System.currentTimeMillis(), -7));
        // Highlights the week tab before querying; the query ends at DateUtils.getDate(), and
        // endDate is left as it was.
        selectRangeTab(1);
        queryWeights(startDate, DateUtils.getDate());
    }

    @Override
    public void setupViews() {
        binding.tvWeek.setOnClickListener(this);
        binding.tvMonth.setOnClickListener(this);
        binding.etDateTime.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_weight_manage_layout;
    }

    @Override
    public String getPageTitle() {
        return getResources().getString(R.string.multi_title_weight_record);
    }

    @Override
    public void onClick(View v) {
        // Week and month differ only in the highlighted tab and the day offset passed to
        // getNextDayDate, -7 or -30 from now; each queries up to DateUtils.getDate().
        if (v.getId() == R.id.tvWeek) {
            selectRangeTab(1);
            startDate = DateUtils.longToStringY(DateUtils.getNextDayDate(System.currentTimeMillis(), -7));
            queryWeights(startDate, DateUtils.getDate());

        } else if (v.getId() == R.id.tvMonth) {
            selectRangeTab(2);
            startDate = DateUtils.longToStringY(DateUtils.getNextDayDate(System.currentTimeMillis(), -30));
            queryWeights(startDate, DateUtils.getDate());

        } else if (v.getId() == R.id.etDateTime) {
            // The custom range does not query here; the dialog's callback does, through
            // refreshDateRange.
            showDateRangeDialog();
        }
    }

    /**
     * 初始化View.
     */
    private void initView() {
        radioButtons = new ArrayList<>();
        radioButtons.add(binding.rbLine);
        radioButtons.add(binding.rbColumn);
        radioButtons.add(binding.rbList);

        binding.rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Each radio id maps to the pager position of its fragment: line chart 0, column
                // chart 1, list 2.
                if (checkedId == R.id.rbLine) {
                    binding.viewPager.setCurrentItem(0);
                }
                if (checkedId == R.id.rbColumn) {
                    binding.viewPager.setCurrentItem(1);
                }
                if (checkedId == R.id.rbList) {
                    binding.viewPager.setCurrentItem(2);
                }
            }
        });

        List<Fragment> list = new ArrayList<>();
        lineFragment = new WeightLineFragment();
        list.add(lineFragment);
        columnFragment = new WeightColumnFragment();
        list.add(columnFragment);
        listFragment = new WeightListFragment();
        list.add(listFragment);

        // With three fragments the limit is 2, keeping every page alive so each fragment can
        // receive setData even when not shown; Math.max keeps the limit at 0 for an empty list.
        binding.viewPager.setOffscreenPageLimit(Math.max(list.size() - 1, 0));
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), list);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(0);
        binding.viewPager.setNoScroll(true);
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the radio group in step when the page changes; it relies on radioButtons
                // having one entry per page.
                radioButtons.get(position).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Sets the page and checks the matching radio button together; position must be 0 to 2, or
     * radioButtons.get throws IndexOutOfBoundsException.
     */
    public void selectTab(int position) {
        binding.viewPager.setCurrentItem(position);
        radioButtons.get(position).setChecked(true);
    }

    /**
     * 查询体重记录.
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    private void queryWeights(String startTime, String endTime) {
        viewModel.queryWeights(startTime, endTime);
    }

    /**
     * 更新图表数据.
     */
    public final void updateCharts(WeightListBean weightListBean) {
        ArrayList<String> timeList = new ArrayList<>();
        ArrayList<String> mDateList = new ArrayList<>();
        ArrayList<String> mWeightList = new ArrayList<>();
        ArrayList<String> mBmiList = new ArrayList<>();
        // For each record, the weight is divided by 100.0 before formatting, so a stored 6550
        // becomes 65.5. That scaled value, together with the record's height, feeds calculateBmi.
        // Any empty string is replaced by "0", so all four lists grow by exactly one entry per
        // record and stay aligned.
        for (int i = 0; i < weightListBean.getList().size(); i++) {
            WeightInfoBean data = weightListBean.getList().get(i);
            //原时间
            String time = DateUtils.longToStringS(data.getCreateTime());
            //体重值
            String mWeight = "" + NumberUtils.isIntegerDouble(data.getWeight() / 100.0);
            //BMI
            String mBmi = BabyCache.calculateBmi(data.getHeight(), data.getWeight() / 100.0);
            //添加时间集合
            if (!TextUtils.isEmpty(time)) {
                timeList.add(time);
            } else {
                timeList.add("0");
            }
            //格式化时间
            String dateTime = TimeUtils.convertDate("yyyy-MM-dd HH:mm:ss", time, "MM-dd");
            // The date label reformats the full timestamp string from yyyy-MM-dd HH:mm:ss to
            // MM-dd. An empty source time is still passed to convertDate, and only an empty result
            // becomes "0".
            if (!TextUtils.isEmpty(dateTime)) {
                mDateList.add(dateTime);
            } else {
                mDateList.add("0");
            }
            //添加体重集合
            if (!TextUtils.isEmpty(mWeight)) {
                mWeightList.add(mWeight);
            } else {
                mWeightList.add("0");
            }
            //添加Bmi集合
            if (!TextUtils.isEmpty(mBmi)) {
                mBmiList.add(mBmi);
            } else {
                mBmiList.add("0");
            }
        }

        // The fields are replaced even if the activity is finishing; only the push into the
        // fragments below is skipped then.
        timeStamps = timeList.toArray(new String[timeList.size()]);
        dateLabels = mDateList.toArray(new String[mDateList.size()]);
        weightValues = mWeightList.toArray(new String[mWeightList.size()]);
        bmiValues = mBmiList.toArray(new String[mBmiList.size()]);

        if (!isFinishing()) {
            // 更新 LineFragment
            if (lineFragment != null) {
                // The two chart fragments get only date labels and weights; the list fragment also
                // gets full timestamps and BMI values.
                lineFragment.setData(dateLabels, weightValues);
            }
            // 更新 ColumnFragment
            if (columnFragment != null) {
                columnFragment.setData(dateLabels, weightValues);
            }
            // 更新 ListFragment
            if (listFragment != null) {
                listFragment.setData(timeStamps, weightValues, bmiValues);
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void selectRangeTab(int index) {
        // Choosing a preset range clears the custom range text; indexes other than 1 and 2 only
        // clear it and leave both tab styles unchanged.
        binding.etDateTime.setText("");
        if (index == 1) {
            binding.tvWeek.setBackground(getResources().getDrawable(R.drawable.shape_left_semicircle_pink_4_bg));
            binding.tvWeek.setTextColor(getResources().getColor(R.color.white));
            binding.tvMonth.setBackground(getResources().getDrawable(R.drawable.shape_right_semicircle_white_bg));
            binding.tvMonth.setTextColor(getResources().getColor(R.color.app_style_color));
        } else if (index == 2) {
            binding.tvWeek.setBackground(null);
            binding.tvWeek.setBackground(getResources().getDrawable(R.drawable.shape_left_semicircle_white_bg));
            binding.tvWeek.setTextColor(getResources().getColor(R.color.app_style_color));
            binding.tvMonth.setBackground(getResources().getDrawable(R.drawable.shape_right_semicircle_pink_4_bg));
            binding.tvMonth.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * 展示日期选择器
     */
    private void showDateRangeDialog() {

        // A value whose conversion throws NumberFormatException stays 0, and the dialog still
        // opens with it.
        long startLong = 0;
        long endLong = 0;
        try {
            startLong = DateUtils.dateToStamp(startDate);
            endLong = DateUtils.dateToStamp(endDate);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        UrinalysisDateRangeDialogFragment dialogFragment = new UrinalysisDateRangeDialogFragment(startLong, endLong);
        dialogFragment.show(getSupportFragmentManager(), "DateRangeDialogFragment");
        dialogFragment.setOnDateRangeSelectedListener(new UrinalysisDateRangeDialogFragment.OnDateRangeSelectedListener() {
            @Override
            public void onDateRangeSelected(long startDateLong, long endDateLong) {
                // The picked range is applied only when NetworkUtils.checkNetworkTip() returns
                // true; otherwise startDate, endDate and the text stay unchanged and no query
                // runs.
                if (NetworkUtils.checkNetworkTip()) {
                    startDate = DateUtils.longToStringY(startDateLong);
                    endDate = DateUtils.longToStringY(endDateLong);
                    binding.etDateTime.setText(startDate + " - " + endDate);
                    refreshDateRange();
                }
            }
        });
    }

    /**
     * 设置加载视图的刷新监听
     */
    private void initRefreshListener() {
        // Retry goes through loadData, so it resets to the week range rather than repeating the
        // last custom range.
        binding.loadingView.setLoadingViewListener(new LoadingView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
    }

    /**
     * 按所选日期范围重新查询
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void refreshDateRange() {
        // Both shared fields must be set before querying; each missing one shows its own message
        // and returns without touching the tabs.
        if (startDate == null) {
            MessageHelper.getInstance().show(context, null, getResources().getString(R.string.select_start_date));
            return;
        } else {
            if (endDate == null) {
                MessageHelper.getInstance().show(context, null, getResources().getString(R.string.select_end_date));
                return;
            }
        }

        // A custom range selects neither preset, so both tabs get the unselected white style.
        binding.tvWeek.setBackground(getResources().getDrawable(R.drawable.shape_left_semicircle_white_bg));
        binding.tvWeek.setTextColor(getResources().getColor(R.color.app_style_color));
        binding.tvMonth.setBackground(getResources().getDrawable(R.drawable.shape_right_semicircle_white_bg));
        binding.tvMonth.setTextColor(getResources().getColor(R.color.app_style_color));

        queryWeights(startDate, endDate);
    }
}
