/*
 * Shows a single-field profile editor for name, nickname, age or phone. updateField holds a string
 * resource id, and that id picks the hint, the prefill, the validation and which UserBean setter
 * runs. init fills the edit box, setupViews wires the clear button to the text, and onRightClick
 * (save) validates the input. After validation it loads the stored user, changes one field, posts
 * the bean on EventBus and finishes. Nothing is persisted here; the posted bean is the only
 * output.
 */
package com.valmelia.module.urine.ui.activity.setname;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.urine.R;
import com.valmelia.module.urine.databinding.ActivityUrinalysisUpdateNameLayoutBinding;
import com.valmelia.module.urine.room.bean.UserBean;

import org.greenrobot.eventbus.EventBus;

import app.urine.monitor.UserBeanStore;

@Route(path = "/urinalysis/urinalysis_update_name_activity")
public class UrinalysisUpdateNameActivity extends BaseActivity<UrinalysisUpdateNameViewModel, ActivityUrinalysisUpdateNameLayoutBinding> {

    /**
     * Must be a valid string id, because getTitleText passes it to getString; an unmatched id
     * leaves only the shared prefill and no hint.
     */
    @Autowired(name = "MineUpdateName")
    public int updateField;

    @Autowired(name = "MineDefaultName")
    public String defaultName;

    /**
     * Used only when updateField is the age id, and only when it is greater than 0.
     */
    @Autowired(name = "Int")
    public int defaultAge;

    @Autowired(name = "String")
    public String defaultPhone;

    @Override
    public void init() {
        setRightText(getResources().getString(R.string.save));//保存

        // The name prefill runs for every field type, so the later branches can overwrite it.
        if (!TextUtils.isEmpty(defaultName)){
            binding.etContent.setText(defaultName);
        }

        // Blank prefill keeps the clear icon hidden; for example a defaultName of "  " is set into
        // the box but trims to empty.
        if (!TextUtils.isEmpty(binding.etContent.getText().toString().trim())){
            binding.ivClear.setVisibility(View.VISIBLE);
        }

        if (updateField==R.string.personal_info_title_name){//修改姓名
            binding.etContent.setHint(getResources().getString(R.string.personal_info_update_name_name));
        }else  if (updateField==R.string.personal_info_title_nikename){//昵称
            binding.etContent.setHint(getResources().getString(R.string.personal_info_update_name_nikename2));
        }else  if (updateField==R.string.age){//年龄

            binding.etContent.setHint(getResources().getString(R.string.please_enter_age));

            // An age of 0 or below leaves the box empty so the hint shows.
            if (defaultAge > 0){
                binding.etContent.setText(String.valueOf(defaultAge));
            }
        }  else  if (updateField==R.string.phone_number){//电话
            binding.etContent.setHint(getResources().getString(R.string.please_enter_phone));

            if (!TextUtils.isEmpty(defaultPhone)){
                binding.etContent.setText(defaultPhone);
            }

        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setupViews() {
        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher below, which hides this icon again.
                binding.etContent.setText("");
            }
        });

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means whitespace-only input counts as empty, e.g. "   " hides the icon.
                binding.ivClear.setVisibility(TextUtils.isEmpty(s.toString().trim()) ? View.GONE : View.VISIBLE);

            }
        });

    }


    /**
     * Runs checks in order and returns on the first failure, so at most one toast appears and the
     * screen stays open.
     */
    @Override
    public void onRightClick(View view){
        //姓名
        if (updateField== R.string.personal_info_title_name && TextUtils.isEmpty(binding.etContent.getText().toString().trim())){
            // A blank name is rejected; nickname has no check here.
            ToastUtils.showSafeToast(getResources().getString(R.string.personal_info_update_name_name));
            return;
        }


        //年龄
        if (updateField== R.string.age && TextUtils.isEmpty(binding.etContent.getText().toString().trim())){
            // A blank age is rejected here; non-numeric or out-of-range text is caught later when
            // it is parsed.
            ToastUtils.showSafeToast(getResources().getString(R.string.please_enter_age));
            return;
        }

        //电话
        if (updateField== R.string.phone_number && binding.etContent.getText().toString().trim().length() < 6){
            // Phone needs at least 6 characters after trimming: "12345" is rejected, "123456"
            // passes, and the content is not checked.
            ToastUtils.showSafeToast(getResources().getString(R.string.please_enter_phone_length));
            return;
        }

        // A null result shows the no-user toast and leaves the screen open without finishing.
        UserBean userBean = UserBeanStore.loadUser(context,0);
        if (userBean!=null){
            // Only name, age and phone are written; for any other id, such as nickname, the
            // unchanged bean is still posted and the screen closes.
            if (updateField==R.string.personal_info_title_name){//姓名
                userBean.setUserName(binding.etContent.getText().toString().trim());
            }else if (updateField==R.string.age){//年龄
                try {
                    // parseInt throws for text beyond int range, e.g. "99999999999", so the toast
                    // shows and the method returns before anything is posted.
                    userBean.setAge(Integer.parseInt(binding.etContent.getText().toString().trim()));
                } catch (NumberFormatException e) {
                    ToastUtils.showSafeToast(getResources().getString(R.string.please_enter_age));
                    return;
                }
            }else if (updateField==R.string.phone_number){//电话
                userBean.setPhone(binding.etContent.getText().toString().trim());
            }

            // Subscribers receive the changed bean; this method itself never writes to
            // UserBeanStore.
            EventBus.getDefault().post(userBean);

            // Called only after the post, so the screen closes only on a successful update.
            finish();
        }else {

            ToastUtils.showSafeToast(getString(R.string.network_no_user));
        }
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_urinalysis_update_name_layout;
    }

    @Override
    public String getTitleText() {
        if (SystemUtils.getSystemLanguage().equals("zh")){//中文
            // Chinese joins the prefix and field label directly ("PF"); other languages insert a
            // space ("P F").
            return getResources().getString(R.string.personal_info_update_text) + getResources().getString(updateField);
        }else {
            return getResources().getString(R.string.personal_info_update_text) + " "+ getResources().getString(updateField);
        }

    }
}
