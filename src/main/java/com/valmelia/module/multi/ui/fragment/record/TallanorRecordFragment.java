/*
 * Shows a baby's jaundice readings as a chart and a paged list, merging records fetched from the
 * server with readings still stored on the device. Choosing a baby from the baby strip, an
 * EventBus event or the cached child list stores its id and requests its server records. It also
 * redraws at once from the local database. The server reply later replaces cachedRecords and runs
 * refreshChart again. refreshChart rebuilds allRecords, which backs the chart points, the 10-item
 * list pages and every chart-to-record lookup. The sync button uploads all local readings and, on
 * success, deletes exactly those and reloads.
 */
package com.valmelia.module.multi.ui.fragment.record;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.config.UserInfoStore;

import app.callback.ErrorCallback;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.mikephil.charting.data.Entry;
import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.NetworkUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.TallanorIndexBean;
import com.valmelia.library.model.model.bean.TallanorRecordBean;
import com.valmelia.library.model.model.bean.MultiItemBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.body.UploadTallanorBody;
import com.valmelia.library.model.model.body.UploadTallanorListBody;
import com.valmelia.library.model.model.config.ClientUserInfoBean;
import com.valmelia.library.model.model.event.BabyInfoEvent;
import com.valmelia.library.model.model.event.JaundiceSettingEvent;
import com.valmelia.library.room.bean.JaundiceBean;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.FragmentTallanorRecordLayoutBinding;
import com.valmelia.module.multi.luckbaby.jaundice.JaundiceLineFragment;
import com.valmelia.module.multi.ui.activity.icterushorizontal.TallanorHorizontalActivity;
import com.valmelia.module.thermometer.ui.adapter.ThermometerBabyItemAdapter;
import com.valmelia.module.multi.ui.adapter.TallanorRecordAdapter;
import com.valmelia.module.multi.ui.fragment.tallanor.TallanorViewModel;

import app.config.ConfigRepository;
import app.config.DeviceSettingAccessor;
import app.config.UserManager;

import app.database.dao.JaundiceDao;

import badge.BadgeFormatter;

import jaundice.TallanorUtils;

import java.util.ArrayList;
import java.util.List;

import model.JaundiceRecord;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.config.LocalStateStore;

public class TallanorRecordFragment extends BaseFragment<TallanorViewModel, FragmentTallanorRecordLayoutBinding> implements View.OnClickListener {
    private ThermometerBabyItemAdapter babyAdapter;
    private RotateAnimation rotateAnimation;
    private List<BabyInfoBean> babyList;
    private OnAddClickListener addClickListener;
    private TallanorRecordAdapter recordAdapter;
    private BabyInfoBean currentBaby;
    private boolean fromMessage;
    /**
     * Id of the baby the latest record request was made for; record responses are dropped when
     * currentBaby no longer matches it.
     */
    private int selectedBabyId;
    private int unreadCount;
    private int unitType;
    private int levelSetting;
    private boolean isLoadingMore;
    private final int maxLines = 2;
    /**
     * 1-based page number into allRecords; reset to 1 by refreshChart and advanced by
     * loadNextPage.
     */
    private int pageIndex = 1;
    /**
     * Merged server and device records for the current baby; chart points, list pages and all
     * chart-to-record lookups read from it.
     */
    private List<JaundiceRecord> allRecords = new ArrayList<>();
    /**
     * Server records for the current baby, already converted with unitType; cleared when another
     * baby is chosen.
     */
    private List<JaundiceRecord> cachedRecords = new ArrayList<>();
    /**
     * Package-visible so ChartSelectionListener can skip callbacks while focusRecordOnChart is
     * moving the chart highlight.
     */
    boolean selecting;
    /**
     * Local beans sent by the last upload; only these are deleted when it succeeds.
     */
    private List<JaundiceBean> jaundiceRecords;
    private LinearLayoutManager babyLayoutManager;
    private JaundiceLineFragment lineFragment;
    /**
     * True from uploadRecords until its result or error arrives; gates the multi-item observer.
     */
    private boolean uploading;
    private UserInfoBean user;
    /**
     * True while the chart fills the screen and the baby strip, chart footer and record list are
     * hidden.
     */
    private boolean hidden;
    private boolean chartVisible;

    public static TallanorRecordFragment newInstance() {
        return new TallanorRecordFragment();
    }

    /**
     * The flag is stored under the "Boolean" argument key and read back in initData; it hides the
     * back button, shows the message icon and enables the add button.
     */
    public static TallanorRecordFragment newInstance(boolean fromMessage) {
        TallanorRecordFragment tallanorRecordFragment = new TallanorRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("Boolean", fromMessage);
        tallanorRecordFragment.setArguments(bundle);
        return tallanorRecordFragment;
    }

    @Override
    public void onScreenSizeChanged(boolean hidden) {
        this.hidden = hidden;
        binding.layoutBaby.setVisibility(hidden ? View.GONE : View.VISIBLE);
        binding.layoutChartBottom.setVisibility(hidden ? View.GONE : View.VISIBLE);
        binding.layoutRecords.setVisibility(hidden ? View.GONE : View.VISIBLE);

        ViewGroup.LayoutParams params = binding.frameOverlay.getLayoutParams();
        if (hidden) {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.titleBar.tvTitle.setText(getString(R.string.multi_jaundice_title));
        } else {
            params.height = (int) (220 * getResources().getDisplayMetrics().density);
            binding.titleBar.tvTitle.setText(getString(R.string.title_record_fragment_title));
        }
        binding.frameOverlay.setLayoutParams(params);
        showChart();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tallanor_record_layout;
    }

    @Override
    public void lazyLoadData() {
        // babyList is null until a baby list has been received, so the index is requested only
        // while none is held.
        if (babyList == null) {
            viewModel.loadIndex();
        }
        loadRecords();
    }

    @Override
    public void refreshData() {
        // Reloads only when getNeedLoadData() reports false and a baby is chosen.
        if (!getNeedLoadData() && currentBaby != null) {
            loadRecords();
        }
    }

    @Override
    public void initData() {
        setAlwaysLoad(true);
        setUseEventBus(true);
        if (getArguments() != null) {
            fromMessage = getArguments().getBoolean("Boolean");
        }
        // Unit and standard default to 0 when no setting is stored; setSetting re-reads them
        // later.
        unitType = DeviceSettingAccessor.getJaundiceUnitOrDefault(0);
        levelSetting = DeviceSettingAccessor.getJaundiceStandardOrDefault(0);
        user = UserManager.getUserInfo();

        // The adapters and chart fragment must exist before any observer runs, because setBabyList
        // and refreshChart use babyAdapter, recordAdapter and lineFragment, and updateRecordList
        // does not null-check recordAdapter.
        initTitle();
        initBabyList();
        initRecordList();
        initChart();
        initScrollListener();

        // Observed with this fragment as lifecycle owner, so this observer follows this
        // fragment's lifetime rather than the activity's.
        viewModel.getIndexData().observe(this, new Observer<TallanorIndexBean>() {
            @Override
            public void onChanged(TallanorIndexBean indexBean) {
                dismissLoading();
                if (indexBean != null) {
                    setBabyList(indexBean.getChildren());
                }
            }
        });
        viewModel.getRecordData().observe(this, new Observer<TallanorRecordBean>() {
            @Override
            public void onChanged(TallanorRecordBean recordBean) {
                dismissLoading();
                // Responses are ignored when currentBaby's id differs from selectedBabyId, the id
                // recorded when records were last requested.
                if (currentBaby != null && currentBaby.getId() != selectedBabyId) {
                    return;
                }
                if (recordBean != null) {
                    // Birthday 0 is passed to the conversion when no baby is chosen.
                    long birthday = currentBaby != null ? currentBaby.getBirthday() : 0;
                    cachedRecords = TallanorUtils.toSeriesFromBean(recordBean.getTallanorData(), birthday, unitType);
                } else {
                    cachedRecords = new ArrayList<>();
                }
                refreshChart();
            }
        });
        viewModel.getMultiItems().observe(this, new Observer<List<MultiItemBean>>() {
            @Override
            public void onChanged(List<MultiItemBean> result) {
                // Emissions are ignored unless this fragment started an upload, so a value the
                // ViewModel already holds never deletes local records.
                if (!uploading) {
                    return;
                }
                dismissLoading();
                ToastUtils.setIsShow(true);
                uploading = false;
                if (result != null) {
                    ToastUtils.showSafeToast(getString(R.string.uploaded_success_please_wait));
                    // On success the local copies of the uploaded readings are deleted and the
                    // server records requested again; without a baby only the chart is rebuilt.
                    deleteRecords();
                    if (currentBaby != null) {
                        selectedBabyId = currentBaby.getId();
                        viewModel.loadRecord(currentBaby.getId());
                    } else {
                        refreshChart();
                    }
                }
            }
        });
        viewModel.getCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                dismissLoading();
                if (count != null) {
                    setUnreadCount(count);
                }
            }
        });
        // Any request error ends the upload state, turns toasts back on and redraws from what is
        // held locally.
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String errorMsg, int errorCode) {
                dismissLoading();
                ToastUtils.setIsShow(true);
                uploading = false;
                refreshChart();
            }
        });
    }

    @Override
    public void initView() {
        binding.llSecond.setOnClickListener(this);
        binding.llFourth.setOnClickListener(this);
        binding.ivFirst.setOnClickListener(this);
        binding.titleBar.imgLeftBtn.setOnClickListener(this);
        binding.titleBar.imgRightBtnMore.setOnClickListener(this);
        binding.titleBar.layoutRightBtn.setOnClickListener(this);
    }

    /**
     * The host activity is returned as owner, so the ViewModel and its held LiveData values can be
     * shared with others using that activity.
     */
    @Override
    public ViewModelStoreOwner getViewModelOwner() {
        return requireActivity();
    }

    @Override
    public void onClick(View v) {
        // Taps in quick succession are dropped before any branch runs, so one double tap cannot
        // start two uploads or two navigations.
        if (CheckDoubleClick.isFastDoubleClick()) return;
        int id = v.getId();
        if (id == R.id.imgLeftBtn) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else if (id == R.id.llReply) {
            openReply();
        } else if (id == R.id.img_right_btn_more) {
            // The upload only starts when a network is available.
            if (NetworkUtils.checkNetworkTip()) {
                startRefreshAnimation();
                uploadRecords();
            }
        } else if (id == R.id.llBabyInfo) {
            // Request code 2 returns the picked baby to onActivityResult.
            ARouter.getInstance().build("/thermometer/choice_baby_activity").withInt("State", 0).navigation(getActivity(), 2);
        } else if (id == R.id.ivFullScreen) {
            // The records are handed over through a static setter as a copy, so later refreshes
            // here do not change what the landscape screen shows.
            TallanorHorizontalActivity.setCachedRecords(new ArrayList<>(allRecords));
            ARouter.getInstance().build("/multi/tallanor_horizontal_activity").withSerializable("UserInfo", user).withSerializable("Model", currentBaby).withInt("Int", unreadCount).navigation();
        } else if (id == R.id.layout_right_btn) {
            if (fromMessage && NetworkUtils.checkNetworkTip() && addClickListener != null) {
                addClickListener.onAddClick();
            }
        }
    }

    public void loadRecords() {
        // refreshChart runs first, so device records and the last server records show at once; the
        // server reply then triggers another refreshChart.
        refreshChart();
        if (currentBaby != null) {
            selectedBabyId = currentBaby.getId();
            viewModel.loadRecord(currentBaby.getId());
        }
    }

    public void setAddClickListener(OnAddClickListener addClickListener) {
        this.addClickListener = addClickListener;
    }

    public void setUnreadCount(int count) {
        unreadCount = count;
        binding.tvTitle.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        // Counts above 99 show "99": 120 shows 99 and 7 shows 7, while 0 hides the label.
        binding.tvTitle.setText(count <= 99 ? "" + count : "99");
    }

    @SuppressLint("SetTextI18n")
    public void setHeaderValue(int count) {
        if (count > 0) {
            binding.titleBar.tvMessageCount.setVisibility(View.VISIBLE);
            binding.titleBar.tvMessageCount.setText("" + BadgeFormatter.format(count));
        } else {
            binding.titleBar.tvMessageCount.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBabyInfo(BabyInfoEvent event) {
        // Only refresh events act: an event with a baby selects it, and one without reloads the
        // list from cached user info.
        if (event != null && event.isRefresh()) {
            if (event.getBabyInfo() != null) {
                selectBaby(event.getBabyInfo());
            } else {
                loadBabyFromCache();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Request 2 is the baby picker: its id is stored and the index reloaded, so setBabyList
        // picks that baby. Other OK results, such as request 100 from the reply screen, reload the
        // current baby's records.
        if (requestCode == 2 && data != null) {
            BabyInfoBean babyInfoBean = (BabyInfoBean) data.getSerializableExtra("Model");
            saveBabyInfo(babyInfoBean);
        } else if (currentBaby != null) {
            dismissLoading();
            viewModel.loadRecord(currentBaby.getId());
        }
    }

    private void initTitle() {
        binding.titleBar.tvTitle.setText(getString(R.string.title_record_fragment_title));
        binding.titleBar.imgLeftBtn.setVisibility(fromMessage ? View.GONE : View.VISIBLE);
        binding.titleBar.imgRightBtn.setVisibility(fromMessage ? View.VISIBLE : View.GONE);
        binding.titleBar.imgRightBtn.setImageResource(R.mipmap.icon_message_pink);
        binding.titleBar.imgRightBtnMore.setImageResource(R.mipmap.icon_sync);
        binding.titleBar.imgRightBtnMore.setVisibility(View.VISIBLE);
    }

    private void initBabyList() {
        babyAdapter = new ThermometerBabyItemAdapter(context);
        babyLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerViewSecond.setLayoutManager(babyLayoutManager);
        binding.recyclerViewSecond.setAdapter(babyAdapter);
        babyAdapter.setOnItemClickListener((position, babyInfo) -> onBabySelected(position, babyInfo));
    }

    private void initRecordList() {
        recordAdapter = new TallanorRecordAdapter(context);
        recordAdapter.setSelectable(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener((position, record) -> onRecordClicked(position, record));
    }

    private void initChart() {
        // The chart is built with the user and the standard read in initData.
        lineFragment = JaundiceLineFragment.newInstance(user, levelSetting, false);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.chartFragment, lineFragment);
        transaction.commitAllowingStateLoss();
        // Posted so it runs after the replace transaction has had a chance to create the chart
        // view; if the chart is still null then, setupChartListener returns and no tap listener is
        // attached.
        binding.frameOverlay.post(() -> setupChartListener());
    }

    private void initScrollListener() {
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onChartScrolled(v, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    private void onBabySelected(int position, BabyInfoBean babyInfo) {
        if (babyInfo != null) {
            selectBaby(babyInfo);
            // When this fragment is registered on EventBus it receives this event too; selectBaby
            // then sees the same id and only refreshes the strip.
            EventBus.getDefault().post(new BabyInfoEvent(true, babyInfo));
        }
    }

    private void setupChartListener() {
        if (lineFragment == null || lineFragment.getChart() == null) {
            return;
        }
        lineFragment.setRiskPanelVisible(true);
        lineFragment.setTapHighlightEnabled(true);
        // Taps on points now reach ChartSelectionListener, which maps them back to records.
        lineFragment.getChart().setOnChartValueSelectedListener(new ChartSelectionListener(this));
    }

    private void onRecordClicked(int position, JaundiceRecord record) {
        // List taps move the chart highlight and scroll the page back to its top.
        focusRecordOnChart(record, true);
    }

    private void onChartScrolled(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Load the next page when the scroll position nears the bottom
        if (v.getChildAt(0) != null && scrollY >= (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() - 40)) {
            loadNextPage();
        }
    }

    private void scrollToTop() {
        if (binding == null || binding.llFifth == null) {
            return;
        }
        binding.scrollView.smoothScrollTo(0, 0);
    }

    private void startRefreshAnimation() {
        // One 500 ms turn around the icon centre, repeated once, so the sync icon spins for about
        // one second.
        rotateAnimation = new RotateAnimation(0f, 359f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(500);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(1);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        binding.titleBar.imgRightBtnMore.startAnimation(rotateAnimation);
    }

    private void openReply() {
        // The unread count is reset to 0 before opening replies; request code 100 later reaches
        // the reload branch of onActivityResult.
        viewModel.setCount(0);
        ARouter.getInstance().build("/multi/tallanor_reply_activity").withInt("State", 5).withSerializable("UserInfo", user).withSerializable("Model", currentBaby).navigation((Activity) context, 100);
    }

    private void showEmptyView() {
        if (binding != null && binding.loadingView != null) {
            binding.loadingView.setEnum(LoadingView.LoadingEnum.TIP);
            binding.loadingView.setBackground(R.color.white);
            binding.loadingView.setVisibility(View.VISIBLE);
            binding.loadingView.setEmptyImage(R.mipmap.icon_multi_empty);
        }
    }

    private void loadBabyFromCache() {
        // The child list comes from UserInfoStore first and falls back to the client user info
        // when that is null or empty; a null result clears the baby and shows the empty view.
        List<BabyInfoBean> babies = UserInfoStore.getChildInfos();
        if (babies == null || babies.isEmpty()) {
            ClientUserInfoBean clientUserInfo = ConfigRepository.getClientUserInfo();
            if (clientUserInfo != null) {
                babies = clientUserInfo.getChildInfos();
            }
        }
        setBabyList(babies);
    }

    private void setBabyList(List<BabyInfoBean> babyInfoBeans) {
        // Copied so the reordering in updateBabyList leaves the caller's list alone; the baby
        // objects themselves are shared and get their choice flag changed.
        babyList = babyInfoBeans == null ? null : new ArrayList<>(babyInfoBeans);
        // The copy is kept before this check, so lazyLoadData will not request the index again
        // even if the view is gone now.
        if (!isAdded() || binding == null) {
            return;
        }
        if (babyList != null && !babyList.isEmpty()) {
            binding.layoutBaby.setVisibility(View.VISIBLE);
            // The last stored baby id wins, with 0 meaning none is stored; if that id is not in
            // the list, the first baby is used.
            int selectedId = LocalStateStore.getLastBabyId();
            BabyInfoBean selectedBaby = babyList.get(0);
            if (selectedId != 0) {
                for (BabyInfoBean item : babyList) {
                    if (item.getId() == selectedId) {
                        selectedBaby = item;
                        break;
                    }
                }
            }
            selectBaby(selectedBaby);
            return;
        }
        binding.layoutBaby.setVisibility(View.GONE);
        currentBaby = null;
        showEmptyView();
    }

    private void selectBaby(BabyInfoBean babyInfoBean) {
        if (babyInfoBean == null || !isAdded()) {
            return;
        }
        // Choosing the already current baby only stores its id and refreshes the strip; no records
        // are reloaded.
        boolean sameBaby = currentBaby != null && currentBaby.getId() == babyInfoBean.getId();
        currentBaby = babyInfoBean;
        LocalStateStore.setLastBabyId(babyInfoBean.getId());
        updateBabyList(babyInfoBean);
        if (sameBaby) {
            return;
        }
        // Old server records are cleared before the request, so the immediate refreshChart shows
        // only this baby's device records until the reply arrives.
        cachedRecords.clear();
        selectedBabyId = babyInfoBean.getId();
        viewModel.loadRecord(babyInfoBean.getId());
        refreshChart();
        // The unread count is queried only outside the message entry point.
        if (!fromMessage) {
            requestRecords();
        }
    }

    private void saveBabyInfo(@Nullable BabyInfoBean babyInfo) {
        if (babyInfo != null) {
            LocalStateStore.setLastBabyId(babyInfo.getId());
        }
        viewModel.loadIndex();
    }

    /**
     * Clears every choice flag, marks babies whose id matches and moves the last match to the
     * front, then scrolls to position 0 so the chosen baby is visible.
     */
    private void updateBabyList(BabyInfoBean selectedBaby) {
        if (babyList != null && !babyList.isEmpty()) {
            BabyInfoBean selectedItem = null;
            for (int i = 0; i < babyList.size(); i++) {
                BabyInfoBean info = babyList.get(i);
                info.setChoice(false);
                if (selectedBaby.getId() == info.getId()) {
                    info.setChoice(true);
                    selectedItem = info;
                }
            }
            // Move the selected baby to the front of the list
            if (selectedItem != null) {
                babyList.remove(selectedItem);
                babyList.add(0, selectedItem);
            }
        }
        if (babyAdapter != null) {
            babyAdapter.setData(babyList);
        }
        binding.recyclerViewSecond.scrollToPosition(0);
    }

    private void refreshChart() {
        if (!isAdded()) {
            return;
        }
        // Paging restarts at page 1 on every rebuild.
        pageIndex = 1;
        allRecords.clear();
        if (user != null && currentBaby != null) {
            // Device records for this user and baby are grouped by time and merged with
            // cachedRecords; the merged list replaces allRecords.
            List<JaundiceBean> jaundiceBeanList = JaundiceDao.queryByBaby(context, user.getId(), currentBaby.getId(), false);
            List<JaundiceRecord> deviceRecords = TallanorUtils.groupByTime(jaundiceBeanList, currentBaby.getBirthday(), unitType);
            allRecords = TallanorUtils.mergeSeries(cachedRecords, deviceRecords);
            updateRecordList(true);
            if (binding != null && binding.frameOverlay != null) {
                // Drawing is posted to the frame's message queue, so it runs after the current
                // work finishes.
                binding.frameOverlay.post(() -> drawRecords());
            }
        } else {
            showEmptyView();
        }
    }

    private void drawRecords() {
        if (lineFragment == null || currentBaby == null) {
            return;
        }
        // Each point carries a tag with the record time and site texts, so a tapped point can be
        // matched back to its record by exact time.
        lineFragment.clearHighlight();
        for (int i = allRecords.size() - 1; i >= 0; i--) {
            JaundiceRecord r = allRecords.get(i);
            float x = r.getX();
            float y = r.getY();
            if (lineFragment.getChart() != null) {
                JaundiceLineFragment.JaundiceEntryTag tag = buildHighlightTag(r);
                lineFragment.addPointWithTag(lineFragment.getChart(), x, y, 1, tag);
            }
        }
        if (lineFragment.getChart() != null) {
            lineFragment.setTapHighlightEnabled(true);
        }
        // After drawing, the first record is selected in the list and focused on the chart without
        // scrolling.
        if (!allRecords.isEmpty()) {
            selectRecord(allRecords.get(0), false);
        }
    }

    private void loadNextPage() {
        // Stops while a page is being added, or once the adapter holds every record.
        if (isLoadingMore || recordAdapter == null || recordAdapter.getItemCount() >= allRecords.size()) {
            return;
        }
        isLoadingMore = true;
        pageIndex++;
        updateRecordList(false);
    }

    private void updateRecordList(boolean replace) {
        if (allRecords.isEmpty()) {
            recordAdapter.setItemsWithUnit(new ArrayList<>(), unitType);
            showEmptyView();
            return;
        }
        binding.loadingView.showLoading();
        // Pages of 10 records
        int start = (pageIndex - 1) * 10;
        // With 25 records, page 3 gives start 20 and end min(30, 25) = 25, so 5 items are added;
        // page 4 gives start 30 and returns.
        int end = Math.min(start + 10, allRecords.size());
        if (start >= allRecords.size()) {
            isLoadingMore = false;
            return;
        }
        List<JaundiceRecord> pageItems = allRecords.subList(start, end);
        // replace sets the first page along with the unit; otherwise the page is appended. Both
        // pass a copy because subList is a view of allRecords, which refreshChart clears.
        if (replace) {
            recordAdapter.setItemsWithUnit(new ArrayList<>(pageItems), unitType);
        } else {
            recordAdapter.appendItems(new ArrayList<>(pageItems));
        }
        binding.loadingView.setVisibility(View.GONE);
        isLoadingMore = false;
    }

    private void showChart() {
        chartVisible = false;
        binding.frameOverlay.setVisibility(View.VISIBLE);
        // The footer stays hidden in full-screen mode.
        if (!hidden) {
            binding.layoutChartBottom.setVisibility(View.VISIBLE);
        }
    }

    private void selectRecord(JaundiceRecord record, boolean scrollToChart) {
        // The list row is selected first, then the chart is focused on the same record.
        selectInAdapter(record);
        focusRecordOnChart(record, scrollToChart);
    }

    private void focusRecordOnChart(JaundiceRecord record, boolean scrollToChart) {
        if (!isAdded() || binding == null) {
            return;
        }
        showChart();
        // With scrollToChart false the scroll position is kept, as when drawRecords selects the
        // first record.
        if (scrollToChart && binding != null && binding.scrollView != null) {
            binding.scrollView.post(() -> scrollToTop());
        }
        if (lineFragment == null || record == null) {
            return;
        }
        // Chart selection callbacks are ignored while the chart is focused from here
        selecting = true;
        // The finally block clears the flag even if focusRecord throws; a stuck flag would make
        // every later chart tap ignored. Only callbacks fired during focusRecord itself are
        // suppressed.
        try {
            lineFragment.focusRecord(record.getTime());
        } finally {
            selecting = false;
        }
    }

    /**
     * Matches by time among the items the adapter currently holds, so a record on a page not yet
     * loaded selects nothing. Package-visible for ChartSelectionListener.
     */
    void selectInAdapter(JaundiceRecord record) {
        if (record == null) {
            return;
        }
        if (recordAdapter != null) {
            List<JaundiceRecord> items = recordAdapter.getItems();
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getTime() == record.getTime()) {
                    recordAdapter.selectPosition(i);
                    return;
                }
            }
        }
    }

    private void uploadRecords() {
        if (user == null) {
            loadRecords();
            return;
        }
        // All local readings of the user are uploaded in one body, not only the current baby's;
        // with none to send, records are simply reloaded.
        List<JaundiceBean> beans = JaundiceDao.queryAll(context, user.getId(), false);
        List<UploadTallanorListBody> tallanorList = TallanorUtils.toChildBodies(beans);
        if (tallanorList.isEmpty()) {
            loadRecords();
            return;
        }
        UploadTallanorBody body = new UploadTallanorBody();
        body.setContent("");
        body.setTallanor(tallanorList);
        // Snapshot of what is sent, so readings stored after this point are not deleted on
        // success.
        jaundiceRecords = beans;
        uploading = true;
        showLoading();
        // Toasts stay off until the upload result or error turns them back on.
        ToastUtils.setIsShow(false);
        viewModel.uploadTallanor(body);
    }

    private void deleteRecords() {
        if (jaundiceRecords != null && !jaundiceRecords.isEmpty()) {
            JaundiceDao.delete(context, jaundiceRecords.toArray(new JaundiceBean[0]));
            jaundiceRecords = null;
        }
    }

    private void requestRecords() {
        if (currentBaby != null) {
            // Requests the current baby's unread count; the result arrives through getCount.
            viewModel.queryCount(currentBaby.getId(), 5);
        }
    }

    /**
     * Matches by exact time from the entry's tag first; without a tag or a time match it falls
     * back to the record nearest in x.
     */
    JaundiceRecord findRecordByEntry(Entry entry) {
        if (entry != null && entry.getData() instanceof JaundiceLineFragment.JaundiceEntryTag) {
            long timeMs = ((JaundiceLineFragment.JaundiceEntryTag) entry.getData()).timeMillis;
            for (JaundiceRecord r : allRecords) {
                if (r.getTime() == timeMs) return r;
            }
        }
        return entry == null ? null : findNearestRecord(entry.getX());
    }

    private JaundiceRecord findNearestRecord(float x) {
        JaundiceRecord nearest = null;
        float min = Float.MAX_VALUE;
        for (JaundiceRecord r : allRecords) {
            float d = Math.abs(r.getX() - x);
            if (d < min) {
                min = d;
                nearest = r;
            }
        }
        // Only a record within 0.05 on the x axis counts. With records at 1.00 and 1.30, x = 1.02
        // returns the first, while x = 1.15 is 0.15 from both and returns null. On ties the
        // earlier record is kept.
        return min < 0.05f ? nearest : null;
    }

    private JaundiceLineFragment.JaundiceEntryTag buildHighlightTag(JaundiceRecord record) {
        if (record == null) {
            // A null record gets time 0 and three null site texts.
            return new JaundiceLineFragment.JaundiceEntryTag(0, new String[3]);
        }
        return new JaundiceLineFragment.JaundiceEntryTag(record.getTime(), formatSiteTexts(record));
    }

    private String[] formatSiteTexts(JaundiceRecord record) {
        String[] texts = new String[3];
        if (record == null) {
            return texts;
        }
        // Slots 0 to 2 hold sites 1 to 3; a site with no values gets an empty string.
        texts[0] = formatSiteText(1, record.getSite1Values());
        texts[1] = formatSiteText(2, record.getSite2Values());
        texts[2] = formatSiteText(3, record.getSite3Values());
        return texts;
    }

    private String formatSiteText(int position, List<Float> values) {
        if (values == null || values.isEmpty()) {
            return "";
        }
        // Puts the site's name and its values, formatted in the current unitType, into the site
        // string resource.
        return getString(R.string.multi_tallanor_site_value, TallanorUtils.positionName(context, position), TallanorUtils.formatValues(values, unitType));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSetting(JaundiceSettingEvent action) {
        // Re-reads unit and standard, clears the chart's curves and reloads. cachedRecords keep
        // the old unit until the server reply is converted again.
        if (action != null && action.isSetting()) {
            unitType = DeviceSettingAccessor.getJaundiceUnitOrDefault(0);
            levelSetting = DeviceSettingAccessor.getJaundiceStandardOrDefault(0);
            if (lineFragment != null) {
                lineFragment.resetCurves();
            }
            loadRecords();
        }
    }

    /**
     * Implemented by the host to handle the title bar add button, which is used only when the
     * fragment is opened from messages.
     */
    public interface OnAddClickListener {
        void onAddClick();
    }
}
