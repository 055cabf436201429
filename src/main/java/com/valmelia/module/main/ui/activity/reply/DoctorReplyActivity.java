/*
 * Shows the doctor replies for one fetal monitoring record and the actions around it: uploading,
 * requesting a diagnosis, playing the recording, opening chat and leaving a service review. The
 * record is either an uploaded one (uploadItem set) or a local recording (monitorBean set), and
 * most methods branch on which of the two is present. Data flows in one direction: a
 * pull-to-refresh calls the view model, the reply LiveData observer registered in init rebuilds
 * replyList into typed rows, and refreshReplyView hands those rows to the adapter and then asks
 * for recommended articles. Upload and diagnosis requests follow the same pattern: the symptom
 * dialog stores the symptom, then the request runs, and its observer shows a toast, posts an
 * EventBus event and may close the screen. init must register the observers and the refresh
 * listener before loadData triggers the first refresh. Leaving the screen goes through
 * checkReviewPermission, which can show a review prompt once.
 */
package com.valmelia.module.main.ui.activity.reply;

import android.Manifest;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.config.LocalStateStore;
import app.config.UserManager;

import com.google.gson.Gson;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.layout.LayoutUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.model.model.bean.ArticleItemBean;
import com.valmelia.library.model.model.bean.DoctorReplayBean;
import com.valmelia.library.model.model.bean.DoctorReplayItemBean;
import com.valmelia.library.model.model.bean.DoctorReplayTipBean;
import com.valmelia.library.model.model.bean.FetalMonitorDataTimeBean;
import com.valmelia.library.model.model.bean.MonitorUpLoadItemBean;
import com.valmelia.library.model.model.body.DiagnosticsBody;
import com.valmelia.library.model.model.config.ClientUserInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.config.LeaseInfoBean;
import com.valmelia.library.model.model.event.ServiceReviewsEvent;
import com.valmelia.library.model.model.event.UpdateMonitorDataEvent;
import com.valmelia.library.room.bean.MonitorBean;
import com.valmelia.library.share.model.event.MonitorReplyEvent;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.library.widget.ui.dialog.TipsDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.ActivityDoctorReplyLayoutBinding;
import com.valmelia.module.main.ui.adapter.DoctorReplyAdapter;
import com.valmelia.module.widget.ui.adapter.RecommendLikeAdapter;
import com.valmelia.module.widget.ui.dialog.MonitorUploadBottomDialogFragment;
import com.valmelia.module.widget.ui.dialog.ReplyUploadTimeDialogFragment;
import com.valmelia.module.widget.ui.dialog.ServiceReviewsDialogFragment;
import com.valmelia.module.widget.ui.dialog.TipsStyleDialogFragment;

import popup.TipPopup;

import service.ServiceNavigator;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.BabyPositionItem;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import menu.OptionPopup;

import app.callback.ErrorCallback;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import pub.devrel.easypermissions.EasyPermissions;

import url.PathNormalizer;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.audio2.FetalRecordManager;

import pub.devrel.easypermissions.AfterPermissionGranted;

/**
 * Opened by router path, with the autowired fields taken from Intent extras. A null uploadItem is
 * how the code recognises a local, not yet uploaded record.
 */
@Route(path = "/main/doctor_replay_activity")
public class DoctorReplyActivity extends BaseActivity<DoctorReplyViewModel, ActivityDoctorReplyLayoutBinding>
        implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * 读写权限
     */
    public static final int REQUEST_CODE_STORAGE = 1;

    /**
     * 数据
     */
    @Autowired(name = "MonitorUpLoadItemBean")
    public MonitorUpLoadItemBean uploadItem;

    /**
     * 本地监护数据
     */
    @Autowired(name = "MonitorBean")
    public MonitorBean monitorBean;

    /**
     * 监护数据文件名称
     */
    @Autowired(name = "MonitorFName")
    public String monitorFileName;

    /**
     * 0 查看 1上传
     */
    @Autowired(name = "Int")
    public int type;

    /**
     * 症状
     */
    public String symptom;

    /**
     * Rebuilt on every menu tap and kept in a field only so the option callback can dismiss it.
     */
    public OptionPopup optionPopup;

    /**
     * Created lazily by showProgressDialog and reused on later calls. hideProgressDialog dismisses
     * it only while it is showing.
     */
    public ProgressDialog progressDialog = null;

    /**
     * 回复适配器
     */
    public DoctorReplyAdapter replyAdapter;

    /**
     * 集合数据
     */
    public List<DoctorReplayItemBean> replyList = new ArrayList<>();

    /**
     * 是否有IM 系统
     */
    public boolean hasIM;

    /**
     * 是否显示AI 分析 0不显示1显示
     */
    public int aiResultShowState;

    /**
     * 诊断状态
     */
    public int diagnosticsState;

    /**
     * Copied from uploadItem in init and left at 0 for a local record. It is the id sent with
     * diagnostics and used by both review screens.
     */
    public int monitorId;

    /**
     * 监护数据上传时间配置
     */
    public FetalMonitorDataTimeBean fetalMonitorDataTime;

    /**
     * 服务评价 0未评价 1已评价
     */
    public int reviewState;

    /**
     * 服务评价 0不需弹出提示 1需要弹出提示
     */
    public int reviewRemindState;

    /**
     * 是否有实时IM
     */
    public boolean hasRealtimeMessage;



    @Override
    public void loadData() {
        // The reply list is loaded only through the refresh listener. This relies on
        // initRefreshLayout having already set that listener, otherwise autoRefresh loads
        // nothing.
        binding.refreshLayout.autoRefresh();
        // The realtime message query and the menu icon apply only to an uploaded record, so a
        // local record gets no right-side menu.
        if (null != uploadItem) {
            viewModel.requestRealtimeMessages(uploadItem.getId() + "");
            setRightImageResource(R.mipmap.icon_menu_btn);
        }
    }

    @Override
    public void finishActivity() {
        // When checkReviewPermission shows the one-time review dialog it returns false, so the
        // screen stays open. That dialog's cancel button then closes the screen by calling finish.
        if (checkReviewPermission()) {
            super.finishActivity();
        }
    }

    @Override
    public void onRightImageClick() {
        showOptionPopup();
    }

    @Override
    public void onScreenSizeChanged(boolean isTabletMode) {
        // Uses two columns in tablet mode and one otherwise, the same rule showRecommendList
        // applies with isTablet.
        binding.secondRecyclerView.setLayoutManager(new GridLayoutManager(context, isTabletMode ? 2 : 1));
    }

    @Override
    public void setupViews() {
        binding.firstCardView.setOnClickListener(this);
        binding.footerLinearLayout.setOnClickListener(this);
        binding.secondCardView.setOnClickListener(this);
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_doctor_reply_layout;
    }

    @Override
    public void init() {
        // Only an uploaded record carries these states. For a local record they stay 0, which
        // keeps the tip banner hidden in updateReplyTipView.
        if (null != uploadItem) {
            aiResultShowState = uploadItem.getAiResultShowState();
            diagnosticsState = uploadItem.getDiagnosticsState();
            monitorId = uploadItem.getId();
        }
        // 获取回复数据
        viewModel.getReplayList().observe(this, listBean -> {
            // 关闭进度条
            dismissProgressHud();
            boolean hasReply = false;
            // A null response leaves replyList as it was, but refreshReplyView still runs at the
            // end of the observer.
            if (!EmptyUtil.isEmpty(listBean)) {
                replyList.clear();
                // Each doctor reply becomes one row, followed by its follow-up replies. Example:
                // two replies, the first with one follow-up, give rows reply, type 3, reply, plus
                // an AI row if enabled.
                if (!EmptyUtil.isEmpty(listBean.getDoctorReplyList()) && !listBean.getDoctorReplyList().isEmpty()) {
                    hasReply = true;
                    boolean hasTip = false;
                    for (DoctorReplayBean replayBean : listBean.getDoctorReplyList()) {
                        DoctorReplayItemBean itemBean = new DoctorReplayItemBean();
                        itemBean.setContent(replayBean.getDoctorReply());
                        itemBean.setCreateTime(replayBean.getReplyTime());
                        itemBean.setType(replayBean.getDoctorType());
                        itemBean.setReply(true);
                        // The reply tip is attached only to the first doctor row; hasTip stops it
                        // repeating. With three replies and a visible tip, only row 0 carries it.
                        if (!hasTip && listBean.getReplyTip() != null
                                && listBean.getReplyTip().getReplyItem() != null
                                && listBean.getReplyTip().getReplyItem().isShow()) {
                            hasTip = true;
                            itemBean.setReplyTip(listBean.getReplyTip());
                        }
                        replyList.add(itemBean);
                        //子回复
                        if (!EmptyUtil.isEmpty(replayBean.getRepairReplys())) {
                            for (DoctorReplayItemBean replyItemBean : replayBean.getRepairReplys()) {
                                DoctorReplayItemBean subReplyItem = new DoctorReplayItemBean();
                                subReplyItem.setContent(replyItemBean.getContent());
                                subReplyItem.setCreateTime(replyItemBean.getCreateTime());
                                // Follow-up replies are always shown as type 3 rows, whatever type
                                // the source item had.
                                subReplyItem.setType(3);
                                subReplyItem.setReply(true);
                                replyList.add(subReplyItem);
                            }
                        }
                    }
                    // The type 5 AI row is added after all replies, and only when at least one
                    // doctor reply exists and AI display is on for this record.
                    if (null != uploadItem && uploadItem.getAiResultShowState() == 1) {
                        DoctorReplayItemBean aiItem = new DoctorReplayItemBean();
                        aiItem.setType(5);
                        aiItem.setContent(getResources().getString(R.string.doctor_reply_empty));
                        aiItem.setAiResults(listBean.getAiResults());
                        replyList.add(aiItem);
                    }
                } else {
                    //暂无医生回复
                    DoctorReplayItemBean doctorReplayItemBean = new DoctorReplayItemBean();
                    doctorReplayItemBean.setType(4);
                    doctorReplayItemBean.setContent(getResources().getString(R.string.doctor_reply_empty));
                    replyList.add(doctorReplayItemBean);
                }

                // A response without a time config keeps the earlier value, so the menu's time
                // dialog still works after such a refresh.
                if (null != listBean.getFetalMonitorDataTime()) {
                    fetalMonitorDataTime = listBean.getFetalMonitorDataTime();
                }
                // The symptom header is hidden for empty text or the value "无". The symptom field
                // is only overwritten in the else branch, so an earlier symptom survives a
                // response that has none.
                if (TextUtils.isEmpty(listBean.getSymptom()) || TextUtils.equals(listBean.getSymptom(), "无")) {
                    binding.topLinearLayout.setVisibility(View.GONE);
                } else {
                    symptom = listBean.getSymptom();
                    binding.subtitleTextView.setText(symptom);
                    binding.topLinearLayout.setVisibility(View.VISIBLE);
                }
                updateReplyTipView(listBean.getReplyTip(), hasReply);
                // Once set, hasRealtimeMessage stays true for this screen; it adds the chat-record
                // option to showOptionPopup. The bottom layout is also resized to fill its parent.
                if(listBean.isHasRealtimeMessage()){
                    hasRealtimeMessage=true;
                    LayoutUtils.setLayoutWidthHeight(binding.bottomLinearLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                // 服务评价
                binding.secondCardView.setVisibility(View.GONE);
                if (listBean.isHasReviewFunction()&&hasReply) {
                    binding.secondCardView.setVisibility(View.VISIBLE);
                    updateReviewButtonState(listBean.getReviewState());
                    this.reviewRemindState = listBean.getReviewRemindState();
                }
            }
            // 刷新列表数据
            refreshReplyView();

        });

        //获取消息提醒
        viewModel.getRealtimeMessages().observe(this, realtimeMessageListBean -> {
            // 关闭进度条
            dismissProgressHud();
            // hasIM later decides whether openChatRecord opens the IM record screen or the plain
            // chat screen.
            hasIM = realtimeMessageListBean.isHasIM();
        });

        //上传成功
        viewModel.getUploadMonitor().observe(this, listBean -> {
            // 关闭进度条
            dismissProgressHud();
            // A non-empty response means the upload succeeded. The local recording is deleted,
            // UpdateMonitorDataEvent carries the new data id and the symptom to other screens, and
            // this screen closes.
            if (!EmptyUtil.isEmpty(listBean)) {
                ToastUtils.showSafeToast(getString(R.string.uploaded_ok));
                hideProgressDialog();
                if (null != monitorBean)
                    FetalRecordManager.deleteRecord(context, monitorBean.getFileName());
                // 发送消息
                EventBus.getDefault().post(new UpdateMonitorDataEvent(0, true, listBean.getDataId(), symptom));
                finish();
            }
        });

        // 获取上传结果
        viewModel.getResult().observe(this, resultBean -> {
            // 关闭进度条
            dismissProgressHud();
            // Turns toasts back on; submitDiagnostics and the upload-success dialog turn them off
            // before sending the request.
            ToastUtils.setIsShow(true);
            ToastUtils.showSafeToast(getString(R.string.tips_monitor_upload_doctor_reply_success));
            binding.subtitleTextView.setText(symptom);
            // Marks the record as submitted for diagnosis and passes that state to the adapter
            // through setTabIndex, without fetching the list again.
            diagnosticsState = 1;
            replyAdapter.setTabIndex(diagnosticsState);
            //上传结果界面刷新
            EventBus.getDefault().post(new MonitorReplyEvent(true));
        });

        //推荐内容——随便看看
        viewModel.getArticles().observe(this, articleItemBeans -> {
            // 关闭进度条
            dismissProgressHud();
            if (null != articleItemBeans) {
                // A null article list is ignored here; showRecommendList also ignores an empty
                // one.
                showRecommendList(articleItemBeans);
            }
        });

        //错误信息回调
        viewModel.registerCallback(new ErrorCallback() {

            @Override
            public void onError(String msg, int errorCode) {
                hideProgressDialog();
                // 关闭进度条
                dismissProgressHud();
                ToastUtils.setIsShow(true);
                // Error code 12234 shows the server message in a dialog; every other code shows it
                // as a toast.
                if (errorCode == 12234) {
                    showTipsDialog(msg);
                } else {
                    ToastUtils.showSafeToast(msg);
                }
            }
        });

        // The adapter is created before the refresh listener is set, because the local-record
        // refresh path calls refreshReplyView, which uses replyAdapter.
        initReplyList();
        initRefreshLayout();
    }

    @Override
    public void onClick(View view) {
        // Opening the player goes through the storage check, which may defer it until permission
        // is granted.
        if (view.getId() == R.id.llPlay) {
            // 查看监护数据
            checkStoragePermissions();
        } else if (view.getId() == R.id.llReviews) {
            // 服务评价
            if (reviewState == 0) {
                ARouter.getInstance()
                        .build("/main/service_reviews_activity")
                        .withInt("Id", monitorId)
                        .navigation();
            } else {
                ARouter.getInstance()
                        .build("/main/service_reviews_content_activity")
                        .withInt("Id", monitorId)
                        .navigation();
            }

        } else if (view.getId() == R.id.llMore) {
            // 进入文章列表
            String articles = LocalStateStore.getSearchArticles("");
            // Passes the saved article list string to the article list screen.
            ARouter.getInstance()
                    .build("/main/article_list_activity")
                    .withString("list", articles)
                    .navigation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied. When all permissions are granted, it also re-runs
        // checkStoragePermissions through @AfterPermissionGranted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Any denial leads to the settings prompt. The request code is not checked because storage
        // is the only permission request made here.
        showSettingsDialog(getString(R.string.permission_external_storage));
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same review check as finishActivity, so the review prompt can also
        // interrupt back navigation.
        finishActivity();
    }

    /**
     * 初始化回复列表
     */
    private void initReplyList() {
        replyAdapter = new DoctorReplyAdapter(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(replyAdapter);
        // 设置监听事件
        replyAdapter.setListener(new DoctorReplyAdapter.ReplyActionListener() {
            // Builds the AI score page address from the record's mid with a fixed scoreType of 6
            // and opens it in the web view screen. It does nothing for a local record.
            @Override
            public void onAiReplyClick() {
                if (null != uploadItem) {
                    String url = PathNormalizer.buildUrl("/fetal-user-ai-table/autoScore.html?mid=")
                            + uploadItem.getMid() + "&scoreType=6";
                    LogUtil.e("AI分析：" + url);
                    ARouter.getInstance()
                            .build("/widget/web_view_activity")
                            .withString("WebViewUrl", url)
                            .withString("WebViewTitle", getResources().getString(R.string.monitor_upload_ai_reply_title))
                            .withInt("Orientation", 0)
                            .navigation();
                }
            }

            // An uploaded record opened in upload mode (type 1) opens the symptom dialog to
            // request a diagnosis. Every other case offers to delete the local recording.
            @Override
            public void onRightButtonClick() {
                if (null != uploadItem && type == 1) {
                    showUploadBottomDialog(false);
                } else {
                    showDeleteLocalDataDialog();
                }
            }

            @Override
            public void onLeftButtonClick() {
                // The checks run in order and each one stops the upload: a local record must
                // exist, the lease must allow uploading (a dialog is shown otherwise), getMilTime
                // must be at least 360, and a file name must be present. Example: getMilTime of
                // 300 shows the monitor_note toast and returns.
                if (null != monitorBean) {
                    if (!checkLeaseAndShowTips()) {
                        return;
                    }
                    if (monitorBean.getMilTime() < 360L) {
                        ToastUtils.showSafeToast(getResources().getString(R.string.monitor_note));
                        return;
                    }
                    if (TextUtils.isEmpty(monitorBean.getFileName())) {
                        ToastUtils.showSafeToast(getResources().getString(R.string.tips_monitor_upload_long_click_empty_text));
                        return;
                    }
                    showUploadBottomDialog(true);
                }
            }

            @Override
            public void onTipImageClick(View view, String tip) {
                new TipPopup(context, tip).show(view);
            }
        });
    }

    /**
     * 下拉刷新
     */

    private void initRefreshLayout() {

        // 设置刷新头部
        binding.refreshLayout.setRefreshHeader(new CustomMaterialHeader(context));
        // 启用下拉刷新
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // An uploaded record refetches its replies from the server. A local record gets a
                // single type 3 row saying it is not uploaded, and the screen is refreshed at
                // once.
                if (!EmptyUtil.isEmpty(uploadItem)) {
                    //获取监护数据回复
                    viewModel.requestReplayList(uploadItem.getId() + "");
                } else {
                    replyList.clear();
                    DoctorReplayItemBean doctorReplayItemBean = new DoctorReplayItemBean();
                    doctorReplayItemBean.setType(3);
                    doctorReplayItemBean.setContent(getResources().getString(R.string.doctor_reply_no_upload));
                    replyList.add(doctorReplayItemBean);
                    refreshReplyView();
                }
                // Stops the spinner after 1000 ms whether or not a response has arrived. The reply
                // observer does not end the refresh itself.
                binding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (null != binding.refreshLayout && binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh();
                        }
                    }
                }, 1000);
            }
        });
    }

    /**
     * 展示推荐内容
     */
    private void showRecommendList(List<ArticleItemBean> list) {
        // A null or empty list leaves the recommend section's visibility unchanged.
        if (null != list && list.size() > 0) {
            RecommendLikeAdapter recommendLikeAdapter = new RecommendLikeAdapter(context);
            // isTablet picks the span count here; later size changes are handled by
            // onScreenSizeChanged.
            binding.secondRecyclerView.setLayoutManager(new GridLayoutManager(context, isTablet ? 2 : 1));
            binding.secondRecyclerView.setAdapter(recommendLikeAdapter);
            recommendLikeAdapter.setData(list);
            binding.middleLinearLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 展示顶部菜单
     */
    private void showOptionPopup() {
        // Menu items are built from parallel title and icon lists, so the two lists must stay the
        // same length and in the same order.
        List<BabyPositionItem> list = new ArrayList<>();
        List<Integer> titles;
        List<Integer> icons;
        if (hasRealtimeMessage) {
            titles = Arrays.asList(
                    R.string.monitor_reply_record_text,
                    R.string.doctor_reply_monitor_time);

            icons = Arrays.asList(
                    R.mipmap.icon_reply_monitor_record,
                    R.mipmap.icon_reply_monitor_time);
        } else {
            titles = Arrays.asList(R.string.doctor_reply_monitor_time);
            icons = Arrays.asList(R.mipmap.icon_reply_monitor_time);
        }
        for (int i = 0; i < titles.size(); i++) {
            BabyPositionItem babyPositionItem = new BabyPositionItem();
            babyPositionItem.setTitleRes(titles.get(i));
            babyPositionItem.setIconRes(icons.get(i));
            list.add(babyPositionItem);
        }
        optionPopup = new OptionPopup(context, list, new OptionPopup.OptionListener() {
            @Override
            public void onOptionSelected(int position, int optionRes, int iconRes) {
                // The selection is matched by title resource rather than position, because
                // positions shift when the chat-record item is absent.
                if (optionRes == R.string.monitor_reply_record_text) {
                    openChatRecord();
                } else if (optionRes == R.string.doctor_reply_monitor_time) {
                    showUploadTimeDialog();
                }
                // The popup is closed after every selection, including one that matches no known
                // title.
                if (null != optionPopup) {
                    optionPopup.dismiss();
                }
            }
        });
        // The popup is anchored to the title bar's right image, the same view that opened it.
        optionPopup.show(getRightImageView());
    }

    /**
     * 显示上传对话框
     */
    public final void showUploadBottomDialog(boolean isUpload) {
        MonitorUploadBottomDialogFragment monitorUploadBottomDialogFragment;
        // true is the local-file upload path. false opens the dialog prefilled with the current
        // symptom, for a diagnosis request on an uploaded record.
        if (isUpload) {
            monitorUploadBottomDialogFragment = new MonitorUploadBottomDialogFragment();
        } else {
            monitorUploadBottomDialogFragment = new MonitorUploadBottomDialogFragment(false, symptom);
        }
        monitorUploadBottomDialogFragment.show(getSupportFragmentManager(), "MonitorUploadBottomDialogFragment");
        // The success callback stores the entered symptom before either request runs, because both
        // requests read the symptom field.
        monitorUploadBottomDialogFragment.setListener(new MonitorUploadBottomDialogFragment.UploadListener() {
            @Override
            public void onSuccess(String symptomValue) {
                symptom = symptomValue;
                if (isUpload) {
                    if (null != monitorBean)
                        uploadMonitorFile(monitorBean);
                } else {
                    submitDiagnostics();
                }

            }
        });
    }

    public final void showProgressDialog() {
        // Reuses one dialog instance and resets its message on every call.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
        }
        progressDialog.setMessage(getResources().getString(com.taltavel.luckbaby.R.string.uploading));
        progressDialog.show();
    }

    /**
     * 显示日志上传时间配置
     */
    public final void showUploadTimeDialog() {
        // Does nothing until a reply response has supplied the time config.
        if (null != fetalMonitorDataTime) {
            ReplyUploadTimeDialogFragment timeDialogFragment = new ReplyUploadTimeDialogFragment(fetalMonitorDataTime);
            timeDialogFragment.show(getSupportFragmentManager(), "ReplyUploadTimeDialogFragment");
        }
    }

    /**
     * 上传监护纸文件
     */
    public final void uploadMonitorFile(MonitorBean monitorBean) {
        if (null != monitorBean) {
            // When buildUploadParts returns null, nothing is sent and no progress indicator
            // appears. Otherwise the symptom form field is added to the list it returned.
            List<MultipartBody.Part> parts = FetalRecordManager.buildUploadParts(monitorBean.getFileName(), monitorBean.getDeviceType());
            if (null != parts) {
                parts.add(MultipartBody.Part.createFormData("symptom", symptom));
                LogUtil.e("上传：" + new Gson().toJson(parts));
                showProgressHud();
                viewModel.uploadMonitorData(parts);
            }
        }
    }

    /**
     * 提交文本内容
     */
    public final void submitDiagnostics() {
        // Toasts are turned off here and turned back on by the result observer or the error
        // callback.
        showProgressHud();
        ToastUtils.setIsShow(false);
        // monitorId is filled from uploadItem in init, so this request only has a real id for an
        // uploaded record.
        viewModel.sendDiagnostics(new DiagnosticsBody(monitorId, symptom));
    }


    /**
     * 更新回复提示
     */
    public final void updateReplyTipView(DoctorReplayTipBean tipBean, boolean showTip) {
        // The banner needs AI display on and a tip whose top item is visible. showTip, which is
        // true when any doctor reply exists, picks the yellow style; otherwise the pink style is
        // used.
        if (aiResultShowState == 1) {
            if (null != tipBean && null != tipBean.getTopItem() && tipBean.getTopItem().isShow()) {
                binding.descriptionTextView.setText(tipBean.getTopItem().getTip());
                binding.imageView.setImageResource(showTip ? R.mipmap.icon_doctor_reply_tip_yellow : R.mipmap.icon_doctor_reply_tip_pink);
                binding.descriptionTextView.setTextColor(Color.parseColor(showTip ? "#AE702B" : "#ED2A62"));
                binding.contentLinearLayout.setBackgroundColor(Color.parseColor(showTip ? "#FFEEDB" : "#FFE9EF"));
                binding.contentLinearLayout.setVisibility(View.VISIBLE);
            } else {
                binding.contentLinearLayout.setVisibility(View.GONE);
            }
        } else {
            binding.contentLinearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 服务评价后刷新回复
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDueDate(ServiceReviewsEvent serviceReviewsEvent) {
        if (null != serviceReviewsEvent && serviceReviewsEvent.isServiceReviews()) {
            if (null != uploadItem) {
                viewModel.requestReplayList(uploadItem.getId() + "");
            }
        }
    }

    /**
     * 需要读写权限
     */
    @AfterPermissionGranted(REQUEST_CODE_STORAGE)
    private void checkStoragePermissions() {
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Above API level 28 the legacy storage permissions are not requested and the player opens
        // directly.
        if (Build.VERSION.SDK_INT > 28) {
            openMonitorPlayer();
        } else if (EasyPermissions.hasPermissions(context, permissions)) {
            openMonitorPlayer();
        } else {
            // If the user grants all permissions, EasyPermissions calls this method again through
            // the annotation, which then opens the player.
            EasyPermissions.requestPermissions(this, getString(R.string.permission_external_storage),
                    REQUEST_CODE_STORAGE, permissions);
        }
    }

    /**
     * 展示提示对话框
     */
    public final void showTipsDialog(String msg) {
        TipsDialogFragment dialogFragment = new TipsDialogFragment(msg,
                R.mipmap.icon_sigh_gray,
                getString(R.string.tips_i_see));
        dialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
    }

    /**
     * 刷新界面
     */
    public final void refreshReplyView() {
        // Pushes the whole list with the current state flags to the adapter. It then requests
        // recommended articles on every refresh, and the articles observer displays them.
        replyAdapter.setData(replyList, aiResultShowState, false, type, diagnosticsState);
        viewModel.requestArticles();
    }

    public final void updateReviewButtonState(int reviewState) {
        this.reviewState = reviewState;
        // reviewState 1 shows the view-review label and any other value shows the write-review
        // label. onClick reads the same field to choose the screen.
        binding.contentTextView.setText(getString(reviewState == 1 ? R.string.reviews_look_reviews : R.string.reviews_service_reviews));
    }

    /**
     * 显示删除本地数据提示框
     */
    public final void showDeleteLocalDataDialog() {
        TipsContentDialogFragment tipsDialogFragment = new TipsContentDialogFragment(
                getResources().getString(R.string.tips_public),
                getResources().getString(R.string.tips_delete_local_data_text),
                getResources().getString(R.string.confirm_delete_text),
                getResources().getString(R.string.tips_i_think));
        tipsDialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        tipsDialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                // Deletes the local file, sends UpdateMonitorDataEvent with code 1 and closes the
                // screen. Without a local record the confirm button does nothing.
                if (null != monitorBean) {
                    FetalRecordManager.deleteRecord(context, monitorBean.getFileName());
                    EventBus.getDefault().post(new UpdateMonitorDataEvent(1, true));
                    finish();
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 上传结果
     */
    public final void showUploadSuccessDialog(int id) {
        TipsStyleDialogFragment dialogFragment = new TipsStyleDialogFragment("", getString(R.string.uploaded_details_ok),
                getString(R.string.doctor_reply_tip), getString(R.string.unwanted), getString(R.string.need), R.mipmap.icon_upload_doctor_reply);
        dialogFragment.show(getSupportFragmentManager(), "TipsStyleDialogFragment");
        dialogFragment.setListener(new TipsStyleDialogFragment.TipsStyleListener() {
            // Confirming sends a diagnosis request for the given id with the current symptom;
            // toasts stay off until the result or an error arrives.
            @Override
            public void onConfirm() {
                showProgressHud();
                ToastUtils.setIsShow(false);
                viewModel.sendDiagnostics(new DiagnosticsBody(id, symptom));
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public final void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public String getPageTitle() {
        return getResources().getString(R.string.title_main_doctor_replay_text);
    }

    /**
     * 判断是否套餐包
     */
    public final boolean checkLeaseAndShowTips() {
        // Returns true only for a lease with state 0. Otherwise it shows a dialog offering the
        // service and returns false, so the upload path stops.
        LeaseInfoBean leaseInfoBean = ConfigDataUtils.getInstance().getLeaseInfo();
        // 判断是否当前版本是否开通订阅
        if (null != leaseInfoBean && leaseInfoBean.getState() == 0) {
            return true;
        }
        String content = "";
        //该用户的租约已停用
        if (null == leaseInfoBean ||
                (leaseInfoBean.getState() != 0 && leaseInfoBean.getStopTime() > 0 && 24 < DateUtils.getIntervalTime(leaseInfoBean.getStopTime(), System.currentTimeMillis()))) {
            content = getString(R.string.tips_monitor_empty_package_not_open_text);
        } else if (null != leaseInfoBean && (leaseInfoBean.getState() == 0 || leaseInfoBean.getStopTime() <= 0 || 24 <= DateUtils.getIntervalTime(leaseInfoBean.getStopTime(), System.currentTimeMillis()))) {
        } else {
            content = getString(R.string.tips_monitor_empty_package_exceed_time_text);
        }
        TipsContentDialogFragment tipsDialogFragment = new TipsContentDialogFragment(getString(R.string.tips_public),
                content,
                getString(R.string.gravid_service_open_text),
                getString(R.string.tips_i_see));
        tipsDialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        tipsDialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                ClientUserInfoBean clientUserInfoBean = ConfigDataUtils.getInstance().getClientUserInfo();
                // Business model 0 shows the service dialog in place. Any other model, or missing
                // user info, opens the package purchase screen.
                if (clientUserInfoBean != null && clientUserInfoBean.getBusinessModel() == 0) {
                    ServiceNavigator.showServiceDialog(getSupportFragmentManager());
                } else {
                    ARouter.getInstance().build("/order/set_meal_activity").navigation();
                }
            }

            @Override
            public void onCancel() {

            }
        });
        return false;
    }

    /**
     * 打开本地数据
     */
    public final void openMonitorPlayer() {
        MonitorUpLoadItemBean uploadItemData = new MonitorUpLoadItemBean();
        // An uploaded record is passed to the player as it is. A local record is wrapped in a new
        // bean built from the recording.
        if (!EmptyUtil.isEmpty(uploadItem)) {
            uploadItemData = uploadItem;
            // The stored EFM60E flag picks which player screen opens; both receive the same bean.
            if(LocalStateStore.getIsEfm60E()){
                ARouter.getInstance()
                        .build("/baby/efm60e_monitor_play_activity")
                        .withSerializable("Bean", uploadItemData)
                        .navigation();
            }else {
                ARouter.getInstance()
                        .build("/baby/monitor_player_activity")
                        .withSerializable("Bean", uploadItemData)
                        .navigation();
            }
        } else {
            if (!EmptyUtil.isEmpty(monitorBean)) {
                // getStartTime is scaled by 1000 to milliseconds before the gestational week is
                // computed from the user's due date.
                uploadItemData.setGestationalWeek(DateUtils.getCycle(UserManager.getInstance().getDueDate(), monitorBean.getStartTime() * 1000L));
                uploadItemData.setCreateTime(monitorBean.getStartTime());
                uploadItemData.setTimeLong((int) monitorBean.getMilTime());
                uploadItemData.setFileName(monitorBean.getFileName());
                uploadItemData.setUpLoad(-1);
                if(LocalStateStore.getIsEfm60E()){
                    ARouter.getInstance()
                            .build("/baby/efm60e_monitor_play_activity")
                            .withSerializable("Bean", uploadItemData)
                            .navigation();
                }else {
                    ARouter.getInstance()
                            .build("/baby/monitor_player_activity")
                            .withSerializable("Bean", uploadItemData)
                            .navigation();
                }
            }
        }

    }

    public final void openChatRecord() {
        if (null != uploadItem) {
            // hasIM, filled by the realtime message response, picks the IM record screen or the
            // plain chat screen.
            if (hasIM) {
                ARouter.getInstance()
                        .build("/im/monitor_chat_record_activity")
                        .withString("Id", uploadItem.getId() + "")
                        .navigation();
            } else {
                ARouter.getInstance()
                        .build("/main/chat_activity")
                        .withString("recordId", uploadItem.getId() + "")
                        .navigation();
            }
        } else {
            // A local record with a chat id opens the IM record limited to the recording's start
            // and end times, each scaled by 1000 and formatted as date-time text.
            if (null != monitorBean && !TextUtils.isEmpty(monitorBean.getChatId())) {
                String startTime = DateUtils.longToString(monitorBean.getStartTime() * 1000L, "yyyy-MM-dd HH:mm:ss");
                String endTime = DateUtils.longToString(monitorBean.getEndTime() * 1000L, "yyyy-MM-dd HH:mm:ss");
                ARouter.getInstance()
                        .build("/im/monitor_chat_record_activity")
                        .withString("Id", monitorBean.getUserId() + "")
                        .withString("startTime", startTime)
                        .withString("endTime", endTime)
                        .withString("userId", UserManager.getInstance().getUserId() + "")
                        .navigation();
            } else {
                // A local record without a chat id opens the plain chat screen with its file name
                // as content.
                if (null != monitorBean) {
                    ARouter.getInstance()
                            .build("/main/chat_activity")
                            .withString("Content", monitorBean.getFileName())
                            .navigation();
                }
            }
        }
    }

    /**
     * 服务评价提示
     */
    public final boolean checkReviewPermission() {
        // Shows the prompt only when reminders are on, no review exists yet and the stored flag is
        // unset. showServiceReviewsDialog sets the flag, so the prompt appears at most once.
        if (reviewRemindState == 1 && reviewState == 0 && !LocalStateStore.getIsServiceReviewsTip()) {
            showServiceReviewsDialog();
            return false;
        }
        return true;
    }

    /**
     * 显示服务评价对话框
     */
    public final void showServiceReviewsDialog() {
        ServiceReviewsDialogFragment fragment = new ServiceReviewsDialogFragment();
        fragment.show(getSupportFragmentManager(), "ServiceReviewsDialogFragment");
        fragment.setListener(new ServiceReviewsDialogFragment.OnReviewActionListener() {
            @Override
            public void onConfirm() {
                ARouter.getInstance()
                        .build("/main/service_reviews_activity")
                        .withInt("Id", monitorId)
                        .navigation();
                // The dialog is dismissed after navigating, and this screen stays open behind the
                // review screen.
                fragment.dismiss();
            }

            @Override
            public void onCancel() {
                // Calls finish directly rather than finishActivity, so closing does not run the
                // review check again.
                finish();
            }
        });
        // The flag is stored as soon as the dialog is shown, so later exits skip the prompt
        // whatever the user chose.
        LocalStateStore.setIsServiceReviewsTip(true);
    }
}
