package com.valmelia.module.widget.ui.dialog;

import android.widget.EditText;

import com.valmelia.library.widget.ui.dialog.BluetoothSearchDialogFragment;
import com.valmelia.module.widget.DialogHost;
import com.valmelia.module.widget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bean.BluetoothDeviceBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Reaching a device: activating a rented one with its printed code (the QR screen offers this),
 * picking a found one from the Bluetooth search list (blue light, jaundice screens).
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

    @Test
    public void theLastUsedDeviceIsListedFirstAndPickedWithATap() {
        BluetoothSearchDialogFragment dialog = DialogHost.show(new BluetoothSearchDialogFragment());
        List<String> events = new ArrayList<>();
        dialog.setListener(new BluetoothSearchDialogFragment.DeviceSelectListener() {
            @Override
            public void onDeviceSelected(BluetoothDeviceBean device, int position) {
                events.add(device.getName() + "@" + position);
            }

            @Override
            public void onRefresh() {
                events.add("search again");
            }

            @Override
            public void onDestroy() {
            }
        });
        dialog.setHint("A4:C1:38:00:00:02");
        dialog.setDevices(new ArrayList<>(Arrays.asList(
                new BluetoothDeviceBean("JD-100", "A4:C1:38:00:00:01"),
                new BluetoothDeviceBean("JD-200", "A4:C1:38:00:00:02"))));

        DialogHost.tapRow(dialog.recyclerView, "JD-200");
        DialogHost.tap(dialog.getView().findViewById(R.id.tvSearch));

        assertEquals("[JD-200@0, search again]", events.toString());
    }
}
