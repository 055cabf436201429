package com.valmelia.module.mine.setname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.model.model.event.UpdateNameEvent;
import com.valmelia.module.mine.MineServer;
import com.valmelia.module.mine.R;
import com.valmelia.module.mine.ui.activity.setname.UpdateNameActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/**
 * Editing the real name or the nickname from the profile: the name is checked, saved on the server and
 * announced to the profile screen.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateNameActivityTest {
    private final MineServer server = new MineServer();
    private UpdateNameEvent announced;

    @Subscribe
    public void onName(UpdateNameEvent event) {
        announced = event;
    }

    @Before
    public void start() throws IOException {
        server.start();
        EventBus.getDefault().register(this);
    }

    @After
    public void close() throws IOException {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    private UpdateNameActivity open(int type, String name) {
        ARouter.getInstance().build("/mine/update_name_activity")
                .withInt("MineUpdateName", type)
                .withString("MineDefaultName", name)
                .navigation();
        return MineServer.open(UpdateNameActivity.class);
    }

    @Test
    public void aNewRealNameIsSavedAndAnnounced() {
        server.on("/user/setting/real-name", "{\"result\":\"true\"}");
        UpdateNameActivity screen = open(R.string.personal_info_title_name, "Ann");
        assertEquals("Ann", screen.binding.etName.getText().toString());

        screen.binding.etName.setText("Anna Lee");
        MineServer.tap(screen.findViewById(R.id.tvRightBtn));

        assertEquals("[POST /user/setting/real-name]", server.paths.toString());
        assertEquals("realName=Anna%20Lee", server.bodies.get(0));
        assertEquals("Anna Lee", announced.getName());
        assertEquals(0, announced.getType());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anEmptyNameIsNotSent() {
        UpdateNameActivity screen = open(R.string.personal_info_title_nickname, "");
        screen.binding.etName.setText("   ");

        MineServer.tap(screen.findViewById(R.id.tvRightBtn));

        assertEquals(screen.getString(R.string.personal_info_update_name_nickname2), ShadowToast.getTextOfLatestToast());
        assertTrue(server.paths.isEmpty());
    }

    @Test
    public void aNicknameWithOtherSignsIsRefusedBeforeTheServer() {
        UpdateNameActivity screen = open(R.string.personal_info_title_nickname, "");
        screen.binding.etName.setText("mia!");

        MineServer.tap(screen.findViewById(R.id.tvRightBtn));

        assertEquals(screen.getString(R.string.personal_info_update_name_nickname3), ShadowToast.getTextOfLatestToast());
        assertTrue(server.paths.isEmpty());
    }

    @Test
    public void theServerNotSavingKeepsThePageOpen() {
        server.on("/user/setting/nickname", "{\"result\":\"false\"}");
        UpdateNameActivity screen = open(R.string.personal_info_title_nickname, "");
        screen.binding.etName.setText("mia_2");

        MineServer.tap(screen.findViewById(R.id.tvRightBtn));

        assertEquals("[POST /user/setting/nickname]", server.paths.toString());
        assertEquals(null, announced);
        assertFalse(screen.isFinishing());
    }
}
