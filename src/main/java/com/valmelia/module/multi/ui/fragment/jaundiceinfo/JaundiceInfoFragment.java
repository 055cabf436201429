/*
 * Shows a baby's jaundice readings as a record list and a trend chart, with a horizontal baby
 * picker, an unread-reply badge and a sync button in the title bar. initData reads the settings
 * and the user, builds the child fragments and observes the ViewModel's LiveData. When the baby
 * list arrives, changeBaby selects a baby and refreshBabyData asks the ViewModel for that baby's
 * server items and reply counter. The item observer saves each item through JaundiceDao and, one
 * second later, loadJaundiceData reads the local rows back, sorts them by time and pushes them to
 * both record lists and the chart. The sync button uploads local rows, and the upload result
 * reloads the lists. EventBus handlers on the main thread react to setting changes, baby-list
 * refreshes and replies; user, baby, warnLevel and lineUnit are shared by almost every method, and
 * a null baby makes most loading steps return early.
 */
package com.valmelia.module.multi.ui.fragment.jaundiceinfo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.config.DeviceSettingAccessor;
import app.config.UserManager;

import app.config.LocalStateStore;

import badge.BadgeFormatter;

import app.callback.ErrorCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.mikephil.charting.data.Entry;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.NetworkUtils;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.MultiItemBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.body.MultiDataBody;
import com.valmelia.library.model.model.body.MultiUploadBody;
import com.valmelia.library.model.model.event.BabyInfoEvent;
import com.valmelia.library.model.model.event.JaundiceSettingEvent;
import com.valmelia.library.room.bean.JaundiceBean;
import com.valmelia.library.share.model.event.MonitorReplyEvent;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.FragmentJaundiceInfoLayoutBinding;
import com.valmelia.module.multi.luckbaby.jaundice.JaundiceLineFragment;
import com.valmelia.module.multi.luckbaby.jaundice.JaundiceRecordFragment;
import com.valmelia.module.multi.ui.adapter.BabyItemAdapter;
import com.valmelia.module.multi.ui.adapter.MyViewPagerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.database.dao.JaundiceDao;

@Route(path = "/multi/jaundice_info_fragment")
public class JaundiceInfoFragment extends BaseFragment<JaundiceInfoViewModel, FragmentJaundiceInfoLayoutBinding>
        implements View.OnClickListener {

    /**
     * Implemented by the host. onClick fires onAddClick from the right title button and onRefresh
     * from the sync button, and each needs a passing network check.
     */
    public interface RefreshCallback {
        void onAddClick();

        void onRefresh();

    }

    public RefreshCallback refreshCallback;

    public void setRefreshCallback(RefreshCallback refreshCallback) {
        this.refreshCallback = refreshCallback;
    }

    /**
     * A count of 0 or less hides the badge. Counts up to 99 are shown as they are, and any larger
     * count is shown as "99", so 150 displays "99". onClick passes 0 to hide it when the reply
     * screen is opened.
     */
    public void updateBadge(int count) {
        binding.pointText.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        binding.pointText.setText(count <= 99 ? "" + count : "99");
    }


    public static JaundiceInfoFragment newInstance() {
        return new JaundiceInfoFragment();
    }

    /**
     * The chart's position in the pager, because initPager adds lineFragment second.
     * onScreenSizeChanged forces this page in wide mode.
     */
    public static final int LINE_TAB_INDEX = 1;

    /**
     * Read from UserManager in initData. uploadJaundiceData, refreshOnChartValue and
     * loadJaundiceData return early while it is null.
     */
    public UserInfoBean user;
    /**
     * The selected child. It is set by changeBaby and setBabyAndRefresh, and cleared when the baby
     * list comes back empty.
     */
    public BabyInfoBean baby;
    /**
     * Loaded from getJaundiceUnitOrDefault with a default of 0. It is passed to the record
     * fragments at creation and again through setState.
     */
    public int warnLevel;
    /**
     * Loaded from getJaundiceStandardOrDefault with a default of 0. lineFragment receives it only
     * through newInstance, so a later change reaches the chart only when the fragment is rebuilt.
     */
    public int lineUnit;

    public BabyItemAdapter babyAdapter;
    public LinearLayoutManager babyLayoutManager;
    /**
     * The list last delivered by the ViewModel. changeBaby flips the choice flags on these same
     * objects before handing the list back to the adapter.
     */
    public List<BabyInfoBean> babyList;
    public List<Fragment> pageFragments;

    /**
     * Page 0 of the pager.
     */
    public JaundiceRecordFragment recordFragment;
    /**
     * A second record list placed directly in the R.id.fragment container. It gets the same data
     * as recordFragment and sits in the side panel that wide mode makes visible.
     */
    public JaundiceRecordFragment hiddenRecordFragment;
    public JaundiceLineFragment lineFragment;
    public MyViewPagerAdapter pagerAdapter;

    /**
     * Request code for the baby picker. onActivityResult uses it to tell the picker apart from the
     * reply screen, which is launched with 100.
     */
    public final int babyRequestCode = 2;

    public ArrayList<RadioButton> tabButtons;


    /**
     * 1440 hours, which is 60 days. loadJaundiceData applies the same upper bound to chart points
     * as a literal.
     */
    public final int MAX_AGE_HOURS = 1440;

    /**
     * Remembers the page picked through the radio group, so narrow mode can return to it after
     * wide mode has forced the chart page.
     */
    public int currentTab = 0;

    public RotateAnimation syncAnimation;

    /**
     * Index 0 is the list and any other index is the chart. A background resource of 0 clears the
     * highlight from the inactive button.
     */
    private void switchTab(int index) {
        currentTab = index;
        binding.listRadioButton.setBackgroundResource(index == 0 ? R.drawable.shape_round_pink_5_layout : 0);
        binding.waveRadioButton.setBackgroundResource(index != 0 ? R.drawable.shape_round_pink_5_layout : 0);
        binding.viewPager.setCurrentItem(index);
    }

    /**
     * Spins the sync icon one full turn in 500 ms around its centre. With a repeat count of 1 it
     * plays twice, so each tap gives about one second of rotation. Each call builds a new
     * animation that replaces the previous one.
     */
    private void startSyncAnimation() {
        syncAnimation = new RotateAnimation(
                0, 359f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        syncAnimation.setDuration(500);
        syncAnimation.setInterpolator(new LinearInterpolator());
        syncAnimation.setRepeatCount(1);
        syncAnimation.setRepeatMode(Animation.RESTART);

        binding.titleInclude.rightMoreButton.startAnimation(syncAnimation);
    }



    /**
     * Builds the upload body from local rows and hands it to the ViewModel. The result comes back
     * through the getJaundiceList observer, and a failure comes back through the ErrorCallback.
     */
    private void uploadJaundiceData(String fileUrl) {

        // Both user and baby must be set, even though only the user id is used in the query below.
        if (baby == null || user == null) return;

        MultiUploadBody body = new MultiUploadBody();

        // The query is by user id only, so rows of every child on this account go into the upload,
        // not just the selected baby's.
        List<JaundiceBean> list = JaundiceDao.queryByUser(context, user.getId(), false);

        List<MultiDataBody> tocList = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {

            // Copies five fields per row. The local row id and the upload flag are not sent.
            MultiDataBody tocBean = new MultiDataBody();

            tocBean.setChildId(list.get(i).getChildId());
            tocBean.setMode(list.get(i).getMode());
            tocBean.setPosition(list.get(i).getPosition());
            tocBean.setTime(list.get(i).getTime());
            tocBean.setValue(list.get(i).getValue());

            tocList.add(tocBean);
        }

        // An empty result shows a hint and returns before any loading indicator or toast muting,
        // so nothing is left to undo.
        if (tocList.size() == 0) {
            ToastUtils.showSafeToast(getString(R.string.tips_monitor_upload_long_click_empty_text));
            return;
        }
        // The sync button passes an empty string here.
        body.setContent(fileUrl);

        if (tocList.size() > 0) {
            body.setTallanor(tocList);
        }

        // Toasts stay muted while the request runs. The jaundice-list observer and the error
        // callback both switch them back on, so either outcome restores them.
        showLoading();
        ToastUtils.setIsShow(false);

        viewModel.uploadJaundice(body);
    }

    /**
     * Sets up the horizontal baby picker. Tapping an item selects that baby, posts a BabyInfoEvent
     * with refresh set to true, and scrolls the tapped item to 200 px from the start.
     */
    private void initBabyList() {

        babyAdapter = new BabyItemAdapter(context, false, 5);

        // 横向排列
        babyLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

        binding.tabRecycler.setLayoutManager(babyLayoutManager);
        binding.tabRecycler.setAdapter(babyAdapter);

        babyAdapter.setOnItemClickListener((position, babyInfoBean) -> {

            // A tap that delivers no bean is ignored, so the selection is unchanged and no event
            // is posted.
            if (babyInfoBean == null) {

                return;
            }

            changeBaby(babyInfoBean);

            // If this fragment is registered on EventBus, its own updateBabyInfo also receives
            // this event and reloads the baby list. The list observer then reselects the stored
            // baby id.
            EventBus.getDefault().post(new BabyInfoEvent(true, babyInfoBean));

            if (null != babyLayoutManager) {
                babyLayoutManager.scrollToPositionWithOffset(position, 200);
            }
        });
    }

    /**
     * This must run after user, warnLevel and lineUnit are read, because each child fragment is
     * created with them. The side-panel list is committed through its own child transaction, and
     * the two pager pages are owned by the adapter.
     */
    private void initPager() {
        hiddenRecordFragment = JaundiceRecordFragment.newInstance(user,warnLevel,true);
        FragmentTransaction trans = getChildFragmentManager().beginTransaction();
        trans.add(R.id.fragment, hiddenRecordFragment);
        trans.commit();

        tabButtons = new ArrayList<>();
        tabButtons.add(binding.waveRadioButton);
        tabButtons.add(binding.listRadioButton);

        pageFragments = new ArrayList<>();

        recordFragment = JaundiceRecordFragment.newInstance(user,warnLevel,true);
        pageFragments.add(recordFragment);

        lineFragment = JaundiceLineFragment.newInstance(user,lineUnit,true);
        lineFragment.setPointSelectListener(new JaundiceLineFragment.PointSelectListener() {
            @Override
            public void onPointSelected(String timeLabel, float value) {
                
            }
        });
        pageFragments.add(lineFragment);


        // With only two pages, this limit keeps both the list and the chart created, so the set
        // and reload calls made on them reach live fragments.
        binding.viewPager.setOffscreenPageLimit(2);
        pagerAdapter = new MyViewPagerAdapter(getChildFragmentManager(), pageFragments);
        binding.viewPager.setAdapter(pagerAdapter);

        binding.viewPager.setCurrentItem(0);

        binding.viewPager.setNoScroll(true);
    }

    /**
     * The adapter must exist before the baby list arrives, because the list observer only fills a
     * non-null adapter. refreshBabyData does nothing until a baby has been chosen.
     */
    @Override
    public void lazyLoadData() {

        binding.titleInclude.titleText.setText(getString(R.string.title_record_fragment_title));
        binding.titleInclude.leftButton.setVisibility(View.GONE);
        binding.titleInclude.rightButton.setVisibility(View.VISIBLE);
        binding.titleInclude.rightButton.setImageResource(R.mipmap.icon_message_pink);

        binding.titleInclude.rightMoreButton.setImageResource(R.mipmap.icon_sync);
        binding.titleInclude.rightMoreButton.setVisibility(View.VISIBLE);

        initBabyList();

        viewModel.loadBabyInfoList();
        refreshBabyData();
    }

    /**
     * Text comes from BadgeFormatter, and a count of 0 or less hides the view.
     */
    @SuppressLint("SetTextI18n")
    public void setUnreadCount(int count) {

        if (count > 0) {

            binding.titleInclude.unreadText.setVisibility(View.VISIBLE);

            binding.titleInclude.unreadText.setText("" + BadgeFormatter.format(count));

        } else {
            binding.titleInclude.unreadText.setVisibility(View.GONE);
        }
    }

    /**
     * Every click target goes to onClick, which tells them apart by view id. The radio group maps
     * rbList to page 0 and rbLine to page 1.
     */
    @Override
    public void initView() {
        binding.changeLayout.setOnClickListener(this);
        binding.titleInclude.rightMoreButton.setOnClickListener(this);
        binding.titleInclude.rightButton.setOnClickListener(this);
        binding.babyInfoLayout.setOnClickListener(this);

        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbList) {
                    switchTab(0);
                } else if (checkedId == R.id.rbLine) {
                    switchTab(1);
                }
            }
        });
    }

    @Override
    public ViewModelStoreOwner getViewModelOwner() {
        return this;
    }

    /**
     * A true state switches to wide mode. It hides the tabs, shows the trend label and the side
     * panel with hiddenRecordFragment, and forces the chart page. A false state restores the page
     * saved in currentTab.
     */
    @Override
    public void onScreenSizeChanged(boolean state) {
        if (state) {
            binding.radioGroup.setVisibility(View.GONE);
            binding.trendText.setVisibility(View.VISIBLE);
            binding.fragmentLayout.setVisibility(View.VISIBLE);

            binding.viewPager.setCurrentItem(LINE_TAB_INDEX);

            int smallGap = getResources().getDimensionPixelSize(R.dimen.dp_7);
            int bigGap = getResources().getDimensionPixelSize(R.dimen.dp_15);
            int pinkGap = getResources().getDimensionPixelSize(R.dimen.dp_20);

            // Panel sizes depend on topLayout's measured height, so they are set after the next
            // layout pass. The listener removes itself on its first callback, so it runs once per
            // call.
            binding.topLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            binding.topLayout
                                    .getViewTreeObserver()
                                    .removeOnGlobalLayoutListener(this);

                            // Each panel is 80% of topLayout's height, so a height of 1000 px
                            // gives 800 px panels. Both panels use the same weight of 1.0. Outer
                            // edges get the 20 dp gap, inner edges the 7 dp gap, and both tops the
                            // 15 dp gap.
                            int fullHeight = binding.topLayout.getHeight();
                            int panelHeight = (int) (fullHeight * 0.8); //控制图表占最外围比例

                            //左面板
                            LinearLayout.LayoutParams leftLp =
                                    new LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            panelHeight,1.0f);
                            leftLp.setMargins(pinkGap, bigGap, smallGap, 0);
                            binding.fragmentLayout.setLayoutParams(leftLp);

                            //右面板
                            LinearLayout.LayoutParams rightLp =
                                    new LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            panelHeight,
                                            1.0f);
                            rightLp.setMargins(smallGap, bigGap, pinkGap, 0);
                            binding.waveLayout.setLayoutParams(rightLp);



                        }
                    });
        } else {
            binding.viewPager.setCurrentItem(currentTab);
            binding.radioGroup.setVisibility(View.VISIBLE);
            binding.trendText.setVisibility(View.GONE);
            binding.fragmentLayout.setVisibility(View.GONE);
        }

    }

    /**
     * @param timeVal 时间值
     * @param value   黄疸值
     */
    public void refreshOnChartValue(float timeVal, float value) {

        // The live point reaches the chart first, even when context, user or baby is missing. The
        // later steps reload both record lists from the local rows of the current baby.
        if (lineFragment != null) {
            lineFragment.appendLivePoint(timeVal,value,1);
        }

        if (context == null) return;

        if (user == null || baby == null) return;

        List<JaundiceBean> list = JaundiceDao.queryByBaby(context, user.getId(), baby.getId());


        if (list != null) {

            List<JaundiceBean> scheme = sortByTime(list);
            if (recordFragment != null) {
                recordFragment.setLocalRecords(scheme);
            }

            if (hiddenRecordFragment != null) {
                hiddenRecordFragment.setLocalRecords(scheme);
            }

        }
    }

    /**
     * Sorts the given list in place by ascending time, with equal times comparing as 0, and
     * returns the same instance. Both record fragments therefore receive one shared list object.
     */
    public List<JaundiceBean> sortByTime(List<JaundiceBean> schemeBeans) {
        Collections.sort(schemeBeans, new Comparator<JaundiceBean>() {
            @Override
            public int compare(JaundiceBean o1, JaundiceBean o2) {
                return o1.getTime() > o2.getTime() ? 1 : (o1.getTime() < o2.getTime() ? -1 : 0);
            }
        });
        return schemeBeans;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result is handled. A picker result that carries data selects the returned
        // baby. Any other OK result, such as from the reply screen launched with 100, reloads the
        // reply counter.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == babyRequestCode && data != null) {

                // If the "Model" extra is absent, changeBaby receives null and ignores it.
                BabyInfoBean info = (BabyInfoBean) data.getSerializableExtra("Model");

                changeBaby(info);

            } else {

                if (baby != null) {
                    viewModel.loadCounter(baby.getId(), 5);
                }
            }
        }
    }

    /**
     * Reads the local rows for the current user and baby, sorts them by time, refreshes both
     * record lists, and redraws the chart after clearing its highlight.
     */
    @SuppressLint("Range")
    private void loadJaundiceData() {

        if (user == null || baby == null) return;


        List<JaundiceBean> list =
                JaundiceDao.queryByBaby(context, user.getId(), baby.getId());


        Logger.getInstance().info("获取宝宝数据>>> userId：" + user.getId() + " babyId：" + baby.getId());


        if (list != null) {

            Logger.getInstance().info("获取宝宝数据>>> data:" + list.size());

            List<JaundiceBean> scheme = sortByTime(list);

            if (recordFragment != null) {
                recordFragment.setLocalRecords(scheme);
            }

            if (hiddenRecordFragment != null) {
                hiddenRecordFragment.setLocalRecords(scheme);
            }

            if (lineFragment != null) {
                lineFragment.clearHighlight();
                List<Entry> entries = new ArrayList<>();
                for (int i = 0; i < scheme.size(); i++) {
                    // 转成 Entry
                    float bld = (float) NumberUtils.div(scheme.get(i).getValue(), 100.0, 1);
                    float xHours = hoursBetween(baby.getBirthday(), scheme.get(i).getTime());
                    entries.add(new Entry(xHours, bld));

                    // Only readings strictly after the first whole hour and before hour 1440 are
                    // plotted, and only when the chart exists. A reading taken 30 minutes after
                    // birth gives x = 0 and is skipped.
                    if (xHours > 0 && xHours < (1440) && lineFragment.getChart() != null) {
                        lineFragment.addPoint(lineFragment.getChart(), xHours , bld,1);
                    }
                }
            }
        }
    }



    /**
     * 返回 timeVal 与 birthday 之间相差的小时数
     */
    private int hoursBetween(long birthday, long timeVal) {
        // Both timestamps pass through DateUtils.convertTimeMillis before they are subtracted.
        // Integer division truncates, so 90 minutes gives 1 hour, and a time before the birthday
        // gives zero or a negative number.
        long birthdayMs = DateUtils.convertTimeMillis(birthday);
        long timeMs     = DateUtils.convertTimeMillis(timeVal);

        // 计算毫秒差，并换算成小时
        long diffMs = timeMs - birthdayMs;
        return (int) (diffMs / (1000L * 60L * 60L));
    }

    @Override
    public void onClick(View v) {

        // Rapid repeat taps are dropped before any branch runs.
        if(CheckDoubleClick.isFastDoubleClick()){
            return;
        }


        // The baby picker is started for a result with babyRequestCode, and the result is handled
        // in onActivityResult.
        if (v.getId() == R.id.llBabyInfo) {

            ARouter.getInstance().build("/thermometer/choice_baby_activity")
                    .withString("TitleText", "宝宝信息")
                    .withInt("State", 0)
                    .withBoolean("Boolean", true)

                    .navigation(((Activity) context), babyRequestCode);

        } else if (v.getId() == R.id.llChange) {

            // The badge is cleared as soon as the reply screen opens. The counter observer only
            // sets it again for positive counts.
            updateBadge(0);

            ARouter.getInstance().build("/multi/multi_reply_activity")
                    .withInt("State", 5)
                    .withSerializable("Model",baby)
                    .navigation((Activity) context, 100);


        } else {

            //同步
            if (v.getId() == R.id.img_right_btn_more) {
                // Everything in the sync path is skipped when the network check fails. Upload, the
                // host callback and the list reloads run back to back, so the reloads do not wait
                // for the upload result; the upload observer reloads the lists again when it
                // arrives.
                if (NetworkUtils.checkNetworkTip()){
                    startSyncAnimation();

                    uploadJaundiceData("");

                    if (refreshCallback != null) {
                        refreshCallback.onRefresh();
                    }
                    if (recordFragment != null) {
                        recordFragment.reloadData();
                    }

                    if (hiddenRecordFragment != null) {
                        hiddenRecordFragment.reloadData();
                    }

                }

            } else {

                // Adding a record also needs a network check and is delegated entirely to the
                // host.
                if (v.getId() == R.id.img_right_btn) {
                    if (NetworkUtils.checkNetworkTip()){
                        if (refreshCallback != null) {
                            refreshCallback.onAddClick();
                        }
                    }

                }
            }
        }

    }

    /**
     * Ignores null and does nothing while the fragment is not attached. It marks only the entry
     * whose id matches as chosen. If no entry matches, the picker scrolls to position 0.
     */
    public final void changeBaby(BabyInfoBean info) {

        if (info == null || !isAdded()) return;

        Logger.getInstance().info("选择宝宝>>> name：" + info.getName() + " id：" + info.getId());

        baby = info;

        int selectedIndex = 0;

        if (babyList != null && !babyList.isEmpty()) {

            for (int i = 0; i < babyList.size(); i++) {
                babyList.get(i).setChoice(false);

                if (info.getId() == babyList.get(i).getId()) {
                    babyList.get(i).setChoice(true);
                    selectedIndex = i;
                }
            }
        }

        if (null != babyAdapter) {
            babyAdapter.setData(babyList);
        }

        binding.tabRecycler.scrollToPosition(selectedIndex);

        // Persisting the id lets the next baby-list load reselect this baby.
        LocalStateStore.setLastBabyId(info.getId());

        // Loads the new baby's data once the selection and the stored id are updated.
        refreshBabyData();
    }

    /**
     * Requests the server item list and the reply counter (sub-type 5), and passes the baby to all
     * three child fragments. The loading indicator appears only when the network is available, and
     * the item observer, counter observer or error callback dismisses it.
     */
    public final void refreshBabyData() {

        if (baby != null) {

            viewModel.loadItemList(baby.getId());
            viewModel.loadCounter(baby.getId(), 5);

            if (recordFragment != null) {
                recordFragment.setBabyInfo(baby);
            }

            if (hiddenRecordFragment != null) {
                hiddenRecordFragment.setBabyInfo(baby);
            }

            if (lineFragment != null) {
                lineFragment.setBabyInfo(baby);
            }

            if (NetworkUtils.isNetworkAvailable()) {
                showLoading();
            }
        }
    }



    /**
     * Re-reads both settings only when the event is marked as a setting change. The chart's curves
     * are reset, and both record lists get the new warnLevel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSetting(JaundiceSettingEvent event) {

        if (event != null) {

            if (event.isSetting()) {

                warnLevel = DeviceSettingAccessor.getJaundiceUnitOrDefault(0);
                lineUnit = DeviceSettingAccessor.getJaundiceStandardOrDefault(0);

                 if (lineFragment != null) {
                     lineFragment.resetCurves();
                 }

                 if (recordFragment != null) {
                     recordFragment.setState(warnLevel);
                 }

                if (hiddenRecordFragment != null) {
                    hiddenRecordFragment.setState(warnLevel);
                }
            }
        }
    }

    @Override
    public void refreshData() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_jaundice_info_layout;
    }

    /**
     * A refresh flag reloads the baby list, and the list observer then reapplies the stored
     * selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBabyInfo(BabyInfoEvent event) {

        if (event == null) return;

        if (event.isRefresh()) {
            viewModel.loadBabyInfoList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMonitorRecord(MonitorReplyEvent event) {

        if (event == null) return;

        if (event.isReply()) {

            // Only replies of sub-type 5, the same type passed to loadCounter, refresh the badge
            // count.
            if (event.getSubType() == 5) {

                if (baby != null) {
                    viewModel.loadCounter(baby.getId(), 5);
                }

            }
        }
    }

    /**
     * The settings and the user must be read before initPager, because the child fragments are
     * created with them. The observers then use this fragment as their lifecycle owner.
     */
    @Override
    public void initData() {

        setUseEventBus(true);

        setAlwaysLoad(true);

        warnLevel = DeviceSettingAccessor.getJaundiceUnitOrDefault(0);
        lineUnit = DeviceSettingAccessor.getJaundiceStandardOrDefault(0);

        user = UserManager.getUserInfo();

        initPager();
        viewModel.getBabyInfoList().observe(this, new Observer<List<BabyInfoBean>>() {
            @Override

            public void onChanged(List<BabyInfoBean> babyInfoBeans) {

                // A stored id of 0 selects the first baby. A stored id missing from the list
                // leaves the previous selection untouched, and because the loop does not stop on a
                // match, duplicate ids would select twice.
                int babyId = LocalStateStore.getLastBabyId();

                if (babyInfoBeans != null && !babyInfoBeans.isEmpty()) {

                    babyList = babyInfoBeans;

                    if (null != babyAdapter) babyAdapter.setData(babyList);

                    if (babyId != 0) {

                        for (int i = 0; i < babyInfoBeans.size(); i++) {

                            if (babyId == babyInfoBeans.get(i).getId()) {

                                changeBaby(babyInfoBeans.get(i));
                            }
                        }

                    } else {

                        changeBaby(babyInfoBeans.get(0));
                    }

                    binding.babyLayout.setVisibility(View.VISIBLE);

                } else {

                    // With no babies, the selection is cleared and null is passed to every child
                    // fragment so they drop the old baby.
                    baby = null;

                    binding.babyLayout.setVisibility(View.GONE);

                    if (recordFragment != null) {
                        recordFragment.setBabyInfo(baby);
                    }

                    if (hiddenRecordFragment != null) {
                        hiddenRecordFragment.setBabyInfo(baby);
                    }

                    if (lineFragment != null) {
                        lineFragment.setBabyInfo(baby);
                    }
                }
            }
        });

        // Each server item is stored locally, marked as uploaded and tagged with the current user
        // id. One second later the local rows are read back into the views; this happens even for
        // a null or empty result, so existing local rows are still shown.
        viewModel.getItemList().observe(this, new Observer<List<MultiItemBean>>() {
            @Override
            public void onChanged(List<MultiItemBean> data) {

                dismissLoading();
                ToastUtils.setIsShow(true);


                if (data != null) {
                    if (data.size() > 0) {

                        for (int i=0;i<data.size();i++){
                            JaundiceBean bean = new JaundiceBean();
                            bean.setUpload(true);
                            bean.setChildId(data.get(i).getChildId());
                            bean.setId(data.get(i).getId());
                            bean.setMode(data.get(i).getMode());
                            bean.setPosition(data.get(i).getPosition());
                            bean.setTime(data.get(i).getTime());
                            bean.setValue(data.get(i).getValue());
                            if (user != null) {
                                bean.setUserId(user.getId());
                            }
                            JaundiceDao.save(context,bean);
                            LogUtil.e("保存数据>>>getJaundiceList>>>");
                        }
                    }
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadJaundiceData();
                    }
                },1000);

            }
        });

        // A count of 0 leaves a badge that is already shown, because only positive counts update
        // it.
        viewModel.getCounterData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                dismissLoading();

                if (integer > 0) {
                    updateBadge(integer);
                }
            }
        });

        // A non-null result means the upload succeeded. The lists reload only for fragments that
        // are still attached.
        viewModel.getJaundiceList().observe(this, new Observer<List<JaundiceBean>>() {
            @Override
            public void onChanged(List<JaundiceBean> data) {

                dismissLoading();
                ToastUtils.setIsShow(true);

                if (data != null) {

                    ToastUtils.showSafeToast(getString(R.string.uploaded_success_please_wait));

                    if (recordFragment != null && recordFragment.isAdded()){

                        recordFragment.reloadData();

                    }
                    if (hiddenRecordFragment != null && hiddenRecordFragment.isAdded()) {
                        hiddenRecordFragment.reloadData();
                        }
                }


            }
        });

        // Any failure only removes the loading indicator and unmutes toasts; no message is shown
        // from here.
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String err, int code) {
                dismissLoading();
                ToastUtils.setIsShow(true);
            }
        });
    }

    /**
     * Reloads both record lists and asks the chart to save its record.
     */
    public void refreshAllFragments(){
        if (recordFragment != null) {
            recordFragment.reloadData();
        }
        if (hiddenRecordFragment != null) {
            hiddenRecordFragment.reloadData();
        }

        if (lineFragment != null){
            lineFragment.saveRecord();
        }
    }

    /**
     * Unlike changeBaby, this does not update the picker, store the id or request server data, and
     * the chart fragment does not receive the baby. A null argument is ignored.
     */
    public void setBabyAndRefresh(BabyInfoBean baby){
        if (baby != null){
            this. baby = baby;
            if (recordFragment != null){
                recordFragment.setBabyInfo(baby);
            }
            if (hiddenRecordFragment != null){
                hiddenRecordFragment.setBabyInfo(baby);
            }

        }
    }

}
