/*
 * Shows a tip dialog whose title, two tip lines, icon and up to two buttons each appear only when
 * given a value. Constructors and public fields hold those values. initViews binds the views from
 * rootView, fills in and reveals each one that has content, and reapplies centering. Button taps
 * go to DialogButtonListener and then dismiss unless dismissOnClick is false, and back-key and
 * outside-touch cancelling are reported through allowsCancel and allowsCancelOnTouchOutside.
 */
package com.valmelia.library.widget.ui.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valmelia.library.widget.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.valmelia.module.base.base.BaseDialogFragment;

/**
 * <pre>
 *     desc   : 提示弹框
 * </pre>
 */
public class TipsDialogFragment extends BaseDialogFragment implements View.OnClickListener {


    public String title;
    public String firstTip;
    /**
     * No constructor takes this value, so it is shown only when the field is assigned directly
     * before the views are set up.
     */
    public String secondTip;
    public String confirmText;
    public String cancelText;
    public DialogButtonListener listener;
    /**
     * Drawable resource id; 0 means no icon is shown.
     */
    public int iconRes;
    public TextView titleView;
    public TextView firstTipView;
    public TextView secondTipView;
    public ShapeTextView cancelButton;
    public ShapeTextView confirmButton;
    public ImageView iconView;
    public boolean centered;
    /**
     * When false, a button tap only calls the listener and the dialog stays open until the caller
     * dismisses it.
     */
    public boolean dismissOnClick = true;
    public boolean backCancelable = true;
    public boolean touchOutsideCancelable = true;

    public void setDismissOnClick(boolean dismissOnClick) {
        this.dismissOnClick = dismissOnClick;
    }

    public TipsDialogFragment() {

    }

    /**
     * The argument order picks the meaning. (String, String, int) gives a title, a first tip and
     * an icon, while (String, int, String) gives a first tip, an icon and a confirm label with no
     * title.
     */
    public TipsDialogFragment(String title, String firstTip, int iconRes) {
        this.title = title;
        this.firstTip = firstTip;
        this.iconRes = iconRes;
    }

    public TipsDialogFragment(String title, String firstTip, String confirmText) {
        this.title = title;
        this.firstTip = firstTip;
        this.confirmText = confirmText;
    }

    public TipsDialogFragment(String firstTip, int iconRes, String confirmText) {
        this.firstTip = firstTip;
        this.iconRes = iconRes;
        this.confirmText = confirmText;
    }

    public TipsDialogFragment(String firstTip, int iconRes, String confirmText, String cancelText) {
        this.firstTip = firstTip;
        this.iconRes = iconRes;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }


    public TipsDialogFragment(String title, String firstTip, int iconRes, String confirmText) {
        this.title = title;
        this.firstTip = firstTip;
        this.iconRes = iconRes;
        this.confirmText = confirmText;
    }

    public TipsDialogFragment(String title, String firstTip, int iconRes, String confirmText, String cancelText) {
        this.title = title;
        this.firstTip = firstTip;
        this.iconRes = iconRes;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    /**
     * Centers the two tip lines only if their views are bound, and the flag lets initViews apply
     * it later. Passing false just records the flag and does not undo gravity that was already
     * set.
     */
    public void setCentered(boolean centered) {
        this.centered = centered;
        if (centered && secondTipView != null) {
            secondTipView.setGravity(Gravity.CENTER);
        }
        if (centered && firstTipView != null) {
            firstTipView.setGravity(Gravity.CENTER);
        }
    }

    /**
     * @param isCancelable 设置按返回键是否能够取消弹窗
     */
    public void setBackCancelable(boolean isCancelable) {
        this.backCancelable = isCancelable;
    }

    /**
     * @param touchOutsideCancelable 设置点击空白处是否能够取消
     */
    public void setTouchOutsideCancelable(boolean touchOutsideCancelable) {
        this.touchOutsideCancelable = touchOutsideCancelable;
    }

    public void setListener(DialogButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tips_layout;
    }

    @Override
    public void initViews() {

        titleView = rootView.findViewById(R.id.tvTitle);
        iconView = rootView.findViewById(R.id.ivTips);
        firstTipView = rootView.findViewById(R.id.tvTips1);
        secondTipView = rootView.findViewById(R.id.tvTips2);
        cancelButton = rootView.findViewById(R.id.tvCancel);
        confirmButton = rootView.findViewById(R.id.tvConfirm);

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // Each optional view is made visible only when its value is non-empty, or non-zero for the
        // icon; otherwise it keeps its layout visibility.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(firstTip)) {
            firstTipView.setVisibility(View.VISIBLE);
            firstTipView.setText(firstTip);
        }
        if (!TextUtils.isEmpty(secondTip)) {
            secondTipView.setVisibility(View.VISIBLE);
            secondTipView.setText(secondTip);
        }
        if (iconRes != 0) {
            iconView.setImageResource(iconRes);
            iconView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirmButton.setText(confirmText);
            confirmButton.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
            cancelButton.setVisibility(View.VISIBLE);
        }

        // Centering requested before the views existed only set the flag, so it is applied here
        // now that the tip views are found.
        if (centered) {
            setCentered(true);
        }
    }


    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }


    @Override
    public boolean allowsCancel() {
        return backCancelable;
    }

    @Override
    public boolean allowsCancelOnTouchOutside() {
        return touchOutsideCancelable;
    }

    @Override
    public void onClick(View v) {
        // The listener runs before any dismiss, so it can act while the dialog is still showing.
        if (v.getId() == R.id.tvCancel) {
            if (listener != null) {
                listener.onCancel();
            }
            if (dismissOnClick) {
                dismiss();
            }
        } else if (v.getId() == R.id.tvConfirm) {
            if (listener != null) {
                listener.onConfirm();
            }
            if (dismissOnClick) {
                dismiss();
            }
        }
    }


    public interface DialogButtonListener {
        void onConfirm();

        void onCancel();
    }
}
