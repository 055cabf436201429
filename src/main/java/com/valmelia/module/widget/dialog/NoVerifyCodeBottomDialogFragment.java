/*
 * Bottom sheet offering help when a verification code does not arrive: call a phone number,
 * request a resend, or, in mode 1, use a close row under a different title. The number is the one
 * passed in, otherwise the company telephone from ConfigDataUtils. The call row is hidden when
 * neither is available. The call and resend rows only notify OnVerifyActionListener and do not
 * dismiss; the close text and the mode 1 row dismiss directly.
 */
package com.valmelia.module.widget.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.valmelia.library.model.model.config.CompanyInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.module.base.base.BaseBottomDialogFragment;
import com.valmelia.module.widget.R;

/**
 * 类描述:未收到验证码
 */
public class NoVerifyCodeBottomDialogFragment extends BaseBottomDialogFragment {

    public String phone;
    public OnVerifyActionListener listener;
    /**
     * Mode 1 hides the resend row, shows layout3 and changes the title; any other value, including
     * the default 0, leaves the layout as inflated.
     */
    public int mode;

    public NoVerifyCodeBottomDialogFragment() {
    }

    /**
     * Sets only the phone, so mode stays 0. The mode constructor leaves phone null, so the company
     * number is used.
     */
    public NoVerifyCodeBottomDialogFragment(String phone) {
        this.phone = phone;
    }

    public NoVerifyCodeBottomDialogFragment(int mode) {
        this.mode = mode;
    }

    public void setListener(OnVerifyActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_no_verify_code_layout;
    }

    @Override
    public void initView() {

        final TextView tvPhone = rootView.findViewById(R.id.tvPhone);
        String phone;
        // An empty string counts as unset, so "" falls through to the company telephone.
        if (!TextUtils.isEmpty(this.phone)) {
            phone = this.phone;
        } else {
            CompanyInfoBean companyInfo = ConfigDataUtils.getInstance().getCompanyInfo();
            if (companyInfo != null) {
                phone = companyInfo.getTel();
            } else {
                phone = "";
            }
        }

        if (!TextUtils.isEmpty(phone)) {
            tvPhone.setText(phone);
        } else {
            // With no number, both the call row and its divider are hidden, so the call action
            // can't be reached.
            rootView.findViewById(R.id.layout1).setVisibility(View.GONE);
            rootView.findViewById(R.id.line1).setVisibility(View.GONE);
        }

        rootView.findViewById(R.id.layout1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Sends the trimmed text shown in tvPhone, which is the resolved number.
                    listener.onPhoneSelected(tvPhone.getText().toString().trim());
                }
            }
        });

        rootView.findViewById(R.id.layout2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onResendRequested();
                }
            }
        });

        rootView.findViewById(R.id.tvClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        if (mode == 1) {
            rootView.findViewById(R.id.layout2).setVisibility(View.GONE);
            rootView.findViewById(R.id.line2).setVisibility(View.GONE);
            rootView.findViewById(R.id.layout3).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.line3).setVisibility(View.VISIBLE);

            ((TextView) rootView.findViewById(R.id.tvTitle)).setText(getResources().getString(R.string.home_hospital_binding_success_text6));
        }

        // layout3 gets this handler in every mode, but only mode 1 makes it visible.
        rootView.findViewById(R.id.layout3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * onPhoneSelected receives the displayed number, and onResendRequested carries no data;
     * neither closes the dialog.
     */
    public interface OnVerifyActionListener {
        void onPhoneSelected(String phone);

        void onResendRequested();
    }

}
