/*
 * Shows a doctor's profile, service stats, consultation button and bookable time slots, and opens
 * the text consultation screen for a chosen slot. Loading runs through the view model: results
 * from loadDoctorDetails arrive in the LiveData observer, which calls showDoctorDetails. That
 * method fills the profile, takes button and notice wording from the shared consultation config,
 * builds one tab per schedule day and passes the chosen day's slots to updateSchedules. The fields
 * period, selectedDate and schedules hold the filter state that tab selection, the
 * morning/afternoon switch and the slot adapter all share. Pull-to-refresh, an appointment event
 * and an expired slot all reload the same details.
 */
package com.valmelia.module.consultation.ui.activity.consultation;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.IndicatorDrawable;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.layout.LayoutUtils;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.model.model.bean.ConsultationConfigBean;
import com.valmelia.library.model.model.bean.DoctorDetailsBean;
import com.valmelia.library.model.model.bean.DoctorSchedulesBean;
import com.valmelia.library.model.model.bean.DoctorSchedulesListBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.event.AppointmentEvent;
import com.valmelia.library.model.model.event.BackHomeEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.consultation.R;
import com.valmelia.module.consultation.databinding.ActivityConsultationLayoutBinding;
import com.valmelia.module.consultation.ui.adapter.SchedulesAdapter;
import com.valmelia.module.consultation.ui.dialog.DoctorInfoDialogFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import image.ImageLoader;

import app.callback.ErrorCallback;

/**
 * ARouter maps this path to the activity, and other screens open it by building the same path
 * string.
 */
@Route(path = "/inquiry/report_activity")
public class ConsultationActivity extends BaseActivity<ConsultationViewModel, ActivityConsultationLayoutBinding> implements View.OnClickListener {

    private final int requestCode = 10001;

    //每次问诊时长
    private int minutePerCall;
    //医生信息
    private DoctorDetailsBean doctorDetails;
    //排班信息
    private List<DoctorSchedulesBean> schedules = new ArrayList<>();
    //用户选择上午或下午，默认没选中
    private int period = -1;
    //问诊按钮标题
    private String buttonTip = "";
    //按钮标题
    private String button = "";
    //选择的时间下标
    private int selectedTabIndex = 0;
    /**
     * One bold label view that is moved onto whichever date tab is selected. onTabUnselected
     * clears it from the previous tab, and both the tab listener and the posted runnable create it
     * lazily.
     */
    private CustomBoldTextView tabTextView;
    //当前选择的时间
    private long selectedDate;

    //时间表适配器
    private SchedulesAdapter schedulesAdapter;


    /**
     * Sets up the title bar, wires the view model's details LiveData and error callback, then
     * builds the refresh header and the slot grid. Either result of a load dismisses the progress
     * HUD, so each showProgressHud before loadDoctorDetails is closed by one of these two
     * callbacks.
     */
    @Override
    public void init() {
        binding.includeTitle.tvTitle.setText(getString(R.string.inquire_doctor));
        binding.includeTitle.tvTitle.setTextColor(getResources().getColor(R.color.color_333333));
        binding.includeTitle.imgLeftBtn.setImageResource(R.mipmap.icon_arrow_left);
        binding.includeTitle.tvRightBtn.setText(getString(R.string.inquire_my_consultation));
        binding.includeTitle.tvRightBtn.setTextColor(getResources().getColor(R.color.app_style_color));
        binding.includeTitle.tvRightBtn.setVisibility(View.VISIBLE);
        binding.includeTitle.tvRightBtn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);

        // Every emitted bean repaints the screen through showDoctorDetails. This covers the first
        // load, pull-to-refresh, an expired slot and an appointment event.
        viewModel.getDoctorDetails().observe(this, new Observer<DoctorDetailsBean>() {
            @Override
            public void onChanged(DoctorDetailsBean bean) {
                dismissProgressHud();
                showDoctorDetails(bean);
            }
        });

        // A failure only closes the HUD, and the screen keeps whatever it showed before.
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String msg, int errorCode) {
                dismissProgressHud();
            }
        });

        //设置刷新
        setupRefreshLayout();
        //设置排班列表
        setupScheduleAdapter();
    }

    /**
     * Registers this activity as the one click handler for the header buttons and sections, and
     * onClick dispatches by view id.
     */
    @Override
    public void setupViews() {
        //添加点击事件
        binding.section4Layout.setOnClickListener(this);
        binding.section2Layout.setOnClickListener(this);
        binding.includeTitle.layoutLeftBtn.setOnClickListener(this);
        binding.includeTitle.layoutRightBtn.setOnClickListener(this);
        binding.containerLayout.setOnClickListener(this);
        binding.labelText1.setOnClickListener(this);
        binding.cardLayout.setOnClickListener(this);
    }


    /**
     * Sets the morning/afternoon filter from DateUtils.timeSlot before the first request, so the
     * first slots shown already match the current part of the day. At this point schedules is
     * still empty, so switchPeriod restyles the switch and leaves the no-slot message visible.
     */
    @Override
    public void loadData() {
        switchPeriod(DateUtils.timeSlot());
        showProgressHud();
        viewModel.loadDoctorDetails();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consultation_layout;
    }


    @SingleClick
    @Override
    public void onClick(View v) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.layout_left_btn) {
            finish();
        } else if (v.getId() == R.id.llTop) {
            // llTop selects the morning slots (period 0) and llBottom the afternoon slots (period
            // 1). switchPeriod ignores a tap on the period already shown.
            switchPeriod(0);
        } else if (v.getId() == R.id.llBottom) {
            switchPeriod(1);
        } else if (v.getId() == R.id.layout_right_btn) {
            //问诊记录
            ARouter.getInstance().build("/inquiry/record_activity").navigation();
        } else if (v.getId() == R.id.btnConsultation) {
            //跳转图文问诊界面
            goToGraphicConsultation();
        } else if (v.getId() == R.id.layoutDoctor) {
            showDoctorInfoDialog();
        }
    }

    @Override
    public String getPageTitle() {
        return "";
    }

    /**
     * 刷新以及加载监听
     */
    private void setupRefreshLayout() {
        // Pull-to-refresh reloads details without the HUD. A fixed one-second timer stops the
        // spinner rather than the load result, so a slow response can arrive after the header has
        // closed.
        binding.refreshLayout.setRefreshHeader(new CustomMaterialHeader(context));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.loadDoctorDetails();
                //加载完成
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Stops the header only if it is still spinning when the delay ends.
                        if (binding.refreshLayout != null && binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh();
                        }
                    }
                }, 1000);
            }
        });
    }

    /**
     * 时间段选择监听
     */
    private void setupScheduleAdapter() {
        //初始化时间段列表
        schedulesAdapter = new SchedulesAdapter(context);
        //网格布局(2列)
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        //设置适配器
        binding.recyclerView.setAdapter(schedulesAdapter);

        //适配器监听
        schedulesAdapter.setListener(new SchedulesAdapter.OnScheduleClickListener() {
            // Taps on slots whose balance quantity is zero or less are ignored. For an open slot,
            // the choice flag is set across the whole day list, so exactly one bean in schedules
            // is marked even though the grid shows only the morning or afternoon subset. For
            // example, tapping position 1 of the afternoon grid marks that bean and clears all the
            // others.
            @Override
            public void onItemClick(int position) {
                //判断是否为可选
                if (schedulesAdapter.getSchedules().get(position).getBalanceQuantity() > 0) {
                    //刷新选择
                    for (int i = 0; i < schedules.size(); i++) {
                        // The identity comparison works because the filtered list handed to the
                        // adapter is built from the same bean objects that updateSchedules stored
                        // in schedules.
                        schedules.get(i).setChoice(schedules.get(i) == schedulesAdapter.getSchedules().get(position));
                    }
                    //更新选择
                    schedulesAdapter.selectPosition(position);
                }
            }
        });

    }


    /**
     * 跳转图文问诊界面
     */
    private void goToGraphicConsultation() {
        //判断时间段是否选择
        if (schedulesAdapter != null && schedulesAdapter.getSelectedSchedule() != null) {
            // The selection is read from the adapter, not from the choice flags. If the slot's end
            // time, built in updateSchedules from the tab date and its end time, has already
            // passed, details are reloaded with the HUD and an expired toast is shown instead.
            // Otherwise the slot, doctor and price travel as Serializable extras under the keys
            // Model, DoctorInfo and PriceInfo, which the receiving screen must read by the same
            // names.
            DoctorSchedulesBean bean = schedulesAdapter.getSelectedSchedule();
            //判断是否过期
            if (bean.getEndDateTime() < System.currentTimeMillis()) {
                showProgressHud();
                viewModel.loadDoctorDetails();
                ToastUtils.showSafeToast(getString(R.string.im_expired));
            } else {
                //携带时间段信息 跳转图文问诊界面
                ARouter.getInstance().build("/inquiry/graphic_activity")
                        .withSerializable("Model", bean)//时间段信息
                        .withSerializable("DoctorInfo", doctorDetails.getDoctor())//医生信息
                        .withSerializable("PriceInfo", doctorDetails.getPrice())//价格信息
                        .navigation();
            }
        } else {
            // With no selected slot the user is only prompted to pick a time.
            ToastUtils.showSafeToast(getString(R.string.inquire_choice_time));
        }
    }

    /**
     * 动态添加问诊须知
     */
    private void addNoticeView(String content) {
        // Inflates one notice row without attaching it, so its margins can be set before addView.
        // Any {min} in the text becomes minutePerCall: "each call lasts {min} minutes" with 15
        // gives "each call lasts 15 minutes". minutePerCall must therefore be set before this
        // runs, as showDoctorDetails does.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_point_content_layout, binding.section1Layout, false);
        TextView tvPointContent = itemView.findViewById(R.id.tvContent);
        tvPointContent.setText(content.replace("{min}", String.valueOf(minutePerCall)));
        //设置均间距
        LayoutUtils.setRelativeLayoutMargin(itemView.findViewById(R.id.layout), DisplayUtil.dp2px(10), DisplayUtil.dp2px(5), DisplayUtil.dp2px(10), DisplayUtil.dp2px(5));
        binding.section1Layout.addView(itemView);
    }

    /**
     * 跳转医生信息弹窗界面
     */
    private void showDoctorInfoDialog() {
        // Opens the doctor dialog only after details containing a doctor have loaded, so taps
        // before then do nothing.
        if (doctorDetails != null && doctorDetails.getDoctor() != null) {
            DoctorInfoDialogFragment dialogFragment = new DoctorInfoDialogFragment( doctorDetails.getDoctor());
            dialogFragment.show(getSupportFragmentManager(), "DoctorInfoDialogFragment");
        }
    }

    /**
     * 动态设置日期
     *
     * @param dateList 日期列表
     */
    private void setupDateTabs(List<DoctorSchedulesListBean> dateList) {
        // Builds one tab per schedule day, labelled "today", "tomorrow" or the weekday, with MM-dd
        // on a second line, and shows the first day's slots. Today and tomorrow are matched by
        // comparing the longToStringY day strings of the tab date against now and now plus one
        // day. A null or empty list leaves the existing tabs and selectedDate untouched, but the
        // strip is still restyled and the listener replaced.
        String name;
        String week;
        if (dateList != null && dateList.size() > 0) {
            binding.tabLayout.removeAllTabs();

            //处理日期转换
            for (int i = 0; i < dateList.size(); i++) {
                long date = dateList.get(i).getDate();
                if (DateUtils.longToStringY(dateList.get(i).getDate()).equals(DateUtils.longToStringY(System.currentTimeMillis()))) {
                    name = getString(R.string.im_today) + "\n" + DateUtils.longToString(date, "MM-dd");
                } else if (DateUtils.longToStringY(dateList.get(i).getDate()).equals(DateUtils.longToStringY(DateUtils.getNextDayDate(System.currentTimeMillis(), 1)))) {
                    name = getString(R.string.im_tomorrow) + "\n" + DateUtils.longToString(date, "MM-dd");
                } else {
                    week = DateUtils.getWeek(date, getString(R.string.week));
                    name = week + "\n" + DateUtils.longToString(date, "MM-dd");
                }
                //设置日期选择按钮(默认选中第一份)
                TabLayout.Tab tab = binding.tabLayout.newTab();
                tab.setText(name);
                binding.tabLayout.addTab(tab);
            }

            //第一份日期数据标记排班日期，刷新排班信息
            selectedDate = dateList.get(0).getDate();
            // The first day is loaded directly here because the tab listener set below is not yet
            // attached while the tabs are being added.
            updateSchedules(dateList.get(0).getList(), selectedDate);
        }

        //设置日期选择，字体颜色与背景设置
        LinearLayout linearLayout = (LinearLayout) binding.tabLayout.getChildAt(0);
        // The TabLayout's first child is taken as the LinearLayout holding the tab views, so the
        // dividers appear between date tabs.
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.shape_line_h_ccc));
        linearLayout.setDividerPadding(DisplayUtil.dp2px(10));
        binding.tabLayout.setSelectedTabIndicator(new IndicatorDrawable(DisplayUtil.dp2px(18), getResources().getColor(R.color.app_style_color), getResources().getColor(R.color.app_style_color)));
        //设置点击事件（选择日期效果）
        binding.tabLayout.clearOnTabSelectedListeners();
        // The old listener is cleared first, so only this listener, capturing this call's
        // dateList, reacts to tab changes. Selecting a later day forces morning through
        // switchPeriod(0), which re-filters the previous day's slots. The lines after it then load
        // the new day, so the final grid shows the new day filtered by the current period.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //选中状态的日期字体颜色与背景色
                if (tabTextView == null) {
                    tabTextView = new CustomBoldTextView(context);
                }
                tabTextView.setTextAppearance(context, R.style.style_text_14_app);
                tabTextView.setGravity(Gravity.CENTER);
                tabTextView.setBoldSize(0.8f);
                tabTextView.setText(tab.getText());
                tab.setCustomView(tabTextView);
                selectedTabIndex = tab.getPosition();

                //非第一天时切换到上午
                if (selectedTabIndex > 0) {
                    switchPeriod(0);
                }

                //更新被选中日期的信息（排班信息）
                if (dateList != null && dateList.size() > tab.getPosition()) {
                    selectedDate = dateList.get(tab.getPosition()).getDate();
                    updateSchedules(dateList.get(tab.getPosition()).getList(), selectedDate);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Removing the custom view frees the shared tabTextView for the next selected tab
                // and brings back the default text on this one.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //设置日期选择按钮的默认选中效果
        binding.tabLayout.post(new Runnable() {
            @Override
            public void run() {
                // Posted so it runs after the new tabs are attached. While the tab count is at or
                // above selectedTabIndex, tab 0 is selected. Tab 0 then gets the bold custom view,
                // the same styling onTabSelected applies.
                TabLayout.Tab tab = binding.tabLayout.getTabAt(binding.tabLayout.getTabCount() < selectedTabIndex ? selectedTabIndex : 0);
                Objects.requireNonNull(tab).select();

                if (tabTextView == null) {
                    tabTextView = new CustomBoldTextView(context);
                }
                tabTextView.setTextAppearance(context, R.style.style_text_14_app);
                tabTextView.setGravity(Gravity.CENTER);
                tabTextView.setBoldSize(0.8f);
                tabTextView.setText(Objects.requireNonNull(binding.tabLayout.getTabAt(0)).getText());
                Objects.requireNonNull(binding.tabLayout.getTabAt(0)).setCustomView(tabTextView);
            }
        });
    }

    /**
     * 展示医生信息
     *
     * @param details 医生信息明细
     */
    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    private void showDoctorDetails(DoctorDetailsBean details) {
        // A null bean is ignored, and the last shown details stay on screen. A serviceState of 1
        // picks the in-service text, accent colour and pink dot, and any other value shows the
        // resting style. Gender 1 uses the male placeholder avatar, and any other value the female
        // one.
        if (details == null) {
            return;
        }
        doctorDetails = details;

        //医生信息
        if (details.getDoctor() != null) {
            binding.valueText2.setText(details.getDoctor().getName());//设置医生姓名
            binding.section3Layout.setVisibility(View.VISIBLE);//显示服务状态
            //设置判断服务状态(开启/休息)
            binding.valueText7.setText(getString(details.getDoctor().getServiceState() == 1 ? R.string.inquire_service_ing : R.string.inquire_service_not));
            //设置服务状态字体颜色
            binding.valueText7.setTextColor(getResources().getColor(details.getDoctor().getServiceState() == 1 ? R.color.app_style_color : R.color.color_999999));
            //设置服务状态底部背景
            binding.footerText.setBackground(getDrawable(details.getDoctor().getServiceState() == 1 ? R.drawable.shape_round_point_pink_bg : R.drawable.shape_round_point_gray_bg));
            binding.hintText.setText(details.getDoctor().getTitle());//设置职称
            binding.labelText4.setText(getString(R.string.inquire_practice) + details.getDoctor().getJobEffectiveTime() + getString(R.string.time_year));//设置从医年限
            binding.labelText2.setText(getString(R.string.placeholder_text) + details.getDoctor().getSpecialty());//设置擅长
            binding.labelText3.setText(getString(R.string.inquire_certificate) + " " + details.getDoctor().getJobNo());//设置医师执照编号
            //设置医生头像
            ImageLoader.loadImage(details.getDoctor().getAvatar(), binding.avatarImage, details.getDoctor().getGender() == 1 ? R.mipmap.icon_doctor_man : R.mipmap.icon_doctor_woman);

            //设置擅长展示（有数据则显示）
            if (!TextUtils.isEmpty(details.getDoctor().getSpecialty())) {
                // The collapsible specialty block is filled and shown only when a specialty
                // exists.
                binding.descriptionText.setCollapsibleText(R.mipmap.icon_field, details.getDoctor().getSpecialty(), 2, R.color.color_666666, R.color.color_333333);
                binding.descriptionText.setVisibility(View.VISIBLE);
                binding.descriptionText.requestLayout();
            }
            binding.dividerTop.setVisibility(View.VISIBLE);
        }

        //展示服务信息
        if (details.getService() != null) {
            // Counts become text by concatenation with an empty string, and the rate gets a
            // percent sign, so 98 shows as "98%".
            binding.valueText6.setText("" + details.getService().getCount());//服务患者数量
            binding.valueText3.setText("" + details.getService().getAcclaim());//患者好评
            binding.valueText4.setText(details.getService().getAcclaimRate() + "%");//患者好评率
        }

        //展示价格信息
        if (details.getPrice() != null) {
            // minutePerCall must be set before setupConsultationConfig, because the notice rows it
            // builds substitute this value for {min}. That call also refreshes button and
            // buttonTip, which the next steps fill in.
            minutePerCall = details.getPrice().getMinute();//会话时长（每次问诊时长）

            //问诊须知
            setupConsultationConfig();

            //提交按钮
            if (!TextUtils.isEmpty(buttonTip) && buttonTip.contains("{people}")) {
                // "{people}" in the tip is replaced by the price's people count: "{people} people
                // consulted" with 120 gives "120 people consulted". A tip without the placeholder
                // hides the line.
                String tip = buttonTip.replace("{people}", "" + details.getPrice().getPeople());
                binding.submitText.setText(tip);
                binding.submitText.setVisibility(View.VISIBLE);
            } else {
                binding.submitText.setVisibility(View.GONE);
            }

            //按钮详细内容展示
            if (!TextUtils.isEmpty(button)) {
                // The text before "(" becomes the name. The bracketed tail becomes the value after
                // {yuan} is replaced with NumberUtils.getDoubleTwo of the price and {min} with the
                // minutes, so "Chat ({yuan}/{min} min)" with 15 minutes gives "Chat " and
                // "(<price>/15 min)". The replaced text is written back into button, and
                // setupConsultationConfig resets it on the next load when the config supplies a
                // button. Without "(", the whole text is the name.
                if (button.contains("(")) {
                    String name = button.substring(0, button.indexOf("("));
                    binding.nameText.setText(name);
                    button = button.replace("{yuan}", String.valueOf(NumberUtils.getDoubleTwo(details.getPrice().getPrice())));
                    button = button.replace("{min}", String.valueOf(details.getPrice().getMinute()));
                    binding.valueText5.setText(button.substring(button.indexOf("(")));
                } else {
                    binding.nameText.setText(button);
                }
            }

        }

        //展示时间表
        if (details.getSchedules() != null) {
            // Only a non-null schedule list rebuilds the date tabs. A null list leaves the
            // previous tabs and slots on screen.
            setupDateTabs(details.getSchedules());
        }
    }

    /**
     * 展示排班信息(排班更新)
     *
     * @param list 排班信息
     * @param date 排班日期
     */
    private void updateSchedules(List<DoctorSchedulesBean> list, long date) {
        // With no list or no adapter, the no-slot message is shown instead of the grid. Otherwise
        // each slot's choice is cleared, and its absolute start and end times are built by joining
        // the day string of date with its HH:mm time and parsing with "yyyy-MM-dd HH:mm". For
        // example, a start of "09:30" becomes that day at 09:30. goToGraphicConsultation checks
        // expiry against the end value.
        if (list == null || schedulesAdapter == null) {
            binding.moreText.setVisibility(View.VISIBLE);//没有合适的排班信息
            binding.recyclerView.setVisibility(View.GONE);
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            //重置选择状态，所有选项都未选中
            list.get(i).setChoice(false);
            //设置排班开始时间
            list.get(i).setStartDateTime(DateUtils.dateToTimeMillis(DateUtils.longToStringY(date) + " " + list.get(i).getStartTime(), "yyyy-MM-dd HH:mm"));
            //设置排班结束时间
            list.get(i).setEndDateTime(DateUtils.dateToTimeMillis(DateUtils.longToStringY(date) + " " + list.get(i).getEndTime(), "yyyy-MM-dd HH:mm"));
        }

        //保存最终的排班内容
        schedules = list;

        //筛选展示的方式(上下午进行分割)
        List<DoctorSchedulesBean> schedules = new ArrayList<>();
        // The full day is kept in the schedules field so switchPeriod can re-filter it, while this
        // shadowing local list holds only the half shown. A slot joins the morning when its start
        // hour is below 12 and the afternoon at 12 or later, so "13:30" gives hour 13 and the
        // afternoon. While period is still -1, no slot matches.
        for (int i = 0; i < list.size(); i++) {
            try {
                int hour = Integer.parseInt(list.get(i).getStartTime().split(":")[0]);
                if (period == 0 && hour < 12) {
                    schedules.add(list.get(i));
                } else if (period == 1 && hour >= 12) {
                    schedules.add(list.get(i));
                }
            } catch (NumberFormatException e) {
                // A start time whose hour is not a number is logged and left out of both halves.
                e.printStackTrace();
            }
        }

        //展示分割完的数据
        if (schedules.size() > 0) {
            // An empty half shows the no-slot message instead of an empty grid, and the adapter's
            // data is not updated in that case.
            binding.moreText.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            schedulesAdapter.setData(schedules);
        } else {
            binding.moreText.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * 切换上/下午
     * @param type 0 上午，1 下午
     */
    private void switchPeriod(int type) {
        // The early return skips repeated taps on the same period, and because period starts at -1
        // the first call always applies. The two sections swap their white and rounded grey
        // backgrounds and the accent colour. The current day's slots are then filtered again,
        // which also clears every choice.
        if (period == type) {
            return;
        }
        period = type;
        binding.dividerBottom.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        binding.dividerMiddle.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        binding.section4Layout.setBackground(getResources().getDrawable(type == 0 ? R.drawable.shape_white_bg : R.drawable.shape_right_bottom_radius_f8_bg));
        binding.section2Layout.setBackground(getResources().getDrawable(type == 1 ? R.drawable.shape_white_bg : R.drawable.shape_right_top_radius_f8_bg));
        binding.valueText1.setTextColor(getResources().getColor(type == 0 ? R.color.app_style_color : R.color.color_999999));
        binding.priceText.setTextColor(getResources().getColor(type == 1 ? R.color.app_style_color : R.color.color_999999));
        updateSchedules(schedules, selectedDate);
    }

    /**
     * 设置问诊须知
     */
    private void setupConsultationConfig() {
        // Button wording, tip and notices are taken from the shared config only when it has a
        // non-empty button text; otherwise button and buttonTip keep their previous values. Up to
        // three ensure entries fill labelText5 to labelText7, and any further entries are ignored.
        // Notice rows are cleared and rebuilt only when at least one ensure entry exists, so
        // repeated loads do not stack duplicate rows.
        ConsultationConfigBean config = ConfigDataUtils.getInstance().getConsultationConfig();
        if (config != null && config.getDetail() != null && !TextUtils.isEmpty(config.getDetail().getButton())) {
            button = config.getDetail().getButton();
            buttonTip = config.getDetail().getButtonTip();
            if (config.getDetail().getEnsure() != null && config.getDetail().getEnsure().size() > 0) {
                binding.infoLayout.setVisibility(View.VISIBLE);
                binding.labelText5.setText(config.getDetail().getEnsure().get(0));
                if (config.getDetail().getEnsure().size() > 1) {
                    binding.labelText6.setText(config.getDetail().getEnsure().get(1));
                }
                if (config.getDetail().getEnsure().size() > 2) {
                    binding.labelText7.setText(config.getDetail().getEnsure().get(2));
                }
                //取消掉所有预留的描述项
                binding.section1Layout.removeAllViews();
                if (config.getDetail().getNotice() != null && config.getDetail().getNotice().size() > 0) {
                    for (int i = 0; i < config.getDetail().getNotice().size(); i++) {
                        addNoticeView(config.getDetail().getNotice().get(i));
                    }
                }
            } else {
                binding.infoLayout.setVisibility(View.GONE);
            }
        }
    }


    /**
     *  下单界面更新
     * @param event 下单实体类
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isAppointment(AppointmentEvent event) {
        // An appointment event flagged true reloads the doctor details without the HUD, so the
        // slots are rebuilt from fresh data.
        if (event != null && event.isAppointment()) {
            viewModel.loadDoctorDetails();
        }
    }

    /**
     * 返回首页
     * @param event 返回首页实体类
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backHome(BackHomeEvent event) {
        // A back-home event flagged true closes this screen.
        if (event != null && event.isBackHome() ){
            finish();
        }
    }
}
