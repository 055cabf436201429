/*
 * Shows the user's devices as a four-row list and sends each row action to a page or a server
 * check. A refresh asks MyDeviceViewModel for the bound device, and the refresh can come from a
 * pull, from loadData or from one of three bus events. The observer then rebuilds the list, with
 * that device or an empty placeholder first. A tapped row's bean is stored in currentDevice, which
 * the return and refund observers and the error listener read later to choose a page and title.
 * Return and refund results share one LiveData, and the type set on currentDevice decides which
 * observer acts.
 */
package com.valmelia.module.device.ui.activity.mydevice;

import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.model.model.bean.DeviceBean;
import com.valmelia.library.model.model.bean.DeviceRecordItemBean;
import com.valmelia.library.model.model.bean.DeviceReturnInfoBean;
import com.valmelia.library.model.model.config.ClientUserInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.event.ActivationEvent;
import com.valmelia.library.share.model.event.NoticeDeviceEvent;
import com.valmelia.library.share.model.event.NoticeRefundEvent;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.device.R;
import com.valmelia.module.device.databinding.ActivityMyDeviceLayoutBinding;
import com.valmelia.module.device.ui.adapter.MyDeviceAdapter;
import com.valmelia.module.widget.ui.dialog.EditDrawerBottomDialogFragment;

import service.ServiceNavigator;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/device/my_device_activity")
public class MyDeviceActivity extends BaseActivity<MyDeviceViewModel, ActivityMyDeviceLayoutBinding> {

    /**
     * Created in setupRecyclerView. The device observer calls setData on it, so it must exist
     * before the first device result arrives.
     */
    private MyDeviceAdapter adapter;

    /**
     * Reused across refreshes: each device result clears it and refills it with exactly four rows.
     */
    private List<DeviceBean> deviceList = new ArrayList<>();

    /**
     * The bean from the last row action, or null before any tap. Results that arrive while it is
     * null are ignored by the return and refund observers, and the code-based branches of the
     * error listener also leave it alone.
     */
    private DeviceBean currentDevice;

    /**
     * 工厂密码
     */
    private final String factoryPassword = "123456";

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_device_layout;
    }

    /**
     * Registers the device, refund and return observers and the error listener, then builds the
     * list and refresh views. The first load starts later, from loadData.
     */
    @Override
    public void init() {
        setFullScreen(true);
        setRightImageResource(R.mipmap.icon_device_round);
        // 设备信息
        viewModel.getDeviceLiveData().observe(this, new Observer<DeviceBean>() {
            @Override
            public void onChanged(DeviceBean deviceBean) {
                // The bound device gets monitor type 0. In case 4 it matches none of 2, 3 or 4, so
                // it reaches the monitor settings branch.
                if (!EmptyUtil.isEmpty(deviceBean)) {
                    // 监护仪
                    deviceBean.setMonitorType(0);
                    // Clearing first keeps the list at four rows; without it, each refresh would
                    // append four more.
                    deviceList.clear();
                    deviceList.add(deviceBean);

                    // 黄疸仪
                    deviceList.add(createJaundiceDevice());

                    // 测温仪
                    deviceList.add(createThermometerDevice());

                    // 尿液仪
                    deviceList.add(createUrinalysisDevice());
                    adapter.setData(deviceList);
                    // The bound device is posted on the bus only here; the empty branch posts
                    // nothing.
                    EventBus.getDefault().post(deviceBean);
                } else {
                    // 空数据
                    deviceList.clear();
                    // Placeholder with an empty id and number so the monitor row still appears.
                    // Its update, return and refund actions fail checkDeviceNo and open the
                    // binding dialog.
                    DeviceBean emptyDeviceBean = new DeviceBean();
                    emptyDeviceBean.setDeviceId("");
                    emptyDeviceBean.setDeviceNo("");
                    deviceList.add(emptyDeviceBean);
                    // 黄疸仪
                    deviceList.add(createJaundiceDevice());

                    // 测温仪
                    deviceList.add(createThermometerDevice());

                    // 尿液仪
                    deviceList.add(createUrinalysisDevice());

                    adapter.setData(deviceList);
                }
            }
        });
        viewModel.getRefundInfoLiveData().observe(this, new Observer<DeviceReturnInfoBean>() {
            @Override
            public void onChanged(DeviceReturnInfoBean deviceReturnInfoBean) {
                // Turns toasts back on, since case 3 turned them off before the request.
                ToastUtils.setIsShow(true);
                // This observer and the return observer watch the same LiveData, so both run for
                // every result. Type 3, set only by the refund action, limits this one to refund
                // requests.
                if (currentDevice != null && currentDevice.getType() == 3) {
                    // No result, or record id 0, starts a new refund on the revert page. Any other
                    // id opens that record's details, which reads the bean through the
                    // "DeviceRoundItemBean" key.
                    if (EmptyUtil.isEmpty(deviceReturnInfoBean) || deviceReturnInfoBean.getRecordId() == 0) {
                        ARouter.getInstance().build("/device/device_revert_activity").withSerializable("DeviceBean", currentDevice).withInt("TitleText", R.string.title_device_revert_money_text).navigation();
                    } else {
                        // 跳转详情
                        DeviceRecordItemBean item = new DeviceRecordItemBean();
                        item.setTypeName(getResources().getString(R.string.title_device_revert_money_text));
                        item.setRecordId(deviceReturnInfoBean.getRecordId());
                        ARouter.getInstance().build("/device/device_details_activity").withSerializable("DeviceRoundItemBean", item).navigation();
                    }
                }
            }
        });
        viewModel.getReturnInfoLiveData().observe(this, new Observer<DeviceReturnInfoBean>() {
            @Override
            public void onChanged(DeviceReturnInfoBean deviceReturnInfoBean) {
                ToastUtils.setIsShow(true);
                // Type 2, set by the return action, limits this observer to return requests. For
                // example, after a refund request currentDevice has type 3 and this block is
                // skipped.
                if (currentDevice != null && currentDevice.getType() == 2) {
                    // Record id 0 starts a new return; a non-zero id opens the existing record's
                    // details.
                    if (deviceReturnInfoBean.getRecordId()==0) {
                        ARouter.getInstance().build("/device/device_revert_activity").withSerializable("DeviceBean", currentDevice).withInt("TitleText", R.string.title_device_revert_text).navigation();
                    } else {
                        // 跳转详情
                        DeviceRecordItemBean item = new DeviceRecordItemBean();
                        item.setTypeName(getResources().getString(R.string.device_your_device_return));
                        item.setRecordId(deviceReturnInfoBean.getRecordId());
                        ARouter.getInstance().build("/device/device_details_activity").withSerializable("DeviceRoundItemBean", item).navigation();
                    }
                }
            }
        });

        // Presenter errors arrive here through MyDeviceViewModel's listener. Every path turns
        // toasts back on, because cases 2 and 3 turned them off.
        viewModel.setErrorListener(new MyDeviceViewModel.ErrorListener() {
            @Override
            public void onError(String message, int code) {

                ToastUtils.setIsShow(true);
                // These four codes open the revert page, with the title picked from the current
                // device's type: 1 for replace, 2 for return, 3 for refund. Any other type, or an
                // empty currentDevice, does nothing.
                if (code == 12126
                        || code == 12125
                        || code == 12046
                        || code == 12047) {
                    if (!EmptyUtil.isEmpty(currentDevice)) {
                        if (currentDevice.getType()==1) {
                            ARouter.getInstance().build("/device/device_revert_activity").withSerializable("DeviceBean", currentDevice).withInt("TitleText", R.string.device_your_device_replace).navigation();
                        } else if (currentDevice.getType()==2) {
                            ARouter.getInstance().build("/device/device_revert_activity").withSerializable("DeviceBean", currentDevice).withInt("TitleText", R.string.title_device_revert_text).navigation();
                        } else if (currentDevice.getType()==3) {
                            ARouter.getInstance().build("/device/device_revert_activity").withSerializable("DeviceBean", currentDevice).withInt("TitleText", R.string.title_device_revert_money_text).navigation();
                        }
                    }
                } else if (code == 12026) {
                    // 前往售后
                    // 弹框
                    TipsContentDialogFragment fragment = new TipsContentDialogFragment(
                            getResources().getString(R.string.tips_public),
                            getResources().getString(R.string.device_your_device_not_tips),
                            getResources().getString(R.string.device_your_device_go_to_service),
                            getResources().getString(R.string.service_tips1)
                    );
                    // Confirming opens the revert page with the return title, whatever type
                    // currentDevice carries.
                    fragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
                    fragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
                        @Override
                        public void onConfirm() {
                            // 售后
                            if (!EmptyUtil.isEmpty(currentDevice)) {
                                ARouter.getInstance().build("/device/device_revert_activity").withSerializable("DeviceBean", currentDevice).withInt("TitleText", R.string.title_device_revert_text).navigation();
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    ToastUtils.setIsShow(true);
                    // Any other code shows the message passed with the error.
                    ToastUtils.showSafeToast(message);
                }
            }
        });

        setupRecyclerView();
        setupRefreshLayout();
    }

    /**
     * Each pull reloads the device. The device observer never calls finishRefresh, so the 1000 ms
     * timer is what closes the header.
     */
    private void setupRefreshLayout() {
        binding.refreshLayout.setRefreshHeader(new CustomMaterialHeader(context));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.loadDevice();
                binding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Finishes only a refresh that is still running, so a header already
                        // closed is left alone.
                        if (binding.refreshLayout != null && binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh();
                        }
                    }
                },1000);
            }
        });
    }

    @Override
    public String getPageTitle() {
        return getResources().getString(R.string.title_device_my_device);
    }

    @Override
    public void loadData() {
        // Starts the refresh in code, so the first load runs through the listener above and gets
        // the same 1000 ms close.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Row actions arrive as type codes 1 to 6; any other code only updates currentDevice.
     */
    private void setupRecyclerView() {
        adapter = new MyDeviceAdapter(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener(new MyDeviceAdapter.OnDeviceActionListener() {
            @Override
            public void onDeviceAction(DeviceBean deviceBean, int type) {
                // Stored for every action, including 4 to 6, because results and errors for
                // actions 2 and 3 read it asynchronously.
                currentDevice = deviceBean;
                switch (type) {
                    case 1: // 更新设备
                        // The binding check runs before the hospital-mode check, so an unbound
                        // device shows only the binding dialog and never both.
                        if (checkDeviceNo(deviceBean.getDeviceNo())) {
                            if (!checkHospitalMode()) {
                                return;
                            }
                            ARouter.getInstance().build("/device/update_device_activity").withSerializable("DeviceBean", deviceBean).navigation();
                        }
                        break;
                    case 2: // 设备退还
                        if (checkDeviceNo(deviceBean.getDeviceNo())) {
                            // Toasts stay off until an observer or the error listener turns them
                            // back on. Setting type 2 on the bean makes the return observer, not
                            // the refund one, handle the shared result.
                            ToastUtils.setIsShow(false);
                            currentDevice.setType(2);
                            viewModel.loadReturnInfo();
                        }
                        break;
                    case 3: // 退款流程
                        if (checkDeviceNo(deviceBean.getDeviceNo())) {
                            // Refund needs hospital mode as well as a bound device; return needs
                            // only the binding.
                            if (!checkHospitalMode()) {
                                return;
                            }
                            ToastUtils.setIsShow(false);
                            currentDevice.setType(3);
                            viewModel.loadRefundInfo();
                        }
                        break;
                    case 4: // 设备设置
                        // The fixed rows built below use monitor type 2 for jaundice, 3 for
                        // urinalysis and 4 for thermometer; the bound device uses 0 and falls
                        // through to the last branch.
                        if (deviceBean.getMonitorType() == 2) {
                            ARouter.getInstance().build("/multi/jaundice_setting_activity").navigation();
                        } else if (deviceBean.getMonitorType()==3) {
                            ARouter.getInstance().build("/urinalysis/urinalysis_device_setting_activity").navigation();
                        } else if (deviceBean.getMonitorType()==4) {
                            // The thermometer row opens device search with MonitorType 8 and State
                            // 1.
                            ARouter.getInstance().build("/device/search_device_activity")
                                    .withInt("MonitorType", 8)
                                    .withInt("State", 1)
                                    .navigation();
                        } else {
                            ClientUserInfoBean userInfoBean = ConfigDataUtils.getInstance().getClientUserInfo();
                            // && binds tighter than ||, so business model 1 opens settings without
                            // checking the number. For example, with business model 0 and an empty
                            // device number, checkDeviceNo shows the binding dialog and nothing
                            // opens.
                            if (!EmptyUtil.isEmpty(userInfoBean) && userInfoBean.getBusinessModel() == 1 || checkDeviceNo(deviceBean.getDeviceNo())) {
                                ARouter.getInstance().build("/device/monitor_setting_activity").navigation();
                            }
                        }
                        break;
                    case 5: // 工厂设置
                        // Factory settings open only after the password dialog matches.
                        showFactoryPasswordDialog();
                        break;
                    case 6:
                        // 设备信息
                       openDeviceInfoPage();
                        break;
                }
            }
        });
    }

    @Override
    public void setupViews() {
    }

    /**
     * The fixed rows carry no id or number and are rebuilt on every refresh, so checks on the
     * device number never apply to their settings action.
     */
    private DeviceBean createJaundiceDevice() {
        DeviceBean jaundiceBean = new DeviceBean();
        jaundiceBean.setMonitorType(2);
        jaundiceBean.setDeviceName(getString(R.string.device_your_device_jaundice));
        jaundiceBean.setDeviceSetting(getString(R.string.device_your_device_jaundice_setting));
        return jaundiceBean;
    }

    /**
     * Type 4 sends this row's settings action to the device search page.
     */
    private DeviceBean createThermometerDevice() {
        DeviceBean jaundiceBean = new DeviceBean();
        jaundiceBean.setMonitorType(4);
        jaundiceBean.setDeviceName(getString(R.string.device_your_device_thermometer_monitor));
        jaundiceBean.setDeviceSetting(getString(R.string.device_your_device_thermometer_monitor_pair));
        return jaundiceBean;
    }

    /**
     * Type 3 sends this row's settings action to the urinalysis settings page.
     */
    private DeviceBean createUrinalysisDevice() {
        DeviceBean urinalysisDevice = new DeviceBean();
        urinalysisDevice.setMonitorType(3);
        urinalysisDevice.setDeviceName(getString(R.string.home_btn_urinalysis));
        urinalysisDevice.setDeviceSetting(getString(R.string.device_setting_title_text));
        return urinalysisDevice;
    }

    /**
     * Reloads the device only when the event reports activation; a null event or a false flag is
     * ignored. Handling runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(ActivationEvent event) {
        if (event != null && event.isActivation()) {
            viewModel.loadDevice();
        }
    }

    /**
     * Reloads when the device notice asks for a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(NoticeDeviceEvent event) {
        if (event != null && event.isRefresh()) {
            viewModel.loadDevice();
        }
    }

    /**
     * Reloads when the refund notice asks for a refresh, so the list shows the device's new state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(NoticeRefundEvent event) {
        if (event != null && event.isRefresh()) {
            viewModel.loadDevice();
        }
    }

    /**
     * Opens the device round page from the title bar's right image.
     */
    @Override
    public void onRightImageClick() {
        // 圆点按钮
        ARouter.getInstance().build("/device/device_round_activity").navigation();
    }

    /**
     * 检查设备是否绑定
     */
    private boolean checkDeviceNo(String deviceNo) {
        // Returns false at once when the number is null or empty; the dialog stays open on its
        // own, and confirming it opens the QR code page to bind a device. Callers stop their
        // action on false.
        if (TextUtils.isEmpty(deviceNo)) {
            TipsContentDialogFragment dialogFragment = new TipsContentDialogFragment(
                    getResources().getString(R.string.tips_public),
                    getResources().getString(R.string.device_your_device_not_associated),
                    getResources().getString(R.string.device_your_device_go_to_binding),
                    getResources().getString(R.string.service_tips1));
            dialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
            dialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
                @Override
                public void onConfirm() {
                    ARouter.getInstance().build("/device/qr_code_activity").navigation();
                }

                @Override
                public void onCancel() {

                }
            });
            return false;
        }
        return true;
    }

    /**
     * 业务模式
     * 临床模式
     */
    private boolean checkHospitalMode() {
        // True only when user info exists and its business model is 1. Otherwise a dialog offers
        // the service dialog and the method returns false, so the caller's action stops.
        ClientUserInfoBean userInfoBean = ConfigDataUtils.getInstance().getClientUserInfo();
        if (userInfoBean != null && userInfoBean.getBusinessModel() == 1) {
            return true;
        }
        TipsContentDialogFragment fragment = new TipsContentDialogFragment(
                getResources().getString(R.string.tips_public),
                getResources().getString(R.string.tips_hospital_mode_text),
                getResources().getString(R.string.home_device_activation_call_service_text),
                getResources().getString(R.string.cancel_text));
        fragment.show(getSupportFragmentManager(),"TipsContentDialogFragment");
        fragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                // 联系客服
                ServiceNavigator.showServiceDialog(getSupportFragmentManager(),true);
            }

            @Override
            public void onCancel() {

            }
        });
        return false;
    }

    /**
     * 打开设备详情页
     */
    private void openDeviceInfoPage() {
        // The route matches DeviceInfoActivity's path, which shows the stored device info.
        ARouter.getInstance().build("/device/device_info_activity").navigation();
    }

    /**
     * 工厂密码设置
     */
    private void showFactoryPasswordDialog() {

        // The dialog is closed only on a match; a wrong entry leaves it open with an error toast
        // so the user can try again.
        EditDrawerBottomDialogFragment dialog = new EditDrawerBottomDialogFragment("",3);
        dialog.show(getSupportFragmentManager(), "EditDrawerBottomDialogFragment");
        dialog.setListener(new EditDrawerBottomDialogFragment.OnInputListener() {
            @Override
            public void onConfirm(String text, String tag) {
                // The input is trimmed before it is compared with factoryPassword, so leading or
                // trailing spaces still match.
                if (factoryPassword.equals(text.trim())) {
                    if (dialog !=null && dialog.isAdded()) {
                        dialog.dismiss();
                    }
                    ARouter.getInstance().build("/device/factory_setting_activity").navigation();
                } else {
                    ToastUtils.showSafeToast(getResources().getString(R.string.device_setting_pass_world_error));
                }
            }

            @Override
            public void onAreaCodeClick() {

            }
        });
    }

}
