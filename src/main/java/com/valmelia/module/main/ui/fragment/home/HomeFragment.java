/*
 * Drives a home screen built from view model data: a day-by-day banner over gestationList
 * positioned from the user's due date, a grid of fixed tool shortcuts, monitor buttons and a
 * hospital card from server config, recommended articles, a scrolling title ticker and
 * consultation entries. Taps go to other screens through ARouter, some only after location and
 * permission checks. initData registers LiveData observers, draws cached config, hospital and home
 * content first, builds the banner and grids, then requests fresh home content. Home content hands
 * user info to the view model, and the user info observer calls scrollToToday, which moves the
 * banner and sets bannerPosition and todayPosition; the arrow buttons then step through those.
 * setupBannerAdapter must run before scrollToToday, which uses bannerAdapter without a null check
 * on some paths.
 */
package com.valmelia.module.main.ui.fragment.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import api.ServiceApi;

import badge.BadgeFormatter;

import app.callback.ErrorCallback;

import com.google.gson.Gson;
import com.valmelia.library.common.BaseApplication;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.NetworkUtils;
import com.valmelia.library.common.utils.utils.StateContentUtils;
import com.valmelia.library.common.utils.utils.StringUtils;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.bar.StatusBarUtil;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.common.widget.search.MarqueeView;
import com.valmelia.library.model.model.bean.AppConfigBean;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.HomeConsultationBean;
import com.valmelia.library.model.model.bean.HomeContentBean;
import com.valmelia.library.model.model.bean.HospitalInfoBean;
import com.valmelia.library.model.model.bean.PageShowBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.config.ClientUserInfoBean;
import com.valmelia.library.model.model.config.ConfigBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.event.ActivationEvent;
import com.valmelia.library.model.model.event.BabyInfoEvent;
import com.valmelia.library.model.model.event.SetDueDateEvent;
import com.valmelia.library.room.bean.GestationBean;
import com.valmelia.library.share.model.event.DeviceOverdueEvent;
import com.valmelia.library.widget.ui.dialog.PermissionDialogFragment;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.FragmentHomeLayoutBinding;
import com.valmelia.module.main.foldable.FoldableLayoutInfo;
import com.valmelia.module.main.ui.activity.main.MainActivity;
import com.valmelia.module.main.ui.adapter.HomeBannerAdapter;
import com.valmelia.module.main.ui.adapter.HomeMultiAdapter;
import com.valmelia.module.main.ui.adapter.HomeRecommendAdapter;
import com.valmelia.module.main.ui.view.HomeButtonView;
import com.valmelia.module.multi.ui.activity.fetalmove.FetalMoveService;
import com.valmelia.module.widget.ui.dialog.ExpectedFragmentBottomDialogFragment;
import com.valmelia.module.widget.ui.dialog.OverdueReminderDialogFragment;

import app.config.ConfigRepository;
import app.config.HomeCenter;
import app.config.LocalStateStore;
import app.config.UserManager;

import app.constants3.ApiConfig;

import app.home.PageShowUtils;

import image.ImageLoader;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import network.RetrofitClient;

import org.greenrobot.eventbus.ThreadMode;

import pregnancy.PregnancyDataHelper;

import pub.devrel.easypermissions.EasyPermissions;

import network.ResultCallback;
import network.RxSchedulers;

import service.ServiceNavigator;

import com.alibaba.android.arouter.launcher.ARouter;

import url.PathNormalizer;

import org.greenrobot.eventbus.Subscribe;

/**
 * Handles clicks of the views registered in initView through onClick, and receives EasyPermissions
 * results because onRequestPermissionsResult forwards them here. Requests use code 0 for the
 * Bluetooth or storage set, CAMERA_PERMISSION_REQUEST_CODE for the camera and
 * AUDIO_PERMISSION_REQUEST_CODE for audio.
 */
public class HomeFragment extends BaseFragment<HomeViewModel, FragmentHomeLayoutBinding> implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    public static final int AUDIO_PERMISSION_REQUEST_CODE = 16;
    public static final int CAMERA_PERMISSION_REQUEST_CODE = 1;
    /**
     * Index into gestationList of the entry the banner shows. The banner item is this value plus
     * one, because both arrow handlers and scrollToToday call setCurrentItem with the index plus
     * one. The cycle screen receives it as Position on a baby click.
     */
    public int bannerPosition;
    /**
     * JSON array of the ticker titles written by applyHomeContent; it is stored through
     * LocalStateStore and passed as the list extra to the article list screen.
     */
    public String recommendArticlesJson;
    /**
     * Rebuilt by loadGestationList and handed to bannerAdapter when setupBannerAdapter creates it;
     * scrollToToday returns at once while it is empty, and the arrows wrap around its size.
     */
    public List<GestationBean> gestationList;
    public HomeBannerAdapter bannerAdapter;
    /**
     * Read from the MonitorType argument in initData: 1 when arguments exist without that key, and
     * the int default 0 when the fragment came from newInstance. openMonitorByType compares it
     * with button types to choose between switching the bottom tab and opening a screen; it also
     * goes to PageShowUtils and, converted, to the QR code screen.
     */
    public int monitorType;
    /**
     * Rationale text for the storagePermissions request, chosen together with that array;
     * onPermissionsDenied also shows it when the denied list holds neither camera nor audio.
     */
    public String permissionMessage;
    /**
     * On Android 12 (API S) and later, initData and every checkBluetoothPermissions call replace
     * this array with the three Bluetooth permissions, so its content depends on the platform
     * version, not on its name.
     */
    public String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    public HomeRecommendAdapter recommendAdapter;
    /**
     * Index of the entry matching the current day, set only by scrollToToday; the arrow handlers
     * hide tvToDay when bannerPosition lands on it.
     */
    public int todayPosition;

    public BabyInfoBean babyInfo;
    public UserInfoBean userInfo;
    /**
     * Last unread message count from the view model; it drives the badge and goes to the article
     * list screen as the Int extra.
     */
    public int unreadCount;
    public volatile int syncCount;
    /**
     * Raised by showOverdueReminder before the dialog appears, so applyHomeContent opens the
     * overdue reminder at most once per fragment instance even when locked content arrives again.
     */
    public boolean overdueReminderShown;
    public String[] audioPermissions = {Manifest.permission.RECORD_AUDIO};
    public ClientUserInfoBean clientUserInfo;
    public List<PageShowBean> pageShows;
    /**
     * Set true by scrollToToday when no due date exists or the due date lies further back than
     * gestationList covers; while true, the arrow handlers do not make tvToDay visible.
     */
    public boolean dueDateExpired;
    /**
     * Assigned only when updateHospitalInfo gets a hospital with a name; while null, llHospital
     * taps go to checkDueDateThenScan instead of the hospital info screen.
     */
    public HospitalInfoBean hospitalInfo;
    /**
     * Set by the config observer on the first non-empty config; until then each pull-to-refresh
     * also calls requestConfig.
     */
    public boolean configLoaded;
    public int retryCount;

    public final void placeholderForIndex(int position) {
    }

    /**
     * The flag is raised before showing so later applyHomeContent calls with a locked device open
     * no second dialog. The return-device action opens the service dialog through ServiceNavigator
     * with 12 and the host, which requires context to be an Activity.
     */
    public final void showOverdueReminder() {
        overdueReminderShown = true;
        OverdueReminderDialogFragment dialogFragment = new OverdueReminderDialogFragment();
        dialogFragment.show(getChildFragmentManager(), "OverdueReminderDialogFragment");
        dialogFragment.setListener(new OverdueReminderDialogFragment.OnReturnDeviceListener() {
            @Override
            public void onReturnDevice() {
                ServiceNavigator.showServiceDialog(
                        getChildFragmentManager(),
                        12,
                        (Activity) context
                );
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_layout;
    }

    @Override
    public void refreshData() {
        // Starts multiWaveHeader2 after 500 ms on a Handler bound to the calling thread's looper;
        // onPause stops it again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.multiWaveHeader2.start();
            }
        }, 500L);
    }

    public final void showExpectedDueDateDialog() {
        // Asks for a due date in a bottom sheet preset to the stored due date, or 0 when no user
        // info is loaded; a confirmed date is sent through requestReportResult.
        ExpectedFragmentBottomDialogFragment expectedFragmentDialogFragment = new ExpectedFragmentBottomDialogFragment();
        expectedFragmentDialogFragment.show(getChildFragmentManager(), "ExpectedFragmentDialogFragment");
        expectedFragmentDialogFragment.setCancelable(true);
        expectedFragmentDialogFragment.updateDates(EmptyUtil.isEmpty(userInfo) ? 0L : userInfo.getDueDate());
        expectedFragmentDialogFragment.setTitle(getString(R.string.device_your_device_not_due_date));
        expectedFragmentDialogFragment.setListener(new ExpectedFragmentBottomDialogFragment.OnDateConfirmListener() {
            @Override
            public void onDateConfirm(long dueDate) {
                if (userInfo != null) {
                    // The local copy is updated at once, before the server answers.
                    userInfo.setDueDate(dueDate);
                }
                // Loading stays on until getReportResultLiveData delivers or the error callback
                // fires; a non-null result then calls requestUserInfo to reload the user with the
                // new date.
                showLoading();
                // The date goes to the server as DateUtils.longToStringY text; the same string is
                // logged right after.
                viewModel.requestReportResult(DateUtils.longToStringY(dueDate));
                LogUtil.e("预产期：" + DateUtils.longToStringY(dueDate));
                expectedFragmentDialogFragment.dismiss();
            }
        });

    }

    @Override
    public void lazyLoadData() {

    }

    @SuppressLint("NewApi")
    @Override
    public void initView() {
        // Each of these views sends taps to onClick, which drops fast double taps first. ivLeftBtn
        // and ivRightBtn get their own listeners further down, which replace the ones set here, so
        // the arrows never reach onClick.
        binding.textView15.setOnClickListener(this);
        binding.llMultiMore.setOnClickListener(this);
        binding.llRecommendMore.setOnClickListener(this);
        binding.tvMessage.setOnClickListener(this);
        binding.ivLeftBtn.setOnClickListener(this);
        binding.ivRightBtn.setOnClickListener(this);
        binding.tvToDay.setOnClickListener(this);
        binding.llHospital.setOnClickListener(this);
        binding.llSearch.setOnClickListener(this);
        binding.llConsultService.setOnClickListener(this);
        binding.llAiConsulting.setOnClickListener(this);
        binding.llHelpCenter.setOnClickListener(this);


        binding.mv.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                // The tapped ticker text is the notice at the same position in binding.mv, passed
                // to the search screen as Content.
                ARouter.getInstance()
                        .build("/main/search_activity")
                        .withString("Content", binding.mv.getNotices().get(position).toString())
                        .navigation();
            }
        });

        binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Title bar alpha is the scroll offset divided by five: scrollY 500 gives 100, and
                // the largest offset used, 1274, gives 254, inside the 0 to 255 range of
                // Drawable.setAlpha. From 1275 on no update happens, so the last alpha stays.
                int alpha = scrollY;
                if (alpha < 1275) {
                    //设置title在滑动的过程中透明度跟着改变
                    binding.tvTitleBar.getBackground().setAlpha(Math.abs(alpha / 5));
                }
            }
        });

        binding.ivLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stepping needs loaded user info, a due date above zero and a non-empty
                // gestationList; otherwise the tap does nothing.
                if (EmptyUtil.isEmpty(userInfo)) {
                    return;
                }
                if (userInfo.getDueDate() <= 0) {
                    return;
                }
                if (gestationList == null || gestationList.size() <= 0) {
                    return;
                }

                // Moves one day back and wraps: with 3 entries, index 0 goes to 2 and index 2 goes
                // to 1.
                if (bannerPosition <= 0) {
                    bannerPosition = gestationList.size() - 1;
                } else {
                    bannerPosition = bannerPosition - 1;
                }

                // Banner items are offset by one from gestationList indexes, the same offset
                // scrollToToday uses.
                binding.banner.setCurrentItem(bannerPosition + 1);

                // tvToDay hides on today's entry; elsewhere it appears only while dueDateExpired
                // is false and a due date is set.
                if (bannerPosition == todayPosition) {
                    binding.tvToDay.setVisibility(View.GONE);
                } else {

                    if (!dueDateExpired) {
                        if (EmptyUtil.isEmpty(userInfo) || userInfo.getDueDate() <= 0) {
                            binding.tvToDay.setVisibility(View.GONE);
                        } else {
                            binding.tvToDay.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });

        binding.ivRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same user info and due date guards as the left arrow, stepping the other way.
                if (EmptyUtil.isEmpty(userInfo)) {
                    return;
                }
                if (userInfo.getDueDate() <= 0) {
                    return;
                }

                // Moves one day forward and wraps: with 3 entries, index 2 goes back to 0 and
                // index 0 goes to 1.
                if (bannerPosition == gestationList.size() - 1) {
                    bannerPosition = 0;
                } else {
                    bannerPosition += 1;
                }

                binding.banner.setCurrentItem(bannerPosition + 1);

                if (bannerPosition == todayPosition) {
                    binding.tvToDay.setVisibility(View.GONE);
                } else {
                    if (!dueDateExpired) {
                        if (EmptyUtil.isEmpty(userInfo) || userInfo.getDueDate() <= 0) {
                            binding.tvToDay.setVisibility(View.GONE);
                        } else {
                            binding.tvToDay.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        setUseEventBus(true);

        if (getArguments() != null) {
            // Falls back to 1 only when arguments exist without MonitorType; with no arguments
            // monitorType keeps 0.
            monitorType = getArguments().getInt("MonitorType", 1);
        }

        // On Android 12 and later the permission set becomes Bluetooth scan, advertise and connect
        // with a Bluetooth rationale; earlier versions keep the storage and location set with its
        // own rationale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            storagePermissions = new String[]{Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                    Manifest.permission.BLUETOOTH_CONNECT};
            permissionMessage = getString(R.string.permission_monitor_bluetooth);
        } else {
            permissionMessage = getString(R.string.permission_monitor_external_storage);
        }

        userInfo = UserManager.getUserInfo();
        if (!EmptyUtil.isEmpty(userInfo)) {
            // When UserManager has user info, Logger.run gets the text "0_<id>_<userType>_" with 1
            // as its second argument.
            Logger.getInstance().run(BaseApplication.getInstance().getApplicationContext(), 1, "0_" + userInfo.getId() + "_" + userInfo.getUserType() + "_");
        }
        // 监听首页内容数据
        viewModel.getHomeContentLiveData().observe(this, new Observer<HomeContentBean>() {
            @Override
            public void onChanged(HomeContentBean homeContentBean) {
                // Empty content is ignored, so the HomeCenter cache and the screen keep the last
                // usable content; the cached copy is what loadCachedData draws the next time this
                // fragment sets up its data.
                if (!EmptyUtil.isEmpty(homeContentBean)) {
                    // 更新缓存
                    HomeCenter.setHomeContentBean(homeContentBean);
                    applyHomeContent(homeContentBean);
                }
            }
        });
        // 监听用户数据信息
        viewModel.getUserInfoLiveData().observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean userInfoBean) {
                // The value is saved to UserManager and stored before any null check, so a null
                // delivery also sets the fragment's userInfo to null.
                UserManager.saveUserInfo(userInfoBean);
                userInfo = userInfoBean;
                if (userInfoBean != null) {
                    if (userInfo.getChildInfos() != null && userInfo.getChildInfos().size() > 0) {
                        // Only the first child is used, passed to viewModel.postBabyInfo.
                        viewModel.postBabyInfo(userInfo.getChildInfos().get(0));
                    }
                }
                // Runs for every delivery: with user info it positions the banner on today,
                // without it it only turns pregnancy mode off, in both cases only while
                // gestationList is not empty.
                scrollToToday();
            }
        });

        viewModel.getReportResultLiveData().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                // Hides the loading shown by the due-date dialog; a non-null result reloads user
                // info so the banner can follow the new date.
                dismissLoading();
                if (resultBean != null) {
                    viewModel.requestUserInfo();
                }
            }
        });

        // 监听宝宝数据信息
        viewModel.getBabyInfoLiveData().observe(this, new Observer<BabyInfoBean>() {
            @Override
            public void onChanged(BabyInfoBean babyInfoBean) {
                // Kept for the all-monitor and more-tools screens, which receive it as Model, and
                // for openTallanorOrBabyInfo, which opens the baby info editor while it is empty.
                babyInfo = babyInfoBean;
            }
        });

        // 监听消息未读
        viewModel.getUnreadCountLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                unreadCount = count;
                // A positive count shows the badge with BadgeFormatter's text; zero or less hides
                // it.
                if (count > 0) {
                    binding.point.setVisibility(View.VISIBLE);
                    binding.point.setText("" + BadgeFormatter.format(count));
                } else {
                    binding.point.setVisibility(View.GONE);
                }
            }
        });

        // Observed with the activity as lifecycle owner, unlike the other observers, so its
        // lifetime follows the host activity rather than this fragment.
        viewModel.getConfigLiveData().observe(requireActivity(), new Observer<ConfigBean>() {
            @Override
            public void onChanged(ConfigBean configBean) {
                if (!EmptyUtil.isEmpty(configBean)) {
                    // Any non-empty config marks config as loaded, even when all the sections
                    // below are null.
                    configLoaded = true;

                    // When the client user has a positive id and user info is loaded, the client's
                    // hospital id is copied into userInfo and saved.
                    if (!EmptyUtil.isEmpty(configBean.getClientUserInfo())
                            && configBean.getClientUserInfo().getId() > 0) {
                        // 刷新用户所属医院
                        if (userInfo != null) {
                            userInfo.setHospitalId(configBean.getClientUserInfo().getHospitalId());
                            UserManager.saveUserInfo(userInfo);
                        }
                    }
                    // 绑定动态按钮
                    if (configBean.getAppConfig() != null) {
                        // The app config is cached in ConfigRepository, which loadCachedData reads
                        // to draw the buttons before the next config arrives.
                        ConfigRepository.setAppConfig(configBean.getAppConfig());
                        // 渲染按钮信息
                        bindPageShowButtons(binding.llButton, configBean.getAppConfig().getPageShows());
                    }

                    // 刷新医院数据
                    if (userInfo != null) {
                        // Hospital data is cached and drawn only while user info is loaded; a null
                        // hospital still reaches updateHospitalInfo and turns the card back to its
                        // scan prompt.
                        ConfigRepository.setHospitalInfo(configBean.getHospitalInfo());
                        updateHospitalInfo(configBean.getHospitalInfo());
                    }

                    // 问医生入口信息
                    if (configBean.getAskDoctorDict() != null
                            && configBean.getAskDoctorDict().getIndex() != null) {
                        // has160 false makes bindConsultation fill title, subtitle and button from
                        // the ask-doctor entry and send taps to the report screen.
                        HomeConsultationBean consultationBean = new HomeConsultationBean();
                        consultationBean.setHas160(false);
                        consultationBean.setTitle(configBean.getAskDoctorDict().getIndex().getTitle());
                        consultationBean.setButton(configBean.getAskDoctorDict().getIndex().getButton());
                        consultationBean.setSubTitle(configBean.getAskDoctorDict().getIndex().getSubTitle());
                        bindConsultation(consultationBean, binding.llThird);
                    }

                    // The consult service row shows only when the online customer service switch
                    // is on; title and button text come from the index page's online consultation
                    // entry, and without that entry the layout's own texts stay.
                    if (configBean.getUserSwitch() != null
                            && configBean.getUserSwitch().getDrainage() != null
                            && configBean.getUserSwitch().getDrainage().isOnlineCustomerService()) {
                        binding.llConsultService.setVisibility(View.VISIBLE);
                        if (configBean.getAppConfig() != null
                                && configBean.getAppConfig().getIndexPage() != null
                                && configBean.getAppConfig().getIndexPage().getOnlineConsultation() != null) {
                            binding.tvConsultTitle.setText(configBean
                                    .getAppConfig()
                                    .getIndexPage()
                                    .getOnlineConsultation()
                                    .getTitle());
                            binding.tvNext.setText(configBean
                                    .getAppConfig()
                                    .getIndexPage()
                                    .getOnlineConsultation()
                                    .getButton());
                            // app安卓字段大小传空时使用app字体大小
                            if (configBean.getAppConfig().getIndexPage().getOnlineConsultation().getTitleStyle() != null
                                    && configBean.getAppConfig().getIndexPage().getOnlineConsultation().getTitleStyle().getAndroidSize() != null) {
                                // The size is in dp.
                                // Without androidSize, the layout's own size stays.
                                binding.tvConsultTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, configBean.getAppConfig().getIndexPage().getOnlineConsultation().getTitleStyle().getAndroidSize());
                            }
                        }
                    } else {
                        binding.llConsultService.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Any view model request failure hides the loading indicator and logs the message and
        // code; nothing is shown to the user.
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String msg, int errorCode) {
                dismissLoading();
                LogUtil.e("msg：" + msg + "  code：" + errorCode);
            }
        });

        // Order matters: cached data is drawn first, gestationList must exist before
        // setupBannerAdapter hands it to the adapter, and setupMultiAdapter fills the pageShows
        // that applyFoldableGrid needs.
        loadCachedData();
        loadGestationList();
        setupBannerAdapter();
        adjustStatusBarHeight();
        initRefreshLayout();
        setupMultiAdapter();

        // Foldable layout info comes from the HomeViewModel held by the activity, so any change
        // posted there in the activity reaches this fragment; each change reapplies the side
        // padding and the tools grid columns.
        HomeViewModel vm = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        vm.getFoldableLiveData().observe(getViewLifecycleOwner(), info -> {
            applyFoldablePadding(info);
            applyFoldableGrid(info);
        });

        // Fresh home content is requested last, after the observers that handle its reply are in
        // place.
        viewModel.requestHomeContent();
    }

    public final void applyFoldablePadding(FoldableLayoutInfo info) {
        if (binding == null || info == null) {
            return;
        }
        // Only the left and right padding change; a zero or negative inset keeps the current
        // padding.
        if (info.inset <= 0) {
            return;
        }
        binding.refreshLayout.setPadding(
                info.inset,
                binding.refreshLayout.getPaddingTop(),
                info.inset,
                binding.refreshLayout.getPaddingBottom()
        );
    }

    public final void applyFoldableGrid(FoldableLayoutInfo info) {
        if (binding == null || info == null) {
            return;
        }
        // Needs the pageShows list from setupMultiAdapter; before that, the grid is left as it is.
        if (pageShows == null || pageShows.isEmpty()) {
            return;
        }
        int spanCount;
        // Off tablet, all tools share one row with a column per page.
        if (!info.isTablet()) {
            spanCount = pageShows.size();
        } else {
            float density = (getResources() != null && getResources().getDisplayMetrics() != null)
                    ? getResources().getDisplayMetrics().density : 1f;
            // Tablet columns: hingeWidth is turned into dp by dividing by density, with a 0.0001
            // floor against division by zero; twice the hinge is taken from the width, each 100 dp
            // gives a column, at least 5 and at most pageShows.size(). Example: density 2 and
            // hingeWidth 40 give 20 dp, widthDp 840 leaves 800, so 8 columns, capped to 6 with six
            // pages.
            int hingeDp = (int) (info.hingeWidth / Math.max(0.0001f, density));
            int usable = Math.max(0, info.widthDp - hingeDp * 2);
            int raw = Math.max(5, usable / 100);
            spanCount = Math.min(raw, pageShows.size());
        }

        if (spanCount <= 0) {
            spanCount = pageShows.size();
        }

        binding.toolsRecycler.setLayoutManager(new GridLayoutManager(context, spanCount));
    }

    /**
     * Draws the monitor buttons into layout from a PageShowBean list; loadCachedData calls it with
     * cached config and the config observer with fresh config, so the later call replaces the
     * earlier buttons.
     */
    public final void bindPageShowButtons(ViewGroup layout, List<PageShowBean> pageShowBeans) {

        if (context == null || !isAdded()) {
            return;
        }

        // Clearing comes before the empty check, so a null or empty list leaves the button area
        // empty.
        layout.removeAllViews();

        if (pageShowBeans == null || pageShowBeans.isEmpty()) {
            return;
        }

        HomeButtonView buttonLayout = null;

        // This local list hides the pageShows field, which keeps the tools grid list from
        // setupMultiAdapter. The list built with 0 fills the main buttons, the one built with 1
        // below goes to setPagedButtons, and both take monitorType.
        List<PageShowBean> pageShows = PageShowUtils.buildPageList(pageShowBeans, 0, monitorType);
        if (pageShows != null && !pageShows.isEmpty()) {
            buttonLayout = new HomeButtonView(context);
            layout.addView(buttonLayout);
            buttonLayout.setButtonLayout(pageShows);

            buttonLayout.setListener(new HomeButtonView.ButtonActionListener() {
                @Override
                public void onItemClick(PageShowBean pageShow) {
                    // 防止快速点击
                    if (CheckDoubleClick.isFastDoubleClick()) {
                        return;
                    }
                    // Click and select behave alike: after the fast-double-tap check, the item's
                    // type goes to openMonitorByType.
                    openMonitorByType(pageShow.getType());

                }

                @Override
                public void onItemSelected(PageShowBean pageShow) {
                    // 防止快速点击
                    if (CheckDoubleClick.isFastDoubleClick()) {
                        return;
                    }
                    openMonitorByType(pageShow.getType());
                }
            });
        }

        if (buttonLayout != null) {
            // Paged buttons are set only when the main list produced a HomeButtonView.
            buttonLayout.setPagedButtons(PageShowUtils.buildPageList(pageShowBeans, 1, monitorType));
        }
    }

    /**
     * Pairs of button type and monitorType switch MainActivity to bottom tab 1 when they match:
     * 101 with 3, 0 with 1, 5 with 2, 6 with 4, 8 with 5, 10 with 6, 11 with 7. Types 1 to 4 need
     * location and Bluetooth permission, 9 needs location only, 7 and -1 open directly, and other
     * types do nothing. The casts require the host to be a MainActivity.
     */
    public final void openMonitorByType(int type) {
        // 所选类型与当前监测类型一致时，切换到底部对应标签页
        switch (type) {

            case 101:
                if (monitorType == 3) {
                    ((MainActivity) context).selectBottomTab(1);
                } else {
                    // Goes through the location check and the current storagePermissions before
                    // opening the heart monitor.
                    checkHeartMonitorPermissionsAndOpen();
                }
                break;

            case -1: // 去往全部 Activity
                // babyInfo is passed as Model and is null until baby info has arrived.
                ARouter.getInstance().build("/main/all_monitor_activity").withSerializable("Model", babyInfo).navigation();
                break;

            case 0:
                if (monitorType == 1) {
                    ((MainActivity) context).selectBottomTab(1);
                } else {
                    ARouter.getInstance().build("/main/fetal_monitor_search_activity").navigation();
                }
                break;

            case 1:
                // The && short-circuits, so permissions are checked, and their dialog shown, only
                // once location is on; each tap brings at most one prompt.
                if (checkLocationEnabled() && checkBluetoothPermissions()) {
                    ARouter.getInstance().build("/multi/weight_activity").navigation();
                }
                break;

            case 2:
                if (checkLocationEnabled() && checkBluetoothPermissions()) {
                    ARouter.getInstance().build("/multi/bluetooth_conn_measure_activity").navigation();
                }
                break;

            case 3:
                if (checkLocationEnabled() && checkBluetoothPermissions()) {
                    ARouter.getInstance().build("/multi/sugar_activity").navigation();
                }
                break;

            case 4:
                if (checkLocationEnabled() && checkBluetoothPermissions()) {
                    ARouter.getInstance().build("/multi/monitor_activity").navigation();
                }
                break;

            case 5:
                if (monitorType == 2) {
                    ((MainActivity) context).selectBottomTab(1);
                } else {
                    openTallanorOrBabyInfo();
                }
                break;

            case 6:
                if (monitorType == 4) {
                    ((MainActivity) context).selectBottomTab(1);
                } else {
                    openUrinalysisMonitor();
                }
                break;

            case 7:
                ARouter.getInstance().build("/multi/health_activity").navigation();
                break;

            case 8:
                if (monitorType == 5) {
                    ((MainActivity) context).selectBottomTab(1);
                } else {
                    // The device search gets MonitorType 8 here and 10 from openSearchDevice.
                    ARouter.getInstance().build("/device/search_device_activity").withInt("MonitorType", 8).navigation();
                }
                break;

            case 9:
                // Location only; no Bluetooth permission check precedes this screen.
                if (checkLocationEnabled()) {
                    ARouter.getInstance().build("/blue/blue_light_monitor_activity").navigation();
                }
                break;

            case 10:
                if (monitorType == 6) {
                    ((MainActivity) context).selectBottomTab(1);
                } else {
                    openSearchDevice();
                }
                break;

            case 11:
                if (monitorType == 7) {
                    ((MainActivity) context).selectBottomTab(1);
                } else {
                    ARouter.getInstance().build("/spo2/monitor_activity").navigation();
                }
                break;

            default:
                break;
        }
    }


    public final void setupMultiAdapter() {
        // Default pages built with argument 0 are kept in pageShows, which applyFoldableGrid reads
        // for its column count.
        pageShows = PageShowUtils.createDefaultPages(context, 0);

        HomeMultiAdapter multiAdapter = new HomeMultiAdapter(context);
        binding.toolsRecycler.setAdapter(multiAdapter);

        // Uses the last foldable info held by the activity's view model, or computes it from the
        // activity when none has been posted, so the first grid gets a column count before any
        // change arrives.
        FoldableLayoutInfo cachedLayoutInfo = new ViewModelProvider(requireActivity())
                .get(HomeViewModel.class)
                .getFoldableLiveData()
                .getValue();

        if (cachedLayoutInfo == null && getActivity() != null) {
            cachedLayoutInfo = FoldableLayoutInfo.fromActivity(getActivity(), null);
        }

        applyFoldableGrid(cachedLayoutInfo);
        multiAdapter.setListener(new HomeMultiAdapter.OnMultiItemClickListener() {
            @Override
            public void onItemClick(PageShowBean pageShow) {
                // 防止快速点击
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // Items are told apart by comparing titles with string resources, so a page whose
                // title matches none of them does nothing on tap.
                if (TextUtils.equals(pageShow.getTitle(), getString(R.string.multi_fetal_heart_count))) {
                    ARouter.getInstance()
                            .build("/multi/fetal_heart_activity")
                            .navigation();
                } else if (TextUtils.equals(pageShow.getTitle(), getString(R.string.multi_fetal_heart_listen))) {
                    ARouter.getInstance()
                            .build("/multi/fetal_heart_listen_activity")
                            .navigation();
                } else if (TextUtils.equals(pageShow.getTitle(), getString(R.string.home_monitor_move))) {
                    // While the fetal move service runs, a tap calls onAlreadyRunning instead of
                    // opening another recording screen.
                    if (!FetalMoveService.isRunning) {
                        ARouter.getInstance()
                                .build("/multi/record_fetal_move_activity")
                                .navigation();
                    } else {
                        FetalMoveService.onAlreadyRunning();
                    }
                } else if (TextUtils.equals(pageShow.getTitle(), getString(R.string.home_monitor_prepare_delivery))) {
                    // Both web tool entries pass a path, not a full address, as WebViewUrl.
                    ARouter.getInstance()
                            .build("/main/web_tools_activity")
                            .withString("WebViewUrl", "/web-tools/maternity-package/#/")
                            .navigation();
                } else if (TextUtils.equals(pageShow.getTitle(), getString(R.string.home_monitor_monitor_notify_text))) {
                    ARouter.getInstance()
                            .build("/main/web_tools_activity")
                            .withString("WebViewUrl", "/web-tools/prenatal-check-remind/#/dateTable")
                            .navigation();
                }
            }
        });

        multiAdapter.setData(pageShows);

    }

    public final void loadGestationList() {
        try {
            // A new list is assigned before loading, so if PregnancyDataHelper throws,
            // gestationList is empty rather than null and the banner and scrollToToday see no
            // days.
            gestationList = new ArrayList<>();
            gestationList.addAll(PregnancyDataHelper.getGestationList(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupBannerAdapter() {
        // The first call builds the adapter with the current due date, 0 without user info, and
        // wires the banner; later calls only hand it the current gestationList.
        if (bannerAdapter == null) {
            bannerAdapter = new HomeBannerAdapter(context, gestationList, EmptyUtil.isEmpty(userInfo) ? 0L : userInfo.getDueDate());
            bannerAdapter.setActionListener(new HomeBannerAdapter.BannerActionListener() {
                @Override
                public void onItemClick(GestationBean gestation, int position) {

                }

                @Override
                public void onAddClick() {
                    showExpectedDueDateDialog();
                }

                @Override
                public void onBabyClick() {
                    // The cycle screen opens at the banner's current index.
                    ARouter.getInstance().build("/main/cycle_activity")
                            .withInt("Position", bannerPosition)
                            .navigation();
                }
            });
            // 禁止手动切换
            binding.banner.isAutoLoop(false);
            binding.banner.getViewPager2().setUserInputEnabled(false);
            binding.banner.setAdapter(bannerAdapter);
        } else {
            bannerAdapter.setData(gestationList);
        }
    }

    /**
     * Draws cached button config, hospital and home content before any network reply so the screen
     * has content at once; each part is skipped when its cache is empty.
     */
    public void loadCachedData() {
        if (!isAdded()) {
            return;
        }

        // 读取已缓存的首页配置与医院信息快速展示
        AppConfigBean appConfig = ConfigRepository.getAppConfig();
        if (appConfig != null && appConfig.getPageShows() != null) {
            bindPageShowButtons(binding.llButton, appConfig.getPageShows());
        }
        HospitalInfoBean cachedHospital = ConfigRepository.getHospitalInfo();
        if (cachedHospital != null) {
            updateHospitalInfo(cachedHospital);
        }
        HomeContentBean cachedHomeContent = HomeCenter.getHomeContentBean();
        if (cachedHomeContent != null) {
            applyHomeContent(cachedHomeContent);
        }
    }

    /**
     * Without a hospital or its name, shows the scan prompt with placeholder texts and returns
     * before storing anything, so hospitalInfo keeps its earlier value; with a name, stores and
     * caches the hospital and shows name, address, level, summary and first photo.
     */
    public final void updateHospitalInfo(HospitalInfoBean hospitalInfo) {
        if (!isAdded()) {
            return;
        }

        if (EmptyUtil.isEmpty(hospitalInfo) || TextUtils.isEmpty(hospitalInfo.getHospitalName())) {
            binding.tvHospital1.setText(getString(R.string.home_hospital_content1));
            binding.tvHospitalContent.setText(getResources().getString(R.string.home_hospital_content2));
            // Bold size 0.7 for the placeholder, against 0.3 for a real summary below.
            binding.tvHospitalContent.setBoldSize(0.7f);
            binding.tvHospitalContent.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_scanning_pink, 0, 0, 0);
            binding.tvHospitalContent.setCompoundDrawablePadding(DisplayUtil.dp2px(6.0f));
            binding.tvLevel.setVisibility(View.GONE);
            binding.tvAddress.setVisibility(View.GONE);
            binding.tvHospitalInfo.setVisibility(View.GONE);
            return;
        }
        this.hospitalInfo = hospitalInfo;
        ConfigRepository.setHospitalInfo(hospitalInfo);
        if (!TextUtils.isEmpty(hospitalInfo.getHospitalName())) {
            binding.tvHospital1.setText(hospitalInfo.getHospitalName());
            binding.tvAddress.setText(hospitalInfo.getAddress());
            binding.tvAddress.setVisibility(View.VISIBLE);
            binding.tvHospitalInfo.setVisibility(View.VISIBLE);
            binding.tvLevel.setText(StateContentUtils.getHospitalLevel(hospitalInfo.getLevel()));
            // The level text is set for any value but shown only for levels 1 through 10.
            binding.tvLevel.setVisibility(hospitalInfo.getLevel() > 0 && hospitalInfo.getLevel() <= 10 ? View.VISIBLE : View.GONE);

            if (!TextUtils.isEmpty(hospitalInfo.getSummary())) {
                // The summary passes through StringUtils.translation and is parsed as HTML; API N
                // and later take the FROM_HTML_MODE_LEGACY flag, older versions the one-argument
                // form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.tvHospitalContent.setText(Html.fromHtml(StringUtils.translation(hospitalInfo.getSummary()), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    binding.tvHospitalContent.setText(Html.fromHtml(StringUtils.translation(hospitalInfo.getSummary())));
                }
            } else {
                binding.tvHospitalContent.setText("--");
            }

            binding.tvHospitalContent.setBoldSize(0.3f);
            if (!TextUtils.isEmpty(hospitalInfo.getPhoto()) && NetworkUtils.isNetworkAvailable()) {
                // 取第一张图片
                String photo = hospitalInfo.getPhoto().split(",")[0];
                // Photo holds comma-separated images and only the first is loaded, so
                // "a.jpg,b.jpg" loads a.jpg; nothing loads without network.
                ImageLoader.loadImage(binding.ivPicture, photo);
            }
        }
        // Reached only with a named hospital; removes the scan icon the placeholder state sets.
        binding.tvHospitalContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        binding.tvHospitalContent.setCompoundDrawablePadding(0);
    }

    public final void adjustStatusBarHeight() {
        // The cast requires tvTitleBar's parent to be a RelativeLayout. The bar becomes as tall as
        // the status bar and starts fully transparent, and the scroll listener fades it in.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.tvTitleBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(context);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.tvTitleBar.setLayoutParams(layoutParams);
        binding.tvTitleBar.getBackground().setAlpha(0);
    }

    private void initRefreshLayout() {
        CustomMaterialHeader materialHeader = new CustomMaterialHeader(context);
        // The header gets 20 dp of top padding, converted to px.
        materialHeader.setPaddingTop(DisplayUtil.dp2px(20.0f));

        binding.refreshLayout.setRefreshHeader(materialHeader);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Pull-to-refresh reloads user info, device and home content, and config only
                // while configLoaded is false.
                viewModel.requestUserInfo();
                //重新获取设备信息
                viewModel.requestDevice();
                //重新获取首页数据
                viewModel.requestHomeContent();

                // 配置未加载时重新拉取配置
                if (!configLoaded) {
                    viewModel.requestConfig("" + SystemUtils.getAppVersionCode());
                }

                // 设置一个延迟，1s秒后自动完成刷新
                binding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The spinner ends after 1000 ms whatever the requests do; the
                        // isRefreshing check skips a refresh already finished.
                        if (binding.refreshLayout != null && binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh();
                        }
                    }
                }, 1000L);
            }
        });
    }

    /**
     * Replaces layout's content with a newly inflated consultation card; the config observer and
     * applyHomeContent both call it for llThird, so the later caller decides the card.
     */
    public final void bindConsultation(HomeConsultationBean bean, ViewGroup layout) {
        layout.removeAllViews();
        // Inflated with attachToRoot false and added at the end, after its click listener is set.
        View view = LayoutInflater.from(context).inflate(R.layout.view_home_button_third_layout, layout, false);
        // Texts are filled only for a non-160 bean; a has160 bean keeps the layout's own texts.
        if (bean != null && !bean.isHas160()) {
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            tvTitle.setText(bean.getTitle());
            TextView tvContent = view.findViewById(R.id.tvContent);
            tvContent.setText(bean.getSubTitle());
            TextView tvButton = view.findViewById(R.id.tvButton);
            tvButton.setText(bean.getButton());
        }

        view.findViewById(R.id.clInquiry).setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                // 防止快速点击
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // has160 beans fetch a link through requestChannel160; all others, including null,
                // open the report screen.
                if (!EmptyUtil.isEmpty(bean) && bean.isHas160()) {
                    requestChannel160();
                } else {
                    ARouter.getInstance()
                            .build("/inquiry/report_activity")
                            .navigation();
                }
            }
        });
        layout.addView(view);
    }

    public final void requestChannel160() {
        showLoading();
        // getChannel160 runs through RxSchedulers.ioMain; either outcome hides loading, a failure
        // toasts its message, and success passes the returned link to showInquiryDialog.
        RetrofitClient.getInstance().create(ServiceApi.class)
                .getChannel160()
                .compose(RxSchedulers.ioMain())
                .subscribeWith(new ResultCallback<String>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        dismissLoading();
                        ToastUtils.showSafeToast(msg);
                    }

                    @Override
                    public void onSuccess(String data) {
                        dismissLoading();
                        showInquiryDialog(data);
                    }
                });
    }

    public final void showInquiryDialog(final String url) {
        // An empty link shows a tip toast and no dialog.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showSafeToast(getString(R.string.tips_inquiry_tip));
            return;
        }
        TipsContentDialogFragment tipsContentDialogFragment = new TipsContentDialogFragment(getString(R.string.tips_public), getString(R.string.tips_inquiry_content));
        tipsContentDialogFragment.show(getChildFragmentManager(), "TipsContentDialogFragment");
        // Confirm opens the link in the web view screen; cancel only closes the dialog.
        tipsContentDialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                ARouter.getInstance().build("/widget/web_view_activity")
                        .withString("WebViewUrl", url)
                        .withString("WebViewTitle", getString(R.string.tips_inquiry_title))
                        .navigation();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private boolean checkLocationEnabled() {
        // With location reported off, shows the location tips and returns false so the caller
        // stops.
        if (!SystemUtils.isVolleyLocation(context)) {
            showLocationServiceTips();
            return false;
        }
        return true;
    }

    private void showLocationServiceTips() {
        Logger.getInstance().info("未开启定位服务");
        TipsContentDialogFragment dialogFragment = new TipsContentDialogFragment(getResources().getString(com.taltavel.luckbaby.R.string.tips_public), getResources().getString(com.taltavel.luckbaby.R.string.tips_location),
                getResources().getString(com.taltavel.luckbaby.R.string.tips_open), getResources().getString(com.taltavel.luckbaby.R.string.device_activation_button_2_text));
        dialogFragment.show(getChildFragmentManager(), "TipsContentDialogFragment");
        dialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                Logger.getInstance().info("定位服务开启");
                // Confirm sends the user to the system location settings; the original action is
                // not retried afterwards.
                SystemUtils.gotoLocationServiceSettings(context);
            }

            @Override
            public void onCancel() {
                Logger.getInstance().info("定位服务取消");
            }
        });
    }

    /**
     * Recomputes storagePermissions and permissionMessage for the running Android version on each
     * call. Returns true only when all are held; otherwise shows the permission dialog, whose
     * confirm starts the EasyPermissions request, and returns false so the caller does not open
     * its screen.
     */
    private boolean checkBluetoothPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            storagePermissions = new String[]{Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                    Manifest.permission.BLUETOOTH_CONNECT};
            permissionMessage = getString(R.string.permission_monitor_bluetooth);
        } else {
            storagePermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION};
            permissionMessage = getString(R.string.permission_monitor_external_storage);
        }

        if (EasyPermissions.hasPermissions(context, storagePermissions)) {
            // 已获取蓝牙权限
            return true;
        } else {
            // 未获取蓝牙权限，请求权限
            requestPermissionsWithDialog(storagePermissions, new PermissionDialogFragment.PermissionListener() {
                @Override
                public void onConfirm() {
                    // Code 0 matches no @AfterPermissionGranted method, so after a grant the user
                    // taps the button again to open the screen.
                    EasyPermissions.requestPermissions(HomeFragment.this, permissionMessage, 0, storagePermissions);
                }
            });
            return false;
        }
    }

    private void checkHeartMonitorPermissionsAndOpen() {
        if (!checkLocationEnabled()) {
            return;
        }

        // Tests storagePermissions as it currently stands, set by initData or the last
        // checkBluetoothPermissions call, so on Android 12 and later it checks the Bluetooth
        // permissions.
        if (EasyPermissions.hasPermissions(context, storagePermissions)) {
            // 已获取权限
            ARouter.getInstance().build("/monitor/heart_monitor_activity").navigation();
        } else {
            // 未获取权限，请求权限
            requestPermissionsWithDialog(storagePermissions, new PermissionDialogFragment.PermissionListener() {
                @Override
                public void onConfirm() {
                    EasyPermissions.requestPermissions(HomeFragment.this, permissionMessage, 0, storagePermissions);
                }
            });
        }
    }

    private void openTallanorOrBabyInfo() {

        // Needs user info and location; without baby info it opens the baby info editor with
        // Boolean true, otherwise the monitor.
        if (userInfo == null) {
            return;
        }

        if (!checkLocationEnabled()) {
            return;
        }

        if (EmptyUtil.isEmpty(babyInfo)) {
            ARouter.getInstance().build("/main/baby_info_activity").withBoolean("Boolean", true).navigation();
        } else {
            ARouter.getInstance().build("/multi/tallanor_activity").navigation();
        }
    }

    public final void openUrinalysisMonitor() {
        ARouter.getInstance().build("/urinalysis/urinalysis_monitor_activity").navigation();
    }

    public final void openSearchDevice() {
        if (!checkLocationEnabled()) {
            return;
        }
        // MonitorType 10 matches the button type that leads here.
        ARouter.getInstance().build("/device/search_device_activity").withInt("MonitorType", 10).navigation();
    }

    /**
     * 检查用户是否绑定医院，没有则进入绑定医院页面
     */
    public void checkUserHospitalBinding() {
        // No client user or hospital id 0 opens hospital binding. With a hospital, business model
        // 0 shows the hospital mode tip, 1 or 2 opens the meal screen, and any other value does
        // nothing.
        clientUserInfo = ConfigDataUtils.getInstance().getClientUserInfo();
        if (clientUserInfo == null || clientUserInfo.getHospitalId() == 0) {
            ARouter.getInstance().build("/main/binding_hospital_activity")
                    .navigation();
        } else {
            if (clientUserInfo.getBusinessModel() == 0) {
                showHospitalModeTips();
            } else if (clientUserInfo.getBusinessModel() == 1 || clientUserInfo.getBusinessModel() == 2) {
                ARouter.getInstance().build("/order/set_meal_activity").navigation();
            }
        }
    }

    /**
     * 动态申请权限
     */
    private void requestPermissionsWithDialog(String[] permissions, PermissionDialogFragment.PermissionListener listener) {
        // Skipped while detached, since the dialog needs the activity's fragment manager; the
        // listener then never runs.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        Logger.getInstance().info("暂无权限>>> " + Arrays.toString(permissions));
        PermissionDialogFragment permissionDialogFragment = new PermissionDialogFragment();
        permissionDialogFragment.show(getActivity().getSupportFragmentManager(), "PermissionDialogFragment");
        permissionDialogFragment.setPermissions(permissions);
        permissionDialogFragment.setListener(listener);
    }

    /**
     * 医院模式操作提示
     */
    private void showHospitalModeTips() {
        // Guards the getActivity() call below against a detached fragment.
        if (context == null || !isAdded()) {
            return;
        }
        TipsContentDialogFragment tipsContentDialogFragment = new TipsContentDialogFragment(getString(R.string.tips_public), getString(R.string.tips_hospital_mode_text), getString(R.string.home_device_activation_call_service_text), getString(R.string.cancel_text));
        tipsContentDialogFragment.show(getActivity().getSupportFragmentManager(), "TipsContentDialogFragment");
        tipsContentDialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                // Confirm opens the service dialog on the child fragment manager.
                ServiceNavigator.showServiceDialog(getChildFragmentManager());
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * A fast double tap is dropped before the view id is checked; ids with no branch do nothing.
     */
    @Override
    @SingleClick
    public void onClick(View v) {
        // 防止快速点击
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.tvMessage) {

            // Opening a chat needs an attached fragment and a host that casts to MainActivity.
            if (context == null || !isAdded()) {
                return;
            }
            ((MainActivity) context).openChatSession();
        } else if (v.getId() == R.id.llMultiMore) {
            ARouter.getInstance().build("/main/more_tools_activity").withSerializable("Model", babyInfo).navigation();
        } else if (v.getId() == R.id.llRecommendMore) {
            // The article list gets the ticker titles JSON and unreadCount; the JSON is null until
            // applyHomeContent has run.
            ARouter.getInstance().build("/main/article_list_activity")
                    .withString("list", recommendArticlesJson)
                    .withInt("Int", unreadCount)
                    .navigation();
        } else if (v.getId() == R.id.tvToDay) {
            scrollToToday();
        } else if (v.getId() == R.id.llHospital) {
            // A hospital stored by updateHospitalInfo opens its info screen; otherwise the card
            // starts the QR scan path, which needs user info and the camera permission.
            if (!EmptyUtil.isEmpty(hospitalInfo)) {
                ARouter.getInstance().build("/main/hospital_info_activity").navigation();
            } else {
                checkDueDateThenScan();
            }
        } else if (v.getId() == R.id.llConsultService) {
            ServiceNavigator.openOnlineService(1, activity);
        } else if (v.getId() == R.id.llHelpCenter) {
            ARouter.getInstance().build("/monitor/help_activity").withInt("State", 10).navigation();
        } else if (v.getId() == R.id.llAiConsulting) {
            // Builds the bot chat link from ApiConfig.webBaseUrl with token and rToken URL-encoded
            // as UTF-8, plus userId when user info is loaded, then normalizes it with
            // PathNormalizer.
            String webViewUrl = ApiConfig.webBaseUrl + "/bot-chat/#/botChat?token=";
            String url;
            try {
                url = webViewUrl + URLEncoder.encode(UserManager.getTokenInfo().getToken(), "UTF-8")
                        + "&rToken=" + URLEncoder.encode(UserManager.getTokenInfo().getrToken(), "UTF-8")
                        + ((userInfo != null) ? "&userId=" + userInfo.getId() : "");
            } catch (UnsupportedEncodingException e) {
                // Java guarantees UTF-8, so encode does not throw for that charset here.
                throw new RuntimeException(e);
            }
            url = PathNormalizer.normalizeUrl(url);
            ARouter.getInstance().build("/main/web_tools_activity")
                    .withString("WebViewUrl", url)
                    .withBoolean("Boolean", false)
                    .navigation();
        } else if (v.getId() == R.id.textView15) {
            ARouter.getInstance().build("/multi/jaundice_activity").navigation();
        }
    }

    /**
     * 跳转至“今日”
     */
    public final void scrollToToday() {
        // Nothing happens while gestationList is empty. Without user info only pregnancy mode is
        // turned off; due date 0 also hides both arrows and sets dueDateExpired. These early paths
        // use bannerAdapter without a null check, so setupBannerAdapter must have run.
        if (EmptyUtil.isEmpty(gestationList)) {
            return;
        }

        if (EmptyUtil.isEmpty(userInfo)) {
            LogUtil.e("暂未获取用户信息>>>");
            bannerAdapter.setPregnancyMode(false);
            return;
        }

        if (userInfo.getDueDate() == 0) {
            dueDateExpired = true;
            LogUtil.e("未设置预产期>>>");
            bannerAdapter.setPregnancyMode(false);
            binding.ivLeftBtn.setVisibility(View.GONE);
            binding.ivRightBtn.setVisibility(View.GONE);
            return;
        }

        binding.ivLeftBtn.setVisibility(View.VISIBLE);
        binding.ivRightBtn.setVisibility(View.VISIBLE);

        // The anchor is the getLastDayDate value of the due date. If the day distance from it to
        // now exceeds the number of gestation entries, no entry can be today, so dueDateExpired is
        // set and the anchor becomes getNextDayDate(now, -315).
        long dueTime = DateUtils.getLastDayDate(userInfo.getDueDate());
        if ((DateUtils.getDistanceDay2(DateUtils.getLastDayDate(userInfo.getDueDate()), System.currentTimeMillis())) > gestationList.size()) {
            LogUtil.e("预产期过期了>>>");
            dueDateExpired = true;
            dueTime = DateUtils.getNextDayDate(System.currentTimeMillis(), -315);
        }

        if (bannerAdapter != null) {

            bannerAdapter.updateDate(dueTime, true);

            // Finds the first entry whose start time plus its day offset falls on the current day,
            // shows it at index plus one, stores it in bannerPosition and todayPosition and turns
            // pregnancy mode on. Example: entries with days 0, 1, 2 and today matching day 1 show
            // banner item 2 and set both positions to 1. With no match, positions and mode stay as
            // they were.
            for (int i = 0; i < gestationList.size(); i++) {
                long nextTime = DateUtils.getNextDayDate(bannerAdapter.getPregnancyStartTime(), gestationList.get(i).getDay());
                if (DateUtils.isSameDay(nextTime, System.currentTimeMillis())) {
                    binding.banner.setCurrentItem(i + 1);
                    bannerPosition = i;
                    todayPosition = i;
                    binding.tvToDay.setVisibility(View.GONE);
                    // 设置孕期模式
                    bannerAdapter.setPregnancyMode(true);
                    break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 重置标记
        if (recommendAdapter != null) {
            // Clears the recommend adapter's last clicked id on each resume; the adapter exists
            // only after articles have arrived.
            recommendAdapter.resetLastClickedId();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the wave that refreshData starts.
        binding.multiWaveHeader2.stop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied and
        // rerun the @AfterPermissionGranted methods for codes 1 and 16.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 同意授权
     *
     * @param requestCode 请求码
     * @param perms       权限列表
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    /**
     * 拒绝授权
     *
     * @param requestCode 请求码
     * @param perms       权限列表
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Camera is checked first, then audio; any other denial, such as the Bluetooth or storage
        // set, shows permissionMessage.
        if (perms.contains(Manifest.permission.CAMERA)) {
            showPermissionDialog(getString(R.string.permission_camera));
        } else if (perms.contains(Manifest.permission.RECORD_AUDIO)) {
            showPermissionDialog(getString(R.string.permission_audio));
        } else {
            showPermissionDialog(permissionMessage);
        }

    }

    @pub.devrel.easypermissions.AfterPermissionGranted(CAMERA_PERMISSION_REQUEST_CODE)
    private void checkCameraPermissions() {
        if (getActivity() == null || !isAdded()) {
            return;
        }
        String[] cameraPermission = new String[]{Manifest.permission.CAMERA};
        // With the camera permission held, opens the QR code screen for a result with the monitor
        // type from StateContentUtils; otherwise asks through the dialog, and a grant reruns this
        // method through its annotation.
        if (EasyPermissions.hasPermissions(getActivity(), cameraPermission)) {
            ARouter.getInstance().build("/device/qr_code_activity").withInt("MonitorType", StateContentUtils.getRemoteMonitorType(monitorType)).navigation(getActivity(), CAMERA_PERMISSION_REQUEST_CODE);
        } else {
            requestPermissionsWithDialog(cameraPermission, new PermissionDialogFragment.PermissionListener() {
                @Override
                public void onConfirm() {
                    EasyPermissions.requestPermissions(HomeFragment.this, getString(R.string.permission_camera), CAMERA_PERMISSION_REQUEST_CODE, cameraPermission);
                }
            });
        }
    }

    @pub.devrel.easypermissions.AfterPermissionGranted(AUDIO_PERMISSION_REQUEST_CODE)
    private void customerService() {
        // With audio permission held, opens the bot chat web view with the raw token; otherwise
        // the request goes straight to EasyPermissions without the explanation dialog, and a grant
        // reruns this method.
        if (EasyPermissions.hasPermissions(requireContext(), audioPermissions)) {
            // 获取权限
            String url = PathNormalizer.buildUrl("/botChat/#/botChat?token=" + UserManager.getTokenInfo().getToken());
            ARouter.getInstance().build("/widget/web_view_activity")
                    .withString("WebViewUrl", url)
                    .withString("WebViewTitle", "Web测试")
                    .navigation();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_audio), AUDIO_PERMISSION_REQUEST_CODE, audioPermissions);
        }
    }

    /**
     * Stores MonitorType in the arguments, which initData reads into monitorType.
     */
    public static HomeFragment newInstanceWithMonitorType(int monitorType) {
        HomeFragment mainFragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("MonitorType", monitorType);
        mainFragment.setArguments(bundle);
        return mainFragment;
    }

    public static HomeFragment newInstance() {
        // No arguments, so monitorType stays 0.
        return new HomeFragment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDueDate(SetDueDateEvent setDueDateEvent) {
        // Only events flagged as setting reload user info.
        if (setDueDateEvent != null && setDueDateEvent.isSetting()) {
            viewModel.requestUserInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDeviceOverdue(DeviceOverdueEvent deviceOverdueEvent) {
        if (deviceOverdueEvent != null) {
            // Lock state 1 stores a locked device and any other value an unlocked one; unlike
            // applyHomeContent, no reminder dialog opens here.
            LocalStateStore.setDeviceLock(deviceOverdueEvent.getDeviceLockState() == 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDueDate(ActivationEvent activationEvent) {
        // Overloads setDueDate by parameter type; EventBus picks the handler by event class, so an
        // activation event reloads home content.
        if (activationEvent != null && activationEvent.isActivation()) {
            viewModel.requestHomeContent();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBabyInfo(BabyInfoEvent babyInfoEvent) {
        // Refreshed baby info goes to viewModel.postBabyInfo only when the event asks for a
        // refresh.
        if (babyInfoEvent != null && babyInfoEvent.isRefresh()) {
            viewModel.postBabyInfo(babyInfoEvent.getBabyInfo());
        }
    }

    public void checkDueDateThenScan() {
        if (context == null || !isAdded()) {
            return;
        }
        // Only the presence of user info is checked; the due date value is not read before the
        // camera permission flow starts.
        if (!EmptyUtil.isEmpty(userInfo)) {
            checkCameraPermissions();
        } else {
            ToastUtils.showSafeToast(getResources().getString(R.string.home_not_set_expect_text));
        }
    }

    /**
     * 触发应用版本刷新配置
     */
    public void refreshAppVersion() {
        // Requests config with the app version code as a string, the same call pull-to-refresh
        // makes while config has not loaded.
        viewModel.requestConfig("" + SystemUtils.getAppVersionCode());
    }

    /**
     * 刷新首页部分控件，支持自适应显示方式
     */
    @Override
    public void onScreenSizeChanged(boolean portrait) {
        // 修改排列方式
        binding.recycler.setLayoutManager(new GridLayoutManager(context, portrait ? 2 : 1));
    }

    /**
     * 应用首页内容，用于用户信息与弹窗状态刷新
     */
    public final void applyHomeContent(HomeContentBean homeContentBean) {
        // 控制AI助手按钮显示
        if (homeContentBean.getThirdPartyChannelInfo() != null) {
            // The AI consulting row and btnInterval follow the bot chat flag together; missing
            // channel info hides both.
            binding.llAiConsulting.setVisibility(homeContentBean.getThirdPartyChannelInfo().isHasBotChat() ? View.VISIBLE : View.GONE);
            binding.btnInterval.setVisibility(homeContentBean.getThirdPartyChannelInfo().isHasBotChat() ? View.VISIBLE : View.GONE);
        } else {
            binding.llAiConsulting.setVisibility(View.GONE);
            binding.btnInterval.setVisibility(View.GONE);
        }

        // 推荐文章
        if (EmptyUtil.isEmpty(homeContentBean.getArticles()) || homeContentBean.getArticles().isEmpty()) {
            binding.llArticle.setVisibility(View.GONE);
        } else {
            if (recommendAdapter == null) {
                // The first article list creates the adapter with a linear layout; later lists
                // only replace its data. onScreenSizeChanged swaps in a grid, so whichever of the
                // two runs last decides the layout.
                recommendAdapter = new HomeRecommendAdapter(context, homeContentBean.getArticles());
                recommendAdapter.setShowClassName(true);
                binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.recycler.setAdapter(recommendAdapter);
            } else {
                recommendAdapter.setData(homeContentBean.getArticles());
            }
            if (binding.llArticle.getVisibility() == View.GONE) {
                binding.llArticle.setVisibility(View.VISIBLE);
            }
        }

        // 跑马灯博文标题
        if (EmptyUtil.isEmpty(homeContentBean.getRecommendArticles()) || homeContentBean.getRecommendArticles().isEmpty()) {
            // With no titles, the ticker starts with a single empty string, and that one-item list
            // is what gets saved and passed on as JSON, [""].
            List<String> recommendArticles = new ArrayList<>();
            recommendArticles.add("");
            binding.mv.startWithList(recommendArticles);
            recommendArticlesJson = new Gson().toJson(recommendArticles);
            LocalStateStore.setSearchArticles(recommendArticlesJson);
        } else {
            for (int i = 0; i < homeContentBean.getRecommendArticles().size(); i++) {
                String input = homeContentBean.getRecommendArticles().get(i);
                homeContentBean.getRecommendArticles().set(i, input);
            }
            binding.mv.startWithList(homeContentBean.getRecommendArticles());
            recommendArticlesJson = new Gson().toJson(homeContentBean.getRecommendArticles());
            LocalStateStore.setSearchArticles(recommendArticlesJson);
        }

        // 将用户与设备信息写入ViewModel
        if (!EmptyUtil.isEmpty(homeContentBean.getUserInfo())) {
            // User and device info from the content go to the view model's post methods; saving
            // and scrollToToday happen in the user info observer.
            viewModel.postUserInfo(homeContentBean.getUserInfo());
        }
        if (!EmptyUtil.isEmpty(homeContentBean.getDeviceInfo())) {
            viewModel.postDevice(homeContentBean.getDeviceInfo());
        }

        // 第三方渠道 160 问诊入口
        if (homeContentBean.getThirdPartyChannelInfo() != null) {
            // has160 replaces llThird with a 160 card, ask doctor only makes llThird visible and
            // keeps the card already there, and otherwise llThird hides. Without channel info
            // llThird is left untouched.
            if (homeContentBean.getThirdPartyChannelInfo().isHas160()) {
                HomeConsultationBean consultationBean = new HomeConsultationBean();
                consultationBean.setHas160(homeContentBean.getThirdPartyChannelInfo().isHas160());
                bindConsultation(consultationBean, binding.llThird);
                binding.llThird.setVisibility(View.VISIBLE);
            } else if (homeContentBean.getThirdPartyChannelInfo().isHasAskDoctor()) {
                binding.llThird.setVisibility(View.VISIBLE);
            } else {
                binding.llThird.setVisibility(View.GONE);
            }
        }

        if (homeContentBean.getDeviceDisablePrefixes() != null && !homeContentBean.getDeviceDisablePrefixes().isEmpty()) {
            // Disabled prefixes are stored as the collection's toString text; an empty or missing
            // list stores null.
            LocalStateStore.setDeviceDisablePrefixes(homeContentBean.getDeviceDisablePrefixes().toString());
        } else {
            LocalStateStore.setDeviceDisablePrefixes(null);
        }

        if (homeContentBean.getDeviceManage() != null && !homeContentBean.getDeviceManage().isEmpty()) {
            // Device manage data is stored when non-empty and set to null otherwise.
            LocalStateStore.setDeviceManage(homeContentBean.getDeviceManage());
        } else {
            LocalStateStore.setDeviceManage(null);
        }

        // 检查用户设备是否锁机
        LocalStateStore.setDeviceLock(homeContentBean.getDeviceLockState() == 1);

        // Lock state 1 is stored as locked and, unless already shown, opens the overdue reminder;
        // cached content drawn by loadCachedData can trigger it too.
        if (homeContentBean.getDeviceLockState() == 1 && !overdueReminderShown) {
            showOverdueReminder();
        }
    }
}
