/*
 * Asks the user to confirm switching to a service mode, naming that mode in the first tip and
 * offering confirm, cancel, an info link and a do-not-remind toggle. setModeIndex must run before
 * initViews, which binds the views, wires each click to its handler and calls showModeTips with
 * the stored index. Confirm reports the index through ServiceModeListener.onSelect and cancel
 * calls onCancel, both before dismissing. The toggle writes its state to LocalStateStore on every
 * tap, and the info link opens a web page through ARouter without closing the dialog.
 */
package com.valmelia.library.widget.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.config.LocalStateStore;
import app.constants3.ApiConfig;
import com.alibaba.android.arouter.launcher.ARouter;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.model.model.bean.PageShowBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.widget.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.valmelia.module.base.base.BaseDialogFragment;

/**
 * 服务模式切换提示框
 */
public class TipsRemindDialogFragment extends BaseDialogFragment {


    public CustomBoldTextView firstTipView;
    public CustomBoldTextView secondTipView;
    public CustomBoldTextView cancelView;
    public ShapeTextView confirmView;
    public LinearLayout noticeLayout;
    public ImageView choiceView;
    public TextView infoView;
    public ServiceModeListener listener;
    /**
     * Local toggle state; it is not read back from LocalStateStore when the dialog opens.
     */
    public boolean checked = false;
    /**
     * The index is passed to showModeTips in initViews and reported on confirm, so it has to be
     * set before the views are built.
     */
    public int modeIndex;


    public TipsRemindDialogFragment() {
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_tips_remind_layout;
    }

    @Override
    public void initViews() {
        firstTipView = rootView.findViewById(R.id.tvTips1);
        secondTipView = rootView.findViewById(R.id.tvTips2);
        confirmView = rootView.findViewById(R.id.tvConfirm);
        noticeLayout = rootView.findViewById(R.id.llNotice);
        noticeLayout = rootView.findViewById(R.id.llNotice);
        choiceView = rootView.findViewById(R.id.ivChoice);
        infoView = rootView.findViewById(R.id.tvInfo);
        cancelView = rootView.findViewById(R.id.tvCancel);

        noticeLayout.setOnClickListener(this::onChoiceClick);
        confirmView.setOnClickListener(this::onConfirmClick);

        infoView.setOnClickListener(this::onInfoClick);
        cancelView.setOnClickListener(this::onCancelClick);

        showModeTips(modeIndex);

    }

    /**
     * Uses the configured page title for the mode when ConfigDataUtils has an entry, even if that
     * title is empty; otherwise it falls back to a fixed string resource. It only changes the
     * text, so calling it with another index does not change the modeIndex reported on confirm.
     */
    public final void showModeTips(int modeIndex) {
        PageShowBean pageShowBean = ConfigDataUtils.getInstance().getPageShow(modeIndex);
        String prefix;
        String modeName;
        if (pageShowBean != null) {
            modeName = pageShowBean.getTitle();
        } else {
            // 无配置时使用默认名称
            switch (modeIndex) {
                case 1:
                    modeName = getString(R.string.home_btn_monitor);
                    break;
                case 2:
                    modeName = getString(R.string.home_btn_jaundice_remote);
                    break;
                case 3:
                    modeName = getString(R.string.home_btn_heart);
                    break;
                case 5:
                    modeName = getString(R.string.home_btn_thermometer);
                    break;
                case 6:
                    modeName = getString(R.string.home_btn_lp3_title);
                    break;
                case 7:
                    modeName = getString(R.string.home_btn_pr_spo2_title);
                    break;

                // Indices without a fallback string, such as 4 or 0, get an empty name, so the
                // first tip is the prefix followed by an empty pair of quotes.
                default:
                    modeName = "";
                    break;
            }
        }
        prefix = getString(R.string.home_service_mode_tip1);
        // The mode name is wrapped in curly quotes after the prefix text.
        String tip1 = prefix + "“" + modeName + "”";
        firstTipView.setText(tip1);
        String tip2 = getString(R.string.home_service_mode_tip2);
        secondTipView.setText(tip2);
    }

    public void setListener(ServiceModeListener listener) {
        this.listener = listener;
    }

    private void onCancelClick(View v) {
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }

    private void onInfoClick(View v) {
        // The page address is ApiConfig.BASE_URL followed by a fixed path. It is passed to the web
        // view route with a localized title, and the dialog stays open.
        String url = ApiConfig.BASE_URL + "/app-h5/service-mode-intro/index.html";
        ARouter.getInstance().build("/widget/web_view_activity")
                .withString("WebViewUrl", url)
                .withString("WebViewTitle", getString(R.string.home_understand_service_mode))
                .navigation();
    }

    /**
     * The listener gets the stored modeIndex before the dialog is dismissed.
     */
    private void onConfirmClick(View v) {
        if (listener != null) {
            listener.onSelect(modeIndex);
        }
        dismiss();
    }

    /**
     * checked starts false, so the first tap stores true. The choice is persisted at once and the
     * dialog stays open for confirm or cancel.
     */
    private void onChoiceClick(View v) {
        checked = !checked;
        choiceView.setImageResource(checked ? R.mipmap.icon_pink_select : R.mipmap.icon_pink_unselect);
        LocalStateStore.setIsNotTipSwitchService(checked);
    }


    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    public void setModeIndex(int mode) {
        this.modeIndex = mode;
    }

    public interface ServiceModeListener {
        void onSelect(int mode);

        void onCancel();
    }
}
