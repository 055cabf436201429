/*
 * Bottom sheet with rows for online consultation, calling a service number and cancelling.
 * initViews settles the phone number, shows it, decides whether the online row appears and
 * attaches the click handlers. Because of this, setHideOnline and setPhoneNumber take full effect
 * only when they are called before the views are built. The online row forwards to the
 * ConsultActionListener, the phone row dials the number, and cancel and the close icon both just
 * dismiss.
 */
package com.valmelia.library.widget.ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmelia.library.common.BaseApplication;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.widget.R;
import com.valmelia.module.base.base.BaseDialogFragment;

import app.permission2.AppConfig;

public class ConsultServiceDialogFragment extends BaseDialogFragment {
    public interface ConsultActionListener {
        void onOnlineConsult();
    }

    public ConstraintLayout onlineLayout;
    public ConstraintLayout phoneLayout;
    public ConstraintLayout cancelLayout;
    public TextView phoneText;
    public ImageView closeIcon;
    public String phoneNumber;
    public ConsultActionListener listener;
    public boolean hideOnlineOption;

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Bottom;
    }

    private void onOnlineClicked(View v) {
        if (listener != null) {
            listener.onOnlineConsult();
        }
    }

    private void onPhoneClicked(View v) {
        // An empty number here shows a toast and closes the sheet instead of dialling. A non-empty
        // number is dialled through the application context, and the sheet stays open.
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showSafeToast(getString(R.string.please_contact_customer_service));
            dismiss();
        } else {
            SystemUtils.callPhone(BaseApplication.getContext(), phoneNumber);
        }
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    public void setHideOnline(boolean hide) {
        this.hideOnlineOption = hide;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_consult_service_layout;
    }

    @Override
    public void initViews() {
        onlineLayout = rootView.findViewById(R.id.layoutOnline);
        phoneLayout = rootView.findViewById(R.id.layoutPhone);
        cancelLayout = rootView.findViewById(R.id.layoutCancel);
        phoneText = rootView.findViewById(R.id.tvPhone);
        closeIcon = rootView.findViewById(R.id.ivClose);
        // A number given through setPhoneNumber before this point is kept; without one, the
        // hospital's service number is used. A number set afterwards is dialled but not shown.
        phoneNumber = TextUtils.isEmpty(phoneNumber) ? AppConfig.getServicePhone() : phoneNumber;
        phoneText.setText(phoneNumber);
        // Both configuration flags must be true for the row to be shown and made clickable;
        // otherwise it keeps the visibility set in the layout and gets no click handler.
        if (ConfigDataUtils.getInstance().isDrainageSwitch() && ConfigDataUtils.getInstance().isOnlineCustomerService()) {
            onlineLayout.setVisibility(View.VISIBLE);
            onlineLayout.setOnClickListener(this::onOnlineClicked);
        }
        // This is checked after the configuration test, so setHideOnline(true) hides the row even
        // when both flags are on.
        if (hideOnlineOption) {
            onlineLayout.setVisibility(View.GONE);
        }
        phoneLayout.setOnClickListener(this::onPhoneClicked);
        closeIcon.setOnClickListener(this::onCloseClicked);
        cancelLayout.setOnClickListener(this::onCancelClicked);
    }

    public void setListener(ConsultActionListener listener) {
        this.listener = listener;
    }

    public void setPhoneNumber(String number) {
        this.phoneNumber = number;
    }

}
