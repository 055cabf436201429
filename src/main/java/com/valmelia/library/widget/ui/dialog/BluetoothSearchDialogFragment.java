/*
 * Lists Bluetooth devices in a RecyclerView and forwards the user's actions to a
 * DeviceSelectListener. Tapping a row reports that device and its position, the search button asks
 * for a refresh, the close icon dismisses, and the fragment's destruction is reported too. The
 * adapter exists only after initViews, so device lists and tips passed before then are dropped,
 * while the hint is stored and handed over when the adapter is made. applyDisplayMode fills
 * styleMode, width and height, which the size and style getters read.
 */
package com.valmelia.library.widget.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.widget.R;
import com.valmelia.library.widget.ui.adapter.BluetoothSearchAdapter;
import com.valmelia.module.base.base.BaseDialogFragment;

import java.util.ArrayList;

import bean.BluetoothDeviceBean;

public class BluetoothSearchDialogFragment extends BaseDialogFragment {


    public RecyclerView recyclerView;

    public BluetoothSearchAdapter adapter;
    public StyleMode styleMode;
    public String hint;
    public DeviceSelectListener listener;
    public int width;
    public int height;
    public CustomBoldTextView tipsView;

    @Override
    public int getWidthDp() {
        // A width of zero or less, the default, falls back to the base class width.
        return width <= 0 ? super.getWidthDp() : width;
    }

    @Override
    public int getHeightDp() {
        // An unset height falls back to 60% of the screen height; for example, 2000 gives 1200.
        return height <= 0 ? (int) (DisplayUtil.getScreenHeight() * 0.6) : height;
    }

    @Override
    public StyleMode getStyleMode() {
        // Without applyDisplayMode the bottom style is used.
        return styleMode == null ? StyleMode.Bottom : styleMode;
    }

    /**
     * 点击关闭按钮
     */
    private void onCloseClicked(View v) {
        dismiss();
    }

    /**
     * 点击刷新按钮
     */
    private void onRefreshClicked(View v) {
        if (listener != null) {
            listener.onRefresh();
        }
    }

    /**
     * 清空列表
     */
    public void clearDevices() {
        if (adapter != null) {
            adapter.clearData();
        }
    }

    /**
     * 刷新列表
     */
    public void setDevices(ArrayList<BluetoothDeviceBean> selDeviceDebAirBeenList) {
        if (adapter != null) {
            adapter.setData(selDeviceDebAirBeenList);
        }
    }

    public void setHint(String hint) {
        this.hint = hint;
        if (adapter != null) {
            adapter.setHint(hint);
        }
    }

    public void setListener(DeviceSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bluetooth_search_layout;
    }

    @Override
    public void initViews() {
        recyclerView = rootView.findViewById(R.id.recycler);
        tipsView = rootView.findViewById(R.id.tvTips);
        rootView.findViewById(R.id.ivClose).setOnClickListener(this::onCloseClicked);
        rootView.findViewById(R.id.tvSearch).setOnClickListener(this::onRefreshClicked);
        setupRecyclerView();
    }

    /**
     * 设置RecyclerView
     */
    private void setupRecyclerView() {
        adapter = new BluetoothSearchAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setHint(hint);
        adapter.setOnItemClickListener(new BluetoothSearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, BluetoothDeviceBean bluetoothDeviceBean) {
                // The bean argument is not used; the device is read again from the adapter's list,
                // and only when that list is non-empty and the position is below its size.
                if (listener != null && adapter != null && !adapter.getData().isEmpty() && adapter.getData().size() > position) {
                    listener.onDeviceSelected(adapter.getData().get(position), position);
                }
            }
        });
    }

    /**
     * 设备搜索后其他处理回调
     */
    public interface DeviceSelectListener {
        void onDeviceSelected(BluetoothDeviceBean selDeviceDebAirBeen, int position);

        void onRefresh();

        void onDestroy();
    }

    public void applyDisplayMode(boolean isLandscape) {
        // Landscape docks the dialog on the right at half the screen width and at the full height
        // less the status bar; for example, a 2400 by 1080 screen with a 60 status bar gives 1200
        // by 1020. Portrait uses the bottom style at full width and 60% of the height.
        if (isLandscape) {
            styleMode = StyleMode.Right;
            width = DisplayUtil.getScreenWidth() / 2;
            height = DisplayUtil.getScreenHeight() - DisplayUtil.getStatusBarHeight();
        } else {
            styleMode = StyleMode.Bottom;
            width = DisplayUtil.getScreenWidth();
            height = (int) (DisplayUtil.getScreenHeight() * 0.6);
        }
    }

    public void setTips(String tips) {
        if (tipsView != null) {
            tipsView.setText(tips);
        }

    }

    @Override
    public void onDestroy() {
        // The listener hears of destruction before the base class tears down.
        if (listener != null) {
            listener.onDestroy();
        }
        super.onDestroy();
    }
}
