/*
 * Shows a titled list of BabyPositionItem choices, either as a bottom sheet or as a half-width
 * popup anchored to a view. initViews hands the list to DeviceSettingChoiceAdapter, and tapping a
 * row reports its position to the SelectionListener and closes the dialog. setPopupMode sets the
 * style, width and anchor read by getStyleMode and getWidthDp, plus the popupMode flag that
 * initViews uses to pick the background. Without setPopupMode, the dialog falls back to the bottom
 * style and the base-class width.
 */
package com.valmelia.library.widget.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.widget.R;
import com.valmelia.library.widget.ui.adapter.DeviceSettingChoiceAdapter;
import com.valmelia.module.base.base.BaseDialogFragment;

import java.util.List;

import model.BabyPositionItem;

/**
 * 功能描述 底部设置列表弹窗
 */
public class SettingChoiceBottomDialogFragment extends BaseDialogFragment implements View.OnClickListener {


    public int width;
    public int height;
    public int titleResId;
    public List<BabyPositionItem> choices;
    public SelectionListener listener;
    public RecyclerView recyclerView; // 列表
    public TextView titleView; // 标题
    public DeviceSettingChoiceAdapter adapter;
    public boolean popupMode;
    public RelativeLayout rootLayout;
    public ImageView closeButton;
    public StyleMode styleMode;


    public SettingChoiceBottomDialogFragment(List<BabyPositionItem> contents, int titleResId) {
        this.choices = contents;
        this.titleResId = titleResId;
    }

    @Override
    public StyleMode getStyleMode() {
        // A null styleMode, the value before setPopupMode runs, means the bottom style.
        return styleMode == null ? StyleMode.Bottom : styleMode;
    }

    @Override
    public int getWidthDp() {
        // A width of 0 or less, the default before setPopupMode runs, defers to the base class.
        return width <= 0 ? super.getWidthDp() : width;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_device_setting_choice_layout;
    }

    @Override
    public void initViews() {
        rootLayout = rootView.findViewById(R.id.layout);
        recyclerView = rootView.findViewById(R.id.recycler);
        titleView = rootView.findViewById(R.id.tvTitle);
        closeButton = rootView.findViewById(R.id.ivClose);
        closeButton.setOnClickListener(this);
        // titleResId must be a valid string resource, because it is passed straight to getString.
        titleView.setText(getResources().getString(titleResId));
        initRecycler();

        // The popup gets fully rounded corners and the bottom sheet only top-rounded ones, chosen
        // from the flag setPopupMode stored.
        rootLayout.setBackgroundResource(popupMode ? R.drawable.shape_round_white_10_bg : R.drawable.shape_top_round_white_bg);
    }

    public void onShown() {
    }

    /**
     * 设置弹框监听回调
     *
     * @param listener 弹框 item 的点击事件
     */
    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    private void initRecycler() {
        adapter = new DeviceSettingChoiceAdapter(context, choices);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new DeviceSettingChoiceAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // Without a listener, a row tap neither reports the position nor closes the
                // dialog.
                if (listener != null) {
                    listener.onItemSelected(position);
                    dismiss();
                }
            }

        });

    }

    public void setPopupMode(boolean popupMode, View anchorView) {
        this.anchorView = anchorView;
        // The anchor and top-right gravity are stored in both modes; they are fields of the base
        // class.
        this.anchorGravity = Gravity.TOP | Gravity.RIGHT;
        this.popupMode = popupMode;

        if (popupMode) {
            styleMode = StyleMode.PopupWindow;
            // In popup mode the width is half the screen (for example, 540 on a 1080-wide screen)
            // and the height is wrap-content.
            width = DisplayUtil.getScreenWidth() / 2;
            height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            styleMode = StyleMode.Bottom;
            width = DisplayUtil.getScreenWidth();
            // In bottom mode the width is the full screen and the height is 60% of the screen, so
            // a 2400 height gives 1440.
            height = (int) (DisplayUtil.getScreenHeight() * 0.6);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivClose) {
            dismiss();
        }
    }

    public interface SelectionListener {

        /**
         * 当弹框 item 选中时的回调
         *
         * @param position 选中的位置下标
         */
        void onItemSelected(int position);
    }

}
