package com.valmelia.module.widget.ui.dialog;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.VersionInfoBean;
import com.valmelia.library.widget.ui.dialog.PermissionDialogFragment;
import com.valmelia.library.widget.ui.dialog.SelectLanguageDialogFragment;
import com.valmelia.module.widget.DialogHost;
import com.valmelia.module.widget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.config.LocalStateStore;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Device and account actions: scanned hospital, permissions explained, app language, app upgrade.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceDialogsTest {

    @Test
    public void aScannedHospitalOffersItsFirstOption() {
        HospitalChoiceBottomDialogFragment dialog = DialogHost.show(new HospitalChoiceBottomDialogFragment("City hospital"));
        List<String> events = new ArrayList<>();
        dialog.setListener(new HospitalChoiceBottomDialogFragment.HospitalChoiceListener() {
            @Override
            public void onOption2Click() {
                events.add("option2");
            }

            @Override
            public void onOption1Click() {
                events.add("option1");
            }

            @Override
            public void onDismiss() {
                events.add("dismiss");
            }
        });
        assertEquals("City hospital", dialog.titleView.getText().toString());

        DialogHost.tap(dialog.option1View);

        assertEquals("[option1, dismiss]", events.toString());
    }

    @Test
    public void thePermissionExplanationShowsTheBluetoothRowAndConfirms() {
        PermissionBottomDialogFragment dialog = new PermissionBottomDialogFragment();
        dialog.permissions = new String[]{Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION, "Notice"};
        DialogHost.show(dialog);
        List<String> confirmed = new ArrayList<>();
        dialog.setListener(() -> confirmed.add("confirm"));

        assertEquals(View.VISIBLE, dialog.bluetoothLayout.getVisibility());
        assertEquals(View.GONE, dialog.locationLayout.getVisibility());
        assertEquals(View.GONE, dialog.noticeLayout.getVisibility());
        DialogHost.tap(dialog.confirmButton);

        assertEquals(1, confirmed.size());
        assertFalse(DialogHost.isShowing(dialog));
    }

    @Test
    public void theLibraryPermissionExplanationShowsTheCameraRow() {
        PermissionDialogFragment dialog = new PermissionDialogFragment();
        dialog.permissions = new String[]{Manifest.permission.CAMERA};
        DialogHost.show(dialog);

        assertEquals(View.VISIBLE, dialog.cameraLayout.getVisibility());
        DialogHost.tap(dialog.confirmButton);
        assertFalse(DialogHost.isShowing(dialog));
    }

    @Test
    public void choosingEnglishStoresItAndRestartsTheApp() {
        SelectLanguageDialogFragment dialog = DialogHost.show(new SelectLanguageDialogFragment());

        DialogHost.tap(dialog.langEnButton);

        assertEquals("en", LocalStateStore.getLanguage());
        assertEquals("en", Locale.getDefault().getLanguage());
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.valmelia.luckbaby.ui.activity.splash.SplashActivity", restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void choosingTheCurrentLanguageRestartsNothing() {
        LocalStateStore.setLanguage("en");
        SelectLanguageDialogFragment dialog = DialogHost.show(new SelectLanguageDialogFragment());

        DialogHost.tap(dialog.langEnButton);

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anUpgradeIsDownloadedFromTheServerThenInstalled() throws Exception {
        MockWebServer server = new MockWebServer();
        byte[] apk = new byte[4096];
        server.enqueue(new MockResponse().setBody(new okio.Buffer().write(apk)));
        server.start();
        try {
            VersionInfoBean version = new Gson().fromJson("{\"name\":\"2.1.0\",\"content\":\"Faster sync;New charts\",\"forceState\":0,"
                    + "\"fileName\":\"app-2.1.0.apk\",\"size\":4096,\"downloadUrl\":\"" + server.url("/app-2.1.0.apk") + "\"}", VersionInfoBean.class);
            VersionUpgradeDialogFragment dialog = DialogHost.show(new VersionUpgradeDialogFragment(version));
            List<String> events = new ArrayList<>();
            dialog.setListener(new VersionUpgradeDialogFragment.VersionUpgradeListener() {
                @Override
                public void onPermissionDenied() {
                    events.add("install permission asked");
                }

                @Override
                public void onUnknownSourceDenied() {
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onDismiss() {
                    events.add("dismiss");
                }

                @Override
                public void onUpdate() {
                }
            });
            LinearLayout items = dialog.itemContainer;
            assertEquals("2.1.0", dialog.codeView.getText().toString());
            assertEquals("Faster sync;", ((TextView) items.getChildAt(0).findViewById(R.id.tvContent)).getText().toString());

            DialogHost.tap(dialog.confirmView);
            RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
            for (int i = 0; i < 50 && events.isEmpty(); i++) {
                Thread.sleep(50);
                DialogHost.idle();
            }

            assertEquals("/app-2.1.0.apk", request.getPath());
            File downloaded = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("apk"), "upgrade.apk");
            assertEquals(4096, downloaded.length());
            assertEquals(100, dialog.progressBar.getProgress());
            assertEquals("[install permission asked, dismiss]", events.toString());
            Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        } finally {
            server.shutdown();
        }
    }
}
