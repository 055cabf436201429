/*
 * Shows service and deposit details in a tab pager. Which pages appear depends on the injected
 * state and on whether the user is an online user. A right-side button either stops service or
 * opens the stop approvals. init registers observers on the view model's lease-info and
 * stop-approval streams, then builds the tabs. loadData requests lease info and, when stopOnExit
 * is set, opens the stop page at once. Lease info is rebroadcast on the default EventBus, and each
 * stop-approval value updates the stopApproval flag and the right button text.
 */
package com.valmelia.module.order.ui.activity.servicedetailed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.IndicatorDrawable;
import com.valmelia.library.common.widget.ViewPagerAdapter;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.model.model.config.ClientUserInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.config.LeaseInfoBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.order.R;
import com.valmelia.module.order.databinding.ActivityServiceDetailedLayoutBinding;
import com.valmelia.module.order.ui.fragment.depositdetails.DepositDetailsFragment;
import com.valmelia.module.order.ui.fragment.servicedetails.ServiceDetailsFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/order/order_service_details_activity")
public class ServiceDetailedActivity extends BaseActivity<ServiceDetailedViewModel, ActivityServiceDetailedLayoutBinding> {


    /**
     * State 0 builds the two service tabs; any other value builds the deposit layout in initTabs.
     */
    @Autowired(name = "State")
    public int state;

    /**
     * 为 true 时加载数据后直接进入停止服务页
     */
    @Autowired(name = "Boolean")
    public boolean stopOnExit;

    /**
     * tab选择的角标
     */
    public int selectedTab = 1;

    public ViewPagerAdapter viewPagerAdapter;
    public String title;

    public ServiceDetailsFragment monitorServiceFragment, jaundiceServiceFragment;
    public DepositDetailsFragment depositDetailsFragment;
    /**
     * Holds the last value from the view model's stop-approval stream; true makes the right button
     * open the approval list instead of the stop page.
     */
    public boolean stopApproval;
    /**
     * Filled from client user info in showServiceEndTip and 0 until then; 0 keeps the
     * end-of-service button text from being set.
     */
    public int businessModel;

    /**
     * A single bold title view shared by all tabs; unselecting a tab detaches it so the listener
     * can attach it to the next selected tab.
     */
    public CustomBoldTextView tabCustomView;

    private void initTabs() {

        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        // This is the default page title; the online-user branch replaces it, and getPageTitle
        // returns whatever value is left.
        title = getResources().getString(R.string.title_order_service_detailed_text);


        // State 0 gives two service tabs created with codes 0 and 2, the same values selectedTab
        // takes for positions 0 and 1.
        if (state == 0) {
            selectedTab = 0;
            //仪表
            monitorServiceFragment = ServiceDetailsFragment.newInstance(0);
            //黄疸
            jaundiceServiceFragment = ServiceDetailsFragment.newInstance(2);

            fragments.add(monitorServiceFragment);
            fragments.add(jaundiceServiceFragment);

            titles.add(getResources().getString(R.string.device_details_monitor_service_text));
            titles.add(getResources().getString(R.string.device_details_jaundice_service_text));
        } else {
            //用户端
            if (ConfigDataUtils.getInstance().getOnlineUser()) {
                //用户端只有保证金
                depositDetailsFragment = DepositDetailsFragment.newInstance();
                fragments.add(depositDetailsFragment);
                // With a single page the tab strip is hidden, so only the deposit page shows.
                binding.tabLayout.setVisibility(View.GONE);
                titles.add(getString(R.string.device_deposit_pay_deposit_details));
                title = getString(R.string.device_deposit_pay_deposit_details);
            } else {
                monitorServiceFragment = ServiceDetailsFragment.newInstance(2);
                //保证金
                depositDetailsFragment = DepositDetailsFragment.newInstance();
                fragments.add(monitorServiceFragment);
                fragments.add(depositDetailsFragment);

                titles.add(getString(R.string.title_order_service_detailed_text));
                titles.add(getString(R.string.device_deposit_pay_deposit_details));
            }
        }

        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), 1, fragments);

        viewPagerAdapter.setTitles(titles);

        binding.viewPager.setAdapter(viewPagerAdapter);
        binding.viewPager.setCurrentItem(0);

        binding.tabLayout.setSelectedTabIndicator(new IndicatorDrawable(DisplayUtil.dp2px(22.0F), getResources().getColor(R.color.app_style_color), getResources().getColor(R.color.app_style_color)));
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 maps to 0 and any other position to 2; in state 0 these match the
                // codes the two service fragments were created with.
                selectedTab = tab.getPosition() == 0 ? 0 : 2;
                if (tabCustomView == null) {
                    tabCustomView = new CustomBoldTextView(context);
                }
                tabCustomView.setTextAppearance(context, R.style.style_text_18_app);
                tabCustomView.setBoldSize(0.8F);
                tabCustomView.setText(tab.getText());
                tab.setCustomView(tabCustomView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Frees the shared view so onTabSelected can move it to the newly selected tab.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The listener is added after setupWithViewPager has already selected the first tab, so
        // that tab's bold view is built here by hand.
        if (tabCustomView == null) {
            tabCustomView = new CustomBoldTextView(context);
        }
        tabCustomView.setTextAppearance(context, R.style.style_text_18_app);
        tabCustomView.setBoldSize(0.8F);

        // The text mirrors the first tab title: the monitor title in state 0, otherwise the
        // service details title; in the online-user case the strip is hidden anyway.
        if (state == 0) {
            tabCustomView.setText(getResources().getString(R.string.device_details_monitor_service_text));
        } else {
            tabCustomView.setText(getResources().getString(R.string.title_order_service_detailed_text));
        }

        binding.tabLayout.getTabAt(0).setCustomView(tabCustomView);

    }

    /**
     * 停止服务界面
     */
    public final void stopService() {
        // businessModel goes out as the "Int" extra, so the stop page receives 0 if
        // showServiceEndTip has not yet read client user info.
        ARouter.getInstance().build("/order/stop_service_activity").withInt("Int", businessModel).navigation();
    }

    /**
     * 打开停止服务审批单列表
     */
    public final void openStopApproveList() {
        ARouter.getInstance().build("/order/stop_service_approve_list_activity").navigation();
    }

    /**
     * 直接停止服务
     */
    public void stopServiceDirect() {
        stopService();
    }

    @Override
    public void loadData() {
        viewModel.requestLeaseInfo();
        // Opens the stop page right after requesting lease info, without waiting for that result
        // or for the stop-approval value.
        if (stopOnExit) {
            stopServiceDirect();
        }
    }

    public final void showServiceEndTip() {
        // Without cached lease info no button text is set and businessModel is left unchanged.
        LeaseInfoBean leaseInfoBean = ConfigDataUtils.getInstance().getLeaseInfo();
        if (leaseInfoBean == null) {
            return;
        }

        ClientUserInfoBean clientUserInfoBean = ConfigDataUtils.getInstance().getClientUserInfo();
        if (clientUserInfoBean != null) {
            businessModel = clientUserInfoBean.getBusinessModel();
        }
        // Example: businessModel 1, fetal package type 1 and stopApproval true show the end-record
        // label, and a click then opens the approval list; with businessModel 0 or another package
        // type the text is not set here.
        if (businessModel != 0 && leaseInfoBean.getFetalPackageType() == 1) {
            setRightText(getString(stopApproval ? R.string.gravid_service_end_record_text : R.string.gravid_service_end_text));
        }
    }

    public final void stopServiceOrApprove() {
        if (stopApproval) {
            openStopApproveList();
        } else {
            stopService();
        }
    }

    @Override
    public void onRightClick(View view) {
        stopServiceOrApprove();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_detailed_layout;
    }

    @Override
    public void init() {
        viewModel.getLeaseInfo().observe(this, new Observer<LeaseInfoBean>() {
            @Override
            public void onChanged(LeaseInfoBean leaseInfoBean) {
                // Null lease info is dropped; any other value goes to every subscriber on the
                // default EventBus.
                if (leaseInfoBean != null) {
                    EventBus.getDefault().post(leaseInfoBean);
                }
            }

        });
        viewModel.getStopApproval().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flag) {
                // Each new value re-evaluates the right button, so its label follows the latest
                // approval flag.
                stopApproval = flag;
                showServiceEndTip();
            }
        });

        initTabs();
    }

    @Override
    public String getPageTitle() {
        return title;
    }

    @Override
    public void setupViews() {

    }
}
