/*
 * Shows a confirm/cancel prompt whose title, content and button texts come from the constructors.
 * initViews binds them into the layout given by getLayoutId, and hides the cancel button and its
 * divider when no cancel text is set. Clicking either button calls the matching ActionListener
 * method, if one is set, and then dismisses the dialog. The cancelable flag governs both cancel
 * overrides.
 */
package com.valmelia.module.thermometer.ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.thermometer.R;

/**
 * <pre>
 *     desc   : 恢复提示弹窗
 * </pre>
 */
public class RecoveryTipDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public String title;
    public String content;
    public String cancelText;
    public String confirmText;
    /**
     * Defaults to true, so the constructor that takes no flag leaves the dialog cancelable.
     */
    public boolean cancelable = true;
    public TextView confirmButton, cancelButton;
    public TextView titleView;
    public TextView contentView;
    public TextView content2View;
    public View divider;
    public ActionListener listener;
    public String hint;
    /**
     * 0 means no custom color, so the layout's color stays.
     */
    public int cancelColor;

    public RecoveryTipDialogFragment() {
    }

    /**
     * cancelText stays null here, so initViews hides the cancel button and divider, leaving a
     * single confirm button.
     */
    public RecoveryTipDialogFragment(String title, String content, String confirmText, boolean cancelable) {
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.cancelable = cancelable;
    }


    public RecoveryTipDialogFragment(String title, String content, String confirmText, String cancelText) {
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    public RecoveryTipDialogFragment(String title, String content, String confirmText, String cancelText, boolean cancelable) {
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.cancelable = cancelable;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_recovery_tip_layout;
    }

    @Override
    public void initViews() {
        divider = rootView.findViewById(R.id.line);
        cancelButton = rootView.findViewById(R.id.tvCancel);
        confirmButton = rootView.findViewById(R.id.tvConfirm);
        titleView = rootView.findViewById(R.id.tvTitle);
        contentView = rootView.findViewById(R.id.tvContent);
        content2View = rootView.findViewById(R.id.tvContent2);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        titleView.setText(title);
        contentView.setText(content);
        cancelButton.setText(cancelText);
        confirmButton.setText(confirmText);
        if (TextUtils.isEmpty(cancelText)) {
            cancelButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }

        if (cancelColor != 0) {
            cancelButton.setTextColor(cancelColor);
        }
    }

    @Override
    public boolean allowsCancel() {
        return cancelable;
    }

    @Override
    public boolean allowsCancelOnTouchOutside() {
        return cancelable;
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    /**
     * Works before or after the views exist: the color is stored for initViews, and it is applied
     * at once if the cancel button is already bound.
     */
    public void setCancelColor(int color) {
        this.cancelColor = color;
        if (cancelButton != null) {
            cancelButton.setTextColor(color);
        }
    }

    /**
     * 监听事件
     */
    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The listener runs before dismiss, and the dialog closes whether or not a listener is
        // set.
        if (v.getId() == R.id.tvConfirm) {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        } else if (v.getId() == R.id.tvCancel) {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        }
    }

    public interface ActionListener {
        void onConfirm();

        void onCancel();
    }
}
