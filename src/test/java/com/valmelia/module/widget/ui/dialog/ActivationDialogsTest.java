package com.valmelia.module.widget.ui.dialog;

import android.widget.EditText;

import com.valmelia.module.widget.DialogHost;
import com.valmelia.module.widget.R;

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
 * Activating a rented device with the code printed on it (the QR screen offers this dialog).
 */
@RunWith(RobolectricTestRunner.class)
public class ActivationDialogsTest {

    private static ActivateCodeDialogFragment codeDialog(List<String> codes) {
        ActivateCodeDialogFragment dialog = DialogHost.show(new ActivateCodeDialogFragment());
        dialog.setCallback(new ActivateCodeDialogFragment.ActivateCallback() {
            @Override
            public void onActivate(String code) {
                codes.add(code);
            }

            @Override
            public void onClose() {
            }
        });
        return dialog;
    }

    @Test
    public void theTypedCodeIsPassedOn() {
        List<String> codes = new ArrayList<>();
        ActivateCodeDialogFragment dialog = codeDialog(codes);

        ((EditText) dialog.getView().findViewById(R.id.et)).setText(" 204817 ");
        DialogHost.tap(dialog.getView().findViewById(R.id.btn));

        assertEquals("[204817]", codes.toString());
        assertFalse(DialogHost.isShowing(dialog));
    }

    @Test
    public void anEmptyCodeIsRefused() {
        List<String> codes = new ArrayList<>();
        ActivateCodeDialogFragment dialog = codeDialog(codes);

        DialogHost.tap(dialog.getView().findViewById(R.id.btn));

        assertTrue(codes.isEmpty());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.activate_code_edit_hint_text), ShadowToast.getTextOfLatestToast());
        assertTrue(DialogHost.isShowing(dialog));
    }
}
