/*
 * Device settings page with two entries: choosing the test-paper type and opening the monitor
 * page. init reads all stored papers and the saved paper code, labels the current paper, and
 * builds the picker's name list from the papers that MonitorRecordHelper keeps as valid. Picking
 * an option saves the new paper code and broadcasts it as a DeviceSettingEvent. The other entry
 * posts a connection-release event and then routes to the monitor page with State 1.
 */
package com.valmelia.module.urine.ui.activity.devicesetting;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.picker.OptionsPicker;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.urine.R;
import com.valmelia.module.urine.databinding.ActivityDeviceSettingLayoutBinding;
import com.valmelia.module.urine.model.event.DeviceSettingEvent;
import com.valmelia.module.urine.room.bean.PaperBean;

import app.config.LocalStateStore;
import app.urine.db.PaperDao;
import app.urine.monitor.MonitorRecordHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 配置页面
 */
@Route(path = "/urinalysis/urinalysis_device_setting_activity")
public class DeviceSettingActivity extends BaseActivity<DeviceSettingViewModel, ActivityDeviceSettingLayoutBinding> implements OptionsPicker.OnOptionsSelectListener {

    public OptionsPicker optionsPicker;

    public List<String> paperNames = new ArrayList<>();

    /**
     * Filtered list; paperNames holds the name at the same index, so picker positions map directly
     * to entries here.
     */
    public List<PaperBean> paperList;

    public int currentPaperType;

    /**
     * Index into paperList of the saved paper; it stays 0 when none matches, so the picker then
     * opens on the first entry.
     */
    public int selectedIndex;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_setting_layout;
    }

    @Override
    public void init() {
        // 自动选择
        List<PaperBean> allPapers = PaperDao.getAll(context);
        currentPaperType = LocalStateStore.getPaperCode();
        // 初始化界面
        if (allPapers != null) {
            for (int i = 0; i < allPapers.size(); i++) {
                PaperBean paperBean = allPapers.get(i);
                // Matched against all stored papers, not the filtered list, so the label can show
                // a paper the picker does not offer.
                if (paperBean.getPaperType() == currentPaperType) {
                    binding.tvPager.setText(paperBean.getPaperName());
                }
            }
        }
        paperList = MonitorRecordHelper.filterValidStoredPapers(allPapers);
        if (paperList != null) {
            for (int i = 0; i < paperList.size(); i++) {
                if (paperList.get(i).getPaperType() == currentPaperType) {
                    // There is no break, so with duplicate types the last match wins.
                    selectedIndex = i;
                }
                paperNames.add(paperList.get(i).getPaperName());
            }
        }
    }

    @Override
    public void loadData() {
    }

    @Override
    public void setupViews() {
        binding.llSetPaper.setOnClickListener(this::onPaperClick);
        binding.llSetDeviceName.setOnClickListener(this::onMonitorClick);
    }

    private void onPaperClick(View view) {
        // The picker needs at least one entry; a null or empty filtered list shows a fixed message
        // instead.
        if (paperList == null || paperList.isEmpty()) {
            ToastUtils.showSafeToast("暂无试纸信息！");
            return;
        }
        showPaperPicker();
    }

    private void onMonitorClick(View view) {
        releaseAndOpenMonitor();
    }

    public final void showPaperPicker() {
        // A new picker is built on each tap and overwrites this field, so onOptionsSelect
        // dismisses the most recent one.
        optionsPicker = new OptionsPicker.OptionsPickerBuilder(context, this)
                .setTitleText(getResources().getString(R.string.please_select_test_mode))
                .setCancelColor(getResources().getColor(R.color.color_999999))
                .setSubmitColor(getResources().getColor(R.color.app_style_color))
                .build();

        optionsPicker.setPicker(paperNames);
        optionsPicker.setSelectOptions(selectedIndex);
        optionsPicker.show();
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // Guards against an out-of-range index; the picker is dismissed either way.
        if (paperList != null && paperList.size() > options1) {
            selectedIndex = options1;
            binding.tvPager.setText(paperList.get(options1).getPaperName());
            // Persisted so that init on a later visit preselects this paper, then posted for
            // subscribers.
            LocalStateStore.setPaperCode(paperList.get(options1).getPaperType());
            EventBus.getDefault().post(new DeviceSettingEvent(paperList.get(options1).getPaperType()));
        }
        optionsPicker.dismiss();
    }

    public final void releaseAndOpenMonitor() {
        DeviceSettingEvent deviceSettingEvent = new DeviceSettingEvent();
        // Flags this event as a release request; it is posted before routing to the monitor page.
        deviceSettingEvent.setReleaseConnect(true);
        EventBus.getDefault().post(deviceSettingEvent);
        ARouter.getInstance().build("/urinalysis/urinalysis_monitor_activity")
                .withInt("State", 1)
                .navigation();
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.device_setting_title_text);
    }
}
