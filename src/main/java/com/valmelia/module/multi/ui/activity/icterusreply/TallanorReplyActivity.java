/*
 * Shows the reply thread for a user's baby and lets doctor and duty-doctor users write and send a
 * rich-text reply. loadData requests the baby list and page 1 of replies; LiveData observers in
 * init merge pages into replyList, take dataId and monitorRecordId from the first page that has
 * them, and put a sent reply at the front. Pull-to-refresh raises pageNum for further pages, and
 * the error callback lowers it if that fetch fails. Picking another baby in the title popup resets
 * the page and both ids and reloads; checkAndSend requires non-blank text, a known dataId and at
 * most 500 characters.
 */
package com.valmelia.module.multi.ui.activity.icterusreply;

import android.content.Context;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import solrera.SolreRaPopup;

import app.callback.ErrorCallback;

import com.valmelia.library.common.BaseApplication;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.TallanorPositionListBean;
import com.valmelia.library.model.model.bean.TallanorReplyBean;
import com.valmelia.library.model.model.bean.TallanorReplyListBean;
import com.valmelia.library.model.model.bean.TallanorValueBean;
import com.valmelia.library.model.model.bean.ReplyModeBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.body.ReplyBody;
import com.valmelia.library.model.model.event.MultiReplyEvent;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseBusinessActivity;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.ActivityTallanorReplyLayoutBinding;
import com.valmelia.module.multi.ui.adapter.TallanorReplyAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.config.DeviceSettingAccessor;

import app.constants3.UserTypeHolder;

/**
 * 黄疸医生回复
 */
@Route(path = "/multi/tallanor_reply_activity")
public class TallanorReplyActivity extends BaseBusinessActivity<TallanorReplyViewModel, ActivityTallanorReplyLayoutBinding> implements View.OnClickListener {

    /**
     * Set in bindBabyList before the click listener that opens showBabyPopup is attached, so the
     * popup code can rely on it.
     */
    public TextView babySelectView;
    /**
     * 宝宝信息
     */
    @Autowired(name = "Model")
    public BabyInfoBean babyInfo;

    /**
     * 宝宝信息列表
     */
    public List<BabyInfoBean> babyList;

    @Autowired(name = "UserInfo")
    public UserInfoBean userInfo;

    /**
     * 1-based page passed to loadReplyList; pull-to-refresh raises it, a failed pull lowers it
     * again, and choosing a baby resets it to 1.
     */
    public int pageNum = 1;
    public TallanorReplyAdapter adapter;
    /**
     * Index 0 is drawn at the bottom by the reversed layout; a sent reply is inserted there, page
     * 1 replaces the list and later pages append to its end.
     */
    public List<TallanorReplyBean> replyList = new ArrayList<>();
    /**
     * Filled from the last reply of the first non-empty page while still 0, and passed as recordId
     * to the reply-mode screen.
     */
    public int monitorRecordId;
    /**
     * Id of the first value with an id above 0 found in the replies; 0 means none yet, and
     * checkAndSend refuses to send until it is set.
     */
    public int dataId;
    public int replyMode;
    /**
     * Latest editor text or chosen template; checkAndSend validates this, while the sent body is
     * read from the editor HTML instead.
     */
    public String content;
    public boolean loaded; //是否加载到首页滚动
    /**
     * True from a pull-to-refresh request until its result or error arrives, so an error can undo
     * only that request's page increment.
     */
    private boolean olderPagePending;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tallanor_reply_layout;
    }

    @Override
    public boolean isApplyBottomInset() {
        return false;
    }

    @Override
    public void init() {
        // Stored device unit setting, 0 if absent; initRecyclerView hands it to the adapter as its
        // unit.
        replyMode = DeviceSettingAccessor.getJaundiceUnitOrDefault(0);
        // Other user types get neither the right-hand button nor the editor setup.
        if (UserTypeHolder.getUserType() == UserTypeEnum.Doctor || UserTypeHolder.getUserType() ==UserTypeEnum.DutyDoctor ) {
            setRightText(getString(R.string.tips_monitor_reply_mode_text));
            //带编辑器，设置样式
            binding.in.setBackground(R.color.app_F8F7F7);
            binding.inB.setVisibility(View.VISIBLE);
            initRichEditor();
        }
        viewModel.getBabyInfoListLiveData().observe(this, data -> {
            bindBabyList(data);
        });

        viewModel.getReplyListLiveData().observe(this, data -> {
            dismissProgressHud();
            olderPagePending = false;
            // The first non-empty page seen while dataId is 0 supplies the ids; page 1 then
            // replaces replyList and later pages append.
            if (!EmptyUtil.isEmpty(data.getList())) {
                if (dataId == 0)
                    updateReplyIds(data.getList());
                if (pageNum == 1) {
                    // replyList now is the list object the LiveData delivered, so later appends
                    // and inserts change that object.
                    replyList = data.getList();
                } else {
                    replyList.addAll(data.getList());
                }
                adapter.setData(replyList);
            } else {
                // An empty page 1 clears the view; an empty later page only shows a no-more-data
                // toast.
                if (pageNum == 1) {
                    //显示空页面
                    replyList.clear();
                    adapter.setData(replyList);
                    resetLoading();
                } else {
                    ToastUtils.showSafeToast(getResources().getString(R.string.network_no_more));
                }
            }
            //确保数据加载完成之后才滚动到首页
            if (!loaded) {
                loaded = true;
                if (binding.recyclerView.getAdapter().getItemCount() - 1 >= 0)
                    binding.recyclerView.scrollToPosition(0);
            }
        });

        // A sent reply goes to index 0 so it shows at the bottom, the editor is cleared, and
        // MultiReplyEvent(true, 5) goes to other subscribers.
        viewModel.getReplyLiveData().observe(this, data -> {
            dismissProgressHud();
            if (data != null) {
                replyList.add(0, data);
                adapter.setHideIndicator(true);
                adapter.setData(replyList);
                //通知其他页面有新回复
                EventBus.getDefault().post(new MultiReplyEvent(true, 5));
                binding.richEditor.setText("");
            }
        });

        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String errorMsg, int errorCode) {
                dismissProgressHud();
                // Example: pageNum 1, a pull raises it to 2; if that request fails it returns to 1
                // so the next pull asks for page 2 again. Errors from other requests leave pageNum
                // alone.
                if (olderPagePending && pageNum > 1) {
                    pageNum--;
                }
                olderPagePending = false;
            }
        });
        // Web storage is cleared here before the list and refresh are set up, and again in
        // onDestroy.
        applyFontSettings();
        initRecyclerView();
        initRefresh();
    }

    /**
     * 初始化富文本
     */
    public final void initRichEditor() {
        binding.richEditor.setInputEnabled(true);
        binding.richEditor.setPlaceholder(getString(R.string.send_content_ellipsis));
        binding.richEditor.setEditorFontSize(14);
        //设置为透明
        binding.richEditor.setBackgroundColor(Color.parseColor("#00000000"));
        // Clears web storage once the editor's page has loaded, so it does not bring in earlier
        // stored content.
        binding.richEditor.setOnInitialLoadListener(isReady -> applyRichEditorStyle(context));
        binding.richEditor.setOnEditorFocusListener(hasFocus -> {
            binding.editorMenuLayout.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
        });
        binding.richEditor.setOnTextChangeListener(s -> {
            content = s;
            LogUtil.e("富文本编辑内容：" + binding.richEditor.getHtml());
        });
        binding.editorMenu.setRichEditor(binding.richEditor);
        binding.rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight = ((Activity) context).getWindow().getDecorView().getRootView().getHeight();
                // Keyboard height is the root view height minus the visible frame bottom. Example:
                // root 2400, bottom 2270, nav bar 130 gives 130, treated as no keyboard, so the
                // menu hides; a bottom of 1500 gives 900 and shows it.
                int keypadHeight = screenHeight - r.bottom;
                LogUtil.e("Keyboard Size", "Size: " + keypadHeight);
                int navH = DisplayUtil.getNavigationBarHeight();
                // Runs on every layout pass, so it overrides the visibility the focus listener
                // set.
                binding.editorMenuLayout.setVisibility((keypadHeight == navH || keypadHeight == 0) ? View.GONE : View.VISIBLE);
                binding.keyboardSpace.setVisibility((keypadHeight == navH || keypadHeight == 0) ? View.GONE : View.VISIBLE);
            }
        });
    }

    private void initRecyclerView() {
        adapter = new TallanorReplyAdapter(context, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // 设置从后往前排布
        linearLayoutManager.setStackFromEnd(true);
        // 设置反向布局顺序（可选）
        linearLayoutManager.setReverseLayout(true);
        // With stackFromEnd and reverse layout together, adapter position 0 sits at the bottom and
        // the list grows upward.
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setUnit(replyMode);
    }

    private void initRefresh() {
        CustomMaterialHeader materialHeader = new CustomMaterialHeader(context);
        binding.refreshLayout.setRefreshHeader(materialHeader);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pulling down asks for the next page rather than reloading page 1, and
                // olderPagePending marks the request for the error callback.
                pageNum++;
                olderPagePending = true;
                sendReplyRequest();
                // The spinner is stopped after one second whether or not the request has finished;
                // the progress HUD is dismissed separately by the observers.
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
    }

    @Override
    public String getPageTitle() {
        return getString(UserTypeHolder.getUserType() == UserTypeEnum.Nurse ? R.string.multi_doctor_reply_look : R.string.multi_doctor_reply);
    }

    @Override
    public void loadData() {
        if (userInfo != null) {
            // An id above 0 is used, otherwise getUserId.
            int userId = userInfo.getId() > 0 ? userInfo.getId() : userInfo.getUserId();
            viewModel.loadBabyInfoList(userId);
        }
        hideLoading();
        sendReplyRequest();
    }

    @Override
    public void onRightClick(View view) {
        // Opens the reply-mode screen for the current monitorRecordId, which is 0 until a page
        // supplied one, with MonitorType 2.
        ARouter.getInstance()
                .build("/gravid/reply_mode_activity")
                .withInt("recordId", monitorRecordId)
                .withInt("MonitorType", 2)
                .navigation(context);
    }

    private void sendReplyRequest() {
        // Both the user and a baby are needed; otherwise a toast names the missing one, the user
        // checked first, and nothing is requested.
        if (userInfo != null && babyInfo != null) {
            //查一把自己回复的数据
            showProgressHud();
            // A baby id of 0 or less is passed as null.
            Integer babyId = babyInfo.getId() > 0 ? babyInfo.getId() : null;
            // The user id falls back to getUserId only when getId is exactly 0.
            viewModel.loadReplyList(userInfo.getId() == 0 ? userInfo.getUserId() : userInfo.getId(), babyId, pageNum);
        } else if (userInfo == null) {
            ToastUtils.showSafeToast(getString(R.string.tips_empty_user));
            resetLoading();
        } else {
            ToastUtils.showSafeToast(getString(R.string.tips_empty_baby));
            resetLoading();
        }
    }

    @Override
    public void setupViews() {
        binding.tvSend.setOnClickListener(this);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // A fast repeat tap returns before any work is done.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tvSend) {
            checkAndSend();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        applyFontSettings();
    }

    @Override
    public void finish() {
        // Every exit reports RESULT_OK to the caller, whether or not a reply was sent.
        setResult(RESULT_OK);
        super.finish();
    }

    /**
     * 接收选中的回复模板
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void choiceMode(ReplyModeBean modeBean) {
        // A null or empty template is ignored; a non-empty one replaces both the editor text and
        // content.
        if (modeBean != null && !TextUtils.isEmpty(modeBean.getContent())) {
            content = modeBean.getContent();
            binding.richEditor.setText(content);
        }
    }

    public final void showSendConfirm() {
        TipsContentDialogFragment dialogFragment = new TipsContentDialogFragment(
                getString(R.string.tips_public),
                getString(R.string.multi_doctor_reply_tip),
                getString(R.string.send),
                getString(R.string.cancel));
        dialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        dialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                // The body is the editor HTML with all double quotes removed and each literal
                // backslash-n pair turned into a newline, e.g. <p class="a">x\n</p> becomes <p
                // class=a>x, a line break, then </p>.
                String reply = binding.richEditor.getHtml().replaceAll("\"", "").replaceAll("\\\\n", "\n");
                LogUtil.e("content：" + content);
                LogUtil.e("reply：" + reply);
                showProgressHud();
                ReplyBody replyBody = new ReplyBody();
                replyBody.setContent(reply);
                replyBody.setDataId(dataId);
                // The reply is tied to the record only through dataId; the result comes back
                // through the reply LiveData observer set up in init.
                viewModel.submitReply(replyBody);
            }

            @Override
            public void onCancel() {

            }

        });
    }

    public final void checkAndSend() {
        String strContent = null;
        if (!TextUtils.isEmpty(content)) {
            // Non-breaking spaces are stripped before the blank check, so text made only of them
            // counts as empty.
            strContent = content.replaceAll("\u00a0", "");
        }
        if (TextUtils.isEmpty(strContent) || TextUtils.isEmpty(strContent.trim())) {
            ToastUtils.showSafeToast(getString(R.string.send_content_ellipsis));
        } else if (dataId == 0) {
            ToastUtils.showSafeToast(getString(R.string.tips_monitor_reply_null_data));
        } else if(content.length() > 500){
            ToastUtils.showSafeToast(getString(com.valmelia.module.widget.R.string.tips_monitor_referral_edit_max_length));
        } else {
            showSendConfirm();
        }
    }

    /**
     * 绑定宝宝数据
     */
    public final void bindBabyList(List<BabyInfoBean> data) {
        // The list is kept only when a current baby exists, since choice flags are matched against
        // its id.
        if (data != null && babyInfo != null) {
            babyList = data;
            babySelectView = getTitleTextView();
            if (babyList != null && !babyList.isEmpty()) {
                // Besides any entry whose id matches the current baby, the first entry is also
                // marked chosen here; showBabyPopup recomputes the flags from babyInfo before
                // showing them.
                for (int index = 0; index < babyList.size(); index++) {
                    if (babyList.get(index).getId() == babyInfo.getId()) {
                        babyList.get(index).setChoice(true);
                    }
                }
                babyList.get(0).setChoice(true);
            }
            if (babySelectView != null) {
                // The arrow and click handler are added only when there is at least one baby to
                // choose.
                if (babyList != null && !babyList.isEmpty()) {
                    babySelectView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_arrow_triangle_gray_bottom, 0);
                    babySelectView.setOnClickListener(v -> {
                        onBabySelectClick(v);
                    });
                }
            }
        }
    }

    public final void onBabySelectClick(View v) {
        LinearLayout titleLayout = getTitleLayout();
        // With no title layout to anchor to, the popup is not shown.
        if (titleLayout != null) {
            showBabyPopup(titleLayout);
        }
    }


    /**
     * 宝宝选项弹框
     */
    public final void showBabyPopup(View v) {
        // The flags are reset so exactly the entries matching babyInfo's id are chosen; the arrow
        // points up while the popup is open and back down on dismiss.
        if (babyList != null && !babyList.isEmpty() && babyInfo != null) {
            for (int index = 0; index < babyList.size(); index++) {
                babyList.get(index).setChoice(babyInfo.getId() == babyList.get(index).getId());
            }
            babySelectView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_arrow_triangle_gary_top, 0);
            SolreRaPopup popup = new SolreRaPopup(context, babyList);
            popup.showPopup(v);
            popup.setListener(new SolreRaPopup.OnBabySelectListener() {
                @Override
                public void onSelected(int position) {
                    // The position is bounds-checked because babyList may have changed since the
                    // popup opened; a new choice restarts at page 1, without the earlier baby's
                    // ids, so that its own replies fill them.
                    if (babyList != null && babyList.size() > position) {
                        babyInfo = babyList.get(position);
                        pageNum = 1;
                        dataId = 0;
                        monitorRecordId = 0;
                        sendReplyRequest();
                    }
                }
            });
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (babySelectView != null) {
                        babySelectView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_arrow_triangle_gray_bottom, 0);
                    }
                }
            });
        }
    }

    /**
     * The caller passes a non-empty list. monitorRecordId comes from its last element. The search
     * walks replies, their position lists and values in order and stops at the first value id
     * above 0; if none is found dataId stays 0 and the next non-empty page is searched again.
     */
    public void updateReplyIds(List<TallanorReplyBean> replyList) {
        if (monitorRecordId == 0)
            monitorRecordId = replyList.get(replyList.size() - 1).getMonitorRecordId();
        for (TallanorReplyBean replyBean : replyList) {
            if (replyBean == null || replyBean.getData() == null || EmptyUtil.isEmpty(replyBean.getData().getPositionList()))
                continue;
            for (List<TallanorPositionListBean> list : replyBean.getData().getPositionList()) {
                if (EmptyUtil.isEmpty(list))
                    continue;
                for (TallanorPositionListBean positionListBean : list) {
                    if (positionListBean == null || EmptyUtil.isEmpty(positionListBean.getValue()))
                        continue;
                    for (TallanorValueBean value : positionListBean.getValue()) {
                        if (value != null && value.getId() > 0) {
                            dataId = value.getId();
                            return;
                        }
                    }
                }
            }

        }
    }

    /**
     * 清除编辑框页面的网页存储，编辑框重新载入时不带旧的内容与样式
     */
    private void applyRichEditorStyle(Context context) {
        // WebStorage.getInstance() is shared by every WebView in the process, so this clears
        // stored web data for all of them, not only the editor.
        android.webkit.WebStorage.getInstance().deleteAllData();
    }

    /**
     * Clears web storage twice through applyRichEditorStyle; init calls it before the editor
     * loads, and onDestroy calls it after super.onDestroy.
     */
    public final void applyFontSettings() {
        applyRichEditorStyle(context);
        applyRichEditorStyle(BaseApplication.getAppContext());
    }
}
