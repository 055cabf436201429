/*
 * Shows a usage-help prompt with disagree, agree and a "do not remind" toggle. Agree notifies the
 * AgreeListener and then dismisses, while disagree only dismisses. The toggle flips notRemind,
 * saves it to UrinalysisStateStore and swaps its checkbox icon.
 */
package com.valmelia.module.urine.ui.dialog;

import android.view.View;
import android.widget.TextView;

import app.config.UrinalysisStateStore;

import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.urine.R;

public class UseHelpDialog extends BaseDialogFragment {

    public AgreeListener agreeListener;
    public boolean notRemind;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_use_help_layout;
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    @Override
    public void initViews() {
        rootView.findViewById(R.id.tvDisagree).setOnClickListener(this::onDisagreeClick);
        rootView.findViewById(R.id.tvAgree).setOnClickListener(this::onAgreeClick);
        rootView.findViewById(R.id.tvNotRemind).setOnClickListener(this::onNotRemindClick);
        // Seeds notRemind from the value UrinalysisStateStore.updateIsNotRemindUseHelp(false)
        // returns; when that value is true, the toggle is hidden.
        notRemind = UrinalysisStateStore.updateIsNotRemindUseHelp(false);
        rootView.findViewById(R.id.tvNotRemind).setVisibility(notRemind ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean shouldClearFocusable() {
        return true;
    }

    private void onDisagreeClick(View view) {
        dismiss();
    }

    /**
     * The listener runs before dismiss, so it is called while the dialog is still attached.
     */
    private void onAgreeClick(View view) {
        if (agreeListener != null) {
            agreeListener.onAgree();
        }
        dismiss();
    }

    public void setAgreeListener(AgreeListener agreeListener) {
        this.agreeListener = agreeListener;
    }

    /**
     * Each tap saves the flipped flag at once, so the choice sticks even if the user then
     * disagrees. The icon shows the new state.
     */
    private void onNotRemindClick(View view) {
        notRemind = !notRemind;
        UrinalysisStateStore.setIsNotRemindUseHelp(notRemind);
        TextView textView = (TextView) view;
        textView.setCompoundDrawablesWithIntrinsicBounds(notRemind ? R.mipmap.icon_urinalysis_select : R.mipmap.icon_urinalysis_unselect, 0, 0, 0);
    }


    public interface AgreeListener {
        void onAgree();
    }

}
