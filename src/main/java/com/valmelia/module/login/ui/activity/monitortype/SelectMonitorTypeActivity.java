/*
 * Lets the user choose one of four monitoring modes. Tapping a row highlights it, shows a loader
 * and asks the view model to update the mode. A non-null update result triggers a user-info fetch,
 * and the fetched info is saved locally before the main screen opens in its mode. A null result or
 * an error only hides the loader. When showBackBtn is true, the stored mode is highlighted on
 * entry without sending a request.
 */
package com.valmelia.module.login.ui.activity.monitortype;

import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.login.R;
import com.valmelia.module.login.databinding.ActivitySelectMonitorTypeLayoutBinding;

import callback.OnErrorListener;
import app.config.UserManager;

/**
 * 选择监测类型
 */
@Route(path = "/login/set_monitor_type_activity")
public class SelectMonitorTypeActivity extends BaseActivity<SelectMonitorTypeViewModel, ActivitySelectMonitorTypeLayoutBinding> implements View.OnClickListener {

    /**
     * Set by the ARouter injector from the "Boolean" extra. It shows or hides the back arrow,
     * decides whether a back tap finishes this screen or opens the main screen, and controls
     * whether initData preselects the stored mode.
     */
    @Autowired(name = "Boolean")
    public boolean showBackBtn;
    public int currentUseMode;
    public UserInfoBean userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_monitor_type_layout;
    }

    @Override
    public void initView() {
        mBinding.includeTitle.imgLeftBtn.setImageResource(R.mipmap.icon_arrow_left);
        mBinding.includeTitle.imgLeftBtn.setVisibility(showBackBtn ? View.VISIBLE : View.GONE);
        // 更新使用模式结果
        mViewModel.getResultLiveData().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                // A null result only hides the loader. A non-null result chains into
                // fetchUserInfo, whose answer arrives through the user-info observer below.
                if (resultBean != null) {
                    // 调用获取切换使用模式后的用户信息
                    mViewModel.fetchUserInfo();
                } else {
                    dismissLoading();
                }
            }
        });
        //获取用户信息
        mViewModel.getUserInfoLiveData().observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean userInfoBean) {
                dismissLoading();
                if (null != userInfoBean) {
                    //缓存到本地
                    UserManager.saveUserInfo(userInfoBean);
                    dismissLoading();
                    // The main screen gets the mode from the fetched user info, not the tapped
                    // mode, so it opens in whatever mode that info reports.
                    navigateToMain(userInfoBean.getClientUseMode());
                }
            }
        });
        //请求失败
        mViewModel.setOnErrorListener(new OnErrorListener() {
            @Override
            public void onError(String msg, int code) {
                dismissLoading();
            }
        });
    }

    @Override
    public void setListener() {
        mBinding.includeTitle.imgLeftBtn.setOnClickListener(this);
        mBinding.rlHeart.setOnClickListener(this);
        mBinding.rlFetal.setOnClickListener(this);
        mBinding.rlJaundice.setOnClickListener(this);
        mBinding.rlUrinalysis.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The stored mode is preselected only when the back arrow is shown. Passing isHttp as
        // false means no request or loader is started. With no cached user, no row is highlighted.
        if (showBackBtn) {
            userInfo = UserManager.getUserInfo();
            if (userInfo != null) {
                currentUseMode = userInfo.getClientUseMode();
                selectUseMode(currentUseMode, false);
            }
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgLeftBtn) {
            // When showBackBtn is false, a tap on the arrow opens the main screen in mode 1, which
            // is fetal in selectUseMode, instead of just closing this screen.
            if (!showBackBtn) {
                navigateToMain(1);
            } else {
                finish();
            }
        } else if (v.getId() == R.id.rlHeart) {
            // Rows map to modes as heart 3, fetal 1, jaundice 2 and urinalysis 4. These numbers
            // must match the cases in selectUseMode.
            selectUseMode(3, true);
        } else if (v.getId() == R.id.rlFetal) {
            selectUseMode(1, true);
        } else if (v.getId() == R.id.rlJaundice) {
            selectUseMode(2, true);
        } else if (v.getId() == R.id.rlUrinalysis) {
            selectUseMode(4, true);
        }

    }

    /**
     * 选择监测项
     *
     * @param mode   使用模式
     * @param isHttp 是否请求更新使用模式
     */
    public final void selectUseMode(int mode, boolean isHttp) {
        // Every row's background and check mark are cleared first, so at most one row stays
        // highlighted. A mode outside 1 to 4 leaves all four rows cleared.
        mBinding.rlFetal.setBackgroundResource(0);
        mBinding.fetalSelected.setVisibility(View.GONE);
        mBinding.rlHeart.setBackgroundResource(0);
        mBinding.heartSelected.setVisibility(View.GONE);
        mBinding.rlJaundice.setBackgroundResource(0);
        mBinding.jaundiceSelected.setVisibility(View.GONE);
        mBinding.rlUrinalysis.setBackgroundResource(0);
        mBinding.urinalysisSelected.setVisibility(View.GONE);
        switch (mode) {
            case 1:
                //胎心
                mBinding.rlFetal.setBackgroundResource(R.drawable.shape_line_pink_7_layout);
                mBinding.fetalSelected.setVisibility(View.VISIBLE);
                break;
            case 2:
                //黄疸
                mBinding.rlJaundice.setBackgroundResource(R.drawable.shape_line_pink_7_layout);
                mBinding.jaundiceSelected.setVisibility(View.VISIBLE);
                break;
            case 3:
                //心率
                mBinding.rlHeart.setBackgroundResource(R.drawable.shape_line_pink_7_layout);
                mBinding.heartSelected.setVisibility(View.VISIBLE);
                break;
            case 4:
                //尿常规
                mBinding.rlUrinalysis.setBackgroundResource(R.drawable.shape_line_pink_7_layout);
                mBinding.urinalysisSelected.setVisibility(View.VISIBLE);
                break;
        }
        //更新用户信息
        if (isHttp) {
            // The loader is shown before the request so that the result, user-info and error
            // callbacks each have a loader to dismiss. The request is sent even when the tapped
            // mode equals the current one.
            showLoading();
            mViewModel.updateUseMode(mode);
        }
    }

    /**
     * 跳转主页
     * @param useMode 使用模式
     */
    public final void navigateToMain(int useMode) {
        ARouter.getInstance().build("/main/main_activity").withInt(
                        "State", useMode)
                .navigation();
        // Finishing right after starting the main route removes this selector from the back stack.
        finish();
    }
}
