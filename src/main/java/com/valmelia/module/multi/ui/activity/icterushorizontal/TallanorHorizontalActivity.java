package com.valmelia.module.multi.ui.activity.icterushorizontal;

import android.content.pm.ActivityInfo;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.ActivityTallanorHorizontalLayoutBinding;
import com.valmelia.module.multi.luckbaby.jaundice.JaundiceLineFragment;
import com.valmelia.module.multi.ui.fragment.jaundice.JaundiceViewModel;

import java.util.ArrayList;
import java.util.List;

import app.config.DeviceSettingAccessor;
import model.JaundiceRecord;

/**
 * 黄疸趋势图横屏：打开它的页面（记录页、黄疸曲线页）交给的记录（setCachedRecords）画在横屏曲线上
 */
@Route(path = "/multi/tallanor_horizontal_activity")
public class TallanorHorizontalActivity extends BaseActivity<JaundiceViewModel, ActivityTallanorHorizontalLayoutBinding> {

    public static List<JaundiceRecord> cachedRecords = new ArrayList<>();

    public JaundiceLineFragment lineFragment;

    public static void setCachedRecords(List<JaundiceRecord> records) {
        cachedRecords = records == null ? new ArrayList<>() : records;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tallanor_horizontal_layout;
    }

    @Override
    public void init() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setKeepLoadingVisible(false);
        if (getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof JaundiceLineFragment) {
            lineFragment = (JaundiceLineFragment) getSupportFragmentManager().findFragmentById(R.id.frameLayout);
            return;
        }
        UserInfoBean userInfo = (UserInfoBean) getIntent().getSerializableExtra("UserInfo");
        lineFragment = JaundiceLineFragment.newInstance(userInfo, DeviceSettingAccessor.getJaundiceStandardOrDefault(0), false);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frameLayout, lineFragment);
        transaction.commit();
    }

    @Override
    public void loadData() {
    }

    @Override
    public void setupViews() {
        // The chart exists once the fragment's view is attached.
        binding.frameLayout.post(new Runnable() {
            @Override
            public void run() {
                if (lineFragment != null && lineFragment.getChart() != null) {
                    lineFragment.setBottomPanelVisible(false);
                    lineFragment.plotPoints(cachedRecords, 0, true);
                }
            }
        });
    }
}
