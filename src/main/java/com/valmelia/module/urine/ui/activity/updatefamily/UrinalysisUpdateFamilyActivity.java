/*
 * Screen for adding a family member or editing an existing one; a null familyUser after injection
 * means add mode. init records that mode, hides delete for new members and for the user's own
 * record, and observes the view model's add, update and delete results. loadData relies on init
 * having set isNewUser. It then creates a blank member or fills the fields from the passed one.
 * Saving checks name, then birthday, prompting for whichever is missing, and then calls add,
 * refresh or update. Successful results post a UserEvent and close the screen.
 */
package com.valmelia.module.urine.ui.activity.updatefamily;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.FamilyUserBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.widget.ui.dialog.SelectDateDialogFragment;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.urine.R;
import com.valmelia.module.urine.databinding.ActivityUrinalysisUpdateFamilyLayoutBinding;
import com.valmelia.module.urine.model.event.UserEvent;
import com.valmelia.module.urine.ui.activity.family.UrinalysisFamilyViewModel;
import com.valmelia.module.urine.ui.dialog.EditUserInfoUrinalysisDialogFragment;

import java.util.Date;

import app.callback.ErrorCallback;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加成员、设置成员
 */
@Route(path = "/urinalysis/urinalysis_update_family_activity")
public class UrinalysisUpdateFamilyActivity extends
        BaseActivity<UrinalysisFamilyViewModel, ActivityUrinalysisUpdateFamilyLayoutBinding> implements View.OnClickListener {

    /**
     * Filled by the generated injector from the "Model" intent extra.
     */
    @Autowired(name = "Model")
    public FamilyUserBean familyUser;
    /**
     * Set only in init, from whether a member was passed in.
     */
    public boolean isNewUser;
    public EditUserInfoUrinalysisDialogFragment editDialog;

    @Override
    public void loadData() {
        // A new member starts with memberType 2 and gender 1, so the man option shows as selected.
        if (isNewUser) {
            familyUser = new FamilyUserBean();
            familyUser.setMemberType(2);
            setGender(1);
        } else {
            fillFields();
        }
    }

    @Override
    public void setupViews() {
        binding.nameText.setOnClickListener(this);
        binding.ageText.setOnClickListener(this);
        binding.manText.setOnClickListener(this);
        binding.womanText.setOnClickListener(this);
        binding.deleteText.setOnClickListener(this);
        binding.confirmText.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_urinalysis_update_family_layout;
    }

    @Override
    public void init() {
        isNewUser = familyUser == null;
        // Delete is hidden in add mode and for memberType 1, which isMyself treats as the user's
        // own record.
        binding.deleteText.setVisibility(isNewUser || isMyself() ? View.GONE : View.VISIBLE);

        viewModel.getAddMemberResult().observe(this, new Observer<FamilyUserBean>() {
            @Override
            public void onChanged(FamilyUserBean resultBean) {
                // The progress HUD is dismissed before the null check, so it also closes when the
                // result is null and the screen stays open.
                dismissProgressHud();
                if (resultBean != null) {
                    ToastUtils.showSafeToast(getString(R.string.tips_save_success));
                    EventBus.getDefault().post(new UserEvent());
                    finish();
                }
            }
        });

        viewModel.getUpdateMemberResult().observe(this, new Observer<FamilyUserBean>() {
            @Override
            public void onChanged(FamilyUserBean resultBean) {
                dismissProgressHud();
                if (resultBean != null) {
                    ToastUtils.showSafeToast(getString(R.string.tips_setting_success));
                    EventBus.getDefault().post(new UserEvent());
                    finish();
                }
            }
        });

        viewModel.getDeleteResult().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                dismissProgressHud();
                // Delete posts UserEvent(true) and closes without looking at the result value.
                EventBus.getDefault().post(new UserEvent(true));
                finish();
            }
        });

        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String errorMsg, int code) {
                // Errors only close the HUD; the screen stays open with its current input.
                dismissProgressHud();
            }
        });
    }

    /**
     * Needs a loaded member; the user's own record is refused with a toast, and others are deleted
     * by member id only after the tips dialog is confirmed.
     */
    public final void deleteMember() {
        if (familyUser == null) {
            return;
        }
        if (isMyself()) {
            ToastUtils.showSafeToast(getString(R.string.delete_my_tip));
            return;
        }

        TipsContentDialogFragment dialogFragment = new TipsContentDialogFragment(getString(R.string.tips_public),
                getString(R.string.delete_family_tip));
        dialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        dialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                showProgressHud();
                viewModel.deleteMember(familyUser.getMemberId());
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public final boolean isMyself() {
        // memberType 1 marks the user's own record; a null member is never treated as self.
        return familyUser != null && familyUser.getMemberType() == 1;
    }

    /**
     * Checks run in order, name then birthday; each failure shows a toast and opens the matching
     * input. Only when both pass is the HUD shown. An existing member with memberType 1 goes to
     * refreshMember, and any other existing member goes to updateMember.
     */
    private void saveFamilyUser() {
        if (familyUser == null) {
            return;
        }
        if (TextUtils.isEmpty(familyUser.getName())) {
            ToastUtils.showSafeToast(getString(R.string.please_enter_name));
            showEditDialog(binding.nameText.getText().toString().trim(), 1);
            return;
        }
        if (familyUser.getBirthday() <= 0) {
            ToastUtils.showSafeToast(getString(R.string.personal_info_select_birthday_tip));
            showBirthdayPicker();
            return;
        }
        showProgressHud();
        if (isNewUser) {
            viewModel.addMember(familyUser);
        } else {
            if (familyUser.getMemberType() == 1) {
                viewModel.refreshMember(familyUser);
            } else {
                viewModel.updateMember(familyUser);
            }
        }
    }

    public final void fillFields() {
        binding.nameText.setText(familyUser.getName());
        setGender(familyUser.getGender());
        // A birthday of 0 shows empty text; any other value is formatted by
        // DateUtils.longToStringY.
        binding.ageText.setText(familyUser.getBirthday() == 0 ? "" : DateUtils.longToStringY(familyUser.getBirthday()));
    }

    /**
     * 设置性别
     */
    private void setGender(int gender) {
        // Gender 1 selects the man option and 0 selects the woman option; any other value leaves
        // both unselected.
        if (familyUser != null) {
            familyUser.setGender(gender);
            binding.manText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    familyUser.getGender() == 1 ? R.mipmap.icon_select_urinalysis : R.mipmap.icon_unselect_urinalysis, 0, 0, 0);
            binding.womanText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    familyUser.getGender() == 0 ? R.mipmap.icon_select_urinalysis : R.mipmap.icon_unselect_urinalysis, 0, 0, 0);
        }
    }

    /**
     * 选择出生年月
     */
    public final void showBirthdayPicker() {
        // The picker opens at the stored birthday, or 0 when no member is loaded.
        long birthday = familyUser != null ? familyUser.getBirthday() : 0;
        SelectDateDialogFragment birthdayDialog = new SelectDateDialogFragment(birthday);
        birthdayDialog.show(getSupportFragmentManager(), "SelectDateDialogFragment");
        birthdayDialog.setTitle(R.string.personal_info_select_birthday);
        birthdayDialog.setListener(new SelectDateDialogFragment.DateSelectListener() {
            @Override
            public void onDateSelected(Date date) {
                if (familyUser != null) {
                    // Stores the date as epoch milliseconds from Date.getTime and shows it
                    // formatted.
                    familyUser.setBirthday(date.getTime());
                    binding.ageText.setText(DateUtils.longToStringY(familyUser.getBirthday()));
                }
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     *  检测输入状态
     */
    private void checkInputsDelayed() {
        // After a name is entered, waits 400 ms and then asks for the next missing field: the name
        // editor again if the name is still empty, otherwise the birthday picker if the birthday
        // is unset.
        if (null != familyUser) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(familyUser.getName())) {
                        showEditDialog(binding.nameText.getText().toString().trim(), 1);
                    } else {
                        if (familyUser.getBirthday() <= 0) {
                            showBirthdayPicker();
                        }
                    }
                }
            }, 400);
        }
    }

    /**
     * 显示编辑设置界面
     */
    public final void showEditDialog(String content, int field) {
        // A field value of 1 means the name; only that field is handled when the input is
        // confirmed.
        editDialog = new EditUserInfoUrinalysisDialogFragment(content, field);
        editDialog.show(getSupportFragmentManager(), "EditDrawerDialogFragment");
        editDialog.setCancelable(true);
        editDialog.setMaxLength(1);
        editDialog.setCallback(new EditUserInfoUrinalysisDialogFragment.OnInputConfirmListener() {
            @Override
            public void onConfirm(String data) {
                if (field == 1) {
                    familyUser.setName(data);
                    binding.nameText.setText(data);
                    // Moves on to the next missing field after the name is stored.
                    checkInputsDelayed();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each clickable view is told apart by its id; the confirm button is the only path to
        // saving.
        if (v.getId() == R.id.tvName) {
            showEditDialog(binding.nameText.getText().toString(), 1);

        } else if (v.getId() == R.id.tvAge) {
            showBirthdayPicker();

        } else if (v.getId() == R.id.tvMan) {
            setGender(1);

        } else if (v.getId() == R.id.tvWoman) {
            setGender(0);

        } else if (v.getId() == R.id.tvDelete) {
            deleteMember();

        } else if (v.getId() == R.id.tvConfirm) {
            saveFamilyUser();

        }
    }

    @Override
    public String getPageTitle() {
        // The title depends on whether familyUser is null at the time it is read.
        return getString(familyUser != null ? R.string.set_family : R.string.add_family);
    }
}
