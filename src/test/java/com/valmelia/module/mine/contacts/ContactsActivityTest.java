package com.valmelia.module.mine.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmelia.library.model.model.config.DictionaryVersionsBean;
import com.valmelia.module.mine.MineServer;
import com.valmelia.module.mine.R;
import com.valmelia.module.mine.ui.activity.contacts.ContactsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

import app.config.ConfigRepository;

/**
 * Emergency contacts: the saved ones are shown, a relation is picked from the app's dictionary, and both
 * contacts are saved, each complete or empty.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsActivityTest {
    private final MineServer server = new MineServer();

    @Before
    public void start() throws IOException {
        server.start();
        // The configuration the app stores at start: dictionary 3 holds the relation names.
        List<DictionaryVersionsBean> dictionaries = new Gson().fromJson(
                "[{\"id\":2,\"version\":1,\"dictionaries\":[{\"name\":\"Other\"}]},"
                        + "{\"id\":3,\"version\":1,\"dictionaries\":[{\"name\":\"Husband\"},{\"name\":\"Mother\"}]}]",
                new TypeToken<List<DictionaryVersionsBean>>() {
                }.getType());
        ConfigRepository.setDictionaryVersions(dictionaries);
    }

    @After
    public void close() throws IOException {
        server.stop();
    }

    private ContactsActivity open() {
        ARouter.getInstance().build("/mine/contacts_activity").navigation();
        ContactsActivity screen = MineServer.open(ContactsActivity.class);
        MineServer.settle();
        return screen;
    }

    @Test
    public void theSavedContactIsShownAndASecondOneIsAdded() {
        server.on("/user/contact-info", "[{\"id\":\"11\",\"name\":\"Bo\",\"phone\":\"13900000000\",\"phoneAreaCode\":\"86\",\"relation\":\"Husband\"}]");
        server.on("/user/setting/contact-info", "{\"result\":\"true\"}");
        ContactsActivity screen = open();
        assertEquals("Bo", screen.binding.tvName1.getText().toString());
        assertEquals("13900000000", screen.binding.tvPhone1.getText().toString());

        screen.binding.tvName2.setText("Cy");
        screen.binding.tvRelation2.setText("Mother");
        screen.binding.tvPhone2.setText("13700000000");
        MineServer.tap(screen.binding.tvSave);

        assertEquals("[GET /user/contact-info, POST /user/setting/contact-info]", server.paths.toString());
        assertEquals("[{\"id\":\"11\",\"name\":\"Bo\",\"phone\":\"13900000000\",\"phoneAreaCode\":\"86\",\"relation\":\"Husband\"},"
                + "{\"id\":\"0\",\"name\":\"Cy\",\"phone\":\"13700000000\",\"relation\":\"Mother\"}]", server.bodies.get(1));
        assertEquals(screen.getString(R.string.tips_operation_successful), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theRelationIsPickedFromTheDictionary() {
        server.on("/user/contact-info", "[]");
        ContactsActivity screen = open();

        MineServer.tap(screen.binding.llRelation1);
        assertEquals("[Husband, Mother]", screen.relationOptions.toString());
        screen.onOptionsSelect(1, 0, 0, null);

        assertEquals("Mother", screen.binding.tvRelation1.getText().toString());
    }

    @Test
    public void aContactWithoutItsRelationIsNotSaved() {
        server.on("/user/contact-info", "[]");
        ContactsActivity screen = open();
        screen.binding.tvName1.setText("Bo");
        screen.binding.tvPhone1.setText("13900000000");

        MineServer.tap(screen.binding.tvSave);

        assertEquals(screen.getString(R.string.personal_contacts_relation_hint), ShadowToast.getTextOfLatestToast());
        assertEquals("[GET /user/contact-info]", server.paths.toString());
    }

    @Test
    public void aNameIsTypedInItsEditorAndAPhoneEditorIsClosedUnused() {
        server.on("/user/contact-info", "[]");
        ContactsActivity screen = open();

        MineServer.tap(screen.binding.llName1);
        screen.editDrawerFragment.editText.setText("Bo");
        MineServer.tap(screen.editDrawerFragment.confirmView);
        assertEquals("Bo", screen.binding.tvName1.getText().toString());

        MineServer.tap(screen.binding.llPhone2);
        MineServer.tap(screen.editDrawerFragment.closeView);
        MineServer.settle();
        assertFalse(screen.editDrawerFragment.isAdded());
        assertEquals("", screen.binding.tvPhone2.getText().toString());
    }
}
