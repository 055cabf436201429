package com.valmelia.module.widget.ui.dialog;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.config.DictionaryVersionsBean;
import com.valmelia.module.widget.DialogHost;
import com.valmelia.module.widget.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Sending a monitoring record for a doctor's reply: symptoms picked from the server's symptom
 * dictionary (number 2) and a note.
 */
@RunWith(RobolectricTestRunner.class)
public class SymptomUploadDialogsTest {

    @Before
    public void setUp() {
        List<DictionaryVersionsBean> dictionaries = new Gson().fromJson(
                "[{\"id\":2,\"version\":1,\"dictionaries\":[{\"name\":\"Cough\"},{\"name\":\"Fever\"},{\"name\":\"Dizziness\"}]}]",
                new TypeToken<List<DictionaryVersionsBean>>() {
                }.getType());
        ConfigDataUtils.getInstance().setDictionaryVersions(dictionaries);
    }

    @Test
    public void thePickedSymptomsLeftAndTheNoteAreSentTogether() {
        AppCompatActivity screen = DialogHost.screen();
        MonitorUploadBottomDialogFragment upload = DialogHost.show(screen, new MonitorUploadBottomDialogFragment(true, ""));
        List<String> sent = new ArrayList<>();
        upload.setListener(sent::add);

        DialogHost.tap(upload.symptomView);
        MonitorSymptomBottomDialogFragment symptoms = (MonitorSymptomBottomDialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("MonitorSymptomDialogFragment");
        DialogHost.tapRow(symptoms.recyclerView, "Fever");
        DialogHost.tapRow(symptoms.recyclerView, "Dizziness");
        DialogHost.tap(symptoms.confirmView);
        View fever = upload.recyclerView.getChildAt(0);
        assertEquals("Fever", ((android.widget.TextView) fever.findViewById(R.id.tvContent)).getText().toString());
        DialogHost.tap(fever.findViewById(R.id.ivClose));
        upload.contentEdit.setText("  since this morning ");
        DialogHost.tap(upload.uploadView);

        assertEquals("[Dizziness since this morning]", sent.toString());
    }

    @Test
    public void aSymptomRemovedFromTheListIsNoLongerPickedWhenThePickerOpensAgain() {
        AppCompatActivity screen = DialogHost.screen();
        MonitorUploadBottomDialogFragment upload = DialogHost.show(screen, new MonitorUploadBottomDialogFragment(true, ""));
        DialogHost.tap(upload.symptomView);
        MonitorSymptomBottomDialogFragment symptoms = (MonitorSymptomBottomDialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("MonitorSymptomDialogFragment");
        DialogHost.tapRow(symptoms.recyclerView, "Fever");
        DialogHost.tapRow(symptoms.recyclerView, "Dizziness");
        DialogHost.tap(symptoms.confirmView);
        DialogHost.tap(upload.recyclerView.getChildAt(1).findViewById(R.id.ivClose));

        DialogHost.tap(upload.symptomView);
        DialogHost.tap(((MonitorSymptomBottomDialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("MonitorSymptomDialogFragment")).confirmView);

        assertEquals(1, upload.recyclerView.getChildCount());
        assertEquals("Fever", ((android.widget.TextView) upload.recyclerView.getChildAt(0).findViewById(R.id.tvContent)).getText().toString());
    }

    @Test
    public void aNoteOver500CharactersIsRefused() {
        MonitorUploadBottomDialogFragment upload = DialogHost.show(new MonitorUploadBottomDialogFragment(true, ""));
        List<String> sent = new ArrayList<>();
        upload.setListener(sent::add);
        StringBuilder note = new StringBuilder();
        for (int i = 0; i < 501; i++) {
            note.append('x');
        }

        upload.contentEdit.setText(note);
        DialogHost.tap(upload.uploadView);

        assertTrue(sent.isEmpty());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tips_edit_numb_max_text), ShadowToast.getTextOfLatestToast());
        assertTrue(DialogHost.isShowing(upload));
    }

    @Test
    public void aPickedSymptomTappedShowsItsWordsUntilTappedAway() {
        AppCompatActivity screen = DialogHost.screen();
        MonitorUploadBottomDialogFragment upload = DialogHost.show(screen, new MonitorUploadBottomDialogFragment(true, ""));
        DialogHost.tap(upload.symptomView);
        MonitorSymptomBottomDialogFragment symptoms = (MonitorSymptomBottomDialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("MonitorSymptomDialogFragment");
        DialogHost.tapRow(symptoms.recyclerView, "Cough");
        DialogHost.tap(symptoms.confirmView);

        DialogHost.tap(upload.recyclerView.getChildAt(0).findViewById(R.id.tvContent));
        com.valmelia.library.widget.ui.dialog.TextContentDialogFragment words = upload.textDialog;
        assertEquals("Cough", words.contentView.getText().toString());
        DialogHost.tap(words.rootView);

        assertFalse(DialogHost.isShowing(words));
        assertTrue(DialogHost.isShowing(upload));
    }
}

