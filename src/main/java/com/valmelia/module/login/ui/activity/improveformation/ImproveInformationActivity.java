/*
 * Collects a new user's name, role (mother or father) and, for a mother, pregnancy stage and due
 * date, then submits them and finishes the chat sign-in before moving on. Role and stage buttons
 * set identityType and selectedOption and toggle which rows are shown. submitInformation validates
 * the inputs and sends an ImproveUserInfoBody through the view model. Results come back through
 * three LiveData observers registered in init: config is cached, a submit result triggers loading
 * chat info, and chat info logs into the IM client, is saved, opens the monitor-type screen and
 * posts an IsLoginEvent that this activity answers by finishing.
 */
package com.valmelia.module.login.ui.activity.improveformation;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;

import app.config.UserManager;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.VerifyUtils;
import com.valmelia.library.common.utils.utils.layout.LayoutUtils;
import com.valmelia.library.model.model.bean.AppConfigBean;
import com.valmelia.library.model.model.bean.ChatInfoBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.body.ImproveUserInfoBody;
import com.valmelia.library.model.model.config.ConfigBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.event.IsLoginEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.login.R;
import com.valmelia.module.login.databinding.ActivityPerfectInformationLayoutBinding;
import com.valmelia.module.widget.ui.dialog.ChildbirthCalculatorBottomDialogFragment;
import com.valmelia.module.widget.ui.dialog.ExpectedFragmentBottomDialogFragment;

import im.ImClient;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/login/information_activity")
public class ImproveInformationActivity extends BaseActivity<ImproveInformationViewModel, ActivityPerfectInformationLayoutBinding> implements View.OnClickListener {

    /**
     * Rebuilt on each submit that passes validation, and null until the first one.
     */
    public ImproveUserInfoBody userInfoBody;


    /**
     * 0=是母亲 1=是父亲
     */
    public int identityType = 0;

    /**
     * 1=已经生育，2=预产期，3=已怀孕未检查（只有identityType选择母亲，才有次选项）
     */
    public int selectedOption = 2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_perfect_information_layout;
    }

    @Override
    public void onScreenSizeChanged(boolean isTablet) {
        // The same margin is applied left and right, so the content stays centred on a wide
        // screen.
        int marginValue = isTablet ? getResources().getDimensionPixelSize(R.dimen.dp_100) : 0;
        LayoutUtils.setRelativeLayoutMargin(binding.layoutRoot, marginValue, 0, marginValue, 0);

    }


    @Override
    public void setupViews() {
        setKeepLoadingVisible(false);
        setFullScreen(true);
        binding.textViewHint.setOnClickListener(this);
        binding.etChildbirth.setOnClickListener(this);
        binding.btVerifyNext.setOnClickListener(this);
        binding.tvState1.setOnClickListener(this);
        binding.tvState2.setOnClickListener(this);
        binding.tvState3.setOnClickListener(this);

        // 设置点击事件
        binding.ivMother.setOnClickListener(v -> selectFirstTab(v));

        binding.ivFather.setOnClickListener(v -> selectSecondTab(v));

        binding.tvState1.setOnClickListener(v -> selectOptionOne(v));

        binding.tvState2.setOnClickListener(v -> selectOptionTwo(v));

        binding.tvState3.setOnClickListener(v -> selectOptionThree(v));


    }


    @Override
    public void init() {
        ToastUtils.setIsShow(true);
        // Caches the fetched app config globally so loadData can skip the request later; a null
        // bean or a null app config leaves the cache untouched.
        viewModel.getConfigLiveData().observe(this, new Observer<ConfigBean>() {
            @Override
            public void onChanged(ConfigBean configBean) {
                if (configBean != null && configBean.getAppConfig() != null) {
                    ConfigDataUtils.getInstance().setAppConfig(configBean.getAppConfig());
                }
            }
        });

        // The result content isn't inspected: any emission dismisses the progress HUD and moves on
        // to fetching chat info.
        viewModel.getResultLiveData().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                hideLoadingForResult(ImproveInformationActivity.this);
                viewModel.loadChatInfo();
            }
        });

        viewModel.getChatInfoLiveData().observe(this, new Observer<ChatInfoBean>() {
            @Override
            public void onChanged(ChatInfoBean chatInfoBean) {
                hideLoadingForChat(ImproveInformationActivity.this);
                // IM login happens only when chat info is present and imState is 1; the chat
                // secret supplies the user id and key.
                if (!EmptyUtil.isEmpty(chatInfoBean) && chatInfoBean.getImState() == 1) {
                    if (!EmptyUtil.isEmpty(chatInfoBean)) {
                        if (chatInfoBean.getImState() == 1) {
                            String expire = chatInfoBean.getChatSecret().getChatKey();
                            String userID = chatInfoBean.getChatSecret().getChatId();
                            ImClient.getInstance().login(userID, expire);
                        }
                    }
                }

                // Runs whatever imState is, so the chat info is saved, the monitor-type screen
                // opened and the login event posted even without IM login; that event reaches
                // isLogin, which finishes this activity.
                UserManager.saveChatInfo(chatInfoBean);
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/set_monitor_type_activity").navigation();
                EventBus.getDefault().post(new IsLoginEvent(true));
            }
        });
    }

    @Override
    public void loadData() {
        // Selects option 2 at start so the buttons and due-date row agree with selectedOption's
        // default.
        updateOptionStyle(2);
        AppConfigBean configBean = ConfigDataUtils.getInstance().getAppConfig();
        // Config is fetched only when there is no cached config or no page-show data; the version
        // code is sent as a string, e.g. 42 becomes "42".
        if (configBean == null || configBean.getPageShows() == null) {
            viewModel.loadConfig(SystemUtils.getAppVersionCode() + "");
        }
    }

    // 处理选项点击事件的方法
    private void selectFirstTab(View view) {
        updateIdentityTab(0);
    }

    private void selectSecondTab(View view) {
        updateIdentityTab(1);
    }

    //  处理选项卡点击逻辑
    public final void updateIdentityTab(int type) {
        // Stores the role and restyles both role tiles: the chosen one gets the pink outline,
        // check mark and pink label, and the other gets the white outline and grey label.
        identityType = type;
        binding.ivMother.setBackgroundResource(type == 0 ? R.drawable.shape_round_line_pink : R.drawable.shape_round_line_white);
        binding.ivMotherChoice.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        binding.tvMother.setTextColor(getResources().getColor(type == 0 ? R.color.app_FF85A8 : R.color.color_999999));

        binding.ivFather.setBackgroundResource(type == 1 ? R.drawable.shape_round_line_pink : R.drawable.shape_round_line_white);
        binding.ivFatherChoice.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        binding.tvFather.setTextColor(getResources().getColor(type == 1 ? R.color.app_FF85A8 : R.color.color_999999));

        // Stage choices belong to mothers only; the due-date row and hint need both the mother
        // role and option 2. For example, switching to father hides all three, and switching back
        // to mother with option 2 still selected shows them again.
        binding.llState.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        binding.llDueDate.setVisibility(type == 0 && selectedOption == 2 ? View.VISIBLE : View.GONE);
        binding.textViewHint.setVisibility(type == 0 && selectedOption == 2 ? View.VISIBLE : View.GONE);
    }

    private void selectOptionOne(View view) {
        updateOptionStyle(1);
    }

    public final void selectOptionTwo(View view) {
        updateOptionStyle(2);
    }

    public final void selectOptionThree(View view) {
        updateOptionStyle(3);
    }

    /**
     * 提交用户信息
     **/
    public void submitInformation() {
        // Name checks run first: empty after trimming, then VerifyUtils' nickname rule; each
        // failure shows a toast and returns without sending anything.
        if (TextUtils.isEmpty(binding.etRealName.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.perfect_information_name_edit));
            return;
        }

        //验证名字合规性
        if (!VerifyUtils.verifyNickName(binding.etRealName.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.personal_info_update_name_nickname));
            return;
        }

        // A due date is required only for a mother on option 2.
        if (identityType == 0 && selectedOption == 2 && TextUtils.isEmpty(binding.etChildbirth.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.perfect_information_please_childbirth_time));
            return;
        }
        // Fathers are sent state 0 and mothers send selectedOption, e.g. a mother on option 3
        // sends 3.
        int state;
        if (identityType == 1) {
            state = 0;
        } else {
            state = selectedOption;
        }
        String poverty = "";
        // The due-date text is sent whenever the field holds any, even if the role or stage now
        // hides it.
        String dueDate = TextUtils.isEmpty(binding.etChildbirth.getText().toString()) ? "" : binding.etChildbirth.getText().toString().trim();
        userInfoBody = new ImproveUserInfoBody(poverty, state, dueDate, identityType, binding.etRealName.getText().toString().trim(), "");
        userInfoBody.setClientUseMode(1);

        // The HUD stays up until the result observer dismisses it.
        showProgressHud();
        viewModel.submitUserInfo(userInfoBody);
    }


    private void updateOptionStyle(int option) {
        // Resets all three stage buttons to grey before highlighting the chosen one, so only one
        // looks selected.
        binding.tvState1.setTextColor(getResources().getColor(R.color.color_999999));
        binding.tvState2.setTextColor(getResources().getColor(R.color.color_999999));
        binding.tvState3.setTextColor(getResources().getColor(R.color.color_999999));
        binding.tvState1.setBackground(getResources().getDrawable(R.drawable.shape_gray_round_25_bg));
        binding.tvState2.setBackground(getResources().getDrawable(R.drawable.shape_gray_round_25_bg));
        binding.tvState3.setBackground(getResources().getDrawable(R.drawable.shape_gray_round_25_bg));


        binding.llDueDate.setVisibility(option == 2 ? View.VISIBLE : View.GONE);
        binding.textViewHint.setVisibility(option == 2 ? View.VISIBLE : View.GONE);


        // An option outside 1 to 3 leaves every button grey, hides the due-date row and keeps
        // selectedOption unchanged.
        switch (option) {
            case 1:
                binding.tvState1.setTextColor(getResources().getColor(R.color.white));
                binding.tvState1.setBackground(getResources().getDrawable(R.drawable.shape_style_bg_25_layout_select));
                selectedOption = 1;
                break;
            case 2:
                binding.tvState2.setTextColor(getResources().getColor(R.color.white));
                binding.tvState2.setBackground(getResources().getDrawable(R.drawable.shape_style_bg_25_layout_select));
                selectedOption = 2;
                break;
            case 3:
                binding.tvState3.setTextColor(getResources().getColor(R.color.white));
                binding.tvState3.setBackground(getResources().getDrawable(R.drawable.shape_style_bg_25_layout_select));
                selectedOption = 3;
                break;
        }
    }


    /**
     * Called by the result observer, and its twin below by the chat-info observer, to close the
     * HUD opened at submit.
     */
    public static void hideLoadingForResult(ImproveInformationActivity activity) {
        activity.dismissProgressHud();
    }

    public static void hideLoadingForChat(ImproveInformationActivity activity) {
        activity.dismissProgressHud();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is not passed to super.onKeyDown, so the default back handling for this key is
        // skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        } else
            return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isLogin(IsLoginEvent loginEvent) {
        // Only a true login event finishes the screen; this activity posts one itself once chat
        // info arrives.
        if (loginEvent != null) {
            if (loginEvent.isLogin()) {
                finish();
            }
        }
    }


    @SingleClick
    @Override
    public void onClick(View view) {
        //防止快速点击引发的重复点击问题。
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // A view with id textView opens a date picker, and its confirmed value is formatted by
        // DateUtils.longToStringY into the due-date field.
        if (view.getId() == R.id.textView) {

            ExpectedFragmentBottomDialogFragment expectedFragmentBottomDialogFragment = new ExpectedFragmentBottomDialogFragment();
            expectedFragmentBottomDialogFragment.show(getSupportFragmentManager(), "TestFragmentDialog");
            expectedFragmentBottomDialogFragment.setCancelable(true);

            expectedFragmentBottomDialogFragment.setListener(new ExpectedFragmentBottomDialogFragment.OnDateConfirmListener() {
                @Override
                public void onDateConfirm(long mchooser) {
                    binding.etChildbirth.setText(DateUtils.longToStringY(mchooser) + "");
                }
            });

        } else if (view.getId() == R.id.etChildbirth) {                                   //选择预期日期
            // The calculator dialog checks the picked date before accepting it: an isSetDueDate or
            // isDueDate failure shows its own tip and leaves the dialog open, and only a date
            // passing both is written to the field and closes the dialog.
            ChildbirthCalculatorBottomDialogFragment childbirthCalculatorBottomDialogFragment = new ChildbirthCalculatorBottomDialogFragment(1);
            childbirthCalculatorBottomDialogFragment.show(getSupportFragmentManager(), "ChildbirthCalculatorFragmentDialog");
            childbirthCalculatorBottomDialogFragment.setTitleRes(R.string.activate_device_dialog_tip6_text);
            childbirthCalculatorBottomDialogFragment.setListener(new ChildbirthCalculatorBottomDialogFragment.DateSelectListener() {
                @Override
                public void onDateSelected(Date date) {
                    if (!DateUtils.isSetDueDate(date.getTime())) {
                        ToastUtils.showSafeToast(getResources().getString(com.valmelia.library.common.R.string.perfect_information_duedate_tips));
                        return;
                    }
                    if (!DateUtils.isDueDate(date.getTime())) {
                        ToastUtils.showSafeToast(getResources().getString(com.valmelia.library.common.R.string.perfect_information_duedate_tips2));
                        return;
                    }
                    if (DateUtils.isSetDueDate(date.getTime())) {
                        binding.etChildbirth.setText(DateUtils.longFormatStr(date.getTime() + ""));
                        childbirthCalculatorBottomDialogFragment.dismiss();
                    }
                }

                @Override
                public void cancel() {

                }
            });


        } else if (view.getId() == R.id.btVerifyNext) {
            submitInformation();
        }
    }
}
