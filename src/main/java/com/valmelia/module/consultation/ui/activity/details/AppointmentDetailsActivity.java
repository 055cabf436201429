/*
 * Shows the details of one appointment, loaded by appointmentId through
 * AppointmentDetailsViewModel, and runs the actions the user can take on it. Every load goes
 * through the refresh layout: loadData and each successful appraise, cancel or pay step call
 * autoRefresh, whose listener calls loadDetails, and the details observer hands the reply to
 * bindDetails. bindDetails sets the labels and visibility of tvClose and tvNext from the
 * appointment state, and onClick later decides what to do by comparing those labels with string
 * resources. The two buttons therefore depend on bindDetails having run first. EventBus order and
 * refund notices also call loadDetails directly.
 */
package com.valmelia.module.consultation.ui.activity.details;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import org.jetbrains.annotations.NotNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.callback.ErrorCallback;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.common.utils.utils.StateContentUtils;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.im.demo.session.SessionHelper;
import com.valmelia.library.model.model.bean.AppointmentBean;
import com.valmelia.library.model.model.bean.AppointmentDetailsBean;
import com.valmelia.library.model.model.bean.OrderDetailsBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.body.AppraiseBody;
import com.valmelia.library.model.model.event.AppraiseEvent;
import com.valmelia.library.model.model.pay.PayInfoBean;
import com.valmelia.library.share.model.event.NoticeOrderEvent;
import com.valmelia.library.share.model.event.NoticeRefundEvent;
import com.valmelia.library.widget.ui.dialog.EvaluateDialogFragment;
import com.valmelia.library.widget.ui.dialog.SelectDialogFragment;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.consultation.R;
import com.valmelia.module.consultation.databinding.ActivityAppointmentDetailsLayoutBinding;
import com.valmelia.module.pay.PayUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import model.BabyPositionItem;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import service.ServiceNavigator;

import org.greenrobot.eventbus.ThreadMode;

import pay.PayCallback;

/**
 * 预约详情界面
 *
 */
@Route(path = "/inquiry/details_activity")
public class AppointmentDetailsActivity extends BaseActivity<AppointmentDetailsViewModel, ActivityAppointmentDetailsLayoutBinding> implements View.OnClickListener {

    /**
     * The Autowired injector fills this from the "Id" extra. loadDetails and cancelAppointment
     * send nothing while it is zero or negative, so a missing extra (default 0) means no request
     * is made.
     */
    @Autowired(name = "Id")
    public int appointmentId;

    /**
     * Set only while the appointment is in state 2, 3, 4 or 5 and the reply carries a non-empty
     * number. The contact menu passes it to the service dialog.
     */
    public String serviceTel;

    /**
     * Comes from the "Boolean" extra. In states 1 to 5 bindDetails hides tvNext when this is true.
     * State 0 does not check it.
     */
    @Autowired(name = "Boolean")
    public boolean hideActions;

    /**
     * Holds the order info from the last reply that had one. A later reply without order info
     * leaves the old value here. gotoOrderDetails and handleOrderAction read it.
     */
    public OrderDetailsBean orderDetails;

    @Override
    public void loadData() {
        // autoRefresh fires the OnRefreshListener installed in initRefresh, so the first load
        // takes the same path as a manual pull.
        binding.refreshLayout.autoRefresh();
    }

    private void initRefresh() {
        binding.refreshLayout.setRefreshHeader(new CustomMaterialHeader(context));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NotNull RefreshLayout refreshLayout) {
                // The spinner is closed on a fixed 1000 ms timer whether or not the reply has
                // arrived. The isRefreshing check skips finishRefresh if the header has already
                // closed.
                loadDetails();
                binding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh();
                        }
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void setupViews() {
        // All three views share onClick, which branches on the view id and, for tvClose and
        // tvNext, on their current label.
        binding.tvOrderNo.setOnClickListener(this);
        binding.tvClose.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_appointment_details_layout;
    }

    @Override
    public void init() {
        // A null reply, or a reply whose appointment, order and user parts are all null, counts as
        // empty and goes to resetLoading. Any other reply is bound, even if only one of the three
        // parts is present.
        viewModel.getDetailsLiveData().observe(this, new Observer<AppointmentDetailsBean>() {
            @Override
            public void onChanged(AppointmentDetailsBean appointmentBean) {
                if (appointmentBean != null) {
                    if (appointmentBean.getAppointmentInfo() == null && appointmentBean.getOrderInfo() == null && appointmentBean.getUserInfo() == null) {
                        resetLoading();
                    } else {
                        bindDetails(appointmentBean);
                    }
                } else {
                    resetLoading();
                }
            }
        });

        // After a successful appraisal, other screens are told through AppraiseEvent(true) and the
        // page reloads. That reload runs bindDetails again, which can reopen the evaluate dialog.
        viewModel.getAppraiseLiveData().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                dismissProgressHud();
                ToastUtils.showSafeToast(getString(com.valmelia.library.im.R.string.inquire_consultation_evaluate_success));
                EventBus.getDefault().post(new AppraiseEvent(true));
                binding.refreshLayout.autoRefresh();
            }
        });

        // Receives the reply to loadAppointment, which cancelAppointment sends. The bean is marked
        // hideDetails before being handed on. States 1, 2 and 5 start a live session on its
        // chatId, and every other state opens the chat record screen with the bean as "Model".
        viewModel.getAppointmentLiveData().observe(this, new Observer<AppointmentBean>() {
            @Override
            public void onChanged(AppointmentBean appointmentBean) {
                dismissProgressHud();
                appointmentBean.setHideDetails(true);
                if (appointmentBean.getState() == 2 || appointmentBean.getState() == 5 || appointmentBean.getState() == 1) {
                    SessionHelper.startSession(context, appointmentBean.getChatId(), appointmentBean);
                } else {
                    ARouter.getInstance().build("/im/monitor_chat_record_activity").withSerializable("Model", appointmentBean).navigation();
                }
            }
        });

        // The cancel request was sent from the confirm dialog in handleOrderAction. Reloading here
        // lets bindDetails reset the buttons for the new state.
        viewModel.getCancelLiveData().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                dismissProgressHud();
                binding.refreshLayout.autoRefresh();
            }
        });

        // A reply that EmptyUtil reports as empty starts no payment.
        viewModel.getPayLiveData().observe(this, new Observer<PayInfoBean>() {
            @Override
            public void onChanged(PayInfoBean data) {
                if (!EmptyUtil.isEmpty(data)) {
                    startPay(data);
                }
            }
        });

        // Any failed request only clears the progress indicator. The refresh header is closed by
        // the timer in initRefresh.
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String message, int code) {
                dismissProgressHud();
            }
        });

        initRefresh();
    }

    /**
     * Runs on the main thread. Only a notice whose isRefresh is true reloads the page, and it
     * reloads without the refresh header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isPaySuccess(NoticeOrderEvent orderEvent) {
        if (orderEvent != null && orderEvent.isRefresh()) {
            loadDetails();
        }
    }

    /**
     * Works the same way as isPaySuccess, but for refund notices.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refund(NoticeRefundEvent refundEvent) {
        if (refundEvent != null && refundEvent.isRefresh()) {
            loadDetails();
        }
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.inquire_appointment_choice);
    }

    @Override
    public void onRightClick(View v) {
        showContactDialog();
    }

    /**
     * A zero or negative id sends no request, and the refresh header then closes on its 1000 ms
     * timer.
     */
    public final void loadDetails() {
        if (appointmentId > 0)
            viewModel.loadDetails(appointmentId);
    }

    /**
     * 显示联系电话
     */
    public final void showContactDialog() {
        // Builds a two-item menu: call, then cancel. The selection handler decides by each item's
        // title resource, not by its position.
        List<BabyPositionItem> list = new ArrayList<>();

        BabyPositionItem albumPhoto = new BabyPositionItem();
        albumPhoto.setIconRes(R.mipmap.icon_call_phone);
        albumPhoto.setTitleRes(R.string.gravid_manager_call_phone);

        BabyPositionItem cancel = new BabyPositionItem();
        cancel.setIconRes(R.mipmap.icon_delete_purple);
        cancel.setTitleRes(R.string.cancel_text);

        list.add(albumPhoto);
        list.add(cancel);

        SelectDialogFragment dialog = new SelectDialogFragment(list, context.getString(R.string.gravid_manager_select_contact_information));
        dialog.show(getSupportFragmentManager(), "SelectDialogFragment");
        dialog.setItemListener(new SelectDialogFragment.OnItemSelectListener() {
            @Override
            public void onItemSelected(int position) {
                // Choosing the call item opens the service dialog with serviceTel and leaves this
                // menu open. Any other item dismisses the menu.
                if (list.get(position).getTitleRes() == R.string.gravid_manager_call_phone) {
                    ServiceNavigator.showServiceDialog(getSupportFragmentManager(), serviceTel, true);
                } else {
                    dialog.dismiss();
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public final void bindDetails(AppointmentDetailsBean appointmentBean) {
        if (appointmentBean != null) {
            if (appointmentBean.getOrderInfo() != null) {
                // This is cached here so that the button handlers can use it after binding.
                orderDetails = appointmentBean.getOrderInfo();
                binding.layout2.setVisibility(View.VISIBLE);
                binding.tvOrderNo.setText(appointmentBean.getOrderInfo().getOrderNo());
                // Order times are shown to the minute. The appointment start and end times further
                // down are shown to the second.
                binding.tvConfirmTime.setText(DateUtils.longToString(appointmentBean.getOrderInfo().getCreateTime(), "yyyy-MM-dd HH:mm"));
                binding.tvPayTime.setText(DateUtils.longToString(appointmentBean.getOrderInfo().getPayTime(), "yyyy-MM-dd HH:mm"));
                binding.tvPayType.setText(StateContentUtils.getPayState(appointmentBean.getOrderInfo().getPayWay()));
                // Both amounts show the money_line prefix followed by the value formatted by
                // NumberUtils.getDoubleTwo.
                binding.tvAmount.setText(getString(R.string.money_line) + NumberUtils.getDoubleTwo(appointmentBean.getOrderInfo().getTotalAmount()));
                binding.tvRefundAmount.setText(getString(R.string.money_line) + NumberUtils.getDoubleTwo(appointmentBean.getOrderInfo().getRefundAmount()));

                // This visibility holds only until the appointment section runs. Every appointment
                // state except 0 sets tvNext visibility again, so the order state decides it only
                // for appointment state 0.
                if (appointmentBean.getOrderInfo().getOrderState() == 0) {
                    binding.tvNext.setVisibility(View.VISIBLE);
                } else {
                    binding.tvNext.setVisibility(View.GONE);
                }
                // The refund row shows only for order states 4 and 7.
                if (appointmentBean.getOrderInfo().getOrderState() == 4 || appointmentBean.getOrderInfo().getOrderState() == 7) {
                    binding.llRefund.setVisibility(View.VISIBLE);
                } else {
                    binding.llRefund.setVisibility(View.GONE);
                }
                // This method hides the pay-time row when payTime is 0 and shows it otherwise.
                if (appointmentBean.getOrderInfo().getPayTime() == 0) {
                    binding.llPaytime.setVisibility(View.GONE);
                } else {
                    binding.llPaytime.setVisibility(View.VISIBLE);
                }
            } else {
                binding.layout2.setVisibility(View.GONE);
            }

            // Without appointment info, layout1 stays as it was and neither action button is
            // changed.
            if (appointmentBean.getAppointmentInfo() != null) {
                binding.tvContent1.setText(appointmentBean.getAppointmentInfo().getAppointmentDate());
                binding.tvContent2.setText(appointmentBean.getAppointmentInfo().getTimeLong() + getString(R.string.unit_minute));

                // States 3 and 4 share the consultation-content label and a hidden tvClose. Only
                // state 3 also shows llEnd with the start and end times and the appraisal rows.
                if (appointmentBean.getAppointmentInfo().getState() == 3 || appointmentBean.getAppointmentInfo().getState() == 4) {

                    if (appointmentBean.getAppointmentInfo().getState() == 3) {
                        binding.llEnd.setVisibility(View.VISIBLE);
                        binding.tvContent3.setText(DateUtils.longToString(appointmentBean.getAppointmentInfo().getStartDateTime(), "yyyy-MM-dd HH:mm:ss"));
                        binding.tvContent4.setText(DateUtils.longToString(appointmentBean.getAppointmentInfo().getEndDateTime(), "yyyy-MM-dd HH:mm:ss"));

                        // The appraisal rows need a score above zero. An empty remark is shown as
                        // "--" after the placeholder prefix.
                        if (appointmentBean.getAppointmentInfo().getAppraise() != null && appointmentBean.getAppointmentInfo().getAppraise().getScore() > 0) {
                            binding.tvContent5.setText(StateContentUtils.getScoreState(appointmentBean.getAppointmentInfo().getAppraise().getScore()));
                            binding.tvContent6.setText(getString(R.string.placeholder_long2_text) + (!TextUtils.isEmpty(appointmentBean.getAppointmentInfo().getAppraise().getRemark()) ? appointmentBean.getAppointmentInfo().getAppraise().getRemark() : "--"));
                            binding.line4.setVisibility(View.VISIBLE);
                            binding.ll5.setVisibility(View.VISIBLE);
                            binding.ll6.setVisibility(View.VISIBLE);
                        } else {
                            binding.line4.setVisibility(View.GONE);
                            binding.ll5.setVisibility(View.GONE);
                            binding.ll6.setVisibility(View.GONE);
                        }

                    }

                    // With this label, a tap on tvNext goes to cancelAppointment, which opens the
                    // chat. For state 3 the button shows unless hideActions is set.
                    binding.tvNext.setText(getString(R.string.inquire_consultation_content));
                    binding.tvNext.setVisibility(hideActions ? View.GONE : View.VISIBLE);
                    binding.tvClose.setVisibility(View.GONE);

                    // An empty number leaves serviceTel and the right-hand header text as an
                    // earlier bind left them.
                    if (!TextUtils.isEmpty(appointmentBean.getAppointmentInfo().getServiceTel())) {
                        serviceTel = appointmentBean.getAppointmentInfo().getServiceTel();
                        setRightText(getString(R.string.home_device_activation_call_service2_text));
                    }
                    // State 4 always hides tvNext, even when hideActions is false.
                    if (appointmentBean.getAppointmentInfo().getState() == 4) {
                        binding.tvNext.setVisibility(View.GONE);
                    }
                } else if (appointmentBean.getAppointmentInfo().getState() == 5 || appointmentBean.getAppointmentInfo().getState() == 2) {
                    binding.tvNext.setText(getString(R.string.inquire_doctor));
                    binding.tvNext.setVisibility(hideActions ? View.GONE : View.VISIBLE);
                    binding.tvClose.setVisibility(View.GONE);

                    if (!TextUtils.isEmpty(appointmentBean.getAppointmentInfo().getServiceTel())) {
                        serviceTel = appointmentBean.getAppointmentInfo().getServiceTel();
                        setRightText(getString(R.string.home_device_activation_call_service2_text));
                    }
                } else if (appointmentBean.getAppointmentInfo().getState() == 1) {
                    binding.tvClose.setText(getString(R.string.inquire_consultation_cancel));
                    binding.tvNext.setText(getString(R.string.inquire_doctor));
                    binding.tvNext.setVisibility(hideActions ? View.GONE : View.VISIBLE);
                    binding.tvClose.setVisibility(View.VISIBLE);
                } else if (appointmentBean.getAppointmentInfo().getState() == 0) {
                    binding.tvClose.setText(getString(R.string.inquire_consultation_content));
                    binding.tvNext.setText(getString(R.string.order_my_order_continue_text));
                    binding.tvClose.setVisibility(View.GONE);
                }

                // line2 is hidden when there is no start time and made visible again on the
                // positive branch.
                if (appointmentBean.getAppointmentInfo().getStartDateTime() > 0) {
                    binding.tvContent3.setText(DateUtils.longToString(appointmentBean.getAppointmentInfo().getStartDateTime(), "yyyy-MM-dd HH:mm:ss"));
                    binding.line2.setVisibility(View.VISIBLE);
                    binding.ll3.setVisibility(View.VISIBLE);
                } else {
                    binding.line2.setVisibility(View.GONE);
                    binding.ll3.setVisibility(View.GONE);
                }
                // layout1 is shown only when appointment info was present.
                binding.layout1.setVisibility(View.VISIBLE);

                // Checked on every bind, so each refresh opens the evaluate dialog again for as
                // long as the reply reports hasAppraise true and the id is positive.
                if (appointmentBean.getAppointmentInfo() != null && (appointmentBean.getAppointmentInfo().getId() > 0) && (appointmentBean.getAppointmentInfo().getAppraise() != null && appointmentBean.getAppointmentInfo().getAppraise().isHasAppraise())) {
                    showEvaluateDialog(appointmentBean.getAppointmentInfo().getId());
                }

            }
        }

        // Runs whether or not the bean or any of its parts was null.
        binding.llClose.setVisibility(View.VISIBLE);
    }

    /**
     * A zero or negative record id shows no dialog. Each evaluation shows the progress indicator,
     * which the appraise observer or the error callback then clears.
     */
    private void showEvaluateDialog(int recordId) {
        if (recordId > 0) {
            EvaluateDialogFragment dialog = new EvaluateDialogFragment();
            dialog.show(getSupportFragmentManager(), "EvaluateDialogFragment");
            dialog.setOnEvaluateListener(new EvaluateDialogFragment.OnEvaluateListener() {
                @Override
                public void onEvaluate(String content, int score) {
                    showProgressHud();

                    AppraiseBody body = new AppraiseBody();
                    body.setRecordId(recordId);
                    body.setRemark(content);
                    body.setScore(score);

                    viewModel.submitAppraise(body);
                }
            });
        }
    }

    public final void gotoOrderDetails() {
        // Navigation happens only for order states 0 and 6. With no cached order, or any other
        // state, a tap does nothing.
        if (orderDetails != null && (orderDetails.getOrderState() == 0 || orderDetails.getOrderState() == 6)) {
            ARouter.getInstance().build("/order/order_details_activity").withString("orderNo", orderDetails.getOrderNo()).navigation();

        }
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        // Rapid repeated taps are dropped here before any branch runs.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }

        if (view.getId() == R.id.tvOrderNo) {
            // Copies the order number as it is displayed.
            SystemUtils.copyText(context, binding.tvOrderNo.getText().toString());
        } else if (view.getId() == R.id.tvClose) {
            // The branch depends on the label bindDetails set. The cancel label (state 1) goes to
            // handleOrderAction, and any other label goes to cancelAppointment.
            if (TextUtils.equals(binding.tvClose.getText().toString(), getString(R.string.inquire_consultation_cancel))) {
                handleOrderAction();
            } else {
                cancelAppointment();
            }
        } else if (view.getId() == R.id.tvNext) {

            // The "continue" label (state 0) opens the order. The labels used in states 1 to 5 go
            // to cancelAppointment, which opens the chat.
            if (binding.tvNext.getText().toString().equals(getString(R.string.order_my_order_continue_text))) {
                gotoOrderDetails();
            } else {
                cancelAppointment();
            }

        }
    }

    /**
     * The appointment observer clears the progress indicator and picks the chat screen from the
     * returned state. A zero or negative id does nothing and shows no indicator.
     */
    public final void cancelAppointment() {
        if (appointmentId > 0) {
            showProgressHud();
            viewModel.loadAppointment(appointmentId);
        }
    }

    /**
     * 处理订单操作
     */
    public final void handleOrderAction() {
        // When an order is cached, the order details screen opens instead of cancelling. The
        // confirm dialog appears only when no order info has been seen.
        if (orderDetails != null) {
            ARouter.getInstance().build("/order/order_details_activity").withString("orderNo", orderDetails.getOrderNo()).navigation();
        } else {
            TipsContentDialogFragment dialog = new TipsContentDialogFragment(getString(R.string.tips_public),
                    getString(R.string.inquire_consultation_cancel_tip), getString(R.string.confirm2_text), getString(R.string.cancel_text));
            dialog.show(getSupportFragmentManager(), "TipsContentDialogFragment");
            dialog.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
                @Override
                public void onConfirm() {
                    // The progress indicator is shown before the cancel request. The cancel
                    // observer dismisses it and refreshes.
                    showProgressHud();
                    viewModel.cancelAppointment(appointmentId);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    public final void startPay(PayInfoBean data) {
        // payType 0 selects PayUtils.TypeEnum.ALIPAY and any other value selects WECHAT. Of the
        // three callbacks, only onPayOrder reloads the page.
        PayUtils.getInstance().pay((Activity) context, data.getPayType() == 0 ? PayUtils.TypeEnum.ALIPAY : PayUtils.TypeEnum.WECHAT, data).setPayCallback(new PayCallback() {
            @Override
            public void onPayResult(PayInfoBean payInfo, int status, String orderNo) {

            }

            @Override
            public void onPayCancel() {

            }

            @Override
            public void onPayOrder(PayInfoBean bean) {
                binding.refreshLayout.autoRefresh();
            }
        });
    }

}
