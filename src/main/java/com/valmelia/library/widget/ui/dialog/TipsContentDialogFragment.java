/*
 * Shows a two-button tip dialog. Its title, HTML body, optional second body, button labels, colors
 * and hidden buttons come from constructor arguments or public fields and setters. Those values
 * are only stored until initViews binds the views from rootView and applies them all in one pass;
 * the color setters also write straight to the views once they are bound. A tap on either button
 * calls ContentButtonListener and then dismisses. A tap on the not-remind view flips its flag,
 * swaps its icon, reports through ContentCheckListener and also dismisses, and onDismiss forwards
 * to ContentDismissListener.
 */
package com.valmelia.library.widget.ui.dialog;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmelia.library.widget.R;
import com.valmelia.module.base.base.BaseDialogFragment;

public class TipsContentDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public LinearLayout layout;
    public TextView subContentView;
    public TextView confirmView;
    public TextView cancelView;
    public View dividerView;
    public TextView titleView;
    public TextView contentView;
    public TextView notRemindView;
    public String confirmText;
    public String cancelText;
    public String title;
    public String content;
    public String subContent;
    public boolean cancelable = true;
    public boolean touchOutsideCancelable = true;
    public ContentButtonListener buttonListener;
    public ContentCheckListener checkListener;
    public ContentDismissListener dismissListener;
    /**
     * Color resource id, not an ARGB value, since it is resolved through getResources().getColor;
     * the default 0 means keep the layout's color, and cancelColor works the same way.
     */
    public int confirmColor;
    public int cancelColor;
    /**
     * true keeps the not-remind view hidden in initViews and false shows it; each tap on that view
     * flips the value.
     */
    public boolean notRemindChecked = true;
    /**
     * Hiding either button also hides the shared divider, so a single remaining button has no
     * separator next to it.
     */
    public boolean confirmHidden;
    public boolean cancelHidden;

    /**
     * Bolds the cancel view for LEFT, the confirm view for RIGHT and both for ALL, while null
     * matches no branch. It needs the views already bound by initViews, because it touches them
     * directly rather than storing the choice for later.
     */
    public void applyBold(BoldEnum boldEnum) {
        if (boldEnum == BoldEnum.LEFT) {
            cancelView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (boldEnum == BoldEnum.RIGHT) {
            confirmView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (boldEnum == BoldEnum.ALL) {
            cancelView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            confirmView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        }
    }

    public enum BoldEnum {
        LEFT,
        RIGHT,
        ALL
    }

    /**
     * 设置点击空白处是否能够取消
     *
     * @param touchOutsideCancelable
     */
    public void setTouchOutsideCancelable(boolean touchOutsideCancelable) {
        this.touchOutsideCancelable = touchOutsideCancelable;
    }

    public interface ContentDismissListener {
        void onDismiss();
    }

    public interface ContentButtonListener {
        void onConfirm();

        void onCancel();
    }

    public interface ContentCheckListener {
        void onCheckChanged(boolean isChecked);
    }

    /**
     * With every text left null, initViews keeps the layout's title and button labels and hides
     * the content view, while the second body stays as the layout defines it.
     */
    public TipsContentDialogFragment() {
    }

    public TipsContentDialogFragment(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public TipsContentDialogFragment(String title, String content, String subContent) {
        this.title = title;
        this.content = content;
        this.subContent = subContent;
    }

    /**
     * Passing cancelHidden true leaves one confirm button labelled confirmText and removes both
     * the cancel view and the divider.
     */
    public TipsContentDialogFragment(String title, String content, String confirmText, boolean cancelHidden) {
        this.title = title;
        this.content = content;
        this.cancelHidden = cancelHidden;
        this.confirmText = confirmText;
    }

    public TipsContentDialogFragment(String title, String content, String confirmText, String cancelText) {
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    public TipsContentDialogFragment(String title, String content, String subContent, String confirmText, String cancelText) {
        this.title = title;
        this.content = content;
        this.subContent = subContent;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    /**
     * Passing notRemindChecked false makes the not-remind view visible when the views are set up.
     */
    public TipsContentDialogFragment(String title, String content, String confirmText, String cancelText, boolean notRemindChecked) {
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.notRemindChecked = notRemindChecked;
    }

    public TipsContentDialogFragment(String title, String content, String confirmText, String cancelText, boolean notRemindChecked, boolean confirmHidden) {
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.notRemindChecked = notRemindChecked;
        this.confirmHidden = confirmHidden;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_base_tips_content_layout;
    }

    @Override
    public void initViews() {
        layout = rootView.findViewById(R.id.layout);
        cancelView = rootView.findViewById(R.id.tvCancel);
        confirmView = rootView.findViewById(R.id.tvConfirm);
        titleView = rootView.findViewById(R.id.tvTitle);
        contentView = rootView.findViewById(R.id.tvContent);
        subContentView = rootView.findViewById(R.id.tvContent2);
        notRemindView = rootView.findViewById(R.id.tvNotRemind);

        dividerView = rootView.findViewById(R.id.line);

        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        notRemindView.setOnClickListener(this);

        // The title is set as plain text even when it is null. Content is parsed as HTML so markup
        // renders styled, and null or empty content hides the view instead of showing a blank
        // line.
        titleView.setText(title);
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(Html.fromHtml(content));
        } else {
            contentView.setVisibility(View.GONE);
        }

        // An empty label keeps whatever text the layout gives the button.
        if (!TextUtils.isEmpty(confirmText)) {
            confirmView.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }

        // The second body is made visible only when it has text; otherwise its visibility is left
        // as the layout sets it.
        if (!TextUtils.isEmpty(subContent)) {
            subContentView.setText(Html.fromHtml(subContent));
            subContentView.setVisibility(View.VISIBLE);
        }
        // Only a positive resource id counts as set. The setter stores the same value again, and
        // this time it finds the view bound and applies the color.
        if (cancelColor > 0) {
            setCancelColor(cancelColor);
        }
        if (confirmColor > 0) {
            setConfirmColor(confirmColor);
        }
        if (notRemindView != null) {
            notRemindView.setVisibility(notRemindChecked ? View.GONE : View.VISIBLE);
        }
        // Either flag hides the divider, so with both set, neither button nor the divider is
        // shown.
        if (confirmHidden) {
            confirmView.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        }
        if (cancelHidden) {
            cancelView.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    @Override
    public boolean allowsCancel() {
        return cancelable;
    }

    @Override
    public boolean allowsCancelOnTouchOutside() {
        return touchOutsideCancelable;
    }

    @Override
    public void onClick(View v) {
        // The listener is optional and runs before dismiss(), so it sees the dialog still showing;
        // the dialog closes even with no listener set.
        if (v.getId() == R.id.tvConfirm) {
            if (buttonListener != null) {
                buttonListener.onConfirm();
            }
            dismiss();
        } else if (v.getId() == R.id.tvCancel) {
            if (buttonListener != null) {
                buttonListener.onCancel();
            }
            dismiss();
        } else if (v.getId() == R.id.tvNotRemind) {
            // For example, built with notRemindChecked false, the view is visible. One tap makes
            // the flag true, shows the selected icon, passes true to checkListener, and then
            // closes the dialog.
            notRemindChecked = !notRemindChecked;
            notRemindView.setCompoundDrawablesRelativeWithIntrinsicBounds(notRemindChecked ? R.mipmap.icon_small_select : R.mipmap.icon_small_unselect, 0, 0, 0);
            if (checkListener != null) {
                checkListener.onCheckChanged(notRemindChecked);
            }
            dismiss();
        }
    }

    /**
     * Before initViews, confirmView is null, so the id is only stored and applied later by
     * initViews. After that, the new color shows at once.
     */
    public void setConfirmColor(int confirmColor) {
        this.confirmColor = confirmColor;
        if (confirmView != null) {
            confirmView.setTextColor(getResources().getColor(confirmColor));
        }
    }

    public void setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
        if (cancelView != null) {
            cancelView.setTextColor(getResources().getColor(cancelColor));
        }
    }

    public void setCheckListener(ContentCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public void setButtonListener(ContentButtonListener listener) {
        this.buttonListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public void setDismissListener(ContentDismissListener listener) {
        this.dismissListener = listener;
    }
}
