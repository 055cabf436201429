/*
 * Shows the screen where a user links to a hospital: an auto-looping three-image banner whose taps
 * open product pages, a bind button and an optional consult button. Binding first checks the
 * user's due date, then the camera permission, and only then routes to the QR-code scanner. The
 * screen closes itself when a BindingHospitalEvent with isBinding() true arrives on the main
 * thread.
 */
package com.valmelia.module.main.ui.activity.bindinghospital;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.event.BindingHospitalEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.ActivityBindingHospitalLayoutBinding;
import com.valmelia.module.main.ui.adapter.HospitalBannerAdapter;
import com.valmelia.module.main.ui.utils.NumIndicator;
import com.youth.banner.listener.OnBannerListener;

import app.constants3.ApiConfig;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;

import pub.devrel.easypermissions.EasyPermissions;

import service.ServiceNavigator;

import app.config.UserManager;

/**
 * Other screens reach this activity through this route path and may pass an optional "TitleText"
 * extra.
 */
@Route(path = "/main/binding_hospital_activity")
public class BindingHospitalActivity extends BaseActivity<BindingHospitalViewModel, ActivityBindingHospitalLayoutBinding> implements View.OnClickListener {

    /**
     * 页面标题
     */
    @Autowired(name = "TitleText")
    public String titleText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_binding_hospital_layout;
    }

    @Override
    public String getPageTitle() {
        // A null or empty titleText falls back to the default string resource, so callers may omit
        // the extra.
        return !TextUtils.isEmpty(titleText) ? titleText : getResources().getString(R.string.title_main_relation_hospital_text);
    }

    @Override
    public void init() {
        setFullScreen(true);
    }

    @Override
    public void setupViews() {
        binding.textView.setOnClickListener(this);
        binding.boldTextView.setOnClickListener(this);
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        // Returns early on a click that CheckDoubleClick judges too fast, so a double tap cannot
        // open the scanner or the consult screen twice.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // Only the view ids tvBinding and tvConsult lead anywhere; clicks from any other view are
        // ignored.
        if (view.getId() == R.id.tvBinding) {
          onBindingClick();
        } else if (view.getId() == R.id.tvConsult) {
            openConsult();
        }
    }

    /**
     * 授权后直接扫码绑定设备
     */
    @AfterPermissionGranted(1)
    private void checkCameraPermissions() {
        // Request code 1 is the same value as the @AfterPermissionGranted annotation, so keep the two
        // in step.
        String[] perms = {Manifest.permission.CAMERA};
//申请权限
        if (EasyPermissions.hasPermissions(context, perms)) {
            // With the permission already held, opens the scanner and passes isGotoService=true to
            // it.
            ARouter.getInstance().build("/device/qr_code_activity")
                    .withBoolean("isGotoService", true)
                    .navigation();
        } else {
            // Without it, asks the user; on a grant EasyPermissions calls this method again
            // through the annotation, which then takes the first branch.
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera),
                    1, perms);
        }
    }

    /**
     * 绑定
     * 如果未设置预产期的情况提示"请先设置预产期"
     */
    private void onBindingClick() {
        // A due date counts as set only if it is non-empty and greater than zero; for example, 0
        // shows the toast instead of asking for the camera.
        if (!EmptyUtil.isEmpty(UserManager.getUserInfo().getDueDate()) && UserManager.getUserInfo().getDueDate() > 0)
        {
            checkCameraPermissions();
            }
        else
            {
            ToastUtils.showSafeToast(getResources().getString(R.string.home_not_set_expect_text));
            }
    }

    /**
     * 打开产品介绍
     */
    public final void openProductIntro(int position) {
        String url = "";
        // Positions follow the banner image order in loadData; any other position leaves url
        // empty, and the web screen is still opened with that empty string.
        switch (position) {
            case 0:
                url = ApiConfig.BASE_URL + "/app-h5/product-intro/fetal.html";
                break;
            case 1:
                url = ApiConfig.BASE_URL + "/app-h5/product-intro/bilirubinometer.html";
                break;
            case 2:
                url = ApiConfig.BASE_URL + "/app-h5/product-intro/postnatal-rehabilitation.html";
                break;
        }
        ARouter.getInstance().build("/main/web_interaction_activity").
                withString("WebViewUrl", url)
                .navigation();
    }


    public final void setupBanner(List<String> bannerUrl) {
        HospitalBannerAdapter adapter = new HospitalBannerAdapter(context, bannerUrl);
        binding.banner.isAutoLoop(true);
        binding.banner.setIndicator(new NumIndicator(this), true);
        binding.banner.setIndicatorHeight(5);
        binding.banner.setIndicatorWidth(6, 6);
        binding.banner.setIndicatorGravity(1);
        // Clicks pass the zero-based page index straight to openProductIntro, so the image order
        // in loadData must match its switch cases.
        binding.banner.setAdapter(adapter).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                openProductIntro(position);
            }
        }).start();
    }

    /**
     * 绑定医院
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindingHospital(BindingHospitalEvent event) {
        // Only a non-null event with isBinding() true closes the screen; any other event leaves it
        // open.
        if (null != event && event.isBinding()) {
            finish();
        }
    }

    /**
     * 打开客服咨询
     */
    public final void openConsult() {
            ServiceNavigator.openOnlineService(4, this);
    }

    @Override
    public void loadData() {
        List<String> bannerUrl = Arrays.asList(
                "https://web.vendor.example/res/ad/app/relate-hospital-page/carousel_ad_01.png",
                "https://web.vendor.example/res/ad/app/relate-hospital-page/carousel_ad_02.png",
                "https://web.vendor.example/res/ad/app/relate-hospital-page/carousel_ad_03.png"
        );
        setupBanner(bannerUrl);
        // The consult button is visible only when both the drainage switch and the online customer
        // service flag are on; otherwise it is GONE and takes no space.
        binding.boldTextView.setVisibility(ConfigDataUtils.getInstance().isDrainageSwitch() && ConfigDataUtils.getInstance().isOnlineCustomerService() ? View.VISIBLE : View.GONE);
    }

}
