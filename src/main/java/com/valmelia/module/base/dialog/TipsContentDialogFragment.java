/*
 * Builds a two-button tips dialog on BaseDialogFragment. A constructor stores the title, HTML
 * content, optional second content, button labels and show/hide flags, and initViews later binds
 * them to the views of dialog_base_tips_content_layout. Colors set before the views exist are kept
 * in fields and applied by initViews; colors set afterwards go straight to the buttons. Each of
 * the three clickable views fires its matching callback in onClick and then dismisses, and
 * onDismiss notifies dismissCallback after super. Cancel behaviour is exposed through the
 * overridden allowsCancel and allowsCancelOnTouchOutside, both true by default.
 */
package com.valmelia.module.base.dialog;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.valmelia.module.base.R;
import com.valmelia.module.base.base.BaseDialogFragment;

public class TipsContentDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Only allowsCancel reads cancelable and only allowsCancelOnTouchOutside reads
     * outsideCancelable; they are set through setCancelable and setOutsideCancelable.
     */
    public boolean cancelable = true;
    public boolean outsideCancelable = true;
    /**
     * The view fields stay null until initViews assigns them from rootView; the color setters
     * check for that, but setBoldText does not.
     */
    public TextView cancelButton;
    public TextView confirmButton;
    public TextView titleView;
    public TextView contentView;
    public TextView secondContentView;
    public TextView notRemindView;
    public String title;
    public String content;
    public String secondContent;
    public String confirmText;
    public String cancelText;
    public LinearLayout contentLayout;
    /**
     * showNotRemind reveals the not-remind view, while hideCancel and hideConfirm each hide their
     * own button and also the shared divider lineView.
     */
    public boolean showNotRemind;
    public boolean hideCancel;
    public boolean hideConfirm;
    public View lineView;

    public enum BoldEnum {
        LEFT,
        RIGHT,
        ALL
    }

    /**
     * Holds a color resource id, not a color value, because it is resolved with
     * getResources().getColor; zero, the default, means initViews applies nothing.
     */
    public int cancelColor;
    /**
     * Needs initViews to have run, because it dereferences the button fields without a null check;
     * a null argument matches no branch and changes nothing.
     */
    public void setBoldText(BoldEnum boldEnum) {
        if ( boldEnum==BoldEnum.LEFT) {
            cancelButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (boldEnum == BoldEnum.RIGHT) {
            confirmButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (boldEnum == BoldEnum.ALL) {
            cancelButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            confirmButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }
    /**
     * onConfirm and onCancel share one listener set with setConfirmCallback; only onClick's
     * cancel-button branch calls onCancel.
     */
    public interface ConfirmCallback {
        void onConfirm();

        void onCancel();
    }

    public interface NotRemindCallback {
        void onNotRemind();
    }

    public interface DismissCallback {
        void onDismiss();
    }

    /**
     * The constructors differ only in argument types and order; any field a constructor skips
     * keeps its default (null string, false flag), which initViews treats as "keep the layout's
     * text" or "leave as laid out".
     */
    public TipsContentDialogFragment(@Nullable String title,
                                     @Nullable String content) {
        this.title = title;
        this.content = content;
    }

    public TipsContentDialogFragment(@Nullable String title,
                                     @Nullable String content,
                                     @Nullable String confirmText,
                                     @Nullable String cancelText) {
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    public TipsContentDialogFragment(@Nullable String title,
                                     @Nullable String content,
                                     @Nullable String confirmText,
                                     @Nullable String cancelText,
                                     boolean showNotRemind) {
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.showNotRemind = showNotRemind;
    }

    /**
     * With three strings and a boolean, the boolean is hideCancel rather than showNotRemind, and
     * no cancelText is stored.
     */
    public TipsContentDialogFragment(@Nullable String title,
                                     @Nullable String content,
                                     @Nullable String confirmText,
                                     boolean hideCancel) {
        this.title = title;
        this.content = content;
        this.hideCancel = hideCancel;
        this.confirmText = confirmText;
    }

    public TipsContentDialogFragment(@Nullable String title,
                                     @Nullable String content,
                                     @Nullable String confirmText,
                                     @Nullable String cancelText,
                                     boolean showNotRemind,
                                     boolean hideConfirm) {
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.showNotRemind = showNotRemind;
        this.hideConfirm = hideConfirm;
    }

    /**
     * With five strings, secondContent comes third, ahead of the button labels; the five-argument
     * overload that ends in a boolean takes showNotRemind instead.
     */
    public TipsContentDialogFragment(@Nullable String title,
                                     @Nullable String content,
                                     @Nullable String secondContent,
                                     @Nullable String confirmText,
                                     @Nullable String cancelText) {
        this.title = title;
        this.content = content;
        this.secondContent = secondContent;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    /**
     * Three strings are title, content and secondContent, so both buttons keep their layout
     * labels.
     */
    public TipsContentDialogFragment(@Nullable String title,
            @Nullable String content,
            @Nullable String secondContent) {
        this.title = title;
        this.content = content;
        this.secondContent = secondContent;
    }

    public ConfirmCallback confirmCallback;
    public DismissCallback dismissCallback;
    public NotRemindCallback notRemindCallback;

    public void setOutsideCancelable(boolean outsideCancelable) {
        this.outsideCancelable = outsideCancelable;
    }

    public void setDismissCallback(DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    /**
     * Applies the color at once only when the view already exists; otherwise initViews applies the
     * stored id later. getResources needs the fragment attached to a context.
     */
    public void setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
        if (cancelButton != null) {
            cancelButton.setTextColor(getResources().getColor(cancelColor));
        }
    }

    public void setConfirmCallback(ConfirmCallback confirmCallback) {
        this.confirmCallback = confirmCallback;
    }

    public void setNotRemindCallback(NotRemindCallback notRemindCallback) {
        this.notRemindCallback = notRemindCallback;
    }

    /**
     * Same convention as cancelColor: a color resource id, where zero means initViews applies
     * nothing.
     */
    public int confirmColor;

    public void setConfirmColor(int confirmColor) {
        this.confirmColor = confirmColor;
        if (confirmButton != null) {
            confirmButton.setTextColor(getResources().getColor(confirmColor));
        }
    }

    /**
     * Each branch fires its optional callback before dismiss(); the cancel button goes through
     * confirmCallback.onCancel, and clicks from any other view are ignored.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvConfirm) {
            if (confirmCallback != null) {
                confirmCallback.onConfirm();;
            }
            dismiss();
        } else if (v.getId() == R.id.tvCancel) {
            if (confirmCallback != null) {
                confirmCallback.onCancel();;
            }
            dismiss();
        } else if (v.getId() == R.id.tvNotRemind) {
            if (notRemindCallback != null) {
                notRemindCallback.onNotRemind();
            }
            dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // super runs first, then the optional dismissCallback, which receives no hint of which
        // button, if any, was pressed.
        super.onDismiss(dialog);

        if (dismissCallback != null) {
            dismissCallback.onDismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_base_tips_content_layout;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    @Override
    public boolean allowsCancel() {
        return cancelable;
    }


    @Override
    public boolean allowsCancelOnTouchOutside() {
        return outsideCancelable;
    }

    @Override
    public void initViews() {
        // Every lookup goes through rootView, so rootView must already hold the inflated layout.
        contentLayout = rootView.findViewById(R.id.layout);
        cancelButton = rootView.findViewById(R.id.tvCancel);
        confirmButton = rootView.findViewById(R.id.tvConfirm);
        titleView = rootView.findViewById(R.id.tvTitle);
        contentView = rootView.findViewById(R.id.tvContent);
        secondContentView = rootView.findViewById(R.id.tvContent2);
        notRemindView = rootView.findViewById(R.id.tvNotRemind);
        lineView = rootView.findViewById(R.id.line);

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        notRemindView.setOnClickListener(this);
        // The title is set even when null, which shows empty text.
        titleView.setText(title);

        // Content is rendered as HTML through Html.fromHtml; null or empty content sets the view
        // GONE so it takes no space.
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(Html.fromHtml(content));
        } else {
            contentView.setVisibility(View.GONE);
        }
        // The labels replace the layout's own text only when they are non-empty.
        if (!TextUtils.isEmpty(confirmText)) {
            confirmButton.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }

        // The second content view is made VISIBLE only when there is text; otherwise it keeps its
        // layout visibility.
        if (!TextUtils.isEmpty(secondContent)) {
            secondContentView.setText(Html.fromHtml(secondContent));
            secondContentView.setVisibility(View.VISIBLE);
        }

        // Replays colors set before the views existed; the null check inside the setter now
        // passes, so the color is applied.
        if (cancelColor > 0) {
            setCancelColor(cancelColor);
        }

        if (confirmColor > 0) {
            setConfirmColor(confirmColor);
        }

        if (showNotRemind) {
            notRemindView.setVisibility(View.VISIBLE);
        }

        // Either hide flag removes the divider; for example, hideCancel=true leaves only the
        // confirm button and no line.
        if (hideConfirm) {
            confirmButton.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        }

        if (hideCancel) {
            cancelButton.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        }
    }
}
