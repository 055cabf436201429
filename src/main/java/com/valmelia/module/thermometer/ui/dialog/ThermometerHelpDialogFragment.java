/*
 * Shows a full-screen help sheet with a "don't show again" tick backed by a persisted flag.
 * initViews reads the flag into selected, and tapping the notice row toggles selected and its tick
 * image. Both the confirm and close buttons write selected back to the store before dismissing. It
 * also swaps in English illustrations, stacks the error row vertically for other languages, and
 * pads the root below the status bar.
 */
package com.valmelia.module.thermometer.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.config.ThermometerLocalStateStore;

import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.thermometer.R;

public class ThermometerHelpDialogFragment extends BaseDialogFragment {
    public LinearLayout errorLayout;
    public ImageView choiceImage;
    /**
     * Pending tick state, written to the store only when the sheet is closed through confirm or
     * close.
     */
    public boolean selected;

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Fill;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_thermometer_help_layout;
    }

    @Override
    public void initViews() {
        choiceImage = rootView.findViewById(R.id.ivChoice);
        errorLayout = rootView.findViewById(R.id.llError);
        rootView.findViewById(R.id.tvConfirm).setOnClickListener(v -> onConfirmClick(v));
        rootView.findViewById(R.id.ivClose).setOnClickListener(v -> onCloseClick(v));
        rootView.findViewById(R.id.llNotice).setOnClickListener(v -> onNoticeClick(v));

        ImageView ivHelp2 = rootView.findViewById(R.id.ivHelp2);
        ImageView ivFail3 = rootView.findViewById(R.id.ivFail3);
        // Only the English variant has alternative images; every other language keeps the layout's
        // defaults.
        if (SystemUtils.getLanguage() == SystemUtils.Language.EN) {
            ivHelp2.setImageResource(R.mipmap.icon_thermometer_help_2_en);
            ivFail3.setImageResource(R.mipmap.icon_thermometer_help_5_en);
        }

        boolean isHideHelp = ThermometerLocalStateStore.getIsHideHelp();
        selected = isHideHelp;
        // Resource 0 clears the image, so an unticked box shows no mark.
        choiceImage.setImageResource(isHideHelp ? R.mipmap.icon_pink_select : 0);
        // Any system language other than "zh", English included, stacks the error items
        // vertically; Chinese keeps the orientation set in the layout.
        if (!SystemUtils.getSystemLanguage().equals("zh")) {
            errorLayout.setOrientation(LinearLayout.VERTICAL);
        }

        // The listener replaces the default inset handling for rootView, so only the top
        // status-bar inset is applied, as padding.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, ThermometerHelpDialogFragment::applyStatusBarPadding);
    }

    private void onConfirmClick(View v) {
        ThermometerLocalStateStore.setIsHideHelp(selected);
        dismiss();
    }

    private void onCloseClick(View v) {
        ThermometerLocalStateStore.setIsHideHelp(selected);
        dismiss();
    }

    private void onNoticeClick(View v) {
        selected = !selected;
        choiceImage.setImageResource(selected ? R.mipmap.icon_pink_select : 0);
    }

    /**
     * Returns the insets unconsumed so child views can still react to them.
     */
    public static WindowInsetsCompat applyStatusBarPadding(View view, WindowInsetsCompat windowInsets) {
        // 获取状态栏高度
        Insets systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars());
        // 设置 View 的 Padding，使内容避开 Status Bar
        view.setPadding(0, systemBarsInsets.top, 0, 0);
        // 返回原 Insets
        return windowInsets;
    }
}
