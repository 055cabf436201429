package com.valmelia.library.im;

import android.os.Looper;

import com.valmelia.library.common.BaseApplication;
import com.valmelia.library.common.utils.utils.SPUtils;
import com.valmelia.library.im.uikit.common.util.storage.StorageHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import chat.ChatSdkInit;
import chat.cache.UserInfoProvider;
import im.ImClient;
import imkit.ImKitApi;
import prefs.AccountStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * IM start-up once the user has agreed, and the IM paths on the NIM stand-in, which can't reach its server.
 */
@RunWith(RobolectricTestRunner.class)
public class ImStartTest {

    @Test
    public void afterTheAgreementTheImKitStartsWithItsDataFolderAndInfoSources() {
        SPUtils.instance = null;
        SPUtils.getInstance().setCheckAgree(true);

        BaseApplication.getInstance().initSdk();

        assertTrue(ImKitApi.storageConfig.rootPath.endsWith("/app"));
        assertTrue(StorageHelper.getInstance().isStorageReady());
        assertTrue(ChatSdkInit.userInfoSource instanceof UserInfoProvider);
        assertEquals(1, ImState.mode);
    }

    @Test
    public void anImLoginTheServerCannotAnswerLeavesTheUserLoggedOut() {
        ImClient.getInstance().login("Doctor01", "chat-key");
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(ImClient.getInstance().isLogin());
        assertNull(AccountStore.getAccount());
    }

    @Test
    public void aUserInfoFetchTheServerCannotAnswerReportsFailureWithItsCode() {
        final Object[] answer = new Object[3];
        UserInfoProvider provider = new UserInfoProvider();

        provider.fetchUserInfo("Doctor01", (success, user, code) -> {
            answer[0] = success;
            answer[1] = user;
            answer[2] = code;
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(false, answer[0]);
        assertNull(answer[1]);
        assertEquals(415, answer[2]);
        assertNull(provider.getUserInfo("Doctor01"));
    }
}
