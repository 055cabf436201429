/*
 * Shares one temperature record with another user, identified by a phone number typed on screen. A
 * tap on the share text reads the input, builds a ThermometerShareBody from it, the injected
 * recordId and a fixed area code, shows a progress HUD and hands the body to the view model. The
 * observer on shareResult and the registered error callback are the two ways the HUD is dismissed
 * afterwards. The right-hand header text and a successful share both open the share record screen
 * through its ARouter path.
 */
package com.valmelia.module.thermometer.ui.activity.share;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.body.ThermometerShareBody;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.thermometer.R;
import com.valmelia.module.thermometer.databinding.ActivityThermometerShareLayoutBinding;

import app.callback.ErrorCallback;
import com.valmelia.module.thermometer.model.event.RecordEvent;
import org.greenrobot.eventbus.EventBus;

/**
 * @desc : 体温数据分享
 */
@Route(path = "/thermometer/share_activity")
public class ThermometerShareActivity extends BaseActivity<ThermometerShareViewModel, ActivityThermometerShareLayoutBinding> {

    /**
     * Filled from the "Id" extra by the ARouter injector; it stays 0 when nothing was injected.
     */
    @Autowired(name = "Id")
    public int recordId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_thermometer_share_layout;
    }

    @Override
    public void init() {
        setLayoutBackground(R.mipmap.bg_temp_share);
        setRightText(getString(R.string.thermometer_share_record));
        // Every value posted to shareResult counts as success. It hides the progress HUD, shows a
        // toast, posts RecordEvent and opens the share record screen.
        viewModel.getShareResult().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                dismissProgressHud();
                ToastUtils.showSafeToast(getString(R.string.thermometer_share_success));
                EventBus.getDefault().post(new RecordEvent(true));
                ARouter.getInstance().build("/thermometer/share_record_activity").navigation();
            }
        });

        // Errors only dismiss the HUD here; this callback shows no message and does not navigate.
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String msg, int code) {
                dismissProgressHud();
            }
        });
    }

    /**
     * Opens the share record list without finishing this screen, so the user can come back to it.
     */
    @Override
    public void onRightClick(View view) {
        //分享记录
        ARouter.getInstance().build("/thermometer/share_record_activity").navigation();
    }

    @Override
    public void setupViews() {
        // The share text acts as the submit button; every tap goes straight to shareRecord.
        binding.shareText.setOnClickListener(this::onShareButtonClick);
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.thermometer_share_data_title);
    }

    @Override
    public void loadData() {

    }


    private void onShareButtonClick(View view) {
        shareRecord();
    }


    /**
     * Only emptiness is checked: any non-empty text, including spaces, is sent as the phone
     * number. On empty input a toast is shown and the method returns before the HUD appears, so
     * nothing is left to dismiss.
     */
    public final void shareRecord() {
        String inputText = binding.shareEditText.getText().toString();
        if (TextUtils.isEmpty(inputText)) {
            ToastUtils.showSafeToast(getString(R.string.thermometer_share_mobile_edit));
            return;
        }
        ThermometerShareBody thermometerShareBody = new ThermometerShareBody();
        thermometerShareBody.setPhone(inputText);
        thermometerShareBody.setRecordId(recordId);
        // The area code is always "86"; the screen offers no way to choose another.
        thermometerShareBody.setAreaCode("86");
        // The HUD is shown before the request so that either the success observer or the error
        // callback can dismiss it.
        showProgressHud();
        viewModel.share(thermometerShareBody);
    }
}
