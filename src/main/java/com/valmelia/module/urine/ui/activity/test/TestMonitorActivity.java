/*
 * A test screen with two parts: a five-column grid of monitor result items, and a control that
 * switches caring mode after checking a typed font scale. init creates the adapter and shows the
 * saved scale; loadData then gives the adapter the monitorDetails list, so it relies on init
 * having run first. Tapping the caring-mode text flips the stored flag through applyCaringMode,
 * which checks the scale, saves both values and restarts the app. showValueDialog turns a detail's
 * comma-separated values into a selection dialog and passes the chosen item to onItemResult.
 */
package com.valmelia.module.urine.ui.activity.test;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.config.LocalStateStore;

import com.valmelia.library.common.BaseApplication;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.widget.ui.dialog.SelectDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.urine.R;
import com.valmelia.module.urine.databinding.ActivityUrinalysisTestMonitorLayoutBinding;
import com.valmelia.module.urine.room.bean.MonitorDetailBean;
import com.valmelia.module.urine.room.bean.PaperDetailBean;
import com.valmelia.module.urine.ui.adapter.MonitorResultUrinalysisAdapter;

import app.constants3.ScaleFactors;

import java.util.ArrayList;
import java.util.List;

import model.BabyPositionItem;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/urinalysis/urinalysis_test_monitor_activity")
public class TestMonitorActivity extends BaseActivity<TestMonitorViewModel, ActivityUrinalysisTestMonitorLayoutBinding> {

    public ArrayList<Integer> selectedPositions = new ArrayList<>();
    /**
     * Starts empty and is handed to the adapter as is in loadData.
     */
    public List<MonitorDetailBean> monitorDetails = new ArrayList<>();
    /**
     * Null until initAdapter runs; loadData calls it directly.
     */
    public MonitorResultUrinalysisAdapter adapter;

    @Override
    public void loadData() {
        adapter.setData(monitorDetails);
    }

    @Override
    public void setupViews() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_urinalysis_test_monitor_layout;
    }

    @Override
    public void init() {
        initAdapter();
        initMagnification();
    }

    private void initAdapter() {
        adapter = new MonitorResultUrinalysisAdapter(context);
        // The grid places five result items in each row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 5);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setAdapter(adapter);
        adapter.setListener(new MonitorResultUrinalysisAdapter.MonitorResultListener() {
            @Override
            public void onItemClick(int position, MonitorDetailBean data) {
            }
        });
    }

    public final void onItemResult(int paperType, int resultValue, String valueText) {
    }

    @SuppressLint("SetTextI18n")
    public final void initMagnification() {
        LocalStateStore.getIsCaringMode();
        // Reads the saved font scale, passing ScaleFactors.defaultScale, and shows it in the
        // input, e.g. 1.2 appears as "1.2".
        float size = LocalStateStore.getScaledSize(ScaleFactors.defaultScale);
        binding.scaledSizeInput.setText("" + size);
        binding.caringModeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new mode is the opposite of the stored flag, and the stored flag changes
                // only if applyCaringMode passes its checks.
                boolean mode = !LocalStateStore.getIsCaringMode();
                applyCaringMode(mode);
            }
        });
    }

    /** 应用关怀模式 */
    public final void applyCaringMode(boolean isCaringMode) {
        // An empty input is rejected with a toast before parsing is tried.
        if (null != binding.scaledSizeInput.getText() && TextUtils.isEmpty(binding.scaledSizeInput.getText().toString())) {
            ToastUtils.showSafeToast("请输入字体倍数");
            return;
        }
        double size;
        try {
            // Input that is not a number is reported with a toast and nothing is saved.
            size = Double.parseDouble(binding.scaledSizeInput.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastUtils.showSafeToast("请输入字体倍数");
            return;
        }
        // Both ends are allowed: 1 and 1.5 pass, while 0.9 or 1.6 give the range toast and nothing
        // is saved.
        if (size < 1 || size > 1.5) {
            ToastUtils.showSafeToast("请输入 1 - 1.5 之间的字体倍数");
            return;
        }
        // The label and colour are chosen from the requested mode.
        binding.caringModeText.setText(isCaringMode ? "开启关怀模式" : "关闭关怀模式");
        binding.caringModeText.setTextColor(getResources().getColor(isCaringMode ? R.color.color_999999 : R.color.color_333333));
        // Both values are stored before resetApp is called, so they are saved before the restart.
        LocalStateStore.setIsCaringMode(isCaringMode);
        LocalStateStore.setScaledSize((float) size);
        SystemUtils.resetApp(BaseApplication.getInstance());
    }

    /**
     *  弹出结果弹窗
     * @param detail 分项信息
     * @param paperType 分项ID
     */
    public final void showValueDialog(PaperDetailBean detail, int paperType) {
        // Values arrive as one comma-separated string; e.g. "a,b,c" gives three dialog items, and
        // the items array is kept so the chosen index can be mapped back to its text.
        String[] items = detail.getValues().split(",");
        List<BabyPositionItem> data = new ArrayList<>();
        for (String value : items) {
            BabyPositionItem position = new BabyPositionItem();
            position.setName(value);
            data.add(position);
        }

        SelectDialogFragment dialogFragment = new SelectDialogFragment(data, detail.getName());
        dialogFragment.show(getSupportFragmentManager(), "SelectDialogFragment");
        dialogFragment.setItemListener(new SelectDialogFragment.OnItemSelectListener() {
            @Override
            public void onItemSelected(int position) {
                // The result value is 1-based, so picking the second item passes 2 together with
                // items[1].
                onItemResult(paperType, position + 1, items[position]);
            }
        });
    }

    @Override
    public String getPageTitle() {
        return "检测结果测试";
    }

}
