/*
 * Two-button confirmation dialog that builds and shows itself inside the constructor: the layout
 * is set, views are bound and sized, click handlers are attached, and then show() runs. A caller
 * attaches its mOnClickCallback afterwards through setListener(callback). A click on either button
 * dismisses the dialog and then reports to that callback. Each time the dialog starts, onStart
 * applies the dim amount and a transparent window background.
 */
package com.valmelia.library.common.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmelia.library.common.R;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.EmptyUtil;

/**
 * <p>描述：选择提示框</p>
 */
public class TipsChoiceDialog extends Dialog implements View.OnClickListener {

    private TextView cancel;
    private TextView confirm;

    private TextView text1;
    private TextView titleTv;

    private LinearLayout linearLayout;

    private View mView;
    private Context mContext;
    private String title;

    private String content1;

    public TipsChoiceDialog(Context context, String title, String content1) {
        this(context, 0, null, title, content1);
    }

    public TipsChoiceDialog(Context context, int themeResId, View view, String title, String content) {
        // A theme id of 0 selects the library's WindowDialog style.
        super(context, themeResId == 0 ? R.style.WindowDialog : themeResId);
        mView = view;
        mContext = context;
        this.title = title;
        this.content1 = content;
        // A null view falls back to the inflated dialog_choice_layout, whose ids initView looks
        // up; a custom view must contain the same ids.
        if (mView == null) {
            mView = View.inflate(context, R.layout.dialog_choice_layout, null);
        }
        init();
        initView();
        setListener();
        show();
    }

    private void init() {
        setContentView(mView);
    }

    private void initView() {
        linearLayout = mView.findViewById(R.id.dialog_transaction_layout);
        cancel = mView.findViewById(R.id.dialog_transaction_cancel_button);
        confirm = mView.findViewById(R.id.dialog_transaction_confirm_button);
        text1 = mView.findViewById(R.id.dialog_transaction_confirm_text1);
        titleTv = mView.findViewById(R.id.dialog_transaction_confirm_title);

        // The panel is 80% of the screen width, truncated to int: a 1080 px screen gives 864 px,
        // and the height wraps its content.
        linearLayout.setLayoutParams(
                new FrameLayout.LayoutParams((int) (DisplayUtil.getMobileWidth(mContext) * 0.8), FrameLayout.LayoutParams.WRAP_CONTENT));

        getWindow().setGravity(Gravity.CENTER);
        setCancelable(false);
        setCanceledOnTouchOutside(true);

        titleTv.setText(title);
        text1.setText(content1);
    }


    /**
     * Reads the current display width in pixels; the context must be an Activity, or the cast
     * throws ClassCastException.
     */
    public int getMobileWidth(Context context) {//得到宽度
        DisplayMetrics outMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each button dismisses first and then calls the callback, so the callback runs with the
        // dialog already closed; with no callback set, the click only dismisses.
        if (id == R.id.dialog_transaction_confirm_button) {
            dismiss();
            if (!EmptyUtil.isEmpty(listener)) {
                listener.confirmOnClick();
            }
        } else if (id == R.id.dialog_transaction_cancel_button) {
            dismiss();
            if (null != listener) {
                listener.cancelOnClick();
            }
        }
    }

    public interface mOnClickCallback {
        void cancelOnClick();

        void confirmOnClick();
    }

    /**
     * Public and null until a callback is assigned; the dialog is already showing by then, so a
     * click that comes before assignment only dismisses.
     */
    public mOnClickCallback listener;

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置dialog的透明度
        lp.dimAmount = 0.3f;
        // The transparent window background leaves only the layout's own drawing over the 30% dim
        // behind the window.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(lp);
    }

    private void setListener() {
        // Both buttons route to onClick, which tells them apart by view id.
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
    }

    public void setListener(TipsChoiceDialog.mOnClickCallback callback) {
        this.listener = callback;
    }

}
