/*
 * Centered dialog, not cancelled by a touch outside, that shows optional text with a confirm
 * button and a not-remind toggle. The toggle state lives in notRemind. A click flips it, swaps the
 * tick icon and reports the new value through TallanorActionListener, while confirm reports
 * onConfirm and then closes.
 */
package com.valmelia.module.multi.ui.dialog;

import android.view.View;
import android.widget.TextView;

import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.multi.R;

/**
 * 黄疸提示弹框
 */
public class TallanorNoticeDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private boolean notRemind = false;
    private String content;
    private TextView notRemindView;
    private TallanorActionListener listener;

    public TallanorNoticeDialogFragment() {
    }

    public TallanorNoticeDialogFragment(String content) {
        this.content = content;
    }

    @Override
    public boolean allowsCancelOnTouchOutside() {
        return false;
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    public void setListener(TallanorActionListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the flag and, once the view exists, shows tvNotRemind only while the flag is false, so
     * true hides the toggle. initViews calls this again, so a value set before the dialog is shown
     * still applies.
     */
    public void setNotRemindState(boolean remind) {
        this.notRemind = remind;
        if (notRemindView != null) {
            notRemindView.setVisibility(!remind ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Confirm dismisses whether or not a listener is set.
        if (id == R.id.tvConfirm) {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        } else if (id == R.id.tvNotRemind) {
            // The icon is chosen from the flipped value; for example, false becomes true and shows
            // icon_small_select.
            notRemind = !notRemind;
            notRemindView.setCompoundDrawablesRelativeWithIntrinsicBounds(notRemind ? R.mipmap.icon_small_select : R.mipmap.icon_small_unselect, 0, 0, 0);
            if (listener != null) {
                listener.onNotRemind(notRemind);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tallanor_notice_layout;
    }

    @Override
    public void initViews() {
        notRemindView = rootView.findViewById(R.id.tvNotRemind);
        TextView contentView = rootView.findViewById(R.id.tvContent);
        ShapeTextView confirmView = rootView.findViewById(R.id.tvConfirm);

        // Null or empty content keeps whatever text the layout provides.
        if (content != null && !content.isEmpty()) {
            contentView.setText(content);
        }

        notRemindView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        setNotRemindState(notRemind);
    }

    public interface TallanorActionListener {
        void onNotRemind(boolean isChecked);

        void onConfirm();
    }

}
