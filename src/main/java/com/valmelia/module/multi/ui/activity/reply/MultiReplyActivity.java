/*
 * Shows a paged list of replies for one user and one selected baby, and lets Doctor and DutyDoctor
 * users write and send a new reply in a rich-text editor. init registers observers on
 * MultiReplyViewModel's LiveData, and loadData requests the baby list and the first page; the
 * observers merge each page into replyList and push it to MultiReplyAdapter. Pull-to-refresh asks
 * for the next page, the baby popup resets paging and reloads, and a ReplyModeBean event fills the
 * editor. Sending needs non-blank text, a dataId taken from loaded replies, and a confirm dialog;
 * the returned reply is inserted at the head of the list and a MultiReplyEvent is posted.
 */
package com.valmelia.module.multi.ui.activity.reply;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.config.DeviceSettingAccessor;
import app.config.UserManager;

import app.callback.ErrorCallback;
import editor.OnEditorFocusListener;
import editor.OnInitialLoadListener;
import editor.OnTextChangeListener;
import app.constants3.UserTypeHolder;

import solrera.SolreRaPopup;

import com.valmelia.library.common.BaseApplication;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.EditTextUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.MultiReplyBean;
import com.valmelia.library.model.model.bean.MultiReplyListBean;
import com.valmelia.library.model.model.bean.ReplyModeBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.body.ReplyBody;
import com.valmelia.library.model.model.config.ClientUserInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.event.MultiReplyEvent;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseBusinessActivity;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.ActivityMultiReplyLayoutBinding;
import com.valmelia.module.multi.ui.adapter.MultiReplyAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/multi/multi_reply_activity")
public class MultiReplyActivity extends BaseBusinessActivity<MultiReplyViewModel, ActivityMultiReplyLayoutBinding> implements View.OnClickListener {

    /**
     * Filled from the "UserInfo" extra; for the Graivd user type, loadData falls back to the
     * stored user when this is null.
     */
    @Autowired(name = "UserInfo")
    public UserInfoBean userInfo;    //用户数据
    /**
     * Passed to reply list requests, the adapter and each posted MultiReplyEvent; stays 0 when the
     * extra is absent.
     */
    @Autowired(name = "State")
    public int state;
    /**
     * The baby whose replies are shown; the popup replaces it, and while it is null loadReplies
     * only shows a toast.
     */
    @Autowired(name = "Model")
    public BabyInfoBean babyInfo;       //宝宝模型

    public MultiReplyAdapter replyAdapter;
    /**
     * Set from the view model's baby list; the popup reads it and marks the current baby through
     * setChoice.
     */
    public List<BabyInfoBean> babyList;
    /**
     * Replies from every loaded page; index 0 is drawn at the bottom because the layout is
     * reversed, which is where a newly sent reply is inserted.
     */
    public List<MultiReplyBean> replyList = new ArrayList<>();
    /**
     * True for every user type except Graivd; passed to the adapter.
     */
    public boolean isDoctorMode;
    public TextView babySwitchView;
    /**
     * Latest editor text, from the change listener or a chosen reply mode; attemptSend validates
     * it, but the sent body is built from the editor HTML.
     */
    public String replyContent;
    public int monitorType;        //监测类型
    /**
     * Filled from the first loaded batch while 0, sent to the reply mode screen, and reset to 0
     * when the baby changes.
     */
    public int recordId;           //监测记录Id
    /**
     * Starts at 1, grows by one on each pull-to-refresh and returns to 1 on a baby switch; page 1
     * replaces the list instead of extending it.
     */
    public int pageNumber = 1;  //当前页码
    /**
     * Data id taken from loaded replies; 0 blocks sending and makes the next loaded batch fill it
     * and recordId.
     */
    public int dataId;

    @Override
    public String getPageTitle() {
        // Nurses get the viewing title, every other user type the reply title.
        return getString(UserTypeHolder.getUserType() == UserTypeEnum.Nurse ? R.string.multi_doctor_reply_look : R.string.multi_doctor_reply);
    }

    @Override
    public void loadData() {
        //获取用户数据
        if (UserTypeHolder.getUserType() == UserTypeEnum.Graivd) {
            if (userInfo == null) {
                userInfo = UserManager.getUserInfo();
                ClientUserInfoBean clientUserInfo = ConfigDataUtils.getInstance().getClientUserInfo();
                if (clientUserInfo != null && clientUserInfo.getChildInfos() != null) {
                    List<BabyInfoBean> childInfos = clientUserInfo.getChildInfos();
                    userInfo.setChildInfos(childInfos);
                    UserManager.saveUserInfo(userInfo);
                }
            }
        }
        if (userInfo != null) {
            // Uses getId when positive, else getUserId; e.g. id 0 and userId 42 loads babies for
            // 42.
            int userId = userInfo.getId() > 0 ? userInfo.getId() : userInfo.getUserId();
            viewModel.loadBabyList(userId);
        }
        hideLoading();
        // Runs after hideLoading; loadReplies shows its own progress hud while the request is
        // pending.
        loadReplies();
    }

    @Override
    public void onRightClick(View view) {
        // Opens the reply mode screen with the current recordId and a fixed MonitorType value of
        // 2.
        ARouter.getInstance()
                .build("/gravid/reply_mode_activity")
                .withInt("recordId", recordId)
                .withInt("MonitorType", 2)
                .navigation(context);
    }

    @Override
    public void setupViews() {
        binding.sendView.setOnClickListener(this);
    }

    /**
     * EventBus handler run on the main thread; null beans and empty content are ignored, so an
     * event never clears the editor.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void choiceMode(ReplyModeBean modeBean) {
        if (modeBean == null) {
            return;
        }
        if (TextUtils.isEmpty(modeBean.getContent())) {
            return;
        }
        this.replyContent = modeBean.getContent();
        binding.richEditor.setText(replyContent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_multi_reply_layout;
    }

    @Override
    public boolean isApplyBottomInset() {
        return false;
    }

    @Override
    public void finish() {
        // Every finish reports RESULT_OK to the caller, whether or not a reply was sent.
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    public void init() {
        // Read before setupRecyclerView, which passes it to the adapter; defaults to 0.
        monitorType = DeviceSettingAccessor.getJaundiceUnitOrDefault(0);
        //UI处理
        if (UserTypeHolder.getUserType() == UserTypeEnum.Doctor
                || UserTypeHolder.getUserType() == UserTypeEnum.DutyDoctor) {
            setRightText(getString(R.string.tips_monitor_reply_mode_text));
            binding.stateView.setBackground(R.color.app_F8F7F7);
            binding.replyBar.setVisibility(View.VISIBLE);
            setupRichEditor();    //富文本编辑器
        }
        viewModel.getReplyListLiveData().observe(this, new Observer<MultiReplyListBean>() {
            @Override
            public void onChanged(MultiReplyListBean replyListBean) {
                dismissProgressHud();
                if (!EmptyUtil.isEmpty(replyListBean.getList())) {
                    binding.stateView.showContent();
                    //数据处理
                    if (pageNumber == 1) {
                        replyList.clear();
                    }
                    // Only the first batch that arrives while dataId is 0 sets dataId and
                    // recordId, so later pages do not overwrite them.
                    if (dataId == 0) {
                        //补充数据信息
                        updateRecordIds(replyListBean.getList());
                    }
                    // Each page is reversed before appending; e.g. a page [a, b, c] becomes [c, b,
                    // a], so c sits nearest the bottom of that page's block in the reversed
                    // layout.
                    Collections.reverse(replyListBean.getList());
                    replyList.addAll(replyListBean.getList());
                    replyAdapter.setData(replyList);
                    if (pageNumber == 1) {
                        // After 200 ms, once the new rows are laid out, the list scrolls to
                        // position 0, which is the bottom row.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.recyclerView.smoothScrollToPosition(0);
                            }
                        }, 200);
                    }
                } else {
                    // An empty first page shows the empty state; an empty later page only toasts,
                    // and pageNumber keeps its increased value.
                    if (pageNumber == 1) {
                        binding.stateView.showEmpty();
                    } else {
                        ToastUtils.showSafeToast(getResources().getString(R.string.network_no_more));
                    }
                }
            }
        });
        viewModel.getNewReplyLiveData().observe(this, new Observer<MultiReplyBean>() {
            @Override
            public void onChanged(MultiReplyBean newReplyBean) {
                dismissProgressHud();
                if (newReplyBean != null) {
                    // The sent reply goes to index 0, the bottom row; the adapter is flagged as
                    // having a latest item, a MultiReplyEvent with the current state is posted,
                    // and the editor is cleared.
                    replyList.add(0, newReplyBean);
                    replyAdapter.setLatest(true);
                    replyAdapter.setData(replyList);
                    EventBus.getDefault().post(new MultiReplyEvent(true, state));
                    binding.richEditor.setText("");
                }
            }
        });
        viewModel.getBabyListLiveData().observe(this, new Observer<List<BabyInfoBean>>() {
            @Override
            public void onChanged(List<BabyInfoBean> babyInfoBeans) {
                setupBabySwitch(babyInfoBeans);
            }
        });
        // Errors only dismiss the hud; pageNumber, dataId and the list keep their values.
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String msg, int errorCode) {
                dismissProgressHud();
            }
        });
        // Web Storage is wiped before the views are built so the editor opens without earlier
        // content or styles.
        clearCaches();
        setupRecyclerView();    //初始列表
        setupRefreshLayout();   //初始刷新
    }

    @SingleClick()
    @Override
    public void onClick(View v) {
        // A second guard next to @SingleClick; taps that CheckDoubleClick judges too fast are
        // dropped.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.sendView) {
            attemptSend();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Web Storage is wiped again when the screen is destroyed.
        clearCaches();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 延时后处理剪切板内容
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 获取ClipboardManager
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // 是否有复制内容
                if (!clipboard.hasPrimaryClip()) {
                    return;
                }
                String pasteContent = EditTextUtils.paste();
                String pasteText = EditTextUtils.removeHtmlTag(pasteContent);
                // 以去除Html后的纯文本写回剪切板
                ClipData clipData = ClipData.newPlainText("Simple text", pasteText);
                clipboard.setPrimaryClip(clipData);
                LogUtil.e("剪切板内容：" + pasteContent);
                LogUtil.e("去除Html内容：" + pasteText);
            }
        }, 500);
    }

    /***
     * 加载回复列表数据
     */
    private void loadReplies() {
        // Both a user and a baby are needed; otherwise the toast names the missing one, user
        // first, and the loading state is reset.
        if (userInfo != null && babyInfo != null) {  //判断是否存在值。
            showProgressHud();
            // A baby id of 0 or less is sent as null.
            Integer babyId = babyInfo.getId() > 0 ? babyInfo.getId() : null;
            // getUserId is used only when getId is exactly 0; e.g. id 0 and userId 42 requests
            // replies for 42.
            viewModel.loadReplyList(userInfo.getId() == 0 ? userInfo.getUserId() : userInfo.getId(), babyId, state, pageNumber);
        } else if (userInfo == null) {
            ToastUtils.showSafeToast(getString(R.string.tips_empty_user));
            resetLoading();
        } else {
            ToastUtils.showSafeToast(getString(R.string.tips_empty_baby));
            resetLoading();
        }
    }

    /**
     * 更新监测Id
     *
     * @param arrayList 监测记录列表
     */
    public void updateRecordIds(List<MultiReplyBean> arrayList) {
        // Each non-null reply with data overwrites dataId, so the last one in list order wins;
        // e.g. data ids 5 then 9 leave 9.
        for (MultiReplyBean recordBean : arrayList) {
            if (recordBean == null) {
                continue;
            }
            if (recordBean.getData() != null) {
                dataId = recordBean.getData().getId();
            }
        }
        // Runs before the batch is reversed, so recordId comes from the last element in the
        // server's order, and only while it is still 0.
        if (recordId == 0) {
            recordId = arrayList.get(arrayList.size() - 1).getMonitorRecordId();
        }
    }

    private void setupRecyclerView() {
        isDoctorMode = UserTypeHolder.getUserType() != UserTypeEnum.Graivd;
        replyAdapter = new MultiReplyAdapter(context, isDoctorMode);
        replyAdapter.setState(state);
        //从底部开始
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Together with reverse layout, item 0 is drawn at the bottom and the list fills upward
        // from there.
        layoutManager.setStackFromEnd(true);
        //逆序显示
        layoutManager.setReverseLayout(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(replyAdapter);
        replyAdapter.setMonitorType(monitorType);
    }

    private void setupBabySwitch(List<BabyInfoBean> babyInfoBeans) {
        // Needs both the loaded list and a current baby; otherwise the title gets no switch arrow
        // or click handler.
        if (babyInfoBeans == null || babyInfo == null) {
            return;
        }
        this.babyList = babyInfoBeans;
        babySwitchView = getTitleTextView();
        if (babyList != null && !babyList.isEmpty()) {
            // Marks each entry whose id matches the current baby.
            for (int i = 0; i < babyList.size(); i++) {
                if (babyList.get(i).getId() == babyInfo.getId()) {
                    babyList.get(i).setChoice(true);
                }
            }
            babyList.get(0).setChoice(true);
        }
        // The down arrow and click handler are added only when a title view exists and the list is
        // not empty.
        if (babySwitchView != null && babyList != null && !babyList.isEmpty()) {
            babySwitchView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_arrow_triangle_gray_bottom, 0);
            babySwitchView.setOnClickListener(view -> onBabySwitchClick(view));
        }
    }

    private void setupRefreshLayout() {
        binding.refreshLayout.setRefreshHeader(new CustomMaterialHeader(context));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                pageNumber++;
                loadReplies();
                // The refresh indicator is closed after 1 second whether or not the request has
                // answered.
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

    private void setupRichEditor() {
        binding.richEditor.setInputEnabled(true);
        binding.richEditor.setPlaceholder(getString(R.string.send_content_ellipsis));
        // Font size 14 on a fully transparent background.
        binding.richEditor.setEditorFontSize(14);
        binding.richEditor.setBackgroundColor(Color.parseColor("#00000000"));
        binding.richEditor.setOnInitialLoadListener(new OnInitialLoadListener() {
            @Override
            public void onInitialLoad(boolean isReady) {
                // Once the editor page loads, Web Storage is wiped so it keeps no earlier content.
                clearEditorCache(context);
            }
        });
        binding.richEditor.setOnEditorFocusListener(new OnEditorFocusListener() {
            @Override
            public void onFocusChanged(boolean isFocus) {
                //获取焦点时显示，失去焦点时隐藏
                binding.toolbarLayout.setVisibility(isFocus ? View.VISIBLE : View.GONE);
            }
        });
        binding.richEditor.setOnTextChangeListener(new OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                // Kept in sync on every edit so attemptSend can check the text without reading the
                // editor.
                replyContent = text;
                LogUtil.e("富文本编辑内容：" + binding.richEditor.getHtml());
            }
        });
        binding.richToolbar.setRichEditor(binding.richEditor);
        binding.contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // keyHeight is the root view height minus the visible frame's bottom; e.g. root
                // 2400 and bottom 2280 give 120.
                Rect r = new Rect();
                ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int keyHeight = ((Activity) context).getWindow().getDecorView().getRootView().getHeight() - r.bottom;
                LogUtil.e("Keyboard Size", "Size: " + keyHeight);
                //获取底部虚拟键盘高度
                int virtualKeyboardHeight = DisplayUtil.getNavigationBarHeight();
                //监听悬浮和隐藏之间的过渡高度（无高度的时候隐藏，获取到高度的时候显示）
                binding.toolbarLayout.setVisibility((keyHeight != virtualKeyboardHeight && keyHeight != 0) ? View.VISIBLE : View.GONE);
                binding.keyboardBar.setVisibility((keyHeight != virtualKeyboardHeight && keyHeight != 0) ? View.VISIBLE : View.GONE);
            }
        });
    }


    private void onBabySwitchClick(View view) {
        // The popup is anchored to the title layout and is skipped if there is none.
        LinearLayout titleLayout = getTitleLayout();
        if (titleLayout != null) {
            showBabyPopup(titleLayout);
        }
    }

    private void attemptSend() {
        String reply = null;
        //去除&nbsp
        if (!TextUtils.isEmpty(this.replyContent)) {
            reply = this.replyContent.replaceAll("\u00A0", "");
        }
        if (TextUtils.isEmpty(reply) || TextUtils.isEmpty(reply.trim())) {
            ToastUtils.showSafeToast(getString(R.string.send_content_ellipsis));
        } else {
            // Replies can only be sent once a dataId has come from loaded replies.
            if (dataId == 0) {
                ToastUtils.showSafeToast(getString(R.string.tips_monitor_reply_null_data));
                return;
            }
            // The 500 character limit is checked on the raw replyContent, non-breaking spaces
            // included.
            if (this.replyContent.length() > 500) {
                ToastUtils.showSafeToast(getString(com.valmelia.module.widget.R.string.tips_monitor_referral_edit_max_length));
                return;
            }
            // The request is sent only after the user confirms in this dialog.
            showSendConfirmDialog();
        }
    }

    /***
     * 发送内容二次确认框
     */
    private void showSendConfirmDialog() {
        TipsContentDialogFragment tipsContentDialogFragment = new TipsContentDialogFragment(
                getString(R.string.tips_public),
                getString(R.string.multi_doctor_reply_tip),
                getString(R.string.send),
                getString(R.string.cancel));
        tipsContentDialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        tipsContentDialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                // The body uses the editor HTML, not replyContent: double quotes are removed and
                // each literal backslash-n pair becomes a real newline.
                String html = binding.richEditor.getHtml();
                String reply = html.replaceAll("\"", "").replaceAll("\\\\n", "\n");
                LogUtil.e("content：" + replyContent);
                LogUtil.e("reply：" + reply);
                showProgressHud();
                ReplyBody replyBody = new ReplyBody();
                replyBody.setContent(reply);
                replyBody.setDataId(dataId);
                // The result comes back through the new reply observer registered in init.
                viewModel.sendReply(replyBody);
            }
        });
    }

    /**
     * 清除编辑框页面的网页存储，编辑框重新载入时不带旧的内容与样式
     */
    private void clearEditorCache(Context context) {
        // Deletes all Web Storage data held by the app's WebViews, not only the editor's.
        android.webkit.WebStorage.getInstance().deleteAllData();
    }

    /**
     * Called from init and onDestroy.
     */
    private void clearCaches() {
        clearEditorCache(context);
        clearEditorCache(BaseApplication.getInstance());
    }


    /**
     * 显示切换宝宝弹窗
     *
     * @param view 弹窗锚点视图
     */
    private void showBabyPopup(View view) {
        if (babyList == null || babyList.isEmpty() || babyInfo == null) {
            return;
        }
        // Choice flags are reset so only the current baby is marked.
        for (int i = 0; i < babyList.size(); i++) {
            babyList.get(i).setChoice(babyInfo.getId() == babyList.get(i).getId());
        }
        // The arrow points up while the popup is open; the dismiss listener turns it back down.
        babySwitchView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_arrow_triangle_gary_top, 0);
        SolreRaPopup solreRaPopup = new SolreRaPopup(context, babyList);
        solreRaPopup.showPopup(view);
        // Choosing a baby resets pageNumber to 1 and clears dataId and recordId so the next batch
        // refills them, then reloads; out-of-range positions are ignored.
        solreRaPopup.setListener(position -> {
            if (babyList != null && babyList.size() > position) {
                babyInfo = babyList.get(position);
                pageNumber = 1;//切换宝宝重置页码
                dataId = 0;
                recordId = 0;
                loadReplies();
            }
        });
        solreRaPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (babySwitchView != null) {
                    babySwitchView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_arrow_triangle_gray_bottom, 0);
                }
            }
        });
    }

}
