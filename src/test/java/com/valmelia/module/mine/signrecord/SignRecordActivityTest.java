package com.valmelia.module.mine.signrecord;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.mine.MineServer;
import com.valmelia.module.mine.R;
import com.valmelia.module.mine.ui.activity.sign.SignActivity;
import com.valmelia.module.mine.ui.activity.signrecord.SignRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import app.config.UserManager;

/**
 * The user's signed agreements, from the server page by page; a record opens its agreement in the sign
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SignRecordActivityTest {
    private final MineServer server = new MineServer();

    @Before
    public void start() throws IOException {
        server.start();
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":7}", UserInfoBean.class));
    }

    @After
    public void close() throws IOException {
        server.stop();
    }

    @Test
    public void theSignedAgreementsAreListedAndOneIsOpened() {
        server.on("/agreement/autograph/list", "{\"list\":[{\"id\":42,\"updateTime\":1700000000000,\"abandonState\":0},"
                + "{\"id\":43,\"updateTime\":1700000100000,\"abandonState\":1}]}");
        ARouter.getInstance().build("/mine/sign_record_activity").navigation();
        SignRecordActivity screen = MineServer.open(SignRecordActivity.class);
        MineServer.settle();

        assertEquals("GET /agreement/autograph/list", server.paths.get(0));
        assertEquals(2, screen.adapter.getItemCount());
        RecyclerView list = screen.binding.recyclerView;
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.VISIBLE, second.findViewById(R.id.tvInvalid).getVisibility());

        MineServer.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout));
        Intent agreement = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SignActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("/agreement/lease/autograph/7/42", agreement.getStringExtra("WebViewUrl"));
        assertEquals(42, agreement.getIntExtra("recordId", 0));
    }
}
