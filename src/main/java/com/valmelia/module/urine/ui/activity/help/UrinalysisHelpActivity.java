/*
 * Shows the usage-help screen with three tappable rows and routes each tap through ARouter. The
 * first row opens a generic web view on a normalized product-introduction page. The second opens
 * the use-guide screen with a help path and title. The third opens the science screen. setupViews
 * makes the activity itself the click listener for all three rows, so onClick is the single point
 * that decides where each tap goes.
 */
package com.valmelia.module.urine.ui.activity.help;

import android.view.View;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.urine.R;
import com.valmelia.module.urine.databinding.ActivityUrinalysisHelpLayoutBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

import url.PathNormalizer;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 *    使用帮助
 */
@Route(path = "/urinalysis/urinalysis_help_activity")
public class UrinalysisHelpActivity extends BaseActivity<UrinalysisHelpViewModel, ActivityUrinalysisHelpLayoutBinding> implements View.OnClickListener {
    @Override
    public void loadData() {
    }

    @Override
    public void setupViews() {
        // These three registrations are what connect the rows to onClick; a row left out here
        // never navigates.
        binding.clItem1.setOnClickListener(this);
        binding.clItem2.setOnClickListener(this);
        binding.clItem3.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_urinalysis_help_layout;
    }

    @SingleClick()
    @Override
    public void onClick(View v) {
        // A quick second tap returns here before any navigation starts, so it does not push the
        // same screen twice.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.clItem1) {
            // Only this row's path goes through PathNormalizer; the second row passes its path to
            // the guide screen unchanged.
            String cpsm = PathNormalizer.normalize("/app-h5/urine-analysis/cpjs.html");
            ARouter.getInstance().build("/widget/web_view_activity")
                    .withString("WebViewUrl", cpsm)
                    .withString("WebViewTitle", getResources().getString(R.string.home_product_introduce)).navigation();
        } else if (v.getId() == R.id.clItem2) {
            ARouter.getInstance().build("/urinalysis/use_guide_activity")
                    .withString("WebViewUrl", "/app-h5/urine-analysis/help/#/")
                    .withString("WebViewTitle", getString(R.string.home_using_tutorials)).navigation();
        } else if (v.getId()==R.id.clItem3) {
            // The science screen is opened with no extras.
            ARouter.getInstance().build("/urinalysis/urinalysis_science_activity").navigation();
        }
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.title_monitor_help);
    }

    @Override
    public void init() {
    }
}
