/*
 * Collects a hospital-monitoring application (name, phone, due date with the last menstruation and
 * gestational week derived from it, and an outpatient or inpatient number) and saves it through
 * the view model. init picks edit or apply mode from isEdit and monitorBean, then prefills the
 * form from the bean or from the logged-in user. Three date dialogs keep dueDate and
 * lastMenstruation in step and redraw the labels through refreshDateViews. submitForm validates
 * the form and calls viewModel.save. The result observer either merges the saved record into
 * monitorBean and returns it to the caller, or opens a success page whose OK result then closes
 * this page as well.
 */
package com.valmelia.module.main.ui.activity.hospitalmonitor;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.VerifyUtils;
import com.valmelia.library.common.utils.utils.layout.LayoutUtils;
import com.valmelia.library.model.model.bean.HospitalMonitorBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.body.HospitalMonitorSaveBody;
import com.valmelia.module.widget.ui.dialog.GestationalWeekDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.ActivityHospitalMonitorLayoutBinding;
import com.valmelia.module.widget.ui.dialog.ChildbirthCalculatorBottomDialogFragment;

import java.util.Date;

import app.callback.ErrorCallback;

import event.HospitalMonitorEvent;

import org.greenrobot.eventbus.EventBus;

import app.config.UserManager;

/**
 * 进入医院监护页面（提交申请）
 */
@Route(path = "/main/hospital_monitor_activity")
public class HospitalMonitorActivity extends BaseActivity<HospitalMonitorViewModel, ActivityHospitalMonitorLayoutBinding> implements View.OnClickListener {

    /**
     * Request code for the success page; onActivityResult matches it so that an OK result from
     * that page also finishes this one.
     */
    public static final int REQUEST_CODE_SUCCESS = 1001;

    public UserInfoBean userInfo;
    /**
     * Due date in epoch milliseconds; 0 means none chosen, and submitForm rejects the form in that
     * case.
     */
    public long dueDate;
    public long lastMenstruation;
    /**
     * 0 means outpatient and any other value means inpatient; it decides which field receives the
     * etVisitNo text in both fillBeanFromForm and submitForm.
     */
    public int visitType;

    /**
     * When true, this switches the title and button text, the prefill source and the handling of
     * the save result to edit mode.
     */
    @Autowired(name = "Boolean")
    public boolean isEdit;

    /**
     * The record being edited, which is also the object returned to the caller; it may be null
     * even when isEdit is true.
     */
    @Autowired(name = "Bean")
    public HospitalMonitorBean monitorBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hospital_monitor_layout;
    }

    @Override
    public void init() {
        userInfo = UserManager.getUserInfo();
        binding.tvTitle.setText(getString(isEdit ? R.string.hospital_monitor_application_update_title : R.string.hospital_monitor_application_title));
        binding.tvSubmit.setText(getString(isEdit ? R.string.hospital_monitor_confrim : R.string.hospital_monitor_commit));
        // Defaults to outpatient before any prefill so that populateFromBean can switch to
        // inpatient when the record has an inpatient number.
        setVisitType(0);
        // Both conditions are needed; edit mode without a bean falls back to the user's info, just
        // like a new application.
        if (isEdit && monitorBean != null) {
            populateFromBean();
        } else {
            loadUserInfo();
        }

        viewModel.getResultLiveData().observe(this, new Observer<HospitalMonitorBean>() {
            @Override
            public void onChanged(HospitalMonitorBean result) {
                dismissProgressHud();
                // A null result only hides the HUD, leaving the form open unchanged.
                if (result == null) return;
                if (isEdit) {
                    // Combines the original record, the non-empty fields from the server and the
                    // current form values into monitorBean.
                    HospitalMonitorBean merged = mergeBean(result);
                    // 编辑模式：返回上一页
                    Intent intent = new Intent();
                    // The caller gets the merged bean under the same "Bean" key this page reads
                    // its input from.
                    intent.putExtra("Bean", merged);
                    setResult(RESULT_OK, intent);
                    // 更新数据
                    EventBus.getDefault().post("MAIN_HOSPITAL_MONITOR_REFRESH");
                    // The plain string event only signals a refresh, while this typed event
                    // carries the merged record itself.
                    EventBus.getDefault().post(new HospitalMonitorEvent(merged));
                    finish();
                } else {
                    // 申请模式：进入成功页
                    EventBus.getDefault().post("MAIN_HOSPITAL_MONITOR_REFRESH");
                    // A non-positive server id is sent as 0; for example, an id of -1 becomes an
                    // Id extra of 0.
                    ARouter.getInstance().build("/main/hospital_monitor_success_activity")
                            .withLong("Id", result.getId() > 0 ? result.getId() : 0L)
                            .navigation(HospitalMonitorActivity.this, REQUEST_CODE_SUCCESS);
                }
            }
        });

        // Errors only hide the HUD, so the form stays filled in and the user can submit again.
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String message, int code) {
                dismissProgressHud();
            }
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onScreenSizeChanged(boolean isFullScreen) {
        // In full screen the side padding is 100dp, otherwise 15dp; the vertical padding is always
        // 0.
        int padding = isFullScreen ? getResources().getDimensionPixelSize(R.dimen.dp_100) : getResources().getDimensionPixelSize(R.dimen.dp_15);
        LayoutUtils.setLayoutPadding(binding.formCard, padding, 0, padding, 0);
    }

    /**
     * 用外部传入的数据填充表单
     */
    public final void populateFromBean() {
        // Blank fields in the bean leave the views as they are, so no field is cleared with an
        // empty value.
        if (!TextUtils.isEmpty(monitorBean.getName())) {
            binding.etName.setText(monitorBean.getName());
        }
        if (!TextUtils.isEmpty(monitorBean.getPhone())) {
            binding.etPhone.setText(monitorBean.getPhone());
        }
        // A non-positive due date leaves dueDate at 0, and submitForm will then ask the user for
        // one.
        if (monitorBean.getDueDate() > 0) {
            dueDate = monitorBean.getDueDate();
            lastMenstruation = DateUtils.calculateLastMenstruation(new Date(dueDate));
            refreshDateViews();
        }
        // 回显就诊号和就诊类型
        if (!TextUtils.isEmpty(monitorBean.getInpatientNo())) {
            // The inpatient number takes priority when both numbers are set; when neither is set,
            // the outpatient selection made in init stays.
            setVisitType(1);
            binding.etVisitNo.setText(monitorBean.getInpatientNo());
        } else if (!TextUtils.isEmpty(monitorBean.getOutpatientNo())) {
            setVisitType(0);
            binding.etVisitNo.setText(monitorBean.getOutpatientNo());
        }

    }

    public final HospitalMonitorBean mergeBean(HospitalMonitorBean result) {
        // If there is no original record, the server result is returned unchanged and the form is
        // not applied.
        if (monitorBean == null) return result;
        if (result != null) {
            // Server values are applied first and the form values after them, so the form has the
            // final say on name, phone, due date, visit numbers and weeks. The address, ID card
            // and update time come only from the server or the original bean.
            copyNonEmptyFields(monitorBean, result);
        }
        // 覆盖表单中当前用户选择的最新值
        fillBeanFromForm(monitorBean);
        // Returns the same monitorBean instance, now changed, not a copy.
        return monitorBean;
    }

    /**
     * 仅复制 server 返回中非空的字段，避免覆盖原有值。
     */
    public final void copyNonEmptyFields(HospitalMonitorBean target, HospitalMonitorBean source) {
        // Strings are copied only when they are non-empty and numbers only when they are positive,
        // so a blank or zero value from the server never erases an existing value. The source must
        // not be null; mergeBean checks this before calling.
        if (!TextUtils.isEmpty(source.getName())) target.setName(source.getName());
        if (!TextUtils.isEmpty(source.getPhone())) target.setPhone(source.getPhone());
        if (source.getDueDate() > 0) target.setDueDate(source.getDueDate());
        if (!TextUtils.isEmpty(source.getWeeks())) target.setWeeks(source.getWeeks());
        if (!TextUtils.isEmpty(source.getOutpatientNo())) target.setOutpatientNo(source.getOutpatientNo());
        if (!TextUtils.isEmpty(source.getInpatientNo())) target.setInpatientNo(source.getInpatientNo());
        if (!TextUtils.isEmpty(source.getAddress())) target.setAddress(source.getAddress());
        if (!TextUtils.isEmpty(source.getIdcard())) target.setIdcard(source.getIdcard());
        if (source.getUpdateTime() > 0) target.setUpdateTime(source.getUpdateTime());
    }

    /**
     * 优先取传入对象的 id，否则取 dataId。
     */
    public final long getRecordId() {
        // A return value of 0 means no record; submitForm then leaves the id off the body. For
        // example, an id of 0 and a dataId of 57 give 57.
        if (monitorBean == null) return 0L;
        if (monitorBean.getId() > 0) {
            return monitorBean.getId();
        }
        if (monitorBean.getDataId() > 0) {
            return monitorBean.getDataId();
        }
        return 0L;
    }

    /**
     * 从当前 UI 表单字段填充 bean。
     * 确保用户编辑后的最新值（姓名、手机、就诊号等）反映到返回的对象，
     * 避免用旧的 monitorBean 数据覆盖用户刚选的新值。
     */
    public final void fillBeanFromForm(HospitalMonitorBean bean) {
        bean.setName(binding.etName.getText().toString().trim());
        bean.setPhone(binding.etPhone.getText().toString().trim());
        bean.setDueDate(dueDate);
        // The other number is set to an empty string, so the bean never carries both; switching
        // from inpatient to outpatient empties inpatientNo.
        if (visitType == 0) {
            bean.setOutpatientNo(binding.etVisitNo.getText().toString().trim());
            bean.setInpatientNo("");
        } else {
            bean.setInpatientNo(binding.etVisitNo.getText().toString().trim());
            bean.setOutpatientNo("");
        }
        // With no due date, weeks keeps its earlier value instead of being computed from a last
        // menstruation of 0.
        if (dueDate > 0) {
            // Formatted as weeks plus days; for example, 12 weeks and 3 days gives "12+3".
            bean.setWeeks(DateUtils.getDistanceWeek(lastMenstruation) + "+" + DateUtils.getDistanceDay(lastMenstruation));
        }
    }

    public final void setVisitType(int type) {
        visitType = type;
        // Only 0 and 1 light a radio button; any other value deselects both, yet it is still
        // treated as inpatient elsewhere.
        binding.ivOutpatientRadio.setSelected(type == 0);
        binding.ivInpatientRadio.setSelected(type == 1);
        binding.tvOutpatient.setTextColor(getResources().getColor(type == 0 ? R.color.app_style_color : R.color.color_333333));
        binding.tvInpatient.setTextColor(getResources().getColor(type == 1 ? R.color.app_style_color : R.color.color_333333));
    }

    private void loadUserInfo() {
        userInfo = UserManager.getUserInfo();
        if (userInfo != null) {
            String phone = userInfo.getPhone();
            if (!TextUtils.isEmpty(phone)) {
                // The phone and the name are set only when non-empty, so existing view text is
                // never blanked.
                binding.etPhone.setText(phone);
            }
            String realName = userInfo.getRealName();
            if (!TextUtils.isEmpty(realName)) {
                binding.etName.setText(realName);
            }
            // The due date is copied even when it is 0, and the last menstruation and labels are
            // derived from it anyway.
            dueDate = userInfo.getDueDate();
            lastMenstruation = DateUtils.calculateLastMenstruation(new Date(dueDate));
            refreshDateViews();
        }
    }

    public final void refreshDateViews() {
        // Week and day are both derived from lastMenstruation, so callers must set dueDate and
        // lastMenstruation before calling this.
        int week = DateUtils.getDistanceWeek(lastMenstruation);
        int day = DateUtils.getDistanceDay(lastMenstruation);
        binding.tvWeek.setText(String.valueOf(week));
        binding.tvDay.setText(String.valueOf(day));
        binding.tvDueDate.setText(DateUtils.longToString(dueDate, "yyyy-MM-dd"));
        binding.tvLast.setText(DateUtils.longToString(lastMenstruation, "yyyy-MM-dd"));
    }

    public final void showGestationalWeekDialog() {
        // The picked date is treated as the due date; the weeks and days from the callback are
        // ignored, and refreshDateViews recomputes them from the derived last menstruation.
        GestationalWeekDialogFragment dialog = new GestationalWeekDialogFragment(dueDate);
        dialog.show(getSupportFragmentManager(), "WeekDialog");
        // The dialog offers 0 to 42 weeks.
        dialog.setWeekRange(0, 42);
        dialog.setCancelable(true);
        dialog.setDateListener(new GestationalWeekDialogFragment.DateSelectListener() {
            @Override
            public void onDateSelected(Date date, int weeks, int days) {
                dueDate = date.getTime();
                lastMenstruation = DateUtils.calculateLastMenstruation(date);
                refreshDateViews();
                dialog.dismiss();
            }

            @Override
            public void cancel() {
            }
        });
    }

    public final void showDueDateDialog() {
        ChildbirthCalculatorBottomDialogFragment dialog =
                new ChildbirthCalculatorBottomDialogFragment(1, dueDate);
        dialog.show(getSupportFragmentManager(), "DueDateDialog");
        dialog.setCancelable(true);
        dialog.setTitleRes(R.string.perfect_information_childbirth_time);
        dialog.setInitialDate(dueDate);
        dialog.setListener(new ChildbirthCalculatorBottomDialogFragment.DateSelectListener() {
            @Override
            public void onDateSelected(Date date) {
                dueDate = date.getTime();
                lastMenstruation = DateUtils.calculateLastMenstruation(date);
                refreshDateViews();
                dialog.dismiss();
            }

            @Override
            public void cancel() {

            }
        });
    }

    public final void showLmpDialog() {
        ChildbirthCalculatorBottomDialogFragment dialog =
                new ChildbirthCalculatorBottomDialogFragment(0, lastMenstruation);
        dialog.show(getSupportFragmentManager(), "LmpDialog");
        dialog.setCancelable(true);
        dialog.setTitleRes(R.string.home_monitor_last_menstruation_text);
        dialog.setInitialDate(lastMenstruation);
        dialog.setListener(new ChildbirthCalculatorBottomDialogFragment.DateSelectListener() {
            @Override
            public void onDateSelected(Date date) {
                // This works the other way round from the due-date dialog: the picked date is the
                // last menstruation, and dueDate is computed from it.
                lastMenstruation = date.getTime();
                dueDate = DateUtils.calculateExpect(date);
                refreshDateViews();
                binding.tvLast.setText(DateUtils.longToString(lastMenstruation, "yyyy-MM-dd"));
                dialog.dismiss();
            }

            @Override
            public void cancel() {
            }
        });
    }

    public final void submitForm() {
        String name = binding.etName.getText().toString().trim();
        // Checks run in order (name, due date, then phone), and the first one that fails shows a
        // toast and stops the submit.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showSafeToast(getString(R.string.please_enter_name));
            return;
        }
        if (dueDate == 0) {
            ToastUtils.showSafeToast(getString(R.string.personal_duedate_manager_gestational_week));
            return;
        }
        String phone = binding.etPhone.getText().toString().trim();
        // The phone is optional; it is checked as a mobile number with country code 86 only when
        // it is present.
        if (!TextUtils.isEmpty(phone)) {
            if (!VerifyUtils.verifyMobile(phone, 86)) {
                ToastUtils.showSafeToast(getResources().getString(R.string.register_edit_phone_verify));
                return;
            }
        }
        String visitId = binding.etVisitNo.getText().toString().trim();

        HospitalMonitorSaveBody body = new HospitalMonitorSaveBody();
        body.setName(name);
        body.setDueDate(DateUtils.longToString(dueDate, "yyyy-MM-dd"));
        body.setPhone(phone);
        // Only the number matching visitType is set, and it is sent even when empty.
        if (visitType == 0) {
            body.setOutpatientNo(visitId);
        } else {
            body.setInpatientNo(visitId);
        }
        // The id is set only when editing an existing record; an application or an edit with no id
        // sends a body without one.
        if (isEdit) {
            long recordId = getRecordId();
            if (recordId > 0) {
                body.setId(recordId);
            }
        }

        // The HUD stays up until the result observer or the error callback dismisses it.
        showProgressHud();
        viewModel.save(body);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns OK to this page's own caller and closes it, so both pages leave together.
        if (requestCode == REQUEST_CODE_SUCCESS && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void setupViews() {
        binding.ivBack.setOnClickListener(this);
        binding.llOutpatient.setOnClickListener(this);
        binding.llInpatient.setOnClickListener(this);
        binding.layoutWeek.setOnClickListener(this);
        binding.layoutDueDate.setOnClickListener(this);
        binding.layoutLmp.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Rapid repeated taps on any of the listened views are dropped, which stops double submits
        // and duplicate dialogs.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.ivBack) {
            finish();
            return;
        }
        if (id == R.id.llOutpatient) {
            setVisitType(0);
            return;
        }
        if (id == R.id.llInpatient) {
            setVisitType(1);
            return;
        }
        if (id == R.id.layoutWeek) {
            showGestationalWeekDialog();
            return;
        }
        if (id == R.id.layoutDueDate) {
            showDueDateDialog();
            return;
        }
        if (id == R.id.layoutLmp) {
            showLmpDialog();
            return;
        }
        if (id == R.id.tvSubmit) {
            submitForm();
        }
    }
}
