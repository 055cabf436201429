/*
 * Drives one screen for either setting a first password or changing an existing one, chosen by
 * hasPassword. In change mode the original-password row is shown, and submitUpdatePassword sends
 * the old and new passwords. Otherwise submitSetPassword sends only the new one; both pass the
 * text through CipherUtil.getEncryption first. A single onClick handles the confirm button and the
 * three eye icons, which toggle masking of their fields. Whatever value the view model later posts
 * is treated as success: a toast, RESULT_OK and finish.
 */
package com.valmelia.module.mine.ui.activity.setpass;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.VerifyUtils;
import com.valmelia.library.common.utils.utils.encryption.CipherUtil;
import com.valmelia.library.common.utils.utils.layout.LayoutUtils;
import com.valmelia.library.model.model.body.UpdatePassWordBody;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.mine.R;
import com.valmelia.module.mine.databinding.ActivityUpdatePasswordLayoutBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/mine/set_password_activity")
public class SetPassWordActivity extends BaseActivity<SetPassWordViewModel, ActivityUpdatePasswordLayoutBinding> implements View.OnClickListener {

    /**
     * 原始密码是否可视
     */
    public boolean originalVisible = false;

    /**
     * 新密码是否可视
     */
    public boolean newVisible = false;

    /**
     * 确认密码是否可视
     */
    public boolean confirmVisible = false;

    /**
     * 是否已经设置过密码 可通过此字段传递  true 修改密码 false 设置密码
     */
    @Autowired(name = "HasPassword")
    public boolean hasPassword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_password_layout;
    }

    @Override
    public void init() {

        // hasPassword is read here, so it must be injected before init runs. Both the
        // original-password row and its divider follow it.
        binding.llUsed.setVisibility(hasPassword ? View.VISIBLE : View.GONE);
        binding.line.setVisibility(hasPassword ? View.VISIBLE : View.GONE);

        //新密码设置
        binding.etPassWord.setHint(hasPassword ? getResources().getString(R.string.password_edit_new) : getResources().getString(R.string.password_edit));
        binding.etPassWordConfirm.setHint(hasPassword ? getResources().getString(R.string.password_edit_new_confirm) : getResources().getString(R.string.password_edit_confirm));

        // The observer does not inspect resultBean. Any posted value, from either setPassword or
        // updatePassword, ends the screen with RESULT_OK.
        viewModel.getResultLiveData().observe(this, resultBean -> {

            // The toast text follows hasPassword: update-success when changing, setting-success
            // when setting.
            ToastUtils.showSafeToast(getResources().getString(hasPassword ? R.string.tips_update_success : R.string.tips_setting_success));

            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onScreenSizeChanged(boolean open) {
        // When open is true the size is dp_100, otherwise dp_30. The same size goes to both the
        // first and third margin arguments for binding.layout.
        int padding = getResources().getDimensionPixelSize(R.dimen.dp_30);

        if (open) {
            padding = getResources().getDimensionPixelSize(R.dimen.dp_100);
        }

        LayoutUtils.setRelativeLayoutMargin(binding.layout, padding, 0, padding, 0);
    }

    @Override
    public void setupViews() {
        // All four views share this activity as their listener, and onClick tells them apart by
        // id. Their layout ids must therefore be iv1, iv2, iv3 and tvConfirm.
        binding.ivFirst.setOnClickListener(this);
        binding.ivSecond.setOnClickListener(this);
        binding.ivThird.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);//提交按钮
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        // Clicks that CheckDoubleClick judges too close to a previous click are dropped before any
        // branch runs.
        if (CheckDoubleClick.isFastDoubleClick()) return;

        if (v.getId() == R.id.iv1) {//原始密码可视设置
            // Each toggle flips its flag, swaps the eye icon and switches its field between plain
            // text and masked dots. It then moves the cursor to the end and focuses that field;
            // the other two fields are untouched.
            originalVisible = !originalVisible;
            binding.ivFirst.setImageDrawable(originalVisible ? getResources().getDrawable(R.mipmap.icon_bt_visible)
                    : getResources().getDrawable(R.mipmap.icon_bt_gone));
            binding.etOriginalPassWord.setTransformationMethod(originalVisible ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            // Switching the transformation method can move the cursor, so the selection is placed
            // after the last character.
            binding.etOriginalPassWord.setSelection(binding.etOriginalPassWord.length());
            binding.etOriginalPassWord.requestFocus();
        } else if (v.getId() == R.id.iv2) {//新密码可视设置
            newVisible = !newVisible;
            binding.ivSecond.setImageDrawable(newVisible ? getResources().getDrawable(R.mipmap.icon_bt_visible)
                    : getResources().getDrawable(R.mipmap.icon_bt_gone));
            binding.etPassWord.setTransformationMethod(newVisible ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            binding.etPassWord.setSelection(binding.etPassWord.length());
            binding.etPassWord.requestFocus();
        } else if (v.getId() == R.id.iv3) {//确认密码可视设置
            confirmVisible = !confirmVisible;
            binding.ivThird.setImageDrawable(confirmVisible ? getResources().getDrawable(R.mipmap.icon_bt_visible)
                    : getResources().getDrawable(R.mipmap.icon_bt_gone));
            binding.etPassWordConfirm.setTransformationMethod(confirmVisible ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            binding.etPassWordConfirm.setSelection(binding.etPassWordConfirm.length());
            binding.etPassWordConfirm.requestFocus();
        } else if (v.getId() == R.id.tvConfirm) {//提交按钮
            // The same flag that shaped the form in init picks the request.
            if (hasPassword) {
                submitUpdatePassword();
            } else {
                submitSetPassword();
            }
        }
    }

    /**
     * 设置密码
     */
    public final void submitSetPassword() {
        // Checks run in order and stop at the first failure with one toast: new empty, confirm
        // empty, mismatch, then the password rule. For example, new "abc1" and confirm "abc2" stop
        // at the mismatch and send nothing.
        if (TextUtils.isEmpty(binding.etPassWord.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.password_edit));
        } else if (TextUtils.isEmpty(binding.etPassWordConfirm.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.password_edit_confirm));
        } else if (!binding.etPassWord.getText().toString().trim().equals(binding.etPassWordConfirm.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.password_edit_tips));
        } else if (!VerifyUtils.verifyPassWord(binding.etPassWordConfirm.getText().toString().trim())) {
            // This is reached when the confirm text, equal to the new text by this point, fails
            // verifyPassWord.
            ToastUtils.showSafeToast(getResources().getString(R.string.password_tips));
        } else {
            // Only the trimmed new password is encrypted and sent, so leading and trailing spaces
            // are never part of it.
            viewModel.setPassword(CipherUtil.getEncryption(binding.etPassWord.getText().toString().trim()));
        }
    }

    /**
     * 修改密码
     */
    public final void submitUpdatePassword() {
        // Checks follow the same order as submitSetPassword, with the original password checked
        // first for emptiness only; the original is not run through verifyPassWord.
        if (TextUtils.isEmpty(binding.etOriginalPassWord.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.password_original_edit));
        } else if (TextUtils.isEmpty(binding.etPassWord.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.password_edit));
        } else if (TextUtils.isEmpty(binding.etPassWordConfirm.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.password_edit_confirm));
        } else if (!binding.etPassWord.getText().toString().trim().equals(binding.etPassWordConfirm.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.password_edit_tips));
        } else if (!VerifyUtils.verifyPassWord(binding.etPassWord.getText().toString().trim()) || !VerifyUtils.verifyPassWord(binding.etPassWordConfirm.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.password_tips));
        } else {
            // The original and the new password are each trimmed and encrypted separately before
            // going into UpdatePassWordBody, original first.
            viewModel.updatePassword(new UpdatePassWordBody(CipherUtil.getEncryption(binding.etOriginalPassWord.getText().toString().trim()), CipherUtil.getEncryption(binding.etPassWord.getText().toString().trim())));
        }
    }

    @Override
    public String getPageTitle() {
        // The title follows hasPassword: the change-password string when true, the set-password
        // string when false.
        return getResources().getString(hasPassword ? R.string.personal_account_security_password : R.string.personal_account_security_set_password);
    }
}
