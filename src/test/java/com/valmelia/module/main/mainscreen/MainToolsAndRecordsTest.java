package com.valmelia.module.main.mainscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.DefaultLogger;
import com.google.gson.Gson;
import com.taltavel.luckbaby.bean.WaveFile;
import com.taltavel.luckbaby.lmtpdecorder.Privenex;
import com.valmelia.library.model.model.bean.MonitorUpLoadItemBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.luckbaby.host.Touch;
import com.valmelia.module.main.MainServer;
import com.valmelia.module.main.R;
import com.taltavel.luckbaby.ui.activity.monitorplay.MonitorPlayerActivity;
import com.valmelia.module.main.ui.activity.all.AllMonitorActivity;
import com.valmelia.module.main.ui.activity.articlelist.ArticleListActivity;
import com.valmelia.module.main.ui.activity.calculator.GestationalWeekCalculatorActivity;
import com.valmelia.module.main.ui.activity.monitortype.SelectMonitorTypeActivity;
import com.valmelia.module.main.ui.activity.more.MoreToolsActivity;
import com.valmelia.module.main.ui.activity.record.MonitorRecordActivity;
import com.valmelia.module.main.ui.activity.interaction.WebInteractionActivity;
import com.valmelia.module.main.ui.activity.reply.DoctorReplyActivity;
import com.valmelia.module.main.ui.activity.reviews.ServiceReviewsActivity;
import com.valmelia.module.main.ui.activity.tools.WebToolsActivity;
import com.valmelia.module.main.ui.fragment.record.RecordUpLoadFragment;
import com.valmelia.module.multi.ui.activity.fetalmove.FetalMoveService;
import com.valmelia.module.urine.ui.activity.monitor.UrinalysisMonitorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.audio2.MonitorUtils;
import app.config.LocalStateStore;
import app.config.UserManager;
import app.constants3.ApiConfig;
import popup.TipPopup;

/**
 * What the main screen opens besides its tabs: the records of one monitor type (the records tab as a page of
 * its own), a record's doctor replies and the more-tools grid.
 */
@RunWith(RobolectricTestRunner.class)
public class MainToolsAndRecordsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final MainServer server = new MainServer();

    @Before
    public void start() throws IOException {
        server.start();
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":7,\"userId\":42,\"clientUseMode\":1,\"realName\":\"Lin\"}", UserInfoBean.class));
    }

    @After
    public void stop() throws IOException {
        server.stop();
    }

    private Intent next(Class<?> expected) {
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return started;
    }

    /** The records of the fetal monitor, opened by their route with the server's list; its uploaded tab. */
    private RecordUpLoadFragment openRecords(String listJson) {
        server.answer("/fetal-monitor-data/user/list", listJson);
        ARouter.getInstance().build("/main/monitor_record_activity").withInt("MonitorType", 1).navigation();
        MonitorRecordActivity records = Robolectric.buildActivity(MonitorRecordActivity.class, next(MonitorRecordActivity.class)).setup().get();
        MainServer.idle();
        return (RecordUpLoadFragment) records.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RecordUpLoadFragment).findFirst().get();
    }

    @Test
    public void theRecordsOfOneMonitorTypeAreListedFromTheServer() {
        RecordUpLoadFragment list = openRecords("{\"list\":[{\"id\":3,\"createTime\":1700000000000,\"gestationalWeek\":\"30+2\"}]}");
        assertEquals(1, list.monitorType);
        assertTrue(server.got("GET /fetal-monitor-data/user/list"));
        assertEquals(1, list.adapter.getItemCount());
        assertEquals(1, list.binding.recycler.getChildCount());
        // A record's row opens its doctor replies.
        Touch.tap(list.binding.recycler.getChildAt(0).findViewById(R.id.contentLayout));
        next(DoctorReplyActivity.class);

        Touch.tap(list.binding.includeTitle.layoutLeftBtn);
        assertTrue(list.requireActivity().isFinishing());
    }

    @Test
    public void aRefusedDeleteClosesItsLoadingDialog() {
        server.refuse("/fetal-heart-data/delete", 500, "busy");
        RecordUpLoadFragment list = openRecords("{\"list\":[{\"id\":5,\"createTime\":1700000000000,\"gestationalWeek\":\"30+2\",\"monitorDataType\":1}]}");

        Touch.tap(list.binding.recycler.getChildAt(0).findViewById(R.id.deleteText));
        Touch.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_transaction_confirm_button));
        MainServer.idle();

        assertFalse(list.progressHud.isShowing());
    }

    @Test
    public void aHeartRecordIsDeletedFromItsRowAfterTheChoice() {
        RecordUpLoadFragment list = openRecords("{\"list\":[{\"id\":5,\"createTime\":1700000000000,\"gestationalWeek\":\"30+2\",\"monitorDataType\":1}]}");

        Touch.tap(list.binding.recycler.getChildAt(0).findViewById(R.id.deleteText));
        Touch.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_transaction_confirm_button));
        MainServer.idle();

        assertTrue(server.got("POST /fetal-heart-data/delete"));
    }

    @Test
    public void theNotUploadedTabWithNoRecordsOnThePhoneShowsNoDataOverTheList() {
        RecordUpLoadFragment list = openRecords("{\"list\":[{\"id\":3,\"createTime\":1700000000000,\"gestationalWeek\":\"30+2\"}]}");

        Touch.tap(list.binding.llUploadedNo);

        assertTrue(list.binding.loadingView.textView.isShown());
        assertEquals(app.getString(R.string.loading_empty), list.binding.loadingView.textView.getText().toString());
        // The uploaded row under it no longer takes a touch.
        Touch.tap(list.binding.recycler.getChildAt(0).findViewById(R.id.contentLayout));
        assertNull(shadowOf(app).getNextStartedActivity());
        // Back on the uploaded tab, the record is listed and opens again.
        Touch.tap(list.binding.rlUploaded);
        Touch.tap(list.binding.recycler.getChildAt(0).findViewById(R.id.contentLayout));
        next(DoctorReplyActivity.class);
    }

    @Test
    public void aRecordsDoctorReplyIsListedAndARecommendedArticleOpens() {
        server.answer("/fetal-monitor-data/reply/", "{\"hasReviewFunction\":true,"
                + "\"aiResults\":[{\"key\":\"Baseline\",\"desc\":\"Normal\",\"tip\":\"A steady rate\"}],"
                + "\"doctorReplyList\":[{\"doctorReply\":\"All is well\",\"doctorType\":2,\"replyTime\":1700000000000}]}");
        server.answer("/article/recommend", "[{\"id\":12,\"title\":\"Sleeping on the left\",\"createTime\":1700000000000}]");
        server.answer("/fetal-monitor-data/realtime/message/", "{\"hasIM\":false}");
        MonitorUpLoadItemBean record = new Gson().fromJson("{\"id\":3,\"mid\":\"m3\",\"createTime\":1700000000000,\"aiResultShowState\":1}", MonitorUpLoadItemBean.class);
        ARouter.getInstance().build("/main/doctor_replay_activity").withSerializable("MonitorUpLoadItemBean", record).navigation();
        DoctorReplyActivity reply = Robolectric.buildActivity(DoctorReplyActivity.class, next(DoctorReplyActivity.class)).setup().get();
        // The page loads through its pull-to-refresh, which starts after its animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(server.got("GET /fetal-monitor-data/reply/3"));
        TextView content = reply.binding.recyclerView.getChildAt(0).findViewById(R.id.tvContent);
        assertEquals("All is well", content.getText().toString());
        // The AI analysis row after it: a result's tip icon shows its tip.
        Touch.tap(reply.binding.recyclerView.getChildAt(1).findViewById(R.id.iv));
        assertEquals("A steady rate", ((TipPopup) shadowOf(app).getLatestPopupWindow()).tips.get(0));
        // Its link opens the AI score page of the record.
        Touch.tap(reply.binding.recyclerView.getChildAt(1).findViewById(R.id.tvTime));
        assertTrue(shadowOf(app).getNextStartedActivity().getStringExtra("WebViewUrl").contains("autoScore.html?mid=m3"));
        // Below the replies: the record's monitor data, its service review and more articles.
        Touch.tap(reply.binding.firstCardView);
        next(MonitorPlayerActivity.class);
        Touch.tap(reply.binding.secondCardView);
        assertEquals(3, next(ServiceReviewsActivity.class).getIntExtra("Id", 0));
        Touch.tap(reply.binding.footerLinearLayout);
        next(ArticleListActivity.class);
        Touch.tap(reply.binding.secondRecyclerView.getChildAt(0).findViewById(R.id.rootLayout));
        assertTrue(next(WebInteractionActivity.class).getStringExtra("WebViewUrl").endsWith("/article/12"));
    }

    @Test
    public void allMonitorsOpensAMonitorAndTheModeChoice() {
        server.answer("/user/page/all-monitor", "{\"categories\":[{\"name\":\"Home\",\"items\":[{\"type\":6,\"title\":\"Urine\"}]}]}");
        ARouter.getInstance().build("/main/all_monitor_activity").navigation();
        AllMonitorActivity all = Robolectric.buildActivity(AllMonitorActivity.class, next(AllMonitorActivity.class)).setup().get();
        MainServer.idle();

        Touch.tap(((RecyclerView) all.binding.recycler.getChildAt(0).findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.rootLayout));
        next(UrinalysisMonitorActivity.class);
        Touch.tap(all.binding.llCurrentMonitor);
        assertEquals(1, next(SelectMonitorTypeActivity.class).getIntExtra("State", 0));
    }

    @Test
    public void theToolsGridOpensTheWeekCalculator() {
        ARouter.getInstance().build("/main/more_tools_activity").navigation();
        MoreToolsActivity tools = Robolectric.buildActivity(MoreToolsActivity.class, next(MoreToolsActivity.class)).setup().get();

        // The week calculator is the last cell of the top grid.
        Touch.tap(tools.binding.pregnancyRecycler.getChildAt(5).findViewById(R.id.rootLayout));

        next(GestationalWeekCalculatorActivity.class);
    }

    /** The fetal-move cell, also while a count runs, asks for the record page (its screen is not in the sources). */
    @Test
    public void theFetalMoveCellAsksForTheRecordPageWhileACountRuns() {
        List<String> lostRoutes = new ArrayList<>();
        ARouter.setLogger(new DefaultLogger() {
            @Override
            public void warning(String tag, String message) {
                lostRoutes.add(message);
            }
        });
        ARouter.getInstance().build("/main/more_tools_activity").navigation();
        MoreToolsActivity tools = Robolectric.buildActivity(MoreToolsActivity.class, next(MoreToolsActivity.class)).setup().get();
        ServiceController<FetalMoveService> count = Robolectric.buildService(FetalMoveService.class).create();

        Touch.tap(tools.binding.pregnancyRecycler.getChildAt(2).findViewById(R.id.rootLayout));
        count.destroy();

        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(lostRoutes.toString().contains("[/multi/record_fetal_move_activity]"));
    }

    @Test
    public void theBabyVaccinePageIsTheUsersOwn() {
        ARouter.getInstance().build("/main/more_tools_activity").navigation();
        MoreToolsActivity tools = Robolectric.buildActivity(MoreToolsActivity.class, next(MoreToolsActivity.class)).setup().get();

        Touch.tap(tools.binding.toolsRecycler.getChildAt(0).findViewById(R.id.rootLayout));

        assertEquals("/web-tools/baby-vaccine/#/42", next(WebToolsActivity.class).getStringExtra("WebViewUrl"));
    }

    @Test
    public void aToolsPagesLinkToAnotherSiteOpensOutsideTheApp() {
        ARouter.getInstance().build("/main/web_tools_activity").withString("WebViewUrl", "/web-tools/maternity-package/#/").navigation();
        WebView web = Robolectric.buildActivity(WebToolsActivity.class, next(WebToolsActivity.class)).setup().get().binding.webView;
        String ownPage = ApiConfig.webBaseUrl + "/web-tools/prenatal-check-remind/#/dateTable";

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, ownPage);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://elsewhere.example/page");

        assertEquals(ownPage, shadowOf(web).getLastLoadedUrl());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://elsewhere.example/page", opened.getDataString());
    }

    @Test
    public void theMenuOfARecordWithMessagesOpensItsChat() {
        server.answer("/fetal-monitor-data/reply/", "{\"hasRealtimeMessage\":true}");
        server.answer("/fetal-monitor-data/realtime/message/", "{\"hasIM\":false}");
        MonitorUpLoadItemBean record = new Gson().fromJson("{\"id\":3,\"createTime\":1700000000000}", MonitorUpLoadItemBean.class);
        ARouter.getInstance().build("/main/doctor_replay_activity").withSerializable("MonitorUpLoadItemBean", record).navigation();
        DoctorReplyActivity reply = Robolectric.buildActivity(DoctorReplyActivity.class, next(DoctorReplyActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Touch.tap(reply.findViewById(R.id.img_right_btn));
        android.view.ViewGroup options = (android.view.ViewGroup) shadowOf(app).getLatestPopupWindow().getContentView();
        Touch.tap(options.getChildAt(0));

        assertEquals("3", next(com.valmelia.module.main.ui.activity.chat.ChatActivity.class).getStringExtra("recordId"));
    }

    @Test
    public void theMenusTimesOptionShowsTheRecordsTimesWithTheirTipAndCloses() {
        server.answer("/fetal-monitor-data/reply/", "{\"fetalMonitorDataTime\":{\"startDate\":1700000000000,"
                + "\"timeLong\":1200000,\"createTime\":1700003600000,\"diagnosticsStartTime\":1700007200000}}");
        server.answer("/fetal-monitor-data/realtime/message/", "{\"hasIM\":false}");
        MonitorUpLoadItemBean record = new Gson().fromJson("{\"id\":3,\"createTime\":1700000000000}", MonitorUpLoadItemBean.class);
        ARouter.getInstance().build("/main/doctor_replay_activity").withSerializable("MonitorUpLoadItemBean", record).navigation();
        DoctorReplyActivity reply = Robolectric.buildActivity(DoctorReplyActivity.class, next(DoctorReplyActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Touch.tap(reply.findViewById(R.id.img_right_btn));
        Touch.tap(((android.view.ViewGroup) shadowOf(app).getLatestPopupWindow().getContentView()).getChildAt(0));
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog times = ShadowDialog.getLatestDialog();
        // Each time is named by its title.
        int[] titles = {R.id.tvTitle, R.string.doctor_reply_monitor_time, R.id.tvStartTitle, R.string.reply_upload_time_start_title,
                R.id.tvEndTitle, R.string.reply_upload_time_end_title, R.id.tvUploadTitle, R.string.reply_upload_time_upload_title,
                R.id.tvRequestTitle, R.string.reply_upload_time_request_title};
        for (int i = 0; i < titles.length; i += 2) {
            assertEquals(app.getString(titles[i + 1]), ((TextView) times.findViewById(titles[i])).getText().toString());
        }

        assertEquals(com.valmelia.library.common.utils.utils.DateUtils.longToString(1700001200000L, "yyyy-MM-dd HH:mm"),
                ((TextView) times.findViewById(R.id.tvEnd)).getText().toString());
        Touch.tap(times.findViewById(R.id.ivTip));
        assertEquals(app.getString(R.string.request_manual_reply_tip), ((TipPopup) shadowOf(app).getLatestPopupWindow()).tips.get(0));
        shadowOf(app).getLatestPopupWindow().dismiss();
        Touch.tap(times.findViewById(R.id.tvClose));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!times.isShowing());
    }

    /** An upload sent from a record's page, with a reply package: its dialog asks for a doctor's reply. */
    @Test
    public void anUploadWithAReplyPackageOffersTheDoctorsReplyAndItsNoticeCanBeTurnedOff() {
        RecordUpLoadFragment list = openRecords("{\"list\":[]}");
        com.valmelia.library.model.model.config.ConfigDataUtils.getInstance().setLeaseInfo(
                new Gson().fromJson("{\"fetalPackageType\":1}", com.valmelia.library.model.model.config.LeaseInfoBean.class));
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.valmelia.library.model.model.event.UpdateMonitorDataEvent(0, true, "9", "Cramp"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Touch.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        MainServer.idle();
        assertTrue(server.got("POST /fetal-monitor-data/set/diagnostics/state"));

        org.greenrobot.eventbus.EventBus.getDefault().post(new com.valmelia.library.model.model.event.UpdateMonitorDataEvent(0, true, "9", "Cramp"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Touch.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel));
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog notice = ShadowDialog.getLatestDialog();
        Touch.tap(notice.findViewById(R.id.llNotice));
        Touch.tap(notice.findViewById(R.id.tvConfirm));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(LocalStateStore.getIsNotTipDoctorReply());
        assertTrue(!notice.isShowing());
        com.valmelia.library.model.model.config.ConfigDataUtils.getInstance().setLeaseInfo(null);
    }

    /** A session of the given frames written on the phone by the listening (mode 1) or the fetal (mode 0) screen. */
    private void recordOnThePhone(String name, int mode, int frames) throws IOException {
        WaveFile wave = new WaveFile(app, "Doppler-01");
        wave.fileName = name;
        Privenex vitals = new Privenex();
        for (int i = 0; i < frames; i++) {
            wave.writeFhrWithPrivenex(new byte[]{(byte) 140, 0, 0, 0, 0, (byte) 0x94}, vitals, false, true, mode, true, false);
        }
        wave.writeFhrWithPrivenex(null, vitals, true, true, mode, true, false);
        Files.write(new File(MonitorUtils.getLocalDir(), name + ".mp3").toPath(), new byte[64]);
    }

    @Test
    public void aLongEnoughHeartRecordIsOfferedForUploadBesideAShortFetalOne() throws IOException {
        recordOnThePhone("1_7_1_1700000000", 1, 80);
        recordOnThePhone("0_7_1_1700000100", 0, 8);
        RecordUpLoadFragment list = openRecords("{\"list\":[]}");
        Touch.tap(list.binding.llUploadedNo);
        assertEquals(1, list.adapter.getItemCount());

        Touch.tap(list.binding.recycler.getChildAt(0).findViewById(R.id.updateText));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(list.getChildFragmentManager().findFragmentByTag("TipsContentDialogFragment") != null);
    }

    /** A leased (device type 0) fetal record on the phone, not yet uploaded: with network its row opens the doctor's reply page. */
    @Test
    public void aLeasedLocalFetalRecordsRowOpensTheDoctorReplyPage() throws IOException {
        recordOnThePhone("0_7_1_1700000100", 0, 8);
        com.valmelia.library.room.bean.MonitorBean leased = new com.valmelia.library.room.bean.MonitorBean();
        leased.setStartTime(1700000100L);
        leased.setDeviceType(0);
        record.MonitorRecordRepo.save(app, leased);
        server.answer("/fetal-monitor-data/user/list", "{\"list\":[]}");
        ARouter.getInstance().build("/main/monitor_record_activity").withInt("MonitorType", 0).navigation();
        MonitorRecordActivity records = Robolectric.buildActivity(MonitorRecordActivity.class, next(MonitorRecordActivity.class)).setup().get();
        MainServer.idle();
        RecordUpLoadFragment list = (RecordUpLoadFragment) records.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RecordUpLoadFragment).findFirst().get();
        Touch.tap(list.binding.llUploadedNo);

        Touch.tap(list.binding.recycler.getChildAt(0).findViewById(R.id.contentLayout));

        next(DoctorReplyActivity.class);
    }

    /** The monitor data of a leased record on the phone, opened from its doctor-reply page, is titled with the week of pregnancy it was recorded in. */
    @Test
    public void aLeasedLocalRecordsDataOpensWithTheWeekItWasRecordedIn() throws IOException {
        long due = 1700000100000L + 70L * 24 * 3600 * 1000;
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":7,\"userId\":42,\"clientUseMode\":1,\"dueDate\":" + due + "}", UserInfoBean.class));
        com.valmelia.library.room.bean.MonitorBean leased = new com.valmelia.library.room.bean.MonitorBean();
        leased.setStartTime(1700000100L);
        leased.setFileName("0_7_1_1700000100");
        ARouter.getInstance().build("/main/doctor_replay_activity").withSerializable("MonitorBean", leased).navigation();
        DoctorReplyActivity reply = Robolectric.buildActivity(DoctorReplyActivity.class, next(DoctorReplyActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Touch.tap(reply.binding.firstCardView);

        MonitorUpLoadItemBean played = (MonitorUpLoadItemBean) next(MonitorPlayerActivity.class).getSerializableExtra("Bean");
        assertEquals(com.valmelia.library.common.utils.utils.DateUtils.getCycle(due, 1700000100000L), played.getGestationalWeek());
    }
}
