/*
 * A centred dialog with cancel and confirm buttons, each notifying OnRemindListener and then
 * closing. A toggle row flips a 0/1 reminder flag held in DeviceSettingAccessor.
 */
package com.valmelia.module.widget.ui.dialog;

import android.view.View;
import android.widget.TextView;

import app.config.DeviceSettingAccessor;

import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;

public class FindFhrDialogFragment extends BaseDialogFragment {

    public OnRemindListener listener;

    public int remindState;

    public FindFhrDialogFragment() {
    }

    public void setListener(OnRemindListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_find_fhr_layout;
    }

    @Override
    public void initViews() {
        // The flag is read each time the view is built, so it reflects the last stored toggle.
        remindState = DeviceSettingAccessor.getFindFhrOrDefault(0);//0不提醒，1提醒
        TextView notRemind = rootView.findViewById(R.id.tvNotRemind);
        notRemind.setOnClickListener(v -> onRemindToggle(notRemind,v));
        rootView.findViewById(R.id.tvCancel).setOnClickListener(this::onCancelClick);
        rootView.findViewById(R.id.tvConfirm).setOnClickListener(this::onConfirmClick);
    }

    /**
     * Flipping saves the new value at once, so it persists even if the user then cancels; the icon
     * shows selected while the flag is 0.
     */
    public final void onRemindToggle(TextView textView,View view){
        remindState = remindState==0?1:0;
        DeviceSettingAccessor.setFindFhr(remindState);
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                remindState == 0 ? R.mipmap.icon_small_select : R.mipmap.icon_small_unselect, 0, 0, 0);
    }

    /**
     * The listener is notified before the dialog closes; with no listener it just closes.
     */
    private void onCancelClick(View view){
        if(listener != null) listener.onCancel();
        dismiss();
    }

    private void onConfirmClick(View view){
        if(listener != null) listener.onConfirm();
        dismiss();
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    public interface OnRemindListener{
        void onCancel();
        void onConfirm();
    }
}
