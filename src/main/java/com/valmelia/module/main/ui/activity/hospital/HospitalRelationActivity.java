/*
 * Shows the hospital passed in through the route and binds the current user to it when the button
 * is tapped. onClick asks the view model to bind, and the observer set up in init handles the
 * result. It posts a BindingHospitalEvent, stores the hospital in the config and user records,
 * opens one of four follow-up screens, sends a tracking event and closes. A failure callback only
 * hides the progress indicator. A RESULT_OK coming back is passed on to this screen's caller, and
 * an activation event also closes the screen.
 */
package com.valmelia.module.main.ui.activity.hospital;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.config.UserManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.EventCollectBean;
import com.valmelia.library.model.model.bean.HospitalInfoBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.config.ClientUserInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.event.ActivationEvent;
import com.valmelia.library.model.model.event.BindingHospitalEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.ActivityHospitalRelationLayoutBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.config.ConfigRepository;

@Route(path = "/main/hospital_relation_activity")
public class HospitalRelationActivity extends BaseActivity<HospitalRelationViewModel, ActivityHospitalRelationLayoutBinding> implements View.OnClickListener {

    /**
     * 医院数据
     */
    @Autowired(name = "HospitalInfoBean")
    public HospitalInfoBean hospitalInfo;
    /**
     * 是否前往服务页面
     */
    @Autowired(name = "isGotoService")
    public boolean gotoService;
    /**
     * 监护仪类型
     */
    @Autowired(name = "MonitorType")
    public int monitorType;
    /**
     * 是否前往测量界面
     */
    @Autowired(name = "Boolean")
    public boolean gotoMonitor;

    /**
     * Entry code passed unchanged into the bind-hospital tracking event; it stays 0 when the "Int"
     * extra is absent.
     */
    @Autowired(name = "Int")
    public int triggerEntry;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hospital_relation_layout;
    }

    @Override
    public String getPageTitle() {
        return getResources().getString(R.string.title_main_relation_hospital_text);
    }

    @Override
    public void init() {
        setFullScreen(true);
        // The observer runs for every value posted to bindResult and never reads resultBean, so
        // any posted value is handled as a successful bind.
        viewModel.getBindResult().observe(this, resultBean -> {
            dismissProgressHud();
            ToastUtils.showSafeToast(getResources().getString(R.string.activate_qr_result_hospital_success_text));
            EventBus.getDefault().post(new BindingHospitalEvent(true));
            //设置用户数据
            UserInfoBean userInfoBean = UserManager.getUserInfo();
            //用户信息数据
            ClientUserInfoBean clientUserInfoBean = ConfigDataUtils.getInstance().getClientUserInfo();
            if (clientUserInfoBean != null) {
                // hospitalInfo is used here and below without a null check, so this path depends
                // on the HospitalInfoBean extra; onClick only starts a bind when it is non-empty.
                clientUserInfoBean.setBusinessModel(hospitalInfo.getBusinessMode());
                ConfigRepository.setClientUserInfo(clientUserInfoBean);
            }
            ConfigDataUtils.getInstance().setHospitalInfo(hospitalInfo);
            userInfoBean.setHospitalId(hospitalInfo.getId());
            userInfoBean.setHospitalName(hospitalInfo.getName());
            UserManager.saveUserInfo(userInfoBean);
            // Branch order sets the priority: gotoService beats gotoMonitor, and gotoMonitor also
            // needs the hospital to accept appointments. Otherwise monitorType 2 picks the
            // jaundice success screen and any other value the general one. For example,
            // gotoService false, gotoMonitor true, appointment state false and monitorType 2 lead
            // to the jaundice screen.
            if (gotoService) {
                ARouter.getInstance().build("/order/set_meal_activity").navigation();
            } else if (gotoMonitor && !EmptyUtil.isEmpty(hospitalInfo) && hospitalInfo.isAppointmentState()) {
                // Started with request code 200, but onActivityResult checks only resultCode.
                ARouter.getInstance().build("/main/hospital_monitor_activity").navigation((Activity) context, 200);
            } else if (monitorType == 2) {
                ARouter.getInstance().build("/main/binding_hospital_success_jaundice_activity").withSerializable("HospitalInfoBean", hospitalInfo).navigation((Activity) context, 200);
            } else {
                ARouter.getInstance().build("/main/binding_hospital_success_activity").withSerializable("HospitalInfoBean", hospitalInfo).navigation((Activity) context, 200);
            }
            // Sent for every branch, including the service route, before the screen closes.
            sendBindHospitalEvent(triggerEntry,hospitalInfo.getId());
            finish();
        });
        // On failure the progress indicator is hidden; msg and code are not shown to the user.
        viewModel.registerCallback((msg, code) -> dismissProgressHud());
    }

    /**
     * Serialises the entry and hospital id to JSON with Gson and tracks it under the name
     * "app-bind-hospital".
     */
    public final void sendBindHospitalEvent(int entry, int hospitalId) {
        EventCollectBean bean = new EventCollectBean();
        bean.setTriggerEntry(entry);
        bean.setHospitalId(hospitalId);
        trackEvent("app-bind-hospital", new Gson().toJson(bean));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code with RESULT_OK is forwarded to this screen's caller before closing, so
        // a success further on unwinds back through this screen.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void loadData() {
        // With an empty bean, tvContent keeps its layout text.
        if (!EmptyUtil.isEmpty(hospitalInfo)) {
            binding.tvContent.setText(hospitalInfo.getName());
        }
    }

    @Override
    public void setupViews() {
        binding.tvBtn.setOnClickListener(this);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // This check runs in addition to @SingleClick, and a tap it judges too fast is dropped
        // before any progress or request starts.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.tvBtn) {
            // Without a hospital the tap does nothing: no progress indicator and no request.
            if (!EmptyUtil.isEmpty(hospitalInfo)) {
                showProgressHud();
                viewModel.bindHospital(hospitalInfo.getId());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDueDate(ActivationEvent event) {
        if (event == null) {
            return;
        }
        if (event.isActivation()) {
            finish();
        }
    }
}
