package com.valmelia.library.im.uikit.business.session.activity;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valmelia.library.im.R;
import com.valmelia.library.im.demo.session.SessionHelper;
import com.valmelia.library.im.uikit.business.session.fragment.MessageFragment;
import com.valmelia.library.model.model.bean.AppointmentBean;
import com.valmelia.module.base.base.BaseViewModel;
import com.valmelia.module.base.databinding.IncludeBubbleLoadingBinding;

import app.constants3.RouteConstants;

/**
 * 单聊页：SessionHelper 经路由打开，账号在 "account"，定制项在 "customization"
 */
@Route(path = RouteConstants.IM_P2P_ACTIVITY)
public class P2PMessageActivity extends BaseMessageActivity<BaseViewModel, IncludeBubbleLoadingBinding> {

    @Override
    public MessageFragment createMessageFragment() {
        return new MessageFragment();
    }

    /**
     * The page adds no content of its own, so its layout is an empty one.
     */
    @Override
    public int getLayoutId() {
        return R.layout.include_bubble_loading;
    }

    @Override
    public boolean shouldUseSensor() {
        return true;
    }

    /**
     * The doctor's name from the appointment SessionHelper keeps, when that appointment is this
     * account's; otherwise the account itself.
     */
    @Override
    public String getTitleText() {
        AppointmentBean appointment = SessionHelper.appointment;
        if (appointment != null && TextUtils.equals(appointment.getChatId(), sessionAccount)
                && !TextUtils.isEmpty(appointment.getDoctorName())) {
            return appointment.getDoctorName();
        }
        return sessionAccount;
    }
}
