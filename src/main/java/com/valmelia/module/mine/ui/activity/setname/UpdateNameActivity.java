/*
 * Lets the user edit either a real name or a nickname, chosen by updateType, which holds a string
 * resource id such as R.string.personal_info_title_nickname. init fills the field and subscribes
 * to the view model's result, and setupViews keeps the clear icon in step with the text.
 * onRightClick validates the trimmed text before asking UpdateNameViewModel to save it. When the
 * view model posts a result whose getResult() is "true", an UpdateNameEvent carrying the text and
 * nicknameMode goes out on the default EventBus and the screen closes.
 */
package com.valmelia.module.mine.ui.activity.setname;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.VerifyUtils;
import com.valmelia.library.model.model.event.UpdateNameEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.mine.R;
import com.valmelia.module.mine.databinding.ActivityUpdateNameLayoutBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mine/update_name_activity")
public class UpdateNameActivity extends BaseActivity<UpdateNameViewModel, ActivityUpdateNameLayoutBinding> {

    /**
     * 修改名称类型
     */
    @Autowired(name = "MineUpdateName")
    public int updateType;

    /**
     * Pre-fills the input in init; a null or empty value leaves the field blank.
     */
    @Autowired(name = "MineDefaultName")
    public String defaultName;

    // 1 when the nickname is edited, 0 otherwise
    private int nicknameMode = 0;
    

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_name_layout;
    }

    @Override
    public void init() {

        setRightText(getResources().getString(R.string.save));

        if (!TextUtils.isEmpty(defaultName)) {
            binding.etName.setText(defaultName);
        }

        // This checks the field rather than defaultName, so a name made only of spaces does not
        // show the clear icon.
        if (!TextUtils.isEmpty(binding.etName.getText().toString().trim())) {
            binding.ivClear.setVisibility(View.VISIBLE);
        }

        // A type matching neither title id leaves the hint unchanged and nicknameMode at 0.
        if (updateType == R.string.personal_info_title_name) {
            binding.etName.setHint(getResources().getString(R.string.personal_info_update_name_name));
        } else if (updateType == R.string.personal_info_title_nickname) {
            nicknameMode = 1;
            binding.etName.setHint(getResources().getString(R.string.personal_info_update_name_nickname2));
        }
        viewModel.getResultLiveData().observe(this, resultBean -> {
            // Comparing from the literal side means a null result counts as failure without
            // throwing. Any other result leaves the screen open, and this observer does nothing.
            if ("true".equals(resultBean.getResult())) {
                if (updateType == R.string.personal_info_title_name) {
                    binding.etName.setHint(getResources().getString(R.string.personal_info_update_name_name));
                } else if (updateType == R.string.personal_info_title_nickname) {
                    binding.etName.setHint(getResources().getString(R.string.personal_info_update_name_nickname));
                }
                // The event carries the trimmed text as it reads when the result arrives, not when
                // save was tapped.
                EventBus.getDefault().post(new UpdateNameEvent(binding.etName.getText().toString().trim(), nicknameMode));
                UpdateNameActivity.this.finish();
            }
        });
    }

    @Override
    public void setupViews() {
        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etName.setText("");
            }
        });

        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each edit, including the clear icon's setText(""), so the icon hides
                // itself once the text is blank or only spaces.
                binding.ivClear.setVisibility(TextUtils.isEmpty(s.toString().trim()) ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onRightClick(View view) {
        // Only one toast appears per tap. An empty field gets the type's hint text, and a failed
        // check returns before any request is made.
        if (TextUtils.isEmpty(binding.etName.getText().toString().trim())) {
            if (updateType == R.string.personal_info_title_name) {
                ToastUtils.showSafeToast(getResources().getString(R.string.personal_info_update_name_name));
            } else if (updateType == R.string.personal_info_title_nickname) {
                ToastUtils.showSafeToast(getResources().getString(R.string.personal_info_update_name_nickname2));
            }
        } else {
            if (updateType == R.string.personal_info_title_name) {
                if (!VerifyUtils.verifyRealName(binding.etName.getText().toString().trim())) {
                    ToastUtils.showSafeToast(getResources().getString(R.string.personal_info_update_name_name3));
                    return;
                }
            }

            if (updateType == R.string.personal_info_title_nickname) {
                if (!VerifyUtils.verifyNickName(binding.etName.getText().toString().trim())) {
                    ToastUtils.showSafeToast(getResources().getString(R.string.personal_info_update_name_nickname3));
                    return;
                }
            }

            // With a type matching neither title id, this call reaches the view model but starts
            // no request.
            viewModel.updateName(updateType, binding.etName.getText().toString().trim());
        }

    }

    @Override
    public String getPageTitle() {
        // The title joins the update prefix and the title named by updateType, with no space for
        // Chinese and one space otherwise. updateType must therefore be a valid string id, because
        // getString fails on an unknown one.
        if (SystemUtils.getSystemLanguage().equals("zh")) {
            return getResources().getString(R.string.personal_info_update_text) + getResources().getString(updateType);
        }
        return getResources().getString(R.string.personal_info_update_text) + " " + getResources().getString(updateType);
    }
}
