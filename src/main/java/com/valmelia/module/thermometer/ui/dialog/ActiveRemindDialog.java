/*
 * Builds and immediately shows a centred prompt with an optional title, a content line and confirm
 * and cancel buttons. The constructor inflates the layout, wires the views and calls show(), so
 * the dialog is already on screen by the time a caller holds the instance. Text setters and
 * setListener are then applied to the live views. Each button first notifies the optional
 * RemindListener and then dismisses the dialog.
 */
package com.valmelia.module.thermometer.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.module.thermometer.R;

public class ActiveRemindDialog extends Dialog {
    public LinearLayout container;
    public TextView tvTitle;
    public TextView tvContent;
    public TextView tvConfirm;
    public TextView tvCancel;

    public Context context;
    public View rootView;
    public RemindListener listener;
    public String title;
    public String content;
    public String cancelText;
    public String confirmText;

    public ActiveRemindDialog(@NonNull Context context) {
        this(context, 0);
    }

    public ActiveRemindDialog(@NonNull Context context, int themeId) {
        // A theme id of 0 means no theme was given and falls back to the module's window dialog
        // style.
        super(context, themeId == 0 ? R.style.WindowDialog : themeId);
        this.context = context;
        if (rootView == null) {
            rootView = View.inflate(context, R.layout.dialog_active_remind_layout, null);
            setContentView(rootView);
        }
        // initViews runs before any setter, so title and content are still null here: the title
        // row starts hidden and the content empty until setTitleText or setContentText is called.
        initViews();
        show();
    }

    public final void initViews() {
        container = rootView.findViewById(R.id.layout);
        tvTitle = rootView.findViewById(R.id.tvTitle);
        tvContent = rootView.findViewById(R.id.tvContent);
        tvConfirm = rootView.findViewById(R.id.tvConfirm);
        tvCancel = rootView.findViewById(R.id.tvCancel);

        // The card is 80% of the screen width, for example 1080 px gives 864 px, and its height
        // follows the content.
        int width = (int) (DisplayUtil.getMobileWidth(context) * 0.8);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT);
        container.setLayoutParams(params);
        getWindow().setGravity(Gravity.CENTER);

        tvContent.setText(!TextUtils.isEmpty(content) ? content : "");

        // Tapping outside or pressing back cancels the dialog without going through onCancelClick,
        // so the listener's onCancel is not called on those paths.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        setTitleText(title);
        setContentText(content);

        tvConfirm.setOnClickListener(this::onConfirmClick);
        tvCancel.setOnClickListener(this::onCancelClick);
    }

    public final void onConfirmClick(View v) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    public final void onCancelClick(View v) {
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }

    /**
     * The text is stored even when empty, but an empty value leaves the button's current label in
     * place.
     */
    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
        if (tvCancel != null && !TextUtils.isEmpty(cancelText)) {
            tvCancel.setText(cancelText);
        }
    }

    /**
     * Empty or null text is ignored entirely, so neither the field nor the button changes.
     */
    public void setConfirmText(String confirmText) {
        if (!TextUtils.isEmpty(confirmText)) {
            this.confirmText = confirmText;
            if (tvConfirm != null && !TextUtils.isEmpty(confirmText)) {
                tvConfirm.setText(confirmText);
            }
        }
    }

    public void setContentText(String content) {
        this.content = content;
        if (tvContent != null) {
            if (!TextUtils.isEmpty(content)) {
                tvContent.setText(content);
            }
        }
    }

    public void setListener(RemindListener listener) {
        this.listener = listener;
    }

    /**
     * A null or empty title sets the title view to GONE, so the content moves up instead of
     * leaving a blank row.
     */
    public void setTitleText(String title) {
        this.title = title;
        if (tvContent != null) {
            tvTitle.setText(!TextUtils.isEmpty(title) ? title : "");
            tvTitle.setVisibility(!TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);
        }
    }

    public interface RemindListener {
        void onConfirm();

        void onCancel();
    }
}
