/*
 * Shows an about page with the app name, version, logo, a filing number and company contact
 * details. init styles the title bar and observes the view model's company info, and loadData asks
 * the view model to fetch it. Because LiveData hands its latest value to a new observer, the
 * details still appear if loading finishes before the observer is attached. When the info arrives
 * it fills the phone, name and website rows and the service agreement URL. Clicks go back, or open
 * a web view page through ARouter for the service agreement or the filing record.
 */
package com.valmelia.module.mine.ui.activity.about;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import app.config.UserManager;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.model.model.config.CompanyInfoBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.mine.R;
import com.valmelia.module.mine.databinding.ActivityAboutLayoutBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.alibaba.android.arouter.launcher.ARouter;

import image.ImageLoader;

@Route(path = "/mine/about_activity")
public class AboutActivity extends BaseActivity<AboutViewModel, ActivityAboutLayoutBinding> implements View.OnClickListener {

    /**
     * Stays null until company info supplies it or a service-row click builds the user-based
     * fallback, which is then reused on later clicks unless newer company info replaces it.
     */
    public String serviceAgreementUrl;
    /**
     * Used three ways: as the filing row's text, as the text copied on long press, and as the
     * title of the filing web page.
     */
    public final String icpNumber = "粤ICP备11061027号-3A";
    public final String filingsUrl = "https://beian.miit.gov.cn";

    @Override
    public void loadData() {
        viewModel.loadCompanyInfo();
    }

    @Override
    public void onScreenSizeChanged(boolean isWide) {
        // Wide layouts get a separate background image; otherwise the default one is used.
        binding.rootLayout.setBackgroundResource(isWide ? R.mipmap.bg_about_wide : R.mipmap.bg_about);
    }

    @Override
    public void setupViews() {
        binding.titleBar.layoutLeftBtn.setOnClickListener(this);
        binding.serviceLayout.setOnClickListener(this);
        binding.filingsLayout.setOnClickListener(this);
        binding.filingsLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //长按复制ICP备案号
                SystemUtils.copyText(context, icpNumber);
                // Returning false leaves the long press unconsumed, so the view's normal click
                // handling can still run after the copy.
                return false;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_layout;
    }

    @Override
    public void init() {
        binding.titleBar.tvTitle.setText(getResources().getString(R.string.title_personal_about_title));
        binding.titleBar.tvTitle.setTextColor(getResources().getColor(R.color.white));
        binding.titleBar.imgLeftBtn.setImageResource(R.mipmap.icon_arrow_left_white);
        binding.titleBar.rlTitle.setBackgroundResource(R.color.transparent);
        binding.titleBar.viewTitleSeat.setBackgroundResource(R.color.transparent);
        binding.appNameText.setText(getResources().getString(R.string.app_name));
        binding.versionText.setText("v" + SystemUtils.getAppVersionName());
        binding.filingsText.setText(icpNumber);
        ImageLoader.loadRoundedImage(binding.logoImage, R.mipmap.icon_logo, 15);
        // Registered once here, tied to this activity's lifecycle, so updates stop when the
        // activity is destroyed.
        viewModel.getCompanyInfo().observe(this, new Observer<CompanyInfoBean>() {
            @Override
            public void onChanged(CompanyInfoBean companyInfoBean) {
                // When EmptyUtil reports the bean as empty, the rows and the agreement URL keep
                // whatever they held before.
                if (!EmptyUtil.isEmpty(companyInfoBean)) {
                    serviceAgreementUrl = companyInfoBean.getServiceAgreement();
                    binding.telText.setText(companyInfoBean.getTel());
                    binding.nameText.setText(companyInfoBean.getName());
                    binding.websiteText.setText(companyInfoBean.getWebsite());
                }
            }
        });
    }

    /**
     * On top of the annotation, the fast-double-click check below drops a second tap that comes
     * too soon, so only one page or finish is triggered.
     */
    @SingleClick
    @Override
    public void onClick(View view) {
        //双重点击判断
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (view.getId() == R.id.layout_left_btn) {
            finish();
        } else if (view.getId() == R.id.llService) {
            //服务协议
            if (TextUtils.isEmpty(serviceAgreementUrl)) {
                // No agreement URL has arrived, so a relative path is built from the logged-in
                // user: user type 2 and id 15 give "/agreement/service/2/15".
                serviceAgreementUrl = "/agreement/service/" + UserManager.getUserInfo().getUserType() + "/" + UserManager.getUserInfo().getId();
            }
            //跳转服务协议页面
            ARouter.getInstance().build("/widget/web_view_activity").withString("WebViewUrl", serviceAgreementUrl).withString("WebViewTitle", getResources().getString(R.string.title_personal_service_agreement_title)).navigation();
        } else if (view.getId() == R.id.llFilings) {
            //备案信息
            ARouter.getInstance().build("/widget/web_view_activity").withString("WebViewUrl", filingsUrl).withString("WebViewTitle", icpNumber).navigation();
        }
    }
}
