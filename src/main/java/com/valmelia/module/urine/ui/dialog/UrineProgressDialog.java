/*
 * Shows a blocking progress dialog with a seek bar and a message as soon as it is constructed. The
 * constructors chain down to the three-argument one. That constructor picks WindowDialog when the
 * theme is 0, inflates the default layout when no view is given, wires the views, and calls show.
 * Callers then push updates through setProgress or setProgressWithText, and the with-methods
 * return this so they can be chained.
 */
package com.valmelia.module.urine.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmelia.library.common.utils.dialog.TipsContentDialog;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.module.urine.R;
import com.valmelia.library.widget.ui.widget.seekbar.AppStyleSeekBar;

public class UrineProgressDialog extends Dialog {

    public View contentView;
    public Context mContext;

    public TextView contentText;
    public AppStyleSeekBar seekBar;
    public LinearLayout layout;
    /**
     * Cached so initViews can apply it. During construction it is still 0, because initViews runs
     * from the constructor.
     */
    public int progress;

    public interface ConfirmListener {
        void confirmOnClick();
    }

    public UrineProgressDialog(Context context) {
        this(context, 0);
    }

    /**
     * Casts the context to Activity, so a non-Activity context throws ClassCastException;
     * initViews sizes the layout with DisplayUtil instead.
     */
    public int getScreenWidth(Context activity) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) activity).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public UrineProgressDialog(Context mContext, int theme) {
        this(mContext, theme, null);
    }

    public UrineProgressDialog(Context mContext, int theme, View contentView) {
        // A theme of 0 means no theme was chosen, so WindowDialog is used.
        super(mContext, theme == 0 ? R.style.WindowDialog : theme);
        this.contentView = contentView;
        this.mContext = mContext;
        if (contentView == null) {
            this.contentView = View.inflate(mContext, R.layout.dialog_urinalysis_progress_layout, null);
        }
        // The dialog is fully configured before show runs, so creating an instance is enough to
        // display it.
        applyContentView();
        initViews();
        onViewsReady();
        show();
    }


    public final void applyContentView() {
        setContentView(contentView);
    }

    public final void initViews() {
        seekBar = contentView.findViewById(R.id.seekBar);
        seekBar.setMotion(false);
        seekBar.setProgress(progress);
        contentText = contentView.findViewById(R.id.tvContent);
        layout = contentView.findViewById(R.id.layout);
        // Width is 80% of the device width, so a 1080 px screen gives 864 px, and the height wraps
        // the content.
        layout.setLayoutParams(new FrameLayout.LayoutParams((int) (DisplayUtil.getMobileWidth(mContext) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));
        getWindow().setGravity(Gravity.CENTER);
        // Starts as non-cancellable; withCancelable and withCanceledOnTouchOutside can change this
        // after construction.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

    public final void onViewsReady() {

    }

    public UrineProgressDialog a() {
        return this;
    }

    public UrineProgressDialog withCancelable(boolean bCancelable) {
        this.setCancelable(bCancelable);
        return this;
    }

    public UrineProgressDialog withCanceledOnTouchOutside(boolean bCanceledOnTouchOutside) {
        this.setCanceledOnTouchOutside(bCanceledOnTouchOutside);
        return this;
    }

    public TipsContentDialog.mOnClickCallback confirmCallback;

    public void setConfirmListener(TipsContentDialog.mOnClickCallback listener) {
        confirmCallback = listener;
    }

    /**
     * The text changes only at 0, to the waiting message, and any other value keeps the previous
     * text.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        if (seekBar != null)
            seekBar.setProgress(progress);
        if (progress == 0) {
            contentText.setText(mContext.getString(R.string.device_monitor_wait));
        }
    }

    /**
     * The message is shown only for progress above 0; at 0 the bar moves but the old text stays.
     */
    public void setProgressWithText(int progress, String msg) {
        this.progress = progress;
        if (seekBar != null)
            seekBar.setProgress(progress);
        if (progress > 0) {
            contentText.setText(msg);
        }
    }
}
