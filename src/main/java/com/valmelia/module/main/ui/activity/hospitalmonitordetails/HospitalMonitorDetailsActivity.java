/*
 * Shows one hospital monitoring appointment, starting from the bean passed in the "Bean" extra and
 * refreshing it from the repository through the view model. loadData asks for the monitor by id;
 * when that arrives with a positive data id, the fetal monitoring details are requested in turn.
 * Any new bean, whether from the server, the modify page's result or a matching
 * HospitalMonitorEvent, goes through setMonitorBean, which redraws every field. The bottom button
 * either opens the modify page or plays the fetal monitor data, depending on the appointment
 * state.
 */
package com.valmelia.module.main.ui.activity.hospitalmonitordetails;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.config.LocalStateStore;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.layout.LayoutUtils;
import com.valmelia.library.model.model.bean.HospitalMonitorBean;
import com.valmelia.library.model.model.bean.HospitalMonitorDetailsBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.ActivityHospitalMonitorDetailsLayoutBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.HospitalMonitorEvent;

import app.settings.StatusUtils;

import app.callback.ErrorCallback;

@Route(path = "/main/hospital_monitor_details_activity")
public class HospitalMonitorDetailsActivity extends BaseActivity<HospitalMonitorDetailsViewModel, ActivityHospitalMonitorDetailsLayoutBinding> implements View.OnClickListener {

    /**
     * Pairs openModifyPage with onActivityResult, so only results from that page replace the bean.
     */
    public static final int REQUEST_CODE_MODIFY = 1002;

    @Autowired(name = "Bean")
    public HospitalMonitorBean monitorBean;
    /**
     * Stays null until the details response arrives, and playFetalMonitorData does nothing while
     * it is null.
     */
    public HospitalMonitorDetailsBean detailsBean;
    /**
     * Set in init, so the formatting helpers return null as their placeholder if called before
     * init.
     */
    public String emptyValue;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hospital_monitor_details_layout;
    }

    @Override
    public void init() {
        setFullScreen(true);
        emptyValue = getString(R.string.hospital_monitor_empty_value);
        // Every response clears the progress indicator, but the fetal section and its time and
        // duration are shown only when fetal data is present.
        viewModel.getDetailsLiveData().observe(this, details -> {
            dismissProgressHud();
            detailsBean = details;
            if (details != null && details.getFetalMonitorData() != null) {
                binding.layoutFetalInfo.setVisibility(View.VISIBLE);
                binding.tvMonitorTime.setText(DateUtils.longToString(details.getFetalMonitorData().getStartDate(), "yyyy/MM/dd HH:mm:ss"));
                binding.tvMonitorDuration.setText(DateUtils.timeConversion(details.getFetalMonitorData().getTimeLong()));
            }
        });
        viewModel.getMonitorLiveData().observe(this, monitor -> {
            dismissProgressHud();
            // The monitor response is ignored if it is null or there is no current bean to compare
            // its state with.
            if (monitor == null || monitorBean == null) {
                return;
            }
            if (monitor.getDataId() > 0) {
                viewModel.requestDetails(monitor.getDataId());
            }
            // This is computed before setMonitorBean replaces the bean; afterwards both sides
            // would be the same object and no change could be seen.
            boolean stateChanged = monitorBean.getAppointmentState() != monitor.getAppointmentState();
            setMonitorBean(monitor);
            if (stateChanged) {
                // Other screens are told to reload only when the appointment state actually
                // changed, not on every refresh.
                EventBus.getDefault().post("MAIN_HOSPITAL_MONITOR_REFRESH");
            }
        });
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String msg, int code) {
                dismissProgressHud();
            }
        });
        // This dereferences monitorBean, so init relies on the "Bean" extra having been injected
        // as a non-null bean.
        refreshViews();
    }

    @Override
    public void loadData() {
        if (monitorBean == null) {
            return;
        }
        showProgressHud();
        // A non-positive id cannot be requested, so the indicator shown just above is dismissed
        // right away.
        if (monitorBean.getId() > 0) {
            viewModel.requestMonitor(monitorBean.getId());
        } else {
            dismissProgressHud();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_MODIFY && resultCode == RESULT_OK && data != null) {
            setMonitorBean((HospitalMonitorBean) data.getSerializableExtra("Bean"));
        }
    }

    @Override
    public void setupViews() {
        binding.tvModify.setOnClickListener(this);
    }

    @Override
    public void onScreenSizeChanged(boolean bottomActionVisible) {
        // With the bottom action visible, both the content padding and the button margin use the
        // dp_100 size in the first and third positions. The button always adds dp_15, so when
        // hidden its margin is dp_15 alone.
        int bottom = bottomActionVisible ? getResources().getDimensionPixelSize(R.dimen.dp_100) : 0;
        LayoutUtils.setLayoutPadding(binding.scrollContent, bottom, 0, bottom, 0);
        int actionMargin = bottom + getResources().getDimensionPixelSize(R.dimen.dp_15);
        LayoutUtils.setRelativeLayoutMargin(binding.tvModify, actionMargin, 0, actionMargin, 0);
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.hospital_monitor_details_title);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvModify) {
            // The same button does two jobs: in the done state it plays the monitor data,
            // otherwise it opens the modify page. This matches the label chosen in
            // updateModifyButton.
            if (StatusUtils.isStateDone(monitorBean.getAppointmentState())) {
                playFetalMonitorData();
            } else {
                openModifyPage();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMonitorUpdate(HospitalMonitorEvent event) {
        if (event == null || event.getBean() == null) {
            return;
        }
        // Events about other records are dropped, so an update elsewhere cannot overwrite this
        // screen.
        if (isSameMonitor(event.getBean())) {
            setMonitorBean(event.getBean());
        }
    }

    private void refreshViews() {
        binding.tvApplyNo.setText(formatRecordId());
        binding.tvApplyTime.setText(formatTime(monitorBean.getCreateTime()));
        binding.tvStatus.setText(getAppointmentText());
        binding.tvStatus.setTextColor(getResources().getColor(getAppointmentColorRes()));
        binding.tvName.setText(valueOrPlaceholder(monitorBean.getName()));
        binding.tvAge.setText(monitorBean.getAge() > 0 ? formatAge(monitorBean.getAge()) : "--");
        binding.tvDueWeek.setText(formatDueDate());
        // Shows "--" only when both counts are zero or negative. Otherwise -1 becomes 0 in the
        // format, so childbirth 1 and pregnancy -1 give the format with 1 and 0.
        binding.tvParity.setText(monitorBean.getChildbirthNumber() <= 0 && monitorBean.getPregnantNumber() <= 0 ? "--"
                : getString(R.string.hospital_monitor_parity_format, toCountOrZero(monitorBean.getChildbirthNumber()), toCountOrZero(monitorBean.getPregnantNumber())));
        binding.tvFetusCount.setText(monitorBean.getFetalQuantity() > 0 ? formatFetalQuantity(monitorBean.getFetalQuantity()) : "--");
        binding.tvPhone.setText(valueOrPlaceholder(monitorBean.getPhone()));
        binding.tvIdCard.setText(valueOrPlaceholder(monitorBean.getIdcard()));
        binding.tvOutpatientNo.setText(valueOrPlaceholder(monitorBean.getOutpatientNo()));
        binding.tvInpatientNo.setText(valueOrPlaceholder(monitorBean.getInpatientNo()));
        binding.tvAddress.setText(valueOrPlaceholder(monitorBean.getAddress()));
        updateModifyButton();
    }

    /**
     * -1 gives "0", any other value of zero or below gives the placeholder, and a positive age is
     * shown as digits.
     */
    public final String formatAge(int age) {
        if (age == -1) {
            return "0";
        }
        if (age <= 0) {
            return emptyValue;
        }
        return String.valueOf(age);
    }

    public final String formatFetalQuantity(int fetalQuantity) {
        if (fetalQuantity == -1) {
            return "0";
        }
        return String.valueOf(fetalQuantity);
    }

    public final int toCountOrZero(int count) {
        return count == -1 ? 0 : count;
    }

    /**
     * -1 gives a due date of "0", a positive timestamp is formatted as yyyy-MM-dd, and anything
     * else gives the placeholder. If only one of date and weeks is real, that one is shown alone.
     * Both real give the combined format; neither gives the placeholder.
     */
    public final String formatDueDate() {
        String dueDate;
        if (monitorBean.getDueDate() == -1) {
            dueDate = "0";
        } else {
            dueDate = monitorBean.getDueDate() > 0 ? DateUtils.longToString(monitorBean.getDueDate(), "yyyy-MM-dd") : emptyValue;
        }
        String weeks = valueOrPlaceholder(monitorBean.getWeeks());
        if (TextUtils.equals(dueDate, emptyValue) && TextUtils.equals(weeks, emptyValue)) {
            return emptyValue;
        }
        if (TextUtils.equals(dueDate, emptyValue)) {
            return weeks;
        }
        if (TextUtils.equals(weeks, emptyValue)) {
            return dueDate;
        }
        return getString(R.string.hospital_monitor_due_week_format, dueDate, weeks);
    }

    public final String valueOrPlaceholder(String value) {
        return TextUtils.isEmpty(value) ? emptyValue : value;
    }

    public final String formatTime(long timestamp) {
        if (timestamp <= 0) {
            return emptyValue;
        }
        return DateUtils.longToString(timestamp, "yyyy/MM/dd HH:mm:ss");
    }

    /**
     * A -1 in either id shows "0". Otherwise the id wins over the data id: id 12 gives "12", and
     * id 0 with data id 7 gives "7". Neither positive gives the placeholder.
     */
    public final String formatRecordId() {
        if (monitorBean.getId() == -1 || monitorBean.getDataId() == -1) {
            return "0";
        }
        if (monitorBean.getId() > 0) {
            return String.valueOf(monitorBean.getId());
        }
        if (monitorBean.getDataId() > 0) {
            return String.valueOf(monitorBean.getDataId());
        }
        return emptyValue;
    }

    public final String getAppointmentText() {
        return StatusUtils.getStatusText(this, monitorBean.getAppointmentState());
    }

    public final int getAppointmentColorRes() {
        return StatusUtils.getStatusColor(monitorBean.getAppointmentState());
    }

    public final void openModifyPage() {
        // It is launched for a result, and the modify page hands its edited bean back under the
        // same "Bean" key, which onActivityResult reads.
        ARouter.getInstance()
                .build("/main/hospital_monitor_activity")
                .withBoolean("Boolean", true)
                .withSerializable("Bean", monitorBean)
                .navigation(this, REQUEST_CODE_MODIFY);
    }

    public final void updateModifyButton() {
        int state = monitorBean.getAppointmentState();
        // The button is shown only for states StatusUtils counts as off or done, and its label
        // depends on whether the state is 3.
        if (StatusUtils.isStateOffOrDone(state)) {
            binding.tvModify.setVisibility(View.VISIBLE);
            binding.tvModify.setText(state == 3 ? getString(R.string.hospital_monitor_monitor_data)
                    : getString(R.string.hospital_monitor_modify));
        } else {
            binding.tvModify.setVisibility(View.GONE);
        }
    }

    public final void playFetalMonitorData() {
        // If the details have not loaded or have no fetal data, a tap does nothing at all.
        if (detailsBean == null || detailsBean.getFetalMonitorData() == null) {
            return;
        }
        // The stored flag picks which of the two player routes receives the same fetal data.
        if (LocalStateStore.getIsEfm60E()) {
            ARouter.getInstance()
                    .build("/baby/efm60e_monitor_play_activity")
                    .withSerializable("Bean", detailsBean.getFetalMonitorData())
                    .navigation();
        } else {
            ARouter.getInstance()
                    .build("/baby/monitor_player_activity")
                    .withSerializable("Bean", detailsBean.getFetalMonitorData())
                    .navigation();
        }
    }

    // Matches by id first, then falls back to the data id.
    public final boolean isSameMonitor(HospitalMonitorBean bean) {
        if (bean == null || monitorBean == null) {
            return false;
        }
        if (monitorBean.getId() > 0 && monitorBean.getId() == bean.getId()) {
            return true;
        }
        // Non-positive ids never match, so two records that both lack an id are not treated as the
        // same.
        return monitorBean.getDataId() > 0 && monitorBean.getDataId() == bean.getDataId();
    }

    public final void setMonitorBean(HospitalMonitorBean bean) {
        // A null bean, for example a missing result extra, leaves the current bean and views
        // unchanged.
        if (bean == null) {
            return;
        }
        monitorBean = bean;
        refreshViews();
    }
}
