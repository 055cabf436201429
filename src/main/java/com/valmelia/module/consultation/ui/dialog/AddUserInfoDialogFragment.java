/*
 * Lets the user enter or edit a person's name, age and gender and hands the result back to a
 * caller. When built with an existing AddUserBean, the dialog fills the fields and changes the
 * title. The import link copies name and gender from the signed-in user's profile held by
 * UserManager. Taps on the close icon, the import link, the two gender rows and the submit button
 * all go through one onClick switch. On submit, the inputs are validated in order and written into
 * the same bean (or a new one), which is passed to the registered OnUserInfoListener before the
 * dialog closes.
 */
package com.valmelia.module.consultation.ui.dialog;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.config.UserManager;

import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.VerifyUtils;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.model.model.bean.AddUserBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.consultation.R;

public class AddUserInfoDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public CustomBoldTextView btn;
    public TextView tvImport;
    public CustomBoldTextView tvTitle;
    public EditText etName;
    public EditText etAge;
    public ImageView ivClose;
    public ImageView ivMan;
    public ImageView ivWoman;
    public LinearLayout llMan;
    public LinearLayout llWoman;
    /**
     * Selected gender code: 0 means woman and 1 means man, matching the two row handlers in
     * onClick. setGender keeps this field and the two check icons in step.
     */
    public int gender = 0;  //默认女
    public AddUserBean user;
    /**
     * When true, initViews hides the import link, so the dialog cannot be filled from the current
     * profile.
     */
    public boolean hideImport;

    public AddUserInfoDialogFragment() {
    }

    public AddUserInfoDialogFragment(AddUserBean user) {
        this.user = user;
    }

    public AddUserInfoDialogFragment(AddUserBean user, boolean hideImport) {
        this.user = user;
        this.hideImport = hideImport;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_user_info_layout;
    }

    @Override
    public void initViews() {
        tvTitle = rootView.findViewById(R.id.tvTitle);
        ivClose = rootView.findViewById(R.id.ivClose);
        tvImport = rootView.findViewById(R.id.tvImport);
        etName = rootView.findViewById(R.id.etName);
        etAge = rootView.findViewById(R.id.etAge);
        llMan = rootView.findViewById(R.id.llMan);
        llWoman = rootView.findViewById(R.id.llWoman);
        btn = rootView.findViewById(R.id.btn);
        ivMan = rootView.findViewById(R.id.ivMan);
        ivWoman = rootView.findViewById(R.id.ivWoman);
        //添加点击事件
        initListener();
        // In edit mode an existing bean switches the title and fills name, gender and age; age is
        // turned into text for the field.
        if (user != null) {
            tvTitle.setText(getString(R.string.inquire_setting_user));
            etName.setText(user.getName());
            setGender(user.getSex());
            etAge.setText(String.valueOf(user.getAge()));
        }
        if (hideImport) {
            tvImport.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        ivClose.setOnClickListener(this);
        tvImport.setOnClickListener(this);
        llMan.setOnClickListener(this);
        llWoman.setOnClickListener(this);
        btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivClose) {
            dismiss();
        } else if (view.getId() == R.id.tvImport) {
            importUserInfo();
        } else if (view.getId() == R.id.llMan) {
            setGender(1);
        } else if (view.getId() == R.id.llWoman) {
            setGender(0);
        } else if (view.getId() == R.id.btn) {
            submit();
        }
    }


    @SuppressLint("SetTextI18n")
    public final void importUserInfo() {
        // The name falls back from real name to name to nickname, taking the first non-empty one.
        // Age is not touched, because the profile copy only fills name and gender.
        UserInfoBean infoBean = UserManager.getUserInfo();
        if (infoBean != null) {
            //配置信息
            etName.setText(!TextUtils.isEmpty(infoBean.getRealName()) ? infoBean.getRealName() : !TextUtils.isEmpty(infoBean.getName()) ? infoBean.getName() : infoBean.getNickName());
            setGender(infoBean.getGender());
        } else {
            ToastUtils.showSafeToast(getString(R.string.tips_empty_user));
        }
    }


    private void submit() {
        // Checks run in order and stop at the first failure with a toast: empty name, then a name
        // rejected by VerifyUtils.verifyRealName, then empty age. Each check uses the trimmed
        // text.
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            ToastUtils.showSafeToast(getString(R.string.inquire_import_tip1));
            return;
        }
        if (!VerifyUtils.verifyRealName(etName.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.personal_info_update_name_name3));
            return;
        }
        if (TextUtils.isEmpty(etAge.getText().toString().trim())) {
            ToastUtils.showSafeToast(getString(R.string.inquire_age_hint));
            return;
        }
        // In edit mode the caller's bean is updated in place, so the listener receives the same
        // object that was passed to the constructor; otherwise a fresh bean is created.
        if (user == null) {
            user = new AddUserBean();
        }
        user.setName(etName.getText().toString());
        user.setAge(Integer.parseInt(etAge.getText().toString().trim()));
        user.setSex(gender);
        // The dialog closes after submission even when no listener is registered.
        if (listener != null) listener.onSubmit(user);
        dismiss();
    }

    private void setGender(int gender) {
        this.gender = gender;
        // Each icon shows the pink selected image unless it belongs to the other gender. For
        // gender 1, ivMan is pink and ivWoman gray; for 0 it is the reverse.
        ivMan.setImageResource(gender == 0 ? R.mipmap.icon_choice_no_gray : R.mipmap.icon_choice_pink);
        ivWoman.setImageResource(gender == 1 ? R.mipmap.icon_choice_no_gray : R.mipmap.icon_choice_pink);
    }

    public OnUserInfoListener listener;

    public void setUserInfoListener(OnUserInfoListener listener) {
        this.listener = listener;
    }

    /**
     * Callback contract for callers; submit reports the filled bean through onSubmit.
     */
    public interface OnUserInfoListener {
        void onSubmit(AddUserBean user);

        void onCancel();
    }

}
