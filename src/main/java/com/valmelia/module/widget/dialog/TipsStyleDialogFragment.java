/*
 * Shows a tips dialog with an optional title, two optional tip lines, an optional icon and two
 * buttons. initView hides every part whose value is empty or absent. Cancel notifies
 * ClickListener, then opens TipDoctorReplyDialogFragment only while DeviceLockStore.isLocked() is
 * false, and then dismisses. Confirm notifies ClickListener and dismisses.
 */
package com.valmelia.module.widget.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;

import store.DeviceLockStore;

import java.util.Objects;

public  class TipsStyleDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public ImageView iconView;
    public CustomBoldTextView titleView;
    public CustomBoldTextView tipsView1;
    public CustomBoldTextView tipsView2;
    public ShapeTextView cancelButton;
    public ShapeTextView confirmButton;

    public TipsStyleDialogFragment() {
    }

    /**
     * The constructor takes cancelText before confirmText, the reverse of the order in which the
     * fields are declared.
     */
    public TipsStyleDialogFragment(String title, String tips1, String tips2, String cancelText, String confirmText, int iconResId) {
        this.title = title;
        this.tips1 = tips1;
        this.tips2 = tips2;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.iconResId=iconResId;
    }

    public String title, tips1, tips2, confirmText, cancelText;
    /**
     * Zero or negative means no icon. The no-argument constructor leaves this at 0, so that dialog
     * hides the icon.
     */
    public int iconResId;

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }


    public ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * requireNonNull throws NullPointerException if the fragment has no activity. The new dialog
     * is shown through that activity's fragment manager under its class name as tag.
     */
    public final void showDoctorReplyDialog() {
        BaseDialogFragment doctorFragment = new TipDoctorReplyDialogFragment();
        doctorFragment.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "TipDoctorReplyDialogFragment");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvCancel) {
            if (clickListener != null) {
                clickListener.onCancel();
            }
            // The order on cancel is: listener first, then the optional reply dialog opened
            // through this fragment's activity, then this dialog's own dismiss.
            if (!DeviceLockStore.isLocked()) {
                showDoctorReplyDialog();
            }
            dismiss();
        } else if (v.getId() == R.id.tvConfirm) {
            if (clickListener != null) {
                clickListener.onConfirm();
            }
            dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tips_style_layout;
    }

    @Override
    public void initView() {
        titleView = rootView.findViewById(R.id.tvTitle);
        tipsView1 = rootView.findViewById(R.id.tvTips1);
        tipsView2 = rootView.findViewById(R.id.tvTips2);
        iconView = rootView.findViewById(R.id.ivTips);
        cancelButton = rootView.findViewById(R.id.tvCancel);
        confirmButton = rootView.findViewById(R.id.tvConfirm);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // Each text view is shown only with non-empty text. An empty title, for example, removes
        // the title view with GONE so it takes no space.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(tips1)) {
            tipsView1.setText(tips1);
            tipsView1.setVisibility(View.VISIBLE);
        } else {
            tipsView1.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(tips2)) {
            tipsView2.setText(tips2);
            tipsView2.setVisibility(View.VISIBLE);
        } else {
            tipsView2.setVisibility(View.GONE);
        }
        // Button labels are replaced only when non-empty; otherwise the layout's labels stay.
        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirmButton.setText(confirmText);
        }
        // For example, iconResId 0 gives GONE, while any positive resource id is loaded and shown.
        if(iconResId>0){
            iconView.setImageResource(iconResId);
            iconView.setVisibility(View.VISIBLE);
        }
        else{
            iconView.setVisibility(View.GONE);
        }

    }

    public interface ClickListener {

        void onConfirm();

        void onCancel();
    }

}
