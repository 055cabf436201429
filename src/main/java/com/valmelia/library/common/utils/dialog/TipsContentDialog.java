/*
 * Single-button message dialog with an optional title, icon and "not remind" toggle, built and
 * shown inside the constructor. initView binds the views from mView and applies the stored title,
 * content, icon, button text and color. The setters update both the stored field and the live view
 * for changes made after showing. Clicking the confirm button dismisses the dialog and calls
 * mOnClickCallback. Clicking tvNotRemind flips isNotTip, swaps its check icon and reports the new
 * state through TipContentListener.
 */
package com.valmelia.library.common.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.valmelia.library.common.R;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.EmptyUtil;

/**
 * @description：标准弹框
 **/
public class TipsContentDialog extends Dialog implements View.OnClickListener {

    private TextView tvConfirm;
    private TextView tvContent;
    private TextView tvTitle;
    private TextView tvNotRemind;
    private ImageView ivIcon;

    private View mView;
    private Context mContext;
    /**
     * 标题
     */
    private String title;
    /**
     * 内容
     */
    private String content;
    /**
     * 按钮文字
     */
    private String confirm;

    private LinearLayout layout;
    /**
     * Confirm text color; 0 keeps the layout's own color.
     */
    private int btnColor;
    private int Res;
    /**
     * true hides the tvNotRemind row (see setNotTip) and is also the checked state reported to
     * TipContentListener; it starts true, so the row stays hidden unless setNotTip(false) is
     * called.
     */
    private boolean isNotTip = true;

    public TipsContentDialog(Context context, String title, String content, @DrawableRes int iconRes) {
        this(context, 0, null, title, content, iconRes);
    }


    /**
     * iconRes is the icon resource stored in Res. A value of zero or less hides the icon. A null
     * view inflates the default content layout.
     */
    public TipsContentDialog(Context context, int themeResId, View view, String title, String content, @DrawableRes int iconRes) {
        super(context, themeResId == 0 ? R.style.WindowDialog : themeResId);
        this.mView = view;
        this.mContext = context;
        this.title = title;
        this.content = content;
        this.Res = iconRes;
        if (null == view) this.mView = View.inflate(context, R.layout.dialog_content_layout, null);
        init();
        initView();
        setListener();
        show();
    }

    private void init() {
        setContentView(mView);
    }

    private void initView() {
        layout = mView.findViewById(R.id.layout);
        tvConfirm = (TextView) mView.findViewById(R.id.tvConfirm);
        tvContent = (TextView) mView.findViewById(R.id.tvContent);
        tvTitle = (TextView) mView.findViewById(R.id.tvTitle);
        ivIcon = (ImageView) mView.findViewById(R.id.ivIcon);
        tvNotRemind = (TextView) mView.findViewById(R.id.tvNotRemind);

        // Same sizing as the choice dialog: 80% of the screen width, so 720 px becomes 576 px.
        layout.setLayoutParams(new FrameLayout.LayoutParams((int) (DisplayUtil.getMobileWidth(mContext) * 0.8), FrameLayout.LayoutParams.WRAP_CONTENT));
        getWindow().setGravity(Gravity.CENTER);

        // An empty or null title or content hides its view with GONE, so the layout collapses
        // instead of keeping a blank row.
        tvContent.setText(!TextUtils.isEmpty(content) ? content : "");
        tvContent.setVisibility(!TextUtils.isEmpty(content) ? View.VISIBLE : View.GONE);

        tvTitle.setText(!TextUtils.isEmpty(title) ? title : "");
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        try {
            // During construction btnColor, confirm and isNotTip still hold their defaults,
            // because no setter can run before the constructor finishes; these branches apply
            // those defaults, and later changes go through the setters.
            if (btnColor > 0)
                tvConfirm.setTextColor(btnColor);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        try {
            // Any icon id of 0 or below hides the image view.
            if (Res > 0)
                ivIcon.setImageResource(Res);
            else
                ivIcon.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(confirm)) tvConfirm.setText(confirm);
        setNotTip(isNotTip);
    }

    private void setListener() {
        tvConfirm.setOnClickListener(this);
        tvNotRemind.setOnClickListener(this);
    }

    public String getContent() {
        return content;
    }

    public int getMobileWidth(Context context) {//得到宽度
        DisplayMetrics outMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvConfirm) {
            dismiss();
            if (!EmptyUtil.isEmpty(listener)) {
                listener.confirmOnClick();
            }
        } else if (id == R.id.tvNotRemind) {
            // Toggling changes only the icon and the listener notification; the row's visibility
            // stays as setNotTip left it.
            isNotTip = !isNotTip;
            tvNotRemind.setCompoundDrawablesRelativeWithIntrinsicBounds(isNotTip ? R.mipmap.icon_small_select : R.mipmap.icon_small_unselect, 0, 0, 0);
            if (tipContentListener != null) {
                tipContentListener.onNotRemind(isNotTip);
            }
        }
    }

    private TipContentListener tipContentListener;

    public interface TipContentListener {
        void onNotRemind(boolean onNotRemind);
    }

    public void setTipContentListener(TipContentListener tipContentListener) {
        this.tipContentListener = tipContentListener;
    }

    public interface mOnClickCallback {
        void confirmOnClick();
    }

    public mOnClickCallback listener;


    public void setListener(TipsContentDialog.mOnClickCallback callback) {
        this.listener = callback;
    }

    /**
     * Returns the same instance so the chained setTips calls can follow.
     */
    public TipsContentDialog builder() {
        return this;
    }

    public void setButtonColor(int buttonColor) {
        this.btnColor = buttonColor;
        if (null != tvConfirm) tvConfirm.setTextColor(buttonColor);
    }

    public void setButtonContent(String content) {
        this.confirm = content;
        // tvConfirm is non-null here because the constructor already bound it; empty text is
        // stored but leaves the current label unchanged.
        if (!TextUtils.isEmpty(confirm)) tvConfirm.setText(confirm);
    }

    public void setConfirm(String confirm) {
        if (TextUtils.isEmpty(confirm)) return;
        this.confirm = confirm;
        if (null != tvConfirm) tvConfirm.setText(confirm);
    }

    public void setContent(String content) {
        this.content = content;
        if (null == tvContent) return;
        // An empty value is stored but leaves the shown text as it was; a view hidden at
        // construction because content was empty stays GONE, since visibility is not updated here.
        if (!TextUtils.isEmpty(content)) tvContent.setText(content);
    }

    public void setIcon(@DrawableRes int Res) {
        this.Res = Res;
        if (null == ivIcon) return;
        // 0 keeps the current icon; a non-zero id sets the image and makes the view visible again,
        // even if construction hid it.
        if (0 != Res) {
            ivIcon.setImageResource(Res);
            ivIcon.setVisibility(View.VISIBLE);
        }
    }

    public void setNotTip(boolean isCheck) {
        this.isNotTip = isCheck;
        // true hides the row with GONE, and false shows it.
        if (null != tvNotRemind) tvNotRemind.setVisibility(isCheck ? View.GONE : View.VISIBLE);
    }

    public TipsContentDialog setTipsCancelable(boolean flag) {
        // Returns this so that calls can chain after construction.
        setCancelable(flag);
        return this;
    }

    public TipsContentDialog setTipsCanceledOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }


}
