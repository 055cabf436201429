package com.valmelia.module.mine.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.mine.MineServer;
import com.valmelia.module.mine.R;
import com.valmelia.module.mine.ui.activity.more.MoreSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import app.audio2.MonitorUtils;
import storage.AppStorage;
import url.PathNormalizer;

/**
 * The settings: the version check against the server's latest version, and the upload of the app's
 * recent logs.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreSettingActivityTest {
    private final MineServer server = new MineServer();

    @Before
    public void start() throws IOException {
        server.start();
    }

    @After
    public void close() throws IOException {
        server.stop();
    }

    private MoreSettingActivity open() {
        ARouter.getInstance().build("/mine/more_setting_activity").navigation();
        return MineServer.open(MoreSettingActivity.class);
    }

    @Test
    public void aNewerVersionOffersTheUpgrade() {
        server.on("/client/version", "{\"code\":" + (SystemUtils.getAppVersionCode() + 1) + ",\"name\":\"9.9\",\"content\":\"Fixes\","
                + "\"downloadUrl\":\"/apk/app.apk\",\"fileName\":\"app.apk\",\"size\":1024}");
        MoreSettingActivity screen = open();

        MineServer.tap(screen.binding.llVersion);

        assertEquals("[GET /client/version]", server.paths.toString());
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("VersionDialogFragment"));
    }

    @Test
    public void theInstalledVersionNeedsNoUpdate() {
        server.on("/client/version", "{\"code\":" + SystemUtils.getAppVersionCode() + "}");
        MoreSettingActivity screen = open();

        MineServer.tap(screen.binding.llVersion);

        assertEquals(screen.getString(R.string.no_update), ShadowToast.getTextOfLatestToast());
        assertEquals(null, screen.getSupportFragmentManager().findFragmentByTag("VersionDialogFragment"));
    }

    @Test
    public void aRecentLogIsUploaded() throws IOException {
        server.on("/client/log/save", "{\"result\":\"true\"}");
        MonitorUtils.getLocalDir();
        File logs = new File(AppStorage.getRootDir() + "/" + RuntimeEnvironment.getApplication().getPackageName() + "/log/");
        assertTrue(logs.mkdirs() || logs.isDirectory());
        String name = "log_1_7_" + System.currentTimeMillis() / 1000 + ".log";
        assertTrue(new File(logs, name).createNewFile());
        MoreSettingActivity screen = open();

        MineServer.tap(screen.binding.llUpload);
        TipsContentDialogFragment ask = (TipsContentDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("TipsContentDialogFragment");
        MineServer.tap(ask.confirmView);

        assertEquals("[POST /client/log/save]", server.paths.toString());
        assertTrue(server.bodies.get(0).contains("filename=\"" + name + "\""));
        assertEquals(screen.getString(R.string.uploaded_ok), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutLogsNothingIsSent() {
        MoreSettingActivity screen = open();

        MineServer.tap(screen.binding.llUpload);
        TipsContentDialogFragment ask = (TipsContentDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("TipsContentDialogFragment");
        MineServer.tap(ask.confirmView);

        assertEquals(screen.getString(R.string.network_no_log), ShadowToast.getTextOfLatestToast());
        assertTrue(server.paths.isEmpty());
    }

    @Test
    public void theDataCollectionListsOpenAsWebPages() {
        MoreSettingActivity screen = open();

        MineServer.tap(screen.binding.llPersonalInfoCollect);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PathNormalizer.getBaseUrl() + "/agreement/luckbaby/personal_info_collection_cn.html", web.getStringExtra("WebViewUrl"));
        assertEquals(screen.getString(R.string.personal_more_setting_title8), web.getStringExtra("WebViewTitle"));
        MineServer.tap(screen.binding.llSDKInfoCollect);
        web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PathNormalizer.getBaseUrl() + "/agreement/luckbaby/sdk_info_collection_cn.html", web.getStringExtra("WebViewUrl"));
    }

    @Test
    public void theCacheIsClearedOnceStorageIsGranted() throws IOException {
        File record = new File(MonitorUtils.getLocalDir(), "record.dat");
        assertTrue(record.getParentFile().isDirectory() || record.getParentFile().mkdirs());
        Files.write(record.toPath(), new byte[5000]);
        MoreSettingActivity screen = open();

        MineServer.tap(screen.binding.llCache);
        TipsContentDialogFragment ask = (TipsContentDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("TipsContentDialogFragment");
        MineServer.tap(ask.confirmView);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(screen.storagePermissions);
        screen.onRequestPermissionsResult(MoreSettingActivity.REQUEST_CODE_CLEAR_STORAGE, screen.storagePermissions, new int[]{0, 0});
        MineServer.settle();

        assertFalse(record.exists());
        assertEquals("0B", screen.binding.tvCache.getText().toString());
    }
}
