/*
 * Shows the user's paged notice list and opens the matching screen when an item is tapped.
 * Pull-to-refresh and the event-bus handlers set pageNo to 1 and ask MessageViewModel for that
 * page, while load-more raises pageNo first and then asks for it. Results come back through the
 * observed LiveData, which replaces or extends messageItems depending on pageNo. Failures go to
 * the error callback, which steps pageNo back. Opening the screen also zeroes the push badge and
 * the unread counters.
 */
package com.valmelia.module.main.ui.activity.message;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback.ErrorCallback;

import com.google.gson.Gson;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.im.utils.ImUnreadCounter;
import com.valmelia.library.model.model.bean.MessageBean;
import com.valmelia.library.model.model.bean.MessageItemBean;
import com.valmelia.library.model.model.bean.MessageParamsBean;
import com.valmelia.library.share.model.event.LeaseEvent;
import com.valmelia.library.share.model.event.LoginEvent;
import com.valmelia.library.share.model.event.MessageEvent;
import com.valmelia.library.share.model.event.MonitorReplyEvent;
import com.valmelia.library.share.model.event.NoticeDeviceEvent;
import com.valmelia.library.share.model.event.NoticeOrderEvent;
import com.valmelia.library.share.model.event.NoticeRefundEvent;
import com.valmelia.library.share.model.event.ProhibitEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.ActivityMessageLayoutBinding;
import com.valmelia.module.main.ui.adapter.MessageAdapter;

import app.config.LocalStateStore;
import app.config.UserManager;

import http.ResponseCode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.push.PushManager;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.jetbrains.annotations.NotNull;

/**
 * 消息通知
 */
@Route(path = "/main/message_notice_activity")
 public class MessageActivity extends BaseActivity<MessageViewModel, ActivityMessageLayoutBinding> {

    /**
     * 消息适配器
     */
    public MessageAdapter messageAdapter;

    /**
     * Page number of the latest request, starting at 1; the result observer uses it to choose
     * between replacing and appending, and the error callback lowers it when a later page fails.
     */
    public int pageNo = 1;

    /**
     * Items shown so far; after page 1 this is the list object from that response, and later pages
     * are appended into that same object.
     */
    public List<MessageItemBean> messageItems = new ArrayList<>();



    @Override
    public int getLayoutId() {
        return R.layout.activity_message_layout;
    }

    @Override
    public void init() {
        // Toasts stay off until the first result or error arrives, since both of those turn them
        // back on.
        ToastUtils.setIsShow(false);
        // Entering the screen counts as reading: the push badge, the stored notice count and the
        // chat unread counter are all set to zero.
        PushManager.getInstance(context).resetBadge();
        LocalStateStore.setUmengMsgNumb(0);//获取通知消息设置未读消息角标数量为：0
        ImUnreadCounter.clear();
        // Runs for every response, whatever the page; an empty or missing list on page 1 shows the
        // empty view, and on a later page it only shows a no-more toast.
        viewModel.getMessageData().observe(this, new Observer<MessageBean>() {
            @Override
            public void onChanged(MessageBean messageBean) {
                // Posted on every response, including empty ones.
                EventBus.getDefault().post(new MessageEvent(false));
                ToastUtils.setIsShow(true);
                // Only load-more is finished here; the refresh header is closed by the timer in
                // onRefresh.
                binding.refreshLayout.finishLoadMore();
                if (!EmptyUtil.isEmpty(messageBean.getList())) {
                    // Example: after a refresh pageNo is 1 and ten items replace the list; a
                    // load-more with pageNo 2 appends its ten, so the adapter then holds twenty.
                    if (pageNo == 1) {
                        messageItems = messageBean.getList();
                    } else {
                        messageItems.addAll(messageBean.getList());
                    }
                    // The adapter always receives the whole accumulated list, not just the new
                    // page.
                    messageAdapter.setData(messageItems);//更新列表
                    binding.emptyView.hide();
                } else {
                    if (pageNo == 1) {
                        binding.emptyView.showEmpty();
                        binding.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.showSafeToast(getResources().getString(R.string.network_no_more));
                    }
                }
            }
        });
        // Shared by every load; the error code arrives in resId and is compared with the
        // ResponseCode values below.
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String msg, int resId) {
                ToastUtils.setIsShow(true);
                binding.refreshLayout.finishLoadMore();
                // Undoes the increment made by load-more so the next one asks for the same page: a
                // failure on page 3 leaves pageNo at 2 and the next load-more retries 3. Page 1 is
                // never lowered.
                if (pageNo > 1) {
                    pageNo--;
                }
                // Only login and token errors show the login prompt; any other error just turns
                // toasts back on, ends load-more and steps the page counter back.
                if (resId == ResponseCode.NOT_LOGGED_IN ||
                        resId == ResponseCode.TOKEN_INVALID ||
                        resId == ResponseCode.TOKEN_EXPIRED ||
                        resId == ResponseCode.LOGIN_ELSEWHERE ||
                        resId == ResponseCode.ACCOUNT_DISABLED
                ) {
                    showLoadingEmptyMessage(getResources().getString(R.string.network_please_login));
                }
            }
        });




        initMessageList();//消息列表
        initRefreshLayout();//消息列表下拉刷新
    }

    /**
     * 消息通知列表
     */
    private void initMessageList() {
        messageAdapter = new MessageAdapter(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(messageAdapter);

        // Params is a JSON string parsed once per tap; each branch reads either the record id or
        // the order number inside extra from it.
        messageAdapter.setListener(new MessageAdapter.OnMessageClickListener() {
            @Override
            public void onMessageClick(MessageItemBean message) {
                /**
                 * 页面跳转 设备消息 订单消息 退款消息
                 */
                MessageParamsBean messageParamsBean = new Gson().fromJson(message.getParams(), MessageParamsBean.class);
                // Types other than 1, 2, 3, 11 and 101 match no case, so tapping them opens
                // nothing.
                switch (message.getType()) {
                    case 1://设备消息
                        ARouter.getInstance().build("/device/device_details_activity")
                                .withInt("recordId", messageParamsBean.getRecordId()).navigation();
                        break;
                    case 2://订单消息
                        ARouter.getInstance().build("/order/order_details_activity")
                                .withString("orderNo", messageParamsBean.getExtra().getOrderNo()).navigation();
                        break;
                    case 3://退款消息
                        ARouter.getInstance().build("/order/order_refund_details_activity")
                                .withInt("OrderId", messageParamsBean.getRecordId()).navigation();
                        break;
                    case 11://跳转转租赁合同电子签名
                        // Example: user id 7 and record id 42 give
                        // /agreement/lease/autograph/7/42, passed as WebViewUrl together with the
                        // same record id.
                        String url = "/agreement/lease/autograph/" + UserManager.getUserInfo().getId() + "/"
                                + messageParamsBean.getRecordId();
                        ARouter.getInstance().build("/mine/sign_activity").withString("WebViewUrl", url).withBoolean("Boolean", false)
                                .withInt("recordId", messageParamsBean.getRecordId()).navigation();
                        break;
                    case 101://咨询服务
                        // Sub-type 12 opens the order by number, sub-types 8 to 10 open the coupon
                        // page, and any other sub-type opens the inquiry details by record id.
                        if (message.getSubType() == 12) {
                            ARouter.getInstance().build("/order/order_details_activity")
                                    .withString("orderNo", messageParamsBean.getExtra().getOrderNo()).navigation();
                        } else if (message.getSubType() == 8 ||
                                message.getSubType() == 9 ||
                                message.getSubType() == 10) {
                            // Sub-types 8 and 9 pass State 0; sub-type 10 passes State 2.
                            int state = 0;
                            if (message.getSubType() == 10) {
                                state = 2;
                            }
                            ARouter.getInstance().build("/inquiry/coupon_activity").withInt("State", state).navigation();
                        } else {
                            ARouter.getInstance().build("/inquiry/details_activity")
                                    .withInt("Id", messageParamsBean.getRecordId()).navigation();
                        }
                        break;
                }
            }
        });
    }

    /**
     * 消息界面下拉刷新与上拉加载更多
     */
    private void initRefreshLayout() {
        binding.refreshLayout.setRefreshHeader(new CustomMaterialHeader(context));//设置下拉刷新样式
        binding.refreshLayout.setEnableRefresh(true);//打开或关闭刷新功能
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshFirstPage();
                // The result observer never finishes a refresh, so this check after 1000 ms is
                // what closes the header, and only if it is still refreshing.
                binding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (binding.refreshLayout != null && binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh();
                        }
                    }
                }, 1000);
            }
        });
        binding.refreshLayout.setEnableLoadMore(true);//打开或关闭上拉加载更多的功能
        binding.refreshLayout.setEnableAutoLoadMore(true);//上拉加载更多
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Raised before the request; the error callback lowers it again if this page
                // fails.
                pageNo++;
                // Page size is fixed at 10, here and in refreshFirstPage.
                viewModel.loadMessages(10, pageNo);
            }
        });
    }

    //刷新第一页方法
    private void refreshFirstPage() {
        // Resetting pageNo makes the observer replace the list rather than append to it.
        pageNo = 1;
        viewModel.loadMessages(10, pageNo);
    }

    @Override
    public void loadData() {
        // Starting the header animation fires onRefresh, which loads page 1.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void setupViews() {

    }


    @Override
    public String getPageTitle() {
        return getResources().getString(R.string.title_main_message);
    }

    /**
     * Each bus handler below reloads page 1 on the main thread when its event asks for it; a null
     * event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(NoticeDeviceEvent noticeDeviceEvent) {
        if (noticeDeviceEvent != null && noticeDeviceEvent.isRefresh()) {
            refreshFirstPage();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(NoticeOrderEvent noticeOrderEvent) {
        if (noticeOrderEvent != null && noticeOrderEvent.isRefresh()) {
            refreshFirstPage();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(NoticeRefundEvent noticeRefundEvent) {
        if (noticeRefundEvent != null && noticeRefundEvent.isRefresh()) {
            refreshFirstPage();
        }
    }

    //退出登录-刷新消息列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(LoginEvent loginEvent) {
        // Only a logout, where isLogin is false, reloads; a login event does nothing here.
        if (loginEvent != null && !loginEvent.isLogin()) {
            refreshFirstPage();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(MonitorReplyEvent monitorReplyEvent) {
        if (monitorReplyEvent != null && monitorReplyEvent.isReply()) {
            refreshFirstPage();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(LeaseEvent leaseEvent) {
        // Any non-null lease event reloads, with no flag checked.
        if (null != leaseEvent) {
            refreshFirstPage();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(ProhibitEvent prohibitEvent) {
        if (null != prohibitEvent && prohibitEvent.isProhibit()) {
            refreshFirstPage();
        }
    }
}
