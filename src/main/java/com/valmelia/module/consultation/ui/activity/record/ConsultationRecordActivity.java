/*
 * Shows a paged list of consultation records and sends each row action to another screen, a chat
 * session or an evaluation dialog. Requests go through ConsultationRecordViewModel and come back
 * through three observed LiveData holders: the list holder fills the adapter, the
 * single-appointment holder chooses where to navigate, and the result holder ends the loading
 * state after an evaluation. The page counter and the appointments list are shared by the
 * observers, the adapter listener and the refresh, load-more and error paths, so each path has to
 * keep them in step. EventBus events about refunds, payments, evaluations and consultations reload
 * the first page.
 */
package com.valmelia.module.consultation.ui.activity.record;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.im.demo.session.SessionHelper;
import com.valmelia.library.model.model.bean.AppointmentBean;
import com.valmelia.library.model.model.bean.AppointmentListBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.body.AppraiseBody;
import com.valmelia.library.model.model.event.AppraiseEvent;
import com.valmelia.library.share.model.event.ConsultationEvent;
import com.valmelia.library.share.model.event.NoticeOrderEvent;
import com.valmelia.library.share.model.event.NoticeRefundEvent;
import com.valmelia.library.widget.ui.dialog.EvaluateDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.base.databinding.ActivityBaseListLayoutBinding;
import com.valmelia.module.consultation.R;
import com.valmelia.module.consultation.ui.adapter.ConsultationRecordAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.callback.ErrorCallback;

@Route(path = "/inquiry/record_activity")
public class ConsultationRecordActivity extends BaseActivity<ConsultationRecordViewModel, ActivityBaseListLayoutBinding> {

    public ConsultationRecordAdapter adapter;
    /**
     * 1-based number of the last requested page: reset to 1 on refresh and on events, raised by
     * load-more, and lowered again when a load-more fails.
     */
    public int page = 1;
    /**
     * Holds the rows shown: replaced by the first page and extended by later pages, and null until
     * a first non-empty page arrives.
     */
    public List<AppointmentBean> appointments;
    /**
     * Marked for ARouter injection from the "Id" extra; a value above zero switches list loading
     * to the id-scoped request.
     */
    @Autowired(name = "Id")
    public int detailId;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refund(NoticeRefundEvent event) {
        if (event != null && event.isRefresh()) {
            page=1;
            loadAppointments();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void appraise(AppraiseEvent event) {
        if (event != null && event.isAppraise()) {
            page=1;
            loadAppointments();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isPaySuccess(NoticeOrderEvent event) {
        if (event != null && event.isRefresh()) {
            page=1;
            loadAppointments();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isConsultation(ConsultationEvent event) {
        // Unlike the other handlers, any non-null consultation event reloads, with no flag
        // checked.
        if (event != null) {
            page=1;
            loadAppointments();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_list_layout;
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.inquire_consultation_record);
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void init() {
        setRightImageResource(R.mipmap.icon_refresh_pink);
        viewModel.getAppointmentList().observe(this, new Observer<AppointmentListBean>() {
            @Override
            public void onChanged(AppointmentListBean bean) {
                // Example: page 1 with 10 rows replaces the list, and page 2 with 10 more appends
                // to give 20; an empty page 1 shows the empty state, while an empty later page
                // only shows a toast and leaves page at its raised value.
                if (!EmptyUtil.isEmpty(bean.getList())) {
                    if (page == 1) {
                        appointments = bean.getList();
                    } else {
                        appointments.addAll(bean.getList());
                    }
                    adapter.setData(appointments);
                } else {
                    if (page == 1) {
                        showEmptyState();
                    } else {
                        ToastUtils.showSafeToast(getResources().getString(R.string.network_no_more));
                    }
                }
            }
        });
        viewModel.getAppointmentBean().observe(this, new Observer<AppointmentBean>() {
            @Override
            public void onChanged(AppointmentBean bean) {
                // Reached after a view-content or ask-doctor tap; the HUD shown there is hidden
                // before routing.
                dismissProgressHud();
                // 状态一致处理方式
                if (bean.getState() == 2 ||
                        bean.getState() == 5 ||
                        bean.getState() == 1) {
                    // States 1, 2 and 5 open a chat session for the record's chat id, state 4
                    // opens the consultation details by id, and every other state opens the chat
                    // record screen.
                    SessionHelper.startSession(context, bean.getChatId(), bean);
                } else if (bean.getState() == 4) {
                    // 前往问诊详情
                    ARouter.getInstance().build("/inquiry/details_activity")
                            .withInt("Id", bean.getId())
                            .navigation();
                } else {
                    // Here the whole bean is passed as a serializable extra instead of an id.
                    ARouter.getInstance().build("/im/monitor_chat_record_activity")
                            .withSerializable("Model",bean)
                            .navigation();
                }
            }
        });
        viewModel.getResult().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                // Fires after submitAppraise; it only clears the HUD and refresh state, and the
                // list is reloaded only when an AppraiseEvent with its flag set arrives.
                dismissProgressHud();
                finishRefreshing();
            }
        });
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String msg, int resultType) {
                // Errors hide the loading HUD and keep the list. A failed load-more gives its page
                // back, so the next load-more asks for the same page again.
                dismissProgressHud();
                if (refreshLayout.isLoading() && page > 1) {
                    page--;
                }
            }
        });
        setupAdapter();
    }

    /**
     * 配置列表
     */
    private void setupAdapter() {
        adapter = new ConsultationRecordAdapter(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener(new ConsultationRecordAdapter.OnRecordActionListener() {
            @Override
            public void onItemClick(int position) {
                int recordId = 0;
                // A position past the end leaves recordId at 0, and the dialog still opens with
                // that id.
                if (appointments.size() > position) {
                    recordId = appointments.get(position).getId();
                }
                showEvaluateDialog(recordId);
            }

            @Override
            public void onContinueClick(int position) {
                // Opens order details by the row's order number.
                ARouter.getInstance().build("/order/order_details_activity")
                        .withString("orderNo",appointments.get(position).getOrderNo())
                        .navigation();
            }

            @Override
            public void onCancelClick(int position) {
                // The cancel action opens the consultation details screen for the row's id; no
                // cancel request is sent from this screen.
                ARouter.getInstance().build("/inquiry/details_activity")
                        .withInt("Id", appointments.get(position).getId())
                        .navigation();
            }

            @Override
            public void onViewContentClick(int position) {
                // The size check keeps a stale position from indexing past the list; the result
                // comes back through the appointmentBean observer set up in init.
                if(appointments!=null&&appointments.size()>position){
                    showProgressHud();
                    viewModel.loadAppointmentBean(appointments.get(position).getId());
                }
            }

            @Override
            public void onAskDoctorClick(int position) {
                if(appointments!=null&&appointments.size()>position){
                    // Takes the same fetch-and-route path as view content, through requestDetail.
                    int id=appointments.get(position).getId();
                    requestDetail(id);
                }
            }
        });
    }

    public final void requestDetail(int id) {
        // The HUD shown here stays up until the appointmentBean observer or the error callback
        // hides it.
        showProgressHud();
        viewModel.loadAppointmentBean(id);
    }

    @Override
    public boolean isHeaderTransparent() {
        return true;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public void onRefresh2() {
        // Pull-to-refresh restarts from the first page, so the list observer replaces rows rather
        // than appending.
        page = 1;
        loadAppointments();
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request; the error callback lowers it again if this load
        // fails.
        page++;
        loadAppointments();
    }

    @Override
    public void loadData() {
        // Only ends the refresh indicator; list requests come from refresh, load-more and the
        // event handlers.
        finishRefreshing();
    }

    @Override
    public void onRightImageClick() {
        // The refresh icon set in init only ends refreshing here and sends no request.
        finishRefreshing();
    }

    /**
     * 弹出评价弹框
     *
     * @param recordId 记录id
     */
    public final void showEvaluateDialog(int recordId) {
        EvaluateDialogFragment evaluate = new EvaluateDialogFragment();
        evaluate.show(getSupportFragmentManager(), "EvaluateDialogFragment");
        // The listener is attached after show, and recordId is captured, so each submission
        // evaluates the row that was tapped.
        evaluate.setOnEvaluateListener(new EvaluateDialogFragment.OnEvaluateListener() {
            @Override
            public void onEvaluate(String remark, int score) {
                showProgressHud();
                AppraiseBody built = new AppraiseBody();
                built.setRecordId(recordId);
                built.setRemark(remark);
                built.setScore(score);
                // The outcome arrives in the result observer, which hides the HUD shown above.
                viewModel.submitAppraise(built);
            }
        });
    }

    private void loadAppointments() {
        // Example: opened with an Id of 12, the id-scoped request for the current page is used;
        // opened without one, detailId stays 0 and the general list is requested.
        if (detailId > 0) {
            viewModel.loadAppointmentsById(page,detailId);
        } else {
            viewModel.loadAppointments(page);
        }
    }
}
