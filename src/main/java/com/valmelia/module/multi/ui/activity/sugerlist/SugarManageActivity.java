/*
 * Shows blood-sugar records for a chosen date range as a line chart, a column chart and a list,
 * held in three fragments that a ViewPager pages and a RadioGroup switches. The week and month
 * buttons and a date-range dialog set the shared startDate and endDate fields and call
 * fetchSugarData, which sends them to the view model with the current queryType. The tab row sets
 * queryType and the low/high thresholds, then fetches again. Results arrive through the view
 * model's LiveData, are reversed and go to renderRecords, which counts low, normal and high
 * readings against the thresholds and hands string arrays to the fragments.
 */
package com.valmelia.module.multi.ui.activity.sugerlist;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.NetworkUtils;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.model.model.bean.SugarBean;
import com.valmelia.library.model.model.bean.SugarListBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.ActivitySugarManageLayoutBinding;
import com.valmelia.module.multi.luckbaby.sugar.SugarColumnFragment;
import com.valmelia.module.multi.luckbaby.sugar.SugarLineFragment;
import com.valmelia.module.multi.luckbaby.sugar.SugarListFragment;
import com.valmelia.library.common.widget.ViewPagerAdapter;
import com.valmelia.module.urine.ui.dialog.UrinalysisDateRangeDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.protocol.TimeUtils;

import app.callback.ErrorCallback;

import com.alibaba.android.arouter.facade.annotation.Route;

import message.MessageHelper;

@Route(path = "/multi/sugar_manager_activity")
public class SugarManageActivity extends BaseActivity<SugarManageViewModel, ActivitySugarManageLayoutBinding> implements View.OnClickListener {

    /**
     * Rebuilt by each renderRecords call; timestamps, shortDates and bloodSugarValues get one
     * entry per record, so the same index describes the same record in each.
     */
    public ArrayList<String> shortDates = null;
    public ArrayList<String> timestamps = null;
    public ArrayList<String> bloodSugarValues = null;
    public ArrayList<String> extraValues = null;
    public ArrayList<String> normalValues = null;
    public ArrayList<String> highValues = null;
    public ArrayList<String> lowValues = null;
    /**
     * Day strings made by DateUtils.longToStringY; every fetch, the date dialog and the null
     * checks in applyDateRange read these two fields.
     */
    public String startDate = null;
    public String endDate = null;
    /**
     * Set by setThresholdsForType; renderRecords counts a reading below lowThreshold as low, one
     * from lowThreshold to highThreshold inclusive as normal, and anything above as high.
     */
    public float lowThreshold;
    public float highThreshold;
    /**
     * fragment
     */
    public SugarLineFragment lineFragment;
    public SugarColumnFragment columnFragment;
    public SugarListFragment listFragment;
    /**
     * The order of this list is the ViewPager page order and matches the radioButtons index: 0
     * line chart, 1 column chart, 2 list.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public ViewPagerAdapter pagerAdapter;
    public ArrayList<RadioButton> radioButtons;
    public String[] timeArray, dateLabelArray, bloodSugarValueArray, extraValueArray;
    /**
     * One more than the selected tab position, and sent with every request; it starts at 1, the
     * first tab.
     */
    public int queryType = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sugar_manage_layout;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void init() {
        setKeepLoadingVisible(false);
        //初始化时间
        startDate = DateUtils.longToStringY(DateUtils.getNextDayDate(System.currentTimeMillis(), -7));
        endDate = DateUtils.getDate();
        //初始化样式
        initView();
        // initView must run first, because showPage indexes radioButtons, which initView creates.
        showPage(0);
        //数据观察
        viewModel.getSugarListData().observe(this, new Observer<SugarListBean>() {
            @Override
            public void onChanged(SugarListBean sugarBeans) {
                dismissProgressHud();
                // A null bean, a null list or an empty list shows the empty state, and
                // renderRecords is not called, so the fragments keep whatever data they had.
                if (sugarBeans != null && sugarBeans.getList() != null && sugarBeans.getList().size() > 0) {
                    binding.loadingView.showContent();
                    //倒序
                    List<SugarBean> records = new ArrayList<>(sugarBeans.getList());
                    Collections.reverse(records);
                    renderRecords(records);
                } else {
                    binding.loadingView.showEmpty();
                }
            }
        });
        // On a failed request only the progress HUD is hidden; the loading view keeps its current
        // state.
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String msg, int code) {
                dismissProgressHud();
            }
        });
        //创建并加入自定义tab布局
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            CustomBoldTextView tvText = new CustomBoldTextView(context);
            binding.tabLayout.getTabAt(i).setCustomView(styleTabView(tvText, binding.tabLayout.getTabAt(i).getText().toString(), i == 0));
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The old custom view is cleared and replaced with a freshly styled one;
                // selectPosition then switches the query type and fetches the current range again.
                tab.setCustomView(null);
                CustomBoldTextView newTv = styleTabView(new CustomBoldTextView(context), tab.getText().toString(), true);
                tab.setCustomView(newTv);
                selectPosition(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
                CustomBoldTextView newTv = styleTabView(new CustomBoldTextView(context), tab.getText().toString(), false);
                tab.setCustomView(newTv);
                LogUtil.e("TabPoint:" + tab.getPosition() + "onTabUnselected");
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                LogUtil.e("TabPoint:" + tab.getPosition() + "onTabReselected");
            }
        });
        // A refresh from the loading view calls loadData, which resets the range to the last seven
        // days.
        setupLoadingView();
    }

    @Override
    public void setupViews() {
        binding.tvWeek.setOnClickListener(this);
        binding.tvMonth.setOnClickListener(this);
        binding.etDateTime.setOnClickListener(this);
    }

    private void setupLoadingView() {
        binding.loadingView.setLoadingViewListener(new LoadingView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
    }

    @Override
    public void loadData() {
        // The stored range is reset to the last seven days first, so every request sent here
        // asks for the same range that the week button shows.
        startDate = DateUtils.longToStringY(DateUtils.getNextDayDate(System.currentTimeMillis(), -7));
        endDate = DateUtils.getDate();
        // Reapplies the thresholds for the current tab; selectPosition also issues its own fetch
        // when the network is available.
        selectPosition(queryType - 1);
        updateRangeButtons(1);
        fetchSugarData(startDate, endDate);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvWeek) {
            // When checkNetworkTip returns false, neither the button styles nor the stored range
            // change.
            if (NetworkUtils.checkNetworkTip()) {
                //更新按钮点击样式
                updateRangeButtons(1);
                // Both ends of the range are stored, so a later tab switch reuses this range.
                startDate = DateUtils.longToStringY(DateUtils.getNextDayDate(System.currentTimeMillis(), -7));
                endDate = DateUtils.getDate();
                fetchSugarData(startDate, endDate);
            }
        } else if (id == R.id.tvMonth) {
            if (NetworkUtils.checkNetworkTip()) {
                //更新按钮点击样式
                updateRangeButtons(2);
                // The month range is thirty days back to today.
                startDate = DateUtils.longToStringY(DateUtils.getNextDayDate(System.currentTimeMillis(), -30));
                endDate = DateUtils.getDate();
                fetchSugarData(startDate, endDate);
            }
        } else if (id == R.id.etDateTime) {
            // No network check happens here; it is done in the dialog callback once a range is
            // picked.
            showDateRangeDialog();
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void applyDateRange() {
        // Either missing end shows a message and stops before any request is made.
        if (startDate == null) {
            MessageHelper.getInstance().show(context, null, getResources().getString(R.string.select_start_date));
            return;
        }
        if (endDate == null) {
            MessageHelper.getInstance().show(context, null, getResources().getString(R.string.select_end_date));
            return;
        }
        //更新按钮点击样式
        binding.tvWeek.setBackground(getResources().getDrawable(R.drawable.shape_left_semicircle_white_bg));
        binding.tvWeek.setTextColor(getResources().getColor(R.color.app_style_color));
        binding.tvMonth.setBackground(getResources().getDrawable(R.drawable.shape_right_semicircle_white_bg));
        binding.tvMonth.setTextColor(getResources().getColor(R.color.app_style_color));
        fetchSugarData(startDate, endDate);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void updateRangeButtons(int selectType) {
        // Choosing a preset clears the custom-range text, so only one of the three range controls
        // looks active.
        binding.etDateTime.setText("");
        if (selectType == 1) {
            binding.tvWeek.setBackground(getResources().getDrawable(R.drawable.shape_left_semicircle_pink_4_bg));
            binding.tvWeek.setTextColor(getResources().getColor(R.color.white));

            binding.tvMonth.setBackground(getResources().getDrawable(R.drawable.shape_right_semicircle_white_bg));
            binding.tvMonth.setTextColor(getResources().getColor(R.color.app_style_color));
        } else if (selectType == 2) {
            binding.tvWeek.setBackground(null);
            binding.tvWeek.setBackground(getResources().getDrawable(R.drawable.shape_left_semicircle_white_bg));
            binding.tvWeek.setTextColor(getResources().getColor(R.color.app_style_color));

            binding.tvMonth.setBackground(getResources().getDrawable(R.drawable.shape_right_semicircle_pink_4_bg));
            binding.tvMonth.setTextColor(getResources().getColor(R.color.white));
        }
    }

    private void showDateRangeDialog() {
        // If dateToStamp throws a NumberFormatException, that end and any end not yet parsed stay
        // 0 and are passed to the dialog as 0.
        long startStamp = 0, endStamp = 0;
        try {
            startStamp = DateUtils.dateToStamp(startDate);
            endStamp = DateUtils.dateToStamp(endDate);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        UrinalysisDateRangeDialogFragment dateRangeDialogFragment = new UrinalysisDateRangeDialogFragment(startStamp, endStamp);
        dateRangeDialogFragment.show(getSupportFragmentManager(), "DateRangeDialogFragment");
        dateRangeDialogFragment.setOnDateRangeSelectedListener(new UrinalysisDateRangeDialogFragment.OnDateRangeSelectedListener() {
            @Override
            public void onDateRangeSelected(long startDateTime, long endDateTime) {
                if (NetworkUtils.checkNetworkTip()) {
                    // The picked times are turned back into day strings that replace the stored
                    // range; applyDateRange then checks them and fetches.
                    startDate = DateUtils.longToStringY(startDateTime);
                    endDate = DateUtils.longToStringY(endDateTime);
                    binding.etDateTime.setText(startDate + " - " + endDate);
                    applyDateRange();
                }
            }
        });
    }

    private void selectPosition(int position) {
        new StringBuilder().append("-----------position= ").append(position);
        // Tab positions are 0-based and queryType is 1-based; for example, position 2 gives
        // queryType 3.
        queryType = position + 1;
        setThresholdsForType(position);
        // Without a network connection the type and thresholds still change, but no fetch is made.
        if (NetworkUtils.isNetworkAvailable()) {
            fetchSugarData(startDate, endDate);
        }
    }

    /**
     * Positions 0, 1, 3 and 5 use 3.3 to 5.3, and positions 2, 4, 6 and 7 use 4.4 to 6.7; any
     * other position leaves the previous thresholds. For example, at position 4 a reading of 6.8
     * counts as high.
     */
    public final void setThresholdsForType(int position) {
        switch (position) {
            case 0:
            case 1:
            case 3:
            case 5:
                lowThreshold = 3.3f;
                highThreshold = 5.3f;
                break;
            case 2:
            case 4:
            case 6:
            case 7:
                lowThreshold = 4.4f;
                highThreshold = 6.7f;
            default:
                break;
        }
    }

    private void initView() {
        radioButtons = new ArrayList<>();
        radioButtons.add(binding.rbLine);
        radioButtons.add(binding.rbColumn);
        radioButtons.add(binding.rbList);
        // This listener moves the ViewPager from the radio choice, and the page listener below
        // checks the radio button from the page, so the two stay in step.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkId) {
                if (checkId == R.id.rbLine) {
                    binding.viewPager.setCurrentItem(0);
                }
                if (checkId == R.id.rbColumn) {
                    binding.viewPager.setCurrentItem(1);
                }
                if (checkId == R.id.rbList) {
                    binding.viewPager.setCurrentItem(2);
                }
            }
        });
        lineFragment = new SugarLineFragment();
        fragments.add(lineFragment);
        columnFragment = new SugarColumnFragment();
        fragments.add(columnFragment);
        listFragment = new SugarListFragment();
        fragments.add(listFragment);
        // A limit of 2 keeps both neighbours of any page alive, so all three fragment pages are
        // retained at once.
        binding.viewPager.setOffscreenPageLimit(2);
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(0);
        binding.viewPager.setNoScroll(true);
        //ViewPager滑动状态监听
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page positions 0 to 2 index radioButtons directly, because both follow the same
                // order.
                radioButtons.get(position).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void showPage(int pos) {
        binding.viewPager.setCurrentItem(pos);
        radioButtons.get(pos).setChecked(true);
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.sugar_record);
    }

    /**
     * 获取网络记录
     */
    private void fetchSugarData(String startTime, String endTime) {
        // The HUD shown here is hidden by the LiveData observer or the error callback, whichever
        // fires.
        showProgressHud();
        // queryType is read at call time, so a fetch started by a tab switch uses the new type.
        viewModel.requestSugarList(startTime, endTime, queryType);
    }

    private void renderRecords(List<SugarBean> records) {
        if (records != null && records.size() > 0) {
            // The total is the number of records, followed by the times suffix.
            binding.tvTotalCount.setText(records.size() + getResources().getString(R.string.times));
            shortDates = new ArrayList<>();
            timestamps = new ArrayList<>();
            bloodSugarValues = new ArrayList<>();
            extraValues = new ArrayList<>();
            normalValues = new ArrayList<>();
            highValues = new ArrayList<>();
            lowValues = new ArrayList<>();
            for (SugarBean data : records) {
                String time = DateUtils.longToStringS(data.getCreateTime());
                // The stored value is divided by 100.0; for example, 560 becomes "5.6".
                String bloodSugar = data.getBloodSugar() / 100.0 + "";
                if (!TextUtils.isEmpty(time)) {
                    timestamps.add(time);
                } else {
                    timestamps.add("0");
                }
                // Turns a time in the "yyyy-MM-dd HH:mm:ss" form into a month-day label, and adds
                // "0" when the result is empty.
                String shortDate = TimeUtils.convertDate("yyyy-MM-dd HH:mm:ss", time, "MM-dd");
                if (!TextUtils.isEmpty(shortDate)) {
                    shortDates.add(shortDate);
                } else {
                    shortDates.add("0");
                }
                if (!TextUtils.isEmpty(bloodSugar)) {
                    bloodSugarValues.add(bloodSugar);
                } else {
                    bloodSugarValues.add("0");
                }
                // With thresholds of 3.3 and 5.3, a reading of 3.2 is low, 3.3 and 5.3 are normal,
                // and 5.4 is high.
                if (Float.valueOf(bloodSugar) < lowThreshold) {
                    lowValues.add(bloodSugar);
                } else if (Float.valueOf(bloodSugar) >= lowThreshold && Float.valueOf(bloodSugar) <= highThreshold) {
                    normalValues.add(bloodSugar);
                } else {
                    highValues.add(bloodSugar);
                }
            }
            int low = lowValues.size();
            int normal = normalValues.size();
            int high = highValues.size();
            binding.tvNormalCount.setText(normal + getResources().getString(R.string.times));
            binding.tvHighCount.setText(high + getResources().getString(R.string.times));
            binding.tvLowCount.setText(low + getResources().getString(R.string.times));
            // The line and column charts get the same short labels and values, while the list gets
            // the full timestamps.
            timeArray = timestamps.toArray(new String[timestamps.size()]);
            dateLabelArray = shortDates.toArray(new String[shortDates.size()]);
            bloodSugarValueArray = bloodSugarValues.toArray(new String[bloodSugarValues.size()]);
            extraValueArray = extraValues.toArray(new String[extraValues.size()]);
            // Data is not pushed to the fragments once the activity is finishing.
            if (!isFinishing()) {
                lineFragment.setData(dateLabelArray, bloodSugarValueArray);
                columnFragment.setData(dateLabelArray, bloodSugarValueArray);
                listFragment.setData(timeArray, bloodSugarValueArray, extraValueArray);
            }
        }

    }

    /**
     * Makes a new view when given null; a selected tab gets a pink background with white text, an
     * unselected one a white background with dark text, and both get 8dp by 3dp padding.
     */
    public final CustomBoldTextView styleTabView(CustomBoldTextView tabView, String tabText, boolean isSelected) {
        if (tabView == null) {
            tabView = new CustomBoldTextView(context);
        }
        tabView.setBackground(getResources().getDrawable(isSelected ? R.drawable.shape_round_pink_30_bg : R.drawable.shape_round_white_30_bg));
        tabView.setTextColor(isSelected ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_333333));
        tabView.setPadding(DisplayUtil.dp2px(8), DisplayUtil.dp2px(3), DisplayUtil.dp2px(8), DisplayUtil.dp2px(3));
        tabView.setText(tabText);
        return tabView;
    }

}
