/*
 * Shows a contact sheet with a phone row, a primary action row and a close control, and reports
 * row taps to an OnContactListener. The phone number comes from the constructor, falling back to
 * the company telephone from ConfigDataUtils. Mode 1 replaces the primary row with one that only
 * closes, and swaps the title. setPopup has to run before the view is built, because it fixes
 * styleMode, width and the anchor, which getStyleMode, getWidthDp and initViews read.
 */
package com.valmelia.module.widget.ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.model.model.config.CompanyInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;

public class NoVerifyCodeBottomDialogFragment extends BaseDialogFragment {

    public OnContactListener listener;

    public boolean isPopup;

    public int mode;

    public String phone;

    public LinearLayout layout;

    public StyleMode styleMode;

    public int height;

    public int width;

    public NoVerifyCodeBottomDialogFragment() {
        super();
    }

    public NoVerifyCodeBottomDialogFragment(String phone) {
        super();
        this.phone = phone;
    }

    public NoVerifyCodeBottomDialogFragment(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public StyleMode getStyleMode() {
        // Without a setPopup call styleMode is still null, so the dialog falls back to a bottom
        // sheet.
        return styleMode == null ? StyleMode.Bottom : styleMode;
    }

    @Override
    public int getWidthDp() {
        // Zero or negative width, the state before setPopup, defers to the base width. Otherwise
        // the setPopup value is used; for example, a screen width of 1080 in popup mode gives 540.
        return width <= 0 ? super.getWidthDp() : width;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_no_verify_code_layout;
    }

    @Override
    public void initViews() {
        TextView tvPhone = rootView.findViewById(R.id.tvPhone);
        layout = rootView.findViewById(R.id.layout);
        String phoneStr;
        // An explicit phone wins. With none, the company telephone is used, and a missing company
        // record gives an empty string.
        if (!TextUtils.isEmpty(phone)) {
            phoneStr = phone;
        } else {
            CompanyInfoBean infoBean = ConfigDataUtils.getInstance().getCompanyInfo();
            if (infoBean != null) {
                phoneStr = infoBean.getTel();
            } else {
                phoneStr = "";
            }
        }
        // With no number at all, the phone row and its divider are hidden, so that row cannot be
        // tapped with empty text.
        if (!TextUtils.isEmpty(phoneStr)) {
            tvPhone.setText(phoneStr);
        } else {
            rootView.findViewById(R.id.layout1).setVisibility(View.GONE);
            rootView.findViewById(R.id.line1).setVisibility(View.GONE);
        }

        rootView.findViewById(R.id.layout1).setOnClickListener(v -> {
            if (listener != null) {
                // Sends the displayed text rather than the phone field, so the listener also
                // receives the company fallback number.
                listener.onPhoneClick(tvPhone.getText().toString().trim());
            }
        });

        rootView.findViewById(R.id.layout2).setOnClickListener(v -> {
            if (listener != null) {
                listener.onPrimaryClick();
            }
        });

        rootView.findViewById(R.id.tvClose).setOnClickListener(v -> {
            dismiss();
        });

        // Mode 1 hides the primary row and shows layout3, which only dismisses. Any other mode
        // leaves layout3 at its layout default.
        if (mode == 1) {
            rootView.findViewById(R.id.layout2).setVisibility(View.GONE);
            rootView.findViewById(R.id.line2).setVisibility(View.GONE);
            rootView.findViewById(R.id.layout3).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.line3).setVisibility(View.VISIBLE);
            TextView tvTitle = rootView.findViewById(R.id.tvTitle);
            tvTitle.setText(getResources().getString(R.string.home_hospital_binding_success_text6));
        }

        rootView.findViewById(R.id.layout3).setOnClickListener(v -> {
            dismiss();
        });

        // Popup mode gets corners rounded on all sides, the bottom sheet only on top. This reads
        // isPopup, so setPopup must be called before the view is initialised.
        if (isPopup) {
            layout.setBackgroundResource(R.drawable.shape_round_white_10_bg);
        } else {
            layout.setBackgroundResource(R.drawable.shape_top_round_white_bg);
        }
    }

    public void setListener(OnContactListener listener) {
        this.listener = listener;
    }

    /**
     * Popup mode uses half the screen width and wrapped height. Bottom mode uses the full width
     * and 60% of the screen height; for example, a screen height of 2000 gives 1200.
     */
    public void setPopup(boolean popup, View anchorView) {
        // Anchor used by the base dialog when shown as a popup window
        this.anchorView = anchorView;
        this.isPopup = popup;
        if (isPopup) {
            styleMode = StyleMode.PopupWindow;
            width = DisplayUtil.getScreenWidth() / 2;
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            styleMode = StyleMode.Bottom;
            width = DisplayUtil.getScreenWidth();
            height = (int) (DisplayUtil.getScreenHeight() * 0.6);
        }
    }

    public interface OnContactListener {

        void onPhoneClick(String phone);

        void onPrimaryClick();
    }
}
