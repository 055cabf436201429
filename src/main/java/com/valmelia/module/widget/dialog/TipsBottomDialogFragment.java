/*
 * Configurable confirm dialog with an optional title, up to two tip lines, an optional icon and a
 * custom confirm label. The constructors only fill fields. initViews shows each part whose value
 * is set, hides cancel when style is 1, and always shows confirm. Both buttons notify
 * TipsActionListener, if one is set, and then dismiss. The cancel flags are kept in fields that
 * the overriding methods return.
 */
package com.valmelia.module.widget.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;

/**
 * 描述: 自定义弹框
 */

public class TipsBottomDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public TextView titleView, tips1View, tips2View;
    public ShapeTextView cancelText, confirmText;
    public ImageView iconImage;
    /**
     * No constructor here sets tips2; it is shown only if the public field is assigned before the
     * view is built.
     */
    public String title, tips1, tips2;
    /**
     * A style of 1 hides the cancel button; any other value, including the default 0, keeps it. An
     * iconRes of 0 means no icon.
     */
    public int style, iconRes;
    public String confirmLabel;
    public TipsActionListener listener;
    public boolean cancelable = true;
    public boolean outsideCancelable = true;

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    public interface TipsActionListener {
        void onConfirm();

        void onCancel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tips_layout;
    }

    @Override
    public boolean isDialogCancelable() {
        return cancelable;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        // Stores the flag returned by isDialogCancelable instead of calling the superclass setter.
        this.cancelable = cancelable;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return outsideCancelable;
    }

    public void setOutsideCancelable(boolean cancelable) {
        this.outsideCancelable = cancelable;
    }

    public TipsBottomDialogFragment() {
    }

    public TipsBottomDialogFragment(int style, String title, String tips1) {
        this.style = style;
        this.title = title;
        this.tips1 = tips1;
    }

    /**
     * Here the second argument is tips1 and no title is set, unlike the (int, String, String)
     * overload.
     */
    public TipsBottomDialogFragment(int style, String tips1, int iconRes) {
        this.style = style;
        this.tips1 = tips1;
        this.iconRes = iconRes;
    }

    public TipsBottomDialogFragment(int style, String title, String tips1, int iconRes) {
        this.style = style;
        this.title = title;
        this.tips1 = tips1;
        this.iconRes = iconRes;
    }

    /**
     * style stays 0, so the cancel button remains visible.
     */
    public TipsBottomDialogFragment(String tips1, String confirmLabel, int iconRes) {
        this.tips1 = tips1;
        this.confirmLabel = confirmLabel;
        this.iconRes = iconRes;
    }

    public TipsBottomDialogFragment(int style, String title, String tips1, int iconRes, String confirmLabel) {
        this.style = style;
        this.title = title;
        this.tips1 = tips1;
        this.iconRes = iconRes;
        this.confirmLabel = confirmLabel;
    }

    public void setListener(TipsActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void initViews() {
        titleView = rootView.findViewById(R.id.tvTitle);
        iconImage = rootView.findViewById(R.id.ivTips);
        tips1View = rootView.findViewById(R.id.tvTips1);
        tips2View = rootView.findViewById(R.id.tvTips2);
        cancelText = rootView.findViewById(R.id.tvCancel);
        confirmText = rootView.findViewById(R.id.tvConfirm);
        cancelText.setOnClickListener(this);
        confirmText.setOnClickListener(this);

        // A null or empty value leaves the matching view with its visibility from the layout.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }
        if (style == 1) {
            cancelText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(tips1)) {
            tips1View.setVisibility(View.VISIBLE);
            tips1View.setText(tips1);
        }
        if (!TextUtils.isEmpty(tips2)) {
            tips2View.setVisibility(View.VISIBLE);
            tips2View.setText(tips2);
        }
        if (iconRes != 0) {
            iconImage.setImageResource(iconRes);
            iconImage.setVisibility(View.VISIBLE);
        }
        // An empty label keeps the layout's confirm text.
        if (!TextUtils.isEmpty(confirmLabel)) {
            confirmText.setText(confirmLabel);
        }
        confirmText.setVisibility(View.VISIBLE);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvCancel) {// 取消
            // The listener runs before dismiss, and the dialog closes even when no listener is
            // set.
            if (listener != null) listener.onCancel();
            dismiss();
        } else if (view.getId() == R.id.tvConfirm) {// 确认
            if (listener != null) listener.onConfirm();
            dismiss();
        }
    }

}
