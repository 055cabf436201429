/*
 * Lets the user pick either a last menstrual period date or a due date, then shows the gestational
 * week and the due date. The state is selectedTab plus selectedDate, kept in due-date form: tab 0
 * converts picked dates with DateUtils.calculateExpect and converts back with
 * calculateLastMenstruation for display. Clicks go through onClick, where the tabs call selectTab,
 * the date field opens the bottom-sheet picker, and the button calls showResult.
 */
package com.valmelia.module.main.ui.activity.calculator;

import android.text.Html;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.ActivityGestationalWeekCalculatorLayoutBinding;
import com.valmelia.module.widget.ui.dialog.ChildbirthCalculatorBottomDialogFragment;

import java.util.Date;

@Route(path = "/main/week_calculator_activity")
public class GestationalWeekCalculatorActivity extends BaseActivity<GestationalWeekCalculatorViewModel, ActivityGestationalWeekCalculatorLayoutBinding> implements View.OnClickListener {
    /**
     * The tab whose form tvContent shows, 0 for last menstruation and 1 for due date, and
     * updateDateText keeps it in step.
     */
    public int selectedTab;
    /**
     * Epoch milliseconds in due-date form, where 0 means unset and is tested as such by
     * showResult, showPickerDialog and updateDateText.
     */
    public long selectedDate;

    @Override
    public void loadData() {
        String text = "<font color='#666666'>" + getString(R.string.home_monitor_default_week_text) + "</font>" +
                "<font color='#FF85A8'>" + getString(R.string.home_monitor_default_week_day_text) + "</font>";
        binding.tvTip.setText(Html.fromHtml(text));
    }

    /**
     * 更新顶部图片
     * @param isWide
     */
    @Override
    public void onScreenSizeChanged(boolean isWide) {
        // Wide screens get the wide variant of the header background.
        binding.ivTop.setImageResource(isWide ?
                R.mipmap.bg_week_top_wide :
                R.mipmap.bg_week_top);
    }

    @Override
    public void setupViews() {
        binding.ivBack.setOnClickListener(this);
        binding.tvContent.setOnClickListener(this);
        binding.tvBtn.setOnClickListener(this);
        binding.tabLastMenstruation.setOnClickListener(this);
        binding.tabDueDate.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gestational_week_calculator_layout;
    }

    @Override
    public void init() {
        initDefaultTab();
    }

    /**
     * 初始化默认 Tab
     */
    private void initDefaultTab() {
        // Starts on the last-menstruation tab, and because selectedDate is still 0 the field shows
        // the hint.
        selectTab(0);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.tvContent){
            showPickerDialog(selectedTab);
        } else if(id == R.id.ivBack){
            finish();
        } else if(id == R.id.tvBtn){
            showResult();
        } else if(id == R.id.tabLastMenstruation){
            selectTab(0);
        } else if(id == R.id.tabDueDate){
            selectTab(1);
        }

    }


    /**
     * 展示孕产计算结果
     */
    public final void showResult() {
        // Nothing is shown until a date has been picked, so pressing the button first leaves the
        // result hidden.
        if (0L != selectedDate) {
            binding.layoutResult.setVisibility(View.VISIBLE);
            binding.tvWeek.setText(DateUtils.getCycle(selectedDate));

            String timeDateFormat = getString(R.string.time_date_format);
            // Appends a full-width colon, then the stored date formatted with the time_date_format
            // pattern.
            binding.tvDue.setText(String.valueOf(getString(R.string.personal_duedate_manager_title_1) + "：" + DateUtils.longToString(selectedDate, timeDateFormat)));
        }
    }



    /**
     * 选择Tab
     * @param index
     */
    public final void selectTab(int index) {
        // Switching tabs keeps selectedDate, so a date already picked is shown again in the other
        // tab's form instead of being cleared.
        updateDateText(index);
        updateTabStyles(index);
    }

    /**
     * 展示选择时间对话框
     * @param tab
     */
    public final void showPickerDialog(int tab) {
        // Hides any earlier result, because a new pick makes it stale until the button is pressed
        // again.
        binding.layoutResult.setVisibility(View.GONE);

        ChildbirthCalculatorBottomDialogFragment dialog = new ChildbirthCalculatorBottomDialogFragment(tab);
        dialog.show(getSupportFragmentManager(), "ChildbirthCalculatorBottomDialogFragment");
        dialog.setCancelable(true);

        long initTime;
        // Seeds the picker in the tab's own form: 0 when nothing is set, the derived
        // last-menstruation date on tab 0, or the stored date itself on tab 1.
        if (0L == selectedDate) {
            initTime = 0L;
        } else {
            if (tab == 0) {
                initTime = DateUtils.calculateLastMenstruation(new Date(selectedDate));
            } else {
                initTime = selectedDate;
            }
        }

        dialog.setInitialDate(initTime);
        dialog.setTitleRes(R.string.gravid_monitor_screen_date_hint);
        dialog.setCloseIcon(R.mipmap.icon_arrow_left_gray);

        dialog.setListener(new ChildbirthCalculatorBottomDialogFragment.DateSelectListener() {
            @Override
            public void onDateSelected(Date date) {
                if (tab == 0) {
                    // A date picked on tab 0 is stored after conversion with calculateExpect, so
                    // selectedDate keeps one form for both tabs.
                    selectedDate = DateUtils.calculateExpect(date);
                } else {
                    selectedDate = date.getTime();
                }

                // Refreshes only the field text, and the result layout stays hidden until
                // showResult runs.
                updateDateText(tab);
                dialog.dismiss();
            }

            @Override
            public void cancel() {

            }
        });
    }

    public final void updateDateText(int tab) {
        // The tab is recorded here, so the picker callback, which also calls this method, keeps
        // selectedTab consistent.
        selectedTab = tab;
        String defaultHintStr = getString(R.string.gravid_monitor_screen_date_hint);
        String timeDateFormat = getString(R.string.time_date_format);

        if (0L == selectedDate) {
            binding.tvContent.setText(defaultHintStr);
        } else {
            if (tab == 0) {
                long timestamp = DateUtils.calculateLastMenstruation(new Date(selectedDate));
                binding.tvContent.setText(DateUtils.longToString(timestamp, timeDateFormat));
            } else {
                binding.tvContent.setText(DateUtils.longToString(selectedDate, timeDateFormat));
            }
        }
    }


    /**
     * 样式更新方法
     * @param index
     */
    public final void updateTabStyles(int index) {
        // 样式定义
        final int selectedTextColor = getResources().getColor(R.color.app_style_color);
        final int unselectedTextColor = getResources().getColor(R.color.color_666666);

        // 更新Tab状态
        {
            // Exactly one tab gets the style color when the index is 0 or 1, and any other index
            // greys out both tabs.
            binding.tvTabLastMenstruation.setTextColor(index == 0 ? selectedTextColor : unselectedTextColor);
            binding.tvTabDueDate.setTextColor(index == 1 ? selectedTextColor : unselectedTextColor);
        }

        // 更新线条状态
        {
            // INVISIBLE rather than GONE keeps the space of the unselected indicator, so the tab
            // row does not shift.
            binding.indicatorTabLastMenstruation.setVisibility(index == 0 ? View.VISIBLE : View.INVISIBLE);
            binding.indicatorTabDueDate.setVisibility(index == 1 ? View.VISIBLE : View.INVISIBLE);
        }

    }
}
