package com.valmelia.module.mine.historyadd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmelia.library.model.model.config.DictionaryVersionsBean;
import com.valmelia.library.im.uikit.common.media.imagepicker.ImagePickerActivity;
import com.valmelia.library.im.uikit.common.media.model.GLImage;
import com.valmelia.module.mine.MineServer;
import com.valmelia.module.mine.R;
import com.valmelia.module.mine.ui.activity.historyadd.AddMedicalHistoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.config.ConfigRepository;

/**
 * Adding a medical record: words and pictures from the picker, the pictures uploaded before the record
 * is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class AddMedicalHistoryActivityTest {
    private final MineServer server = new MineServer();

    @Before
    public void start() throws IOException {
        server.start();
    }

    @After
    public void close() throws IOException {
        server.stop();
    }

    private AddMedicalHistoryActivity open() {
        ARouter.getInstance().build("/mine/add_medical_history_activity").navigation();
        return MineServer.open(AddMedicalHistoryActivity.class);
    }

    @Test
    public void aRecordWithAPictureIsSaved() throws IOException {
        server.on("/medical-history/file/save", "{\"shortUrl\":\"h/1.jpg\",\"showUrl\":\"http://img/h/1.jpg\"}");
        server.on("/user/setting/medical-history", "{\"result\":\"true\"}");
        AddMedicalHistoryActivity screen = open();
        screen.binding.contentEditText.setText("Gestational diabetes, diet only");

        // The add tile of the picture grid opens the picker, which hands back one picture.
        screen.binding.picRecycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.binding.picRecycler.layout(0, 0, 1080, 1920);
        MineServer.tap(screen.binding.picRecycler.getChildAt(0).findViewById(R.id.ivPicture));
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ImagePickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, picked("record.jpg"));
        MineServer.deliver();
        assertEquals(2, screen.pictures.size());

        MineServer.tap(screen.findViewById(R.id.tvRightBtn));

        assertEquals("[POST /medical-history/file/save, POST /user/setting/medical-history]", server.paths.toString());
        assertTrue(server.bodies.get(1), server.bodies.get(1).startsWith("content=Gestational%20diabetes%2C%20diet%20only&files=h%2F1.jpg"));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void twoPicturesAreSavedWithoutATrailingComma() throws IOException {
        server.on("/medical-history/file/save", "{\"shortUrl\":\"h/1.jpg\",\"showUrl\":\"http://img/h/1.jpg\"}");
        server.on("/user/setting/medical-history", "{\"result\":\"true\"}");
        AddMedicalHistoryActivity screen = open();
        screen.binding.contentEditText.setText("Anaemia");
        screen.binding.picRecycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.binding.picRecycler.layout(0, 0, 1080, 1920);
        MineServer.tap(screen.binding.picRecycler.getChildAt(0).findViewById(R.id.ivPicture));
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked("a.jpg", "b.jpg"));
        MineServer.deliver();

        MineServer.tap(screen.findViewById(R.id.tvRightBtn));

        assertEquals("content=Anaemia&files=h%2F1.jpg%2Ch%2F1.jpg", server.bodies.get(2));
    }

    @Test
    public void anEmptyRecordIsNotSent() {
        AddMedicalHistoryActivity screen = open();

        MineServer.tap(screen.findViewById(R.id.tvRightBtn));

        assertEquals(screen.getString(R.string.personal_add_medical_history_tips), ShadowToast.getTextOfLatestToast());
        assertTrue(server.paths.isEmpty());
    }

    @Test
    public void aRecordTheServerRefusesKeepsThePageOpen() {
        server.refuse("/user/setting/medical-history", 500, "busy");
        AddMedicalHistoryActivity screen = open();
        screen.binding.contentEditText.setText("Anaemia");

        MineServer.tap(screen.findViewById(R.id.tvRightBtn));

        assertEquals("[POST /user/setting/medical-history]", server.paths.toString());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aSymptomTappedFromTheDictionaryIsSavedAsTheRecord() {
        server.on("/user/setting/medical-history", "{\"result\":\"true\"}");
        List<DictionaryVersionsBean> dictionaries = new Gson().fromJson(
                "[{\"id\":1,\"version\":1,\"dictionaries\":[{\"name\":\"Nausea\"},{\"name\":\"Oedema\"}]}]",
                new TypeToken<List<DictionaryVersionsBean>>() {
                }.getType());
        ConfigRepository.setDictionaryVersions(dictionaries);
        AddMedicalHistoryActivity screen = open();

        MineServer.tap(screen.binding.recycler.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.textView));
        MineServer.tap(screen.findViewById(R.id.tvRightBtn));

        assertEquals("[POST /user/setting/medical-history]", server.paths.toString());
        assertTrue(server.bodies.get(0), server.bodies.get(0).startsWith("content=Oedema"));
    }

    /** The picker's answer: a picture file of each name. */
    private static Intent picked(String... names) throws IOException {
        ArrayList<GLImage> items = new ArrayList<>();
        for (String name : names) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            }
            GLImage image = new GLImage();
            image.path = file.getAbsolutePath();
            items.add(image);
        }
        return new Intent().putExtra("extra_result_items", items);
    }
}
