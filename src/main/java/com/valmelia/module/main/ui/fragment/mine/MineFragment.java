/*
 * Builds and drives the personal-centre screen: a profile header, a grid of shortcut buttons, and
 * pull-to-refresh of the user info. The screen is fed by observers on the shared HomeViewModel,
 * and the fields those observers fill (user, config ids, appointment flags) are read later by the
 * click handlers. Clicks either route to other screens by path or open dialogs. The avatar change
 * runs through several steps in order: camera permission check, capture with code 101, crop with
 * code 102 (the album returns 103), upload, avatar submit, and a user-info reload. The due-date
 * dialog's report request ends by storing the date and posting a SetDueDateEvent.
 */
package com.valmelia.module.main.ui.fragment.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.config.UserManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.common.model.picture.ImageItem;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.NetworkUtils;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.config.ClientUserInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.event.SetDueDateEvent;
import com.valmelia.library.model.model.event.UpdateNameEvent;
import com.valmelia.library.widget.ui.dialog.PermissionDialogFragment;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.FragmentMineLayoutBinding;
import com.valmelia.module.main.ui.activity.main.MainActivity;
import com.valmelia.module.main.ui.activity.monitor.FetalMonitorSearchActivity;
import com.valmelia.module.main.ui.adapter.MineButtonAdapter;
import com.valmelia.module.main.ui.fragment.home.HomeViewModel;
import com.valmelia.module.widget.ui.dialog.ExpectedFragmentBottomDialogFragment;
import com.valmelia.module.widget.ui.dialog.ShareBottomDialogFragment;
import com.valmelia.module.widget.ui.dialog.UpLoadPictureBottomDialogFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import app.constants3.ApiConfig;

import image.ImageLoader;


import model.BabyPositionItem;

import badge.BadgeFormatter;

import service.ServiceNavigator;

import picture.FileUtils;

import url.PathNormalizer;

/**
 * @description: 个人中心
 */
public class MineFragment extends BaseFragment<HomeViewModel, FragmentMineLayoutBinding> implements View.OnClickListener, EasyPermissions.PermissionCallbacks {


    public static final int CAMERA_PERMISSION_REQUEST_CODE = 0x01;

    /**
     * Latest user emitted by the user-info observer; stays null until the first emission, so
     * readers must allow for null.
     */
    public UserInfoBean userInfo;
    /**
     * Camera output file, kept in a field because the result for code 101 has to know the file
     * openCamera created.
     */
    public File imageFile;
    /**
     * Mirror the last home-content appointment flags; both start false, so updateButtons runs only
     * after a change away from that default.
     */
    public boolean appointmentState, hasAppointmentRecord;
    public MineButtonAdapter buttonAdapter;
    /**
     * Copied from the config observer; checkServiceMode reads businessModel, and a purchase
     * requires a hospital id that is not 0.
     */
    public int hospitalId;
    /**
     * Record id turned into a string by concatenation; it becomes the last path segment of the
     * lease-signing address.
     */
    public String recordId;
    public int businessModel;

    public final int firstIndex = 0;
    public final int secondIndex = 1;
    /**
     * Date chosen in the due-date dialog, held until the report result arrives and it is written
     * into the stored user.
     */
    public long dueDate;

    /**
     * 初始化
     */
    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void refreshData() {
    }

    @Override
    public void initView() {
        // Every header view shares this fragment as its listener, so all their clicks go through
        // onClick and its double-click guard.
        binding.ivScanning.setOnClickListener(this);
        binding.tvSettingInfo.setOnClickListener(this);
        binding.tvBuy.setOnClickListener(this);
        binding.tvMyDevice.setOnClickListener(this);
        binding.tvServiceInfo.setOnClickListener(this);
        binding.tvOder.setOnClickListener(this);
        binding.rlPic.setOnClickListener(this);
        binding.ivMessage.setOnClickListener(this);
        CustomMaterialHeader header = new CustomMaterialHeader(context);
        // The 20 dp top padding moves the refresh spinner down inside the header.
        header.setPaddingTop(DisplayUtil.dp2px(20.0F));
        binding.refreshLayout.setRefreshHeader(header);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // The user info request is issued 1000 ms after the pull, and finishRefresh() is
                // called only when isRefreshing() returns true.
                binding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.requestUserInfo();
                        if (binding.refreshLayout != null && binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh();
                        }
                    }
                }, 1000);
            }
        });

    }

    /**
     * 处理扫描点击
     */
    private void handleScanClick() {
        // A detached fragment has no host activity or child fragment manager, so it must not open
        // dialogs or reach the activity.
        if (!isAdded()) {
            return;
        }
        // A missing due date takes priority; the dialog replaces the scan action until a date is
        // set.
        if (showDueDateDialog()) {
            return;
        }
        // Only these two host activity types react; under any other host the click does nothing.
        if (isAdded() && getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).reloadHomeFragment();
        } else if (isAdded() && getActivity() != null && getActivity() instanceof FetalMonitorSearchActivity) {
            ((FetalMonitorSearchActivity) getActivity()).onScanClick();
        }
    }

    /**
     * 显示预产期设置对话框
     */
    public final boolean showDueDateDialog() {
        // Returns true only when a stored user exists and its due date is 0; a null stored user
        // skips the dialog and lets the scan go on.
        UserInfoBean userInfoBean = UserManager.getUserInfo();
        if (userInfoBean != null && userInfoBean.getDueDate() == 0) {
            ExpectedFragmentBottomDialogFragment dialogFragment = new ExpectedFragmentBottomDialogFragment();
            dialogFragment.show(getChildFragmentManager(), "ExpectedFragmentDialogFragment");
            dialogFragment.setCancelable(true);
            dialogFragment.setTitle(getString(R.string.device_your_device_not_due_date));
            dialogFragment.setListener(new ExpectedFragmentBottomDialogFragment.OnDateConfirmListener() {
                @Override
                public void onDateConfirm(long date) {
                    // The date is also held in the field because the report-result observer needs
                    // it later to update the stored user.
                    dueDate = date;
                    showLoading();
                    viewModel.requestReportResult(DateUtils.longToStringY(date));
                    LogUtil.e("预产期：" + DateUtils.longToStringY(dueDate));
                    dialogFragment.dismiss();
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Builds the default 13 buttons, pairing title and icon by index, so both lists must keep the
     * same length and order; each title resource also serves as the id passed back to onItemClick.
     */
    public final void initButtons() {
        List<BabyPositionItem> items = new ArrayList<>();
        List<Integer> titleRes = Arrays.asList(R.string.personal_my_doctor, R.string.personal_my_medical,
                R.string.personal_my_discount, R.string.personal_my_inquiry, R.string.personal_my_inquiry_user,
                R.string.personal_my_collect, R.string.personal_my_service_mode, R.string.personal_my_share,
                R.string.personal_my_security, R.string.personal_my_agreement, R.string.personal_my_privacy,
                R.string.personal_my_setting, R.string.title_personal_agreement_title);
        List<Integer> iconRes = Arrays.asList(R.mipmap.icon_my_doctor, R.mipmap.icon_my_medical,
                R.mipmap.icon_my_discount, R.mipmap.icon_my_inquiry, R.mipmap.icon_my_inquiry_user,
                R.mipmap.icon_my_collect, R.mipmap.icon_my_service_mode, R.mipmap.icon_my_share,
                R.mipmap.icon_my_security, R.mipmap.icon_my_agreement, R.mipmap.icon_my_privacy,
                R.mipmap.icon_my_setting, R.mipmap.icon_my_agree);
        for (int i = 0; i < titleRes.size(); i++) {
            BabyPositionItem item = new BabyPositionItem();
            item.setIcon(iconRes.get(i));
            item.setTitle(titleRes.get(i));
            items.add(item);
        }
        buttonAdapter = new MineButtonAdapter(context, items);
        // Two columns at first; onScreenSizeChanged may later switch between one and two.
        binding.rvMineButton.setLayoutManager(new GridLayoutManager(context, 2));
        binding.rvMineButton.setAdapter(buttonAdapter);
        binding.rvMineButton.setHasFixedSize(true);
        buttonAdapter.setListener(new MineButtonAdapter.OnButtonClickListener() {
            @Override
            public void onButtonClick(int titleRes) {
                onItemClick(titleRes);
            }
        });
    }

    /**
     * 检查当前服务模式是否允许购买，不允许时弹出联系客服提示
     */
    public final boolean checkServiceMode(int type) {
        // Example: businessModel 1 allows any type; businessModel 2 allows only type 1;
        // businessModel 2 with type 0 (the buy button) or any other model shows the dialog and
        // returns false.
        int businessModel = this.businessModel;
        if (businessModel == 1) {
            return true;
        }
        if (businessModel == 2 && type == 1) {
            return true;
        }
        // The dialog has a title, a message about hospital mode, a contact-service button and a
        // cancel button.
        TipsContentDialogFragment tipsDialog = new TipsContentDialogFragment(getResources()
                .getString(R.string.tips_public), getResources().getString(R.string.tips_hospital_mode_text),
                getResources().getString(R.string.home_device_activation_call_service_text),
                getResources().getString(R.string.cancel_text));
        tipsDialog.show(getChildFragmentManager(), "TipsContentDialogFragment");
        tipsDialog.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                // Confirming opens the service dialog; cancelling only closes the tip.
                ServiceNavigator.showServiceDialog(getChildFragmentManager(), true);
            }

            @Override
            public void onCancel() {
            }
        });
        return false;
    }

    /**
     * Rebuilds the same 13 entries as initButtons and replaces the adapter data, so initButtons
     * must have run first to create buttonAdapter.
     */
    public final void updateButtons(boolean appointmentState,
                               boolean hasAppointmentRecord) {
        List<BabyPositionItem> items = new ArrayList<>();
        List<Integer> titleRes = Arrays.asList(R.string.personal_my_doctor, R.string.personal_my_medical,
                R.string.personal_my_discount, R.string.personal_my_inquiry, R.string.personal_my_inquiry_user,
                R.string.personal_my_collect, R.string.personal_my_service_mode, R.string.personal_my_share,
                R.string.personal_my_security, R.string.personal_my_agreement
                , R.string.personal_my_privacy, R.string.personal_my_setting,
                R.string.title_personal_agreement_title);
        List<Integer> iconRes = Arrays.asList(R.mipmap.icon_my_doctor, R.mipmap.icon_my_medical,
                R.mipmap.icon_my_discount, R.mipmap.icon_my_inquiry, R.mipmap.icon_my_inquiry_user,
                R.mipmap.icon_my_collect, R.mipmap.icon_my_service_mode, R.mipmap.icon_my_share
                , R.mipmap.icon_my_security, R.mipmap.icon_my_agreement, R.mipmap.icon_my_privacy
                , R.mipmap.icon_my_setting, R.mipmap.icon_my_agree);
        for (int i = 0; i < titleRes.size(); i++) {
            BabyPositionItem item = new BabyPositionItem();
            item.setIcon(iconRes.get(i));
            item.setTitle(titleRes.get(i));
            items.add(item);
        }
        // Example: if either flag is true, the monitor entry goes in at index 2, which gives 14
        // entries with it third, after the doctor and medical entries.
        if (appointmentState || hasAppointmentRecord) {
            BabyPositionItem monitorItem = new BabyPositionItem();
            monitorItem.setIcon(R.mipmap.icon_my_hospital_monitor);
            monitorItem.setTitle(R.string.personal_my_hospital_monitor);
            items.add(2, monitorItem);
        }
        buttonAdapter.setData(items);
    }

    @SingleClick
    public final void onItemClick(int titleRes) {
        // A second guard besides @SingleClick; a click shortly after the last one is dropped.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // Branches match on the title resource sent by the adapter, so a title changed in the
        // button lists must also change here.
        if (titleRes == R.string.personal_my_doctor) {
            ARouter.getInstance().build("/mine/my_doctor_activity").navigation();
        } else if (titleRes == R.string.personal_my_medical) {
            ARouter.getInstance().build("/mine/medical_history_activity").navigation();
        } else if (titleRes == R.string.personal_my_hospital_monitor) {
            // Passes the current record flag so the record screen knows whether any appointment
            // record exists.
            ARouter.getInstance().build("/main/hospital_monitor_record_activity").withBoolean("Boolean", hasAppointmentRecord).navigation();
        } else if (titleRes == R.string.personal_my_discount) {
            ARouter.getInstance().build("/inquiry/coupon_activity").navigation();
        } else if (titleRes == R.string.personal_my_inquiry) {
            ARouter.getInstance().build("/inquiry/record_activity").navigation();
        } else if (titleRes == R.string.personal_my_inquiry_user) {
            ARouter.getInstance().build("/inquiry/choice_user_activity").withBoolean("Boolean", true).navigation();
        } else if (titleRes == R.string.personal_my_collect) {
            ARouter.getInstance().build("/mine/collect_activity").navigation();
        } else if (titleRes == R.string.personal_my_service_mode) {
            ARouter.getInstance().build("/main/set_monitor_type_activity").withBoolean("Boolean", true).navigation();
        } else if (titleRes == R.string.personal_my_share) {
            ShareBottomDialogFragment bottomDialog = new ShareBottomDialogFragment();
            // Shown on the activity's fragment manager, not the child one, so the dialog is owned
            // by the host activity.
            bottomDialog.show(getActivity().getSupportFragmentManager(), "ShareDialogFragment");
        } else if (titleRes == R.string.personal_my_problem) {
            ARouter.getInstance().build("/widget/web_view_activity").withString("WebViewUrl", ApiConfig.BASE_URL + ApiConfig.PROBLEM_PATH).withString("WebViewTitle", getResources().getString(R.string.title_personal_problem)).navigation();
        } else if (titleRes == R.string.personal_my_security) {
            ARouter.getInstance().build("/mine/account_security_activity").navigation();
        } else if (titleRes == R.string.personal_my_agreement) {
            // Example: user type 2 and id 15 give "/agreement/user/2/15" before normalisation with
            // "/".
            String agreementUrl = "/agreement/user/" + UserManager.getUserInfo().getUserType() + "/" + UserManager.getUserInfo().getId();
            agreementUrl = PathNormalizer.normalize(agreementUrl, "/");
            ARouter.getInstance().build("/widget/web_view_activity").withString("WebViewUrl", agreementUrl).withString("WebViewTitle", getResources().getString(R.string.title_personal_user_agreement_title)).navigation();
        } else if (titleRes == R.string.personal_my_privacy) {
            String agreementUrl = "/agreement/privacy/" + UserManager.getUserInfo().getUserType() + "/" + UserManager.getUserInfo().getId();
            agreementUrl = PathNormalizer.normalize(agreementUrl, "/");
            ARouter.getInstance().build("/widget/web_view_activity").withString("WebViewUrl", agreementUrl).withString("WebViewTitle", getResources().getString(R.string.title_personal_privacy_policy_title)).navigation();
        } else if (titleRes == R.string.personal_my_setting) {
            ARouter.getInstance().build("/mine/more_setting_activity").navigation();
        } else if (titleRes == R.string.title_personal_agreement_title) {
            // A null userInfo leaves the id segment empty, which gives
            // "/agreement/lease/autograph//" followed by recordId.
            String url = "/agreement/lease/autograph/" + (userInfo != null ? userInfo.getId() + "" : "") + "/" + recordId;
            ARouter.getInstance().build("/mine/sign_activity").withString("WebViewUrl", url).withBoolean("Boolean", true).navigation();
        }
    }


    /**
     * 权限拒绝回调
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull @NotNull List<String> permList) {
        // Logs the denied permissions as JSON and then shows the camera explanation dialog.
        LogUtil.e(new Gson().toJson(permList));
        showPermissionDialog(getString(R.string.permission_camera_pic));
    }

    /**
     * 权限允许回调
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull @NotNull List<String> permList) {
    }

    @Override
    public void initData() {
        // Buttons are built before the observers are registered, because the home-content observer
        // can call updateButtons, which needs buttonAdapter.
        setUseEventBus(true);
        initButtons();
        binding.setViewModel(viewModel);
        // Configs that are empty or lack client info leave the fields as they were; recordId
        // changes only when autograph info is present.
        viewModel.getConfigLiveData().observe(this, configBean -> {
            if (!EmptyUtil.isEmpty(configBean)) {
                if (!EmptyUtil.isEmpty(configBean.getClientUserInfo())) {
                    hospitalId = configBean.getClientUserInfo().getHospitalId();
                    businessModel = configBean.getClientUserInfo().getBusinessModel();
                    if (configBean.getAutographInfo() != null) {
                        recordId = configBean.getAutographInfo().getRecordId() + "";
                    }
                }
            }
        });
        // Sets gender images at once, then the avatar; the nickname shows the real name when it
        // has text and the nick name otherwise.
        viewModel.getUserInfoLiveData().observe(this, userInfoBean -> {
            userInfo = userInfoBean;
            if (userInfoBean.getGender() == 1) {
                binding.ivGender.setImageResource(R.mipmap.icon_gender_man);
                binding.ivPic.setImageResource(R.mipmap.icon_my_pic_man);
            } else {
                binding.ivGender.setImageResource(R.mipmap.icon_gender_woman);
                binding.ivPic.setImageResource(R.mipmap.icon_my_pic_woman);
            }
            updateProfile(userInfoBean.getAvatar(), userInfoBean.getGender());
            binding.tvNickName.setText(!TextUtils.isEmpty(userInfoBean.getRealName()) ? userInfoBean.getRealName() : userInfoBean.getNickName());
            // A positive due date is shown as its distance in weeks and days from now, and 0 shows
            // the not-set text.
            if (userInfoBean.getDueDate() > 0) {
                long dueDate = DateUtils.getLastDayDate(userInfoBean.getDueDate());
                binding.tvCalendar.setText(DateUtils.getDistanceWeekDay(dueDate, System.currentTimeMillis()));
            } else {
                binding.tvCalendar.setText(getString(R.string.home_not_set_expect_text));
            }
        });

        viewModel.getHomeContentLiveData().observe(this, homeContentBean -> {
            if (!EmptyUtil.isEmpty(homeContentBean)) {
                if (homeContentBean.getFetalAppointment() != null) {
                    // The grid is rebuilt only when either flag differs from the stored value,
                    // which avoids resetting the adapter on each refresh.
                    if (appointmentState != homeContentBean.getFetalAppointment().isAppointmentState() || hasAppointmentRecord != homeContentBean.getFetalAppointment().isHasAppointmentRecord()) {
                        appointmentState = homeContentBean.getFetalAppointment().isAppointmentState();
                        hasAppointmentRecord = homeContentBean.getFetalAppointment().isHasAppointmentRecord();
                        updateButtons(appointmentState, hasAppointmentRecord);
                    }
                }
            }
        });

        // Ends the due-date flow: the loading state opened in the dialog callback is closed, the
        // picked date goes into the stored user, and a SetDueDateEvent is posted.
        viewModel.getReportResultLiveData().observe(this, resultBean -> {
            dismissLoading();
            UserInfoBean userInfoBean = UserManager.getUserInfo();
            userInfoBean.setDueDate(dueDate);
            UserManager.saveUserInfo(userInfoBean);
            EventBus.getDefault().post(new SetDueDateEvent(true));
        });

        // Upload step of the avatar chain: the new URL goes onto userInfo and is posted on the
        // event bus, where upLoad also receives it, and then it is submitted; nothing happens
        // before the first user info arrives.
        viewModel.getUploadLiveData().observe(this, upLoadBean -> {
            if (userInfo != null) {
                userInfo.setAvatar(upLoadBean.getUrl());
                EventBus.getDefault().post(userInfo);
                viewModel.requestSubmit(userInfo.getAvatar());
            }
        });

        // A non-null submit result starts a user-info reload, which feeds the user-info observer
        // above.
        viewModel.getSecondResultLiveData().observe(this, resultBean -> {
            if (resultBean != null) {
                viewModel.requestUserInfo();
            }
        });


        // Counts above 0 show the badge with BadgeFormatter text; 0 or negative hides it.
        viewModel.getUnreadCountLiveData().observe(this, integer -> {
            if (integer > 0) {
                binding.point.setVisibility(View.VISIBLE);
                binding.point.setText("" + BadgeFormatter.format(integer));
            } else {
                binding.point.setVisibility(View.GONE);
            }

        });
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // Scanning needs a network; checkNetworkTip returning false stops the click here.
        if (v.getId() == R.id.ivScanning) {
            if (!NetworkUtils.checkNetworkTip()) return;

            handleScanClick();

        } else if (v.getId() == R.id.tvSettingInfo) {
            ARouter.getInstance().build("/mine/personal_info_activity").navigation();

        } else if (v.getId() == R.id.tvMyDevice) {
            ARouter.getInstance().build("/device/my_device_activity").navigation();

        } else if (v.getId() == R.id.tvServiceInfo) {
            ARouter.getInstance().build("/order/order_service_details_activity").navigation();

        } else if (v.getId() == R.id.tvBuy) {
            // Uses the client info stored in ConfigDataUtils, not the hospitalId field; an empty
            // bean makes the click do nothing.
            ClientUserInfoBean bean = ConfigDataUtils.getInstance().getClientUserInfo();
            if (!EmptyUtil.isEmpty(bean)) {
                if (bean.getHospitalId() == 0) {
                    // Hospital id 0 means no hospital is bound, so the user is sent to bind one,
                    // with the buy title.
                    ARouter.getInstance().build("/main/binding_hospital_activity").withString("TitleText", getResources().getString(R.string.personal_my_buy)).navigation();
                } else {
                    // Passes type 0, so only businessModel 1 gets through to the purchase screen.
                    if (!checkServiceMode(0)) {
                        return;
                    }
                    ARouter.getInstance().build("/order/buy_material_activity").withBoolean("Boolean", true).navigation();
                }
            }
        } else if (v.getId() == R.id.tvOder) {
            ARouter.getInstance().build("/order/order_my_order_activity").navigation();

        } else if (v.getId() == R.id.rlPic) {
            // Starts the avatar chain; the chosen source decides between the permission check and
            // the picker.
            showPictureDialog();

        } else if (v.getId() == R.id.ivMessage) {
            ((MainActivity)getActivity()).openChatSession();
        }
    }

    private void showPermissionRequest(final String[] permissions, PermissionDialogFragment.PermissionListener listener) {
        // The dialog needs the host activity's fragment manager and an attached fragment.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        Logger.getInstance().info("暂无权限>>> " + Arrays.toString(permissions));
        PermissionDialogFragment permissionDialog = new PermissionDialogFragment();
        permissionDialog.show(getActivity().getSupportFragmentManager(), "PermissionDialogFragment");
        permissionDialog.setPermissions(permissions);
        permissionDialog.setListener(listener);
    }

    /**
     * Shown on the parent fragment manager; the camera choice first checks permissions, and the
     * album choice opens the picker directly.
     */
    private void showPictureDialog() {
        UpLoadPictureBottomDialogFragment bottomDialog = new UpLoadPictureBottomDialogFragment();
        bottomDialog.show(getParentFragmentManager(), "UpLoadPictureDialogFragment");
        bottomDialog.setListener(new UpLoadPictureBottomDialogFragment.UploadPictureListener() {
            @Override
            public void onCamera() {
                checkCameraPermissions();
            }

            @Override
            public void onAlbum() {
                openPicturePicker();
            }
        });
    }

    public void openCamera() {
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        openCameraIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // create file for saving
        if ((openCameraIntent.resolveActivity(getActivity().getPackageManager()) != null) || SystemUtils.isCameraExist(context)) {
            // save photos in internal Storage or external Storage.
            // 手机上是否包含外部存储（SDCARD）
            if (SystemUtils.existSDCard()) {
                // 外部存储SD卡
                imageFile = new File(Environment.getExternalStorageDirectory(), "/DCIM/camera/");
            } else {
                // 内部存储
                imageFile = context.getCacheDir();
            }

            // Gives a timestamped "IMG_" jpg file in the chosen folder; a null result leaves the
            // intent without an output target.
            imageFile = FileUtils.createTimestampFile(imageFile, "IMG_", ".jpg");
            // get uri
            if (imageFile != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // 7.0调用系统相机拍照不再允许使用Uri方式，应该替换为FileProvider
                    Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".generic.file.provider", imageFile);
                    openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                } else {
                    openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
                }
            }
        }

        // With no output file the capture is not started, so result 101 is never expected without
        // imageFile.
        if (imageFile == null) {
            return;
        }

        // Code 101 is matched in onActivityResult, which sends the captured file on to cropping.
        startActivityForResult(openCameraIntent, 101);
    }

    public void openPicturePicker() {
        // Code 103 is matched in onActivityResult alongside the crop result, and both read the
        // "PictureFile" extra.
        ARouter.getInstance().build("/picture/picture_picker_activity").navigation((Activity) context, 103);

    }

    @AfterPermissionGranted(CAMERA_PERMISSION_REQUEST_CODE)
    private void checkCameraPermissions() {
        String[] cameraPermissions;
        String cameraPermissionTips;
        // From API 33 the media read permission replaces the storage pair; each branch pairs its
        // own explanation text with its permission set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            cameraPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
            cameraPermissionTips = getString(R.string.permission_camera_images);
        } else {
            cameraPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            cameraPermissionTips = getString(R.string.permission_camera_pic);
        }


        // With all permissions held the camera opens at once; otherwise an explanation dialog
        // comes first, and confirming it makes the system request.
        if (EasyPermissions.hasPermissions(context, cameraPermissions)) {
            openCamera();
        } else {
            // Copied into finals because the anonymous listener can only capture effectively final
            // locals.
            String finalTips = cameraPermissionTips;
            String[] finalPermissions = cameraPermissions;
            showPermissionRequest(cameraPermissions, new PermissionDialogFragment.PermissionListener() {
                @Override
                public void onConfirm() {
                    EasyPermissions.requestPermissions(MineFragment.this, finalTips, CAMERA_PERMISSION_REQUEST_CODE, finalPermissions);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so leaving the camera, crop or picker changes
        // nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Crop (102) and album (103) results both carry the chosen file as "PictureFile",
                // which goes straight to upload.
                case 102:
                case 103:
                    if (data != null) {
                        File file = (File) data.getSerializableExtra("PictureFile");
                        if (file != null) {
                            viewModel.uploadFile(file);
                        }
                    }
                    break;
                // After capture, the saved file is sent to cropping with code 102, so the crop
                // result comes back to the case above.
                case 101:
                    if (imageFile != null) {
                        ImageItem item = new ImageItem();
                        item.name = imageFile.getName();
                        item.path = imageFile.getAbsolutePath();
                        ARouter.getInstance().build("/picture/picture_crop_activity").withParcelable("PictureItem", item).navigation((Activity) context, 102);
                    }
                    break;
            }
        }
    }

    public final void updateProfile(String url, int gender) {
        // The placeholder follows the stored user's gender, while the gender icon follows the
        // gender argument.
        ImageLoader.loadImage(url, binding.ivPic, UserManager.getUserInfo().getGender() == 1 ? R.mipmap.icon_my_pic_man : R.mipmap.icon_my_pic_woman);
        binding.ivGender.setImageResource(gender == 1 ? R.mipmap.icon_gender_man : R.mipmap.icon_gender_woman);
    }

    @Override
    public void onScreenSizeChanged(boolean state) {
        if (buttonAdapter != null&&isAdded()) {
            // Example: state true gives two columns and false gives one; nothing changes before
            // the grid is built or while detached.
            binding.rvMineButton.setLayoutManager(new GridLayoutManager(context,state?2:1));
        }
    }

    /**
     * 检查权限结果
     *
     * @param requestCode  权限请求的识别码
     * @param permissions  申请的权限
     * @param grantResults 授权结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied and
        // trigger the @AfterPermissionGranted method.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 将结果转发给EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_layout;
    }

    /**
     * Receives user objects posted on the bus, including the one the upload observer posts, and
     * refreshes only the avatar and gender icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upLoad(UserInfoBean infoBean) {
        if (infoBean == null) {
            return;
        }
        updateProfile(infoBean.getAvatar(), infoBean.getGender());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(UpdateNameEvent event) {
        if (event == null) {
            return;
        }
        // Only events of type 1 update the nickname; other types are ignored.
        if (event.getType() == 1) {
            binding.tvNickName.setText(event.getName());
        }
    }
}
