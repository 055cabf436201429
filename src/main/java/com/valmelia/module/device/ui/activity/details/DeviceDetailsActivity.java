/*
 * Shows the details of one device record and lets the user act on it. Every load goes through
 * viewModel.loadDeviceDetails, using recordItem's id when recordItem is present and recordId
 * otherwise. The details observer registered in init stores the bean in details and calls
 * refreshDetails, which hands off to bindDetails. bindDetails fills the shared rows, fee sections
 * and buttons according to the details type and state. onClick picks its action from the text that
 * bindDetails put on tvRefresh, so the two must stay in step. Action results reload the details
 * and post RefreshDeviceEvent, and the EventBus subscribers reload on notice events.
 */
package com.valmelia.module.device.ui.activity.details;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.model.model.bean.DeviceDetailsBean;
import com.valmelia.library.model.model.bean.DevicePartInfo;
import com.valmelia.library.model.model.bean.DeviceRecordItemBean;
import com.valmelia.library.model.model.bean.DeviceReturnInfoBean;
import com.valmelia.library.model.model.bean.LateFeeDetailBean;
import com.valmelia.library.model.model.bean.RefreshCodeBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.body.DeviceDamageBody;
import com.valmelia.library.model.model.event.RefreshDeviceEvent;
import com.valmelia.library.share.model.event.NoticeDeviceEvent;
import com.valmelia.library.share.model.event.NoticeRefundEvent;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.device.R;
import com.valmelia.module.device.databinding.ActivityDeviceDetailsLayoutBinding;

import app.callback.ErrorCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import popup.TipPopup;

/**
 * @desc: 设备详情
 */

@Route(path = "/device/device_details_activity")
public class DeviceDetailsActivity extends BaseActivity<DeviceDetailsViewModel, ActivityDeviceDetailsLayoutBinding> implements View.OnClickListener {

    /**
     * Injected by ARouter under the key "DeviceRoundItemBean". When present, its record id is
     * preferred over recordId for every reload, and its type name drives the page title and the
     * early return in bindDetails.
     */
    @Autowired(name = "DeviceRoundItemBean")
    public DeviceRecordItemBean recordItem;

    /**
     * Injected under "recordId". It is used only as the fallback id: when recordItem is empty, or
     * when details has not loaded yet in the damage and record observers.
     */
    @Autowired(name = "recordId")
    public int recordId;
    /**
     * Last non-empty bean delivered by the details observer; null until the first successful load.
     * bindDetails, sumDetailFees, onClick and both dialogs read it, so they depend on a load
     * having completed.
     */
    public DeviceDetailsBean details;

    /**
     * Localized money string plus a trailing space, set in init. It is prefixed to every amount
     * shown on this page.
     */
    public String moneySymbol;
    /**
     * Lines shown by TipPopup when ivTips is tapped. addLateRule adds one entry during init, and
     * the popup is skipped while the list is empty.
     */
    public List<String> ruleList = new ArrayList<>();

    /**
     * Selection flag sent in DeviceDamageBody. It starts at 1 and toggles between 1 and -1 on each
     * llSelect tap. At -1 the reason input is shown and a non-empty reason is required before
     * submitting.
     */
    public int checkState = 1;
    /**
     * Deposit copied from recordInfo at the start of each full bind. The late-fee sections show
     * deposit minus realTotalFee; for example, a deposit of 200 and a realTotalFee of 25 show 175.
     */
    public double deposit;
    /**
     * Display total built during bindDetails from the listed fee amounts. Because it is a field,
     * any path that neither resets nor assigns it keeps the value from an earlier bind.
     */
    public double totalFee;
    /**
     * Counterpart of totalFee built from the real amounts. In the refund path it is the refund
     * amount minus the amount actually refunded.
     */
    public double realTotalFee;

    /**
     * Run of spaces prefixed to long reason texts so that their first line is indented.
     */
    public String indentText = "                  ";

    /**
     * Installs the pull-to-refresh header and listener. The autoRefresh call in loadData only
     * loads data once this listener is in place.
     */
    private void setupRefreshLayout() {
        binding.refreshLayout.setRefreshHeader(new CustomMaterialHeader(context));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Prefers the injected list item's id. recordId is the fallback when the page was
                // opened with only an id.
                if (!EmptyUtil.isEmpty(recordItem)) {
                    viewModel.loadDeviceDetails(recordItem.getRecordId());
                } else {
                    viewModel.loadDeviceDetails(recordId);
                }
                //1秒后结束刷新动画
                binding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The animation is stopped on a fixed one-second timer, not when the load
                        // returns, so it can end before or after the data arrives. The null check
                        // and the isRefreshing guard make a late run do nothing.
                        if (binding.refreshLayout != null) {
                            if (binding.refreshLayout.isRefreshing()) {
                                binding.refreshLayout.finishRefresh();
                            }
                        }
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void loadData() {
        // Starts the first load indirectly: autoRefresh shows the header and fires the listener
        // set up in setupRefreshLayout.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void finishActivity() {
        super.finishActivity();
    }

    @Override
    public void setupViews() {
        // Every clickable control is routed to onClick, which tells them apart by view id.
        binding.ivTips.setOnClickListener(this);
        binding.extraActionView.setOnClickListener(this);
        binding.llSelect.setOnClickListener(this);
        binding.tvRefresh.setOnClickListener(this);
        binding.tvClose.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_details_layout;
    }

    @Override
    public void init() {
        setFullScreen(true);
        // Details observer. It always dismisses the progress HUD first. A non-empty bean replaces
        // details, is bound and hides the loading view. An empty result resets the loading view
        // and leaves the previous details in place.
        viewModel.getDetailsLiveData().observe(this, new Observer<DeviceDetailsBean>() {
            @Override
            public void onChanged(DeviceDetailsBean bean) {
                dismissProgressHud();
                if (!EmptyUtil.isEmpty(bean)) {
                    details = bean;
                    refreshDetails();
                    hideLoading();
                } else {
                    resetLoading();
                }
            }
        });

        // Damage submission result. It shows the success toast without inspecting the bean,
        // reloads by details' id (or by recordId if nothing has loaded yet), and posts
        // RefreshDeviceEvent for other subscribers.
        viewModel.getDamageLiveData().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean bean) {
                dismissProgressHud();
                ToastUtils.showSafeToast(getResources().getString(R.string.tips_operation_successful));
                if (!EmptyUtil.isEmpty(details)) {
                    viewModel.loadDeviceDetails(details.getRecordId());
                } else {
                    viewModel.loadDeviceDetails(recordId);
                }
                EventBus.getDefault().post(new RefreshDeviceEvent(true));
            }
        });

        // Refresh-code result. It is requested by the refresh label on tvRefresh, or automatically
        // by the type 5 bind when the record state is 2. If the late fee changed, the return info
        // is offered in the late-fee dialog; otherwise the details reload and the action bar is
        // hidden. An empty bean only closes the HUD.
        viewModel.getRefreshCodeLiveData().observe(this, new Observer<RefreshCodeBean>() {
            @Override
            public void onChanged(RefreshCodeBean bean) {
                dismissProgressHud();
                if (!EmptyUtil.isEmpty(bean)) {
                    if (bean.isLateFeeHaveChange()) {
                        // The dialog passes this bean on to the revert screen, so this record's id
                        // is written into it first.
                        bean.getDeviceReturnInfo().setRecordId(details.getRecordId());
                        showLateFeeDialog(bean.getDeviceReturnInfo());
                    } else {
                        viewModel.loadDeviceDetails(details.getRecordId());
                        binding.actionLayout.setVisibility(View.GONE);
                    }
                    EventBus.getDefault().post(new RefreshDeviceEvent(true));
                }
            }
        });

        // Record result after the close dialog is confirmed. It reloads and notifies in the same
        // way as the damage observer, but shows no toast.
        viewModel.getRecordLiveData().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean bean) {
                dismissProgressHud();
                if (!EmptyUtil.isEmpty(details)) {
                    viewModel.loadDeviceDetails(details.getRecordId());
                } else {
                    viewModel.loadDeviceDetails(recordId);
                }
                EventBus.getDefault().post(new RefreshDeviceEvent(true));
            }
        });

        // Failures only close the progress HUD. The type and code are not used here, and the
        // screen keeps whatever it last showed.
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String type, int errorCode) {
                dismissProgressHud();
            }
        });
        // The symbol and the tips list are prepared in init, before any bind that the refresh
        // listener can trigger.
        moneySymbol = getResources().getString(R.string.money) + " ";
        addLateRule();
        setupRefreshLayout();
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if(CheckDoubleClick.isFastDoubleClick()){
            return;
        }
        if (view.getId() == R.id.ivTips) {
            if (!EmptyUtil.isEmpty(ruleList)) {
                // TipPopup is anchored to the tapped icon and lists the entries in ruleList.
                new TipPopup(context, ruleList).show(view);
            }
        } else if (view.getId() == R.id.llSelect) {
            //取消选中,选中
            setCheckState(checkState == -1 ? 1 : -1);
        } else if (view.getId() == R.id.tvClose) {//关闭
            showCloseDialog();
        } else if (view.getId() == R.id.tvRefresh) {//刷新
            // tvRefresh serves three actions, and its current label chooses between them. The
            // label is compared against the same string resources that bindDetails sets: the
            // refresh label requests a new code, device_round_type6 submits the damage decision,
            // and the cancel label opens the close dialog. Any other label does nothing.
            if (binding.tvRefresh.getText().equals(getResources().getString(R.string.button_text_refresh))) {
                showProgressHud();
                viewModel.loadRefreshCode(details.getRecordId());
            } else if (binding.tvRefresh.getText().equals(getResources().getString(R.string.device_round_type6))) {
                // With the option selected (checkState -1), an empty or whitespace-only reason
                // blocks the submission and shows a toast. In the default state 1 the reason may
                // be empty.
                if (checkState == -1 && TextUtils.isEmpty(binding.etReason.getText().toString().trim())) {
                    ToastUtils.showSafeToast(getResources().getString(R.string.device_revert_edit_tips_text));
                    return;
                }
                showProgressHud();
                // The same trimmed text is sent in both states. The result arrives in the damage
                // observer.
                viewModel.submitDamage(new DeviceDamageBody(checkState, details.getRecordId(), binding.etReason.getText().toString().trim()));
            } else if (TextUtils.equals(binding.tvRefresh.getText(),
                    getResources().getString(R.string.order_my_order_details_refund_apply_cancel_text))) {
                //取消申请
                showCloseDialog();
            }
        }
    }

    /**
     * Called once from init. Each further call would add the same rule text again.
     */
    public final void addLateRule() {
        ruleList.add(getResources().getString(R.string.device_Late_rule_text));
    }

    /**
     * Keeps checkState, the check icon and the reason input in step. For example, -1 sets the
     * filled icon and shows reasonInputLayout, while 1 passes resource 0, which clears the icon,
     * and hides the input.
     */
    public final void setCheckState(int stateFlag) {
        checkState = stateFlag;
        binding.ivCheck.setImageResource(stateFlag == -1 ? R.mipmap.icon_check_ok_fill : 0);
        binding.reasonInputLayout.setVisibility(checkState == -1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getPageTitle() {
        // Falls back to a single space when no list item was injected. refreshDetails and
        // bindDetails can replace the title later.
        return !EmptyUtil.isEmpty(recordItem) ? recordItem.getTypeName() : " ";
    }

    /**
     * Maps values 0 to 6 onto round-type label resources; refreshDetails passes details.getState()
     * here. Value 0 picks the gravid variant when the details type is 4. Any other value leaves
     * res at 0.
     */
    public final int getRoundTypeRes(int type) {
        int res = 0;
        switch (type) {
            case 0:
                res = !EmptyUtil.isEmpty(details) && details.getType() == 4 ? R.string.device_round_type1_gravid :
                        R.string.device_round_type1;
                break;
            case 1:
                res = R.string.device_round_type2;
                break;
            case 2:
                res = R.string.device_round_type3;
                break;
            case 3:
                res = R.string.device_round_type4;
                break;
            case 4:
                res = R.string.device_round_type5;
                break;
            case 5:
                res = R.string.device_round_type6;
                break;
            case 6:
                res = R.string.device_round_type7;
                break;
        }
        return res;
    }

    /**
     * Maps recordInfo state values 0 to 4 to a label and returns an empty string for anything
     * else. Case 2 also makes actionLayout visible, so calling this changes the UI as a side
     * effect.
     */
    public final String getStateText(int state) {
        String result = "";
        switch (state) {
            case 0:
                result = context.getResources().getString(R.string.device_round_info_state_text1);
                break;
            case 1:
                result = context.getResources().getString(R.string.device_round_info_state_text2);
                break;
            case 2:
                result = context.getResources().getString(R.string.device_round_info_state_text3);
                binding.actionLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                result = context.getResources().getString(R.string.device_round_info_state_text4);
                break;
            case 4:
                result = context.getResources().getString(R.string.device_round_info_state_text5);
                break;
        }
        return result;
    }

    /**
     * Called only by the details observer after it stores a non-empty bean. It sets the title and
     * the round-type label, hides reviewLayout if it was showing, and then binds everything else.
     */
    public final void refreshDetails() {
        if (!EmptyUtil.isEmpty(details)) {
            super.setTitleText(details.getTypeName());
        }
        binding.tvRoundType.setText(getRoundTypeRes(details.getState()));
        // Nothing in this class makes reviewLayout visible again, so it stays hidden after the
        // first bind.
        if (binding.reviewLayout.getVisibility() == View.VISIBLE) {
            binding.reviewLayout.setVisibility(View.GONE);
        }
        bindDetails();
    }

    /**
     * 根据记录类型和状态展示详情
     */
    public final void bindDetails() {
        // Early exit applies when the injected item's type name is set and differs from both the
        // loaded type name and device_round_title_state2. In that case the title becomes the
        // item's name, a tip may fill the empty-state view, and contentLayout is not made visible
        // here.
        if (!EmptyUtil.isEmpty(recordItem) && !TextUtils.isEmpty(recordItem.getTypeName())
                && !recordItem.getTypeName().equals(details.getTypeName())
                && !recordItem.getTypeName().equals(getResources().getString(R.string.device_round_title_state2))) {
            //设置标题
            setTitleText(recordItem.getTypeName());
            // Only these two names get a tip. Any other mismatching name leaves the empty-state
            // message unchanged.
            if (recordItem.getTypeName().equals(getResources().getString(R.string.device_your_device_return))) {//设备归还
                //提示语
                showLoadingEmptyMessage(getResources().getString(R.string.device_tips1));
            } else if (recordItem.getTypeName().equals(getResources().getString(R.string.device_your_device_money_return))) {//押金退还
                //提示语
                showLoadingEmptyMessage(getResources().getString(R.string.device_tips2));
            }
            return;
        } else {
            // From this point the content is shown. Each detail type fills the shared rows one to
            // seven with its own titles, so what a row means depends on the branch.
            binding.contentLayout.setVisibility(View.VISIBLE);
            deposit = details.getRecordInfo().getDeviceDeposit();

            // The action bar starts hidden. State 0 shows it with only the cancel label, and the
            // type branches below may show or hide it again.
            binding.actionLayout.setVisibility(View.GONE);
            if (details.getState() == 0) {
                binding.tvClose.setVisibility(View.GONE);
                binding.actionLayout.setVisibility(View.VISIBLE);
                binding.tvRefresh.setText(getResources().getString(R.string.order_my_order_details_refund_apply_cancel_text));
            } else {
                binding.actionLayout.setVisibility(View.GONE);
            }
            // Branches on the record type. All types write into the same views, so each branch
            // sets titles as well as contents and hides the rows it does not use.
            switch (details.getType()) {
                case 5:
                    // Type 5 resets both totals before accumulating, so repeated binds do not add
                    // onto the amounts from an earlier load.
                    totalFee = 0.0;
                    realTotalFee = 0.0;

                    // Record state 2 requests a fresh code straight away. The result is handled by
                    // the refresh-code observer, which either opens the late-fee dialog or
                    // reloads.
                    if (details.getRecordInfo().getState() == 2) {
                        viewModel.loadRefreshCode(details.getRecordId());
                    }
                    // Record state 1 shows the cancel action, overriding the hidden bar set above.
                    if (details.getRecordInfo().getState() == 1) {
                        binding.tvClose.setVisibility(View.GONE);
                        binding.actionLayout.setVisibility(View.VISIBLE);
                        binding.tvRefresh.setText(getResources().getString(R.string.order_my_order_details_refund_apply_cancel_text));
                    }
                    // The real total is set only when damage details exist. It also reads the
                    // late-fee details when they are present. totalFee is summed in the blocks below.
                    if (!EmptyUtil.isEmpty(details.getRecordInfo().getDamageDetail())) {
                        realTotalFee = sumDetailFees(true);
                    }

                    // Base rows hold the serial, the deposit and the creation time. Row 3 is
                    // reused later for fee totals, so its title and content may be replaced below.
                    binding.tvRow1Title.setText(getResources().getString(R.string.device_details_code_text));
                    binding.tvRow2Title.setText(getResources().getString(R.string.device_details_deposit_text));
                    binding.infoLayout.setVisibility(View.VISIBLE);
                    binding.tvRow1Content.setText(details.getRecordInfo().getDeviceSn());
                    // Amounts are formatted with NumberUtils.getDoubleTwo and prefixed with
                    // moneySymbol, the same as every amount on this page.
                    binding.tvRow2Content.setText(moneySymbol + NumberUtils.getDoubleTwo(details.getRecordInfo().getDeviceDeposit()));
                    binding.infoLayout.setVisibility(View.VISIBLE);
                    binding.tvRow3Title.setText(getResources().getString(R.string.device_round_title_text3));
                    binding.tvRow3Content.setText(DateUtils.longToStringM(details.getCreateTime()));
                    //隐藏
                    binding.row4Layout.setVisibility(View.GONE);
                    binding.row5Layout.setVisibility(View.GONE);
                    binding.row6Layout.setVisibility(View.GONE);
                    binding.row7Layout.setVisibility(View.GONE);
                    binding.feeExtraLayout.setVisibility(View.GONE);
                    binding.approveExtraLayout.setVisibility(View.GONE);
                    binding.auditExtraLayout.setVisibility(View.GONE);
                    binding.extraInfoLayout.setVisibility(View.GONE);
                    binding.otherInfoLayout.setVisibility(View.GONE);
                    // The late-fee section runs only when the detail exists and its fee is above
                    // zero. totalFee receives the late fee here and the damage fee in the next
                    // block, so rows 3 to 5 written here show the total before damage is added.
                    // For example, a late fee of 10 and damage of 30 show 10 here, which the total
                    // block below rewrites to 40.
                    if (!EmptyUtil.isEmpty(details.getRecordInfo().getLateFeeDetail())
                            && details.getRecordInfo().getLateFeeDetail().getLateFee() > 0.0) {

                        LateFeeDetailBean lateFeeDetails = details.getRecordInfo().getLateFeeDetail();

                        totalFee += lateFeeDetails.getLateFee();

                        binding.lateFeeLayout.setVisibility(View.VISIBLE);
                        binding.tvLateFeeTitle1.setText(getResources().getString(R.string.device_revert_title_text3));
                        binding.tvLateFeeTitle2.setText(getResources().getString(R.string.device_revert_title_text4));
                        binding.tvLateFeeTitle3.setText(getResources().getString(R.string.device_revert_title_text5));
                        binding.tvLateFeeTitle4.setText(getResources().getString(R.string.device_revert_title_text6));
                        binding.tvLateFeeTitle5.setText(getResources().getString(R.string.device_revert_title_text7));
                        binding.tvLateFeeExpireTime.setText(DateUtils.longToStringM(lateFeeDetails.getExpireTime()));
                        binding.tvLateFeeDeadline.setText(DateUtils.longToStringM(lateFeeDetails.getDeadline()));

                        // The end time is the record's creation time for details states 1 to 3,
                        // and the current time for any other state.
                        if (details.getState() == 1 || details.getState() == 2
                                || details.getState() == 3) {
                            binding.tvLateFeeEndTime.setText(DateUtils.longToStringM(details.getCreateTime()));
                        } else {
                            binding.tvLateFeeEndTime.setText(DateUtils.longToStringM(System.currentTimeMillis()));
                        }
                        binding.lateFeeDaysLayout.setVisibility(View.VISIBLE);
                        // Overdue days followed by the localized day suffix.
                        binding.tvLateFeeDays.setText(lateFeeDetails.getDaysOverdue() + getResources().getString(R.string.day));
                        binding.tvLateFeeAmount.setText(moneySymbol + NumberUtils.getDoubleTwo(lateFeeDetails.getLateFee()));

                        binding.tvRow3Title.setText(getResources().getString(R.string.device_revert_title_text7));
                        binding.tvRow4Title.setText(getResources().getString(R.string.device_revert_title_text9));
                        binding.tvLateFeeRealTitle.setText(getResources().getString(R.string.device_revert_title_text9));

                        binding.tvLateFeeRealContent.setText(moneySymbol + NumberUtils.getDoubleTwo(lateFeeDetails.getLateFeeReal()));

                        binding.tvRow3Content.setText(moneySymbol + NumberUtils.getDoubleTwo(totalFee));
                        binding.tvRow4Content.setText(moneySymbol + NumberUtils.getDoubleTwo(realTotalFee));
                        // Row 5 shows the deposit left after the real charges. For example, a
                        // deposit of 200 and a realTotalFee of 25 give 175.
                        binding.tvRow5Content.setText(moneySymbol + NumberUtils.getDoubleTwo(deposit - realTotalFee));

                        binding.tvRow6Title.setText(getResources().getString(R.string.device_revert_title_text15));
                        binding.tvRow7Title.setText(getResources().getString(R.string.device_revert_title_text16));

                        binding.tvRow6Content.setText(DateUtils.longToStringM(details.getCreateTime()));
                        // The approval time appears only when there is an approve detail and
                        // neither the damage flag nor the late-fee flag is set. Otherwise only the
                        // content view is hidden, not the whole row.
                        if (!EmptyUtil.isEmpty(details.getRecordInfo().getApproveDetail())
                                && !details.getRecordInfo().isHasDamage() && !details.getRecordInfo().isHasLateFee()) {
                            binding.tvRow7Content.setText(DateUtils.longToStringM(details.getRecordInfo().getApproveDetail().getCreateTime()));
                        } else {
                            binding.tvRow7Content.setVisibility(View.GONE);
                        }

                        //判断滞纳金有没有申诉
                        if (!TextUtils.isEmpty(details.getRecordInfo().getLateFeeDetail().getLateFeeAppealReason())) {
                            // When an appeal reason exists, the real-fee row is retitled and shows
                            // the appeal time instead of the real late fee, and the appeal reason
                            // row is shown.
                            binding.tvLateFeeRealTitle.setText(getResources().getString(R.string.device_revert_title_text13));
                            binding.tvLateFeeRealContent.setText(DateUtils.longToStringM(details.getRecordInfo().getLateFeeDetail().getLateFeeAppealTime()));

                            binding.lateFeeRealLayout.setVisibility(View.VISIBLE);
                            binding.lateFeeAppealLayout.setVisibility(View.VISIBLE);

                            binding.tvLateFeeAppealTitle.setText(getResources().getString(R.string.device_revert_title_text14));
                            binding.tvLateFeeAppealContent.setText(details.getRecordInfo().getLateFeeDetail().getLateFeeAppealReason());
                            binding.lateFeeAppealExtraLayout.setVisibility(View.GONE);
                        }
                    }

                    // The damage section needs both the flag and the detail. It adds the listed
                    // damage fee to totalFee, not the real fee.
                    if (details.getRecordInfo().isHasDamage() && !EmptyUtil.isEmpty(details.getRecordInfo().getDamageDetail())) {
                        binding.damageLayout.setVisibility(View.VISIBLE);
                        binding.damageInfoLayout.setVisibility(View.VISIBLE);
                        totalFee += details.getRecordInfo().getDamageDetail().getDamageFee();

                        if (details.getRecordInfo().isHasDamageAppeal()) {//已申诉
                            binding.tvDamageFeeTitle.setText(getResources().getString(R.string.device_revert_title_text21));
                            binding.tvDamageFee.setText(moneySymbol + NumberUtils.getDoubleTwo(details.getRecordInfo().getDamageDetail().getDamageFee()));

                            binding.tvDamageRealTitle.setText(getResources().getString(R.string.device_revert_title_text20));
                            binding.tvDamageFeeReal.setText(moneySymbol + NumberUtils.getDoubleTwo(details.getRecordInfo().getDamageDetail().getDamageFeeReal()));
                            // The real damage fee row is shown only for details states 1 and 6.
                            binding.damageRealLayout.setVisibility(details.getState() == 1
                                    || details.getState() == 6 ? View.VISIBLE : View.GONE);

                            //申诉部分
                            binding.damageHintLayout.setVisibility(details.getRecordInfo().getDamageDetail().getDamageAppealTime() > 0 ?
                                    View.GONE : View.VISIBLE);
                            // An appeal time above zero shows the time row and hides the hint. At
                            // zero the hint is shown and the time row is hidden.
                            binding.damageAppealTimeLayout.setVisibility(details.getRecordInfo().getDamageDetail().getDamageAppealTime() > 0 ?
                                    View.VISIBLE : View.GONE);
                            binding.tvDamageAppealTimeTitle.setText(getResources().getString(R.string.device_revert_title_text13));
                            binding.tvDamageAppealTime.setText(DateUtils.longToStringM(details.getRecordInfo().getDamageDetail().getDamageAppealTime()));

                            binding.damageAppealReasonLayout.setVisibility(View.VISIBLE);
                            binding.tvDamageAppealReasonTitle.setText(getResources().getString(R.string.device_revert_title_text14));
                            binding.tvDamageAppealReason.setText(indentText + details.getRecordInfo().getDamageDetail().getDamageAppealReason());
                        } else {//没有申诉
                            binding.tvDamageFee.setText(moneySymbol + NumberUtils.getDoubleTwo(details.getRecordInfo().getDamageDetail().getDamageFee()));
                        }
                    }

                    //损坏配件信息
                    binding.llDamageParts.removeAllViews();
                    // Parts are listed only when the damage detail and a non-empty part list are
                    // both present. The damage flag is not checked here.
                    if (!EmptyUtil.isEmpty(details.getRecordInfo().getDamageDetail())
                            && !EmptyUtil.isEmpty(details.getRecordInfo().getDamageDetail().getDevicePartInfos())
                            && details.getRecordInfo().getDamageDetail().getDevicePartInfos().size() > 0) {
                        // Rows are appended to llDamageParts, which was emptied just above.
                        for (DevicePartInfo partInfo : details.getRecordInfo().getDamageDetail().getDevicePartInfos()) {
                            addDamagePartView(binding.llDamageParts, partInfo);
                        }
                    }

                    // Fee total row. It shows totalFee capped at the deposit: fees of 120 with a
                    // deposit of 100 show 100, while fees of 40 show 40. feeExtraLayout is shown
                    // for every state except 1.
                    if (totalFee > 0.0) {
                        binding.row4Layout.setVisibility(View.VISIBLE);
                        binding.row3Layout.setVisibility(View.VISIBLE);
                        binding.tvRow3Title.setText(getResources().getString(R.string.device_revert_title_text18));
                        binding.tvRow3Content.setText(moneySymbol + NumberUtils.getDoubleTwo(totalFee > details.getRecordInfo().getDeviceDeposit() ?
                                details.getRecordInfo().getDeviceDeposit() : totalFee));
                        binding.tvRow4Title.setText(getResources().getString(R.string.device_revert_title_text15));
                        binding.tvRow4Content.setText(DateUtils.longToStringM(details.getCreateTime()));

                        if (details.getState() == 1) {
                            binding.feeExtraLayout.setVisibility(View.GONE);
                        } else {
                            binding.feeExtraLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    // For details state 1 with charges, the audit layout and rows 5 to 7 take
                    // over. The last three lines of this block hide infoLayout, row 3 and row 4
                    // again, overriding the visibility set earlier in this block and by the total
                    // block above.
                    if (details.getState() == 1 && totalFee > 0.0) {
                        binding.infoLayout.setVisibility(View.VISIBLE);
                        binding.auditExtraLayout.setVisibility(View.VISIBLE);
                        binding.row6Layout.setVisibility(View.VISIBLE);
                        binding.tvRow4Title.setText(getResources().getString(R.string.device_revert_title_text9));
                        binding.tvRow4Content.setText(moneySymbol + NumberUtils.getDoubleTwo(realTotalFee));

                        // Row 5 shows the amount actually refunded, but only when a refund detail
                        // is present.
                        if (!EmptyUtil.isEmpty(details.getRecordInfo().getRefundDetail())) {
                            binding.row5Layout.setVisibility(View.VISIBLE);
                            binding.tvRow5Title.setText(getResources().getString(R.string.device_revert_title_text19));
                            binding.tvRow5Content.setText(moneySymbol + NumberUtils.getDoubleTwo(details.getRecordInfo().
                                    getRefundDetail().getRefundRealAmount()));
                        }
                        binding.row6Layout.setVisibility(View.VISIBLE);
                        binding.tvRow6Title.setText(getResources().getString(R.string.device_revert_title_text15));
                        binding.tvRow6Content.setText(DateUtils.longToStringM(details.getCreateTime()));

                        if (!EmptyUtil.isEmpty(details.getRecordInfo().getApproveDetail())
                                && !details.getRecordInfo().isHasDamage() && !details.getRecordInfo().isHasLateFee()) {
                            binding.tvRow7Title.setText(getResources().getString(R.string.device_revert_title_text16));
                            binding.tvRow7Content.setText(DateUtils.longToStringM(details.getRecordInfo().getApproveDetail().getCreateTime()));
                            binding.row7Layout.setVisibility(TextUtils.isEmpty(details.getRecordInfo().getApproveDetail().getReason()) ?
                                    View.GONE : View.VISIBLE);
                        } else {
                            binding.tvRow7Content.setVisibility(View.GONE);
                        }

                        binding.infoLayout.setVisibility(View.GONE);
                        binding.row3Layout.setVisibility(View.GONE);
                        binding.row4Layout.setVisibility(View.GONE);
                    }

                    // State 2 shows feeExtraLayout. With an approve detail and neither flag set,
                    // row 5 shows the approval time, while row 6 is filled with the reason but
                    // kept hidden.
                    if (details.getState() == 2) {
                        binding.feeExtraLayout.setVisibility(View.VISIBLE);

                        if (!EmptyUtil.isEmpty(details.getRecordInfo().getApproveDetail())
                                && !details.getRecordInfo().isHasDamage() && !details.getRecordInfo().isHasLateFee()) {
                            binding.row5Layout.setVisibility(View.VISIBLE);
                            binding.tvRow5Title.setText(getResources().getString(R.string.device_revert_title_text16));
                            binding.tvRow5Content.setText(DateUtils.longToStringM(details.getRecordInfo().getApproveDetail().getCreateTime()));
                            binding.row6Layout.setVisibility(View.GONE);
                            binding.tvRow6Title.setText(getResources().getString(R.string.device_revert_title_text22));
                            binding.tvRow6Content.setText(indentText + details.getRecordInfo().getApproveDetail().getReason());
                        } else {
                            binding.row5Layout.setVisibility(View.GONE);
                            binding.row6Layout.setVisibility(View.GONE);
                        }
                    }

                    // The code section appears only for a non-empty code. Here tvCodeInfo gets the
                    // state label from getStateText, which also shows the action bar for record
                    // state 2, and tvCodeText gets the code itself.
                    if (!TextUtils.isEmpty(details.getRecordInfo().getCode())) {
                        binding.tvCodeTitle.setText(getResources().getString(R.string.device_your_device_return_code_text));
                        binding.codeLayout.setVisibility(View.VISIBLE);
                        binding.tvCodeText.setVisibility(View.VISIBLE);

                        binding.tvCodeInfo.setText(getStateText(details.getRecordInfo().getState()));
                        binding.tvCodeText.setText(details.getRecordInfo().getCode());
                    }
                    break;
                case 4:
                    //两种流转 押金为0 和押金不为0
                    if (details.getRecordInfo().getDeviceDeposit() == 0) {//0元押金
                        // Both deposit paths start with the submit label on tvRefresh and the
                        // close button visible. The state checks further down replace the label or
                        // hide the bar.
                        binding.tvRefresh.setText(getResources().getString(R.string.device_round_type6));

                        binding.tvClose.setVisibility(View.VISIBLE);

                        // When either flag is set, the totals come from the fee details. Otherwise
                        // a refund detail supplies them: totalFee is the refund amount and
                        // realTotalFee is the part not refunded, so a refund of 100 with 70
                        // actually refunded gives 100 and 30.
                        if (details.getRecordInfo().isHasDamage() || details.getRecordInfo().isHasLateFee()) {
                            totalFee = sumDetailFees(false);
                            realTotalFee = sumDetailFees(true);
                        } else if (!EmptyUtil.isEmpty(details.getRecordInfo().getRefundDetail())) {
                            totalFee = details.getRecordInfo().getRefundDetail().getRefundAmount();
                            realTotalFee = details.getRecordInfo().getRefundDetail().getRefundAmount() -
                                    details.getRecordInfo().getRefundDetail().getRefundRealAmount();
                        }

                        binding.tvRow1Title.setText(getResources().getString(R.string.device_details_code_text));
                        binding.tvRow2Title.setText(getResources().getString(R.string.device_details_deposit_text));
                        // With a zero deposit the deposit row is hidden, leaving only the serial
                        // and the creation time among the base rows.
                        binding.row2Layout.setVisibility(View.GONE);
                        binding.tvRow1Content.setText(details.getRecordInfo().getDeviceSn());
                        binding.tvRow3Title.setText(getResources().getString(R.string.device_round_title_text3));
                        binding.tvRow3Content.setText(DateUtils.longToStringM(details.getCreateTime()));
                        //隐藏
                        binding.row4Layout.setVisibility(View.GONE);
                        binding.row5Layout.setVisibility(View.GONE);
                        binding.row6Layout.setVisibility(View.GONE);
                        binding.row7Layout.setVisibility(View.GONE);

                        // The state 3 approval time appears only when there is neither a damage
                        // charge nor a late-fee charge.
                        if (!EmptyUtil.isEmpty(details.getRecordInfo().getApproveDetail()) && details.getState() == 3) {
                            binding.row5Layout.setVisibility(details.getRecordInfo().isHasDamage() || details.getRecordInfo().isHasLateFee() ?
                                    View.GONE : View.VISIBLE);
                            binding.tvRow5Title.setText(getResources().getString(R.string.device_revert_title_text32));
                            binding.tvRow5Content.setText(DateUtils.longToStringM(details.getRecordInfo().getApproveDetail().getCreateTime()));
                        }

                        // States 1 and 2 show the creation time in row 3 only for submitter type
                        // 0. The approval row and the refusal reason then follow from the approve
                        // detail.
                        if (details.getState() == 1 || details.getState() == 2) {
                            binding.row3Layout.setVisibility(View.VISIBLE);
                            binding.tvRow3Title.setText(getResources().getString(R.string.device_revert_title_text15));
                            binding.tvRow3Content.setText(DateUtils.longToStringM(details.getCreateTime()));
                            if (details.getSubmitterType() != 0) {
                                binding.row3Layout.setVisibility(View.GONE);
                            }

                            if (details.getRecordInfo().getApproveDetail() != null) {
                                binding.tvRow7Title.setText(getResources().getString(R.string.device_revert_title_text16));
                                if (details.getRecordInfo().getApproveDetail() != null) {
                                    binding.tvRow7Content.setText(DateUtils.longToStringM(details.getRecordInfo().getApproveDetail().getCreateTime()));
                                    binding.row7Layout.setVisibility(details.getRecordInfo().getApproveDetail().getCreateTime() > 0 ? View.VISIBLE : View.GONE);
                                }

                                // In state 2, any appeal hides both the approval row and the
                                // refusal reason. Without an appeal, the reason is shown when the
                                // approval has a non-zero time.
                                if (details.getState() == 2 &&
                                        !EmptyUtil.isEmpty(details.getRecordInfo().getApproveDetail())) {
                                    if (details.getRecordInfo().isHasDamageAppeal() || details.getRecordInfo().isHasLateFeeAppeal()) {
                                        binding.row7Layout.setVisibility(View.GONE);
                                        binding.refuseReasonLayout.setVisibility(View.GONE);
                                    } else {
                                        binding.tvRefuseReasonTitle.setText(getResources().getString(R.string.device_revert_title_text17));
                                        binding.tvRefuseReason.setText(getResources().getString(R.string.placeholder_text) +
                                                details.getRecordInfo().getApproveDetail().getReason());
                                        // The refusal reason appears only when the approval has a
                                        // recorded time.
                                        binding.refuseReasonLayout.setVisibility(details.getRecordInfo().getApproveDetail().getCreateTime() == 0 ?
                                                View.GONE : View.VISIBLE);
                                    }
                                } else if (details.getState() == 1
                                        && details.getRecordInfo().getApproveDetail().getCreateTime() > 0) {
                                    binding.row7Layout.setVisibility(View.VISIBLE);
                                } else {
                                    binding.row7Layout.setVisibility(View.GONE);
                                    binding.refuseReasonLayout.setVisibility(View.GONE);
                                }
                            }
                        }

                        // Final choice of buttons: states 4 and 0 offer only cancel, state 5 keeps
                        // the submit label and the close button, and every other state hides the
                        // bar. These labels decide what onClick does.
                        if (details.getState() == 4 || details.getState() == 0) {
                            binding.tvClose.setVisibility(View.GONE);
                            binding.actionLayout.setVisibility(View.VISIBLE);
                            binding.tvRefresh.setText(getResources().getString(R.string.order_my_order_details_refund_apply_cancel_text));
                        } else if (details.getState() == 5) {

                            binding.tvClose.setVisibility(View.VISIBLE);
                            binding.tvRefresh.setText(getResources().getString(R.string.device_round_type6));
                        } else {
                            binding.actionLayout.setVisibility(View.GONE);
                        }

                        // Approve strategy 1 or 2 in state 4 replaces the round-type label that
                        // refreshDetails set.
                        if ((details.getRecordInfo().getApproveStrategy() == 1
                                || details.getRecordInfo().getApproveStrategy() == 2)
                                && details.getState() == 4) {
                            binding.tvRoundType.setText(getResources().getString(R.string.device_round_type0));
                        }
                    } else {
                        // Non-zero deposit path. It sets up the buttons and totals the same way as
                        // the zero-deposit path, but keeps the deposit row and adds the full
                        // late-fee and damage sections.
                        binding.tvRefresh.setText(getResources().getString(R.string.device_round_type6));

                        binding.tvClose.setVisibility(View.VISIBLE);

                        if (details.getRecordInfo().isHasDamage() || details.getRecordInfo().isHasLateFee()) {
                            totalFee = sumDetailFees(false);
                            realTotalFee = sumDetailFees(true);
                        } else if (!EmptyUtil.isEmpty(details.getRecordInfo().getRefundDetail())) {
                            totalFee = details.getRecordInfo().getRefundDetail().getRefundAmount();
                            realTotalFee = details.getRecordInfo().getRefundDetail().getRefundAmount() -
                                    details.getRecordInfo().getRefundDetail().getRefundRealAmount();
                        }

                        binding.tvRow1Title.setText(getResources().getString(R.string.device_details_code_text));
                        binding.tvRow2Title.setText(getResources().getString(R.string.device_details_deposit_text));
                        binding.infoLayout.setVisibility(View.VISIBLE);
                        binding.tvRow1Content.setText(details.getRecordInfo().getDeviceSn());
                        binding.tvRow2Content.setText(moneySymbol + NumberUtils.getDoubleTwo(details.getRecordInfo().getDeviceDeposit()));
                        binding.infoLayout.setVisibility(View.VISIBLE);
                        binding.tvRow3Title.setText(getResources().getString(R.string.device_round_title_text3));
                        binding.tvRow3Content.setText(DateUtils.longToStringM(details.getCreateTime()));
                        //隐藏
                        binding.row4Layout.setVisibility(View.GONE);
                        binding.row5Layout.setVisibility(View.GONE);
                        binding.row6Layout.setVisibility(View.GONE);
                        binding.row7Layout.setVisibility(View.GONE);

                        if (!EmptyUtil.isEmpty(details.getRecordInfo().getApproveDetail()) && details.getState() == 3) {
                            binding.row5Layout.setVisibility(details.getRecordInfo().isHasDamage() || details.getRecordInfo().isHasLateFee() ?
                                    View.GONE : View.VISIBLE);
                            binding.tvRow5Title.setText(getResources().getString(R.string.device_revert_title_text32));
                            binding.tvRow5Content.setText(DateUtils.longToStringM(details.getRecordInfo().getApproveDetail().getCreateTime()));
                        }

                        // Late-fee section, shown only for a fee above zero. totalFee is not added
                        // to here; both totals were already set at the top of this path.
                        if (!EmptyUtil.isEmpty(details.getRecordInfo().getLateFeeDetail())
                                && details.getRecordInfo().getLateFeeDetail().getLateFee() > 0.0) {

                            LateFeeDetailBean lateFeeDetails = details.getRecordInfo().getLateFeeDetail();

                            // State 5 makes the action bar visible, which holds the submit and
                            // close buttons.
                            if (details.getState() == 5) {
                                binding.actionLayout.setVisibility(View.VISIBLE);
                            }

                            binding.lateFeeLayout.setVisibility(View.VISIBLE);
                            binding.tvLateFeeTitle1.setText(getResources().getString(R.string.device_revert_title_text3));
                            binding.tvLateFeeTitle2.setText(getResources().getString(R.string.device_revert_title_text4));
                            binding.tvLateFeeTitle3.setText(getResources().getString(R.string.device_revert_title_text5));
                            binding.tvLateFeeTitle4.setText(getResources().getString(R.string.device_revert_title_text6));
                            binding.tvLateFeeTitle5.setText(getResources().getString(R.string.device_revert_title_text7));
                            binding.tvLateFeeExpireTime.setText(DateUtils.longToStringM(lateFeeDetails.getExpireTime()));
                            binding.tvLateFeeDeadline.setText(DateUtils.longToStringM(lateFeeDetails.getDeadline()));

                            if (details.getState() == 1 || details.getState() == 2
                                    || details.getState() == 3) {
                                // As in type 5, the end time is the creation time for states 1 to
                                // 3 and the current time otherwise.
                                binding.tvLateFeeEndTime.setText(DateUtils.longToStringM(details.getCreateTime()));
                            } else {
                                binding.tvLateFeeEndTime.setText(DateUtils.longToStringM(System.currentTimeMillis()));
                            }
                            binding.lateFeeDaysLayout.setVisibility(View.VISIBLE);
                            binding.tvLateFeeDays.setText(lateFeeDetails.getDaysOverdue() + getResources().getString(R.string.day));
                            binding.tvLateFeeAmount.setText(moneySymbol + NumberUtils.getDoubleTwo(lateFeeDetails.getLateFee()));

                            binding.tvRow3Title.setText(getResources().getString(R.string.device_revert_title_text7));
                            binding.tvRow4Title.setText(getResources().getString(R.string.device_revert_title_text9));
                            binding.tvLateFeeRealTitle.setText(getResources().getString(R.string.device_revert_title_text9));

                            binding.tvLateFeeRealContent.setText(moneySymbol + NumberUtils.getDoubleTwo(lateFeeDetails.getLateFeeReal()));

                            binding.tvRow3Content.setText(moneySymbol + NumberUtils.getDoubleTwo(totalFee));
                            binding.tvRow4Content.setText(moneySymbol + NumberUtils.getDoubleTwo(realTotalFee));
                            binding.tvRow5Content.setText(moneySymbol + NumberUtils.getDoubleTwo(deposit - realTotalFee));

                            binding.tvRow6Title.setText(getResources().getString(R.string.device_revert_title_text15));
                            binding.tvRow7Title.setText(getResources().getString(R.string.device_revert_title_text16));

                            binding.tvRow6Content.setText(DateUtils.longToStringM(details.getCreateTime()));
                            if (details.getRecordInfo().getApproveDetail() != null) {
                                binding.tvRow7Content.setText(DateUtils.longToStringM(details.getRecordInfo().getApproveDetail().getCreateTime()));
                                // The approval row is hidden when the reason is empty, or when
                                // both damage and a late fee apply.
                                binding.row7Layout.setVisibility(TextUtils.isEmpty(details.getRecordInfo().getApproveDetail().getReason())
                                || (details.getRecordInfo().isHasDamage() && details.getRecordInfo().isHasLateFee())  ? View.GONE : View.VISIBLE);
                            }

                            //判断滞纳金有没有申诉
                            if (!TextUtils.isEmpty(details.getRecordInfo().getLateFeeDetail().getLateFeeAppealReason())) {
                                // An appeal reason turns on the appeal layouts and hides the
                                // late-fee hint.
                                binding.lateFeeAppealExtraLayout.setVisibility(View.VISIBLE);
                                binding.tvLateFeeAppealTitle.setText(getResources().getString(R.string.device_revert_title_text13));
                                binding.tvLateFeeAppealContent.setText(DateUtils.longToStringM(details.getRecordInfo().getLateFeeDetail().getLateFeeAppealTime()));

                                binding.lateFeeAppealLayout.setVisibility(View.VISIBLE);
                                binding.lateFeeReasonLayout.setVisibility(View.VISIBLE);

                                binding.tvLateFeeReasonTitle.setText(getResources().getString(R.string.device_revert_title_text14));
                                binding.tvLateFeeReasonContent.setText(details.getRecordInfo().getLateFeeDetail().getLateFeeAppealReason());
                                binding.lateFeeHintLayout.setVisibility(View.GONE);
                            }
                        }

                        // This damage section is keyed on the flag alone. State 5 also shows the
                        // edit layout and the action bar.
                        if (details.getRecordInfo().isHasDamage()) {
                            if (details.getState() == 5) {
                                binding.actionLayout.setVisibility(View.VISIBLE);
                                binding.damageEditLayout.setVisibility(View.VISIBLE);
                            } else {
                                binding.damageEditLayout.setVisibility(View.GONE);
                            }
                            binding.damageLayout.setVisibility(View.VISIBLE);
                            binding.damageInfoLayout.setVisibility(View.VISIBLE);

                            if (details.getRecordInfo().isHasDamageAppeal()) {//已申诉
                                binding.tvDamageFeeTitle.setText(getResources().getString(R.string.device_revert_title_text21));
                                binding.tvDamageFee.setText(moneySymbol + NumberUtils.getDoubleTwo(details.getRecordInfo().getDamageDetail().getDamageFee()));
                                binding.tvDamageRealTitle.setText(getResources().getString(R.string.device_revert_title_text20));
                                binding.tvDamageFeeReal.setText(moneySymbol + NumberUtils.getDoubleTwo(details.getRecordInfo().getDamageDetail().getDamageFeeReal()));
                                binding.damageRealLayout.setVisibility(details.getState() == 1
                                        || details.getState() == 6 ? View.VISIBLE : View.GONE);

                                //申诉部分
                                binding.damageHintLayout.setVisibility(details.getRecordInfo().getDamageDetail().getDamageAppealTime() > 0 ?
                                        View.GONE : View.VISIBLE);
                                binding.damageAppealTimeLayout.setVisibility(details.getRecordInfo().getDamageDetail().getDamageAppealTime() > 0 ?
                                        View.VISIBLE : View.GONE);
                                binding.tvDamageAppealTimeTitle.setText(getResources().getString(R.string.device_revert_title_text13));
                                binding.tvDamageAppealTime.setText(DateUtils.longToStringM(details.getRecordInfo().getDamageDetail().getDamageAppealTime()));

                                binding.damageAppealReasonLayout.setVisibility(View.VISIBLE);
                                binding.tvDamageAppealReasonTitle.setText(getResources().getString(R.string.device_revert_title_text14));
                                binding.tvDamageAppealReason.setText(indentText + details.getRecordInfo().getDamageDetail().getDamageAppealReason());

                                // For a non-zero submitter type with no recorded appeal time, the
                                // record's creation time is shown as the appeal time, but only if
                                // it is above zero.
                                if (details.getSubmitterType() != 0 && details.getRecordInfo().getDamageDetail().getDamageAppealTime() == 0) {
                                    binding.tvDamageAppealTimeTitle.setText(getResources().getString(R.string.device_revert_title_text13));
                                    binding.tvDamageAppealTime.setText(DateUtils.longToStringM(details.getCreateTime()));

                                    binding.damageAppealTimeLayout.setVisibility(details.getCreateTime() > 0 ? View.VISIBLE : View.GONE);
                                }
                            } else {//没有申诉
                                binding.tvDamageFee.setText(moneySymbol + NumberUtils.getDoubleTwo(details.getRecordInfo().getDamageDetail().getDamageFee()));

                                // Without an appeal, the real damage fee is filled in and shown
                                // only for states 1 and 6.
                                if (details.getState() == 1 || details.getState() == 6) {
                                    binding.tvDamageRealTitle.setText(getResources().getString(R.string.device_revert_title_text20));
                                    binding.tvDamageFeeReal.setText(moneySymbol + NumberUtils.getDoubleTwo(details.getRecordInfo().getDamageDetail().getDamageFeeReal()));
                                    binding.damageRealLayout.setVisibility(details.getState() == 1
                                            || details.getState() == 6 ? View.VISIBLE : View.GONE);
                                }
                            }
                        }
                        //损坏配件信息
                        binding.llDamageParts.removeAllViews();
                        // Part rows are rebuilt from scratch on each bind after removeAllViews,
                        // the same way as in the type 5 branch.
                        if (!EmptyUtil.isEmpty(details.getRecordInfo().getDamageDetail())
                                && details.getRecordInfo().getDamageDetail().getDevicePartInfos() != null
                                && details.getRecordInfo().getDamageDetail().getDevicePartInfos().size() > 0) {
                            for (DevicePartInfo partInfo : details.getRecordInfo().getDamageDetail().getDevicePartInfos()) {
                                addDamagePartView(binding.llDamageParts, partInfo);
                            }
                        }

                        // The reason is null when there is no damage detail, which hides both
                        // reason views. The text is only replaced when a reason exists, so it is
                        // the visibility, not the text, that marks an empty reason.
                        String additionalReason = EmptyUtil.isEmpty(details.getRecordInfo().getDamageDetail()) ? null
                                : details.getRecordInfo().getDamageDetail().getAdditionalChargesReason();
                        if (!TextUtils.isEmpty(additionalReason)) {
                            binding.tvAdditionalReason.setText(getResources().getString(R.string.placeholder_long2_text) +
                                    additionalReason);
                        }
                        binding.additionalReasonLayout.setVisibility(TextUtils.isEmpty(
                                additionalReason) ? View.GONE : View.VISIBLE);
                        binding.additionalReasonRow.setVisibility(TextUtils.isEmpty(
                                additionalReason) ? View.GONE : View.VISIBLE);

                        // Same capped total as type 5: row 3 shows the smaller of totalFee and the
                        // deposit, and feeExtraLayout is hidden only in state 1.
                        if (totalFee > 0.0) {
                            binding.row4Layout.setVisibility(View.VISIBLE);

                            binding.tvRow3Title.setText(getResources().getString(R.string.device_revert_title_text18));
                            binding.tvRow3Content.setText(moneySymbol + NumberUtils.getDoubleTwo(totalFee > details.getRecordInfo().getDeviceDeposit() ?
                                    details.getRecordInfo().getDeviceDeposit() : totalFee));
                            binding.tvRow4Title.setText(getResources().getString(R.string.device_revert_title_text15));
                            binding.tvRow4Content.setText(DateUtils.longToStringM(details.getCreateTime()));

                            if (details.getState() == 1) {
                                binding.feeExtraLayout.setVisibility(View.GONE);
                            } else {
                                binding.feeExtraLayout.setVisibility(View.VISIBLE);
                            }
                        }

                        // States 1 and 2 show the audit rows, and row 3 is recomputed with
                        // sumDetailFees(false), which ignores any refund-based total. Because &&
                        // binds tighter than ||, infoLayout and row 3 are hidden when both totals
                        // are zero or the approve strategy is non-zero. For example, totals of 40
                        // and 25 with strategy 0 stay visible, and strategy 1 hides them.
                        // feeExtraLayout is shown exactly when row 3 is hidden.
                        if (details.getState() == 1 || details.getState() == 2) {
                            binding.auditExtraLayout.setVisibility(View.VISIBLE);
                            binding.row6Layout.setVisibility(View.VISIBLE);

                            binding.tvRow3Title.setText(getResources().getString(R.string.device_revert_title_text18));
                            binding.tvRow3Content.setText(moneySymbol + NumberUtils.getDoubleTwo(sumDetailFees(false)));

                            binding.infoLayout.setVisibility(totalFee == 0.0
                                    && realTotalFee == 0.0
                                    || details.getRecordInfo().getApproveStrategy() != 0 ? View.GONE : View.VISIBLE);
                            binding.row3Layout.setVisibility(totalFee == 0.0
                                    && realTotalFee == 0.0
                                    || details.getRecordInfo().getApproveStrategy() != 0 ? View.GONE : View.VISIBLE);
                            binding.feeExtraLayout.setVisibility(binding.row3Layout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);

                            binding.tvRow4Title.setText(getResources().getString(R.string.device_revert_title_text9));
                            binding.tvRow4Content.setText(moneySymbol + NumberUtils.getDoubleTwo(realTotalFee));
                            // Row 4, the real total, is hidden only when both totals are zero.
                            binding.row4Layout.setVisibility(totalFee == 0.0
                                    && realTotalFee == 0.0 ? View.GONE : View.VISIBLE);

                            if (!EmptyUtil.isEmpty(details.getRecordInfo().getRefundDetail())) {
                                binding.row5Layout.setVisibility(View.VISIBLE);
                                binding.tvRow5Title.setText(getResources().getString(R.string.device_revert_title_text19));
                                binding.tvRow5Content.setText(moneySymbol + NumberUtils.getDoubleTwo(details.getRecordInfo().
                                        getRefundDetail().getRefundRealAmount()));
                            }

                            binding.row6Layout.setVisibility(View.VISIBLE);
                            binding.tvRow6Title.setText(getResources().getString(R.string.device_revert_title_text15));
                            binding.tvRow6Content.setText(DateUtils.longToStringM(details.getCreateTime()));

                            // The creation time row 6 is kept only for submitter type 0.
                            if (details.getSubmitterType() != 0) {
                                binding.row6Layout.setVisibility(View.GONE);
                            }

                            if (details.getRecordInfo().getApproveDetail() != null) {
                                binding.tvRow7Title.setText(getResources().getString(R.string.device_revert_title_text16));
                                if (details.getRecordInfo().getApproveDetail() != null) {
                                    binding.tvRow7Content.setText(DateUtils.longToStringM(details.getRecordInfo().getApproveDetail().getCreateTime()));
                                    binding.row7Layout.setVisibility(details.getRecordInfo().getApproveDetail().getCreateTime() > 0 ? View.VISIBLE : View.GONE);
                                }

                                if (details.getState() == 2 &&
                                        !EmptyUtil.isEmpty(details.getRecordInfo().getApproveDetail())) {
                                    if (details.getRecordInfo().isHasDamageAppeal() || details.getRecordInfo().isHasLateFeeAppeal()) {
                                        binding.row7Layout.setVisibility(View.GONE);
                                        binding.refuseReasonLayout.setVisibility(View.GONE);
                                    } else {
                                        binding.tvRefuseReasonTitle.setText(getResources().getString(R.string.device_revert_title_text17));
                                        binding.tvRefuseReason.setText(getResources().getString(R.string.placeholder_text) +
                                                details.getRecordInfo().getApproveDetail().getReason());
                                        binding.refuseReasonLayout.setVisibility(details.getRecordInfo().getApproveDetail().getCreateTime() == 0 ?
                                                View.GONE : View.VISIBLE);
                                    }
                                } else if (details.getState() == 1
                                        && details.getRecordInfo().getApproveDetail().getCreateTime() > 0) {
                                    binding.row7Layout.setVisibility(View.VISIBLE);
                                } else {
                                    binding.row7Layout.setVisibility(View.GONE);
                                    binding.refuseReasonLayout.setVisibility(View.GONE);
                                }
                            }

                            // A real late fee above zero adds its row under the late-fee section.
                            if (details.getRecordInfo().getLateFeeDetail().getLateFeeReal() > 0.0) {
                                binding.tvLateFeeRealTitle.setText(getResources().getString(R.string.device_revert_title_text20));
                                binding.lateFeeRealLayout.setVisibility(View.VISIBLE);
                                binding.tvLateFeeRealContent.setText(moneySymbol + NumberUtils.getDoubleTwo(details.getRecordInfo().getLateFeeDetail().getLateFeeReal()));
                            }
                        }

                        // Same final choice of buttons as in the zero-deposit path.
                        if (details.getState() == 4 || details.getState() == 0) {
                            binding.tvClose.setVisibility(View.GONE);
                            binding.actionLayout.setVisibility(View.VISIBLE);
                            binding.tvRefresh.setText(getResources().getString(R.string.order_my_order_details_refund_apply_cancel_text));
                        } else if (details.getState() == 5) {

                            binding.tvClose.setVisibility(View.VISIBLE);
                            binding.tvRefresh.setText(getResources().getString(R.string.device_round_type6));
                        } else {
                            binding.actionLayout.setVisibility(View.GONE);
                        }

                        if ((details.getRecordInfo().getApproveStrategy() == 1
                                || details.getRecordInfo().getApproveStrategy() == 2)
                                && details.getState() == 4) {
                            binding.tvRoundType.setText(getResources().getString(R.string.device_round_type0));
                        }
                    }
                    break;
                case 3:

                    // Type 3 uses the rows for the old device, the new device, the replacement
                    // reason, the creation time, the end time and the approval reason. Row 7 is
                    // always hidden.
                    binding.infoLayout.setVisibility(View.VISIBLE);
                    binding.row7Layout.setVisibility(View.GONE);
                    binding.tvRow1Title.setText(getResources().getString(R.string.device_details_used_device_text));
                    binding.tvRow2Title.setText(getResources().getString(R.string.device_details_new_device_text));
                    binding.tvRow3Title.setText(getResources().getString(R.string.device_reason_for_replacement));
                    binding.tvRow4Title.setText(getResources().getString(R.string.device_round_title_text3));
                    binding.tvRow5Title.setText(getResources().getString(R.string.device_details_end_time_text));
                    binding.tvRow6Title.setText(getResources().getString(R.string.device_details_reason_text));

                    // Row 3 and feeExtraLayout appear only when a reason exists, but the row
                    // content is set either way.
                    if (!TextUtils.isEmpty(details.getRecordInfo().getReason())) {
                        binding.infoLayout.setVisibility(View.VISIBLE);
                        binding.row3Layout.setVisibility(View.VISIBLE);
                        binding.feeExtraLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.row3Layout.setVisibility(View.GONE);
                    }
                    binding.tvRow1Content.setText(details.getRecordInfo().getCurrentDeviceSn());
                    binding.tvRow2Content.setText(details.getRecordInfo().getReplaceDeviceSn());
                    binding.tvRow3Content.setText(getResources().getString(R.string.placeholder_text) + details.getRecordInfo().getReason());
                    binding.tvRow4Content.setText(DateUtils.longToStringM(details.getCreateTime()));

                    // The approval rows need an approve detail, and row 6 also needs a non-empty
                    // approval reason.
                    if (!EmptyUtil.isEmpty(details.getRecordInfo().getApproveDetail())) {
                        binding.row5Layout.setVisibility(View.VISIBLE);
                        binding.row6Layout.setVisibility(View.VISIBLE);
                        binding.tvRow5Content.setText(DateUtils.longToStringM(details.getRecordInfo().getApproveDetail().getCreateTime()));

                        if (TextUtils.isEmpty(details.getRecordInfo().getApproveDetail().getReason())) {
                            binding.row6Layout.setVisibility(View.GONE);
                        } else {
                            binding.tvRow6Content.setText(indentText + details.getRecordInfo().getApproveDetail().getReason());
                        }
                    } else {
                        binding.row5Layout.setVisibility(View.GONE);
                        binding.row6Layout.setVisibility(View.GONE);
                    }

                    // State 0 shows the cancel action. State 1 hides the reason row even when a
                    // reason exists.
                    if (details.getState() == 0) {
                        binding.tvClose.setVisibility(View.GONE);
                        binding.actionLayout.setVisibility(View.VISIBLE);
                        binding.tvRefresh.setText(getResources().getString(R.string.order_my_order_details_refund_apply_cancel_text));
                    } else if (details.getState() == 1) {
                        binding.row6Layout.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    // Type 2 fills in contents only; the titles of rows 1 to 4 are not set in this
                    // branch. Row 5's title depends on whether the state is 1.
                    binding.tvRow1Content.setText(details.getRecordInfo().getHospitalName());
                    binding.tvRow2Content.setText(details.getRecordInfo().getDeviceSn());
                    binding.tvRow3Content.setText(moneySymbol + NumberUtils.getDoubleTwo(details.getRecordInfo().getDeviceDeposit()));
                    binding.tvRow5Content.setText(DateUtils.longToStringM(details.getCreateTime()));
                    binding.tvRow5Title.setText(context.getResources().getString(details.getState() == 1 ?
                            R.string.device_details_start_time_text : R.string.device_round_title_text3));
                    binding.row4Layout.setVisibility(View.GONE);
                    binding.feeExtraLayout.setVisibility(View.GONE);

                    // This first check fills or hides row 6. The block below repeats the check and
                    // also shows approveExtraLayout and the reason row, which stays hidden for an
                    // empty reason.
                    if (!EmptyUtil.isEmpty(details.getRecordInfo().getApproveDetail())) {
                        binding.tvRow6Content.setText(DateUtils.longToStringM(details.getRecordInfo().getApproveDetail().getCreateTime()));
                    } else {
                        binding.row6Layout.setVisibility(View.GONE);
                    }

                    if (!EmptyUtil.isEmpty(details.getRecordInfo().getApproveDetail())) {
                        binding.approveExtraLayout.setVisibility(View.VISIBLE);
                        binding.tvRow6Content.setText(DateUtils.longToStringM(details.getRecordInfo().getApproveDetail().getCreateTime()));
                        binding.row6Layout.setVisibility(View.VISIBLE);
                        binding.tvRow7Content.setText(indentText + details.getRecordInfo().getApproveDetail().getReason());
                        binding.row7Layout.setVisibility(TextUtils.isEmpty(details.getRecordInfo().getApproveDetail().getReason()) ?
                                View.GONE : View.VISIBLE);
                    }
                    binding.infoLayout.setVisibility(View.VISIBLE);
                    // A zero deposit hides the deposit row and the whole info layout, overriding
                    // the visibility set just above.
                    if (details.getRecordInfo().getDeviceDeposit() == 0) {
                        binding.row3Layout.setVisibility(View.GONE);
                        binding.infoLayout.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    // Type 1 shows the hospital and the creation time, and hides rows 3 to 7
                    // unless the approval below reopens them.
                    binding.tvRow1Title.setText(getResources().getString(R.string.device_details_hospital_text));
                    binding.tvRow2Title.setText(getResources().getString(R.string.device_round_title_text3));

                    binding.tvRow1Content.setText(details.getRecordInfo().getHospitalName());
                    binding.tvRow2Content.setText(DateUtils.longToStringM(details.getCreateTime()));
                    binding.row3Layout.setVisibility(View.GONE);
                    binding.row4Layout.setVisibility(View.GONE);
                    binding.row5Layout.setVisibility(View.GONE);
                    binding.row6Layout.setVisibility(View.GONE);
                    binding.row7Layout.setVisibility(View.GONE);

                    if ((details.getState() == 2 || details.getState() == 3)
                            && !EmptyUtil.isEmpty(details.getRecordInfo().getApproveDetail())) {
                        // Approve state -1 in details states 2 or 3 reopens rows 3 and 4 to show
                        // the end time and the reason.
                        if (details.getRecordInfo().getApproveDetail().getState() == -1) {
                            binding.infoLayout.setVisibility(View.VISIBLE);
                            binding.row3Layout.setVisibility(View.VISIBLE);
                            binding.row4Layout.setVisibility(View.VISIBLE);
                            binding.tvRow3Title.setText(getResources().getString(R.string.device_details_end_time_text));
                            binding.tvRow4Title.setText(getResources().getString(R.string.device_details_reason_text));
                            binding.tvRow3Content.setText(DateUtils.longToStringM(details.getRecordInfo().getApproveDetail().getCreateTime()));
                            binding.tvRow4Content.setText(indentText + details.getRecordInfo().getApproveDetail().getReason());
                        }
                    }

                    // Unlike type 5, here tvCodeText holds the state label and tvCodeInfo holds
                    // the code.
                    if (!TextUtils.isEmpty(details.getRecordInfo().getCode())) {
                        binding.codeTipsLayout.setVisibility(View.VISIBLE);
                        binding.tvCodeTitle.setText(getResources().getString(R.string.device_round_title_text1));
                        binding.codeLayout.setVisibility(View.VISIBLE);
                        binding.tvCodeText.setVisibility(View.VISIBLE);
                        binding.tvCodeText.setText(getStateText(details.getRecordInfo().getState()));

                        binding.tvCodeInfo.setText(details.getRecordInfo().getCode());

                        // The countdown is shown only for a positive time limit and record state
                        // 1.
                        if (details.getRecordInfo().getTime() > 0 && details.getRecordInfo().getState() == 1) {
                            //显示时间控件
                            binding.countdownLayout.setVisibility(View.VISIBLE);
                            // The approval time and the time limit are added together in seconds,
                            // then multiplied by 1000 to compare with currentTimeMillis. For
                            // example, an approval time of 1,000,000 and a limit of 600 give an
                            // end of 1,000,600,000 ms. A remainder of zero or less hides the
                            // countdown.
                            long endTime = (details.getRecordInfo().getApproveDetail().getCreateTime()
                                    + details.getRecordInfo().getTime()) * 1000;
                            //时间戳比较
                            long startTime = System.currentTimeMillis();
                            if ((endTime - startTime) > 0) {
                                binding.tvCountdown.setText(DateUtils.getMHSTime(endTime, startTime));
                            } else {
                                binding.countdownLayout.setVisibility(View.GONE);
                            }
                        } else {//不显示时间
                            binding.countdownLayout.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
        }

        // After the type switch, type 4 records in states 1 to 3 with damage or a late fee get the
        // appeal section, which overwrites damage labels set inside the switch. appealLayout is
        // shown only when at least one appeal flag is set.
        if (details.getType() == 4 && (details.getState() == 1
                || details.getState() == 2
                || details.getState() == 3)) {
            if (details.getRecordInfo().isHasDamage() || details.getRecordInfo().isHasLateFee()) {
                binding.appealLayout.setVisibility(!details.getRecordInfo().isHasDamageAppeal()
                        && !details.getRecordInfo().isHasLateFeeAppeal() ? View.GONE : View.VISIBLE);

                //滞纳金
                if (details.getRecordInfo().isHasLateFee()
                        && !EmptyUtil.isEmpty(details.getRecordInfo().getLateFeeDetail())) {

                }

                //物损
                if (details.getRecordInfo().isHasDamage() && !EmptyUtil.isEmpty(details.getRecordInfo().getDamageDetail())) {
                    // The damage fee title is replaced by device_revert_title_text25 whatever the
                    // appeal state.
                    binding.tvDamageFeeTitle.setText(getResources().getString(R.string.device_revert_title_text25));
                    binding.tvDamageFee.setText(moneySymbol + NumberUtils.getDoubleTwo(details.getRecordInfo().getDamageDetail().getDamageFee()));
                    //是否申诉过
                    if (details.getRecordInfo().isHasDamageAppeal()) {
                        binding.tvDamageRealTitle.setText(getResources().getString(R.string.device_revert_title_text20));
                        binding.tvDamageFeeReal.setText(moneySymbol + NumberUtils.getDoubleTwo(details.getRecordInfo().getDamageDetail().getDamageFeeReal()));
                        binding.damageRealLayout.setVisibility(details.getState() == 1
                                || details.getState() == 6 ? View.VISIBLE : View.GONE);

                        //申诉部分
                        binding.tvDamageAppealTimeTitle.setText(getResources().getString(R.string.device_revert_title_text13));
                        binding.tvDamageAppealTime.setText(DateUtils.longToStringM(details.getRecordInfo().getDamageDetail().getDamageAppealTime()));

                        binding.damageAppealTimeLayout.setVisibility(details.getRecordInfo().getDamageDetail().getDamageAppealTime() > 0 ?
                                View.VISIBLE : View.GONE);
                        binding.damageHintLayout.setVisibility(details.getRecordInfo().getDamageDetail().getDamageAppealTime() > 0 ?
                                View.GONE : View.VISIBLE);

                        binding.tvDamageAppealReasonTitle.setText(getResources().getString(R.string.device_revert_title_text14));
                        binding.tvDamageAppealReason.setText(indentText + details.getRecordInfo().getDamageDetail().getDamageAppealReason());
                        // The reason row is hidden when the damage appeal reason is empty.
                        binding.damageAppealReasonLayout.setVisibility(TextUtils.isEmpty(details.getRecordInfo().getDamageDetail().getDamageAppealReason()) ?
                                View.GONE : View.VISIBLE);
                    }

                    // As inside the switch, a missing appeal time falls back to the creation time
                    // for non-zero submitter types.
                    if (details.getSubmitterType() != 0 && details.getRecordInfo().getDamageDetail().getDamageAppealTime() == 0) {
                        binding.tvDamageAppealTimeTitle.setText(getResources().getString(R.string.device_revert_title_text13));
                        binding.tvDamageAppealTime.setText(DateUtils.longToStringM(details.getCreateTime()));

                        binding.damageAppealTimeLayout.setVisibility(details.getCreateTime() > 0 ? View.VISIBLE : View.GONE);
                    }
                }

                // The approval time and reason go into the appeal section. An empty reason hides
                // its row but leaves appealTimeLayout as it was, while a non-empty reason shows
                // both rows.
                if (!EmptyUtil.isEmpty(details.getRecordInfo().getApproveDetail())) {
                    binding.tvAppealApproveTime.setText(DateUtils.longToStringM(details.getRecordInfo().getApproveDetail().getCreateTime()));

                    binding.tvAppealApproveReason.setText(TextUtils.isEmpty(details.getRecordInfo().getApproveDetail().getReason()) ? "" :
                            (indentText + details.getRecordInfo().getApproveDetail().getReason()));

                    if (TextUtils.isEmpty(details.getRecordInfo().getApproveDetail().getReason())) {
                        binding.appealReasonLayout.setVisibility(View.GONE);
                    } else {
                        binding.appealTimeLayout.setVisibility(View.VISIBLE);
                        binding.appealReasonLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        }


    }

    /**
     * 添加损坏配件信息
     */
    public final void addDamagePartView(LinearLayout parentView, DevicePartInfo partInfo) {
        // The row is inflated without attaching so that the parent's layout params apply, then
        // added explicitly. Each call appends one name-and-price row, so callers clear the parent
        // first.
        View gridView = LayoutInflater.from(context).inflate(R.layout.view_damage_layout, parentView, false);
        TextView tvTitle = gridView.findViewById(R.id.tvTitle);
        TextView tvContent = gridView.findViewById(R.id.tvContent);
        tvTitle.setText(partInfo.getName());
        tvContent.setText(moneySymbol + NumberUtils.getDoubleTwo(partInfo.getPrice()));
        parentView.addView(gridView);
    }

    /**
     * Sums the damage and late fees (or their real values) from whichever details are present.
     */
    private double sumDetailFees(boolean real) {
        // Starts from zero, so the result is zero when both details are missing. For example,
        // damage 30 and late fee 10 give 40, while real values of 20 and 5 give 25.
        double sum = 0.0;
        if (!EmptyUtil.isEmpty(details.getRecordInfo().getDamageDetail())) {
            sum += real ? details.getRecordInfo().getDamageDetail().getDamageFeeReal()
                    : details.getRecordInfo().getDamageDetail().getDamageFee();
        }
        if (!EmptyUtil.isEmpty(details.getRecordInfo().getLateFeeDetail())) {
            sum += real ? details.getRecordInfo().getLateFeeDetail().getLateFeeReal()
                    : details.getRecordInfo().getLateFeeDetail().getLateFee();
        }
        return sum;
    }

    //关闭弹窗
    public final void showCloseDialog() {
        // Confirming shows the HUD and requests records: the latest records for type 5, otherwise
        // records by type and record id. Cancel does nothing.
        TipsContentDialogFragment dialog = new TipsContentDialogFragment(
                getResources().getString(R.string.tips_public),
                getResources().getString(R.string.order_my_order_close_tips2_text));
        // The dialog is tagged in the fragment manager with its class's simple name.
        dialog.show(getSupportFragmentManager(), TipsContentDialogFragment.class.getSimpleName());
        dialog.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                showProgressHud();
                if (details.getType() == 5) {
                    viewModel.loadLatestRecords();
                } else {
                    viewModel.loadRecords(details.getType(), details.getRecordId());
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    //滞纳金弹窗
    public final void showLateFeeDialog(DeviceReturnInfoBean deviceReturnInfo) {
        // Offered when the refresh-code result reports a changed late fee. Confirm opens the
        // revert screen, passing the return info under "DeviceReturnInfoBean" and a title resource
        // id under "TitleText". Cancel does nothing.
        TipsContentDialogFragment dialog = new TipsContentDialogFragment(
                getResources().getString(R.string.tips_public),
                getResources().getString(R.string.device_details_late_fee_tips_text));
        dialog.show(getSupportFragmentManager(), TipsContentDialogFragment.class.getSimpleName());
        dialog.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                ARouter.getInstance().build("/device/device_revert_activity")
                        .withSerializable("DeviceReturnInfoBean", deviceReturnInfo)
                        .withInt("TitleText", R.string.title_device_late_fee_update_text)
                        .navigation();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Delivered on the main thread. Reloads on a NoticeDeviceEvent whose refresh flag is set,
     * choosing the id the same way as the pull-to-refresh listener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(NoticeDeviceEvent event) {
        if (event != null && event.isRefresh()) {
            if (!EmptyUtil.isEmpty(recordItem)) {
                viewModel.loadDeviceDetails(recordItem.getRecordId());
            } else {
                viewModel.loadDeviceDetails(recordId);
            }
        }
    }

    /**
     * Same reload for RefreshDeviceEvent, the event this activity itself posts after its actions.
     * If the activity is registered on the default bus, its own posts also reach this method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshRevert(RefreshDeviceEvent event) {
        if (event != null && event.isRefresh()) {
            if (!EmptyUtil.isEmpty(recordItem)) {
                viewModel.loadDeviceDetails(recordItem.getRecordId());
            } else {
                viewModel.loadDeviceDetails(recordId);
            }
        }
    }

    /**
     * Refund notices reload only once details exists and its type is 4 or 5. Notices for other
     * record types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(NoticeRefundEvent event) {
        if (event != null && event.isRefresh()
                && !EmptyUtil.isEmpty(details) && (details.getType() == 4
                || details.getType() == 5)) {
            if (!EmptyUtil.isEmpty(recordItem)) {
                viewModel.loadDeviceDetails(recordItem.getRecordId());
            } else {
                viewModel.loadDeviceDetails(recordId);
            }
        }
    }

}
