/*
 * Shows details of the hospital linked to the current client user: name, level, address, a photo
 * carousel and a web-page introduction. init stores the client user info and observes the view
 * model, and loadData requests the hospital by that user's hospital id. requestHospitalInfo reads
 * the clientUserInfo that init stores, so init has to run first. The fetched bean fills the views,
 * and an empty result shows the empty state. When there is no client user info, no request is
 * sent.
 */
package com.valmelia.module.main.ui.activity.hospitalinfo;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.StateContentUtils;
import com.valmelia.library.model.model.config.ClientUserInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.module.base.R;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.main.databinding.ActivityHospitalInfoLayoutBinding;
import com.valmelia.module.main.ui.adapter.HospitalBannerAdapter;
import com.valmelia.module.main.ui.utils.NumIndicator;
import com.valmelia.module.widget.ui.activity.web.WebViewFragment;
import com.youth.banner.listener.OnBannerListener;

import java.util.Arrays;
import java.util.List;

import url.PathNormalizer;

import app.constants3.ApiConfig;

@Route(path = "/main/hospital_info_activity")
public class HospitalInfoActivity extends BaseActivity<HospitalInfoViewModel, ActivityHospitalInfoLayoutBinding> {

    /**
     * Read once in init; when it is null, loadData sends no request.
     */
    public ClientUserInfoBean clientUserInfo;
    /**
     * Set by loadWebIntro to either the fragment already in wvFragment or a newly added one.
     */
    public WebViewFragment webFragment;

    @Override
    public int getLayoutId() {
        return com.valmelia.module.main.R.layout.activity_hospital_info_layout;
    }

    @Override
    public String getPageTitle() {
        return getResources().getString(com.valmelia.module.main.R.string.home_hospital_info_title_text);
    }

    @Override
    public void init() {
        clientUserInfo = ConfigDataUtils.getInstance().getClientUserInfo();
        viewModel.getHospitalInfo().observe(this, hospitalInfoBean -> {
            if (!EmptyUtil.isEmpty(hospitalInfoBean)) {
                binding.tvTitle.setText(hospitalInfoBean.getHospitalName());
                binding.tvLevel.setText(StateContentUtils.getHospitalLevel(hospitalInfoBean.getLevel()));
                // The level label is visible only for levels 1 to 10. A level of 0 or 11 hides it,
                // although its text is still set.
                binding.tvLevel.setVisibility((hospitalInfoBean.getLevel() > 0 && hospitalInfoBean.getLevel() <= 10) ? View.VISIBLE : View.GONE);
                binding.tvLocation.setText(hospitalInfoBean.getAddress());
                //加载介绍信息
                loadWebIntro(hospitalInfoBean.getIntroUrl());
                //加载图片
                if (!TextUtils.isEmpty(hospitalInfoBean.getPhoto())) {
                    // The photo field is a comma-separated list. "a.jpg,b.jpg" gives two pages,
                    // and "a.jpg,,b.jpg" gives three with an empty middle entry, since
                    // String.split keeps inner empty items and drops only trailing ones.
                    initBanner(Arrays.asList(hospitalInfoBean.getPhoto().split(",")));
                    binding.banner.setVisibility(View.VISIBLE);
                    binding.ivPicture.setVisibility(View.GONE);
                } else {
                    binding.banner.setVisibility(View.GONE);
                    binding.ivPicture.setVisibility(View.VISIBLE);
                }
                binding.banner.setVisibility(TextUtils.isEmpty(hospitalInfoBean.getPhoto()) ? View.GONE : View.VISIBLE);
                binding.ivPicture.setVisibility(TextUtils.isEmpty(hospitalInfoBean.getPhoto()) ? View.VISIBLE : View.GONE);
                // The content area is revealed and the loading view hidden only for a non-empty
                // bean.
                binding.ll.setVisibility(View.VISIBLE);
                hideLoadingView();
            } else {
                showEmptyState();
            }
        });
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void loadData() {
        requestHospitalInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }

    private void requestHospitalInfo() {
        // The numeric hospital id is sent as its decimal string, for example 12 becomes "12".
        if (clientUserInfo != null) {
            viewModel.requestHospital(String.valueOf(clientUserInfo.getHospitalId()));
        }
    }

    /**
     * 展示界面
     */
    private void initBanner(List<String> mData) {
        // Builds the carousel from the image list, turns on automatic looping and starts it; the
        // click listener is empty, so taps have no effect.
        HospitalBannerAdapter adapter = new HospitalBannerAdapter(context, mData);
        binding.banner.isAutoLoop(true);
        binding.banner.setIndicator(new NumIndicator(this), true);
        binding.banner.setIndicatorHeight(5);
        binding.banner.setIndicatorWidth(6, 6);
        binding.banner.setIndicatorGravity(1);
        binding.banner.setAdapter(adapter).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
            }
        }).start();
    }

    /**
     * 加载网页
     */
    public final void loadWebIntro(String url) {
        // A null or empty url leaves the introduction area without a fragment.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String resultUrl;
        // The check matches "http:" or "https:" at the start of the string. Anything else is treated
        // as a path under ApiConfig.baseUrl: "intro/1.html" becomes baseUrl + "/intro/1.html".
        if (url.startsWith("https:") || url.startsWith("http:")) {
            resultUrl = url;
        } else {
            resultUrl = ApiConfig.baseUrl + "/" + url;
        }
        resultUrl = PathNormalizer.normalize(resultUrl);
        LogUtil.e("WebView Url:" + resultUrl);
        // A WebViewFragment already in wvFragment (restored after a configuration change) is kept.
        if (getSupportFragmentManager().findFragmentById(R.id.wvFragment) instanceof WebViewFragment) {
            webFragment = (WebViewFragment) getSupportFragmentManager().findFragmentById(R.id.wvFragment);
            return;
        }
        // Because of the check above, a later call with a different URL still keeps the first
        // fragment and its page.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        webFragment = WebViewFragment.newInstance(resultUrl);
        transaction.add(R.id.wvFragment, webFragment);
        // commit schedules the add instead of running it at once, so findFragmentById may not see
        // the fragment until the transaction executes.
        transaction.commit();
    }
}
