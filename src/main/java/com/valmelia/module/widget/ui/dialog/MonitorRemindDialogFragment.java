/*
 * Shows a reminder dialog built from a MonitorTipBean: the bean's text lines, an optional button
 * label and a notice row the user can toggle. bindTip stores the bean and fills in whichever views
 * have been found, so initViews calls it again once the views exist. The checked flag starts from
 * the bean's show flag and is flipped by taps on the notice row. The confirm button calls the
 * listener's onConfirm only while that flag is false, then dismisses. Every dismissal reports
 * onDismiss to a set listener.
 */
package com.valmelia.module.widget.ui.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.model.model.config.MonitorTipBean;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;

import java.util.List;

/**
 * description ：监测提醒
 */
public class MonitorRemindDialogFragment extends BaseDialogFragment {

    public MonitorTipBean tipBean;
    public List<String> contents;
    public String contentText;

    public TextView contentView;
    public TextView confirmView;
    public ImageView choiceView;
    public LinearLayout noticeLayout;
    public ConfirmListener listener;

    /**
     * Starts as the bean's show flag and is flipped by taps on the notice row; while it is true,
     * confirm skips onConfirm.
     */
    public boolean checked;

    @Override
    public int getHeightDp() {
        return DisplayUtil.dp2px(400.0F);
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_monitor_remind_layout;
    }

    @Override
    public void initViews() {
        noticeLayout = rootView.findViewById(R.id.llNotice);
        contentView = rootView.findViewById(R.id.tvContent);
        confirmView = rootView.findViewById(R.id.tvConfirm);
        choiceView = rootView.findViewById(R.id.ivChoice);
        // The stored bean is bound here because the view fields are found only just above; an
        // earlier bindTip call keeps the bean but changes no views, since they are still null
        // then.
        bindTip(tipBean);
        rootView.findViewById(R.id.tvConfirm).setOnClickListener(this::onConfirmClick);
        rootView.findViewById(R.id.llNotice).setOnClickListener(this::onChoiceClick);
    }

    /**
     * 绑定提示内容
     */
    public void bindTip(MonitorTipBean bean) {
        if (bean != null) {
            tipBean = bean;
            contents = tipBean.getContents();
            checked = tipBean.isShow();
            if (contentView != null) {
                // A null or empty list leaves the layout's own text. Lines "A" and "B" become
                // "A\nB\n", with the trailing newline kept.
                if (contents != null && !contents.isEmpty()) {
                    StringBuilder sb = new StringBuilder();
                    for (String string : contents) {
                        sb.append(string).append("\n");
                    }
                    contentText = sb.toString();
                    contentView.setText(contentText);
                }
            }
            if (confirmView != null) {
                if (!TextUtils.isEmpty(bean.getButton())) {
                    confirmView.setText(bean.getButton());
                }
            }
            // This method only hides the notice row and never shows it again, so a bean whose show
            // flag is false removes the toggle.
            if (!checked && noticeLayout != null) {
                noticeLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean allowsCancel() {
        return false;
    }

    @Override
    public boolean allowsCancelOnTouchOutside() {
        return false;
    }

    private void onConfirmClick(View view) {
        // With checked true, the dialog closes without calling onConfirm.
        if (!checked) {
            if (listener != null) {
                listener.onConfirm();
            }
        }
        dismiss();
    }

    private void onChoiceClick(View view) {
        checked = !checked;
        // A checked row clears the image (resource 0), and an unchecked row shows the pink select
        // icon.
        choiceView.setImageResource(checked ? 0 : R.mipmap.icon_pink_select);
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Runs after super, so the listener hears of any dismissal, whether it came from confirm or
     * elsewhere.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (this.listener != null) {
            listener.onDismiss();
        }
    }

    public interface ConfirmListener {
        void onConfirm();
        void onDismiss();
    }
}
