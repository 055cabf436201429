/*
 * Shows a confirmation dialog whose title, main text, optional second text and button labels come
 * from constructor arguments. initViews forwards to initView, which binds the views from rootView
 * and fills them from the stored strings. Both buttons report to the single ConfirmListener and
 * then dismiss. Any dismissal, including one triggered by a button, then notifies the
 * DismissListener.
 */
package com.valmelia.module.widget.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;

public  class TipsContentDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    public TextView contentView,confirmView,cancelView;
    public LinearLayout layout;
    public  TextView titleView;
    public  TextView content2View;

    public TipsContentDialogFragment() {
    }

    /**
     * Fields not passed in stay null, and initView then keeps the layout's own text for those
     * views.
     */
    public TipsContentDialogFragment(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public TipsContentDialogFragment(String title, String content, String confirmText, String cancelText) {
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    public TipsContentDialogFragment(String title, String content,String content2, String confirmText, String cancelText) {
        this.title = title;
        this.content = content;
        this.content2 = content2;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    /**
     * These strings are read only in initView, so changing them after the views are filled has no
     * visible effect.
     */
    public String title, content,content2, confirmText, cancelText;

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    public DismissListener dismissListener;

    public void setOnDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public ConfirmListener confirmListener;

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onClick(View v) {
        // Cancel goes through the same ConfirmListener as confirm. Both buttons dismiss even when
        // no listener is set.
        if (v.getId() == R.id.tvConfirm) {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            dismiss();
        } else if (v.getId() == R.id.tvCancel) {
            if (confirmListener != null) {
                confirmListener.onCancel();
            }
            dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base handling runs first, so DismissListener hears about every dismissal, whether it
        // came from a button or elsewhere.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tips_content_layout;
    }

    @Override
    public void initViews() {
        // Forwards to initView, the one place where the views are bound and filled.
        initView();
    }

    public void initView() {
        layout = rootView.findViewById(R.id.layout);
        cancelView = rootView.findViewById(R.id.tvCancel);
        confirmView = rootView.findViewById(R.id.tvConfirm);
        titleView = rootView.findViewById(R.id.tvTitle);
        contentView = rootView.findViewById(R.id.tvContent);
        content2View=rootView.findViewById(R.id.tvContent2);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        // The title is set even when null or empty. Content, by contrast, is hidden when empty.
        titleView.setText(title);
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        } else {
            contentView.setVisibility(View.GONE);
        }
        // With empty confirm or cancel text, the button keeps whatever label the layout gives it.
        if (!TextUtils.isEmpty(confirmText)) {
            confirmView.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }

        // 有第二段内容时才显示
        if(!TextUtils.isEmpty(content2)){
            // The second text view is only ever made visible here and never hidden in code. When
            // content2 is empty, its visibility is whatever the layout sets.
            content2View.setVisibility(View.VISIBLE);
            content2View.setText(content2);
        }
    }

    public interface ConfirmListener {

        void onConfirm();

        void onCancel();
    }

    public interface DismissListener {

        void onDismiss();
    }

}
